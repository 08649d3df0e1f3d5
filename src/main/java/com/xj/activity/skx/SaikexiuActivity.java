/*
 * Shows two fragments, one at a time, in a single frame, switched by a radio group, with an image
 * button that opens the publish screen. initView binds the views, creates both fragments once and
 * shows SkxFragment1 first. event() then swaps in the fragment that matches the checked radio
 * button, reusing the same two instances.
 */
package com.xj.activity.skx;

import android.content.Intent;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.ly.base.BaseAppCompatActivityLy;
import com.xj.divineloveparadise.R;

public class SaikexiuActivity extends BaseAppCompatActivityLy {

    RadioGroup radio;

    /**
     * A transaction can be committed only once, so each switch begins a new one and stores it
     * here.
     */
    private FragmentTransaction fragmentTransaction;

    private SkxFragment1 skxFragment1;
    private SkxFragment2 skxFragment2;

    ImageView right_i;
    @Override
    public void initView() {
        // Must run before right_i is used just below, since binding is what assigns right_i and
        // radio.
        ButterKnife.bind(this);
        setTitle_layoutVisbility(false);
        ShowContentView();
        right_i.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(),SaiKexiuFabuActivity.class));
            }
        });
        skxFragment1 = new SkxFragment1();
        skxFragment2 = new SkxFragment2();
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Replacing rather than adding keeps exactly one fragment in the frame.
        fragmentTransaction.replace(R.id.frame_layout, skxFragment1);
        fragmentTransaction.commit();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_saikexiu_xc;
    }

    @Override
    public void initData() {

    }

    @Override
    public void event() {

        radio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                // Check ids other than ck1 and ck2 leave the current fragment in place.
                switch (i) {
                    case R.id.ck1:
                        fragmentTransaction = getSupportFragmentManager().beginTransaction();
                        fragmentTransaction.replace(R.id.frame_layout, skxFragment1);
                        fragmentTransaction.commit();
                        break;
                    case R.id.ck2:
                        fragmentTransaction = getSupportFragmentManager().beginTransaction();
                        fragmentTransaction.replace(R.id.frame_layout, skxFragment2);
                        fragmentTransaction.commit();
                        break;
                }
            }
        });
    }

    @Override
    public void refresh() {

    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public void setValue() {

    }
}
