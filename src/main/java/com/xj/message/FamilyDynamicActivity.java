/*
 * Shows a paged list of notification messages fetched from the server and lets the user act on
 * them. initView builds the XListView and the adapter over dataList. initData posts a page request
 * whose success replaces or appends rows and then calls setValue to redraw; pull-to-refresh and
 * load-more adjust page before calling initData again. Row taps come back through the adapter
 * listener registered in event: media and picture rows open detail screens, avatars open a villa
 * screen, and agree or refuse post a decision, after which sendRead marks that row read. The
 * inherited parameter list is shared by every request builder and is cleared before each use.
 */
package com.xj.message;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ly.appmanager.AppUserHelp;
import com.ly.base.BaseAppCompatActivityLy;
import com.ly.net.EntityWrapperLy;
import com.ly.net.RequestParameter;
import com.ly.net.RequestPost;
import com.ly.utils.Logger;
import com.ly.utils.ToastUtils;
import com.ly.view.ShowDialog;
import com.ly.view.xlistview.XListView;
import com.xj.activity.newactivity.MitoDetailActivity;
import com.xj.activity.newactivity.SingDetailActivity;
import com.xj.activity.tab1.HousingMallActivity;
import com.xj.divineloveparadise.R;
import com.xj.model.DynamicMessageInfoBean;
import com.xj.newMvp.FindManActivity;
import com.xj.newMvp.utils.VersionUtils;
import com.xj.utils.HttpUtil;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.StringUtil;
import com.xj.utils.UrlUtils;
import com.xj.villa.HisVillaActivity;
import com.xj.villa.MyVillaActivity;
import com.xj.villa.hisScene.HisVideoActivity;
import com.xj.wrapper.FamilyDynamicWrapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class FamilyDynamicActivity extends BaseAppCompatActivityLy implements XListView.IXListViewListener {

    private XListView mListView;
    /**
     * Page number sent with the next request. It starts at 1, is reset by onRefresh, is raised by
     * onLoadMore, and is lowered again when a later-page request fails.
     */
    private int page = 1;
    /**
     * Set from the last response: true only when that response held at least the requested page
     * size of 10 rows. setValue uses it to allow load-more.
     */
    private boolean isLoadMore = false;
    private FamilyDynamicAdapter adapter;
    /**
     * Rows shown by the list. This same list object is handed to the adapter, and each change made
     * to it here is followed by notifyDataSetChanged.
     */
    private List<DynamicMessageInfoBean> dataList = new ArrayList<DynamicMessageInfoBean>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_family_dynamic;
    }

    @Override
    public void initView() {
        setTitleText("角色扮演通知");
        rightImg.setImageResource(R.mipmap.icon_search_friend);
        rightImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, FindManActivity.class);
                startActivity(intent);
            }
        });
        initXlistviewLayout(true);
        mListView = (XListView) findViewById(R.id.xlistview);
        mListView.setXListViewListener(this);
        mListView.setDivider(null);
        // Load-more stays off until a response reports a full page.
        mListView.setPullLoadEnable(false);

        adapter = new FamilyDynamicAdapter(mListView, dataList);
        mListView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // Posts the current page. page is read again inside the success and failure callbacks, so
        // a refresh or load-more that changes page before the response arrives changes whether
        // rows are cleared or kept.
        String token = getToken();
        String version = "";
        if (StringUtil.isEmpty(VersionUtils.getVersionCode(this) + "")) {

        } else {
            version = VersionUtils.getVersionCode(this) + "";
        }

        // parameter is the inherited list that agree and refuse also rebuild, so it is cleared
        // before this request's fields are added.
        parameter.clear();
        parameter.add(new RequestParameter("user_token", token));
        parameter.add(new RequestParameter("platform", "android"));
        parameter.add(new RequestParameter("sub_type", "1"));
        parameter.add(new RequestParameter("version", version));
        parameter.add(new RequestParameter("page", page + ""));
        parameter.add(new RequestParameter("menutype", "1"));
        // pagesize 10 must match the threshold in onkSuccess. With a page of 10 rows load-more is
        // enabled; with 7 rows it is turned off because that page was the last.
        parameter.add(new RequestParameter("pagesize", "10"));
        requestPost.urlPost(UrlUtils.getUrl(UrlUtils.UPTOP_COURIER),
                parameter,
                FamilyDynamicWrapper.class,
                new RequestPost.KCallBack<FamilyDynamicWrapper>() {

                    @Override
                    public void onkSuccess(FamilyDynamicWrapper wrapper) {
                        List<DynamicMessageInfoBean> data = wrapper.getData();
                        // Page 1 replaces the list and any later page appends to it. On page 1 a
                        // null data list still empties the rows; on later pages it leaves them
                        // untouched.
                        if (page == 1) {
                            dataList.clear();
                        }

                        if (data != null) {
                            dataList.addAll(data);
                        }

                        if (data != null && (data.size() >= 10)) {
                            isLoadMore = true;
                        } else {
                            isLoadMore = false;
                        }
                        // setValue stops the pull animations and redraws before the loading layout
                        // is hidden.
                        setValue();
                        ShowContentView();
                        SetLoadingLayoutVisibility(false);

                    }

                    @Override
                    public void onkCache(FamilyDynamicWrapper wrapper) {

                    }

                    @Override
                    public void onException(String msg) {
                        Logger.errord(true, msg);
                        // Undoing the increment from onLoadMore lets the next pull ask for the
                        // same page again. For example, a failed page 3 returns page to 2, and the
                        // next load-more asks for 3 again.
                        if (page > 1) {
                            page--;
                        }
                        showTitle_loading(false);
                        mListView.stopLoadMore();
                        mListView.stopRefresh();
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        ToastUtils.show(msg);
                        if (page > 1) {
                            page--;
                        }
                        showTitle_loading(false);
                        SetLoadingLayoutVisibility(false);
                        mListView.stopLoadMore();
                        mListView.stopRefresh();
                    }
                },
                (Activity) context,
                true,
                false
        );
    }

    @Override
    public void event() {
        // Connects the adapter callbacks to navigation and to agree or refuse; the adapter must
        // already exist, so this needs initView to have run first.
        adapter.setOnItemClickListener(new FamilyDynamicAdapter.OnItemClickListener() {
            @Override
            public void onVoiceClick(DynamicMessageInfoBean data) {
                Intent intent = new Intent();
                // Voice and picture details get the row's loveuid and the mid of its first
                // getData() entry, so these rows need at least one such entry.
                intent.putExtra("data0", data.getLoveuid());
                intent.putExtra("data1", data.getData().get(0).getMid());
                intent.setClass(context, SingDetailActivity.class);
                startActivity(intent);
            }

            @Override
            public void onPictureClick(DynamicMessageInfoBean data) {
                Intent intent = new Intent();
                intent.putExtra("data0", data.getLoveuid());
                intent.putExtra("data1", data.getData().get(0).getMid());
                intent.setClass(context, MitoDetailActivity.class);
                startActivity(intent);
            }

            @Override
            public void onVideoClick(DynamicMessageInfoBean data) {
                Intent intent = new Intent(context, HisVideoActivity.class);
                intent.putExtra("data0", data.getLoveuid());
                // The video screen gets the row's loveuid plus the fixed string "9" as data1.
                intent.putExtra("data1", "9");
                startActivity(intent);
            }

            @Override
            public void onArgeeClick(DynamicMessageInfoBean data, int position) {
                // mes_id goes to the server, while the row id and position are kept so sendRead
                // can find and mark the same row afterwards.
                agree(data.getMes_id(), data.getId(), position);
            }

            @Override
            public void onRefuseClick(DynamicMessageInfoBean data, int position) {
                refuse(data.getMes_id(), data.getId(), position);
            }

            @Override
            public void onHeaderClick(String loveuid) {
                // Comparing with the signed-in user's uid chooses between the user's own villa
                // screen and another user's villa screen, which receives loveuid as data0.
                if (AppUserHelp.getAppManager().getUserInfo().getUid().equals(loveuid)) { // 当前用户
                    PublicStartActivityOper.startActivity(activity, MyVillaActivity.class);
                } else {
                    Intent intent = new Intent(activity, HisVillaActivity.class);
                    intent.putExtra("data0", loveuid);
                    startActivity(intent);
                }
            }
        });
    }

    //同意...
    private void agree(String meId, final String id, final int position) {
        // Shows a progress dialog and posts the decision; on success it marks the row read through
        // sendRead. Every callback path dismisses the dialog.
        showProgressDialog(context, "请稍后...", true);
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("mes_id", meId));
        parameter.add(new RequestParameter("platform", "android"));
        parameter.add(new RequestParameter("sub_type", "1"));
        parameter.add(new RequestParameter("version", VersionUtils.getVersionCode(this) + ""));
        requestPost.urlPost(UrlUtils.getUrl(UrlUtils.AGREE_YAOQING),
                parameter,
                EntityWrapperLy.class,
                new RequestPost.KCallBack<EntityWrapperLy>() {
                    @Override
                    public void onkSuccess(EntityWrapperLy wrapper) {
                        ToastUtils.CenterToast("已同意", 1, 2);
                        dismissProgressDialog();
                        sendRead(id, position);
                    }

                    @Override
                    public void onkCache(EntityWrapperLy wrapper) {

                    }

                    @Override
                    public void onException(String msg) {
                        Logger.errord(true, msg);
                        dismissProgressDialog();
                        ToastUtils.show("操作失败或取消");
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        Logger.errord(true, errorCode + "");
                        dismissProgressDialog();
                        // Error code 30004 gets a two-button dialog showing the server message;
                        // its right button opens HousingMallActivity and its left button runs no
                        // code here. Any other code shows the message alone.
                        if (errorCode == 30004) {
                            showDialog.show("温馨提示", "先逛逛", "立即购置", msg, new ShowDialog.OperOnClickListener() {
                                @Override
                                public void leftOnclick(String etContent) {

                                }

                                @Override
                                public void rightOnclick(String etContent) {
                                    context.startActivity(new Intent(context, HousingMallActivity.class));
                                }
                            });
                        } else {
                            showDialog.show(msg);
                        }
                    }
                },
                (Activity) context,
                false,
                false);
    }

    //拒绝...
    private void refuse(String meId, final String id, final int position) {
        // Follows the same flow as agree against the refuse endpoint, but it sends only the token
        // and mes_id. A failure shows a toast and offers no purchase dialog.
        showProgressDialog(context, "请稍后...", true);
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("mes_id", meId));
        requestPost.urlPost(UrlUtils.getUrl(UrlUtils.refuse_YAOQING),
                parameter,
                EntityWrapperLy.class,
                new RequestPost.KCallBack<EntityWrapperLy>() {
                    @Override
                    public void onkSuccess(EntityWrapperLy wrapper) {
                        ToastUtils.CenterToast("已拒绝", 1, 2);
                        dismissProgressDialog();
                        sendRead(id, position);
                    }

                    @Override
                    public void onkCache(EntityWrapperLy wrapper) {

                    }

                    @Override
                    public void onException(String msg) {
                        Logger.errord(true, msg);
                        dismissProgressDialog();
                        ToastUtils.show("操作失败或取消");
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        Logger.errord(true, errorCode + "");
                        ToastUtils.show(msg);
                        dismissProgressDialog();
                    }
                },
                (Activity) context,
                false,
                false);
    }

    /**
     * Tells the server the message is read, then flips the row's read flag locally. It bypasses
     * requestPost and builds its own form map, and its mid is the row id passed from agree or
     * refuse, not the mes_id.
     */
    private void sendRead(final String meId, final int position) {
        String token = AppUserHelp.getAppManager().getToken();
        String version = "";
        if (!StringUtil.isEmpty(VersionUtils.getVersionCode(this) + "")) {
            version = VersionUtils.getVersionCode(this) + "";
        }
        String url = UrlUtils.getUrl("?c=message&m=updatemessagereadstatus");
        Map<String, String> map = new HashMap<>();
        map.put("platform", "android");
        map.put("sub_type", "1");
        map.put("user_token", token);
        map.put("version", version);
        map.put("mid", meId);

        // A network failure is ignored, so the row keeps its unread state and its agree and refuse
        // buttons stay visible.
        HttpUtil.sendOkHttpPostRequest(url, map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is never read. Any HTTP response, whatever its status, is closed here
                // and leads to the row being marked read.
                response.close();
                // dataList and the adapter are touched only inside runOnUiThread, which keeps list
                // changes on the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The list may have been refreshed between the tap and this response, so
                        // the row is marked only if the index still exists and still holds the
                        // same id. For example, after a refresh that left 3 rows, position 5 is
                        // skipped.
                        if (position < dataList.size() && meId != null
                                && meId.equals(dataList.get(position).getId())) {
                            dataList.get(position).setRead(1);
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        });
    }

    @Override
    public void setValue() {
        mListView.stopLoadMore();
        mListView.stopRefresh();

        if (dataList.size() == 0) { // 刷新没有数据的时候
            SetEmpty_viewVisibility(true, false, "暂无数据", "");
            mListView.setPullLoadEnable(false);
        } else {
            SetEmpty_viewVisibility(false, false, "", "");
            if (isLoadMore) {
                mListView.setPullLoadEnable(true);
            } else {
                mListView.setPullLoadEnable(false);
            }
        }

        adapter.notifyDataSetChanged();
        SetLoadingLayoutVisibility(false);
    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public void refresh() {
        initData();
    }

    @Override
    public void onRefresh() {
        page = 1;
        initData();
    }

    @Override
    public void onLoadMore() {
        // page is raised before the request is sent; the failure callbacks undo the increment.
        page++;
        initData();
    }

}
