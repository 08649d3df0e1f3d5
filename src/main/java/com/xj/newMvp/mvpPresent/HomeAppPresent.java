/*
 * Starts four AutoTextSwitcher banners inside a header view, each cycling between two fixed
 * strings. The fragment and the header arrive through the constructor. initTextSwitcher looks each
 * switcher up in the header by id, sets its first text, and starts it with the fragment's
 * isAdded() state. Each field guards its own block, so repeated calls only set up switchers that
 * have not been found yet.
 */
package com.xj.newMvp.mvpPresent;

import android.app.Activity;
import android.view.View;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.xj.divineloveparadise.R;
import com.xj.newMvp.fragment.HomeAppFragment;
import com.xj.newMvp.mvpView.HomeAppView;
import com.xj.newMvp.view.AutoTextSwitcher;

import java.util.ArrayList;
import java.util.List;

public class HomeAppPresent extends MvpBasePresenter<HomeAppView> {

    /**
     * Held so that each switcher can be started with whether the fragment is currently added.
     */
    private HomeAppFragment homeAppFragment;
    /**
     * Header view that contains the four switcher ids; it must exist before initTextSwitcher runs,
     * because every lookup goes through it.
     */
    private View heard;
    public HomeAppPresent(Activity m_Activity, HomeAppFragment homeAppFragment, View heard) {
        super(m_Activity);
        this.homeAppFragment = homeAppFragment;
        this.heard = heard;
    }
    private AutoTextSwitcher switcher;
    private AutoTextSwitcher switcher1;
    private AutoTextSwitcher switcher2;
    private AutoTextSwitcher switcher3;

    public void initTextSwitcher() {
        if (switcher == null) {
            switcher = (AutoTextSwitcher) heard.findViewById(R.id.announce_switcher1);
            // The initial text is the same string as the list's first entry, so what is shown
            // before rotation matches the list.
            switcher.setHtmlText("坐拥高级别墅");
            List<String> text = new ArrayList<String>();
            text.add("坐拥高级别墅");
            text.add("广交密友成群");
            // isAdded() is read once at this moment and passed in as a plain boolean.
            switcher.start(homeAppFragment.isAdded(), text);
        }
        if (switcher1 == null) {
            switcher1 = (AutoTextSwitcher) heard.findViewById(R.id.announce_switcher2);
            switcher1.setHtmlText("专属时尚魅力");
            List<String> text = new ArrayList<String>();
            text.add("专属时尚魅力");
            text.add("钜惠无法抗拒");
            switcher1.start(homeAppFragment.isAdded(), text);
        }
        if (switcher2 == null) {
            switcher2 = (AutoTextSwitcher) heard.findViewById(R.id.announce_switcher3);
            switcher2.setHtmlText("培养个性神宠");
            List<String> text = new ArrayList<String>();
            text.add("培养个性神宠");
            text.add("广交天下密友");
            switcher2.start(homeAppFragment.isAdded(), text);
        }
        if (switcher3 == null) {
            switcher3 = (AutoTextSwitcher) heard.findViewById(R.id.announce_switcher4);
            switcher3.setHtmlText("给你最美的愿望");
            List<String> text = new ArrayList<String>();
            text.add("给你最美的愿望");
            text.add("实现愿望之树");
            switcher3.start(homeAppFragment.isAdded(), text);
        }
    }
}
