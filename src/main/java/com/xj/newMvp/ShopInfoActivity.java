/*
 * Shows a shop's name, introduction, avatar, QR code and background image, and lets the owner
 * change each of them. Starting data come from the "shopinfo" extra into storeInfo. The three
 * image rows go through a PhotoDialog crop, a local preview, toHexString, presenter.upPic and then
 * presenter.EditInfo with a type code. The name and introduction rows open ChangeInfoActivity, and
 * the new value returns in onActivityResult. Presenter results arrive in getShopData and are
 * copied into storeInfo. The title-bar back button and the back key both return storeInfo to the
 * caller.
 */
package com.xj.newMvp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hannesdorfmann.mosby.mvp.MvpActivity;
import com.ly.base.PublicInterfaceInstance;
import com.ly.pictureutils.PhotoDialog;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.xj.divineloveparadise.R;
import com.xj.newMvp.Entity.EditShopEntity;
import com.xj.newMvp.Entity.ShopInfoEntity;
import com.xj.newMvp.mvpPresent.ShopInfoPresent;
import com.xj.newMvp.mvpView.ShopInfoView;
import com.xj.newMvp.utils.TitleBar;
import com.xj.utils.ImageOptions;
import com.xj.utils.RoundImageView;
import com.xj.utils.StringUtil;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.UpLoadWrapper;

import java.util.List;

/**
 * 类描述：店铺信息
 */
public class ShopInfoActivity extends MvpActivity<ShopInfoPresent> implements ShopInfoView {


    RoundImageView rvMySMHeard;//头像
    RoundImageView rvMyErWeiMa;//店铺二维码
    RelativeLayout rlMyHeard;//头像栏
    RelativeLayout rlBusinessCard;//二维码栏
    RelativeLayout rlRecruit;//背景
    RelativeLayout rlShopName;//店名栏
    RelativeLayout rlShopIntroduce;
    TextView tvShopName;//店名
    TextView tvIntroduce;//店铺介绍
    ImageView ivBackGround;//背景图

    private PhotoDialog photoDialog;
    protected ImageLoader imageLoader = ImageLoader.getInstance();

    /**
     * initView replaces this with the "shopinfo" extra when that extra is present.
     * The clicks, getShopData and onActivityResult all work on this object, and both back paths
     * return it to the caller.
     */
    private ShopInfoEntity.Store storeInfo = new ShopInfoEntity.Store();
    /**
     * Request code shared by the name edit and the introduction edit. onActivityResult tells the
     * two apart by the returned "type" extra.
     */
    private int TOCHANGE = 10101;

