/*
 * Shows a grid of either housekeepers or pet figures, chosen by the "data1" extra, and lets the
 * user switch to another one. initView reads the extras into titleName and flag, registers with
 * EventBus and installs the adapter; initData then posts a token-only request whose response class
 * picks which onEventMainThread handler fills the adapter. flag is read again by the adapter's
 * count, cell binding and click handling, so it must stay fixed while the screen is open. Tapping
 * the button of any cell after the first sends a change request, and a successful reply sets
 * RESULT_OK and finishes the activity.
 */
package com.xj.activity.newactivity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.ly.base.BaseAppCompatActivityLy;
import com.ly.net.EntityWrapperLy;
import com.ly.net.RequestParameter;
import com.ly.utils.ToastUtils;
import com.xj.activity.dialog.HKDialog;
import com.xj.divineloveparadise.R;
import com.xj.newMvp.Entity.GetPetShowEntity;
import com.xj.newMvp.http.CommonRequest;
import com.xj.newMvp.http.DoNetWork;
import com.xj.newMvp.view.StartNumCreatUtil;
import com.xj.utils.StringUtil;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.ChangeHKWrapper;
import com.xj.wrapper.ChangeHKWrappers;

import io.rong.eventbus.EventBus;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 更换管家
 */
public class ChangeHousekeeperActivity extends BaseAppCompatActivityLy {
    /**
     * The four views below are filled by ButterKnife.bind in initView and are null before that
     * call.
     */
    @BindView(R.id.tv_chknum)
    TextView tvNum;
    @BindView(R.id.gridview_chk)
    GridView gravityHD;
    @BindView(R.id.tv_defaultsort)
    TextView tvDefaultSort;
    @BindView(R.id.tv_petup)
    TextView tvPetUp;
    private HousekeeperateAdapter adapter;
    /**
     * From the "data0" extra; when non-empty it becomes the title and makes tvPetUp visible.
     */
    private String titleName;
    /**
     * From the "data1" extra; only the exact string "1" selects pet mode, and any other value,
     * including an empty one, selects housekeeper mode.
     */
    private String flag;

