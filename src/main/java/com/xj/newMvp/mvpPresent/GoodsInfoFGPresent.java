/*
 * Network presenter for the FG goods detail screen. It loads details and image details, adds to
 * the cart, checks a spec, takes goods off the shelf, and runs the message switcher. It mirrors
 * GoodsInfoPresent but calls the FG detail endpoint and marks the image request with is_group=1.
 * Each method builds a CommonRequest of string form parameters, runs it through DoNetWork with a
 * Gson type token, and forwards the parsed entity only while the view is attached. doSpec reports
 * through a caller-supplied GoodsInfoPresent.DoSuc instead of the view, and the switcher widget is
 * cached in a field so its setup runs once.
 */
package com.xj.newMvp.mvpPresent;

import android.app.Activity;
import android.view.View;

import com.google.gson.reflect.TypeToken;
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.ly.net.EntityWrapperLy;
import com.xj.divineloveparadise.R;
import com.xj.newMvp.Entity.DoSpecEntity;
import com.xj.newMvp.Entity.GoodsBuyMSGEntity;
import com.xj.newMvp.Entity.GoodsImgInfoEntity;
import com.xj.newMvp.Entity.GoodsInfoEntity;
import com.xj.newMvp.http.CommonRequest;
import com.xj.newMvp.http.DoNetWork;
import com.xj.newMvp.mvpView.GoodsInfoView;
import com.xj.newMvp.view.AutoGoodSwitcher;
import com.xj.utils.UrlUtils;

import java.lang.reflect.Type;

public class GoodsInfoFGPresent extends MvpBasePresenter<GoodsInfoView> {
    public GoodsInfoFGPresent(Activity m_Activity) {
        super(m_Activity);
    }

    /**
     * Uses GETFGGOODSDETAIL rather than the standard detail endpoint; goodsId is sent as goods_id.
     */
    public void getGoodsInfo(String goodsId) {
        final String url = UrlUtils.getGoodsUrl(UrlUtils.GETFGGOODSDETAIL);
        Type type1 = new TypeToken<GoodsInfoEntity>() {
        }.getType();
        CommonRequest commonRequest = new CommonRequest(m_Activity, url);
        commonRequest.add("goods_id", goodsId);
        new DoNetWork<GoodsInfoEntity>(m_Activity,
                url,
                type1,
                commonRequest,
                "",
                new DoNetWork.EntityAccessListener<GoodsInfoEntity>() {
                    @Override
                    public void onSuccess(GoodsInfoEntity item) {
                        if (isViewAttached()) {
                            // Returning here gives the view no callback at all, so getGoodsInfo on
                            // the view is only reached when a goods object is present.
                            if (item.getData().getGoods() == null) {
                                return;
                            }
                            getView().getGoodsInfo(item.getData());
                        }
                    }
                }, true, true);


    }

    public void getGoodsImgInfo(String goodsId) {
        final String url = UrlUtils.getGoodsUrl(UrlUtils.GETGOODSIMGINF);
        Type type = new TypeToken<GoodsImgInfoEntity>() {
        }.getType();
        CommonRequest commonRequest = new CommonRequest(m_Activity, url);
        commonRequest.add("goods_id", goodsId);
        // The is_group=1 flag is what sets this image request apart from the one in
        // GoodsInfoPresent.
        commonRequest.add("is_group", "1");
        new DoNetWork<GoodsImgInfoEntity>(m_Activity,
                url,
                type,
                commonRequest,
                "",
                new DoNetWork.EntityAccessListener<GoodsImgInfoEntity>() {
                    @Override
                    public void onSuccess(GoodsImgInfoEntity item) {
                        if (isViewAttached()) {
                            getView().getGoodsImgInfo(item.getData());
                        }
                    }
                }, true, false);


    }

