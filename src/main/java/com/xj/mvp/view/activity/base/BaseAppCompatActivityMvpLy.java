/*
 * Base activity that fixes the startup order for MVP screens. onCreate runs the optional
 * pre-layout and full-screen hooks, inflates the subclass layout and binds views with ButterKnife.
 * It then registers the activity with AppManager and calls initView, sets up the toolbar, and
 * finally calls event and initData. Toolbar, title, back button, list-loading and empty-state
 * views are optional and may be null, so every helper that touches them checks first. Pending
 * network requests are tagged with the runtime class name, which lets finish and onDestroy cancel
 * only this screen's requests, and each dialog field is replaced on every show call.
 */
package com.xj.mvp.view.activity.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ly.appmanager.AppManager;
import com.ly.base.MyBaseApplication;
import com.ly.um.UmengManager;
import com.ly.utils.DialogUtil;
import com.ly.utils.Logger;
import com.ly.view.ShowDialog;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.xj.mvp.presenter.PublicPresenter;
import com.xj.mvp.presenter.base.BasePresenter;
import com.zhy.autolayout.AutoLayoutActivity;

import io.rong.eventbus.EventBus;

/**
 * T is the screen's presenter type; subclasses assign presenter and publicPresenter themselves,
 * and onDestroy detaches whichever of them is non-null.
 */
