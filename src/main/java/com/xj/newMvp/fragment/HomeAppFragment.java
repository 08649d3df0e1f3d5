/*
 * Builds a two-column home screen whose sections are filled by several chained network calls.
 * onCreateView binds the views and starts requests for user heads, main house data and, when
 * logged in, the rank list. The rank-list callback stores the top three entries and then requests
 * daily records page 1, so initTwoView, which reads both rank and record data, runs only after
 * both have arrived. Rotating user heads are driven by a CountDownTimer that refetches the heads
 * when it finishes, and a "ShareSuccess" broadcast refetches the main data. Shared state includes
 * the main wrapper, the accumulated record list and the paging counters.
 */
package com.xj.newMvp.fragment;

import android.app.FragmentManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.hannesdorfmann.mosby.MosbyFragment;
import com.ly.appmanager.AppUserHelp;
import com.ly.model.ChongWu;
import com.ly.utils.Logger;
import com.ly.utils.ToastUtils;
import com.ly.view.ShowDialog;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.xj.activity.tab1.HousingMallActivity;
import com.xj.activity.tab2.MonvListActvity;
import com.xj.activity.yuanwangshu161108_v1.TopRightBasePopupWindowHasIcon;
import com.xj.activity.yuwangshu161206_V2.MyWishSelectActivityV2;
import com.xj.chat.GroupListActivity;
import com.xj.divineloveparadise.R;
import com.xj.model.TopRightPopupData;
import com.xj.mvp.view.activity.DongtaiDetailActivityV4;
import com.xj.mvp.view.activity.DyjHouseActivityV2;
import com.xj.mvp.view.activity.DyjPhbActivity;
import com.xj.mvp.view.activity.MyBabyActivity;
import com.xj.mvp.view.activity.TarenDyjActivity;
import com.xj.mvp.view.activity.ZhiZunbaoGGActivity;
import com.xj.newMvp.BeautifulCommunityActivity;
import com.xj.newMvp.Entity.DailRecordEntity;
import com.xj.newMvp.Entity.HomeUserHeadEntity;
import com.xj.newMvp.Entity.RanklistEntity;
import com.xj.newMvp.FindManActivity;
import com.xj.newMvp.adapter.MyrecycleViewAdapter;
import com.xj.newMvp.http.CommonRequest;
import com.xj.newMvp.http.DoNetWork;
import com.xj.newMvp.utils.StringFormatUtil;
import com.xj.newMvp.utils.ToPetNetWork;
import com.xj.newMvp.view.AutoTextSwitcher;
import com.xj.newMvp.view.CircleImageView;
import com.xj.newMvp.view.HomeAnim;
import com.xj.newMvp.view.ListenedScrollView;
import com.xj.newMvp.view.TitlePopupMenu;
import com.xj.utils.CommonUtil;
import com.xj.utils.ImageOptions;
import com.xj.utils.PublicShowDiglogFactory;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.RoundImageView;
import com.xj.utils.StringUtil;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.DyjMainWrapper;
import com.xj.wrapper.MyFamillyWaiWrapper_v3;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Most fields are view references bound once in onCreateView; the rest hold loaded data that the
 * network callbacks share.
 */
public class HomeAppFragment extends MosbyFragment {
    protected ImageLoader imageLoader = ImageLoader.getInstance();
    TextView tvTime, tvUserName, tv;
    RelativeLayout rlUserGrade, rlBg;
    RoundImageView rivDailybg;
    CircleImageView ivUser, ivFirst, ivSecond, ivThree, ivFour;
    private ListenedScrollView svHome;
    ImageView ivSex, ivType;
    RelativeLayout llToUserInfo, rlUser;
    LinearLayout llRankList;
    protected ShowDialog showDialog;
    private CircleImageView cvTop1, cvTop2, cvTop3, clImg1, clImg2, clImg3;
    private TextView tvTop1, tvTop2, tvTop3;
    private RelativeLayout rlUserHead1, rlUserHead2, rlUserHead3, rlToFindMan, rlPet, rlVilla, rlBgbabystree, rlWishingTree;
    private LinearLayout llHomeFirst, llRank;
    private ImageView ivNoPet, ivRight, ivToGride, ivMores, ivZhizunbao, ivMore, ivVilla, ivTree, ivPet;
    private FragmentManager fm;
    private LinearLayout llHead, llChick;
    private DyjMainWrapper data;
    private ChongWu pet;
    private AutoTextSwitcher switcher;
    private AutoTextSwitcher switcher1;
    private AutoTextSwitcher switcher2;
    private TextView tvPetClass, tvTitle;
    private AutoTextSwitcher switcher3;
    private RecyclerView gridView;
    private MyrecycleViewAdapter adapter;
    private View view;
    private PtrClassicFrameLayout mPtrFrame;
    /**
     * numPage is the page count, computed by rounding total up to pages of 10. total is the record
     * count reported by the server. width is a quarter of the measured top-row width and is also
     * used to scale the preview image.
     */
    private int numPage, total, width;

    /**
     * Both entities start non-null so that code running before any response can read them. The
     * record list accumulates every page loaded and is passed whole to the adapter.
     */
    private RanklistEntity ranklistEntitys = new RanklistEntity();
    private DailRecordEntity dailRecordEntitys = new DailRecordEntity();
    /**
     * Entries of the top-right popup, whose positions select the activity opened in the ivMores
     * click handler.
     */
    private List<TopRightPopupData> toplist = new ArrayList<>();


