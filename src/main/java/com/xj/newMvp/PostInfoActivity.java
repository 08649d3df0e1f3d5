/*
 * Shows one forum post and its comments, and lets the user comment on it, like comments, add it to
 * favourites, follow its author and share it. onCreate reads the post id, builds the page URL for
 * the WebView and asks the presenter for the author header, an advert and related posts. onResume
 * reloads the first comment page every time. The presenter reports back through the PostInfoView
 * callbacks, which fill the header, the advert block, the recommend list and the paged comment
 * list. A comment can carry up to max local photos, which upImg uploads one after another before
 * the text is posted.
 */
package com.xj.newMvp;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hannesdorfmann.mosby.mvp.MvpActivity;
import com.ly.base.PublicInterfaceInstance;
import com.ly.net.EntityWrapperLy;
import com.ly.picbrowser.PictureBrowserActivity;
import com.ly.pictureutils.PhotoDialog;
import com.ly.utils.PhoneUtils;
import com.ly.utils.ToastUtils;
import com.ly.view.DCGridView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.ixlario.base.utils.DateTimeUtil;
import com.ixlario.base.views.paging.XScrolViewListView;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.xj.activity.newactivity20160315.PublicInfoWebActivity;
import com.xj.divineloveparadise.R;
import com.xj.newMvp.Entity.AdvertisementEntity;
import com.xj.newMvp.Entity.CommentEntity;
import com.xj.newMvp.Entity.DoCollectEntity;
import com.xj.newMvp.Entity.PostHeardInfoEntity;
import com.xj.newMvp.Entity.PostInfoDZEntity;
import com.xj.newMvp.Entity.PostRecommendEntity;
import com.xj.newMvp.adapter.PostCommentAdapter;
import com.xj.newMvp.dialog.LoginDialog;
import com.xj.newMvp.mvpPresent.IssueTopPresent;
import com.xj.newMvp.mvpPresent.PostInfoPresent;
import com.xj.newMvp.mvpView.PageLoadComplete;
import com.xj.newMvp.mvpView.PostInfoView;
import com.xj.newMvp.utils.DoFriendNetWork;
import com.xj.newMvp.utils.MyWebChromeClient;
import com.xj.newMvp.view.CircleImageView;
import com.xj.newMvp.view.MyListView;
import com.xj.newMvp.view.ScorllViewListListen;
import com.xj.share.ShareManageer;
import com.xj.utils.CommonUtil;
import com.xj.utils.ImageOptions;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.StringUtil;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.UpLoadWrapper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import butterknife.Bind;

public class PostInfoActivity extends MvpActivity<PostInfoPresent> implements PostInfoView,XScrolViewListView.IXListViewListener,PageLoadComplete,View.OnClickListener {

