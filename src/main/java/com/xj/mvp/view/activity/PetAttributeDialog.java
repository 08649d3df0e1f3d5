/*
 * Shows a pet's attribute panel in an inner Dialog that init builds from
 * show_dialog_pet_attribute, rather than in this Dialog's own window. Callers pick a showD variant
 * or showDw. Each stores the pet (and, for showD, the callback), sets which widgets are visible,
 * then calls setValue to fill images, bars and labels from the ChongWu, and showAl to display the
 * panel. The pet, callback, jiTvContent and navigation listeners stay in fields between calls, so
 * one instance can be shown again with new data. Taps come back through onClick, which closes the
 * panel or passes the tap to CallBack.xunlian.
 */
package com.xj.mvp.view.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ly.model.ChongWu;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.xj.divineloveparadise.R;
import com.xj.utils.ImageOptions;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.StringUtil;

public class PetAttributeDialog extends Dialog implements  View.OnClickListener {
    private Activity mContext;
    /**
     * Receiver for taps on cw_layout; when null, onClick ignores those taps. showDw does not set
     * it, so a callback from an earlier showD still applies.
     */
    CallBack callBack;
    private View cw_layout;
    private View closeBt;
    private View wkt_layout;
    private ImageView jiImg;
    private ImageView titleImg;
    private RelativeLayout rlNomolPet;
    private LinearLayout llPetHurse;//是萌宠的时候显示的内容
    private LinearLayout llToBieShu,llToIsland,llToMoust,llToNZ;//跳转

    private TextView tvPetWY;
    private TextView tvPetZH;
    private TextView tvPetQS;
    private TextView tvPetSM;
    protected ImageLoader imageLoader = ImageLoader.getInstance();
    private ProgressBar progressBar1, progressBar2, progressBar3, progressBar4;
    private TextView jiTv, tsTv, progressBar_tv1, progressBar_tv2,
            progressBar_tv3, progressBar_tv4, addTv, addTv2, addTv3,
            fyTv, gjTv, smTv;
    /**
     * Set only by init; showAl casts it to Activity, so it must be one, and while it is null the
     * panel is never shown.
     */
    private Context context;
    /**
     * The dialog that is actually shown and dismissed; every widget field is looked up in its
     * window, not in this Dialog's.
     */
    private Dialog dialog;
    ChongWu chongWu;
    /**
     * Prefix for jiTv's label; when it is empty, setValue shows getXunlian alone. Only the
     * hurserType 4 showD and the five-argument showD write it, and nothing else resets it, so a
     * value set by one call carries into later calls.
     */
    private String jiTvContent;

    /**
     * Only this constructor runs init, so the widget fields exist only on instances made through
     * it; the cast below also requires an Activity.
     */
    public PetAttributeDialog(Context context) {
        super(context);
        init(context);
        mContext=(Activity) context;
    }

    public PetAttributeDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public PetAttributeDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Implemented by the caller to react when cw_layout is tapped; onClick always passes an empty
     * tag.
     */
    public interface CallBack {
        void xunlian(View v, String tag);

    }

    public ChongWu getChongWu() {
        return chongWu;
    }

    /**
     * Replaces the pet and refreshes the widgets at once without calling showAl, so it can update
     * an open panel or prepare a hidden one.
     */
    public void setChongWu(ChongWu chongWu) {
        this.chongWu = chongWu;
        setValue();
    }