public abstract class BaseAppCompatActivityMvpLy<T extends BasePresenter> extends AutoLayoutActivity implements
        MvpInit {
    protected T presenter;
    protected PublicPresenter publicPresenter;
    protected Dialog dlgProgress;
    protected Activity activity;
    protected Context context;
    protected Dialog initLoading;

    protected ShowDialog showDialog;
    protected ShowDialog showDialog_notCancelable;
    /**
     * Fetched when the object is constructed, before onCreate, so subclasses can use it from any
     * hook.
     */
    protected ImageLoader imageLoader = ImageLoader.getInstance();
    /**
     * Read by initActionBar during onCreate and by onOptionsItemSelected afterwards; changing it
     * after onCreate only affects the home menu item, not the back button already configured.
     */
    private boolean isBackOpen = true;// 返回按钮是否正常工作

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so an override cannot rely on context, activity or any bound
        // view yet.
        beforeSetContentView();

        Logger.errord("打开页面", this.toString());
        super.onCreate(savedInstanceState);

        // Sits after super.onCreate but before setContentView, the point where window features
        // still apply to the layout about to be inflated.
        setFullScreen();

        setContentView(getLayoutId());

        // Must follow setContentView because binding searches the inflated view tree; every
        // optional view missing from the layout is left null.
        ButterKnife.bind(this);

        context = this;
        activity = this;

        AppManager.getAppManager().addActivity(this);

        showDialog = new ShowDialog(context);

        // initView runs before initActionBar, so a subclass can call setIsBackOpen(false) there
        // and the back button is then not made visible or wired.
        initView();
        // 自己设置的actionBar。
        initActionBar();

        // event runs before initData, so any handlers it installs already exist when initData
        // starts.
        event();
        initData();
    }

    protected void beforeSetContentView() {
    }

    ;

    protected void setFullScreen() {
    }

    ;

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);

        // Each presenter is detached from the view and its requests tagged with the runtime class
        // name are cancelled; a subclass such as com.x.LoginActivity cancels only tags equal to
        // that fully qualified name.
        if (presenter != null) {
            presenter.unRegisterView();
            presenter.cancelVolley(getClass().getName());
        }
        if (publicPresenter != null) {
            publicPresenter.unRegisterView();
            publicPresenter.cancelVolley(getClass().getName());
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The runtime class name is the page key, matching the one passed in onResume, so each
        // subclass is reported separately.
        UmengManager.getUmengManager().onPause(this, getClass().getName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        UmengManager.getUmengManager().onResume(this, getClass().getName());
    }

    /**
     * 设置 返回按钮是否打开。
     *
     * @param isBackOpen
     */
    public void setIsBackOpen(boolean isBackOpen) {
        this.isBackOpen = isBackOpen;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        doFinish();
    }

    // {begin=====================获取控件=====================

    // 以下控件均为可选绑定，布局中没有时为 null
    Toolbar mToolBar;

    /**
     * These fields are package-private so the binding class in the same package can assign and
     * clear them directly; the setActivityTitle overloads write here only when the title view
     * exists.
     */
    TextView mTitleTv;

    ImageView mBackBtn;

    protected void setActivityTitle(String title) {
        if (mTitleTv != null) {
            mTitleTv.setText(title);
        }
    }

    /**
     * Overload for a title view the subclass owns; a null view makes the call a no-op.
     */
    protected void setActivityTitle(TextView tv, String title) {
        if (tv != null) {
            tv.setText(title);
        }
    }

    protected void setActivityTitle(int resId) {
        if (mTitleTv != null) {
            mTitleTv.setText(resId);
        }
    }


    View listviewLoadingLayout;

    /**
     * false uses GONE rather than INVISIBLE, so the hidden view frees its layout space; without a
     * loading_layout the call does nothing.
     */
    protected void setListLoading(boolean show) {
        if (listviewLoadingLayout != null) {
            if (show)
                listviewLoadingLayout.setVisibility(View.VISIBLE);
            else
                listviewLoadingLayout.setVisibility(View.GONE);
        }
    }

    ImageView empty_img;

    TextView empty_img_info;

    TextView empty_img_btn;

    View empty_layout;

    /**
     * 显示空显示界面的界面
     * 适用于list界面内容显示为空
     *
     * @param show    是否显示
     * @param isBtn   是否显示按钮
     * @param infoStr 设定显示的内容，比如错误信息，暂无数据等
     * @param btnStr  按钮文字
     */
    protected void setEmpty_viewVisibility(boolean show, boolean isBtn, String infoStr, String btnStr) {
        // Each child view is checked separately, so a layout may supply only some of them.
        // Example: show=true, isBtn=false sets the info text, hides the button and blanks its
        // label; show=false hides the layout and clears image and text but leaves the button as it
        // was.
        if (empty_layout != null) {
            if (show) {
                empty_layout.setVisibility(View.VISIBLE);
                if (empty_img != null) {
                    // The image is cleared on both paths, so any bitmap a subclass wants shown
                    // must be set after this call.
                    empty_img.setImageBitmap(null);
                }
                if (empty_img_info != null) {
                    empty_img_info.setText(infoStr);
                }
                if (isBtn) {
                    if (empty_img_btn != null) {
                        empty_img_btn.setVisibility(View.VISIBLE);
                        empty_img_btn.setText(btnStr);
                        // A new listener replaces the previous one on each call and forwards
                        // clicks to emptyBtnClick.
                        empty_img_btn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                emptyBtnClick();
                            }
                        });
                    }
                } else {
                    if (empty_img_btn != null) {
                        empty_img_btn.setVisibility(View.GONE);
                        empty_img_btn.setText("");
                    }
                }
            } else {
                empty_layout.setVisibility(View.GONE);
                if (empty_img != null) {
                    empty_img.setImageBitmap(null);
                }
                if (empty_img_info != null) {
                    empty_img_info.setText("");
                }
            }
        }
    }

    ;

    /**
     * Default does nothing, so the empty-state button has no effect unless a subclass overrides
     * this.
     */
    protected void emptyBtnClick() {
    };

    // 结束}=====================获取控件=====================

    public void myOnClick(View v) {
    };

    /**
     * The public View parameter lets a layout's onClick attribute call it directly to close the
     * screen.
     */
    public void goHome(View view) {
        doFinish();
    }

    /**
     * The toolbar becomes the support action bar with its own title blanked; setActivityTitle
     * writes to mTitleTv instead. The back button is shown and wired only when isBackOpen is true
     * and both toolbar and button exist; otherwise its visibility stays as the layout defines it.
     */
    private void initActionBar() {
        // 使用自定义的toolbar
        if (mToolBar != null) {
            setSupportActionBar(mToolBar);
            getSupportActionBar().setTitle("");
        }
        // 是否显示返回按钮
        if (isBackOpen && mToolBar != null) {
            if (mBackBtn != null) {
                mBackBtn.setVisibility(View.VISIBLE);
                mBackBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        doFinish();
                    }
                });
            }
        }
    }


    @Override
    public void finish() {
        // Removes this instance from AppManager's list and cancels its tagged requests before the
        // platform finish, so every path that ends in finish releases both.
        AppManager.getAppManager().removeActivity(BaseAppCompatActivityMvpLy.this);
        cancelThisVolley();
        super.finish();
    }

    public void doFinish() {
        // Back presses, goHome, the toolbar back button, the home menu item and the error dialog
        // all close the screen through this one call to AppManager.
        AppManager.getAppManager().finishActivity(BaseAppCompatActivityMvpLy.this);
    }

    public void cancelThisVolley() {
        // Cancels requests in the application-wide queue whose tag equals the runtime class name,
        // the same tag the presenters use in onDestroy.
        MyBaseApplication.getMyBaseApplication().getVolleyInit().cancelPendingRequests(getClass().getName());
    }


    /**
     * 显示简单的自定义进度条提示
     *
     * @param context
     */
    protected void showProgressDialog(Context context, String msg, boolean isCancel) {

        // Only one progress dialog is tracked: the old one is dismissed first, and if creating the
        // new one throws, the field still points at the dismissed dialog.
        if (dlgProgress != null) {
            try {
                dlgProgress.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            dlgProgress = DialogUtil.createLoadingDialog(
                    BaseAppCompatActivityMvpLy.this, msg, isCancel);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 对应 showProgressDialog()
     */
    protected void dismissProgressDialog() {
        // Does nothing when no dialog was ever created; dismiss errors are printed rather than
        // thrown.
        if (dlgProgress != null) {
            try {
                dlgProgress.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // --------------------基础加载对话框------------------//
    protected void showinitLoading(String msg) {

        // Same replace-then-create pattern as showProgressDialog, but for the separate initLoading
        // field; the dismiss listener does nothing.
        if (initLoading != null) {
            try {
                initLoading.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            initLoading = DialogUtil.createInitLoading(
                    BaseAppCompatActivityMvpLy.this, msg,
                    new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void showinitLoading() {

        if (initLoading != null) {
            try {
                initLoading.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            // Identical to the message overload except for the fixed loading text.
            initLoading = DialogUtil.createInitLoading(
                    BaseAppCompatActivityMvpLy.this, "加载中...",
                    new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void dismissInitLoading() {
        if (initLoading != null) {
            try {
                initLoading.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 显示错误提示，按钮为点击后返回上一页面 使用回调
     */
    protected void showErroToFinish(String msg) {
        // The non-cancelable dialog is created on first use and reused afterwards; its only button
        // closes the screen via doFinish.
        if (showDialog_notCancelable == null) {
            showDialog_notCancelable = new ShowDialog(context, false);
        }
        showDialog_notCancelable.show(msg,
                new ShowDialog.OperOneOnClickListener() {

                    @Override
                    public void onclick(String str) {
                        doFinish();
                    }
                });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // When isBackOpen is false the home item is ignored here; in every case the item still
        // goes to super, whose result is returned.
        if (isBackOpen) {
            switch (item.getItemId()) {
                case android.R.id.home:
                    doFinish();
                    break;
                default:
                    break;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // A zero id, the default from getMenuId, means no menu is inflated.
        if (getMenuId() != 0) {
            getMenuInflater().inflate(getMenuId(), menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * 需要处理，可以在onOptionsItemSelected 自行修改
     *
     * @return 菜单资源 id，0 表示没有菜单
     */
    protected int getMenuId() {
        return 0;
    }
}