    /**
     * True while the next comment page is page 1. onRefresh sets it, and getCommentList then
     * replaces dataList instead of appending to it.
     */
    private boolean isRefresh = true;
    /**
     * Guards onLoadMore so only one next-page request is in flight. It is cleared when a page is
     * requested and set again only when a page comes back with rows.
     */
    private boolean isrequest = true;
    /**
     * Current comment page, starting at 1. onRefresh resets it and onLoadMore increments it before
     * each request.
     */
    private int pagenum = 1;
    /**
     * Time of the last refresh, shown as HH:mm in the list header by onLoadComplete.
     */
    private Date lastRefreshTime;
    protected ImageLoader imageLoader = ImageLoader.getInstance();
    /**
     * Every comment loaded so far across pages. After the first page arrives, CommentAdapter is
     * pointed at this same list.
     */
    private List<CommentEntity.Info> dataList = new ArrayList<CommentEntity.Info>();
    @Bind(R.id.iv_icon_back)
    ImageView ivBack;
    @Bind(R.id.tv_postinfotitle)
    TextView tvTitle;
    @Bind(R.id.iv_collect)
    ImageView ivCollect;
    @Bind(R.id.lv_postinfo)
    XScrolViewListView listView;
    @Bind(R.id.cv_head)
    CircleImageView cvComment;
    @Bind(R.id.tv_username)
    TextView tvNick;
    @Bind(R.id.tv_posttime)
    TextView tvTime;
    @Bind(R.id.bt_remind)
    Button btRemind;
    @Bind(R.id.wb_forum)
    WebView posInfoWeb;
    @Bind(R.id.pb_jindu)
    ProgressBar mProgressBar1;
    @Bind(R.id.lv_recommend)
    MyListView lvRecommend;
    @Bind(R.id.sv_content_post)
    ScorllViewListListen scrollView;
    @Bind(R.id.activity_root_view)
    View activityRootView;
    @Bind(R.id.tv_postin_num)
    TextView tvPostinNum;
    @Bind(R.id.rl_ad)
    RelativeLayout rlAD;
    @Bind(R.id.ll_recomment)
    LinearLayout llRecom;
    @Bind(R.id.iv_ad_img)
    ImageView ivADImg;
    @Bind(R.id.tv_advertisement)
    TextView tvAdvertisement;
    @Bind(R.id.rl_to_postlist)
    RelativeLayout rlToPostList;
    @Bind(R.id.iv_share_pyq)
    ImageView ivSharePYQ;
    @Bind(R.id.iv_share_qq)
    ImageView ivShareQQ;
    @Bind(R.id.iv_share_qz)
    ImageView ivShareQZ;
    @Bind(R.id.iv_share_weibo)
    ImageView ivShareWeiBo;
    @Bind(R.id.iv_share_weixin)
    ImageView ivShareWeixin;
    @Bind(R.id.iv_share)
    ImageView ivShare;
    @Bind(R.id.ll_send)
    LinearLayout llSend;
    @Bind(R.id.ll_three_button)
    LinearLayout llThreeButton;
    @Bind(R.id.et_input)
    EditText etSend;
    @Bind(R.id.bt_send)
    Button btSend;
    @Bind(R.id.iv_photo)
    ImageView ivPhoto;
    @Bind(R.id.iv_share_two)
    ImageView ivShares;
    @Bind(R.id.gv_up_img)
    DCGridView dcgUpImg;
    /**
     * Photo picker, also used by upImg to encode a chosen file before upload.
     */
    PhotoDialog photoDialog;
    /**
     * Page URL loaded into the WebView: UrlUtils.POSTINFOURL followed by noteId. It is set in
     * onCreate before initWeb runs, because initWeb loads it.
     */
    private String url;
    private CommentAdapter adapter;
    private String noteId;
    /**
     * Link to the source article. When it is non-empty, the header switches to a compact layout
     * and the nickname opens this link.
     */
    private String gather;
    /**
     * Share payload, filled only by getPostHeardInfo. Until that callback arrives these fields
     * keep their default null.
     */
    private String shareUrl,shareTitle,shareContent,shareImg;
    private MyAdapter myadapter;
    /**
     * Side length in pixels of each tile in the upload grid: one third of the screen width less
     * 6dp. For example, a 1080px screen where 6dp is 18px gives 360 - 18 = 342.
     */
    private int wd;
    /**
     * Limit on attached photos. It bounds the picker, the truncation in its callback and whether
     * MyAdapter shows an add tile.
     */
    private int max = 3;
    /**
     * Local file paths of the photos picked for the next comment, in upload order.
     */
    private List<String> urlList = new ArrayList<>();
    /**
     * Uploaded image URLs joined with "|", passed to DoRecomend. It is reset in getSuc and when
     * posting is aborted.
     */
    private String imgarr = "";
    /**
     * Server image URLs returned by each upload, in the same order as urlList, because upImg
     * uploads sequentially.
     */
    private List<String> parameters = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_postinfo);
        photoDialog = new PhotoDialog(this);
        lastRefreshTime = new Date();
        // wd is computed before initView, because MyAdapter.getView sizes tiles from it.
        final int width = PhoneUtils.getWindowsWidth(this);
        wd = width / 3 - PhoneUtils.dipToPixels(6f);
        // Null extras become empty strings, so the URL and presenter calls below never receive
        // null.
        noteId = StringUtil.strNullToEmp(getIntent().getStringExtra("noteId"));
        String title = StringUtil.strNullToEmp(getIntent().getStringExtra("title")) ;
        listView.setPullLoadEnable(true);
        listView.setXListViewListener(this);
        // The adapter starts on an empty list of its own. getCommentList later swaps in dataList.
        adapter = new CommentAdapter(new ArrayList<CommentEntity.Info>());
        listView.setAdapter(adapter);

        tvTitle.setText(title);
        url = UrlUtils.POSTINFOURL + noteId;
        // These three requests start at once and finish in any order. Each result arrives through
        // its own callback. Comments are not requested here; onResume's onRefresh does that.
        presenter.getHeardInfo(noteId);
        presenter.getAdvertisementInfo();
        presenter.getPostRecommendInfo(noteId);
        initWeb();
        initView();

    }

    /**
     * Wires every click, scroll and layout listener. It must run after the views are bound and
     * after myadapter's grid data (urlList, wd) exist.
     */
    private void initView() {
        myadapter = new MyAdapter();
        dcgUpImg.setAdapter(myadapter);
        // The tag records the photo-panel state: "1" means closed with the camera icon, and "2"
        // means open with the keyboard icon. The layout listener below reads it too.
        ivPhoto.setTag("1");
        ivPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening the panel hides the soft keyboard so the grid is visible. Closing only
                // hides the grid and leaves the keyboard as it is.
                if (ivPhoto.getTag().equals("1")){
                    ivPhoto.setImageResource(R.drawable.icon_bottom_keyboard);
                    ivPhoto.setTag("2");
                    dcgUpImg.setVisibility(View.VISIBLE);
                    closeKeybord(etSend,PostInfoActivity.this);
                }else {
                    ivPhoto.setImageResource(R.drawable.icon_bottom_camera);
                    ivPhoto.setTag("1");
                    dcgUpImg.setVisibility(View.GONE);
                }

            }
        });

        // Each of these five icons shares the same post data to one fixed SHARE_MEDIA target.
        // ivShare and ivShares instead open the general share chooser.
        ivShareQQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareManageer.shareSingle(PostInfoActivity.this, R.drawable.ico2,shareImg,shareUrl,shareTitle,
                        shareTitle,shareContent,SHARE_MEDIA.QQ);
            }
        });
        ivSharePYQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareManageer.shareSingle(PostInfoActivity.this, R.drawable.ico2,shareImg,shareUrl,shareTitle,
                        shareTitle,shareContent,SHARE_MEDIA.WEIXIN_CIRCLE);
            }
        });
        ivShareQZ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareManageer.shareSingle(PostInfoActivity.this, R.drawable.ico2,shareImg,shareUrl,shareTitle,
                        shareTitle,shareContent,SHARE_MEDIA.QZONE);
            }
        });
        ivShareWeiBo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareManageer.shareSingle(PostInfoActivity.this, R.drawable.ico2,shareImg,shareUrl,shareTitle,
                        shareTitle,shareContent,SHARE_MEDIA.SINA);
            }
        });
        ivShareWeixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareManageer.shareSingle(PostInfoActivity.this, R.drawable.ico2,shareImg,shareUrl,shareTitle,
                        shareTitle,shareContent,SHARE_MEDIA.WEIXIN);
            }
        });
        lvRecommend.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                event.getAction();
                // Consume every touch so the recommend list itself does not react
                return true;
            }
        });
        // Reaching the bottom of the outer scroll view pages the comments, because the comment
        // list sits inside it.
        scrollView.setOnScrollListener(new ScorllViewListListen.OnScrollListener() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {

            }

            @Override
            public void onBottomArrived() {
                onLoadMore();
            }

            @Override
            public void onScrollStateChanged(ScorllViewListListen view, int scrollState) {

            }
        });
        // Detects the soft keyboard from layout size. If the root view is more than 200dp shorter
        // than its window, the keyboard is treated as open.
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {

                    @Override
                    public void onGlobalLayout() {
                        int heightDiff = activityRootView.getRootView().getHeight()
                                - activityRootView.getHeight();

                        // With the keyboard up, the input bar replaces the three-button bar. For
                        // example, a 2000px window and a 1200px root give a difference of 800px,
                        // which exceeds 200dp on common densities.
                        if (heightDiff > CommonUtil.dpToPx(PostInfoActivity.this, 200)) {
                            llSend.setVisibility(View.VISIBLE);
                            llThreeButton.setVisibility(View.GONE);
                        } else {
                            // When the keyboard closes while the photo panel is open (tag "2"),
                            // the input bar stays, so the picked images remain reachable.
                            if (!"2".equals(ivPhoto.getTag())){
                                llSend.setVisibility(View.GONE);
                                llThreeButton.setVisibility(View.VISIBLE);
                            }

                        }
                    }
                });
        btSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guests get the login dialog instead of posting.
                if (CommonUtil.isTourist()){
                    new LoginDialog.Builder(m_Instance).setGoodsHome("0").create().show();
                    return;
                }
                // Text equal to the hint string that getSuc sets counts as empty, as does blank
                // input.
                if (StringUtil.isEmpty(etSend.getText().toString().trim()) || etSend.getText().toString().trim().equals("写评论...")){
                    CommonUtil.toastOnUi(PostInfoActivity.this,"请输入评论...");
                    return;
                }
                // Without photos the comment is posted at once with an empty image string. With
                // photos, upImg(0) starts the upload chain, which posts after the last upload.
                if (urlList.size() <= 0){
                    presenter.DoRecomend(noteId,etSend.getText().toString().trim(),"");
                }else {
                    upImg(0);
                }

            }
        });
        ivCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.doCollect(noteId);
            }
        });
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                  ShareManageer.share(PostInfoActivity.this, R.drawable.ico2,shareImg,shareUrl,shareTitle,
                          shareTitle,shareContent);
            }
        });
        dcgUpImg.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {
                // Positions below urlList.size() are picked photos. Any higher position is the add
                // tile that MyAdapter appends while fewer than max photos are chosen.
                if (position<urlList.size()){
                    ArrayList<String> mList=new ArrayList<String>();
                    for (int i = 0; i < urlList.size(); i++) {
                        mList.add("file://"+urlList.get(i));
                    }
                    Intent intent=new Intent(m_Instance, PictureBrowserActivity.class);
                    intent.putExtra("data", mList);
                    intent.putExtra("position", position);
                    startActivity(intent);
                }else {
                    // The picker is offered max photos even when some are already chosen, so the
                    // callback caps the total. For example, 2 existing plus 3 new gives 5, which
                    // is cut to the first 3 with a toast.
                    photoDialog.selectPhoto(max, new PhotoDialog.PhotoCallBack() {
                        @Override
                        public void callBack(String path, List<String> list) {
                            urlList.addAll(list);
                            if (urlList.size() > max) {
                                urlList = urlList.subList(0,max);
                                ToastUtils.CenterToast("您将上传的图片超过了" + max + "张,"
                                        + "将自动截取前" + max + "张", 1,1);
                            }
                            myadapter.notifyDataSetChanged();
                        }
                    });
                }

            }

        });
        ivShares.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareManageer.share(PostInfoActivity.this, R.drawable.ico2,shareImg,shareUrl,shareTitle,
                        shareTitle,shareContent);
            }
        });
        rlToPostList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Jumps to the bottom of the page, where the comment list is.
                scrollView.fullScroll(View.FOCUS_DOWN);
            }
        });
    }

    /**
     * Uploads urlList[index], then recurses with index + 1 from inside the upload callback.
     * Uploads therefore run strictly in order, and parameters matches urlList. After the last one,
     * the URLs are joined and the comment is posted. If any upload never calls back, the chain
     * stops there and nothing is posted.
     */
    private void upImg(final int index){
        photoDialog.toHexString(urlList.get(index),480,480, new PublicInterfaceInstance(){
                    @Override
                    public void callBack(String base64, String hexStr) {
                        super.callBack(base64, hexStr);
                        presenter.upPic(base64, new IssueTopPresent.onSuc() {
                            @Override
                            public void l(UpLoadWrapper wrapper) {
                                parameters.add(wrapper.getImage_url());
                                // index is the last position, so every upload has answered. For
                                // example, parameters [a, b, c] becomes imgarr "a|b|c", with no
                                // separator after the final entry.
                                if (index >= urlList.size()-1) {
                                    for (int i = 0; i < parameters.size(); i++) {
                                        if (i == parameters.size() - 1) {
                                            imgarr = imgarr + parameters.get(i);
                                        } else {
                                            imgarr = imgarr + parameters.get(i) + "|";

                                        }
                                    }


                                    // The text is checked again because it may have been cleared
                                    // during the uploads. Aborting resets imgarr and parameters so
                                    // a later attempt does not append to stale URLs, while urlList
                                    // keeps the photos.
                                    if (StringUtil.isEmpty(etSend.getText().toString().trim()) || etSend.getText().toString().trim().equals("写评论...")){
                                        CommonUtil.toastOnUi(PostInfoActivity.this,"请输入评论...");
                                        imgarr = "";
                                        parameters.clear();
                                        return;
                                    }
                                    presenter.DoRecomend(noteId,etSend.getText().toString().trim(),imgarr);

                                } else {
                                    upImg(index + 1);
                                }

                            }
                        });
                    }
         },m_Instance);


    }


    /**
     * Called after a comment posts successfully. It clears the input, joined image string,
     * uploaded URLs and picked photos (myadapter.clean also refreshes the grid), then hides the
     * keyboard.
     */
    @Override
    public void getSuc(EntityWrapperLy wrapperLy) {
        etSend.setText("");
        etSend.setHint("写评论...");
        imgarr = "";
        parameters.clear();
        myadapter.clean();
        closeKeybord(etSend,PostInfoActivity.this);
    }

    /**
     * A returned collect value of "0" means the post is no longer a favourite. Any other value
     * means it is one.
     */
    @Override
    public void doCollect(DoCollectEntity collectEntity) {
        if (collectEntity.getData().getCollect().equals("0")){
            ivCollect.setImageResource(R.mipmap.hw_icon_fav_nor);
            CommonUtil.toastOnUi(this,"取消收藏成功...");
        }else {
            ivCollect.setImageResource(R.mipmap.hw_icon_fav_pre);
            CommonUtil.toastOnUi(this,"收藏成功...");
        }
    }

    /**
     * Configures the WebView that renders the post body. The chrome client drives the progress
     * bar: visible while loading, hidden at 100.
     */
    private void initWeb() {
        MyWebChromeClient wvcc = new MyWebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int progress) {

                // The bar may be null if progress events arrive when the view is not bound. The
                // callback then does nothing and also skips the super call.
                if (mProgressBar1 == null) {
                    return;
                }
                mProgressBar1.setVisibility(View.VISIBLE);
                if (progress == 100) {
                    mProgressBar1.setVisibility(View.GONE);
                } else {
                    mProgressBar1.setVisibility(View.VISIBLE);
                    mProgressBar1.setProgress(progress);
                }
                super.onProgressChanged(view, progress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        };

        WebSettings settings = posInfoWeb.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        // The "caipiao" extra only decides whether pinch zoom controls are shown.
        if (getIntent().getBooleanExtra("caipiao", false)) {
            settings.setBuiltInZoomControls(true);
        }else {
            settings.setBuiltInZoomControls(false);
        }

        // Loading starts before the chrome client is attached, so progress events from the very
        // start of the load may not reach the bar.
        posInfoWeb.loadUrl(url);

        posInfoWeb.setWebChromeClient(wvcc);
    }

    @Override
    protected PostInfoPresent createPresenter() {
        return new PostInfoPresent(this);
    }

    @Override
    public void getAD(final AdvertisementEntity advertisementEntity) {
        // The advert block appears only when the response carries a list object. Tapping its image
        // opens the advert URL in PublicInfoWebActivity.
        if (advertisementEntity.getData().getList() != null){
            rlAD.setVisibility(View.VISIBLE);
            imageLoader.displayImage(advertisementEntity.getData().getList().getImg(),ivADImg, ImageOptions.options);
            tvAdvertisement.setText(advertisementEntity.getData().getList().getTitle());
            ivADImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                      PublicStartActivityOper.startActivity(PostInfoActivity.this, PublicInfoWebActivity.class,
                              new String[]{advertisementEntity.getData().getList().getUrl(), ""});
                }
            });
        }else
            rlAD.setVisibility(View.GONE);




    }

    @Override
    public void getRecommentList(PostRecommendEntity postRecommendEntity) {
        // The related-posts section is hidden for a null or empty list. Each non-empty result gets
        // a fresh RecommendAdapter.
        if (postRecommendEntity.getData() != null && postRecommendEntity.getData().size() > 0){
            llRecom.setVisibility(View.VISIBLE);
            RecommendAdapter adapter = new RecommendAdapter(postRecommendEntity.getData());
            lvRecommend.setAdapter(adapter);
        }else
            llRecom.setVisibility(View.GONE);

    }

    /**
     * Handles one page of comments for both refresh and load-more. It stops the list's loading
     * indicators first, then merges rows into dataList and decides whether more pages may be
     * requested.
     */
    @Override
    public void getCommentList(CommentEntity.Data commentEntity) {
        onLoadComplete();
        // A refresh replaces the loaded rows. Later pages append until the next onRefresh sets
        // isRefresh again.
        if (isRefresh){
            dataList.clear();
        }
        isRefresh = false;
        if (commentEntity.getData() != null)
            dataList.addAll(commentEntity.getData());
        // An empty or missing page is read as the end of the comments. Pull-to-load and onLoadMore
        // stay disabled until a later page, normally after a refresh, returns rows.
        if (commentEntity.getData() == null || commentEntity.getData().size() == 0){
            isrequest = false;
            listView.setPullLoadEnable(false);
            listView.stopLoadMore();

        }else {
            isrequest = true;
            listView.setPullLoadEnable(true);
        }
        // The total count badge is hidden for "0" or an empty total, and otherwise shows the
        // server's total as given.
        if (commentEntity.getTotal().equals("0") || StringUtil.isEmpty(commentEntity.getTotal()))
            tvPostinNum.setVisibility(View.GONE);
        else {
            tvPostinNum.setVisibility(View.VISIBLE);
            tvPostinNum.setText(commentEntity.getTotal());
        }

       adapter.setList(dataList);
       adapter.notifyDataSetChanged();

    }

    /**
     * Fills the author header, stores the share payload and the source link, sets the favourite
     * icon, and wires the follow button. The layout depends on whether gather is empty: a full
     * author row, or a compact line of time and nickname that links to the source.
     */
    @Override
    public void getPostHeardInfo(final PostHeardInfoEntity postHeardInfoEntity) {
        if (postHeardInfoEntity.getData() != null){
            imageLoader.displayImage(postHeardInfoEntity.getData().getHeader(), cvComment, DisplayImageOptions.createSimple());
            gather = postHeardInfoEntity.getData().getGather();
            if (StringUtil.isEmpty(gather)){
                tvNick.setText(postHeardInfoEntity.getData().getNick());
                cvComment.setVisibility(View.VISIBLE);
                btRemind.setVisibility(View.VISIBLE);
                tvTime.setVisibility(View.VISIBLE);
            }else {
                tvNick.setText(postHeardInfoEntity.getData().getTime()+"  "+postHeardInfoEntity.getData().getNick()+"/查看原文");
                cvComment.setVisibility(View.GONE);
                btRemind.setVisibility(View.GONE);
                tvTime.setVisibility(View.GONE);
            }
            tvTime.setText(postHeardInfoEntity.getData().getTime());
            btRemind.setText(postHeardInfoEntity.getData().getStatus());
            shareUrl = postHeardInfoEntity.getData().getShare();
            shareTitle = postHeardInfoEntity.getData().getTitle();
            shareContent = postHeardInfoEntity.getData().getContent();
            shareImg = postHeardInfoEntity.getData().getShareImg();
        }
        // gather keeps its previous value when data is null, so this check uses the field, not the
        // response.
        if (!StringUtil.isEmpty(gather)){
            tvNick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PublicStartActivityOper.startActivity(PostInfoActivity.this, PublicInfoWebActivity.class,
                            new String[]{gather, ""});
                }
            });

        }
        // Everything below reads fields of data, so a missing header stops here after the header
        // fields were left untouched.
        if (postHeardInfoEntity.getData() == null){
            return;
        }
        if (postHeardInfoEntity.getData().getIs_collect().equals("0")){
            ivCollect.setImageResource(R.mipmap.hw_icon_fav_nor);
        }else {
            ivCollect.setImageResource(R.mipmap.hw_icon_fav_pre);
        }
        // The follow action is attached only when the status equals this literal. On success, the
        // label changes locally without asking the server again.
        if (postHeardInfoEntity.getData().getStatus().equals("关注")){
            btRemind.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DoFriendNetWork.becomeFriend(PostInfoActivity.this, postHeardInfoEntity.getData().getUid(), new DoFriendNetWork.onSuc() {
                        @Override
                        public void l() {
                            btRemind.setText("已关注");
                        }
                    });
                }
            });
        }



    }

    /**
     * Comments reload on every resume, including the first. Returning from a comment-detail screen
     * therefore shows fresh counts and replies.
     */
    @Override
    protected void onResume() {
        super.onResume();
        onRefresh();
    }

    /**
     * Restarts paging from page 1. The next getCommentList result replaces dataList because
     * isRefresh is set here.
     */
    @Override
    public void onRefresh() {
        isRefresh = true;
        lastRefreshTime = new Date();
        pagenum = 1;
        presenter.getCommentList(noteId, pagenum);
    }

    /**
     * Called from both the list's pull-to-load and the scroll view's bottom callback. The
     * isrequest guard keeps two triggers from fetching the same page twice.
     */
    @Override
    public void onLoadMore() {
        if (isrequest) {
            pagenum++;
            presenter.getCommentList(noteId, pagenum);
            isrequest = false;
        }
    }

    /**
     * Ends both the refresh and load-more animations, whichever was running, and stamps the header
     * with lastRefreshTime.
     */
    @Override
    public void onLoadComplete() {
        listView.stopRefresh();
        listView.stopLoadMore();
        listView.setRefreshTime(DateTimeUtil.dateConvertDateTimeString(
                lastRefreshTime, "HH:mm"));
    }





    /**
     * Renders each comment row: avatar, text, reply count, like count, nested replies, up to three
     * images, and a like toggle. Tapping a row or a reply opens CommendInfoActivity for that
     * comment. getItem and getItemId are placeholders, so item clicks rely on the listeners set
     * inside getView.
     */
    class CommentAdapter extends BaseAdapter {

        private List<CommentEntity.Info> list;

        public CommentAdapter(List<CommentEntity.Info> list){
            this.list = list;
        }
        /**
         * Stores the reference, not a copy. After this, the adapter and dataList are the same
         * list.
         */
        public void setList(List<CommentEntity.Info> list) {
            this.list = list;

        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        /**
         * Uses the holder pattern, so every field set here must also be reset for recycled rows.
         * That is why the reply grid adapter is set to null and unused image slots are cleared
         * below.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            CommentHolder commentHolder;
            if (convertView == null){
                commentHolder = new CommentHolder();
                convertView = LayoutInflater.from(PostInfoActivity.this).inflate(R.layout.item_postcomment,null);
                commentHolder.cvPostHeard = (CircleImageView) convertView.findViewById(R.id.cv_postcheard);
                commentHolder.tvUserName = (TextView) convertView.findViewById(R.id.tv_itemusername);
                commentHolder.tvLastTime = (TextView) convertView.findViewById(R.id.tv_itemtime);
                commentHolder.tvPostContent = (TextView) convertView.findViewById(R.id.tv_postcontent);
                commentHolder.tvCommentNum = (TextView) convertView.findViewById(R.id.tv_commentnum);
                commentHolder.tvDZNum = (TextView) convertView.findViewById(R.id.item_dianznum);
                commentHolder.ivComment = (ImageView) convertView.findViewById(R.id.iv_comment);
                commentHolder.ivDZ = (ImageView) convertView.findViewById(R.id.iv_dianzan);
                commentHolder.dcGridView = (DCGridView) convertView.findViewById(R.id.lv_comments);
                commentHolder.llImg = (LinearLayout) convertView.findViewById(R.id.ll_img);
                commentHolder.ivImg1 = (ImageView) convertView.findViewById(R.id.iv_img1);
                commentHolder.ivImg2 = (ImageView) convertView.findViewById(R.id.iv_img2);
                commentHolder.ivImg3 = (ImageView) convertView.findViewById(R.id.iv_img3);
                convertView.setTag(commentHolder);
            }else {
                commentHolder = (CommentHolder) convertView.getTag();
            }
            imageLoader.displayImage(list.get(position).getHeader(),commentHolder.cvPostHeard, DisplayImageOptions.createSimple());
            commentHolder.tvUserName.setText(list.get(position).getNick());
            commentHolder.tvLastTime.setText(list.get(position).getLastTime());
            commentHolder.tvPostContent.setText(list.get(position).getContent());
            // The reply count is the size of the reply list delivered with the comment, or "0"
            // when there is none.
            commentHolder.tvCommentNum.setText(list.get(position).getReplyList() == null ? "0" : String.valueOf(list.get(position).getReplyList().size()));
            commentHolder.tvDZNum.setText(String.valueOf(list.get(position).getLikeCount()));
            if (list.get(position).getReplyList() != null && list.get(position).getReplyList().size() >0){
                commentHolder.dcGridView.setVisibility(View.VISIBLE);
                // A single-column DCGridView lists the replies under the comment.
                commentHolder.dcGridView.setNumColumns(1);

                PostCommentAdapter adapter = new PostCommentAdapter(PostInfoActivity.this,list.get(position).getReplyList());
                commentHolder.dcGridView.setAdapter(adapter);
                commentHolder.dcGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position1, long id) {
                        Intent intent = new Intent(PostInfoActivity.this,CommendInfoActivity.class);
                        intent.putExtra("cmdId",dataList.get(position).getId());
                        intent.putExtra("name",list.get(position).getReplyList().get(position1).getReply_from());
                        intent.putExtra("uid",list.get(position).getReplyList().get(position1).getP_uid());
                        intent.putExtra("noteId",noteId);
                        startActivity(intent);
                    }
                });
            }else {
                commentHolder.dcGridView.setVisibility(View.GONE);
                commentHolder.dcGridView.setAdapter(null);
            }
            // An is_like of "0" shows the unliked icon. Any other value shows the liked icon.
            if (list.get(position).getIs_like().equals("0"))
                commentHolder.ivDZ.setImageResource(R.drawable.icon_zan_nor);
            else
                commentHolder.ivDZ.setImageResource(R.drawable.icon_zan_pre);
            commentHolder.ivDZ.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The toggle result comes from the server. The icon and count are updated in
                    // this row's holder, but not in the comment's stored fields, so a rebind shows
                    // the server data from the last load.
                    presenter.ReplayDZ(list.get(position).getId(), new PostInfoPresent.OnDZSuc() {
                        @Override
                        public void onDzSuccess(PostInfoDZEntity infoDZEntity) {
                            if (infoDZEntity.getData().getLike().equals("0")){
                                CommonUtil.toastOnUi(PostInfoActivity.this,"已取消点赞~");
                                commentHolder.ivDZ.setImageResource(R.drawable.icon_zan_nor);
                            }else {
                                CommonUtil.toastOnUi(PostInfoActivity.this,"点赞成功~");
                                commentHolder.ivDZ.setImageResource(R.drawable.icon_zan_pre);
                            }
                            commentHolder.tvDZNum.setText(String.valueOf(infoDZEntity.getData().getLickCount()));

                        }
                    });
                }
            });
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(PostInfoActivity.this,CommendInfoActivity.class);
                    intent.putExtra("cmdId",dataList.get(position).getId());
                    intent.putExtra("name",dataList.get(position).getNick());
                    intent.putExtra("noteId",noteId);
                    startActivity(intent);
                }
            });
            // Up to three image slots are used, and extra URLs are ignored. Slots not needed by
            // this comment get their pending loads cancelled and their drawables cleared, so a
            // recycled row does not show another comment's pictures.
            if (dataList.get(position).getImg().size() >= 3){
                commentHolder.llImg.setVisibility(View.VISIBLE);
                imageLoader.displayImage(list.get(position).getImg().get(0),commentHolder.ivImg1, DisplayImageOptions.createSimple());
                imageLoader.displayImage(list.get(position).getImg().get(1),commentHolder.ivImg2, DisplayImageOptions.createSimple());
                imageLoader.displayImage(list.get(position).getImg().get(2),commentHolder.ivImg3, DisplayImageOptions.createSimple());
            }else if(dataList.get(position).getImg().size() ==2){
                commentHolder.llImg.setVisibility(View.VISIBLE);
                imageLoader.displayImage(list.get(position).getImg().get(0),commentHolder.ivImg1, DisplayImageOptions.createSimple());
                imageLoader.displayImage(list.get(position).getImg().get(1),commentHolder.ivImg2, DisplayImageOptions.createSimple());
                imageLoader.cancelDisplayTask(commentHolder.ivImg3);
                commentHolder.ivImg3.setImageDrawable(null);
            }else if (dataList.get(position).getImg().size() ==1){
                commentHolder.llImg.setVisibility(View.VISIBLE);
                imageLoader.displayImage(list.get(position).getImg().get(0),commentHolder.ivImg1, DisplayImageOptions.createSimple());
                imageLoader.cancelDisplayTask(commentHolder.ivImg2);
                commentHolder.ivImg2.setImageDrawable(null);
                imageLoader.cancelDisplayTask(commentHolder.ivImg3);
                commentHolder.ivImg3.setImageDrawable(null);
            }else {
                commentHolder.llImg.setVisibility(View.GONE);
            }

            return convertView;

        }
    }

    /**
     * Caches the views of one comment row so getView does not look them up again on reuse.
     */
    class CommentHolder{
        private DCGridView dcGridView;
        private CircleImageView cvPostHeard;
        private TextView tvUserName;
        private TextView tvLastTime;
        private TextView tvPostContent;
        private TextView tvCommentNum;
        private TextView tvDZNum;
        private ImageView ivComment;
        private ImageView ivDZ;
        private LinearLayout llImg;
        private ImageView ivImg1,ivImg2,ivImg3;

    }

    /**
     * Lists related post titles. Tapping one starts another PostInfoActivity with the same title
     * and noteId extras that onCreate reads, stacking a new detail screen.
     */
    class RecommendAdapter extends BaseAdapter{
        private List<PostRecommendEntity.RInfo> list;
        public RecommendAdapter(List<PostRecommendEntity.RInfo> list){
            this.list = list;
        }
        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(final int i, View convertView, ViewGroup viewGroup) {
            RecommendHolder holder;
            if (convertView == null){
                holder = new RecommendHolder();
                convertView = LayoutInflater.from(PostInfoActivity.this).inflate(R.layout.item_postrecommend,null);
                holder.tvRecommendTitle = (TextView) convertView.findViewById(R.id.tv_posttitle);
                convertView.setTag(holder);
            }else {
                holder = (RecommendHolder) convertView.getTag();
            }
            holder.tvRecommendTitle.setText(list.get(i).getTitle());
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(PostInfoActivity.this,PostInfoActivity.class);
                    intent.putExtra("title",list.get(i).getTitle());
                    intent.putExtra("noteId",list.get(i).getId());
                    startActivity(intent);
                }
            });
            return convertView;
        }
    }
    class RecommendHolder{
        private TextView tvRecommendTitle;
    }


    /**
     * Backs the photo grid in the input bar from urlList, plus one trailing add tile while fewer
     * than max photos are picked. With max 3: 0 photos give 1 cell, 2 give 3, and 3 give 3 with no
     * add tile.
     */
    class MyAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            if (urlList.size() < max) {
                return urlList.size() + 1;
            } else {
                return urlList.size();
            }
        }
        /**
         * Drops all picked photos and redraws. getSuc calls it after a successful post.
         */
        public void clean() {
            urlList.clear();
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
        public View getView(int i, View view, ViewGroup parent) {
            if (view == null) {
                view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_fabu_img, null);
                view.setTag(new ViewHolder(view));
            }
            ViewHolder holder = (ViewHolder) view.getTag();
            // Each tile is forced to a wd × wd square, overriding the sizes from the item layout.
            holder.layout.setLayoutParams(new RelativeLayout.LayoutParams(wd,wd));
            holder.add_layout.setLayoutParams(new RelativeLayout.LayoutParams(wd,wd));
            if (i<urlList.size()){
                holder.layout.setVisibility(View.VISIBLE);
                holder.add_layout.setVisibility(View.GONE);
                // The delete icon carries its file path under tag key R.id.one, so the activity's
                // shared onClick knows which photo to remove.
                holder.delete.setTag(R.id.one, urlList.get(i));
                holder.delete.setOnClickListener(PostInfoActivity.this);
                imageLoader.displayImage("file://"+urlList.get(i),holder.img,ImageOptions.options_nocache);
            }else {
                holder.layout.setVisibility(View.GONE);
                holder.add_layout.setVisibility(View.VISIBLE);
            }
            return view;
        }
    }

    /**
     * Holds the four views of an upload tile: thumbnail, delete icon, photo layout and add-tile
     * layout.
     */
    private class ViewHolder {
        private ImageView img, delete;
        private View add_layout, layout;

        ViewHolder(View view) {
            img = (ImageView) view.findViewById(R.id.img);
            delete = (ImageView) view.findViewById(R.id.delete);
            layout = view.findViewById(R.id.layout);
            add_layout = view.findViewById(R.id.add_layout);
        }
    }


    /**
     * Shared click handler, used here only by the delete icons in the upload grid.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.delete:
                String url = (String) v.getTag(R.id.one);
                // Removes by value, so if the same path was picked twice, only its first
                // occurrence goes.
                urlList.remove(url);
                // With no photos left, the grid becomes invisible but keeps its space. Closing the
                // panel through ivPhoto sets it to gone instead.
                if (urlList.size() <=0)
                dcgUpImg.setVisibility(View.INVISIBLE);
                myadapter.notifyDataSetChanged();
                break;

            default:
                break;
        }

    }




}