    /**
     * id is sent as spec_id, goodsId as goods_id and num as goods_num, all as strings. The
     * unparsed wrapper goes to the view's doJoinCar, which reads the outcome itself.
     */
    public void JoinShopCar(String id, String goodsId, String num) {
        final String url = UrlUtils.getGoodsUrl(UrlUtils.DOJOINSHOPCAR);
        Type type = new TypeToken<EntityWrapperLy>() {
        }.getType();
        CommonRequest commonRequest = new CommonRequest(m_Activity, url);
        commonRequest.add("spec_id", id);
        commonRequest.add("goods_id", goodsId);
        commonRequest.add("goods_num", num);
        new DoNetWork<EntityWrapperLy>(m_Activity,
                url,
                type,
                commonRequest,
                "",
                new DoNetWork.EntityAccessListener<EntityWrapperLy>() {
                    @Override
                    public void onSuccess(EntityWrapperLy item) {
                        if (isViewAttached()) {
                            getView().doJoinCar(item);
                        }
                    }
                }, true, true);


    }

    /**
     * Single-method callback that receives a parsed DoSpecEntity.
     */
    public interface DoSuc {
        void onSuc(DoSpecEntity doSpecEntity);
    }

    /**
     * The first argument is sent as spec_id and the second as goods_id. The result goes to doSuc,
     * not the view, and only while the view is attached; if the view has detached, doSuc is never
     * called.
     */
    public void doSpec(String goodId, String groupId, final GoodsInfoPresent.DoSuc doSuc) {
        final String url = UrlUtils.getGoodsUrl(UrlUtils.DOSPEC);
        Type type2 = new TypeToken<DoSpecEntity>() {
        }.getType();
        CommonRequest commonRequest1 = new CommonRequest(m_Activity, url);
        commonRequest1.add("spec_id", goodId);
        commonRequest1.add("goods_id", groupId);
        new DoNetWork<DoSpecEntity>(m_Activity,
                url,
                type2,
                commonRequest1,
                "",
                new DoNetWork.EntityAccessListener<DoSpecEntity>() {
                    @Override
                    public void onSuccess(DoSpecEntity item) {
                        if (isViewAttached()) {
                            doSuc.onSuc(item);
                        }
                    }
                }, true, false);
    }

    /**
     * groupId is sent as goods_id; the response is parsed but no callback is made, so callers are
     * not told the outcome.
     */
    public void doOffShelf(String groupId) {
        final String url = UrlUtils.getGoodsUrl(UrlUtils.DOOFFSHELF);
        Type type = new TypeToken<EntityWrapperLy>() {
        }.getType();
        CommonRequest commonRequest = new CommonRequest(m_Activity, url);
        commonRequest.add("goods_id", groupId);
        new DoNetWork<EntityWrapperLy>(m_Activity,
                url,
                type,
                commonRequest,
                "",
                new DoNetWork.EntityAccessListener<EntityWrapperLy>() {
                    @Override
                    public void onSuccess(EntityWrapperLy item) {

                    }
                }, true, false);
    }

    /**
     * Same feed endpoint and switcher handling as FightGroupsPresent, kept as a separate copy with
     * its own cached field.
     */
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
     * Set on the first call to initTextSwitcher and never cleared, which makes later calls no-ops.
     */
    private AutoGoodSwitcher switcher;

    public void initTextSwitcher(GoodsBuyMSGEntity item) {
        if (switcher == null) {
            switcher = (AutoGoodSwitcher) m_Activity.findViewById(R.id.gbr_msg);
            switcher.setVisibility(View.VISIBLE);
            // Hides the widget when the feed has no entries; since the field is already set, a
            // later non-empty feed cannot show it again.
            if (item.getData() == null || item.getData().size() == 0) {
                switcher.setVisibility(View.GONE);
                return;
            }
            switcher.setVisibility(View.VISIBLE);
            String text = item.getData().get(0).getTitle();
            String img = item.getData().get(0).getImg();
            // Text and image come from entry 0; the full entity is then given to the switcher so
            // it can rotate through the rest.
            switcher.setText(text, img);
            switcher.setData(item);
            switcher.start(true);
        }
    }
}
