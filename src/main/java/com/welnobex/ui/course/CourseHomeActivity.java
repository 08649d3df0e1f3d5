/*
 * Builds a course home screen from four independent network requests: a combined home payload
 * (banner ads, special offers and a teacher course list), a recommended audition list, a filtered
 * course search and a theme list. getData starts all four requests. Each MySubscriber success
 * callback builds a new adapter over its response data and installs it on that section's
 * RecyclerView, so sections fill in whatever order the replies arrive. Most course rows have two
 * click paths: one shows the shared CoursePlayPopupWindow for the item, the other opens the
 * details screen by the row's id. The popup is created in initView, and every navigation and
 * onDestroy dismiss it, so those paths depend on initView having run first.
 */
package com.welnobex.ui.course;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.androidkun.xtablayout.XTabLayout;
import com.ly.utils.TextUtils;
import com.valnevan.base.BaseActivity;
import com.valnevan.base.baseRecyclerViewAdapter.ComRecyclerViewAdapter;
import com.valnevan.entity.BaseResponse;
import com.valnevan.interfaces.OnItemClickListener;
import com.valnevan.utils.TextViewColorListenerUtil;
import com.valnevan.widget.PublicDialog;
import com.welnobex.adapter.CourseAuditionAdapter;
import com.welnobex.adapter.CourseHomeAdapter;
import com.welnobex.adapter.SpecialOfferAdapter;
import com.welnobex.adapter.ThematicAdapter;
import com.welnobex.api.CourseService;
import com.welnobex.entity.AuditionCourseBean;
import com.welnobex.entity.CourseAdvertBean;
import com.welnobex.entity.CourseBean;
import com.welnobex.entity.CourseHomeBean;
import com.welnobex.entity.ThemeCourseBean;
import com.welnobex.popup.CoursePlayPopupWindow;
import com.stx.xhb.xbanner.XBanner;
import com.xj.divineloveparadise.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.pelvenix.retrofit.MyRequestUtils;
import org.pelvenix.retrofit.MySubscriber;
import org.pelvenix.skutils.utils.glide.GlideUtils;