    @Override
    public int getLayoutId() {
        return R.layout.activity_changehousekeep;
    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public void initView() {
        // Registering here lets the onEventMainThread methods below receive response objects;
        // EventBus picks the handler by the posted object's type.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        // The sort label is hidden in both modes, while tvPetUp is shown only when a title was
        // passed.
        tvDefaultSort.setVisibility(View.GONE);
        titleName = getIntent().getStringExtra("data0");
        flag = StringUtil.strNullToEmp(getIntent().getStringExtra("data1"));
        if (!StringUtil.isEmpty(titleName)) {
            tvPetUp.setVisibility(View.VISIBLE);
        }

        setTitleText(StringUtil.isEmpty(titleName) ? "我的管家" : titleName);
        // The adapter starts with empty lists, so the grid shows nothing until a handler supplies
        // data.
        adapter = new HousekeeperateAdapter(this, new ChangeHKWrapper());
        gravityHD.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // Both branches send only user_token; they differ in endpoint and in the response class,
        // which decides whether the ChangeHKWrapper or the GetPetShowEntity handler receives the
        // result.
        if (!"1".equals(flag)) {
            // parameter is shared by every request of this activity, so it is cleared to drop
            // entries such as hkId left by an earlier request.
            parameter.clear();
            parameter.add(new RequestParameter("user_token", getToken()));
            volleyRequest.urlPost(UrlUtils.getNewUrl(UrlUtils.GET_HKINFO), "", parameter,
                    ChangeHKWrapper.class, false, getClass().getName());
        } else {
            parameter.clear();
            parameter.add(new RequestParameter("user_token", getToken()));
            volleyRequest.urlPost(UrlUtils.getNewUrl(UrlUtils.GETPETSHOW), "", parameter,
                    GetPetShowEntity.class, false, getClass().getName());
        }

    }

    @Override
    public void event() {

    }

    @Override
    public void refresh() {

    }

    @Override
    public void setValue() {

    }

    /**
     * A null response or one without a list is ignored, leaving the loading layout in place.
     * Otherwise the list replaces the adapter's contents and the label shows owned against total,
     * for example "拥有数量:3/10" for mytotal 3 and total 10.
     */
    public void onEventMainThread(ChangeHKWrapper wrapper) {
        if (wrapper != null && wrapper.getList() != null) {
            ShowContentView();
            SetLoadingLayoutVisibility(false);
            adapter.addList(wrapper.getList());
            tvNum.setText("拥有数量:" + wrapper.getMytotal() + "/" + wrapper.getTotal());
        }
    }

    /**
     * Works like the housekeeper handler but fills the pet list, which the adapter shows only when
     * flag is "1".
     */
    public void onEventMainThread(GetPetShowEntity entity) {
        if (entity != null &&entity.getList() != null ) {
            ShowContentView();
            SetLoadingLayoutVisibility(false);
            adapter.addPetList(entity.getList());
            tvNum.setText("拥有数量:" + entity.getMytotal() + "/" + entity.getTotal());
        }
    }

    /**
     * Caches one cell's view lookups; getView stores it in the cell's tag so recycled cells skip
     * findViewById.
     */
    class Holder {
        ImageView ivHall;
        TextView tvHallName, tvStyle, tvDefault;

        ImageView ivHallGrade1;
        ImageView ivHallGrade2;
        ImageView ivHallGrade3;
        ImageView ivHallGrade4;
        ImageView ivHallGrade5;
        ImageView ivHallGrade6;
        ImageView ivHallGrade7;
        ImageView ivHallGrade8;
        ImageView ivHallGrade9;
        ImageView ivHallGrade10;
        ImageView ivHallHK;
    }

    /**
     * Keeps a housekeeper list and a pet list side by side; flag decides which one getCount and
     * getView read, so the other stays empty for the screen's lifetime.
     */
    public class HousekeeperateAdapter extends BaseAdapter {
        private List<ChangeHKWrapper.HKInfo> list = new ArrayList<>();
        private ChangeHKWrapper wrapper = new ChangeHKWrapper();
        private Activity activity;
        private List<GetPetShowEntity.PetInfo> petList = new ArrayList<>();

        public HousekeeperateAdapter(Activity activity, ChangeHKWrapper wrapper) {
            this.activity = activity;
            this.wrapper = wrapper;
        }

        @Override
        public int getCount() {
            // getView reads the same list chosen here, so the positions it receives always fall
            // inside that list.
            if (!"1".equals(flag)) {
                return list.size();
            }
            return petList.size();
        }

        /**
         * Replaces rather than appends: the old items are cleared first, so repeated responses do
         * not duplicate cells.
         */
        public void addList(List<ChangeHKWrapper.HKInfo> list) {
            this.list.clear();
            this.list.addAll(list);
            notifyDataSetChanged();
        }
        public void addPetList(List<GetPetShowEntity.PetInfo> list) {
            this.petList.clear();
            this.petList.addAll(list);
            notifyDataSetChanged();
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
        public View getView(final int position, View convertView, ViewGroup parent) {
            Holder holder;
            if (convertView == null) {
                // Inflated with a null root, so the item layout's own root layout parameters are
                // dropped and the grid supplies defaults.
                convertView = LayoutInflater.from(activity).inflate(R.layout.item_hoursedecorate, null);
                holder = new Holder();
                holder.ivHall = (ImageView) convertView.findViewById(R.id.iv_hallbg);
                holder.tvHallName = (TextView) convertView.findViewById(R.id.tv_hallname);
                holder.ivHallGrade1 = (ImageView) convertView.findViewById(R.id.iv_hallgrade1);
                holder.ivHallGrade2 = (ImageView) convertView.findViewById(R.id.iv_hallgrade2);
                holder.ivHallGrade3 = (ImageView) convertView.findViewById(R.id.iv_hallgrade3);
                holder.ivHallGrade4 = (ImageView) convertView.findViewById(R.id.iv_hallgrade4);
                holder.ivHallGrade5 = (ImageView) convertView.findViewById(R.id.iv_hallgrade5);
                holder.ivHallGrade6 = (ImageView) convertView.findViewById(R.id.iv_hallgrade6);
                holder.ivHallGrade7 = (ImageView) convertView.findViewById(R.id.iv_hallgrade7);
                holder.ivHallGrade8 = (ImageView) convertView.findViewById(R.id.iv_hallgrade8);
                holder.ivHallGrade9 = (ImageView) convertView.findViewById(R.id.iv_hallgrade9);
                holder.ivHallGrade10 = (ImageView) convertView.findViewById(R.id.iv_hallgrade10);
                holder.ivHallHK = (ImageView) convertView.findViewById(R.id.iv_hallbghk);
                holder.tvStyle = (TextView) convertView.findViewById(R.id.tv_style);
                holder.tvDefault = (TextView) convertView.findViewById(R.id.tv_default);
                convertView.setTag(holder);
            } else {
                holder = (Holder) convertView.getTag();
            }
            // Position 0 is treated as the item in use: it shows the style caption and a "默认"
            // label that does nothing when tapped. Every other position gets a label that switches
            // to that item.
            if (position == 0) {
                holder.tvStyle.setVisibility(View.VISIBLE);
                holder.tvDefault.setBackgroundResource(R.drawable.boder_corners_5);
                holder.tvDefault.setTextColor(getResources().getColor(com.allen.library.R.color.white));
                holder.tvDefault.setText("默认");
                // a recycled view may still carry the listener of another position
                holder.tvDefault.setOnClickListener(null);
            } else {
                holder.tvStyle.setVisibility(View.GONE);
                holder.tvDefault.setBackgroundResource(R.drawable.boder_corners_4);
                holder.tvDefault.setTextColor(getResources().getColor(org.pelvenix.skutils.R.color.black));

                if (!"1".equals(flag)) {
                    holder.tvDefault.setText("任用");
                } else {
                    holder.tvDefault.setText("使用");
                }
                // The listener looks up the item by index when tapped, so it acts on whatever the
                // current list holds at that position; housekeeper mode calls doChange with hk_id,
                // pet mode calls doPetChange with figure_id.
                holder.tvDefault.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!"1".equals(flag)) {
                            doChange(list.get(position).getHk_id());
                        } else {
                            doPetChange(petList.get(position).getFigure_id());
                        }
                    }
                });
            }

