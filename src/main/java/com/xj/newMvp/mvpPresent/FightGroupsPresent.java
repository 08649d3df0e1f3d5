/*
 * Fetches title data and a GoodsBuyMSGEntity message feed from URLs built by UrlUtils.getGoodsUrl.
 * Each request goes through DoNetWork with a Gson type token, and each success callback checks
 * isViewAttached() first, so results that arrive after the view detaches are dropped. The title
 * entity goes to the view interface. The feed does not: the presenter finds the AutoGoodSwitcher
 * in the hosting activity itself, starts it, and keeps the widget in a field.
 */
package com.xj.newMvp.mvpPresent;

import android.app.Activity;
import android.view.View;

import com.google.gson.reflect.TypeToken;
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.xj.divineloveparadise.R;
import com.xj.newMvp.Entity.FGTitleEntity;
import com.xj.newMvp.Entity.GoodsBuyMSGEntity;
import com.xj.newMvp.http.CommonRequest;
import com.xj.newMvp.http.DoNetWork;
import com.xj.newMvp.mvpView.FightGroupsView;
import com.xj.newMvp.view.AutoGoodSwitcher;
import com.xj.utils.UrlUtils;

import java.lang.reflect.Type;

public class FightGroupsPresent extends MvpBasePresenter<FightGroupsView> {

    public FightGroupsPresent(Activity m_Activity) {
        super(m_Activity);
    }

    public void getTitle() {
        final String url = UrlUtils.getGoodsUrl(UrlUtils.GETFGTITLE);
        // The anonymous TypeToken subclass keeps the generic type at runtime, so DoNetWork can
        // deserialize the response into FGTitleEntity.
        Type type = new TypeToken<FGTitleEntity>() {
        }.getType();
        CommonRequest commonRequest = new CommonRequest(m_Activity, url);
        new DoNetWork<FGTitleEntity>(m_Activity,
                url,
                type,
                commonRequest,
                "",
                new DoNetWork.EntityAccessListener<FGTitleEntity>() {
                    @Override
                    public void onSuccess(FGTitleEntity item) {
                        if (isViewAttached()) {
                            getView().getTitle(item);
                        }
                    }
                }, false, true);
    }

    public void getSwitcher() {
        final String url = UrlUtils.getGoodsUrl(UrlUtils.GETFGTIP);
        Type type = new TypeToken<GoodsBuyMSGEntity>() {
        }.getType();
        CommonRequest commonRequest = new CommonRequest(m_Activity, url);
        new DoNetWork<GoodsBuyMSGEntity>(m_Activity,
                url,
                type,
                commonRequest,
                "",
                new DoNetWork.EntityAccessListener<GoodsBuyMSGEntity>() {
                    @Override
                    public void onSuccess(GoodsBuyMSGEntity item) {
                        if (isViewAttached()) {
                            initTextSwitcher(item);
                        }
                    }
                }, false, false);
    }

    /**
     * Once this is set, initTextSwitcher does nothing, so only the first feed loaded by this
     * presenter is ever shown.
     */
    private AutoGoodSwitcher switcher;

    public void initTextSwitcher(GoodsBuyMSGEntity item) {
        if (switcher == null) {
            // The lookup goes through m_Activity, so the activity's layout must contain
            // R.id.gbr_msg.
            switcher = (AutoGoodSwitcher) m_Activity.findViewById(R.id.gbr_msg);
            switcher.setVisibility(View.VISIBLE);
            // A missing or empty list hides the widget and returns, but the field is already set,
            // so a later non-empty feed cannot show it again.
            if (item.getData() == null || item.getData().size() == 0) {
                switcher.setVisibility(View.GONE);
                return;
            }
            switcher.setVisibility(View.VISIBLE);
            // The switcher is seeded with the first entry's title and image before the whole
            // entity is handed over and rotation starts.
            String text = item.getData().get(0).getTitle();
            String img = item.getData().get(0).getImg();
            switcher.setText(text, img);
            switcher.setData(item);
            switcher.start(true);
        }
    }
}
