/*
 * Shell for the community home. It builds a bare FrameLayout in code and places
 * BeautifulHomeFragment in it; the presenter is created but not called here.
 */
package com.xj.newMvp;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.hannesdorfmann.mosby.mvp.MvpActivity;
import com.xj.divineloveparadise.R;
import com.xj.newMvp.fragment.BeautifulHomeFragment;
import com.xj.newMvp.mvpPresent.BeautifulCommunityPresent;
import com.xj.newMvp.mvpView.BeautifulCommunityView;

/**
 * 美丽社区：装着社区首页（BeautifulHomeFragment，分类标签、搜索和返回都在里面）
 */
public class BeautifulCommunityActivity extends MvpActivity<BeautifulCommunityPresent> implements BeautifulCommunityView {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout content = new FrameLayout(this);
        // The container needs this id for the add below and for the fragment manager to restore
        // the fragment into it.
        content.setId(R.id.fl_content);
        setContentView(content);
        // After recreation the fragment manager restores the earlier fragment itself, so adding it
        // again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_content, new BeautifulHomeFragment()).commit();
        }
    }

    @Override
    protected BeautifulCommunityPresent createPresenter() {
        return new BeautifulCommunityPresent(this);
    }
}
