/*
 * Sets up a screen holding a child DynamicFragment and three icons: one opens that fragment's
 * publish dialog, one starts MitoActivity and one starts LiveActivity.
 */
package com.garvotor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.valnevan.base.BaseFragment;
import com.xj.activity.newactivity.MitoActivity;
import com.xj.activity.tab3.LiveActivity;
import com.xj.divineloveparadise.R;

/**
 * 月老主页
 */

public class MoonMainFragment extends BaseFragment {
    private DynamicFragment fragment;

    /**
     * Looked up in onCreateView from the content view; ivShowVideo is looked up again in initData.
     */
    private ImageView ivPublic,ivShowImg,ivShowVideo;

    @Override
    protected void onCreateView(Bundle bundle) {
        ivPublic= (ImageView) getContentView().findViewById(R.id.iv_public_mood);
        ivShowImg= (ImageView) getContentView().findViewById(R.id.iv_show_img);
        ivShowVideo= (ImageView) getContentView().findViewById(R.id.iv_show_video);
    }

    @Override
    protected void initData() {
        // Child fragment declared in the layout under fm_mood; it is null when not found, which
        // the publish click checks.
        fragment = (DynamicFragment) getChildFragmentManager().findFragmentById(R.id.fm_mood);
        ivShowVideo = (ImageView) getContentView().findViewById(R.id.iv_show_video);
    }

    /**
     * Needs onCreateView to have set the three image views first, or these setOnClickListener
     * calls throw a NullPointerException.
     */
    @Override
    protected void getData() {
        ivPublic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The publish tap does nothing when no child fragment was found.
                if(fragment != null) {
                    fragment.showPublicDialog();
                }
            }
        });
        ivShowImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getActivity(),MitoActivity.class);
                startActivity(intent);
            }
        });
       ivShowVideo.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               Intent intent = new Intent(getActivity(), LiveActivity.class);
               startActivity(intent);
           }
       });
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected int getContainerId() {
        return R.layout.fm_moon;
    }
}
