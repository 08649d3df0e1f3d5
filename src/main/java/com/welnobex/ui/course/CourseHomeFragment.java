/*
 * Builds the course home screen: a banner carousel, a tabbed new-course list, a famous-teacher
 * list, and special-offer, audition and theme lists, plus header and section links that open other
 * course screens. getData starts four independent Retrofit/RxJava requests on the io scheduler.
 * Each success callback runs on the main thread and builds a fresh adapter for its RecyclerView
 * from the response list. Item taps either show the shared CoursePlayPopupWindow with the tapped
 * course or open course details, looking up the id at the tapped position in that same response
 * list. The popup is created in initData and is dismissed before most navigation and when the view
 * is destroyed.
 */
package com.welnobex.ui.course;

import android.graphics.Color;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.androidkun.xtablayout.XTabLayout;
import com.ly.utils.TextUtils;
import com.valnevan.base.BaseFragment;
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
import com.xj.utils.PublicStartActivityOper;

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

public class CourseHomeFragment extends BaseFragment {

    @BindView(R.id.banner)
    XBanner banner;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.title_lxkf)
    TextView titleLxkf;
    @BindView(R.id.tab_layout)
    XTabLayout tabLayout;
    @BindView(R.id.tv_single)
    TextView tvSingle;
    @BindView(R.id.tv_love)
    TextView tvLove;
    @BindView(R.id.tv_psychology)
    TextView tvPsychology;
    @BindView(R.id.tv_eq)
    TextView tvEq;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.tv_new_course_title)
    TextView tvNewCourseTitle;
    @BindView(R.id.tv_new_more)
    TextView tvNewMore;
    @BindView(R.id.rv_new_course)
    RecyclerView rvNewCourse;
    @BindView(R.id.lin_7)
    View lin7;
    @BindView(R.id.line_3)
    View line3;
    @BindView(R.id.line_4)
    View line4;
    @BindView(R.id.lin_9)
    View lin9;
    @BindView(R.id.tv_check_more_course)
    TextView tvCheckMoreCourse;
    @BindView(R.id.constraintLayout)
    ConstraintLayout categoryLayout;
    @BindView(R.id.tv_experience)
    TextView tvExperience;
    @BindView(R.id.line_5)
    View line5;
    @BindView(R.id.line_6)
    View line6;
    @BindView(R.id.line_1)
    View line1;
    @BindView(R.id.tv_forum)
    TextView tvForum;
    @BindView(R.id.line_8)
    View line8;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.line_10)
    View line10;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.line_12)
    View line12;
    @BindView(R.id.tv_classify)
    TextView tvClassify;
    @BindView(R.id.line_14)
    View line14;
    @BindView(R.id.tv_forum_title)
    TextView tvForumTitle;
    @BindView(R.id.tv_forum_more)
    TextView tvForumMore;
    @BindView(R.id.lin_11)
    View lin11;
    @BindView(R.id.rv_forum)
    RecyclerView rvForum;
    @BindView(R.id.lin_13)
    View lin13;
    @BindView(R.id.tv_special_title)
    TextView tvSpecialTitle;
    @BindView(R.id.tv_special_more)
    TextView tvSpecialMore;
    @BindView(R.id.rv_special)
    RecyclerView rvSpecial;
    @BindView(R.id.tv_special_offer_title)
    TextView tvSpecialOfferTitle;
    @BindView(R.id.tv_special_offer_more)
    TextView tvSpecialOfferMore;
    @BindView(R.id.rv_special_offer)
    RecyclerView rvSpecialOffer;
    @BindView(R.id.tv_watching)
    TextView tvWatching;
    @BindView(R.id.tv_change)
    TextView tvChange;
    @BindView(R.id.tv_audition)
    TextView tvAudition;
    TextView tvAuditionTitle;
    @BindView(R.id.rv_audition)
    RecyclerView rvAudition;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.tv_all_course)
    TextView tvAllCourse;


    /**
     * Built lazily on the first publish-button tap and reused on later taps; its submit button
     * closes it.
     */
    private PublicDialog publishCourseDialog;
    /**
     * Counts searchCurriculum calls. A reply is applied only if no later search started after it,
     * so a slow reply for an earlier tab cannot overwrite the list for the current tab.
     */
    private int searchSeq;

    public static CourseHomeFragment newInstance() {
        return new CourseHomeFragment();
    }

    @Override
    protected int getContainerId() {
        return R.layout.activity_course_home;
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void getData() {
        // The four requests are sent without waiting for each other and can finish in any order.
        // Each callback fills only its own views, so completion order does not matter. The search
        // passes -1, which sends no type filter and matches tab 0.
        getCourseHome();
        getRecommendedcourses();
        searchCurriculum(-1);
        getspecialsubjectlist();
    }

    @Override
    protected void initData() {
        // The header contact view opens a chat screen through PublicStartActivityOper with fixed
        // arguments.
        titleLxkf.setOnClickListener(v -> PublicStartActivityOper.startChat(getActivity(), 2, false, "1000001281", "示例小助手"));
        // This must exist before any click or request callback runs, because startDetails,
        // onDestroyView and the item listeners all use it directly.
        coursePlayPopupWindow = new CoursePlayPopupWindow(getActivity());
        // Banner item views are inflated from adapter_course_banner, which getCourseHome sets.
        // Each model is a CourseAdvertBean, and Glide loads its image URL into iv_item.
        banner.loadImage((XBanner.XBannerAdapter) (banner, model, view, position) -> {
            ImageView imageView = (ImageView) view.findViewById(R.id.iv_item);
            GlideUtils.setImage(((CourseAdvertBean) model).getXBannerUrl(), imageView);
        });
        // Link prefix "k" opens a course, "z" opens a theme
        banner.setOnItemClickListener((XBanner.OnItemClickListener) (banner, o, view, i) -> {
            CourseAdvertBean bean = (CourseAdvertBean) o;
            // An empty link makes the tap do nothing; this check also keeps substring(0, 1) from
            // failing on an empty string.
            if (TextUtils.isEmpty(bean.getLinkurl()))
                return;
            // Only the first character picks the target, and both cases are accepted. For example,
            // a link of "k123" opens details for id "123", while any prefix other than k or z is
            // ignored.
            String typeUrl = bean.getLinkurl().substring(0, 1);
            if (typeUrl.equals("k") || typeUrl.equals("K")) {
                startDetails(bean.getLinkurl().substring(1));
            } else if (typeUrl.equals("z") || typeUrl.equals("Z")) {
                // The theme screen opens with the banner's title and image; the rest of the link
                // is not read on this path.
                coursePlayPopupWindow.dismiss();
                CourseThemeActivity.startActivity(getActivity(), bean.getTitle(), bean.getImage());
            }
        });
        // Two text segments with matching colours: the grey lead-in and the blue "全部课程" (all
        // courses) part. The callback index follows this list order, so index 1 is the blue
        // segment.
        ArrayList arrayList = new ArrayList();
        arrayList.add("已经到底啦，查看");
        arrayList.add("全部课程");
        ArrayList colorList = new ArrayList();
        colorList.add(Color.parseColor("#333333"));
        colorList.add(Color.parseColor("#4A9AFC"));
        TextViewColorListenerUtil.setText(getActivity(), tvAllCourse, arrayList, colorList, null, index -> {
            // Only taps on the second segment navigate; the lead-in text does nothing.
            if (index == 1) {
                coursePlayPopupWindow.dismiss();
                CourseListActivity.startActivity(getActivity());
            }
        });
        tabLayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Tab positions map to search types. Position 0 sends -1 (no type key), and
                // position p sends p + 1, so position 1 requests type 2 and position 3 requests
                // type 4.
                if (tabLayout.getSelectedTabPosition() == 0)
                    searchCurriculum(-1);
                else
                    searchCurriculum(tabLayout.getSelectedTabPosition() + 1);
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
        // With nested scrolling off, these lists do not take part in a parent's nested scroll.
        // setHasFixedSize tells RecyclerView that adapter changes do not alter the list's own
        // size.
        rvNewCourse.setHasFixedSize(true);
        rvNewCourse.setNestedScrollingEnabled(false);
        rvForum.setHasFixedSize(true);
        rvForum.setNestedScrollingEnabled(false);
    }

    private void getCourseHome() {
        // One response fills the banner, special-offer and famous-teacher sections. It is observed
        // on the main thread because the callback touches views.
        MyRequestUtils.getCommonRequestServices(CourseService.class).getCourseHome().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers
                .mainThread()).subscribe(new MySubscriber<BaseResponse<CourseHomeBean>>(getActivity()) {
            @Override
            public void taskSuccess(BaseResponse<CourseHomeBean> basicBean) {
                // Setting the banner data here is what gives the loadImage callback registered in
                // initData something to render.
                banner.setBannerData(R.layout.adapter_course_banner, basicBean.getData().getBanner());
                SpecialOfferAdapter specialOfferAdapter = new SpecialOfferAdapter(getActivity(), basicBean.getData().getSpecial());
                specialOfferAdapter.setOnItemClickLitener(new ComRecyclerViewAdapter.OnItemClickLitener() {
                    @Override
                    public void onItemClick(View view, Object data, int position) {
                        // The id is looked up by position in the response list, not taken from the
                        // data argument. This relies on the adapter showing that list in the same
                        // order.
                        startDetails(basicBean.getData().getSpecial().get(position).getId());
                    }

                    @Override
                    public void onItemLongClick(View view, Object data, int position) {

                    }
                });
                rvSpecialOffer.setAdapter(specialOfferAdapter);
                // Famous-teacher courses go into rvForum. The typed listener shows the play popup
                // for the course, and the ComRecyclerViewAdapter listener opens its detail page.
                CourseHomeAdapter courseHomeAdapter = new CourseHomeAdapter(getActivity(), basicBean.getData().getFamousteacher());
                courseHomeAdapter.setOnItemClickListener(new OnItemClickListener<CourseBean>() {
                    @Override
                    public void onItemClick(CourseBean courseBean, int position) {
                        coursePlayPopupWindow.show(courseBean);
                    }
                });
                courseHomeAdapter.setOnItemClickLitener(new ComRecyclerViewAdapter.OnItemClickLitener() {
                    @Override
                    public void onItemClick(View view, Object data, int position) {
                        startDetails(basicBean.getData().getFamousteacher().get(position).getId());
                    }

                    @Override
                    public void onItemLongClick(View view, Object data, int position) {

                    }
                });
                rvForum.setAdapter(courseHomeAdapter);
            }
        });
    }

    private CoursePlayPopupWindow coursePlayPopupWindow;

    /**
     * The banner and every list open a course's detail page through this method. It dismisses the
     * popup first so the popup is not left over the new screen.
     */
    private void startDetails(String id) {
        coursePlayPopupWindow.dismiss();
        CourseDetailsActivity.startActivity(getActivity(), id);
    }

    @Override
    public void onDestroyView() {
        // The popup is closed before the fragment's view goes away so it is not left showing over
        // a detached screen.
        coursePlayPopupWindow.dismiss();
        super.onDestroyView();
    }

    private void getspecialsubjectlist() {
        MyRequestUtils.getCommonRequestServices(CourseService.class).getspecialsubjectlist().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers
                .mainThread()).subscribe(new MySubscriber<BaseResponse<List<ThemeCourseBean>>>(getActivity()) {
            @Override
            public void taskSuccess(BaseResponse<List<ThemeCourseBean>> basicBean) {
                // A theme tap passes the title and img of the tapped entry to the theme screen,
                // the same two values the banner's z-links pass.
                ThematicAdapter thematicAdapter = new ThematicAdapter(getActivity(), basicBean.getData());
                thematicAdapter.setOnItemClickLitener(new ComRecyclerViewAdapter.OnItemClickLitener() {
                    @Override
                    public void onItemClick(View view, Object data, int position) {
                        coursePlayPopupWindow.dismiss();
                        CourseThemeActivity.startActivity(getActivity(), basicBean.getData().get(position).getTitle(), basicBean.getData().get(position).getImg());
                    }

                    @Override
                    public void onItemLongClick(View view, Object data, int position) {

                    }
                });
                rvSpecial.setAdapter(thematicAdapter);
            }
        });

    }

    private void getRecommendedcourses() {
        // Fills the audition list from getAuditionCourseList. tv_change calls this again, which
        // re-requests the list and replaces the adapter.
        MyRequestUtils.getCommonRequestServices(CourseService.class).getAuditionCourseList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers
                .mainThread()).subscribe(new MySubscriber<BaseResponse<AuditionCourseBean>>(getActivity()) {
            @Override
            public void taskSuccess(BaseResponse<AuditionCourseBean> basicBean) {
                CourseAuditionAdapter courseAuditionAdapter = new CourseAuditionAdapter(getActivity(), basicBean.getData().getRecommendedcourses());
                courseAuditionAdapter.setOnItemClickListener(new OnItemClickListener<CourseBean>() {
                    @Override
                    public void onItemClick(CourseBean courseBean, int position) {
                        coursePlayPopupWindow.show(courseBean);
                    }
                });
                courseAuditionAdapter.setOnItemClickLitener(new ComRecyclerViewAdapter.OnItemClickLitener() {
                    @Override
                    public void onItemClick(View view, Object data, int position) {
                        startDetails(basicBean.getData().getRecommendedcourses().get(position).getId());
                    }

                    @Override
                    public void onItemLongClick(View view, Object data, int position) {

                    }
                });
                rvAudition.setAdapter(courseAuditionAdapter);
            }
        });
    }

    private void searchCurriculum(int type) {
        // A fresh map is built per call. The type key is left out entirely when type is -1 rather
        // than sent as -1; the other three entries are the same on every call.
        HashMap<String, Object> params = new HashMap<>();
        if (type != -1)
            params.put("type", type);
        params.put("comprehensive", 3);
        params.put("limit", 3);
        params.put("num", 0);
        // The sequence number is captured before the request so the callback can compare it with
        // the counter at reply time. For example, tab 1 is seq 4 and tab 2 is seq 5; if the seq 4
        // reply arrives last, 4 != 5 and it is dropped.
        final int seq = ++searchSeq;
        MyRequestUtils.getCommonRequestServices(CourseService.class).searchCurriculum(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers
                .mainThread()).subscribe(new MySubscriber<BaseResponse<List<CourseBean>>>(getActivity()) {
            @Override
            public void taskSuccess(BaseResponse<List<CourseBean>> basicBean) {
                // Stale replies are dropped without touching rvNewCourse. If the newest request
                // fails, the last applied list stays on screen.
                if (seq != searchSeq)
                    return;
                CourseHomeAdapter courseHomeAdapter = new CourseHomeAdapter(getActivity(), basicBean.getData());
                courseHomeAdapter.setOnItemClickListener(new OnItemClickListener<CourseBean>() {
                    @Override
                    public void onItemClick(CourseBean courseBean, int position) {
                        coursePlayPopupWindow.show(courseBean);
                    }
                });
                courseHomeAdapter.setOnItemClickLitener(new ComRecyclerViewAdapter.OnItemClickLitener() {
                    @Override
                    public void onItemClick(View view, Object data, int position) {
                        startDetails(basicBean.getData().get(position).getId());
                    }

                    @Override
                    public void onItemLongClick(View view, Object data, int position) {

                    }
                });
                rvNewCourse.setAdapter(courseHomeAdapter);
            }
        });
    }

    @Override
    public void onPause() {
        // Autoplay runs only while the fragment is resumed, so the carousel stops moving when the
        // screen is paused.
        banner.stopAutoPlay();
        super.onPause();
    }

    @Override
    public void onResume() {
        banner.startAutoPlay();
        super.onResume();
    }

    @OnClick({R.id.title_my_course, R.id.title_search, R.id.iv_publish_course, R.id.tv_single, R.id.tv_love, R.id.tv_psychology, R.id.tv_eq,
            R.id.tv_recommend, R.id.tv_new_more, R.id.tv_check_more_course, R.id.tv_experience, R.id.tv_forum, R.id.tv_discount,
            R.id.tv_classify, R.id.tv_forum_more, R.id.tv_special_more, R.id.tv_special_offer_more,R.id.tv_change,R.id.tv_audition})
    public void onClick(View view) {
        // Most cases dismiss the play popup before starting another screen; the publish and change
        // cases stay on this screen. The two int arguments to CourseListActivity pick the list
        // that opens and are passed through unchanged.
        switch (view.getId()) {
            case R.id.iv_publish_course:
                showBackDialog();
                break;
            case R.id.title_my_course:
                coursePlayPopupWindow.dismiss();
                MyCourseActivity.startActivity(getActivity());
                break;
            case R.id.title_search:
                coursePlayPopupWindow.dismiss();
                CourseSearchActivity.startActivity(getActivity());
                break;
            case R.id.tv_audition:
                coursePlayPopupWindow.dismiss();
                CourseListActivity.startActivity(getActivity(), 0, 9);
                break;
            case R.id.tv_change:
                // Only the audition list is re-requested; nothing else on the page reloads.
                getRecommendedcourses();
                break;
            case R.id.tv_special_more:
                coursePlayPopupWindow.dismiss();
                ThemeCourseActivity.startActivity(getActivity());
                break;
            case R.id.tv_forum:
            case R.id.tv_forum_more:
                coursePlayPopupWindow.dismiss();
                CourseListActivity.startActivity(getActivity(), 0, 8);
                break;
            case R.id.tv_discount: // 特惠课程
            case R.id.tv_special_offer_more:
                coursePlayPopupWindow.dismiss();
                CourseListActivity.startActivity(getActivity(), 0, 10);
                break;
            case R.id.tv_experience:
                coursePlayPopupWindow.dismiss();
                CourseListActivity.startActivity(getActivity(), 1, 2);
                break;
            // 全部课程
            case R.id.tv_check_more_course:
            // These views all open CourseListActivity with no extra arguments, so none of them
            // passes a section or type of its own.
            case R.id.tv_single:
            case R.id.tv_love:
            case R.id.tv_psychology:
            case R.id.tv_eq:
            case R.id.tv_recommend:
            case R.id.tv_new_more:
            case R.id.tv_classify:
                coursePlayPopupWindow.dismiss();
                CourseListActivity.startActivity(getActivity());
                break;
        }
    }

    /**
     * 发布课程提示框
     */
    private void showBackDialog() {
        // The dialog is built only when it does not exist yet; later calls reuse the same
        // instance.
        PublicDialog.Builder builder = new PublicDialog.Builder(getActivity());
        if (publishCourseDialog == null) {
            publishCourseDialog = builder.cancelTouchout(true)
                    .view(R.layout.dialog_hint)
                    .addViewOnclick(R.id.bt_submit, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // This reads the field, which is already assigned by the time a click
                            // can happen, because build() returns before show() is called.
                            publishCourseDialog.dismiss();
                        }
                    }).build();
        }
        // The title and body text are set before each show rather than at build time.
        publishCourseDialog.setText(R.id.tv_title, "温馨提示");
        publishCourseDialog.setText(R.id.tv_content, "课程合作请联系课程小助手微信demo10000，或将音频或者视频课程发送至邮箱app@mail.example，谢谢~~~");


        publishCourseDialog.show();
    }
}
