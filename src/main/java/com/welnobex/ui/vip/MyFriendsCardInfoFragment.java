/*
 * A friends-card page that shows the user's total card count and how many remain, and shares an
 * invitation image. getData requests the friend info. Tapping tv_share calls getShareInfo, whose
 * result goes to returnBitMap. returnBitMap loads the image at image_url on an io thread, then on
 * the main thread draws it onto a background with a QR code, the text and the username, and hands
 * the bitmap to ShareManageer. The Disposable for that image chain is kept in d and disposed in
 * onDestroy.
 */
package com.welnobex.ui.vip;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ixlario.base.utils.ToastUtils;
import com.valnevan.base.BaseFragment;
import com.valnevan.entity.BaseResponse;
import com.welnobex.api.VipService;
import com.welnobex.entity.FriendInfoBean;
import com.welnobex.entity.VipShareInfo;
import com.welnobex.utils.ZXingUtils;
import com.welnobex.view.ImageTextUtils;
import com.xj.divineloveparadise.R;
import com.xj.share.ShareManageer;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.Objects;
import java.util.concurrent.ExecutionException;

import org.pelvenix.retrofit.MyRequestUtils;
import org.pelvenix.retrofit.MySubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyFriendsCardInfoFragment extends BaseFragment {


    TextView tvFriendsContent;
    /**
     * Holds the latest share-image chain so onDestroy can cancel it.
     */
    Disposable d;

    public static MyFriendsCardInfoFragment newInstance() {
        return new MyFriendsCardInfoFragment();
    }

    @Override
    protected int getContainerId() {
        return R.layout.fragment_my_friends_card_info;
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void getData() {
        MyRequestUtils.getCommonRequestServices(VipService.class)
                .getFriend()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BaseResponse<FriendInfoBean>>(getActivity()) {
                    @Override
                    public void taskSuccess(BaseResponse<FriendInfoBean> friendInfoBeanBaseResponse) {
                        // Passes the total num and the remainder num minus consume into the
                        // string; for num 5 and consume 2 it passes 5 and 3.
                        tvFriendsContent.setText(getString(R.string.friends_info, friendInfoBeanBaseResponse.getData().getNum(), friendInfoBeanBaseResponse.getData().getNum() - friendInfoBeanBaseResponse.getData().getConsume()));
                    }
                });
    }

    protected void getShareInfo() {
        // This request uses the rx scheduler imports, while returnBitMap uses io.reactivex, which
        // is why the scheduler names there are fully qualified.
        MyRequestUtils.getCommonRequestServices(VipService.class)
                .getShareInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BaseResponse<VipShareInfo>>(getActivity()) {
                    @Override
                    public void taskSuccess(BaseResponse<VipShareInfo> vipShareInfoBaseResponse) {
                        VipShareInfo data = vipShareInfoBaseResponse.getData();
                        returnBitMap(data);
                    }
                });
    }

    public void returnBitMap(VipShareInfo info) {
        // Glide's get() blocks until the image is ready, so the mapper must run on the io
        // scheduler set below.
        d = Observable.just(info.getImage_url()).flatMap(s -> {
            Bitmap bitmap = null;
            try {
                // into(80, 80) requests an 80 by 80 bitmap.
                bitmap = Glide.with(getActivity()).load(s).asBitmap().into(80, 80).get();
                return Observable.just(bitmap);
            } catch (InterruptedException e) {
                e.printStackTrace();
            } catch (ExecutionException e) {
                e.printStackTrace();
            }
            return null;
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(bitmap -> {
            // Encodes the share URL as a 200 by 200 QR code, then draws it with the loaded image
            // and the two text fields over bg_friends_share.
            Bitmap bitmap1 = ZXingUtils.createQRImage(info.getUrl(), 200, 200);
            Bitmap bitmap2 = ImageTextUtils.drawTextToBitmap(Objects.requireNonNull(getActivity()), R.mipmap.bg_friends_share, bitmap, bitmap1, info.getText(), info.getUsername());
            ShareManageer.WxBitmapShare(getActivity(), bitmap2);
        }, throwable -> ToastUtils.show(getActivity(), "分享失败")); // the image did not load: the mapper's null fails the chain
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels a pending share so its callbacks do not run against a destroyed fragment.
        if (d != null && !d.isDisposed()) {
            d.dispose();
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Only tv_share is bound to this handler.
            case R.id.tv_share:

                getShareInfo();
                break;
        }
    }
}
