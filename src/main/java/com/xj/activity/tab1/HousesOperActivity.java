/*
 * Screen that shows two galleries of house images and submits a house purchase. The 'tag' extra
 * selects labels for buy (1), change (2) or upgrade (3). initView sizes both gallery strips to
 * half the window width, sets the price row and button text for the tag, and attaches one adapter
 * per list. initData posts the 'data' extra as house_type, fills dataList1 from swtz and dataList2
 * from sntz, and then setValue shows the price and term and refreshes both adapters. Arrow clicks
 * step each gallery within bounds. Submit, when both lists have items, posts main_id to the buy
 * URL; on success it flags the user as having a house, refreshes shared data and finishes with
 * result 123.
 */
package com.xj.activity.tab1;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ly.base.BaseActivityLy;
import com.ly.model.UserInfo;
import com.ly.net.EntityWrapperLy;
import com.ly.net.RequestParameter;
import com.ly.net.RequestPost;
import com.ly.utils.Logger;
import com.ly.utils.PhoneUtils;
import com.ly.utils.ToastUtils;
import com.ly.view.ShowDialog;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.xj.activity.tab4.huobi.TopUpActivity;
import com.xj.divineloveparadise.R;
import com.xj.main.MainActivity;
import com.xj.model.Fangwu;
import com.xj.utils.PublicMethod;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.HousingMallDetailWrapper;

import java.util.ArrayList;
import java.util.List;