    /**
     * Binding, listener setup and the first requests all happen here, and their order matters. The
     * adapter must exist before the main-data callback calls setToPetInfo on it. mTitlePopupMenu
     * must exist before onClick sets its dismiss listener.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_home, container, false);
        showDialog = new ShowDialog(getActivity());
        //设置为两列,竖向显示
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        gridView = (RecyclerView) view.findViewById(R.id.recyclerview);
        gridView.setLayoutManager(layoutManager);
        svHome = (ListenedScrollView) view.findViewById(R.id.sv_home);
        rlUserHead1 = (RelativeLayout) view.findViewById(R.id.rl_userother1);
        rlUserHead2 = (RelativeLayout) view.findViewById(R.id.rl_userother2);
        rlUserHead3 = (RelativeLayout) view.findViewById(R.id.rl_userother3);
        llHomeFirst = (LinearLayout) view.findViewById(R.id.ll_homefirst);
        llRank = (LinearLayout) view.findViewById(R.id.ll_ranklist);
        ivNoPet = (ImageView) view.findViewById(R.id.iv_nopet);
        rlVilla = (RelativeLayout) view.findViewById(R.id.rl_villa);

        cvTop1 = (CircleImageView) view.findViewById(R.id.user_top1);
        cvTop2 = (CircleImageView) view.findViewById(R.id.user_top2);
        cvTop3 = (CircleImageView) view.findViewById(R.id.user_top3);
        tvTop1 = (TextView) view.findViewById(R.id.tv_top1);
        tvTop2 = (TextView) view.findViewById(R.id.tv_top2);
        tvTop3 = (TextView) view.findViewById(R.id.tv_top3);
        tv = (TextView) view.findViewById(R.id.tv_dailyinfo);
        llRankList = (LinearLayout) view.findViewById(R.id.ll_ranklist);
        rlUser = (RelativeLayout) view.findViewById(R.id.rl_user);

        cvTop1 = (CircleImageView) view.findViewById(R.id.user_top1);
        cvTop2 = (CircleImageView) view.findViewById(R.id.user_top2);
        cvTop3 = (CircleImageView) view.findViewById(R.id.user_top3);
        tvTop1 = (TextView) view.findViewById(R.id.tv_top1);
        tvTop2 = (TextView) view.findViewById(R.id.tv_top2);
        tvTop3 = (TextView) view.findViewById(R.id.tv_top3);
        rivDailybg = (RoundImageView) view.findViewById(R.id.iv_dailybgs);
        ivUser = (CircleImageView) view.findViewById(R.id.iv_itemuser);
        tvUserName = (TextView) view.findViewById(R.id.tv_username);
        ivSex = (ImageView) view.findViewById(R.id.iv_itemsex);
        tvTime = (TextView) view.findViewById(R.id.tv_itemtime);
        rlBg = (RelativeLayout) view.findViewById(R.id.iv_dailybg);
        ivFirst = (CircleImageView) view.findViewById(R.id.iv_first);
        ivSecond = (CircleImageView) view.findViewById(R.id.iv_second);
        rlUserGrade = (RelativeLayout) view.findViewById(R.id.rl_itemusergrade);
        llToUserInfo = (RelativeLayout) view.findViewById(R.id.ll_flag);
        ivType = (ImageView) view.findViewById(R.id.iv_type);
        ivThree = (CircleImageView) view.findViewById(R.id.iv_three);
        ivFour = (CircleImageView) view.findViewById(R.id.iv_four);

        mPtrFrame = (PtrClassicFrameLayout) view.findViewById(R.id.rotate_header_grid_view_frame);
        rlPet = (RelativeLayout) view.findViewById(R.id.rl_pet);
        rlWishingTree = (RelativeLayout) view.findViewById(R.id.rl_wishingtree);
        ivRight = (ImageView) view.findViewById(R.id.iv_headright);
        rlToFindMan = (RelativeLayout) view.findViewById(R.id.rl_to2);
        ivToGride = (ImageView) view.findViewById(R.id.iv_togrid);
        ivMores = (ImageView) view.findViewById(R.id.jiaImg);
        llHead = (LinearLayout) view.findViewById(R.id.head_view);
        ivZhizunbao = (ImageView) view.findViewById(R.id.iv_zhizunbao);
        llChick = (LinearLayout) view.findViewById(R.id.ll_chicken);
        tvPetClass = (TextView) view.findViewById(R.id.tv_petclass);
        ivMore = (ImageView) view.findViewById(R.id.iv_more);
        ivPet = (ImageView) view.findViewById(R.id.iv_chicken);
        ivVilla = (ImageView) view.findViewById(R.id.iv_bgvilla);
        rlBgbabystree = (RelativeLayout) view.findViewById(R.id.rl_babystreet);
        ivTree = (ImageView) view.findViewById(R.id.iv_tree);

        clImg1 = (CircleImageView) view.findViewById(R.id.user_other1);
        clImg2 = (CircleImageView) view.findViewById(R.id.user_other2);
        clImg3 = (CircleImageView) view.findViewById(R.id.user_other3);

        tvTitle = (TextView) view.findViewById(R.id.public_toolbar_title_tv);
        // Each menu item uses the same drawable and an empty label, and the items are told apart
        // only by their MenuItem constant.
        mTitlePopupMenu = new TitlePopupMenu(getActivity());
        mTitlePopupMenu.addItem(TitlePopupMenu.MenuItem.MOUNTAIN, R.drawable.icon_wrong, "");
        mTitlePopupMenu.addItem(TitlePopupMenu.MenuItem.ISLAND, R.drawable.icon_wrong, "");
        mTitlePopupMenu.addItem(TitlePopupMenu.MenuItem.COLLECTIVEFARM, R.drawable.icon_wrong, "");
        // toplist is a field that outlives the view, so this guard stops the two entries from
        // being added again each time the view is recreated.
        if (toplist.size() == 0) {
            toplist.add(new TopRightPopupData(R.drawable.icon_dropdown_06, "别墅商城"));
            toplist.add(new TopRightPopupData(R.drawable.it_monv, "魔女魔音"));
        }
        // Gives the shared record holder an empty list, so that addAll in doDailyNetWork and the
        // size check in onBottomArrived have a list to work on before any page has loaded.
        dailRecordEntitys.setList(new ArrayList<DailRecordEntity.DailRecordInfo>());
        ivMores.setVisibility(View.VISIBLE);
        tvTitle.setText("大赢家");

        initTextSwitcher();
        inteGridView();
        onClick();
        doUserHeadNetWork();
        doMainNetWork(true);
        // Daily records are never requested directly here; they load only through the rank-list
        // callback, so a user who is not logged in gets them only once the bottom is reached.
        if (AppUserHelp.getAppManager().isLogin()) {
            doRankListNetWork(true);
        }
        initPull();
        // measure(0, 0) measures with unspecified constraints, so the result is the row's natural
        // width rather than its laid-out width. For example, 1000 px gives width 250, a tile
        // height of 125 and a weight of 250 on each of the four tiles.
        llHomeFirst.measure(0, 0);
        int p = llHomeFirst.getMeasuredWidth();
        width = p / 4;
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linearParams.height = width / 2;
        linearParams.weight = width;
        linearParams.setMargins(6, 6, 6, 6);
        rlVilla.setLayoutParams(linearParams);
        rlBgbabystree.setLayoutParams(linearParams);
        rlPet.setLayoutParams(linearParams);
        rlWishingTree.setLayoutParams(linearParams);
        // Unregistered in onDestroy, so each broadcast refetches the main data while the fragment
        // is alive.
        getActivity().registerReceiver(mReceiver, new IntentFilter("ShareSuccess"));
        return view;
    }

    /**
     * Refetches the main data without the progress flag, so a share result updates the pet and
     * house data quietly.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            doMainNetWork(false);
        }
    };

    /**
     * Both pull handlers wait one second before acting, and the frame is completed either by the
     * daily-record callback or directly when no pages remain.
     */
    private void initPull() {
        mPtrFrame.setLastUpdateTimeRelateObject(this);
        mPtrFrame.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(final PtrFrameLayout frame) {
                mPtrFrame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // pages is the next page to fetch. For example, with total 25, numPage is
                        // 3, so after pages 1 to 3 have loaded pages becomes 4 and the pull simply
                        // completes without a request.
                        if (pages <= numPage) {
                            doDailyNetWork(frame, pages, true);
                        } else {
                            frame.refreshComplete();
                        }
                    }
                }, 1000);
            }

            @Override
            public void onRefreshBegin(final PtrFrameLayout frame) {
                mPtrFrame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Pull-down restarts paging at page 1 and clears the adapter before
                        // reloading.
                        pages = 1;
                        adapter.cleanList();
                        doDailyNetWork(frame, pages, true);
                    }
                }, 1000);
            }
        });
    }

    /**
     * Undoes what onBottomArrived does: it shows the header and the plus button again, hides the
     * back-to-top button and scrolls to the top.
     */
    public void toTop() {
        llHead.setVisibility(View.VISIBLE);
        ivMores.setVisibility(View.VISIBLE);
        ivRight.setVisibility(View.GONE);
        svHome.scrollTo(0, 0);
    }

    /**
     * Runs only once main data exists. When the pet has an image, the no-pet button is hidden and
     * the image loaded. Otherwise the button becomes INVISIBLE, which unlike GONE keeps its space
     * in the layout. The chicken layout is hidden in both cases.
     */
    private void setpet() {
        if (data != null) {
            pet = data.getUserpet();
            if (!StringUtil.isEmpty(pet.getPet_img())) {
                ivNoPet.setVisibility(View.GONE);
                llChick.setVisibility(View.GONE);
                imageLoader.displayImage(pet.getPet_img(), ivPet, ImageOptions.petOptions);
            } else {
                llChick.setVisibility(View.GONE);
                ivNoPet.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Attaches every click and scroll listener. It must run after onCreateView has bound the views
     * and created the title popup menu.
     */
    private void onClick() {
        ivNoPet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // toPetNetWork reads data.getFangwu(), so this click depends on the main data
                // having loaded.
                toPetNetWork();
            }
        });
        rlWishingTree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PublicStartActivityOper.startActivity(getActivity(), MyWishSelectActivityV2.class);
            }
        });
        rlToFindMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PublicStartActivityOper.startActivity(getActivity(), FindManActivity.class);
            }
        });
        ivToGride.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PublicStartActivityOper.startActivity(getActivity(), BeautifulCommunityActivity.class);
            }
        });
        rlPet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toPetNetWork();
            }
        });
        ivZhizunbao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PublicStartActivityOper.startActivity(getActivity(), ZhiZunbaoGGActivity.class);
            }
        });
        ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toTop();
            }
        });
        // Only onBottomArrived does anything. It collapses the header, shows the back-to-top
        // button and, if no daily record has arrived yet, requests the rank list, which in turn
        // loads records page 1.
        svHome.setOnScrollListener(new ListenedScrollView.OnScrollListener() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {

            }

            @Override
            public void onBottomArrived() {
                llHead.setVisibility(View.GONE);
                ivRight.setVisibility(View.VISIBLE);
                ivMores.setVisibility(View.GONE);
                if (dailRecordEntitys.getList().size() == 0) {
                    doRankListNetWork(true);
                }
            }

            @Override
            public void onScrollStateChanged(ListenedScrollView listenedScrollView, int scrollState) {

            }
        });
        // Rotates the arrow when the menu opens; the dismiss listener below rotates it back.
        ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mTitlePopupMenu != null) {
                    mTitlePopupMenu.show(v, -5);
                }
                setRotate(true);
            }
        });
        mTitlePopupMenu.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setRotate(false);
            }
        });
        rlVilla.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        rlBgbabystree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PublicStartActivityOper.startActivity(getActivity(), MyBabyActivity.class);
            }
        });
        // The popup is built once with toplist, and each click passes the same list again with a
        // handler that maps the clicked position to an activity.
        topRightBasePopupWindow = new TopRightBasePopupWindowHasIcon(getActivity(), toplist);
        ivMores.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                topRightBasePopupWindow.show(view, toplist, new TopRightBasePopupWindowHasIcon.OnItemClick() {
                    @Override
                    public void click(View view, int position, String text) {
                        switch (position) {
                            case 0:
                                PublicStartActivityOper.startActivity(getActivity(), HousingMallActivity.class);
                                break;
                            case 1:
                                PublicStartActivityOper.startActivity(getActivity(), MonvListActvity.class);
                                break;
                            case 2:
                                PublicStartActivityOper.startActivity(getActivity(), GroupListActivity.class);
                                break;
                        }
                    }

                });
            }
        });
    }


    /**
     * Shows the head list three at a time, every 5 seconds, for 100 seconds, which is about 20
     * ticks. onFinish then calls doUserHeadNetWork, which calls this method again, so the rotation
     * keeps going. Any previous timer is cancelled first so only one timer updates the heads.
     * index is a one-element array because the anonymous timer has to change it.
     */
    private void setUserHeardAnim(final HomeUserHeadEntity entitys) {
        final int[] index = {0};
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(100000, 5000) {
            @Override
            public void onTick(long l) {
                int c = 0;
                List<String> url = new ArrayList<String>();
                List<String> grade = new ArrayList<String>();
                grade.clear();
                url.clear();
                // Wraps to the start once the previous tick has used up the list. With 7 heads the
                // ticks take 0–2, then 3–5, then only 6; on that tick fewer than three URLs are
                // collected and nothing is shown. The next tick starts again at 0.
                if (index[0] >= entitys.getList().size()) {
                    index[0] = 0;
                }
                // take up to three heads starting at the current index
                for (int i = index[0]; i < entitys.getList().size(); i++) {
                    // This reads with index[0] rather than i, and the two advance together, so
                    // both track the same position.
                    url.add(entitys.getList().get(index[0]).getImage_url());
                    grade.add(entitys.getList().get(index[0]).getGrade());
                    index[0]++;
                    c++;
                    if (c >= 3) {
                        break;
                    }
                }

                // Views change only when three heads were collected, so a partial batch leaves the
                // previous heads on screen.
                if (url.size() >= 3) {
                    imageLoader.displayImage(url.get(0), clImg1, DisplayImageOptions.createSimple());
                    imageLoader.displayImage(url.get(1), clImg2, DisplayImageOptions.createSimple());
                    imageLoader.displayImage(url.get(2), clImg3, DisplayImageOptions.createSimple());
                    // Grade strings map to backgrounds as follows: "1" and "2" each have their
                    // own, "3"/"4" share one, "5"/"6" share one, and larger values use bg_grade5.
                    // Any other value reaches Integer.parseInt, so it has to be numeric text.
                    if (grade.get(0).equals("1")) {
                        rlUserHead1.setBackgroundResource(R.drawable.bg_grade1);
                    } else if (grade.get(0).equals("2")) {
                        rlUserHead1.setBackgroundResource(R.drawable.bg_grade2);
                    } else if (grade.get(0).equals("3") || grade.get(0).equals("4")) {
                        rlUserHead1.setBackgroundResource(R.drawable.bg_grade3);
                    } else if (grade.get(0).equals("5") || grade.get(0).equals("6")) {
                        rlUserHead1.setBackgroundResource(R.drawable.bg_grade4);
                    } else if (Integer.parseInt(grade.get(0)) > 6) {
                        rlUserHead1.setBackgroundResource(R.drawable.bg_grade5);
                    }
                    if (grade.get(1).equals("1")) {
                        rlUserHead2.setBackgroundResource(R.drawable.bg_grade1);
                    } else if (grade.get(1).equals("2")) {
                        rlUserHead2.setBackgroundResource(R.drawable.bg_grade2);
                    } else if (grade.get(1).equals("3") || grade.get(1).equals("4")) {
                        rlUserHead2.setBackgroundResource(R.drawable.bg_grade3);
                    } else if (grade.get(1).equals("5") || grade.get(1).equals("6")) {
                        rlUserHead2.setBackgroundResource(R.drawable.bg_grade4);
                    } else if (Integer.parseInt(grade.get(1)) > 6) {
                        rlUserHead2.setBackgroundResource(R.drawable.bg_grade5);
                    }
                    if (grade.get(2).equals("1")) {
                        rlUserHead3.setBackgroundResource(R.drawable.bg_grade1);
                    } else if (grade.get(2).equals("2")) {
                        rlUserHead3.setBackgroundResource(R.drawable.bg_grade2);
                    } else if (grade.get(2).equals("3") || grade.get(2).equals("4")) {
                        rlUserHead3.setBackgroundResource(R.drawable.bg_grade3);
                    } else if (grade.get(2).equals("5") || grade.get(2).equals("6")) {
                        rlUserHead3.setBackgroundResource(R.drawable.bg_grade4);
                    } else if (Integer.parseInt(grade.get(2)) > 6) {
                        rlUserHead3.setBackgroundResource(R.drawable.bg_grade5);
                    }
                    HomeAnim.setAnimMsg(rlUserHead1);
                    HomeAnim.setAnimMsg(rlUserHead2);
                    HomeAnim.setAnimMsg(rlUserHead3);
                }

            }

            // Refetching here restarts the cycle with fresh heads through setUserHeardAnim.
            @Override
            public void onFinish() {
                doUserHeadNetWork();
            }
        };
        countDownTimer.start();
    }

    /**
     * Loads animrota1 when the menu opens and animrota2 when it closes. setFillAfter keeps the
     * view at the animation's end state rather than snapping back.
     */
    private void setRotate(boolean isRotate) {
        final Animation animation1 = AnimationUtils.loadAnimation(getActivity(), R.anim.animrota1);
        LinearInterpolator lin = new LinearInterpolator();
        animation1.setFillAfter(true);
        animation1.setInterpolator(lin);
        final Animation animation2 = AnimationUtils.loadAnimation(getActivity(), R.anim.animrota2);
        animation1.setFillAfter(true);
        animation1.setInterpolator(lin);
        ivMore.startAnimation(isRotate ? animation1 : animation2);
    }

    /**
     * Each switcher is looked up and started only while its field is null, so calling this again
     * does not restart the announcements. Each one shows its first text at once and is given two
     * texts to alternate between.
     */
    public void initTextSwitcher() {
        if (switcher == null) {
            switcher = (AutoTextSwitcher) view.findViewById(R.id.announce_switcher1);
            switcher.setHtmlText("拥有星级别墅");
            List<String> texts = new ArrayList<>();
            texts.add("拥有星级别墅");
            texts.add("与密友组建虚拟家庭");
            switcher.start(isAdded(), texts);
        }
        if (switcher1 == null) {
            switcher1 = (AutoTextSwitcher) view.findViewById(R.id.announce_switcher2);
            switcher1.setHtmlText("百万宝妈最爱");
            List<String> texts = new ArrayList<>();
            texts.add("百万宝妈最爱");
            texts.add("购物赚钱两不误");
            switcher1.start(isAdded(), texts);
        }
        if (switcher2 == null) {
            switcher2 = (AutoTextSwitcher) view.findViewById(R.id.announce_switcher3);
            switcher2.setHtmlText("智能萌宠");
            List<String> texts = new ArrayList<>();
            texts.add("智能萌宠");
            texts.add("交友必备");
            switcher2.start(isAdded(), texts);
        }
        if (switcher3 == null) {
            switcher3 = (AutoTextSwitcher) view.findViewById(R.id.announce_switcher4);
            switcher3.setHtmlText("愿望树下");
            List<String> texts2 = new ArrayList<>();
            texts2.add("愿望树下");
            texts2.add("美梦成真");
            switcher3.start(isAdded(), texts2);
        }
    }

    /**
     * The adapter starts from an empty entity; records reach it later through addEntity in
     * doDailyNetWork.
     */
    private void inteGridView() {
        adapter = new MyrecycleViewAdapter(getActivity(), new DailRecordEntity());
        gridView.setAdapter(adapter);
    }

    /**
     * Called only after the main data has been stored and setpet has set pet, both of which it
     * reads. The grade label is "Lv" followed by the server value; grade 3 shows "Lv3".
     */
    private void setValue() {
        mTitlePopupMenu.setHourseId(data.getHouse_uid());
        if (!StringUtil.isEmpty(pet.getPet_img())) {
            llChick.setVisibility(View.GONE);
        } else {
            llChick.setVisibility(View.GONE);

        }
        tvPetClass.setText("Lv" + data.getUserpet().getPet_grade());
        imageLoader.displayImage(data.getUserpet().getPet_img(), ivPet, ImageOptions.petOptions);
    }


    /**
     * Uses the house uid and main id from the loaded main data, both for the request and for the
     * navigation that follows a non-null response.
     */
    private void toPetNetWork() {
        String url = UrlUtils.getUrl(UrlUtils.FAMILLY_WAI_V3);
        Type type = new TypeToken<MyFamillyWaiWrapper_v3>() {
        }.getType();
        CommonRequest request = new CommonRequest(getActivity(), url);
        request.add("house_uid", data.getFangwu().getHouse_uid());
        request.add("main_id", data.getFangwu().getMain_id());

        new DoNetWork<MyFamillyWaiWrapper_v3>(getActivity(), url, type, request, "",
                new DoNetWork.EntityAccessListener<MyFamillyWaiWrapper_v3>() {

                    @Override
                    public void onSuccess(MyFamillyWaiWrapper_v3 myFamillyWaiWrapper) {
                        if (myFamillyWaiWrapper != null) {
                            ToPetNetWork.toPet(getActivity(), data.getFangwu().getHouse_uid(), data.getFangwu().getMain_id());
                        }
                    }
                }, false, true);
    }

    /**
     * Next page to request. It starts at 1 and goes up only after a page that returned records.
     */
    private int pages = 1;

    /**
     * Loads one page of 10 records and appends it to the shared list. The whole accumulated entity
     * is then passed to the adapter, and the preview is refreshed. frame is null for the first
     * load chained from the rank list, so there is no pull to complete then.
     */
    private void doDailyNetWork(final PtrFrameLayout frame, int page, boolean isShow) {
        String url = UrlUtils.getUrl(UrlUtils.DAILYRECORD);
        Type type = new TypeToken<DailRecordEntity>() {
        }.getType();
        CommonRequest request = new CommonRequest(getActivity(), url);
        request.add("page", String.valueOf(page));
        request.add("pagesize", "10");
        new DoNetWork<DailRecordEntity>(getActivity(), url, type, request, "",
                new DoNetWork.EntityAccessListener<DailRecordEntity>() {
                    @Override
                    public void onSuccess(DailRecordEntity entity) {
                        if (frame != null) {
                            frame.refreshComplete();
                        }
                        if (entity != null) {
                            if (entity.getList() != null && entity.getList().size() != 0) {
                                total = entity.getTotal();
                                dailRecordEntitys.getList().addAll(entity.getList());
                                adapter.addEntity(dailRecordEntitys);
                                // This is a ceiling division: total 23 gives 2, and the remainder
                                // 3 raises it to 3 pages.
                                numPage = total / 10;
                                if (total % 10 != 0) {
                                    numPage = numPage + 1;
                                }
                                // Because pages starts at 1, the first chained load moves it to 2,
                                // so the next pull-up asks for page 2.
                                pages++;
                                initTwoView();
                            }
                        }
                    }
                }, false, isShow);
    }

    /**
     * Fills the top-three rank row and a preview card from the first accumulated record. It needs
     * ranklistEntitys to hold at least three entries and the record list to be non-empty; the call
     * order set up in onCreateView ensures both.
     */
    private void initTwoView() {
        imageLoader.displayImage(ranklistEntitys.getList().get(0).getImage_url(), cvTop1, DisplayImageOptions.createSimple());
        tvTop1.setText(ranklistEntitys.getList().get(0).getUser_name());
        imageLoader.displayImage(ranklistEntitys.getList().get(1).getImage_url(), cvTop2, DisplayImageOptions.createSimple());
        tvTop2.setText(ranklistEntitys.getList().get(1).getUser_name());
        imageLoader.displayImage(ranklistEntitys.getList().get(2).getImage_url(), cvTop3, DisplayImageOptions.createSimple());
        tvTop3.setText(ranklistEntitys.getList().get(2).getUser_name());
        llRank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PublicStartActivityOper.startActivity(getActivity(), DyjPhbActivity.class);
            }
        });
        final DailRecordEntity.DailRecordInfo info = dailRecordEntitys.getList().get(0);
        imageLoader.displayImage(info.getImg_url(), ivUser, DisplayImageOptions.createSimple());
        if ("1".equals(info.getGender())) {
            ivSex.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.icon_sex_boy));
        } else {
            ivSex.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.icon_sex_girl));
        }
        tvUserName.setText(info.getUser_name());
        tvTime.setText(info.getSet_time());
        // The card keeps the image's aspect ratio at the tile width. For example, width 250 with a
        // 400×600 image gives height 250*600/400 = 375; a zero image width leaves the card square.
        int iw = width;
        int ih = iw;
        if (info.getImgWidth() != 0) {
            ih = (iw * info.getImgHeight()) / info.getImgWidth();
        }
        RelativeLayout.LayoutParams linearParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, ih);
        rlBg.setLayoutParams(linearParams);
        // Categories "46", "47" and "48" show the record image and the plain content, and hide the
        // four avatar slots.
        if ("46".equals(info.getCategory_name()) || "47".equals(info.getCategory_name()) || "48".equals(info.getCategory_name())) {
            rivDailybg.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.icon_wrong));
            imageLoader.displayImage(info.getRecordeImg(), rivDailybg, ImageOptions.options);
            ivFirst.setVisibility(View.GONE);
            ivSecond.setVisibility(View.GONE);
            ivThree.setVisibility(View.GONE);
            ivFour.setVisibility(View.GONE);
            tv.setText(info.getContent());
        } else if ("49".equals(info.getCategory_name())) {
            String uids = info.getUid();
            int uid = Integer.parseInt(uids);
            ivFirst.setVisibility(View.VISIBLE);
            ivSecond.setVisibility(View.VISIBLE);
            ivThree.setVisibility(View.VISIBLE);
            ivFour.setVisibility(View.VISIBLE);
            String contents = info.getContent();
            String sx = "";
            String xx = "";
            String sw = "";
            String mi = "";
            String name = "";
            int i1 = contents.indexOf(";");

            String content1 = contents.substring(0, i1);//分号前面的
            String content2 = contents.substring(i1 + 1);//分号后面的
            int i2 = content1.indexOf(",");

            String id = content1.substring(0, i2);//逗号前面的
            name = content1.substring(i2 + 1);//逗号后面的
            i2 = content2.indexOf(",");

            String[] contentnewSplit1 = content2.split(",");
            String[] contentnewSplit2 = info.getOtherImg().split(",");

            // Split parts are used only when at least two are present; otherwise the slot strings
            // stay empty and the slots show the placeholder.
            if (contentnewSplit2.length >= 2) {
                sx = contentnewSplit2[0];
                xx = contentnewSplit2[1];
            }
            if (contentnewSplit1.length >= 2) {
                sw = contentnewSplit1[0];
                mi = contentnewSplit1[1];
            }
            spanText("我同意密友" + name + "的邀请，和TA结交为密友", name, tv, R.color.fontcolor3);
            // A slot loads its string as an image only if the string contains ".jpg" or ".png";
            // anything else gets the _r2_c2 drawable.
            if (sw.contains(".jpg") || sw.contains(".png")) {
                imageLoader.displayImage(sw, ivFirst, ImageOptions.options_head);
            } else {
                ivFirst.setImageDrawable(getActivity().getResources().getDrawable(R.drawable._r2_c2));
            }
            if (mi.contains(".jpg") || mi.contains(".png")) {
                imageLoader.displayImage(mi, ivSecond, ImageOptions.options_head);
            } else {
                ivSecond.setImageDrawable(getActivity().getResources().getDrawable(R.drawable._r2_c2));
            }
            if (sx.contains(".jpg") || sx.contains(".png")) {
                imageLoader.displayImage(sx, ivThree, ImageOptions.options_head);
            } else {
                ivThree.setImageDrawable(getActivity().getResources().getDrawable(R.drawable._r2_c2));
            }
            if (xx.contains(".jpg") || xx.contains(".png")) {
                imageLoader.displayImage(xx, ivFour, ImageOptions.options_head);
            } else {
                ivFour.setImageDrawable(getActivity().getResources().getDrawable(R.drawable._r2_c2));
            }
        } else {
            ivFirst.setVisibility(View.GONE);
            ivSecond.setVisibility(View.GONE);
            ivThree.setVisibility(View.GONE);
            ivFour.setVisibility(View.GONE);
            imageLoader.displayImage(info.getRecordeImg(), rivDailybg, ImageOptions.options_head);
            // Category "43" shows its content inside a sentence, with the content itself colored
            // by spanText; every other category shows the content as plain text.
            if ("43".equals(info.getCategory_name())) {
                spanText("我许下了" + info.getContent() + "的愿望，快来帮我实现吧", info.getContent(), tv, R.color.fontcolor3);
            } else {
                tv.setText(info.getContent());
            }
        }
        llToUserInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PublicStartActivityOper.startActivity(getActivity(), TarenDyjActivity.class, info.getUid());
            }
        });
        // Picks the type icon by category. For "50" the text is also re-spanned so that the scene
        // user name is colored, and scene_type "1", "2" or anything else selects one of three
        // icons.
        if ("44".equals(info.getCategory_name())) {
            ivType.setImageResource(R.drawable.icon_buyhourse);
        } else if ("43".equals(info.getCategory_name())) {
            ivType.setImageResource(R.drawable.icon_wish);
        } else if ("49".equals(info.getCategory_name())) {
            ivType.setImageResource(R.drawable.icon_dofriend);
        } else if ("46".equals(info.getCategory_name())) {
            ivType.setImageResource(R.drawable.icon_adopt);
        } else if ("47".equals(info.getCategory_name())) {
            ivType.setImageResource(R.drawable.icon_challenge);
        } else if ("48".equals(info.getCategory_name())) {
            ivType.setImageResource(R.drawable.icon_xl);
        } else if ("45".equals(info.getCategory_name())) {
            ivType.setImageResource(R.drawable.icon_zzb);
        }else if ("50".equals(info.getCategory_name())) {
            spanText(info.getContent(), info.getScene_username(), tv, R.color.fontcolor3);
            if(info.getScene_type().equals("1")){
                ivType.setImageResource(R.drawable.icon_nz);
            }else if(info.getScene_type().equals("2")){
                ivType.setImageResource(R.drawable.icon_zys);
            }else{
                ivType.setImageResource(R.drawable.icon_itemisland);
            }
        }
        // Tapping the image routes by category. "51" opens the detail screen with did, "49" opens
        // FindManActivity, and "50" opens DyjHouseActivityV2 with mode 1, 2 or 4 by scene_type.
        // "43" to "48" open the user page with uid.
        rivDailybg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("51".equals(info.getCategory_name())) {
                    PublicStartActivityOper.startActivity(getActivity(), DongtaiDetailActivityV4.class, info.getDid());
                } else if ("44".equals(info.getCategory_name())) {
                    PublicStartActivityOper.startActivity(getActivity(), TarenDyjActivity.class, info.getUid());
                } else if ("43".equals(info.getCategory_name())) {
                    PublicStartActivityOper.startActivity(getActivity(), TarenDyjActivity.class, info.getUid());
                } else if ("49".equals(info.getCategory_name())) {
                    PublicStartActivityOper.startActivity(getActivity(), FindManActivity.class);
                } else if ("46".equals(info.getCategory_name()) || "48".equals(info.getCategory_name()) || "47".equals(info.getCategory_name())) {
                    PublicStartActivityOper.startActivity(getActivity(), TarenDyjActivity.class, info.getUid());
                } else if ("45".equals(info.getCategory_name())) {
                    PublicStartActivityOper.startActivity(getActivity(), TarenDyjActivity.class, info.getUid());
                } else if ("50".equals(info.getCategory_name())) {
                    if(info.getScene_type().equals("1")){
                        PublicStartActivityOper.startActivity(getActivity(), DyjHouseActivityV2.class,1,info.getUid());
                    }else if(info.getScene_type().equals("2")){
                        PublicStartActivityOper.startActivity(getActivity(), DyjHouseActivityV2.class,2,info.getUid());
                    }else{
                        PublicStartActivityOper.startActivity(getActivity(), DyjHouseActivityV2.class,4,info.getUid());
                    }
                }
            }
        });
        // Same grade-to-background mapping as the rotating heads, here applied to the record
        // owner's house grade.
        if (info.getHouse_grade().equals("1")) {
            rlUserGrade.setBackgroundResource(R.drawable.bg_grade1);
        } else if (info.getHouse_grade().equals("2")) {
            rlUserGrade.setBackgroundResource(R.drawable.bg_grade2);
        } else if (info.getHouse_grade().equals("3") || info.getHouse_grade().equals("4")) {
            rlUserGrade.setBackgroundResource(R.drawable.bg_grade3);
        } else if (info.getHouse_grade().equals("5") || info.getHouse_grade().equals("6")) {
            rlUserGrade.setBackgroundResource(R.drawable.bg_grade4);
        } else if (Integer.parseInt(info.getHouse_grade()) > 6) {
            rlUserGrade.setBackgroundResource(R.drawable.bg_grade5);
        }

    }

    /**
     * Passes the full text, the part to highlight and a color resource to StringFormatUtil, and
     * sets the resulting text on the view.
     */
    private void spanText(String text, String text2, TextView textView, int color) {
        textView.setText(new StringFormatUtil(getActivity(), text, text2, color).fillColor().getResult());
    }

    /**
     * Fetches the rank list with ctype "2", copies the top three images and names into the record
     * holder's RankInfo, and then loads records page 1. The copy reads indexes 0 to 2, so the list
     * must have at least three entries.
     */
    private void doRankListNetWork(boolean isShow) {
        String url = UrlUtils.getUrl(UrlUtils.RANKLIST);
        Type type = new TypeToken<RanklistEntity>() {
        }.getType();
        CommonRequest request = new CommonRequest(getActivity(), url);
        request.add("ctype", "2");
        new DoNetWork<RanklistEntity>(getActivity(), url, type, request, "请稍后...",
                new DoNetWork.EntityAccessListener<RanklistEntity>() {
                    @Override
                    public void onSuccess(RanklistEntity entity) {
                        if (entity != null) {
                            if (entity.getList() != null) {
                                ranklistEntitys = entity;
                                DailRecordEntity.RankInfo rankInfo = new DailRecordEntity.RankInfo();
                                rankInfo.setUserImg1(ranklistEntitys.getList().get(0).getImage_url());
                                rankInfo.setUserImg2(ranklistEntitys.getList().get(1).getImage_url());
                                rankInfo.setUserImg3(ranklistEntitys.getList().get(2).getImage_url());
                                rankInfo.setUserName1(ranklistEntitys.getList().get(0).getUser_name());
                                rankInfo.setUserName2(ranklistEntitys.getList().get(1).getUser_name());
                                rankInfo.setUserName3(ranklistEntitys.getList().get(2).getUser_name());
                                dailRecordEntitys.setRankInfo(rankInfo);
                                doDailyNetWork(null, 1, true);
                            }
                        }
                    }
                }, true, isShow);
    }

    /**
     * Fetches the house data with house_uid "0". Only status 10000 stores the data. isShow is
     * passed as DoNetWork's last argument; the share receiver passes false.
     */
    public void doMainNetWork(boolean isShow) {
        String url = UrlUtils.getUrl(UrlUtils.HOMEMAIN);
        Type type = new TypeToken<DyjMainWrapper>() {
        }.getType();
        CommonRequest request = new CommonRequest(getActivity(), url);
        request.add("house_uid", "0");
        new DoNetWork<DyjMainWrapper>(getActivity(), url, type, request, "",
                new DoNetWork.EntityAccessListener<DyjMainWrapper>() {
                    @Override
                    public void onSuccess(DyjMainWrapper entity) {
                        Logger.LOG("TAG_LOG", "onDyjResult" + entity.getStatus());
                        if (entity.isError()) {
                            ToastUtils.show(entity.getMyError().getErrorInfo());
                            return;
                        } else {
                            // data must be set before setpet and setValue, which both read it. The
                            // adapter and the saved preferences get the same house uid and main id
                            // used later for pet navigation.
                            if (entity.getStatus() == 10000) {
                                data = entity;
                                adapter.setToPetInfo(data.getFangwu().getHouse_uid(), data.getFangwu().getMain_id());
                                setpet();
                                CommonUtil.saveSex(getActivity(),entity.getGender_name());
                                CommonUtil.saveHourseId(getActivity(), data.getFangwu().getHouse_uid());
                                CommonUtil.saveMainId(getActivity(), data.getFangwu().getMain_id());
                                setValue();
                            } else {
                                // Any status other than 10000 is handed to the shared dialog
                                // factory with the server's description.
                                PublicShowDiglogFactory.codeBackResultOper(entity.getStatus(), entity.getDesc(), getActivity());
                            }
                        }
                    }
                }, false, isShow);
    }

    /**
     * Sends no parameters. Each result restarts the head rotation, and the rotation's timer calls
     * this method again when it finishes.
     */
    private void doUserHeadNetWork() {
        String url = UrlUtils.getUrl(UrlUtils.HOMEUSERHEAD);
        Type type = new TypeToken<HomeUserHeadEntity>() {
        }.getType();
        CommonRequest request = new CommonRequest(getActivity(), url);
        new DoNetWork<HomeUserHeadEntity>(getActivity(), url, type, request, "",
                new DoNetWork.EntityAccessListener<HomeUserHeadEntity>() {
                    @Override
                    public void onSuccess(HomeUserHeadEntity entity) {
                        setUserHeardAnim(entity);

                    }
                }, false, false);

    }

    /**
     * Built in onCreateView. Opened by ivMore, and its dismiss rotates the arrow back.
     */
    private TitlePopupMenu mTitlePopupMenu;
    private TopRightBasePopupWindowHasIcon topRightBasePopupWindow;
    /**
     * Holds the single active head-rotation timer so it can be cancelled on restart and when the
     * view is destroyed.
     */
    private CountDownTimer countDownTimer;

    /**
     * Stops the head rotation so that no tick updates views, and no refetch starts, after the view
     * is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Matches the registration in onCreateView, so share broadcasts stop triggering refetches once
     * the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().unregisterReceiver(mReceiver);
    }

}
