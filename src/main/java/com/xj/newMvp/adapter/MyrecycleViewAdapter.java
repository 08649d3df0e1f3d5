/*
 * Shows a feed of daily records in a RecyclerView, with an optional header view and an optional
 * footer view around the rows. When a header is set, every adapter position after it is shifted by
 * one. Of the remaining positions, the first shows a top-three ranking taken from the entity's
 * rank info. Each later position shows entry realPosition - 1 of the entity's list, styled by its
 * category code string (43 to 51). That code picks the text, the small icons, the type icon and
 * the screen each tap opens. setToPetInfo supplies the two ids the pet link passes, and they are
 * null until it is called.
 */
package com.xj.newMvp.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.xj.activity.tab1.HousingMallActivity;
import com.xj.activity.yuanwangshu161108_v1.TaWishActivity_v1;
import com.xj.activity.yuwangshu161206_V2.XuyuanActivityV2;
import com.xj.divineloveparadise.R;
import com.xj.mvp.view.activity.DongtaiActivityV4;
import com.xj.mvp.view.activity.DongtaiDetailActivityV4;
import com.xj.mvp.view.activity.DyjHouseActivityV2;
import com.xj.mvp.view.activity.DyjPhbActivity;
import com.xj.mvp.view.activity.TarenDyjActivity;
import com.xj.mvp.view.activity.ZhiZunbaoGGActivity;
import com.xj.newMvp.Entity.DailRecordEntity;
import com.xj.newMvp.FindManActivity;
import com.xj.newMvp.utils.StringFormatUtil;
import com.xj.newMvp.utils.ToPetNetWork;
import com.xj.newMvp.view.CircleImageView;
import com.xj.utils.ImageOptions;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.RoundImageView;
import com.xj.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class MyrecycleViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The three view types returned by getItemViewType. onCreateViewHolder uses them to decide
     * whether to wrap the stored header or footer view or to inflate a new row.
     */
    public static final int TYPE_HEADER = 0;  //说明是带有Header的
    public static final int TYPE_FOOTER = 1;  //说明是带有Footer的
    public static final int TYPE_NORMAL = 2;  //说明是不带有header和footer的
    private View mHeaderView;                  //HeaderView
    private View mFooterView;                  //FooterView

    /**
     * Both ids are passed to ToPetNetWork.toPet when the type icon of a 46, 47 or 48 row is
     * tapped. Both stay null until setToPetInfo runs.
     */
    private String mainId;
    private String hourseId;

    /**
     * Shared ImageLoader singleton. Each displayImage call loads its URL into the given view with
     * the given display options.
     */
    protected ImageLoader imageLoader = ImageLoader.getInstance();
    /**
     * Holds both the rank info for the ranking row and the list of records. getItemCount
     * dereferences it on every call, and the constructor stores it as given.
     */
    private DailRecordEntity mDatas;
    private Activity activity;
    /**
     * Half of the default display width in pixels, read once in the constructor. onBindViewHolder
     * scales each record's background height from it.
     */
    private int width;
    private List<String> floors = new ArrayList<>();

    public MyrecycleViewAdapter(Activity ac, DailRecordEntity list) {
        mDatas = list;
        activity = ac;
        width = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth() / 2;
    }

    /**
     * 动态添加数据（让外部调用）
     */
    public void addEntity(DailRecordEntity data) {
        // Replaces the whole entity instead of appending to it, then redraws every row, so callers
        // pass the full data set each time.
        mDatas = data;
        notifyDataSetChanged();
    }

    public View getHeaderView() {
        return mHeaderView;
    }

    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
        // getItemCount already counts the header once mHeaderView is set, so the assignment has to
        // come before the insert notice at position 0.
        notifyItemInserted(0);
    }

    public View getFooterView() {
        return mFooterView;
    }

    public void setFooterView(View footerView) {
        mFooterView = footerView;
        // After the assignment getItemCount includes the footer, so getItemCount() - 1 is the
        // footer's own index. Example: 5 records and no header give a count of 7, so the footer
        // sits at 6 after the ranking row at 0 and records at 1 to 5.
        notifyItemInserted(getItemCount() - 1);
    }

    @Override
    public int getItemViewType(int position) {
        // With neither extra view every position is a normal row. Otherwise the header takes
        // position 0 and the footer takes the last position counted by getItemCount.
        if (mHeaderView == null && mFooterView == null) {
            return TYPE_NORMAL;
        }
        if (mHeaderView != null && position == 0) {
            //第一个item应该加载Header
            return TYPE_HEADER;
        }
        if (mFooterView != null && position == getItemCount() - 1) {
            //最后一个,应该加载Footer
            return TYPE_FOOTER;
        }
        return TYPE_NORMAL;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Header and footer holders wrap the views handed to the setters instead of inflating a
        // row, and ListHolder skips its view lookups for them.
        if (mHeaderView != null && viewType == TYPE_HEADER) {
            return new ListHolder(mHeaderView);
        }
        if (mFooterView != null && viewType == TYPE_FOOTER) {
            return new ListHolder(mFooterView);
        }

        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_homedaily, parent, false);
        ListHolder holder = new ListHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Header and footer rows carry no data and their ListHolder fields stay null, so binding
        // returns before any field is touched.
        if (getItemViewType(position) == TYPE_HEADER || getItemViewType(position) == TYPE_FOOTER) {
            return;
        } else if (holder instanceof ListHolder) {
            // realPosition removes the header offset. 0 is the ranking row, and every later value
            // n maps to list entry n - 1. Example: with a header, layout position 3 gives
            // realPosition 2, which is list index 1.
            int realPosition = getRealPosition(holder);

            if (realPosition == 0){
                ListHolder listHolder1 = (ListHolder) holder;
                // The row layout contains both the ranking block and the user block. This branch
                // shows the first and hides the second, and the normal branch reverses that at its
                // end, because holders are reused between both kinds of row.
                listHolder1.llRankList.setVisibility(View.VISIBLE);
                listHolder1.rlUser.setVisibility(View.GONE);

                // Avatars and names 1 to 3 come from the rank info, and tapping anywhere on the
                // row opens DyjPhbActivity.
                imageLoader.displayImage(mDatas.getRankInfo().getUserImg1(),listHolder1.cvTop1,DisplayImageOptions.createSimple());
                listHolder1.tvTop1.setText(mDatas.getRankInfo().getUserName1());

                imageLoader.displayImage(mDatas.getRankInfo().getUserImg2(),listHolder1.cvTop2,DisplayImageOptions.createSimple());
                listHolder1.tvTop2.setText(mDatas.getRankInfo().getUserName2());

                imageLoader.displayImage(mDatas.getRankInfo().getUserImg3(),listHolder1.cvTop3,DisplayImageOptions.createSimple());
                listHolder1.tvTop3.setText(mDatas.getRankInfo().getUserName3());
                listHolder1.item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        PublicStartActivityOper.startActivity(activity, DyjPhbActivity.class);
                    }
                });
                // The avatar is hidden here and made visible again at the start of the normal
                // branch, since a holder may move between the two kinds of row.
                listHolder1.ivUser.setVisibility(View.GONE);
            }else {
                ListHolder holder1 = (ListHolder) holder;
                holder1.ivUser.setVisibility(View.VISIBLE);
                // Offset by one because the ranking row occupies realPosition 0.
                DailRecordEntity.DailRecordInfo item = mDatas.getList().get(realPosition-1);

                imageLoader.displayImage(item.getImg_url(), holder1.ivUser, ImageOptions.options_head);
                // Gender "1" gets the boy icon. Any other value, null included, gets the girl
                // icon.
                if ("1".equals(item.getGender())) {// 1男
                    holder1.ivSex.setImageDrawable(activity.getResources().getDrawable(R.drawable.icon_sex_boy));
                } else {
                    holder1.ivSex.setImageDrawable(activity.getResources().getDrawable(R.drawable.icon_sex_girl));
                }
                holder1.tvUserName.setText(item.getUser_name());
                holder1.tvTime.setText(item.getSet_time());


                 /*主背景*/
                int imgWidth = width ;
                int imgHeight = imgWidth;
                // Keeps the image's aspect ratio at the fixed width: height = width * imgHeight /
                // imgWidth in integer math, with the multiplication done first. Example: width 540
                // and an image 400 wide and 300 high give 540 * 300 / 400 = 405. A zero imgWidth
                // skips the division and leaves a square, width by width.
                if (item.getImgWidth() != 0){
                    imgHeight = width * item.getImgHeight() / item.getImgWidth();
                }
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, imgHeight);
                holder1.rlBg.setLayoutParams(params);

                // 密友条目中被点击时要打开的用户
                String uid = null;
                // Categories 46, 47 and 48 show only the record image, loaded with
                // ImageOptions.options rather than options_head, and the plain content. The four
                // small icons are hidden because a reused holder may still show them from a 49
                // row.
                if ("46".equals(item.getCategory_name()) || "47".equals(item.getCategory_name())
                        || "48".equals(item.getCategory_name())) {
                    imageLoader.displayImage(item.getRecordeImg(), holder1.rivDailybg, ImageOptions.options);
                    holder1.ivFirst.setVisibility(View.GONE);
                    holder1.ivSecond.setVisibility(View.GONE);
                    holder1.ivThree.setVisibility(View.GONE);
                    holder1.ivFour.setVisibility(View.GONE);
                    holder1.tv.setText(item.getContent());
                }
                /*密友*/
                else if ("49".equals(item.getCategory_name())) {
                    int otherSize = 1;
                    if (Integer.parseInt(item.getUid()) % 3 == 0) {
                        otherSize = 1;
                    } else {
                        otherSize = Integer.parseInt(item.getUid()) % 3;
                    }
                    // A 49 row shows all four icons. The first two come from the reward list and
                    // the last two from the other-image list.
                    holder1.ivFirst.setVisibility(View.VISIBLE);
                    holder1.ivSecond.setVisibility(View.VISIBLE);
                    holder1.ivThree.setVisibility(View.VISIBLE);
                    holder1.ivFour.setVisibility(View.VISIBLE);
                    imageLoader.displayImage(item.getRecordeImg(), holder1.rivDailybg, ImageOptions.options_head);
                    // Category 49 content is "names;rewards;otherNames", each part
                    // comma-separated, e.g. "a,b;r1.png,r2.png;c,d" gives name2 "b" and rewards
                    // r1.png and r2.png. Fewer than two segments blanks every field.
                    String[] content = item.getContent().split(";");
                    String name;
                    String otherName;
                    String reward = "";
                    if (content.length >= 2) {
                        name = content[0];
                        reward = content[1];
                        if (content.length >= 3) {
                            otherName = content[2];
                        }else{
                            otherName = "";
                        }
                    }else{
                        name = "";
                        otherName = "";
                        reward = "";
                    }


                    // Each comma list in this branch needs at least two entries. With fewer, both
                    // values taken from it stay empty strings.
                    String[] namearr = name.split(",");
                    String name1 = "";
                    String name2 = "";
                    if (namearr.length >= 2) {
                        name1 = namearr[0];
                        name2 = namearr[1];
                    }
                    String[] otherNamearr = otherName.split(",");
                    String otherName1 = "";
                    String otherName2 = "";
                    if (otherNamearr.length >= 2) {
                        otherName1 = otherNamearr[0];
                        otherName2 = otherNamearr[1];
                    }
                    // The second entry of the other uid list is the user opened when a 49 row is
                    // tapped. It stays empty when that list has fewer than two entries, and the
                    // tap then does nothing.
                    String[] uidArr = item.getOtherUid().split(",");
                    if (uidArr.length >= 2) {
                        String uid1 = uidArr[0];
                        String uid2 = uidArr[1];
                        uid = uid2;
                    }

                    String[] rewardarr = reward.split(",");
                    String reward1 = "";
                    String reward2 = "";
                    String[] img_arr = item.getOtherImg().split(",");
                    String img1 = "";
                    String img2 = "";
                    if (img_arr.length >= 2) {
                        img1 = img_arr[0];
                        img2 = img_arr[1];
                    }

                    if (rewardarr.length >= 2) {
                        reward1 = rewardarr[0];
                        reward2 = rewardarr[1];
                    }
                    if (name2.trim() != null) {
                        // name2 is highlighted inside the fixed invitation sentence. An empty
                        // name2 still sets the sentence, with an empty name in it.
                        spanText("我同意密友" + name2.trim() + "的邀请，和TA结交为密友", name2.trim(), holder1.tv, R.color.fontcolor3);
                    }

                    // A value counts as an image URL only if it contains ".jpg" or ".png".
                    // Anything else, such as the empty default, shows the local placeholder
                    // drawable. The same test is repeated for the second reward and both other
                    // images.
                    if (!reward1.contains(".jpg") && !reward1.contains(".png")) {
                        holder1.ivFirst.setImageDrawable(activity.getResources().getDrawable(R.drawable._r2_c2));
                    } else {
                        imageLoader.displayImage(reward1, holder1.ivFirst, ImageOptions.options_head);
                    }
                    if (!reward2.contains(".jpg") && !reward2.contains(".png")) {
                        holder1.ivSecond.setImageDrawable(activity.getResources().getDrawable(R.drawable._r2_c2));
                    } else {
                        imageLoader.displayImage(reward2, holder1.ivSecond, ImageOptions.options_head);
                    }


                    if (!img1.contains(".jpg") && !img1.contains(".png")) {
                        holder1.ivThree.setImageDrawable(activity.getResources().getDrawable(R.drawable._r2_c2));
                    } else {
                        imageLoader.displayImage(img1, holder1.ivThree, ImageOptions.options_head);
                    }

                    if (!img2.contains(".jpg") && !img2.contains(".png")) {
                        holder1.ivFour.setImageDrawable(activity.getResources().getDrawable(R.drawable._r2_c2));
                    } else {
                        imageLoader.displayImage(img2, holder1.ivFour, ImageOptions.options_head);
                    }

                }
                else {
                    // All remaining categories hide the four icons and load the record image with
                    // the head options.
                    holder1.ivFirst.setVisibility(View.GONE);
                    holder1.ivSecond.setVisibility(View.GONE);
                    holder1.ivThree.setVisibility(View.GONE);
                    holder1.ivFour.setVisibility(View.GONE);
                    imageLoader.displayImage(item.getRecordeImg(), holder1.rivDailybg, ImageOptions.options_head);

                    if ("43".equals(item.getCategory_name())){
                        // Category 43 wraps the content in the wish sentence and highlights the
                        // content. For a 50 row, the text set here is overwritten by the
                        // category-50 branch further down.
                        spanText("我许下了"+item.getContent()+"的愿望，快来帮我实现吧", item.getContent(), holder1.tv, R.color.fontcolor3);
                    }else{
                        holder1.tv.setText(item.getContent());
                    }
                }

                // For every category, tapping the user area opens TarenDyjActivity with the
                // record's uid.
                holder1.llToUserInfo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        PublicStartActivityOper.startActivity(activity, TarenDyjActivity.class, item.getUid());
                    }
                });
        /*父条目种类*/
                if ("44".equals(item.getCategory_name())){
                    holder1.ivType.setImageResource(R.drawable.icon_buyhourse);
                }else if ("43".equals(item.getCategory_name())){
                    holder1.ivType.setImageResource(R.drawable.icon_wish);
                }else if ("49".equals(item.getCategory_name())){
                    holder1.ivType.setImageResource(R.drawable.icon_dofriend);
                }else if ("46".equals(item.getCategory_name())){
                    holder1.ivType.setImageResource(R.drawable.icon_adopt);
                }else if ("47".equals(item.getCategory_name())){
                    holder1.ivType.setImageResource(R.drawable.icon_challenge);
                }else if ("48".equals(item.getCategory_name())){
                    holder1.ivType.setImageResource(R.drawable.icon_xl);
                }else if ("45".equals(item.getCategory_name())){
                    holder1.ivType.setImageResource(R.drawable.icon_zzb);
                }else if ("50".equals(item.getCategory_name())){
                    // Category 50 rewrites the text set above, highlighting the scene user name
                    // inside the content when that name is non-empty. Scene type "1" and "2" get
                    // their own icons, and any other value gets the island icon.
                    if (!StringUtil.isEmpty(item.getScene_username())){
                        spanText(item.getContent(), item.getScene_username(), holder1.tv, R.color.fontcolor3);
                    }else {
                        holder1.tv.setText(item.getContent());
                    }
                    if (item.getScene_type().equals("1")){
                        holder1.ivType.setImageResource(R.drawable.icon_nz);
                    }else if (item.getScene_type().equals("2")){
                        holder1.ivType.setImageResource(R.drawable.icon_zys);
                    }else {
                        holder1.ivType.setImageResource(R.drawable.icon_itemisland);
                    }
                }else if ("51".equals(item.getCategory_name())){
                    holder1.ivType.setImageResource(R.drawable.icon_dt);
                }

                // The type icon opens the category's own screen. Categories 46, 47 and 48 go
                // through ToPetNetWork with the ids from setToPetInfo, read at tap time. Category
                // 50 and codes outside the chain do nothing on tap.
                holder1.ivType.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if ("51".equals(item.getCategory_name())){
                            PublicStartActivityOper.startActivity(activity, DongtaiActivityV4.class);
                        }else if ("49".equals(item.getCategory_name())) {
                            PublicStartActivityOper.startActivity(activity, FindManActivity.class);
                        } else if ("45".equals(item.getCategory_name())) {
                            PublicStartActivityOper.startActivity(activity, ZhiZunbaoGGActivity.class);
                        } else if ("43".equals(item.getCategory_name())) {
                            PublicStartActivityOper.startActivity(activity, XuyuanActivityV2.class);
                        } else if ("46".equals(item.getCategory_name()) || "48".equals(item.getCategory_name())
                                || "47".equals(item.getCategory_name())) {
                            ToPetNetWork.toPet(activity, hourseId, mainId);
                        } else if ("44".equals(item.getCategory_name())) {
                            PublicStartActivityOper.startActivity(activity, HousingMallActivity.class);
                        }
                    }
                });

                // uid is reassigned above, so it is copied into a local that is never reassigned,
                // which the anonymous listener can capture.
                String finalUid = uid;
                // Row tap targets: 51 opens the post detail by did, and 43 opens the wish screen
                // by house_id. 49 opens the friend's page by finalUid, and only when finalUid is
                // non-empty. 44 to 48 open the poster's page by uid. 50 opens DyjHouseActivityV2
                // with mode 1, 2 or 4, picked from the scene type. This listener replaces any one
                // set while the holder showed the ranking row.
                holder1.item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if ("51".equals(item.getCategory_name())){
                            PublicStartActivityOper.startActivity(activity, DongtaiDetailActivityV4.class, item.getDid());
                        }else if ("44".equals(item.getCategory_name())) {
                            PublicStartActivityOper.startActivity(activity, TarenDyjActivity.class, item.getUid());
                        } else if ("43".equals(item.getCategory_name())) {
                            PublicStartActivityOper.startActivity(activity, TaWishActivity_v1.class, item.getHouse_id());
                        } else if ("49".equals(item.getCategory_name())) {
                            if (!StringUtil.isEmpty(finalUid)){
                                PublicStartActivityOper.startActivity(activity, TarenDyjActivity.class, finalUid);
                            }
                        } else if ("46".equals(item.getCategory_name()) || "48".equals(item.getCategory_name())
                                || "47".equals(item.getCategory_name())) {
                            PublicStartActivityOper.startActivity(activity, TarenDyjActivity.class, item.getUid());
                        } else if ("45".equals(item.getCategory_name())) {
                            PublicStartActivityOper.startActivity(activity, TarenDyjActivity.class, item.getUid());
                        }else if ("50".equals(item.getCategory_name())) {
                            if (item.getScene_type().equals("1")){
                                PublicStartActivityOper.startActivity(activity, DyjHouseActivityV2.class,1,item.getUid());
                            }else if (item.getScene_type().equals("2")) {
                                PublicStartActivityOper.startActivity(activity, DyjHouseActivityV2.class,2,item.getUid());
                            }else {
                                PublicStartActivityOper.startActivity(activity, DyjHouseActivityV2.class,4,item.getUid());
                            }
                        }
                    }
                });



                // House grade picks the badge background. "1" and "2" each have their own, "3" and
                // "4" share one, "5" and "6" share one, and any number above 6 uses the last.
                // Other strings go through Integer.parseInt, which throws NumberFormatException
                // when the grade is not numeric. A grade of 0 or below leaves the background
                // unchanged.
                if (item.getHouse_grade().equals("1")) {
                    holder1.rlUserGrade.setBackgroundResource(R.drawable.bg_grade1);
                } else if (item.getHouse_grade().equals("2")) {
                    holder1.rlUserGrade.setBackgroundResource(R.drawable.bg_grade2);
                } else if (item.getHouse_grade().equals("3") || item.getHouse_grade().equals("4")) {
                    holder1.rlUserGrade.setBackgroundResource(R.drawable.bg_grade3);
                } else if (item.getHouse_grade().equals("5") || item.getHouse_grade().equals("6")) {
                    holder1.rlUserGrade.setBackgroundResource(R.drawable.bg_grade4);
                } else {
                    if (Integer.parseInt(item.getHouse_grade()) > 6) {
                        holder1.rlUserGrade.setBackgroundResource(R.drawable.bg_grade5);
                    }
                }
                ListHolder holder2 = (ListHolder) holder;
                // Reverses the ranking row's visibility, so a holder reused from that row shows
                // the user block.
                holder2.llRankList.setVisibility(View.GONE);
                holder2.rlUser.setVisibility(View.VISIBLE);
            }


        }
    }

    public int getRealPosition(RecyclerView.ViewHolder holder) {
        // Only the header shifts data positions, since the footer sits after every data row. The
        // layout position is used, which can differ from the adapter position while changes are
        // still pending.
        int position = holder.getLayoutPosition();
        return mHeaderView == null ? position : position - 1;
    }

    @Override
    public int getItemCount() {
        // The list size gets one extra row for the ranking row, plus one for the header and one
        // for the footer. Example: 4 records with both views give 4 + 3 = 7 positions. A null list
        // gives 0 with neither or both extra views, and 1 with exactly one of them.
        return mHeaderView == null && mFooterView == null
                ? mDatas.getList() == null?0:mDatas.getList().size() + 1
                :
                mHeaderView == null && mFooterView != null ? mDatas.getList() == null? 1 :mDatas.getList().size() + 2
                        :
                        mHeaderView != null && mFooterView == null ? mDatas.getList() == null? 1 :mDatas.getList().size() + 2
                                :
                                mDatas.getList() == null?0:mDatas.getList().size() + 3;
    }

    /**
     * Holds every view of an inflated item_homedaily row. For the header and footer views the
     * constructor returns early, so every field stays null.
     */
    class ListHolder extends RecyclerView.ViewHolder {
        RelativeLayout rlUser;
        TextView tv;
        RoundImageView rivDailybg;  //背景
        CircleImageView ivUser;     //用户头像
        TextView tvUserName;        //用户名
        ImageView ivSex;            //性别
        TextView tvTime;            //时间
        RelativeLayout rlBg; //背景
        CircleImageView ivFirst; //内容
        CircleImageView ivSecond; //二
        CircleImageView ivThree; //三
        CircleImageView ivFour; //四
        ImageView ivType; //父条目类型icon
        RelativeLayout rlUserGrade;         //身份
        RelativeLayout llToUserInfo;         //用户信息

         LinearLayout llRankList; //排行榜
        RelativeLayout item; //条目
        CircleImageView cvTop1; //第一名
        CircleImageView cvTop2; //第二名
        CircleImageView cvTop3; //第三名
        TextView tvTop1; //第一名姓名
        TextView tvTop2;//第二
        TextView tvTop3;//第三

        public ListHolder(View itemView) {
            super(itemView);
            //如果是headerView或者是footerView,则返回
            if (itemView == mHeaderView) {
                return;
            }
            if (itemView == mFooterView) {
                return;
            }


            // Each lookup casts the found view to the widget type the binding code expects. The
            // ranking views and the user views both come from the same layout.
            item = (RelativeLayout) itemView.findViewById(R.id.item1);
            tv = (TextView) itemView.findViewById(R.id.tv_dailyinfo);
             llRankList = (LinearLayout) itemView.findViewById(R.id.ll_ranklist); //排行榜
            rlUser = (RelativeLayout) itemView.findViewById(R.id.rl_user);
            cvTop1 = (CircleImageView) itemView.findViewById(R.id.user_top1);
            cvTop2 = (CircleImageView) itemView.findViewById(R.id.user_top2);
            cvTop3 = (CircleImageView) itemView.findViewById(R.id.user_top3);
            tvTop1 = (TextView) itemView.findViewById(R.id.tv_top1);
            tvTop2 = (TextView) itemView.findViewById(R.id.tv_top2);
            tvTop3 = (TextView) itemView.findViewById(R.id.tv_top3);
            rivDailybg = (RoundImageView) itemView.findViewById(R.id.iv_dailybgs);
            ivUser = (CircleImageView) itemView.findViewById(R.id.iv_itemuser); //用户信息
            tvUserName = (TextView) itemView.findViewById(R.id.tv_username);
            ivSex = (ImageView) itemView.findViewById(R.id.iv_itemsex);
            tvTime = (TextView) itemView.findViewById(R.id.tv_itemtime);
            rlBg = (RelativeLayout) itemView.findViewById(R.id.iv_dailybg); //背景
            ivFirst = (CircleImageView) itemView.findViewById(R.id.iv_first); //内容
            ivSecond = (CircleImageView) itemView.findViewById(R.id.iv_second); //二
            rlUserGrade = (RelativeLayout) itemView.findViewById(R.id.rl_itemusergrade);
            llToUserInfo = (RelativeLayout) itemView.findViewById(R.id.ll_flag);
            ivType = (ImageView) itemView.findViewById(R.id.iv_type);
            ivThree = (CircleImageView) itemView.findViewById(R.id.iv_three); //三
            ivFour = (CircleImageView) itemView.findViewById(R.id.iv_four);
        }
    }

    /**
     * houseId is stored in hourseId and gameId in mainId. The type-icon listeners read these
     * fields when tapped, so a later call also changes what rows that are already bound pass.
     */
    public void setToPetInfo(String houseId, String gameId) {
        hourseId = houseId;
        mainId = gameId;
    }

    public void cleanList(){
        // Empties the entity's list in place without notifying the RecyclerView, so the caller has
        // to refresh. getItemCount then counts only the ranking row plus any header or footer.
        if (mDatas.getList() != null){
            mDatas.getList().clear();
        }
    }

    private void spanText(String content, String name, TextView tv, int color) {

        // Hands the content, the name and the color resource to StringFormatUtil, calls fillColor
        // and then getResult, and sets that result on the TextView.
        tv.setText(new StringFormatUtil(activity, content, name, color).fillColor().getResult());
    }
}
