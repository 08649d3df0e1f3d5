/*
 * Shows a drawer-style list of users for picking someone to invite to a scene. It has two modes:
 * an expandable list of user groups loaded by SceneListPresent, and a paged search list filled
 * from the search box. The presenter pushes results back through getData and getSearchData, and
 * setLoad switches which of the two lists is visible. Scene parameters arrive through the local
 * "getactionurl" broadcast or the public setters, and are stored in shared fields. Those fields
 * must be set before the user confirms an invitation, because the confirm handler reads them to
 * choose which screen to open.
 */
package com.xj.newMvp.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.BaseExpandableListAdapter;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.hannesdorfmann.mosby.mvp.MvpFragment;
import com.ly.view.ShowDialog;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.ixlario.base.views.paging.XListView;
import com.xj.activity.newactivity20160315.PublicInfoWebActivity;
import com.xj.activity.newactivity20160315.TuijianLinjuActivity;
import com.xj.activity.tab1.HousingMallActivity;
import com.xj.dbcache.UserCacheTableOper;
import com.xj.divineloveparadise.R;
import com.xj.mvp.view.activity.DyjHouseActivityV2;
import com.xj.newMvp.Entity.GetSearchEntity;
import com.xj.newMvp.Entity.SceneSearchEntity;
import com.xj.newMvp.VillaContainerActivity;
import com.xj.newMvp.dialog.CustomDialog;
import com.xj.newMvp.mvpPresent.SceneListPresent;
import com.xj.newMvp.mvpView.PageLoadComplete;
import com.xj.newMvp.mvpView.SceneListView;
import com.xj.newMvp.utils.GetFoolIdUtil;
import com.xj.newMvp.view.CircleImageView;
import com.xj.utils.CommonUtil;
import com.xj.utils.ImageOptions;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * The class serves as the MVP view for SceneListPresent and as the pull listener for lvSearch.
 * Because of that, network results and pull-to-refresh events both end up in this fragment's
 * callbacks.
 */
public class SceneListFragment extends MvpFragment<SceneListPresent> implements SceneListView, XListView.IXListViewListener, PageLoadComplete {