import butterknife.BindView;
import butterknife.OnClick;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CourseHomeActivity extends BaseActivity {

    /**
     * ButterKnife binds these view fields by id from the layout named in getContainerId, so a
     * field and its id must stay paired for binding to find the view.
     */
    @BindView(R.id.title_left)
    ImageView titleLeft;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_new_course_title)
    TextView tvNewCourseTitle;
    @BindView(R.id.tv_single)
    TextView tvSingle;
    @BindView(R.id.tv_love)
    TextView tvLove;
    @BindView(R.id.tv_eq)
    TextView tvEq;
    @BindView(R.id.tv_psychology)
    TextView tvPsychology;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.banner)
    XBanner banner;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.tab_layout)
    XTabLayout tabLayout;
    @BindView(R.id.lin11)
    View lin11;
    @BindView(R.id.line3)
    View line3;
    @BindView(R.id.line4)
    View line4;
    @BindView(R.id.tv_check_more_course)
    TextView tvCheckMoreCourse;
    @BindView(R.id.category_layout)
    ConstraintLayout categoryLayout;
    @BindView(R.id.line5)
    View line5;
    @BindView(R.id.rv_new_course)
    RecyclerView rvNewCourse;
    @BindView(R.id.lin9)
    View lin9;
    @BindView(R.id.line6)
    View line6;
    @BindView(R.id.tv_special_more)
    TextView tvSpecialMore;
    @BindView(R.id.rv_special)
    RecyclerView rvSpecial;
    @BindView(R.id.line8)
    View line8;
    @BindView(R.id.tv_special_title)
    TextView tvSpecialTitle;
    @BindView(R.id.line12)
    View line12;
    @BindView(R.id.lin13)
    View lin13;
    @BindView(R.id.rv_special_offer)
    RecyclerView rvSpecialOffer;
    @BindView(R.id.tv_forum_title)
    TextView tvForumTitle;
    @BindView(R.id.tv_forum)
    TextView tvForum;
    @BindView(R.id.tv_forum_more)
    TextView tvForumMore;
    @BindView(R.id.rv_forum)
    RecyclerView rvForum;
    @BindView(R.id.lin7)
    View lin7;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.tv_experience)
    TextView tvExperience;
    @BindView(R.id.tv_classify)
    TextView tvClassify;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.line10)
    View line10;
    @BindView(R.id.tv_new_more)
    TextView tvNewMore;
    @BindView(R.id.line14)
    View line14;
    @BindView(R.id.rv_audition)
    RecyclerView rvAudition;
    @BindView(R.id.tv_watching)
    TextView tvWatching;
    @BindView(R.id.tv_audition)
    TextView tvAudition;
    @BindView(R.id.tv_change)
    TextView tvChange;
    @BindView(R.id.tv_all_course)
    TextView tvAllCourse;

    /**
     * One popup shared by every course list on the screen; it is reused across items rather than
     * created per click.
     */
    private CoursePlayPopupWindow coursePlayPopupWindow;
    @BindView(R.id.tv_special_offer_more)
    TextView tvSpecialOfferMore;
    @BindView(R.id.tv_special_offer_title)
    TextView tvSpecialOfferTitle;
    @BindView(R.id.tv_audition_title)
    TextView tvAuditionTitle;

    /**
     * Built lazily on the first showBackDialog call and then reused for every later call.
     */
    private PublicDialog publishCourseDialog;

    /**
     * Static launcher that starts this screen with a bare intent and no extras.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, CourseHomeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContainerId() {
        // Layout resource that the base activity inflates for this screen; the bound ids above
        // must exist in it.
        return R.layout.activity_course_home;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

        // The popup must exist before any click handler or onDestroy calls show or dismiss on it.
        coursePlayPopupWindow = new CoursePlayPopupWindow(this);
        // The banner hands each slot its model as an Object, so the cast assumes the banner data
        // is the CourseAdvertBean list set in getCourseHome.
        banner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                ImageView view1 = view.findViewById(R.id.iv_item);
                GlideUtils.setImage(((CourseAdvertBean)model).getXBannerUrl(),view1);
            }
        });
        banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {

                CourseAdvertBean bean =(CourseAdvertBean) model;
                // Returns early on an empty link, which also keeps substring(0, 1) below from
                // running on an empty string.
                if(TextUtils.isEmpty(bean.getLinkurl())){
                    return;
                }
                // "k" prefix links to a course id, "z" prefix to a theme
                String substring = bean.getLinkurl().substring(0, 1);
                // Matching ignores case, and only the rest of the link is passed as the course id,
                // so "k123" or "K123" opens details for "123". A "z" link opens the theme screen
                // using the advert's title and image, not the rest of the link. Any other first
                // letter does nothing.
                if(substring.equals("k")||substring.equals("K")){
                    startDetails(bean.getLinkurl().substring(1));
                }else if(substring.equals("z")||substring.equals("Z")){
                    coursePlayPopupWindow.dismiss();
                    CourseThemeActivity.startActivity(CourseHomeActivity.this,bean.getTitle(),bean.getImage());
                }

            }
        });
        // The two text segments pair by index with the two colours, so the lists must stay the
        // same length and order.
        ArrayList<String> textList = new ArrayList<>();
        textList.add("已经到底啦，查看");
        textList.add("全部课程");
        ArrayList<Integer> textColorList = new ArrayList<>();
        textColorList.add(Color.parseColor("#333333"));
        textColorList.add(Color.parseColor("#4A9AFC"));
        TextViewColorListenerUtil.setText(this, tvAllCourse, textList, textColorList, null, new TextViewColorListenerUtil.ClickListener() {
            @Override
            public void click(int posit) {
                // Only the second segment (index 1) reacts to a tap; tapping the first segment
                // does nothing.
                if(posit==1){
                    coursePlayPopupWindow.dismiss();
                    CourseListActivity.startActivity(CourseHomeActivity.this);
                }
            }
        });

        tabLayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Maps tab position to the search type. Tab 0 passes -1, which leaves the type out
                // of the request; tab p > 0 sends p + 1, so tab 1 asks for type 2 and tab 3 for
                // type 4. No tab sends type 1.
                if(tabLayout.getSelectedTabPosition()==0){
                    searchCurriculum(-1);
                }else{
                    searchCurriculum(tabLayout.getSelectedTabPosition()+1);
                }

            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
            }
        });
        // Turning off nested scrolling stops these lists from scrolling on their own, so they move
        // with whatever scrolls around them.
        rvNewCourse.setHasFixedSize(true);
        rvNewCourse.setNestedScrollingEnabled(false);
        rvForum.setHasFixedSize(true);
        rvForum.setNestedScrollingEnabled(false);
    }

    /**
     * One request fills three sections. The banner and the special offer list go to
     * rvSpecialOffer, and the teacher course list goes to rvForum.
     */
    private void getCourseHome() {
        MyRequestUtils.getCommonRequestServices(CourseService.class).getCourseHome().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new MySubscriber<BaseResponse<CourseHomeBean>>(this) {
            @Override
            public void taskSuccess(BaseResponse<CourseHomeBean> basicBean) {
                //广告
                banner.setBannerData(R.layout.adapter_course_banner,basicBean.getData().getBanner());
                // A new adapter replaces any earlier one on each success, so a repeated call
                // redraws the section instead of appending to it.
                SpecialOfferAdapter specialOfferAdapter = new SpecialOfferAdapter(CourseHomeActivity.this,basicBean.getData().getSpecial());
                specialOfferAdapter.setOnItemClickLitener(new ComRecyclerViewAdapter.OnItemClickLitener() {
                    @Override
                    public void onItemClick(View view, Object item, int position) {
                        // The id is read from the response list by position, not from the clicked
                        // item, so the adapter's positions must match that list's order.
                        startDetails(basicBean.getData().getSpecial().get(position).getId());
                    }

                    @Override
                    public void onItemLongClick(View view, Object item, int position) {


                    }
                });
                rvSpecialOffer.setAdapter(specialOfferAdapter);
                //大咖名师
                CourseHomeAdapter adapter = new CourseHomeAdapter(CourseHomeActivity.this,basicBean.getData().getFamousteacher());
                // Course rows take two listeners: this generic one shows the play popup for the
                // item, and the position-based one below opens the details screen.
                adapter.setOnItemClickListener(new OnItemClickListener<CourseBean>() {
                    @Override
                    public void onItemClick(CourseBean item, int position) {
                        coursePlayPopupWindow.show(item);
                    }
                });
                adapter.setOnItemClickLitener(new ComRecyclerViewAdapter.OnItemClickLitener() {
                    @Override
                    public void onItemClick(View view, Object item, int position) {
                        startDetails(basicBean.getData().getFamousteacher().get(position).getId());

                    }

                    @Override
                    public void onItemLongClick(View view, Object item, int position) {


                    }
                });
                rvForum.setAdapter(adapter);


            }
        });
    }

    /**
     * Shared by every path that opens course details. It dismisses the popup first so the popup
     * does not stay over the screen being left.
     */
    private void startDetails(String id) {
        coursePlayPopupWindow.dismiss();
        CourseDetailsActivity.startActivity(CourseHomeActivity.this,id);
    }

    @Override
    protected void onDestroy() {
        // Dismisses the popup before the base class tears down the activity, so the popup does not
        // outlive the window it was shown in.
        coursePlayPopupWindow.dismiss();
        super.onDestroy();
    }

    @Override
    protected void setListener() {

    }

    /**
     * Loads the theme list into rvSpecial. Tapping a row opens the theme screen with that theme's
     * title and img, read from the response by position.
     */
    private void getspecialsubjectlist() {

        MyRequestUtils.getCommonRequestServices(CourseService.class).getspecialsubjectlist().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new MySubscriber<BaseResponse<List<ThemeCourseBean>>>(this) {
            @Override
            public void taskSuccess(BaseResponse<List<ThemeCourseBean>> basicBean) {

                ThematicAdapter adapter = new ThematicAdapter(CourseHomeActivity.this,basicBean.getData());
                adapter.setOnItemClickLitener(new ComRecyclerViewAdapter.OnItemClickLitener() {
                    @Override
                    public void onItemClick(View view, Object item, int position) {
                        coursePlayPopupWindow.dismiss();
                        CourseThemeActivity.startActivity(CourseHomeActivity.this,basicBean.getData().get(position).getTitle(),basicBean.getData().get(position).getImg());
                    }

                    @Override
                    public void onItemLongClick(View view, Object item, int position) {


                    }
                });
                rvSpecial.setAdapter(adapter);

            }
        });
    }

    /**
     * Fills rvAudition from the recommended courses in the audition response. The tv_change click
     * calls this again, which sends a new request and swaps in a new adapter.
     */
    private void getRecommendedcourses() {
        MyRequestUtils.getCommonRequestServices(CourseService.class).getAuditionCourseList().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new MySubscriber<BaseResponse<AuditionCourseBean>>(this) {
            @Override
            public void taskSuccess(BaseResponse<AuditionCourseBean> basicBean) {

                CourseAuditionAdapter courseAuditionAdapter = new CourseAuditionAdapter(CourseHomeActivity.this,basicBean.getData().getRecommendedcourses());
                courseAuditionAdapter.setOnItemClickListener(new OnItemClickListener<CourseBean>() {
                    @Override
                    public void onItemClick(CourseBean item, int position) {
                        coursePlayPopupWindow.show(item);
                    }
                });
                courseAuditionAdapter.setOnItemClickLitener(new ComRecyclerViewAdapter.OnItemClickLitener() {
                    @Override
                    public void onItemClick(View view, Object item, int position) {
                        startDetails(basicBean.getData().getRecommendedcourses().get(position).getId());
                    }

                    @Override
                    public void onItemLongClick(View view, Object item, int position) {


                    }
                });
                rvAudition.setAdapter(courseAuditionAdapter);
            }
        });
    }

    /**
     * Sends "type" only when it is not -1, so -1 means no type filter. The other three parameters
     * are the same fixed values on every call, whatever tab is selected.
     */
    private void searchCurriculum(int type) {
        HashMap<String,Object> hashMap = new HashMap<>();
        if(type!=-1){
            hashMap.put("type",type);
        }

        hashMap.put("comprehensive",3);
        hashMap.put("limit",3);
        hashMap.put("num",0);
        MyRequestUtils.getCommonRequestServices(CourseService.class).searchCurriculum(hashMap).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new MySubscriber<BaseResponse<List<CourseBean>>>(this) {
            @Override
            public void taskSuccess(BaseResponse<List<CourseBean>> basicBean) {
                // Each result replaces rvNewCourse's adapter, so the list shows only the most
                // recently finished search. If two tab changes overlap, the reply that arrives
                // last wins.
                CourseHomeAdapter adapter = new CourseHomeAdapter(CourseHomeActivity.this,basicBean.getData());
                adapter.setOnItemClickListener(new OnItemClickListener<CourseBean>() {
                    @Override
                    public void onItemClick(CourseBean item, int position) {
                        coursePlayPopupWindow.show(item);
                    }
                });
                adapter.setOnItemClickLitener(new ComRecyclerViewAdapter.OnItemClickLitener() {
                    @Override
                    public void onItemClick(View view, Object item, int position) {
                        startDetails(basicBean.getData().get(position).getId());

                    }

                    @Override
                    public void onItemLongClick(View view, Object item, int position) {


                    }
                });
                rvNewCourse.setAdapter(adapter);
            }
        });
    }

    /**
     *停止轮播
     */
    @Override
    public void onPause() {
        // Stops the banner before the base pause handling runs, and onResume restarts it, so the
        // banner only rotates while the screen is in the foreground.
        banner.stopAutoPlay();
        super.onPause();
    }

    /**
     *开始轮播
     */
    @Override
    public void onResume() {
        banner.startAutoPlay();
        super.onResume();
    }

    @Override
    protected void getData() {
        // The four requests run independently, with no ordering between them. Each one touches
        // only its own views, so they can finish in any order.
        getCourseHome();
        getRecommendedcourses();
        searchCurriculum(-1);
        getspecialsubjectlist();
    }


    @OnClick({R.id.title_left, R.id.title_search, R.id.title_my_course, R.id.tv_single, R.id.tv_love, R.id.tv_eq, R.id.tv_psychology, R.id.tv_classify, R.id.tv_check_more_course, R.id.tv_forum_more, R.id.tv_forum, R.id.tv_discount, R.id.tv_experience, R.id.tv_recommend, R.id.tv_new_more, R.id.iv_publish_course,R.id.tv_audition,R.id.tv_special_offer_more,R.id.tv_special_more,R.id.tv_change})
    public void onClick(View view) {
        // Every case that leaves the screen dismisses the popup first. The three that stay on the
        // screen (iv_publish_course, title_left and tv_change) do not.
        switch (view.getId()) {
            case R.id.iv_publish_course:
                showBackDialog();
                break;
            case R.id.title_left:
                finish();
                break;
            // Fetches the recommended list again without dismissing the popup, so a popup already
            // open stays up.
            case R.id.tv_change:
                getRecommendedcourses();
                break;
            case R.id.title_search:
                coursePlayPopupWindow.dismiss();
                CourseSearchActivity.startActivity(CourseHomeActivity.this);
                break;
            case R.id.title_my_course:
                coursePlayPopupWindow.dismiss();
                MyCourseActivity.startActivity(CourseHomeActivity.this);
                break;
            // All of these ids open the course list with no arguments, so the single, love, EQ and
            // psychology labels lead to the same unfiltered list.
            case R.id.tv_single:
            case R.id.tv_love:
            case R.id.tv_eq:
            case R.id.tv_psychology:
            case R.id.tv_classify:
            case R.id.tv_check_more_course:
            case R.id.tv_recommend:
            case R.id.tv_new_more:
                coursePlayPopupWindow.dismiss();
                CourseListActivity.startActivity(CourseHomeActivity.this);

                break;

            case R.id.tv_forum:
            case R.id.tv_forum_more:
                coursePlayPopupWindow.dismiss();
                // The list screen takes two integer arguments. This group sends 0 and 8, and the
                // cases below send 0 and 10, 0 and 9, and 1 and 2. Their meaning is set by
                // CourseListActivity.
                CourseListActivity.startActivity(CourseHomeActivity.this,0,8);
                break;
            case R.id.tv_discount:
            case R.id.tv_special_offer_more:
                coursePlayPopupWindow.dismiss();
                CourseListActivity.startActivity(CourseHomeActivity.this,0,10);
                break;

            case R.id.tv_audition:
                coursePlayPopupWindow.dismiss();
                CourseListActivity.startActivity(CourseHomeActivity.this,0,9);
                break;
            case R.id.tv_experience:
                coursePlayPopupWindow.dismiss();
                CourseListActivity.startActivity(CourseHomeActivity.this,1,2);
                break;
            // Opens the full theme screen rather than the course list, unlike the other "more"
            // links.
            case R.id.tv_special_more:
                coursePlayPopupWindow.dismiss();
                ThemeCourseActivity.startActivity(CourseHomeActivity.this);
                break;

        }
    }

    private void showBackDialog() {
        // A builder is created on every call, but it is only used the first time, when the dialog
        // does not yet exist.
        PublicDialog.Builder builder = new PublicDialog.Builder(CourseHomeActivity.this);
        if (publishCourseDialog == null) {
            publishCourseDialog = builder
                    .cancelTouchout(true)
                    .view(R.layout.dialog_hint)
                    .addViewOnclick(R.id.bt_submit, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The submit button only closes the dialog. cancelTouchout(true) also
                            // lets a tap outside close it.
                            publishCourseDialog.dismiss();
                        }
                    })
                    .build();

        }
        // The title and content are set on every show, before show is called, so the reused dialog
        // always shows the current text.
        publishCourseDialog.setText(R.id.tv_title, "温馨提示");
        publishCourseDialog.setText(R.id.tv_content, "课程合作请联系课程小助手微信course_helper01，或将音频或者视频课程发送至邮箱contact@mail.example，谢谢~~~");
        publishCourseDialog.show();
    }
}
