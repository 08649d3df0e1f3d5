/*
 * Runs a home screen fragment. On every resume or refresh it asks PublicPresenter for the main
 * data, and the result comes back through the IDyjMainView and IDyjBuyCjView callbacks. A
 * successful result is kept in data, part of it is saved through CommonUtil, and setValue then
 * sets the character image and may fetch pet data into dataPet. Taps on the scene images go
 * through click and operHouse to other activities, and most of those routes need data to be loaded
 * first. A global layout listener on img places the overlay views as fractions of the screen width
 * and the img height whenever that height changes.
 */
package com.xj.activity.tab1;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.ly.appmanager.AppUserHelp;
import com.ly.utils.Logger;
import com.ly.utils.PhoneUtils;
import com.ly.utils.ToastUtils;
import com.ly.view.ShowDialog;
import com.xj.activity.newactivity20160315.HuodongActivity;
import com.xj.activity.yuanwangshu161108_v1.TopRightBasePopupWindowHasIcon;
import com.xj.chat.GroupListActivity;
import com.xj.divineloveparadise.R;
import com.xj.event.DyjChangJingRefresh;
import com.xj.event.RefreshDataEvent;
import com.xj.model.TopRightPopupData;
import com.xj.mvp.presenter.PublicPresenter;
import com.xj.mvp.view.IDyjBuyCjView;
import com.xj.mvp.view.IDyjMainView;
import com.xj.mvp.view.activity.DyjHouseActivity;
import com.xj.mvp.view.activity.DyjHouseActivityV2;
import com.xj.mvp.view.activity.DyjPhbActivity;
import com.xj.mvp.view.activity.PetAttributeDialog;
import com.xj.mvp.view.activity.XuanGuanActivity;
import com.xj.mvp.view.activity.base.BaseFragmentMvpLy;
import com.xj.newMvp.BeautifulCommunityActivity;
import com.xj.newMvp.GoodsHomeActivity;
import com.xj.newMvp.http.CommonRequest;
import com.xj.newMvp.http.DoNetWork;
import com.xj.newMvp.utils.CreatePetDialog;
import com.xj.utils.CommonUtil;
import com.xj.utils.PublicShowDiglogFactory;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.DyjBuyCjWrapper;
import com.xj.wrapper.DyjCjWrapper;
import com.xj.wrapper.DyjMainWrapper;

import io.rong.eventbus.EventBus;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements both view interfaces so the one publicPresenter can call back main-data results and
 * buy results into the same fragment, which event registers under each interface.
 */
public class HomeFragment extends BaseFragmentMvpLy implements IDyjMainView, IDyjBuyCjView {
    View fragment_layout;
    ImageView img;//图片
    View jiaImg;// 加号
    private ImageView ivBack;
    ImageView jiImg;
    View atr_layout;//属性布局
    View rtuser_layout;//人物布局
    ImageView rtuserImg;//人物布局图片
    TextView lvTv;//人物布局等级
    ImageView tbZzb;
    ImageView tbBs;
    ImageView tbZys;
    ImageView tbCjfjd;
    ImageView tbHd;
    ImageView tbPhb;
    ImageView tb_nz;
    /**
     * Stays null until the first onDyjResult with status 10000; operHouse checks for null, but
     * setValue, doPetNetWork and the atr_layout tap read it directly.
     */
    private DyjMainWrapper data;//首页数据

    /**
     * Filled only by a non-null doPetNetWork response and passed to CreatePetDialog, so it is
     * still null until that request has returned.
     */
    private DyjCjWrapper dataPet;//宠物

    /**
     * Screen width read once in initView; it is the horizontal base for every fraction in setView.
     */
    private int wd = 0;
    /**
     * The img height that setView last used; it is 0 until the first layout with a nonzero height.
     */
    private int hd = 0;
    /**
     * Raw img height read in each layout pass and compared with hd; it starts at -1.
     */
    private int hd1 = -1;
    /**
     * Kept as a field so onDestroyView can remove this same listener instance.
     */
    private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
    PetAttributeDialog petAttributeDialog;
    View btLy;

    /**
     * Created lazily on the first buyCj call and reused after that.
     */
    ShowDialog showDialog2;

    private TopRightBasePopupWindowHasIcon topRightBasePopupWindow; //右上角弹出选择框