    @BindView(R.id.tv_Serch)
    TextView tvSearch;
    @BindView(R.id.et_Search)
    EditText etSearch;
    @BindView(R.id.lv_Search)
    XListView lvSearch;
    @BindView(R.id.expandableListView)
    ExpandableListView expandableListView;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.tv_noserch)
    TextView tvNoSearch;
    /**
     * Registered in onViewCreated and unregistered in onDestroy. It writes the scene fields below,
     * so broadcasts only take effect while the fragment exists.
     */
    private mBroadcastReceiver receiver;
    private Activity activity;
    SceneListAdapter adapter;
    /**
     * Passed to startActivityForResult when jumpLink is non-empty. It stays 0 unless setCallback
     * is called.
     */
    private int requestCode = 0;
    protected ImageLoader imageLoader = ImageLoader.getInstance();
    protected ShowDialog showDialog;    //对话框
    /**
     * Forwarded as the "actionId" extra or as the last argument of
     * PublicStartActivityOper.startActivity. It is overwritten by each broadcast.
     */
    public String id = "";     // id
    /**
     * Target user id used by the confirm handler. It comes from a broadcast or setIdUid, but a
     * confirmed click replaces it with the clicked user's uid unless jump is "1".
     */
    public String uid = "";   // uid
    /**
     * Selects the destination after a confirmed invite. "1", "2" and "3" open DyjHouseActivityV2
     * with 4, 1 and 2; "9" opens chat; "4" to "8" open VillaContainerActivity. Any other value
     * only closes the drawer and dialog.
     */
    public String ascene = "";    //场景
    private String aType = "";  //场景类型
    /**
     * Second argument to presenter.getData. The receiver sets it to "8" only when aType is "5" and
     * ascene is "8", and otherwise to empty.
     */
    private String cType = "";  //类型
    /**
     * When this equals "1", the uid from the broadcast or setIdUid is kept instead of taking the
     * clicked user's uid.
     */
    private String jump = "";   //是否跳过用户自己去下一步
    /**
     * Stays null until the first broadcast arrives, which stores an empty string for a missing
     * extra. It is forwarded unchanged to DyjHouseActivityV2 and as the "jumpLink" extra of
     * VillaContainerActivity.
     */
    private String actionUrl;
    /**
     * A non-empty value takes over every confirmed click: it opens PublicInfoWebActivity for a
     * result and skips the ascene routing entirely.
     */
    private String jumpLink = "";
    private String aName = "";
    /**
     * One-based search page. A new search and a pull refresh set it to 1, and load-more increments
     * it. getSearchData reads it to decide between replacing and appending results.
     */
    private int page = 1;
    private SearchListAdapter searchListAdapter;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Cached so that dialogs, activity launches and the unregister call in onDestroy all use
        // the same host activity.
        activity = getActivity();
        /**注册广播**/
        IntentFilter filter = new IntentFilter("getactionurl");
        // A local broadcast manager only delivers intents sent inside this app process, through
        // the same manager.
        receiver = new mBroadcastReceiver();
        LocalBroadcastManager.getInstance(activity).registerReceiver(receiver, filter);
        // Both adapters start with empty lists, so the lists can lay out before the first
        // presenter response without any null checks.
        adapter = new SceneListAdapter(new ArrayList<GetSearchEntity.Data>());
        expandableListView.setAdapter(adapter);
        searchListAdapter = new SearchListAdapter(new ArrayList<SceneSearchEntity.Lists>());
        lvSearch.setAdapter(searchListAdapter);
        // Initial group load. cType is still empty here unless a broadcast has already set it.
        presenter.getData("", cType, false);
        showDialog = new ShowDialog(activity);
        lvSearch.setPullRefreshEnable(true);
        lvSearch.setPullLoadEnable(true);
        lvSearch.setXListViewListener(this);
        expandableListView.setGroupIndicator(null);
        // Start in group mode, with the search list hidden.
        setLoad(false);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Reacts only to the keyboard's search action. Other editor actions fall through
                // to the false return.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (etSearch.getText().toString().trim().length() != 0) {
                        // Searching is allowed only when CommonUtil.getHourse returns "1". Any
                        // other value shows a ShowDialog whose right button opens
                        // HousingMallActivity and whose left button just dismisses it.
                        if (CommonUtil.getHourse(activity).equals("1")) {
                            // setLoad(true) clears old search rows and shows the search list
                            // before the request, and page is reset to 1. Together these make
                            // getSearchData replace the rows rather than append to them.
                            setLoad(true);
                            page = 1;
                            presenter.getSearchData(etSearch.getText().toString().trim(),page,true);
                            // Hides the soft keyboard once the query has been sent.
                            pk();
                        } else {
                            showDialog.show("温馨提示", "取消", "立即购置",
                                    "该功能只限有房用户使用，是否去开通？", new ShowDialog.OperOnClickListener() {
                                        @Override
                                        public void leftOnclick(String msg) {
                                            showDialog.dismiss();
                                        }

                                        @Override
                                        public void rightOnclick(String msg) {
                                            PublicStartActivityOper.startActivity(activity, HousingMallActivity.class);
                                        }
                                    });
                        }

                    } else {
                        Toast.makeText(getActivity(), "请输入搜索内容", Toast.LENGTH_SHORT).show();
                    }
                }
                // Returning false leaves the event unconsumed, so the default editor handling
                // still runs after the search.
                return false;
            }
        });
        // The search text button repeats the keyboard search logic exactly, including the
        // getHourse gate and the empty-input toast.
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (etSearch.getText().toString().trim().length() != 0) {
                    if (CommonUtil.getHourse(activity).equals("1")) {
                        setLoad(true);
                        page = 1;
                        presenter.getSearchData(etSearch.getText().toString().trim(), page, true);
                        pk();
                    } else {
                        showDialog.show("温馨提示", "取消", "立即购置",
                                "该功能只限有房用户使用，是否去开通？", new ShowDialog.OperOnClickListener() {
                                    @Override
                                    public void leftOnclick(String msg) {
                                        showDialog.dismiss();
                                    }

                                    @Override
                                    public void rightOnclick(String msg) {
                                        PublicStartActivityOper.startActivity(activity, HousingMallActivity.class);
                                    }
                                });
                    }
                } else {
                    Toast.makeText(getActivity(), "请输入搜索内容", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    @Override
    public void onLoadComplete() {
        lvSearch.stopLoadMore();
        lvSearch.stopRefresh();
    }

    @Override
    public void onRefresh() {
        // Re-queries whatever text the box holds now, which may differ from the query that
        // produced the current rows.
        page=1;
        presenter.getSearchData(etSearch.getText().toString().trim(),page,true);
    }

    @Override
    public void onLoadMore() {
        // The page is incremented before the request. For example, after page 1 returned 20 rows,
        // load-more requests page 2 with false, and getSearchData appends those rows because page
        // is no longer 1.
        page++;
        presenter.getSearchData(etSearch.getText().toString().trim(),page,false);
    }

    /**
     * true shows the search list and empties its rows; false shows the group list. The group data
     * is left untouched in both cases, so switching back needs no reload.
     */
    private void setLoad(boolean searchAciton) {
        if (searchAciton) {
            lvSearch.setVisibility(View.VISIBLE);
            searchListAdapter.cleanData();
            expandableListView.setVisibility(View.GONE);
        } else {
            lvSearch.setVisibility(View.GONE);
            expandableListView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Replaces the bound drawer. The confirm handlers null-check it before closing it on the right
     * gravity.
     */
    public void setDrawerLayout(DrawerLayout drawerLayout) {
        this.drawerLayout = drawerLayout;
    }

    /**
     * Uses tvSearch's window token, so it works no matter which view currently holds focus.
     */
    private void pk() {
        ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(tvSearch.getWindowToken(), 0);
    }

    /**
     * Presets the ids used by routing. A later broadcast overwrites both, and a confirmed click
     * overwrites uid unless jump is "1".
     */
    public void setIdUid(String id, String uid) {
        this.id = id;
        this.uid = uid;
    }


    /**
     * Returns to group mode and reloads with the stored cType.
     */
    public void onRefush() {
        setLoad(false);
        presenter.getData("", cType, false);
    }

    /**
     * Reloads groups with the given type without storing it in cType and without switching the
     * visible list. A later onRefush() therefore reverts to cType.
     */
    public void onRefush(String type) {
        presenter.getData("", type, false);

    }

    /**
     * callback
     */
    public void setCallback(int requestCode) {
        this.requestCode = requestCode;
    }

    public void setJumpLink(String jumpLink, String aName) {
        this.jumpLink = jumpLink;
        this.aName = aName;
    }


    /**
     * Groups are GetSearchEntity.Data entries, and children are each entry's getList. getGroup and
     * getChild return null and every id is 0, so all lookups index data directly by position.
     */
    class SceneListAdapter extends BaseExpandableListAdapter {
        private List<GetSearchEntity.Data> data;

        public SceneListAdapter(List<GetSearchEntity.Data> data) {
            this.data = data;
        }

        /**
         * Replaces the list reference instead of appending, so the adapter then holds the
         * presenter's own list object.
         */
        public void addData(List<GetSearchEntity.Data> data) {
            this.data = data;
            notifyDataSetChanged();
        }

        /**
         * Empties the current list without notifying. getData relies on the addData call that
         * follows to trigger the redraw.
         */
        public void cleanData() {
            if (data != null) {
                data.clear();
            }
        }

        @Override
        public int getGroupCount() {
            return data.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // For group 0 this is at least 1 after getData, because an empty first group receives
            // a placeholder entry.
            return data.get(groupPosition).getList().size();
        }

        @Override
        public Object getGroup(int groupPosition) {
            return null;
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return null;
        }

        @Override
        public long getGroupId(int groupPosition) {
            return 0;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return 0;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            ParentHolder parentHolder;
            if (convertView == null) {
                parentHolder = new ParentHolder();
                // Each inflated row gets a holder as its tag, so recycled views skip the
                // findViewById lookups.
                convertView = LayoutInflater.from(getActivity()).inflate(R.layout.item_pscene, null);
                parentHolder.tvTitle = (TextView) convertView.findViewById(R.id.tv_parenttitle);
                convertView.setTag(parentHolder);
            } else {
                parentHolder = (ParentHolder) convertView.getTag();
            }
            // Titles are chosen by position alone: group 0, group 1, and one shared title for
            // every later group.
            if (groupPosition == 0) {
                parentHolder.tvTitle.setText("我的密友");
            } else if (groupPosition == 1) {
                parentHolder.tvTitle.setText("我的关注");
            } else {
                parentHolder.tvTitle.setText("推荐用户");
            }

            // Hides the title of an empty group while keeping its header row. This happens for
            // groups past 0, since group 0 always has at least the placeholder.
            if(data.get(groupPosition).getList().size()==0){
                parentHolder.tvTitle.setVisibility(View.GONE);
            }else {
                parentHolder.tvTitle.setVisibility(View.VISIBLE);
            }
            return convertView;
        }

        @Override
        public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            ChildHolder childHolder;
            if (convertView == null) {
                childHolder = new ChildHolder();
                convertView = LayoutInflater.from(getActivity()).inflate(R.layout.item_cscene, null);
                childHolder.cvHeard = (CircleImageView) convertView.findViewById(R.id.cv_heard);
                childHolder.ivGender = (ImageView) convertView.findViewById(R.id.iv_gender);
                childHolder.tvAge = (TextView) convertView.findViewById(R.id.tv_age);
                childHolder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
                childHolder.llSearch = (LinearLayout) convertView.findViewById(R.id.ll_search);
                childHolder.rlUserInfoItem = (RelativeLayout) convertView.findViewById(R.id.rl_userinfoiten);
                convertView.setTag(childHolder);
            } else {
                childHolder = (ChildHolder) convertView.getTag();
            }
            // Only the first group can hold the placeholder inserted by getData, so only it checks
            // for one.
            if (groupPosition == 0) {

                // The placeholder is recognised as a list of exactly one entry whose user_name is
                // "1". In that case the search entry is shown instead of the user row, and it
                // opens TuijianLinjuActivity.
                if (data.get(groupPosition).getList().size() == 1 && data.get(groupPosition).getList().get(0).getUser_name().equals("1")) {
                    childHolder.llSearch.setVisibility(View.VISIBLE);
                    childHolder.rlUserInfoItem.setVisibility(View.GONE);
                    childHolder.llSearch.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            PublicStartActivityOper.startActivity(activity, TuijianLinjuActivity.class);
                        }
                    });
                } else {
                    childHolder.llSearch.setVisibility(View.GONE);
                    childHolder.rlUserInfoItem.setVisibility(View.VISIBLE);

                    // Normal user row. Gender "1" shows the man icon and any other value the woman
                    // icon; birth year and name fill the text views.
                    imageLoader.displayImage(data.get(groupPosition).getList().get(childPosition).getImage_url(), childHolder.cvHeard, ImageOptions.petOptions);
                    if (data.get(groupPosition).getList().get(childPosition).getGender().equals("1")) {
                        childHolder.ivGender.setImageResource(R.drawable.icon_man);
                    } else {
                        childHolder.ivGender.setImageResource(R.drawable.icon_woman);
                    }
                    childHolder.tvAge.setText(data.get(groupPosition).getList().get(childPosition).getBirth_year());
                    childHolder.tvName.setText(data.get(groupPosition).getList().get(childPosition).getUser_name());
                    // The listener is reattached on every bind. A recycled view therefore always
                    // responds for its current group and child positions.
                    convertView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            new CustomDialog.Builder(activity)
                                    .setTitle("提示")
                                    .setMessage("是否确认邀请" + data.get(groupPosition).getList().get(childPosition).getUser_name() + "一起" + aName)
                                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();

                                        }
                                    }).setRecomendButton("确认", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();

                                    // The drawer is closed before any navigation, whichever branch
                                    // follows.
                                    if (drawerLayout != null) {
                                        drawerLayout.closeDrawer(Gravity.RIGHT);

                                    }
                                    // A set jumpLink still records the clicked uid, then opens the
                                    // web page with jumpLink as "data0" and an empty "data1", and
                                    // returns before any scene routing.
                                    if (!StringUtil.isEmpty(jumpLink)) {
                                        uid = data.get(groupPosition).getList().get(childPosition).getUid();
                                        Intent intent = new Intent(getActivity(), PublicInfoWebActivity.class);
                                        intent.putExtra("data0", jumpLink);
                                        intent.putExtra("data1", "");
                                        getActivity().startActivityForResult(intent, requestCode);
                                        return;
                                    }
                                    if (!jump.equals("1")) {
                                        uid = data.get(groupPosition).getList().get(childPosition).getUid();

                                    }
                                    // Numeric ascene values map to fixed arguments of
                                    // DyjHouseActivityV2. For example, ascene "2" passes 1 and
                                    // ascene "3" passes 2, together with uid, "1", jump,
                                    // actionUrl, aName, aType and id.
                                    if (ascene.equals("1")) {
                                        PublicStartActivityOper.startActivity(activity, DyjHouseActivityV2.class, 4, uid, "1", jump, actionUrl, aName, aType, id);
                                    }
                                    else if (ascene.equals("2")) {
                                        PublicStartActivityOper.startActivity(activity, DyjHouseActivityV2.class, 1, uid, "1", jump, actionUrl, aName, aType, id);
                                    }
                                    else if (ascene.equals("3")) {
                                        PublicStartActivityOper.startActivity(activity, DyjHouseActivityV2.class, 2, uid, "1", jump, actionUrl, aName, aType, id);
                                    }
                                    //聊天
                                    else if (ascene.equals("9")) {
                                        // In this first group the chat branch also checks that
                                        // getHourse returns "1". The rows of other groups and the
                                        // search list start chat without this check.
                                        if (CommonUtil.getHourse(activity).equals("1")) {
                                            try {
                                                // Caches the name and image under uid before opening
                                                // chat. Any exception is printed and swallowed, so
                                                // the dialog simply closes without navigating.
                                                UserCacheTableOper.save(uid, data.get(groupPosition).getList().get(childPosition).getUser_name(), data.get(groupPosition).getList().get(childPosition).getImage_url());
                                                PublicStartActivityOper.startChat(activity, 3, false, uid, data.get(groupPosition).getList().get(childPosition).getUser_name());
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        } else {
                                            showDialog.show("温馨提示", "取消", "立即购置",
                                                    "该功能只限有房用户使用，是否去开通？", new ShowDialog.OperOnClickListener() {
                                                        @Override
                                                        public void leftOnclick(String msg) {
                                                            showDialog.dismiss();
                                                        }

                                                        @Override
                                                        public void rightOnclick(String msg) {
                                                            PublicStartActivityOper.startActivity(activity, HousingMallActivity.class);
                                                        }
                                                    });
                                        }
                                    }
                                    else if (ascene.equals("4") || ascene.equals("5") || ascene.equals("6") || ascene.equals("7") || ascene.equals("8")) {
                                        // The villa screen receives uid as "hourseId", the ascene
                                        // converted by GetFoolIdUtil.getFoolId, the child's floor
                                        // id, and a fixed "jump" of "2".
                                        Intent intent = new Intent(activity, VillaContainerActivity.class);
                                        intent.putExtra("hourseId", uid);
                                        intent.putExtra("ascene", GetFoolIdUtil.getFoolId(ascene));
                                        intent.putExtra("foolId", data.get(groupPosition).getList().get(childPosition).getFloor_id());
                                        intent.putExtra("jump", "2");
                                        intent.putExtra("jumpLink", actionUrl);
                                        intent.putExtra("atype", aType);
                                        intent.putExtra("buttonName", aName);
                                        intent.putExtra("actionId", id);
                                        activity.startActivity(intent);
                                    }
                                }
                            }).create().show();
                        }
                    });
                }
            } else {
                // Groups after the first never contain the placeholder, so they always show the
                // user row and hide the search entry.
                childHolder.llSearch.setVisibility(View.GONE);
                childHolder.rlUserInfoItem.setVisibility(View.VISIBLE);
                imageLoader.displayImage(data.get(groupPosition).getList().get(childPosition).getImage_url(), childHolder.cvHeard, ImageOptions.petOptions);
                if (data.get(groupPosition).getList().get(childPosition).getGender().equals("1")) {
                    childHolder.ivGender.setImageResource(R.drawable.icon_man);
                } else {
                    childHolder.ivGender.setImageResource(R.drawable.icon_woman);
                }
                childHolder.tvAge.setText(data.get(groupPosition).getList().get(childPosition).getBirth_year());
                childHolder.tvName.setText(data.get(groupPosition).getList().get(childPosition).getUser_name());
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        new CustomDialog.Builder(activity)
                                .setTitle("提示")
                                .setMessage("是否确认邀请" + data.get(groupPosition).getList().get(childPosition).getUser_name() + "一起" + aName)
                                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();

                                    }
                                }).setRecomendButton("确认", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();

                                if (drawerLayout != null) {
                                    drawerLayout.closeDrawer(Gravity.RIGHT);

                                }
                                if (!StringUtil.isEmpty(jumpLink)) {
                                    uid = data.get(groupPosition).getList().get(childPosition).getUid();
                                    Intent intent = new Intent(getActivity(), PublicInfoWebActivity.class);
                                    intent.putExtra("data0", jumpLink);
                                    intent.putExtra("data1", "");
                                    getActivity().startActivityForResult(intent, requestCode);
                                    return;
                                }
                                if (!jump.equals("1")) {
                                    uid = data.get(groupPosition).getList().get(childPosition).getUid();

                                }
                                if (ascene.equals("1")) {
                                    PublicStartActivityOper.startActivity(activity, DyjHouseActivityV2.class, 4, uid, "1", jump, actionUrl, aName, aType, id);
                                }
                                else if (ascene.equals("2")) {
                                    PublicStartActivityOper.startActivity(activity, DyjHouseActivityV2.class, 1, uid, "1", jump, actionUrl, aName, aType, id);
                                }
                                else if (ascene.equals("3")) {
                                    PublicStartActivityOper.startActivity(activity, DyjHouseActivityV2.class, 2, uid, "1", jump, actionUrl, aName, aType, id);
                                }
                                //聊天
                                else if (ascene.equals("9")) {
                                    try {
                                        UserCacheTableOper.save(uid, data.get(groupPosition).getList().get(childPosition).getUser_name(), data.get(groupPosition).getList().get(childPosition).getImage_url());
                                        PublicStartActivityOper.startChat(activity, 3, false, uid, data.get(groupPosition).getList().get(childPosition).getUser_name());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else if (ascene.equals("4") || ascene.equals("5") || ascene.equals("6") || ascene.equals("7") || ascene.equals("8")) {
                                    Intent intent = new Intent(activity, VillaContainerActivity.class);
                                    intent.putExtra("hourseId", uid);
                                    intent.putExtra("ascene", GetFoolIdUtil.getFoolId(ascene));
                                    intent.putExtra("foolId", data.get(groupPosition).getList().get(childPosition).getFloor_id());
                                    intent.putExtra("jump", "2");
                                    intent.putExtra("jumpLink", actionUrl);
                                    intent.putExtra("atype", aType);
                                    intent.putExtra("buttonName", aName);
                                    intent.putExtra("actionId", id);
                                    activity.startActivity(intent);
                                }
                            }
                        }).create().show();
                    }
                });
            }
            return convertView;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            // Children report as unselectable, so taps are handled only by the row listener set in
            // getChildView.
            return false;
        }
    }

    /**
     * 展开
     */
    private void openGroup() {
        // Consuming every group click by returning true stops the user from collapsing groups.
        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
                return true;
            }
        });
        // Expands the first three group positions, matching the three titles chosen in
        // getGroupView.
        for (int i = 0; i < 3; i++) {
            expandableListView.expandGroup(i);
        }
    }

    /**
     * Tag holder for group rows.
     */
    class ParentHolder {
        TextView tvTitle;
    }

    /**
     * Shared by both adapters. SearchListAdapter never fills llSearch or rlUserInfoItem, so those
     * stay null in search rows.
     */
    class ChildHolder {
        RelativeLayout rlUserInfoItem;
        LinearLayout llSearch;
        CircleImageView cvHeard;
        ImageView ivGender;
        TextView tvAge;
        TextView tvName;
    }

    @Override
    protected SceneListPresent createPresenter() {
        // Mosby calls this to build the presenter, which receives the host activity.
        return new SceneListPresent(getActivity());
    }

    @Override
    public void getData(GetSearchEntity getSearchEntity) {
        // Group results can arrive while the keyboard is open, so it is hidden first. The code
        // expects at least one group, because it reads get(0) unconditionally.
        pk();
        // 没有密友时放入一个占位项，显示搜索入口
        if (getSearchEntity.getData().get(0).getList().size() == 0) {
            GetSearchEntity.Lists list = new GetSearchEntity.Lists();
            // The user_name value "1" is the marker that getChildView checks to show the search
            // entry instead of a user.
            list.setUser_name("1");
            List<GetSearchEntity.Lists> listses = new ArrayList<>();
            listses.add(list);
            getSearchEntity.getData().get(0).setList(listses);
        }
        // Clears the old list, then swaps in the new one and notifies. The groups are re-expanded
        // afterwards because new data can leave them collapsed.
        adapter.cleanData();
        adapter.addData(getSearchEntity.getData());
        openGroup();
    }

    @Override
    public void getSearchData(SceneSearchEntity sceneSearchEntity) {
        // Stops the refresh and load-more indicators before the rows change, whether or not data
        // came back.
        onLoadComplete();

        if(sceneSearchEntity.getData()!=null){
            // Page 1 replaces the rows and later pages append. For example, a refresh sets page to
            // 1, so its response discards the previously loaded pages.
            if(page==1){
                searchListAdapter.cleanData();
                searchListAdapter.addData(sceneSearchEntity.getData().getList());
            }else {
                searchListAdapter.addData(sceneSearchEntity.getData().getList());
            }
            // A page of fewer than 20 rows is treated as the last one. For example, 20 rows keep
            // load-more enabled, while 7 rows disable it. A null data field also disables it.
            if(sceneSearchEntity.getData().getList().size()<20){
                lvSearch.setPullLoadEnable(false);
            }else {
                lvSearch.setPullLoadEnable(true);
            }
        }else {
            lvSearch.setPullLoadEnable(false);
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_scenelist;
    }

    //搜索列表
    class SearchListAdapter extends BaseAdapter {
        List<SceneSearchEntity.Lists> listses = new ArrayList<>();

        public SearchListAdapter(List<SceneSearchEntity.Lists> listses) {
            // The constructor argument replaces the field initializer's list, so the caller's list
            // is the one that gets mutated.
            this.listses = listses;
        }

        @Override
        public int getCount() {
            return listses.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        public void addData(List<SceneSearchEntity.Lists> listses) {
            this.listses.addAll(listses);
            notifyDataSetChanged();
        }

        public void cleanData() {
            // Unlike SceneListAdapter.cleanData, this notifies right away, so setLoad(true) blanks
            // the visible list before the new search returns.
            this.listses.clear();
            notifyDataSetChanged();
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ChildHolder childHolder;
            if (convertView == null) {
                childHolder = new ChildHolder();
                convertView = LayoutInflater.from(getActivity()).inflate(R.layout.item_cscene, null);
                childHolder.cvHeard = (CircleImageView) convertView.findViewById(R.id.cv_heard);
                childHolder.ivGender = (ImageView) convertView.findViewById(R.id.iv_gender);
                childHolder.tvAge = (TextView) convertView.findViewById(R.id.tv_age);
                childHolder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
                convertView.setTag(childHolder);
            } else {
                childHolder = (ChildHolder) convertView.getTag();
            }
            // Binds the row the same way as the group rows: a gender "1" check for the icon, then
            // birth year and name.
            imageLoader.displayImage(listses.get(position).getImage_url(), childHolder.cvHeard, ImageOptions.petOptions);
            if (listses.get(position).getGender().equals("1")) {
                childHolder.ivGender.setImageResource(R.drawable.icon_man);
            } else {
                childHolder.ivGender.setImageResource(R.drawable.icon_woman);
            }
            childHolder.tvAge.setText(listses.get(position).getBirth_year());
            childHolder.tvName.setText(listses.get(position).getUser_name());
            // The click flow mirrors the group rows, reading uid and name from listses at this
            // position. The dialog captures that position, so the list must not shrink while the
            // dialog is open.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new CustomDialog.Builder(activity)
                            .setTitle("提示")
                            .setMessage("是否确认邀请" + listses.get(position).getUser_name() + "一起" + aName)
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();

                                }
                            }).setRecomendButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();

                            if (drawerLayout != null) {
                                drawerLayout.closeDrawer(Gravity.RIGHT);

                            }
                            if (!StringUtil.isEmpty(jumpLink)) {
                                uid = listses.get(position).getUid();
                                Intent intent = new Intent(getActivity(), PublicInfoWebActivity.class);
                                intent.putExtra("data0", jumpLink);
                                intent.putExtra("data1", "");
                                getActivity().startActivityForResult(intent, requestCode);
                                return;
                            }
                            if (!jump.equals("1")) {
                                uid = listses.get(position).getUid();

                            }
                            if (ascene.equals("1")) {
                                PublicStartActivityOper.startActivity(activity, DyjHouseActivityV2.class, 4, uid, "1", jump, actionUrl, aName, aType, id);
                            }
                            else if (ascene.equals("2")) {
                                PublicStartActivityOper.startActivity(activity, DyjHouseActivityV2.class, 1, uid, "1", jump, actionUrl, aName, aType, id);
                            }
                            else if (ascene.equals("3")) {
                                PublicStartActivityOper.startActivity(activity, DyjHouseActivityV2.class, 2, uid, "1", jump, actionUrl, aName, aType, id);
                            }
                            //聊天
                            else if (ascene.equals("9")) {
                                // Chat starts here without the getHourse check that guards the
                                // search itself.
                                try {
                                    UserCacheTableOper.save(uid, listses.get(position).getUser_name(), listses.get(position).getImage_url());
                                    PublicStartActivityOper.startChat(activity, 3, false, uid, listses.get(position).getUser_name());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            else if (ascene.equals("4") || ascene.equals("5") || ascene.equals("6") || ascene.equals("7") || ascene.equals("8")) {
                                Intent intent = new Intent(activity, VillaContainerActivity.class);
                                intent.putExtra("hourseId", uid);
                                intent.putExtra("ascene", GetFoolIdUtil.getFoolId(ascene));
                                // Search results pass an empty floor id, whereas group rows pass
                                // the child's getFloor_id.
                                intent.putExtra("foolId", "");
                                intent.putExtra("jump", "2");
                                intent.putExtra("jumpLink", actionUrl);
                                intent.putExtra("atype", aType);
                                intent.putExtra("buttonName", aName);
                                intent.putExtra("actionId", id);
                                activity.startActivity(intent);
                            }
                        }
                    }).create().show();
                }
            });
            return convertView;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Uses the activity cached in onViewCreated, because the receiver was registered through
        // that same LocalBroadcastManager instance.
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(receiver);
    }

    /**
     * 接收活动参数
     */
    public class mBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            actionUrl = StringUtil.strNullToEmp(intent.getStringExtra("actionurl"));
            id = StringUtil.strNullToEmp(intent.getStringExtra("actionid"));
            uid = StringUtil.strNullToEmp(intent.getStringExtra("uid"));
            ascene = StringUtil.strNullToEmp(intent.getStringExtra("ascene"));
            aType = StringUtil.strNullToEmp(intent.getStringExtra("atype"));
            jump = StringUtil.strNullToEmp(intent.getStringExtra("jump"));
            aName = StringUtil.strNullToEmp(intent.getStringExtra("aName"));
            intent.getExtras();
            // Only aType "5" together with ascene "8" sets cType to "8" and shows tvNoSearch;
            // every other combination clears both. The new cType is used on the next getData call,
            // since the receiver does not reload the list itself.
            if (aType.equals("5") && ascene.equals("8")) {
                cType = "8";
                tvNoSearch.setVisibility(View.VISIBLE);
            } else {
                cType = "";
                tvNoSearch.setVisibility(View.GONE);
            }
        }
    }
}
