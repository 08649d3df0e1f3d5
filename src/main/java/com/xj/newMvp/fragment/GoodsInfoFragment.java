/*
 * Sets up a Mosby MVP fragment whose layout holds an auto-scrolling image carousel and a recycler.
 * After the view exists, onViewCreated configures and starts the carousel. onResume and onPause
 * start and stop it to follow the fragment's visibility. onDestroy tears it down and sets the
 * field to null, and the null checks in the other lifecycle methods then skip it.
 */
package com.xj.newMvp.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.lightsky.infiniteindicator.InfiniteIndicator;
import cn.lightsky.infiniteindicator.page.Page;

import com.hannesdorfmann.mosby.mvp.MvpFragment;
import com.xj.divineloveparadise.R;
import com.xj.newMvp.mvpPresent.GoodsInfoFragmentPresent;
import com.xj.newMvp.utils.UILoader;

import java.util.ArrayList;

public class GoodsInfoFragment extends MvpFragment<GoodsInfoFragmentPresent> {



    @BindView(R.id.infinite_anim_circle)
    InfiniteIndicator mAnimCircleIndicator;

    @BindView(R.id.guess_you_like_recycler)
    RecyclerView mGuessYouLikeRecycler;

    /**
     * Pages handed to the carousel in initView; the list is created empty here and nothing in this
     * class adds to it.
     */
    private ArrayList<Page> pageViews = new ArrayList<Page>();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView uses the bound carousel with no null check, so it must run after the view
        // exists, as it does here.
        initView();
        initGuessYouLike();
    }

    private void initView() {
        // Page images are loaded through UILoader, which is built with the host activity and a
        // drawable resource.
        mAnimCircleIndicator.setImageLoader(new UILoader(getActivity(), R.drawable.test_img5));
        mAnimCircleIndicator.addPages(pageViews);
        mAnimCircleIndicator.setPosition(InfiniteIndicator.IndicatorPosition.Center);
        mAnimCircleIndicator.setDirection(1);
        mAnimCircleIndicator.start();

    }


    @Override
    public void onResume() {
        super.onResume();
        // The field is null once onDestroy has run, and the check then skips the call.
        if (mAnimCircleIndicator!=null){
            mAnimCircleIndicator.start();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        if (mAnimCircleIndicator!=null){
            mAnimCircleIndicator.stop();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mAnimCircleIndicator!=null){
            // Layout children are cleared and destroyHand is called before the reference is
            // dropped.
            mAnimCircleIndicator.removeAllViewsInLayout();
            mAnimCircleIndicator.destroyHand();
            mAnimCircleIndicator=null;
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_goodsfirst;
    }

    @Override
    protected GoodsInfoFragmentPresent createPresenter() {
        // The presenter is built with the host activity, so the fragment must be attached when
        // this runs.
        return new GoodsInfoFragmentPresent(getActivity());
    }



    private void initGuessYouLike() {
    }



}