    /**
     * Entries for the top-right popup; an entry's index is the position the popup's click callback
     * receives.
     */
    private List<TopRightPopupData> toplist = new ArrayList<>();

    @Override
    public void initView() {
        setActivityTitle("首页");
        jiImg.setVisibility(View.GONE);
        // Needed for the onEventMainThread handlers below, and paired with the unregister in
        // onDestroyView.
        EventBus.getDefault().register(this);
        wd = PhoneUtils.getWindowsWidth(activity);
        ivBack = (ImageView) m_view.findViewById(R.id.mvp_left_text);
        ivBack.setVisibility(View.GONE);
        petAttributeDialog = new PetAttributeDialog(context);
        // event() adds views to this presenter, so initView must run before event or
        // publicPresenter is null there.
        publicPresenter = new PublicPresenter();

        // toplist is an instance field that outlives a recreated view, so this guard keeps a
        // second initView from adding a duplicate entry.
        if (toplist.size()==0) {
            toplist.add(new TopRightPopupData(R.drawable.icon_dropdown_06, "别墅商城"));
        }
        topRightBasePopupWindow = new TopRightBasePopupWindowHasIcon(context, toplist);

        //右上角的加号事件
        jiaImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                topRightBasePopupWindow.show(v, toplist, new TopRightBasePopupWindowHasIcon.OnItemClick() {
                    @Override
                    public void click(View v1, int position, String name) {
                        // Index 0 is the single entry added in initView and opens
                        // HousingMallActivity.
                        switch (position) {
                            case 0:
                                PublicStartActivityOper.startActivity(getActivity(), HousingMallActivity.class, new String[]{});
                                break;

                            case 2:
                                PublicStartActivityOper.startActivity(getActivity(), GroupListActivity.class, new String[]{});
                                break;
                            default:

                                break;
                        }
                    }
                });
            }
        });


        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.finish();
            }
        });
    }


    private void toMvbl() {
        PublicStartActivityOper.startActivity(getActivity(), BeautifulCommunityActivity.class, new String[]{"1"});
    }


    /**
     * Sizes and places each overlay as a fraction of wd and hd, truncating to int. For example,
     * with wd 1080 and hd 1920, tbZzb gets width 1080*350/1260 = 300, height 1920*160/3072 = 100,
     * left margin 1080*700/1350 = 560 and top margin about 238.
     */
    private void setView() {
        Logger.LOG("TAG_LOG", "" + hd);
        // Each view's params must be FrameLayout.LayoutParams, so these views have to sit directly
        // in a FrameLayout or the cast fails.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) tbZzb.getLayoutParams();
        layoutParams.width = (int) (wd * (350.0f / 1260.0f));
        layoutParams.height = (int) (hd * (160.0f / 3072.0f));
        layoutParams.leftMargin = (int) (wd * (700.0f / 1350.0f));
        layoutParams.topMargin = (int) (hd * 0.123958334f);
        tbZzb.setLayoutParams(layoutParams);


        layoutParams = (FrameLayout.LayoutParams) tbBs.getLayoutParams();
        layoutParams.width = (int) (wd * 0.38703704f);
        layoutParams.height = (int) (hd * 0.16458334f);
        layoutParams.leftMargin = (int) (wd * 0.31666666f);
        layoutParams.topMargin = (int) (hd * 0.37239584f);
        tbBs.setLayoutParams(layoutParams);


        layoutParams = (FrameLayout.LayoutParams) tbZys.getLayoutParams();
        layoutParams.width = (int) (wd * 0.40462962f);
        layoutParams.height = (int) (hd * 0.16822916f);
        layoutParams.topMargin = (int) (hd * 0.21614583f);
        tbZys.setLayoutParams(layoutParams);


        layoutParams = (FrameLayout.LayoutParams) tbCjfjd.getLayoutParams();
        layoutParams.width = (int) (wd * (360.0f / 1350.0f));
        layoutParams.height = (int) (hd * (400.0f / 3072.0f));
        // 4240/15360 is about 0.276, so with hd 1920 the top margin is 530.
        layoutParams.topMargin = (int) (hd * (4240f / 15360f));
        tbCjfjd.setLayoutParams(layoutParams);


        layoutParams = (FrameLayout.LayoutParams) tbHd.getLayoutParams();
        layoutParams.width = (int) (wd * 0.3472222f);
        layoutParams.height = (int) (hd * 0.18802084f);
        layoutParams.leftMargin = (int) (wd * (840.0f / 1350.0f));
        layoutParams.topMargin = (int) (hd * 0.659375f);
        tbHd.setLayoutParams(layoutParams);


        layoutParams = (FrameLayout.LayoutParams) tb_nz.getLayoutParams();
        layoutParams.width = (int) (wd * 0.17314816f);
        layoutParams.height = (int) (hd * 0.09322917f);
        // 0 divided by 1350 is 0, so tb_nz sits flush with the left edge.
        layoutParams.leftMargin = (int) (wd * (0f / 1350.0f));
        layoutParams.topMargin = (int) (hd * 0.5072917f);
        tb_nz.setLayoutParams(layoutParams);


        layoutParams = (FrameLayout.LayoutParams) atr_layout.getLayoutParams();
        layoutParams.leftMargin = (int) (wd * (350f / 1350.0f));
        layoutParams.topMargin = (int) (hd * 0.6041667f);
        atr_layout.setLayoutParams(layoutParams);


        // btLy gets the same margins as atr_layout, so both are placed at the same point; setValue
        // controls their visibility.
        layoutParams = (FrameLayout.LayoutParams) btLy.getLayoutParams();
        layoutParams.leftMargin = (int) (wd * (350f / 1350.0f));
        layoutParams.topMargin = (int) (hd * 0.6041667f);
        btLy.setLayoutParams(layoutParams);


        layoutParams = (FrameLayout.LayoutParams) rtuser_layout.getLayoutParams();
        layoutParams.leftMargin = (int) (wd * 0.6944444f);
        layoutParams.topMargin = (int) (hd * 0.41145834f);
        rtuser_layout.setLayoutParams(layoutParams);
    }

    @Override
    public void event() {
        publicPresenter.addIView(IDyjMainView.class, HomeFragment.this);
        publicPresenter.addIView(IDyjBuyCjView.class, HomeFragment.this);
        // Runs after every layout pass but calls setView only when the img height differs from the
        // last one used. setView changes layout params, which causes another pass, but that pass
        // reads the same height and stops.
        globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                hd1 = img.getHeight();
                // For example, the first pass with height 1920 sees hd1 1920 against hd 0 and lays
                // out. A later pass with 1920 again does nothing. A height of 0 equals the initial
                // hd, so nothing is placed until img really has a height.
                if (hd1 != hd) {
                    hd = img.getHeight();
                    setView();
                }
            }
        };

        //当视图界面变化后，就会回调这个函数
        img.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
    }


    /**
     * Maps a scene number from click to a destination. Without data it only shows a dialog. Cases
     * 4, 6 and 7 pass data's house_uid with the mode numbers 2, 1 and 4, and numbers outside 1 to
     * 7 do nothing.
     */
    void operHouse(int num) {
        if (data == null) {
            PublicShowDiglogFactory.showLogicalProcessingDialog(292, context, "数据未下载成功,请尝试重新进入该页面或点击底部首页按钮");
        } else {
            switch (num) {
                case 1:
                    // With buy_status 1 the user goes straight to XuanGuanActivity with the house
                    // uid and main id. Any other status first shows the desc text in a dialog.
                    if (data.getFangwu().getBuy_status() == 1) {
                        PublicStartActivityOper.startActivity(context, XuanGuanActivity.class, data.getFangwu().getHouse_uid(), data.getFangwu().getMain_id() + "");

                    } else {
                        // The left button still opens XuanGuanActivity with the same arguments,
                        // and the right button opens HousingMallActivity.
                        showDialog.show("温馨提示", "先逛逛", "立即购置", data.getFangwu().getDesc(), new ShowDialog.OperOnClickListener() {
                            @Override
                            public void leftOnclick(String title) {
                                PublicStartActivityOper.startActivity(context, XuanGuanActivity.class, data.getFangwu().getHouse_uid(), data.getFangwu().getMain_id() + "");
                            }

                            @Override
                            public void rightOnclick(String title) {
                                PublicStartActivityOper.startActivity(context, HousingMallActivity.class, new String[]{});
                            }
                        });
                    }
                    break;

                case 2:
                    PublicStartActivityOper.startActivity(context, DyjPhbActivity.class, new String[]{});
                    break;
                case 3:
                    PublicStartActivityOper.startActivity(context, HuodongActivity.class, new String[]{});
                    break;
                case 4:
                    PublicStartActivityOper.startActivity(context, DyjHouseActivityV2.class, 2, data.getHouse_uid());

                    break;
                case 5:
                    PublicStartActivityOper.startActivity(getActivity(), GoodsHomeActivity.class, new String[]{});
                    break;
                case 6:
                    PublicStartActivityOper.startActivity(context, DyjHouseActivity.class, 1, data.getHouse_uid());
                    break;
                case 7:
                    PublicStartActivityOper.startActivity(context, DyjHouseActivityV2.class, 4, data.getHouse_uid());
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * Each scene image id maps to one operHouse number (tb_bs 1, tb_phb 2, tb_zzb 3, tb_zys 4,
     * tb_cjfjd 5, tb_nz 6, tb_hd 7), and the log tag repeats that number.
     */
    void click(View view) {
        switch (view.getId()) {

            case R.id.atr_layout:
                // Reads data directly, so this tap needs the main data to be loaded already.
                petAttributeDialog.showD(data.getUserpet(), new PetAttributeDialog.CallBack() {
                    @Override
                    public void xunlian(View v, String target_stamina) {

                    }
                }, 0, 1, data.getHouse_uid(), data.getMember_id());
                break;


            case R.id.mvbl:
                toMvbl();
                break;
            case R.id.rl_btlys:

                // Passes whatever dataPet holds at tap time; after a creation the create callback
                // fetches the pet data again.
                CreatePetDialog.creatPet(getActivity(), dataPet, new CreatePetDialog.create() {
                    @Override
                    public void create() {
                        doPetNetWork();

                    }
                });


                break;
            case R.id.tb_zzb:
                Logger.LOG("TAG_LOG", "3");
                operHouse(3);
                break;
            case R.id.tb_bs:
                Logger.LOG("TAG_LOG", "1");
                operHouse(1);
                break;
            case R.id.tb_zys:
                Logger.LOG("TAG_LOG", "4");
                operHouse(4);
                break;
            case R.id.tb_cjfjd:
                Logger.LOG("TAG_LOG", "5");
                operHouse(5);
                break;
            case R.id.tb_hd:
                Logger.LOG("TAG_LOG", "7");
                operHouse(7);
                break;
            case R.id.tb_phb:
                Logger.LOG("TAG_LOG", "2");
                operHouse(2);
                break;
            case R.id.tb_nz:
                Logger.LOG("TAG_LOG", "6");
                operHouse(6);
                break;
            default:
                break;
        }

    }

    /**
     * The dialog's right button asks the presenter to buy the given type, and the outcome arrives
     * in onDyjBuyCjResult; the left button only closes the dialog.
     */
    private void buyCj(int type, String desc) {
        if (showDialog2 == null) {
            showDialog2 = new ShowDialog(activity);
        }
        showDialog2.show("温馨提示",
                "先逛逛", "立即购置", desc, new ShowDialog.OperOnClickListener() {
                    @Override
                    public void leftOnclick(String title) {
                    }

                    @Override
                    public void rightOnclick(String title) {
                        publicPresenter.buyCj(type);
                    }
                });
    }


    @Override
    public void initData() {
        // Only turns on the list loading state and makes no request; onDyjResult turns it off.
        setListLoading(true);

    }


    @Override
    public void onResume() {
        super.onResume();
        // Requests the main data on every resume, so returning to the fragment reloads it.
        publicPresenter.dyjmain();

    }

    @Override
    public void setValue() {
        // Gender 1 selects dyj_nan; any other value, including 0, selects dyj_nv.
        if (AppUserHelp.getInstance().getUserInfo().getGender() == 1) {
            rtuserImg.setImageResource(R.mipmap.dyj_nan);
        } else {
            rtuserImg.setImageResource(R.mipmap.dyj_nv);
        }

        // Both branches hide atr_layout and btLy; only the else branch also fetches pet data.
        if (data.getHave_pet() == 1) {
            atr_layout.setVisibility(View.GONE);
            btLy.setVisibility(View.GONE);

        } else {

            atr_layout.setVisibility(View.GONE);
            btLy.setVisibility(View.GONE);

            doPetNetWork();
        }
    }

    /**
     * Posts scene_type 5 with data's house uid to the DYJ_CJ url and parses the reply as
     * DyjCjWrapper through the Gson TypeToken. It needs data to be set first.
     */
    public void doPetNetWork() {

        String url = UrlUtils.getUrl(UrlUtils.DYJ_CJ);
        Type mType = new TypeToken<DyjCjWrapper>() {
        }.getType();
        CommonRequest req = new CommonRequest(getActivity(), url);
        req.add("scene_type", 5 + "");
        req.add("house_uid", data.getHouse_uid());
        new DoNetWork<DyjCjWrapper>(getActivity(), url, mType, req, "", new DoNetWork.EntityAccessListener<DyjCjWrapper>() {
            @Override
            public void onSuccess(DyjCjWrapper response) {
                // A null response leaves any earlier dataPet in place.
                if (response != null) {
                    dataPet = response;
                }

            }
        }, true, false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dyj;
    }

    @Override
    public void refresh() {
        setListLoading(true);
        publicPresenter.dyjmain();
    }

    /**
     * Always clears both loading states first. An error flag shows a toast, and any status other
     * than 10000 goes to codeBackResultOper. Only status 10000 stores the wrapper, saves its
     * fields and calls setValue.
     */
    @Override
    public void onDyjResult(DyjMainWrapper wrapper) {
        Logger.LOG("TAG_LOG", "onDyjResult" + wrapper.getStatus());
        setListLoading(false);
        dismissInitLoading();
        if (wrapper.isError()) {
            ToastUtils.show(wrapper.getMyError().getErrorInfo());
        } else {
            if (wrapper.getStatus() != 10000) {
                PublicShowDiglogFactory.codeBackResultOper(wrapper.getStatus(), wrapper.getDesc(), context);
            } else {
                data = wrapper;
                CommonUtil.saveSex(getActivity(), data.getGender_name());

                // These saves read getFangwu without a null check, so a successful reply must
                // include it.
                CommonUtil.saveHourseId(getActivity(), data.getFangwu().getHouse_uid());
                CommonUtil.saveMainId(getActivity(), data.getFangwu().getMain_id());

                CommonUtil.saveHourse(getActivity(), data.getFangwu().getBuy_status() + "");

                setValue();
            }
        }
    }

    @Override
    public void showWarning(int ErrorNo, String ErrorInfo) {

        showDialog.show(ErrorInfo);
    }

    /**
     * Success shows the desc as a centered toast and calls initData. Other statuses show a dialog
     * only when the wrapper's class name matches this class's name, the same value
     * getViewClassName returns.
     */
    @Override
    public void onDyjBuyCjResult(DyjBuyCjWrapper wrapper) {
        dismissProgressDialog();
        if (!wrapper.isError()) {
            if (wrapper.getStatus() == 10000) {
                ToastUtils.CenterToast(wrapper.getDesc(), 1, 2);
                initData();
            } else {
                if (wrapper.getClassName().equals(getClass().getName())) {
                    PublicShowDiglogFactory.codeBackResultOper(wrapper.getStatus(), null, context);
                }
            }
        }
    }

    @Override
    public void showLoading(String title) {
        showProgressDialog(context, title, false);
    }


    /**
     * EventBus calls methods named onEventMainThread on the main thread for the matching event
     * type; this one needs the register call in initView.
     */
    public void onEventMainThread(DyjChangJingRefresh event) {
        initData();
    }

    @Override
    public String getViewClassName() {
        return getClass().getName();
    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.LOG("TAG_LOG", "onDestroy");
    }

    @Override
    public void onDestroyView() {
        // Undoes the EventBus registration and the layout listener added in initView and event
        // before the base class tears the view down.
        EventBus.getDefault().unregister(this);
        img.getViewTreeObserver().removeGlobalOnLayoutListener(globalLayoutListener);
        super.onDestroyView();
    }

    public void onEventMainThread(RefreshDataEvent event) {
        initData();
    }

    @Override
    public String gethouse_uid() {
        // Returns the constant "0" whatever house uid data holds.
        return "0";
    }
}