    /**
     * Builds the inner dialog and caches every widget; it must run before any showD or setValue,
     * since those use the fields directly.
     */
    private void init(final Context context) {
        dialog = new Dialog(context);
        // Neither outside touches nor the back key close the panel; the close button, the
        // navigation entries and setDismiss dismiss it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        this.context = context;
        // Must come before setContentView, because a window feature cannot be requested once
        // content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.show_dialog_pet_attribute);
        Window window = dialog.getWindow();
        // A transparent window background leaves only the layout's own drawing visible around the
        // panel.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        closeBt = window.findViewById(R.id.close);
        closeBt.setOnClickListener(this);
        wkt_layout = window.findViewById(R.id.wkt_layout);
        // wkt_layout gets this listener, but onClick has no case for its id, so its taps do
        // nothing.
        wkt_layout.setOnClickListener(this);
        jiTv = (TextView) window.findViewById(R.id.jiTv);
        tsTv = (TextView) window.findViewById(R.id.tsTv);
        progressBar_tv1 = (TextView) window.findViewById(R.id.progressBar_tv1);
        progressBar_tv2 = (TextView) window.findViewById(R.id.progressBar_tv2);
        progressBar_tv3 = (TextView) window.findViewById(R.id.progressBar_tv3);
        progressBar_tv4 = (TextView) window.findViewById(R.id.progressBar_tv4);
        addTv = (TextView) window.findViewById(R.id.addTv);
        addTv2 = (TextView) window.findViewById(R.id.addTv2);
        addTv3 = (TextView) window.findViewById(R.id.addTv3);
        fyTv = (TextView) window.findViewById(R.id.fyTv);
        gjTv = (TextView) window.findViewById(R.id.gjTv);
        smTv = (TextView) window.findViewById(R.id.smTv);
        progressBar1 = (ProgressBar) window.findViewById(R.id.progressBar1);
        progressBar2 = (ProgressBar) window.findViewById(R.id.progressBar2);
        progressBar3 = (ProgressBar) window.findViewById(R.id.progressBar3);
        progressBar4 = (ProgressBar) window.findViewById(R.id.progressBar4);
        cw_layout = window.findViewById(R.id.cw_layout);
        cw_layout.setOnClickListener(this);
        titleImg = (ImageView) window.findViewById(R.id.titleImg);
        jiImg = (ImageView) window.findViewById(R.id.jiImg);
        rlNomolPet = (RelativeLayout) window.findViewById(R.id.rl_nomolpet);
        llPetHurse = (LinearLayout) window.findViewById(R.id.ll_pethourse);
        llToBieShu = (LinearLayout) window.findViewById(R.id.ll_tobieshu);
        llToIsland = (LinearLayout) window.findViewById(R.id.ll_toisland);
        llToMoust = (LinearLayout) window.findViewById(R.id.ll_tomouset);
        llToNZ= (LinearLayout) window.findViewById(R.id.ll_tonz);
        tvPetWY= (TextView) window.findViewById(R.id.tv_petwy);
        tvPetQS= (TextView) window.findViewById(R.id.tv_petqs);
        tvPetSM= (TextView) window.findViewById(R.id.tv_petsm);
        tvPetZH= (TextView) window.findViewById(R.id.tv_petzh);
    }

    /**
     * Basic variant: shows jiTv with whatever jiTvContent an earlier call left.
     */
    public void showD(final ChongWu chongWu, CallBack callBack,int wkt_state) {
        this.callBack=callBack;
        this.chongWu = chongWu;
        // Widgets are reused across calls, so each variant first resets jiTv to visible before it
        // may hide it again.
        jiTv.setVisibility(View.VISIBLE);
        updateWktState(wkt_state);
        setValue();
        showAl();
    }

    public void showD(final ChongWu chongWu, CallBack callBack, int wkt_state,int hurserType){
        this.callBack=callBack;
        this.chongWu = chongWu;
        jiTv.setVisibility(View.VISIBLE);
        updateWktState(wkt_state);
        // With hurserType 4 the prefix becomes the pet's xunlian text, so setValue shows that text
        // followed by the count, e.g. "(2)" when getAllow_feed_num is 2. Other types keep the
        // previous prefix.
        if (hurserType==4){
            jiTvContent=chongWu.getXunlian();
        }
        setValue();
        showAl();
    }

    /**
     * Like the basic variant, but status false hides jiTv with GONE, which also removes its space
     * from the layout.
     */
    public void showD(final ChongWu chongWu, CallBack callBack, int wkt_state,boolean status) {
        this.callBack=callBack;
        this.chongWu = chongWu;
        jiTv.setVisibility(View.VISIBLE);
        updateWktState(wkt_state);
        if (!status){
            jiTv.setVisibility(View.GONE);
        }
        setValue();
        showAl();
    }