public class HousesOperActivity extends BaseActivityLy {
    /**
     * Gallery 1 and adapter 1 show dataList1 (the swtz list); gallery 2 and adapter 2 show
     * dataList2 (sntz).
     */
    private Gallery mGallery1, mGallery2;
    private MyGalleryAdapter myAdapter1, myAdapter2;
    /**
     * The lists are created once and passed to the adapters by reference, so initData fills them
     * in place and notifyDataSetChanged sees the new items; assigning new list objects would leave
     * the adapters showing the old ones.
     */
    private List<Fangwu> dataList1 = new ArrayList<>();
    private List<Fangwu> dataList2 = new ArrayList<>();
    /**
     * Taken from the 'data' extra and sent as house_type in initData.
     */
    private String level;
    private TextView jiageName, jiageTv, qixianTv;
    private LinearLayout layout;
    private Button submit;
    /**
     * Read in initView with 1 as the default; a value other than 1, 2 or 3 leaves the layout's own
     * visibility and button text.
     */
    private int tag;
    UserInfo userInfo;
    /**
     * totalN is the size of listN, set in setValue(). ckN is the selected index in galleryN, kept
     * between 0 and totalN - 1. It is read from galleryN before each click and moved by the arrows.
     */
    private int total1 = 0;
    private int total2 = 0;
    private int ck1 = 0;
    private int ck2 = 0;
    /**
     * Star level from the detail response; every cell in both galleries uses it, so all of them
     * show the same star image.
     */
    private int xingji = 0;
    /**
     * day and price come from the detail response and are shown by setValue in qixianTv and
     * jiageTv.
     */
    private String day = "";
    private String price = "";
    private String house_id = "";
    /**
     * Sent by setData; stays 0 when the intent has no main_id extra.
     */
    private int main_id = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_houses_oper;
    }

    @Override
    public void initView() {
        // Read once here; after a successful purchase setData reads it again if it was null.
        userInfo = getUserInfo();
        if (getIntent() != null) {
            main_id = getIntent().getIntExtra("main_id", 0);
        }
        // -1 is MATCH_PARENT, so each strip is full width and half the window width tall; for
        // example, a 1080 px wide window gives a 540 px strip, which fits the half-width square
        // cells built in ViewHolder.
        findViewById(R.id.gl_layout1).setLayoutParams(new LinearLayout.LayoutParams(-1, ((PhoneUtils.getWindowsWidth(activity)) / 2)));
        findViewById(R.id.gl_layout2).setLayoutParams(new LinearLayout.LayoutParams(-1, ((PhoneUtils.getWindowsWidth(activity)) / 2)));
        setTitleText(getIntent().getStringExtra("title"));
        // These options apply only to the house photos in getView: a loading placeholder, nopic on
        // failure or empty URL, no disk cache, and RGB_565, which uses 2 bytes per pixel instead
        // of the 4 of ARGB_8888.
        options = new DisplayImageOptions.Builder()
                .showImageOnFail(R.drawable.nopic)
                .showImageOnLoading(R.drawable.ic_default)
                .showImageForEmptyUri(R.drawable.nopic)
                .cacheOnDisk(false)
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565).build();
        level = getIntent().getStringExtra("data");
        tag = getIntent().getIntExtra("tag", 1);
        submit = (Button) findViewById(R.id.submit);
        layout = (LinearLayout) findViewById(R.id.price_layout);
        jiageName = (TextView) findViewById(R.id.jiage_name);
        jiageTv = (TextView) findViewById(R.id.jiage_tv);
        qixianTv = (TextView) findViewById(R.id.qixian_tv);
        // Case 2 hides the price row; case 3 keeps the row and gives it another label.
        switch (tag) {
            /*买*/
            case 1:
                layout.setVisibility(View.VISIBLE);
                jiageName.setText(getString(R.string.jiage));
                submit.setText(getString(R.string.querengoumai));
                break;
            /*更换*/
            case 2:
                layout.setVisibility(View.GONE);
                submit.setText("确认更换");
                break;
            /*升级*/
            case 3:
                layout.setVisibility(View.VISIBLE);
                jiageName.setText("差价");
                submit.setText("确认升级");
                break;
        }
        ((ImageView) findViewById(R.id.back1)).setImageResource(R.drawable.fangwu_back_on);
        ((ImageView) findViewById(R.id.back2)).setImageResource(R.drawable.fangwu_back_on);
        ((ImageView) findViewById(R.id.next1)).setImageResource(R.drawable.fangwu_next_on);
        ((ImageView) findViewById(R.id.next2)).setImageResource(R.drawable.fangwu_next_on);
        mGallery1 = (Gallery) findViewById(R.id.mgallery1);
        mGallery2 = (Gallery) findViewById(R.id.mgallery2);
        myAdapter1 = new MyGalleryAdapter(dataList1);
        myAdapter2 = new MyGalleryAdapter(dataList2);
        mGallery1.setAdapter(myAdapter1);
        mGallery2.setAdapter(myAdapter2);

    }

    @Override
    public void initData() {
        // parameter is shared with setData, so it is cleared before each request to drop the
        // previous call's fields.
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("house_type", level));

        requestPost.urlPost(UrlUtils.getUrl(UrlUtils.HOUSING_MALL_DETAIL), parameter, HousingMallDetailWrapper.class, new RequestPost.KCallBack<HousingMallDetailWrapper>() {
            @Override
            public void onkCache(HousingMallDetailWrapper houseMasterWrapper) {

            }

            @Override
            public void onFailure(int code, String errorStr) {
                ToastUtils.CenterToast(errorStr, 1, 1);
                SetLoadingLayoutVisibility(false);
            }

            @Override
            public void onkSuccess(HousingMallDetailWrapper houseMasterWrapper) {
                // A null list is skipped and leaves its gallery empty, and submit then refuses to
                // send.
                List<Fangwu> sntz = houseMasterWrapper.getSntz();
                List<Fangwu> swtz = houseMasterWrapper.getSwtz();
                xingji = houseMasterWrapper.getCategor_name();
                day = houseMasterWrapper.getDay();
                price = houseMasterWrapper.getPrice();
                if (swtz != null) {
                    dataList1.addAll(swtz);
                }
                if (sntz != null) {
                    dataList2.addAll(sntz);
                }
                // setValue must run after the addAll calls so the totals and adapters see the new
                // items.
                setValue();
                ShowContentView();
            }

            // On exception the content view is shown together with a refresh view, with the lists
            // left as they were.
            @Override
            public void onException(String error) {
                Logger.errord(true,error);
                SetLoadingLayoutVisibility(false);
                ShowContentView();
                showRefreshView();
            }
        }, activity, true, false);
    }

    /*购买*/
  private void setData() {
        // The progress dialog is dismissed in onFailure, onkSuccess and onException.
        showProgressDialog(context, "请稍后...", false);
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        // Appending to an empty string sends the id as text; for example, 0 becomes "0".
        parameter.add(new RequestParameter("main_id", main_id + ""));
        requestPost.urlPost(UrlUtils.getUrl(UrlUtils.HOUSESHOP_BUY_NEW), parameter, EntityWrapperLy.class, new RequestPost.KCallBack<EntityWrapperLy>() {
            @Override
            public void onkCache(EntityWrapperLy entityWrapper) {

            }

            @Override
            public void onFailure(int code, String errorStr) {
                dismissProgressDialog();
                // Code 30000 opens a dialog whose right button starts TopUpActivity; any other
                // code only shows the error as a toast.
                if (code != 30000) {
                    ToastUtils.CenterToast(errorStr, 1, 1);
                } else {
                    showDialog.show(errorStr, new ShowDialog.OperOnClickListener() {
                        @Override
                        public void leftOnclick(String content) {
                        }

                        @Override
                        public void rightOnclick(String content) {
                            startActivity(new Intent(context,
                                    TopUpActivity.class));
                        }
                    });
                }
            }

            @Override
            public void onkSuccess(EntityWrapperLy entityWrapper) {
                dismissProgressDialog();
                ToastUtils.CenterToast("成功", 1, 2);
                // Result code 123 is set before finishing so the calling screen can tell that the
                // purchase succeeded.
                setResult(123);
                // The flag is saved on the stored user info so later reads through getUserInfo see
                // it.
                if (userInfo != null) {
                    userInfo.setHavehouse_new(1);
                    saveUserInfo(userInfo);
                } else {
                    userInfo = getUserInfo();/*重新获取*/
                    userInfo.setHavehouse_new(1);
                    saveUserInfo(userInfo);
                }
                PublicMethod.refreshData(activity, getToken());
                doFinish();
            }

            @Override
            public void onException(String error) {
                dismissProgressDialog();
            }
        }, activity, true, false);
    }

    @Override
    public void setValue() {
        // Runs after the lists are filled: it copies price and term into the text views, records
        // both list sizes for the arrow bounds and redraws both galleries.
        jiageTv.setText(price);
        qixianTv.setText(day);
        total1 = dataList1.size();
        total2 = dataList2.size();
        myAdapter1.notifyDataSetChanged();
        myAdapter2.notifyDataSetChanged();
    }

    /**
     * The selection is re-read from each gallery first, since the user may have swiped without the
     * arrows; getSelectedItemPosition returns -1 when nothing is selected, and Math.max turns that
     * into 0.
     */
    @Override
    public void myOnClick(View v) {
        super.myOnClick(v);
        ck1 = Math.max(0, mGallery1.getSelectedItemPosition());
        ck2 = Math.max(0, mGallery2.getSelectedItemPosition());
        switch (v.getId()) {
            case R.id.back1:
                if (ck1 == 0) {
                    ToastUtils.CenterToast("亲~第一张了~~", 0, 1);
                    return;
                }
                ck1 -= 1;
                mGallery1.setSelection(ck1);
                break;
            case R.id.next1:
                // On an empty list this returns without a toast; without it, total1 - 1 would be
                // -1, ck1 = 0 would never match it, and next would select position 1.
                if (total1 == 0) return;
                // With 3 items the last index is 2: from ck1 = 1, next selects 2; from 2 it only
                // shows the toast.
                if (ck1 == total1 - 1) {
                    ToastUtils.CenterToast("亲~最后一张了~~", 0, 1);
                    return;
                }
                ck1 += 1;
                mGallery1.setSelection(ck1);
                break;
            case R.id.back2:
                if (ck2 == 0) {
                    ToastUtils.CenterToast("亲~第一张了~~", 0, 1);
                    return;
                }
                ck2 -= 1;
                mGallery2.setSelection(ck2);
                break;
            case R.id.next2:
                if (total2 == 0) return;
                if (ck2 == total2 - 1) {
                    ToastUtils.CenterToast("亲~最后一张了~~", 0, 1);
                    return;
                }
                ck2 += 1;
                mGallery2.setSelection(ck2);
                break;
            // Both lists must have items, but only main_id is sent; the gallery positions are not
            // part of the request.
            case R.id.submit:/*提交*/
                if (dataList1 == null || dataList1.size() == 0) {
                    ToastUtils.CenterToast("数据异常,设置失败", 1, 1);
                    return;
                } else if (dataList2 == null || dataList2.size() == 0) {
                    ToastUtils.CenterToast("数据异常,设置失败", 1, 1);
                    return;
                }
                // Any exception thrown while the request is being set up becomes a toast instead
                // of a crash.
                try {
                    setData();
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.CenterToast("数据异常,设置失败", 1, 1);
                }
                break;
        }
    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public void event() {

    }

    @Override
    public void refresh() {

    }

    /**
     * Reads the list passed in on every call, so getCount follows the list's size as initData
     * fills it.
     */
    private class MyGalleryAdapter extends BaseAdapter {
        private List<Fangwu> data;

        public MyGalleryAdapter(List<Fangwu> data) {

            this.data = data;
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            try {
                ViewHolder vh = null;
                if (convertView == null) {
                    convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.fangwu_oper_layout, null);
                    vh = new ViewHolder(convertView);
                    convertView.setTag(vh);
                }
                vh = (ViewHolder) convertView.getTag();
                Fangwu fangwu = data.get(position);
                // The star image depends on xingji, not on the item: levels 0 to 7 each have their
                // own drawable, and any other value uses the default one.
                switch (xingji) {
                    case 0:// 0星
                        imageLoader.displayImage("drawable://2131233121", vh.starImageView);
                        break;
                    case 1:// 1星
                        imageLoader.displayImage("drawable://2131233122", vh.starImageView);
                        break;
                    case 2:// 2星
                        imageLoader.displayImage("drawable://2131233123", vh.starImageView);
                        break;
                    case 3:// 3星
                        imageLoader.displayImage("drawable://2131233124", vh.starImageView);
                        break;
                    case 4:// 4星
                        imageLoader.displayImage("drawable://2131233125", vh.starImageView);
                        break;
                    case 5:// 5星
                        imageLoader.displayImage("drawable://2131233126", vh.starImageView);
                        break;
                    case 6:// 6星
                        imageLoader.displayImage("drawable://2131233127", vh.starImageView);
                        break;
                    case 7:// 7星
                        imageLoader.displayImage("drawable://2131233128", vh.starImageView);
                        break;
                    default:
                        imageLoader.displayImage("drawable://2131233129", vh.starImageView);
                        break;
                }
                // Only the photo comes from the item at this position, loaded with the options
                // built in initView.
                imageLoader.displayImage(fangwu.getImage_url(), vh.imageView, options);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return convertView;
        }

        class ViewHolder {
            private ImageView imageView;/*图片控件*/
            private ImageView starImageView;/*星级控件*/

            public ViewHolder(View convertView) {
                imageView = (ImageView) convertView.findViewById(R.id.img);
                starImageView = (ImageView) convertView.findViewById(R.id.star_img);
                // Each cell is a square of half MainActivity.phoneWidth; for example, a phone
                // width of 1080 gives 540 × 540.
                convertView.setLayoutParams(new Gallery.LayoutParams(MainActivity.phoneWidth / 2, MainActivity.phoneWidth / 2));
            }
        }
    }
}
