/*
 * Bottom dialog that lists entries fetched from the NOLOGIN_RIBAO endpoint. show() fetches only
 * while dataList is empty, so reopening the dialog reuses the earlier results and just hides the
 * loader, and dismiss() cancels the request. Tapping an entry opens TarenLiulanActivity with its
 * uid when a user is logged in, and LoginActivity otherwise. The request body is the public
 * parameter list, which this class never fills itself.
 */
package com.xj.activity.tab1;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.ly.appmanager.AppUserHelp;
import com.ly.net.RequestParameter;
import com.ly.net.RequestPost;
import com.ly.utils.Logger;
import com.ly.utils.ToastUtils;
import com.ly.view.BaseBottomDialog;
import com.xj.activity.yuanwangshu161108_v1.TarenLiulanActivity;
import com.xj.adapter.RibaoAdapter;
import com.xj.divineloveparadise.R;
import com.xj.login.LoginActivity;
import com.xj.model.RibaoInfo;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.RibaoWrapper;

import java.util.ArrayList;
import java.util.List;

public class RibaoDialog extends BaseBottomDialog {
    private ListView listView;
    private View loadingLayout;
    /**
     * Kept for starting activities and cast to Activity for each request, so it must be an
     * Activity or request() throws ClassCastException.
     */
    private Context context;
    private OperListener operListener = null;
    private List<RibaoInfo> dataList = new ArrayList<RibaoInfo>();
    private RibaoAdapter adapter;
    private RequestPost requestPost;
    /**
     * Posted as-is by request(); nothing in this class adds to it or clears it.
     */
    public List<RequestParameter> parameter = new ArrayList<RequestParameter>();


    public RibaoDialog(Context context) {
        super(context);
        this.context = context;
    }

    public RibaoDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public RibaoDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    /**
     * The loading layout starts visible. If the layout has no loading_layout view, the field stays
     * null and SetLoadingLayoutVisibility then does nothing.
     */
    protected void initXlistviewLayout() {
        loadingLayout = findViewById(R.id.loading_layout);
        if (loadingLayout != null) {
            loadingLayout.setVisibility(View.VISIBLE);
        }
    }

    protected void SetLoadingLayoutVisibility(boolean b) {
        if (loadingLayout != null) {
            if (b) {
                loadingLayout.setVisibility(View.VISIBLE);
            } else {
                loadingLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void initView() {
        initXlistviewLayout();
        listView = (ListView) findViewById(R.id.listView);
        adapter = new RibaoAdapter(listView, dataList);
        listView.setAdapter(adapter);
        // request() and dismiss() both use this instance, so they depend on initView having run.
        requestPost = new RequestPost();
    }

    private void request() {
        requestPost.urlPost(UrlUtils.getUrl(UrlUtils.NOLOGIN_RIBAO), parameter, RibaoWrapper.class, new RequestPost.KCallBack<RibaoWrapper>() {
            @Override
            public void onFailure(int errorID, String msg) {
                ToastUtils.show(msg);
                SetLoadingLayoutVisibility(false);
            }

            @Override
            public void onkSuccess(RibaoWrapper entityWrapperLy) {
                List<RibaoInfo> list = entityWrapperLy.getList();
                // Each successful load replaces the list; a null list from the server leaves it
                // empty.
                dataList.clear();
                if (list != null)
                    dataList.addAll(list);
                adapter.notifyDataSetChanged();
                SetLoadingLayoutVisibility(false);
            }

            @Override
            public void onkCache(RibaoWrapper entityWrapperLy) {

            }

            @Override
            public void onException(String msg) {
                // Logged and shown: the loading layout is hidden and the list keeps its previous
                // contents.
                Logger.errord(true, msg);
                ToastUtils.show("请求失败");
                SetLoadingLayoutVisibility(false);
            }
        }, (Activity) context, true, false);
    }

    @Override
    protected void event() {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if(AppUserHelp.getInstance().isLogin()){
                    // Plain ListView positions map straight to dataList indices, with no offset.
                    PublicStartActivityOper.startActivity(context, TarenLiulanActivity.class, new String[]{dataList.get(position).getUid()});
                }else{
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                }
            }
        });
    }


    @Override
    public void dismiss() {
        super.dismiss();
        // Any request started by show() is cancelled once the dialog closes.
        requestPost.cancelRequest();
    }

    public void show(OperListener listener) {
        // The listener is only stored; show() then runs the normal load check.
        operListener = listener;
        show();
    }

    @Override
    public void show() {
        super.show();
        // Fetches only for an empty list; with entries already loaded it hides the loader that
        // initXlistviewLayout made visible.
        if (dataList.size() == 0) {
            request();
        } else {
            SetLoadingLayoutVisibility(false);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ribao_layout;
    }

    public interface OperListener {
        void oper(View view);
    }
}