    /**
     * state为1时显示培养项和跳转入口
     */
    public void showD(final ChongWu chongWu, CallBack callBack, int wkt_state, int state, final String house_uid, final String mainid){
        this.callBack=callBack;
        this.chongWu = chongWu;
        jiTv.setVisibility(View.VISIBLE);
        updateWktState(wkt_state);
        // Any other state value switches back to the normal pet block, so a reused instance does
        // not keep showing the training row.
        if (1==state){
            llPetHurse.setVisibility(View.VISIBLE);
            rlNomolPet.setVisibility(View.GONE);
            // Each entry reads as the xunlin text plus the remaining count in parentheses. tvPetZH
            // shows fangyu, tvPetQS shows gongji and tvPetSM shows shengming.
            tvPetWY.setText(chongWu.getXunlian()+"("+chongWu.getAllow_feed_num()+")");
            tvPetZH.setText(chongWu.getFangyu().getXunlin()+"("+chongWu.getFangyu().getAllow_feed_num()+")");
            tvPetQS.setText(chongWu.getGongji().getXunlin()+"("+chongWu.getGongji().getAllow_feed_num()+")");
            tvPetSM.setText(chongWu.getShengming().getXunlin()+"("+chongWu.getShengming().getAllow_feed_num()+")");
            // A count of 0 gives the grey drawable. The else branch restores the normal one, which
            // is needed because the same TextView may still be grey from a previous pet.
            if (chongWu.getAllow_feed_num()==0){
                //不能继续培养
                tvPetWY.setBackgroundResource(R.drawable.pet_atr_smxl_bg_gray);
            }else {
                tvPetWY.setBackgroundResource(R.drawable.pet_atr_smxl_bg);
            }
            if (chongWu.getFangyu().getAllow_feed_num()==0){
                //不能继续培养
                tvPetZH.setBackgroundResource(R.drawable.pet_atr_smxl_bg_gray);
            }else {
                tvPetZH.setBackgroundResource(R.drawable.pet_atr_smxl_bg);
            }
            if (chongWu.getGongji().getAllow_feed_num()==0){
                //不能继续培养
                tvPetQS.setBackgroundResource(R.drawable.pet_atr_smxl_bg_gray);
            }else {
                tvPetQS.setBackgroundResource(R.drawable.pet_atr_smxl_bg);
            }
            if (chongWu.getShengming().getAllow_feed_num()==0){
                //不能继续培养
                tvPetSM.setBackgroundResource(R.drawable.pet_atr_smxl_bg_gray);
            }else {
                tvPetSM.setBackgroundResource(R.drawable.pet_atr_smxl_bg);
            }
            //跳转到别墅,萌芽,鸾岛
            llToBieShu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    PublicStartActivityOper.startActivity(context, XuanGuanActivity.class,house_uid,mainid);
                }
            });
            llToMoust.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // The ints 2, 4 and 1 select different DyjHouseActivityV2 launches; all three
                    // pass house_uid and the string "1".
                    PublicStartActivityOper.startActivity(context, DyjHouseActivityV2.class,2,house_uid,"1");
                }
            });
            llToIsland.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    PublicStartActivityOper.startActivity(context, DyjHouseActivityV2.class,4,house_uid,"1");
                }
            });
            llToNZ.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    PublicStartActivityOper.startActivity(context, DyjHouseActivityV2.class,1,house_uid,"1");
                }
            });
        }else {
            llPetHurse.setVisibility(View.GONE);
            rlNomolPet.setVisibility(View.VISIBLE);
        }
        setValue();
        showAl();
    }

    /**
     * 可设置是否显示修炼，以及可培养次数前显示的文字
     *
     * @param chongWu
     * @param callBack
     * @param wkt_state
     */
    public void showD(final ChongWu chongWu, CallBack callBack, int wkt_state,boolean status,String xunliantimes) {
        this.callBack=callBack;
        this.chongWu = chongWu;
        // Overwrites the prefix even with null or empty, and either makes setValue fall back to
        // plain getXunlian.
        this.jiTvContent = xunliantimes;
        jiTv.setVisibility(View.VISIBLE);
        updateWktState(wkt_state);
        if (!status){
            jiTv.setVisibility(View.GONE);
        }
        setValue();
        showAl();
    }

    /**
     * 不能点击的宠物显示
     * @param chongWu
     * @param wkt_state
     */
    public void showDw(final ChongWu chongWu, int wkt_state) {
        this.chongWu=chongWu;
        // INVISIBLE keeps jiTv's space in the layout, unlike the GONE used by the status variants.
        jiTv.setVisibility(View.INVISIBLE);
        updateWktState(wkt_state);
        setValue();
        showAl();
    }

    private void updateWktState(int wkt_state) {
    }

    /**
     * Fills every widget from chongWu and does nothing when no pet is set. The whole body is in
     * one try, so an exception such as a null sub-object stops the update midway and leaves the
     * remaining widgets showing earlier values.
     */
    private void setValue() {
        if (chongWu != null) {
            try {
                imageLoader.displayImage(chongWu.getPet_img(), jiImg, ImageOptions.petOptions);
                // Each bar takes the attribute's had_bili as its progress. Its label is Lv, the
                // grade and had/need; e.g. grade 3, had 40 and need 100 give Lv3(40/100).
                progressBar1.setProgress(chongWu.getJingyan().getHad_bili());
                progressBar_tv1.setText("Lv" + chongWu.getJingyan().getGrade() + "(" +
                        chongWu.getJingyan().getHad_num() + "/" +
                        chongWu.getJingyan().getNeed_num() + ")");
                progressBar2.setProgress(chongWu.getShengming().getHad_bili());
                progressBar_tv2.setText("Lv" + chongWu.getShengming().getGrade() + "(" +
                        chongWu.getShengming().getHad_num() + "/" +
                        chongWu.getShengming().getNeed_num() + ")");
                // Each bonus label adds a fixed word per attribute: shengming uses 生命, gongji uses
                // 情商 and fangyu uses 智慧. For example, add_num 5 on shengming gives +5生命.
                addTv.setText(
                        "+" + chongWu.getShengming().getAdd_num() + "生命");
                progressBar3.setProgress(chongWu.getGongji().getHad_bili());
                progressBar_tv3.setText("Lv" + chongWu.getGongji().getGrade() + "(" +
                        chongWu.getGongji().getHad_num() + "/" +
                        chongWu.getGongji().getNeed_num() + ")");
                addTv2.setText(
                        "+" + chongWu.getGongji().getAdd_num() + "情商");
                progressBar4.setProgress(chongWu.getFangyu().getHad_bili());
                progressBar_tv4.setText("Lv" + chongWu.getFangyu().getGrade() + "(" +
                        chongWu.getFangyu().getHad_num() + "/" +
                        chongWu.getFangyu().getNeed_num() + ")"
                );
                addTv3.setText(
                        "+" + chongWu.getFangyu().getAdd_num() + "智慧");
                // Concatenating with an empty string passes setText a String, so a number is shown
                // as text rather than looked up as a resource id.
                smTv.setText("" + chongWu.getShengming().getShownum());
                gjTv.setText("" + chongWu.getGongji().getShownum());
                fyTv.setText("" + chongWu.getFangyu().getShownum());
                // The count is appended only when a prefix is set. An empty prefix gives just
                // getXunlian; prefix "A" with allow_feed_num 3 gives A(3).
                jiTv.setText(StringUtil.isEmpty(jiTvContent) ? chongWu.getXunlian() : jiTvContent + "(" + chongWu.getAllow_feed_num() + ")");
                if (chongWu.getAllow_feed_num()==0){
                    //不能继续培养
                    jiTv.setBackgroundResource(R.drawable.pet_atr_smxl_bg_gray);
                }else {
                    jiTv.setBackgroundResource(R.drawable.pet_atr_smxl_bg);
                }
                // Grade types 1 to 6 each pick a title image; any other value leaves the image
                // from the previous pet.
                switch (chongWu.getPet_grade_shotype()){
                    case 1:
                        titleImg.setImageResource(R.mipmap.dyj_xyd_cj);
                        break;
                    case 2:
                        titleImg.setImageResource(R.mipmap.dyj_xyd_gj);
                        break;
                    case 3:
                        titleImg.setImageResource(R.mipmap.dyj_xyd_zj);
                        break;
                    case 4:
                        titleImg.setImageResource(R.mipmap.dyj_xyj_cj);
                        break;
                    case 5:
                        titleImg.setImageResource(R.mipmap.dyj_xyj_gj);
                        break;
                    case 6:
                        titleImg.setImageResource(R.mipmap.dyj_xyj_zj);
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }



    /**
     * Shows the inner dialog only while the Activity is alive. A null context or a finishing
     * Activity returns without showing, and exceptions from show are caught and printed, so the
     * panel may simply not appear.
     */
    private void showAl() {
        try {
            if (context == null) {
                return;
            }
            if (((Activity) context).isFinishing()) {
                return;
            }
            dialog.show();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Lets the owner close the inner dialog; calling dismiss on this outer Dialog would not affect
     * it.
     */
    public void setDismiss() {
        dialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        // Only the close and cw_layout ids are handled; a tap on cw_layout passes the clicked view
        // and an empty tag.
        switch (v.getId()) {
            case R.id.close:
                dialog.dismiss();
                break;
            case R.id.cw_layout:
                if (callBack != null) {
                    callBack.xunlian(v,"");
                }
                break;
        }
    }
}