            // Set in one of the two branches below and read by the star switch after them.
            String hk_star;
            if (!"1".equals(flag)) {
                // Housekeeper mode shows ivHallHK and hides ivHall, and pet mode does the reverse;
                // each branch sets both visibilities because a recycled cell may come from either
                // state.
                holder.ivHallHK.setVisibility(View.VISIBLE);
                holder.ivHall.setVisibility(View.GONE);
                holder.tvStyle.setText("当前任用管家");
                imageLoader.displayImage(list.get(position).getHk_thumb(), holder.ivHallHK, options);
                holder.tvHallName.setText(list.get(position).getHk_name());
                // Tapping the housekeeper picture opens a dialog with that housekeeper's thumb,
                // star, name, character, identity and memo.
                holder.ivHallHK.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showDialog(list.get(position).getHk_thumb(), list.get(position).getHk_star(), list.get(position).getHk_name(),
                                list.get(position).getHk_character(), list.get(position).getHk_identity(), list.get(position).getHk_memo());
                    }
                });
                hk_star = list.get(position).getHk_star();
            } else {
                holder.ivHallHK.setVisibility(View.GONE);
                holder.ivHall.setVisibility(View.VISIBLE);
                holder.tvStyle.setText("当前宠物形象");
                imageLoader.displayImage(petList.get(position).getFigure_url(), holder.ivHall, options);
                holder.tvHallName.setText(petList.get(position).getFigure_name());
                holder.ivHall.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                hk_star = petList.get(position).getFigure_star();
            }


            // Every grade view is hidden first, so a recycled cell keeps none of its last item's stars.
            for (View star : new View[]{holder.ivHallGrade1, holder.ivHallGrade2, holder.ivHallGrade3, holder.ivHallGrade4,
                    holder.ivHallGrade5, holder.ivHallGrade6, holder.ivHallGrade7, holder.ivHallGrade8, holder.ivHallGrade9, holder.ivHallGrade10}) {
                star.setVisibility(View.GONE);
            }
            // Only the strings "1" to "10" pass grade views on: for "3" the first three go to
            // StartNumCreatUtil.creatStart, and any other value leaves all ten hidden. A null star
            // value makes the String switch throw NullPointerException.
            switch (hk_star) {
                case "1":
                    StartNumCreatUtil.creatStart(holder.ivHallGrade1);
                    break;
                case "2":
                    StartNumCreatUtil.creatStart(holder.ivHallGrade1, holder.ivHallGrade2);
                    break;
                case "3":
                    StartNumCreatUtil.creatStart(holder.ivHallGrade1, holder.ivHallGrade2, holder.ivHallGrade3);
                    break;
                case "4":
                    StartNumCreatUtil.creatStart(holder.ivHallGrade1, holder.ivHallGrade2, holder.ivHallGrade3,
                            holder.ivHallGrade4);
                    break;
                case "5":
                    StartNumCreatUtil.creatStart(holder.ivHallGrade1, holder.ivHallGrade2, holder.ivHallGrade3,
                            holder.ivHallGrade4, holder.ivHallGrade5);
                    break;
                case "6":
                    StartNumCreatUtil.creatStart(holder.ivHallGrade1, holder.ivHallGrade2, holder.ivHallGrade3,
                            holder.ivHallGrade4, holder.ivHallGrade5, holder.ivHallGrade6);
                    break;
                case "7":
                    StartNumCreatUtil.creatStart(holder.ivHallGrade1, holder.ivHallGrade2, holder.ivHallGrade3,
                            holder.ivHallGrade4, holder.ivHallGrade5, holder.ivHallGrade6, holder.ivHallGrade7);
                    break;
                case "8":
                    StartNumCreatUtil.creatStart(holder.ivHallGrade1, holder.ivHallGrade2, holder.ivHallGrade3,
                            holder.ivHallGrade4, holder.ivHallGrade5, holder.ivHallGrade6, holder.ivHallGrade7, holder.ivHallGrade8);
                    break;
                case "9":
                    StartNumCreatUtil.creatStart(holder.ivHallGrade1, holder.ivHallGrade2, holder.ivHallGrade3,
                            holder.ivHallGrade4, holder.ivHallGrade5, holder.ivHallGrade6, holder.ivHallGrade7, holder.ivHallGrade8,
                            holder.ivHallGrade9);
                    break;
                case "10":
                    StartNumCreatUtil.creatStart(holder.ivHallGrade1, holder.ivHallGrade2, holder.ivHallGrade3,
                            holder.ivHallGrade4, holder.ivHallGrade5, holder.ivHallGrade6, holder.ivHallGrade7, holder.ivHallGrade8,
                            holder.ivHallGrade9, holder.ivHallGrade10);
                    break;
            }
            return convertView;
        }

        /**
         * Builds an HKDialog around the given details; the positive button's listener does nothing
         * itself, and the negative one dismisses the dialog.
         */
        private void showDialog(String hk_thumb, String hk_star, String hk_name, String hk_character, String hk_identity, String hk_memo) {
            new HKDialog.Builder(context).setInfo(hk_thumb, hk_star, hk_name, hk_character, hk_identity, hk_memo).setPositiveButton(new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            }).setNegativeButton(new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).create().show();
        }

    }
    /**
     * Sends the chosen figure id as fgId through DoNetWork, with the reply parsed as
     * EntityWrapperLy. The only callback given is onSuccess, which reports RESULT_OK with an empty
     * intent and closes the activity.
     */
    private void doPetChange(String id) {
        final Type type = new TypeToken<EntityWrapperLy>() {}.getType();
        final String url = UrlUtils.getNewUrl(UrlUtils.DOCHANGEPET);
        CommonRequest request = new CommonRequest(this, url);
        request.add("fgId", id);
        new DoNetWork<EntityWrapperLy>(this, url, type, request, "", new DoNetWork.EntityAccessListener<EntityWrapperLy>() {

            @Override
            public void onSuccess(EntityWrapperLy entityCommon) {
                ToastUtils.show(ChangeHousekeeperActivity.this, "更换成功");
                Intent i = new Intent();
                setResult(Activity.RESULT_OK, i);
                finish();
            }

        }, false, true);
    }
    /**
     * Sends user_token and hkId; the reply arrives as ChangeHKWrappers at the handler below rather
     * than as a return value.
     */
    public void doChange(String hkId) {
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("hkId", hkId));
        volleyRequest.urlPost(UrlUtils.getNewUrl(UrlUtils.CHANGE_HK), "", parameter, ChangeHKWrappers.class, false, getClass().getName());
    }

    /**
     * Only code 10000 counts as success; a null reply or any other code leaves the screen open
     * with no message.
     */
    public void onEventMainThread(ChangeHKWrappers wrappers) {
        if (wrappers != null && wrappers.getCode() == 10000) {
            ToastUtils.show(ChangeHousekeeperActivity.this, "更换成功");
            Intent i = new Intent();
            setResult(Activity.RESULT_OK, i);
            finish();
        }
    }
}