    @Override
    protected void onCreate( final Bundle bundle) {
        super.onCreate( bundle);
        setContentView(R.layout.activity_shopinfo);
        TitleBar titleBar = new TitleBar(4,this);
        titleBar.setTitle("店铺信息");
        // Returns the current storeInfo, including any changes made on this screen, as a RESULT_OK
        // result.
        titleBar.setBackBtnClickLinstener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(m_Instance,ManageShopActivity.class);
                intent.putExtra("shopinfo",storeInfo);
                setResult(Activity.RESULT_OK,intent);
                finish();
            }
        });
        photoDialog = new PhotoDialog(this);
        // onClick runs before initView. This works because the listeners read storeInfo only when
        // clicked, so they see the object that initView assigns.
        onClick();
        initView();
    }

    private void initView() {
        // If there is no extra, storeInfo stays the empty Store from its declaration and the views
        // keep their layout contents.
        ShopInfoEntity.Store extra = (ShopInfoEntity.Store) getIntent().getSerializableExtra("shopinfo");
        if(extra != null){
            storeInfo = extra;
            tvShopName.setText(storeInfo.getStore_name());
            tvIntroduce.setText(storeInfo.getDesc());
            imageLoader.displayImage(storeInfo.getHeader(),rvMySMHeard,ImageOptions.options);
            imageLoader.displayImage(storeInfo.getStore_code(),rvMyErWeiMa,ImageOptions.options);
            imageLoader.displayImage(storeInfo.getStore_sign(),ivBackGround,ImageOptions.options);
        }
    }

    private void onClick(){
        rlMyHeard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The avatar row sends type "1" and the QR-code row sends "2". upBG always sends
                // "3".
                upHead(rvMySMHeard,"1");
            }
        });
        rlBusinessCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                upHead(rvMyErWeiMa,"2");
            }
        });
        rlRecruit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                upBG(ivBackGround);
            }
        });
        rlShopName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//店名
                Intent intent = new Intent(ShopInfoActivity.this, ChangeInfoActivity.class);
                intent.putExtra("pageName", "店名");
                // The name page receives "name" and the introduction page receives "desc", each
                // with a "pageName" title.
                intent.putExtra("name", storeInfo.getStore_name());
                startActivityForResult(intent, TOCHANGE);
            }
        });
        rlShopIntroduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//店铺介绍
                Intent intent = new Intent(ShopInfoActivity.this, ChangeInfoActivity.class);
                intent.putExtra("pageName", "店铺介绍");
                intent.putExtra("desc", storeInfo.getDesc());
                startActivityForResult(intent, TOCHANGE);
            }
        });
    }

    @Override
    protected ShopInfoPresent createPresenter() {
        return new ShopInfoPresent(this);
    }

    /**
     * 更换头像或二维码
     */
    private void upHead(final ImageView imageView, final String type) {
        photoDialog.selectCropPhoto(new PhotoDialog.PhotoCallBack() {
            @Override
            public void callBack(String path, List<String> listPaths) {
                if (imageView != null) {
                    imageLoader.displayImage("file://" + path, imageView, ImageOptions.options);
                }
                photoDialog.toHexString(path, 480, 480, new PublicInterfaceInstance() {
                    @Override
                    public void callBack(String path, String ss) {
                        super.callBack(path, ss);
                        presenter.upPic(path, new ShopInfoPresent.onSuc() {
                            @Override
                            public void l(UpLoadWrapper upload) {
                                presenter.EditInfo(type, UrlUtils.IMGURL+upload.getImage_url());
                            }
                        });
                    }
                }, ShopInfoActivity.this);

            }
        });
    }

    private void upBG(final ImageView imageView) {
        // Follows the same chain as upHead, except the crop call takes its own sizes and
        // toHexString uses 1440 by 520.
        photoDialog.selectCropPhoto(1920, 690, 3, 1, new PhotoDialog.PhotoCallBack() {
            @Override
            public void callBack(String path, List<String> listPaths) {
                if (imageView != null) {
                    imageLoader.displayImage("file://" + path, imageView, ImageOptions.options);
                }
                photoDialog.toHexString(path, 1440, 520, new PublicInterfaceInstance() {
                    @Override
                    public void callBack(String path, String ss) {
                        super.callBack(path, ss);
                        presenter.upPic(path, new ShopInfoPresent.onSuc() {
                            @Override
                            public void l(UpLoadWrapper upload) {
                                presenter.EditInfo("3", UrlUtils.IMGURL+upload.getImage_url());
                            }

                        });
                    }
                }, ShopInfoActivity.this);

            }
        });
    }

    @Override
    public void getShopData(EditShopEntity entity) {
        // Updates the name and introduction views and copies name, desc, sign and header into
        // storeInfo, so both back paths return the server values. The image views are left
        // unchanged and keep their local previews.
        tvShopName.setText(entity.getData().getStore_name());
        tvIntroduce.setText(entity.getData().getDesc());
        storeInfo.setDesc(entity.getData().getDesc());
        storeInfo.setStore_name(entity.getData().getStore_name());
        storeInfo.setStore_sign(entity.getData().getStore_sign());
        storeInfo.setHeader(entity.getData().getHeader());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key behaves like the title-bar back button: it sets storeInfo as the result and
        // finishes. All other keys go to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent(m_Instance,ManageShopActivity.class);
            intent.putExtra("shopinfo",storeInfo);
            setResult(Activity.RESULT_OK,intent);
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
            // Handles only successful results for TOCHANGE. Type "4" updates the name and type "5"
            // updates the introduction, both in storeInfo and on screen. Any other type changes
            // nothing.
            if (resultCode == Activity.RESULT_OK && requestCode == TOCHANGE) {
                String type = StringUtil.strNullToEmp(data.getStringExtra("type"));
                if(type.equals("4")){
                    storeInfo.setStore_name(data.getStringExtra("info"));
                    tvShopName.setText(data.getStringExtra("info"));
                }else if(type.equals("5")){
                    storeInfo.setDesc(data.getStringExtra("info"));
                    tvIntroduce.setText(data.getStringExtra("info"));
                }
            }
    }
}
