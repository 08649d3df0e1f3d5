/*
 * Runs a shared-home screen for the logged-in user and one other user. initData posts a
 * home-detail request, and its HerAndDetailWrapper2 reply fills both user headers and builds one
 * ImageFragment per room image in the ViewPager. Each page selection, and the first page after
 * loading, calls get to fetch that room's question. The question reply sets type, qid and
 * question, which the horizontal answer list, the jd_layout tap and the advert strip all read.
 * Replies arrive as wrapper objects through EventBus onEventMainThread overloads, and every
 * request rebuilds the shared parameter list, so imgs must be loaded before get or reflashCkLayout
 * run.
 */
package com.xj.activity.newxunijiating20160926;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ly.base.BaseAppCompatActivityLy;
import com.ly.base.ParentRecyclerViewAdapter;
import com.ly.net.RequestParameter;
import com.ly.thread.PooledThread;
import com.ly.thread.ThreadPool;
import com.ly.utils.PhoneUtils;
import com.ly.utils.TextUtils;
import com.ly.utils.ToastUtils;
import com.ly.view.ShowDialog;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.xj.activity.newactivity20160315.PublicInfoWebActivity;
import com.xj.activity.newactivity20160315.PublicWebActivity;
import com.xj.activity.newxunijiating.JiawushiActivity;
import com.xj.activity.tab1.HousingMallActivity;
import com.xj.activity.tab3.ReplyView;
import com.xj.activity.tixian.TarenDetailActivity;
import com.xj.activity.yuwangshu161206_V2.DuitaXuyuanActivityV2;
import com.xj.activity.yuwangshu161206_V2.HelpTawishActivityV2;
import com.xj.adapter.recyclerview.MyFamillyDetailWentiAdatpter;
import com.xj.dbcache.RelasionCacheOper;
import com.xj.divineloveparadise.R;
import com.xj.event.MoreOperEvent;
import com.xj.login.LoginActivity;
import com.xj.model.FamillyBgImag;
import com.xj.model.FamillyWenti;
import com.xj.model.GuangGao;
import com.xj.model.Question;
import com.xj.model.UserDetail;
import com.xj.sendgift.SendGiftHelp;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.HerAndDetailWrapper2;
import com.xj.wrapper.HerAndMeHuijiaWrapper;
import com.xj.wrapper.HerAndMeJiechuWrapper;
import com.xj.wrapper.HerAndMeQuestWrapper;
import com.xj.wrapper.HerAndMeReplylWrapper;
import com.xj.wrapper.LiuyanReplyInTarenInfoWrapper;

import io.rong.eventbus.EventBus;
import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.List;

/**
 * Uses members declared elsewhere: volleyRequest, parameter, imageLoader, showDialog, context,
 * activity and the loading and progress helpers. Each network result comes back as a wrapper type
 * that picks which onEventMainThread overload handles it. In every handler here, status 10000
 * counts as success, and any other status shows the server's description.
 */
public class HerAndMeFamillyDetailActivity2 extends BaseAppCompatActivityLy {
    ViewPager mPager;
    LinearLayout ckLayout;
    /**
     * Dialog behind bmTv5. Its callback passes an operation number: 1 opens the other user's task
     * page, 2 asks before ending the relationship, and 3 sends the go-home request.
     */
    private TarenAndMeMoreDialog dataSelector;
    private MyPagerAdapter myPagerAdapter;
    /**
     * Handed to the answer adapter in initView. The item click handler reads wentis.get(position),
     * so it relies on the adapter showing this list's items in the same order.
     */
    private List<FamillyWenti> wentis = new ArrayList<>();
    /**
     * Holds one ImageFragment per background image, appended in setValue. MyPagerAdapter serves
     * its pages straight from this list by index.
     */
    private List<Fragment> fragments = new ArrayList<>();
    TextView jd_tv, usernemeTv, jrgxTv, wentiTv, replyTv, wentiTv2, jwshdTv, usernemeTv2,xfdjTv;
    ImageView jdimg, contentimg1, contentimg2, head, head2, jwsImag,gg_img;
    View gg_layout;
    View wenti_layout;
    TextView gg_tv;

    private UserDetail leftUser, rightUser, tjUser;
    private DisplayImageOptions options_cir;
    private DisplayImageOptions options_cir2;
    private DisplayImageOptions options1;
    /**
     * Copied from the detail reply. When it equals 1, moreOper opens the private chat at once and
     * skips the house and gift checks.
     */
    private int isfamily = 0;
    /**
     * house_uid comes from extra data0, and tjuid and live_uid both come from extra data1. qid is
     * replaced by each question reply and sent by reply. house_uid is also compared with the
     * current user's uid in jiechu.
     */
    private String house_uid = "", tjuid = "", live_uid = "", qid = "", relation_name;
    /**
     * Room background images from the detail reply. The list index matches the ViewPager page
     * index, and get reads room_id from the entry at that index.
     */
    private List<FamillyBgImag> imgs;
    private int type = 1;// 问题类型 (1:问答,2:家务事,3:纠结派,4:促销,5:游戏)
    private ReplyView replyView;
    /**
     * Half the screen width in pixels, used as the advert image width. For example, a 1080px-wide
     * screen gives 540.
     */
    private int phonewd;

    /**
     * Taken from the detail reply's userinfo and shown as text in the more-operations dialog.
     */
    private int task_num;
    private Question question;
    /**
     * advert_gm supplies the image advert in gg_img, and advert_hd supplies the text advert and
     * its link in gg_layout. Only the first entry of each list is used.
     */
    private List<GuangGao> advert_gm, advert_hd;
    
    /*通过圈子的圈主id*/
    private  String taId="";
    /**
     * Both stay empty strings until setValue runs with a non-null tjUser. The chat, gift, wish,
     * go-home and relationship actions all pass these values.
     */
    private  String taName="";
    

    /**
     * Reads the user ids from the intent and registers on EventBus, which is what lets the
     * onEventMainThread overloads receive replies. It also builds the answer list, the avatar
     * display options and the housework animation.
     */
    @Override
    public void initView() {
        ButterKnife.bind(this);
        phonewd = PhoneUtils.getWindowsWidth(activity) / 2;
        if (getIntent() != null) {
            house_uid = getIntent().getStringExtra("data0");
            tjuid = getIntent().getStringExtra("data1");
            live_uid = getIntent().getStringExtra("data1");
        }
        EventBus.getDefault().register(this);
        
        dataSelector = new TarenAndMeMoreDialog(context);
        replyView=new ReplyView(context);

        recyclerView = (PullToRefreshRecyclerView) findViewById(R.id.recyclerView);;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(HerAndMeFamillyDetailActivity2.this);
        // Horizontal orientation makes the answer options scroll sideways instead of stacking.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.getRefreshableView().setLayoutManager(linearLayoutManager);
        myFamillyDetailWentiAdatpter = new MyFamillyDetailWentiAdatpter(recyclerView, wentis);
        recyclerView.getRefreshableView().setAdapter(myFamillyDetailWentiAdatpter);

        // Avatar options: disk cache, a placeholder for loading, empty and failed images, and
        // corners rounded by 25dp. RGB_565 stores each pixel in 2 bytes instead of the 4 used by
        // ARGB_8888.
        options_cir = new DisplayImageOptions.Builder().cacheOnDisk(true).showImageOnLoading(R.drawable.avatar_none)
                .showImageForEmptyUri(R.drawable.avatar_none).showImageOnFail(R.drawable.avatar_none).imageScaleType(ImageScaleType.EXACTLY)
                .displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(25), 0)).bitmapConfig(Bitmap.Config.RGB_565).build();// 构建完成

        // Same settings as options_cir. These options are used for the asker and responder avatars
        // in contentimg1 and contentimg2.
        options_cir2 = new DisplayImageOptions.Builder().cacheOnDisk(true).showImageOnLoading(R.drawable.avatar_none)
                .showImageForEmptyUri(R.drawable.avatar_none).showImageOnFail(R.drawable.avatar_none).imageScaleType(ImageScaleType.EXACTLY)
                .displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(25), 0)).bitmapConfig(Bitmap.Config.RGB_565).build();// 构建完成

        initXlistviewLayout(true);


        startJws();
    }

    private void startJws() {
        // The cast requires jwsImag to already hold an AnimationDrawable. Any other drawable type
        // throws ClassCastException here.
        AnimationDrawable animationDrawable = (AnimationDrawable) jwsImag.getDrawable();
        animationDrawable.start();
    }

    @Override
    public void event() {
        // The order on each page change matters. The indicator dots move first, then get stores
        // the new currentIndex and clears the old question. guanggao then applies the page-0 rule
        // to the new index, but it still uses the previous room's advert lists until the question
        // reply calls guanggao again.
        mPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                reflashCkLayout(position);
                get(position);
                guanggao();
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
        
       // For type 1, a tap submits the chosen answer. For the other types, an item whose id is "1"
       // reloads the current room's question, and any other item opens that type's detail page.
       // Nothing happens while question is still null.
       myFamillyDetailWentiAdatpter.setmItemClickListener(new ParentRecyclerViewAdapter.OnItemClickListener() {
		
		@Override
		public void onItemClick(View view, int position) {
			 switch (type) {
             case 1:// 问答
                 // An empty replyTv means no answer has been chosen yet, so only the first tap per
                 // question is submitted. setQuestNull empties replyTv again when another question
                 // loads.
                 if (TextUtils.isEmpty(replyTv.getText().toString())) {
                     setReply(position);
                     reply(qid, wentis.get(position).getId());
                 }
                 break;
             case 2:// 家务事
                 if (question != null) {
                     if (wentis.get(position).getId().equals("1")) {
                         get(currentIndex);
                     } else {
                         Intent intent = new Intent(context, JiawushiActivity.class);
                         intent.putExtra("data", question.getAbout_id());
                         startActivity(intent);
                     }
                 }

                 break;
             case 3:// 纠结派
                 if (question != null) {
                     if (wentis.get(position).getId().equals("1")) {
                         get(currentIndex);
                     } else {
                         PublicStartActivityOper.startActivity(context, PublicInfoWebActivity.class, new String[]{question.getLink_url(), "纠结派"});
                     }
                 }

                 break;
             case 4:// 促销
                 if (question != null) {
                     if (wentis.get(position).getId().equals("1")) {
                         get(currentIndex);
                     } else {
                         PublicStartActivityOper.startActivity(context, PublicInfoWebActivity.class, new String[]{question.getLink_url(), "促销"});
                     }
                 }

                 break;
             case 5:// 游戏
                 if (question != null) {
                     if (wentis.get(position).getId().equals("1")) {
                         get(currentIndex);
                     } else {
                         PublicStartActivityOper.startActivity(context, PublicInfoWebActivity.class, new String[]{question.getLink_url(), "游戏"});
                     }
                 }
                 break;
             default:
                 break;
         }
			
		}
	});


    }

    /**
     * Created once in setValue after fragments is filled. Its page count is the size of fragments,
     * so pages added later would also be served.
     */
    protected class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int arg0) {
            return fragments.get(arg0);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

    }
    
    

    //更多的具体操作
    private void moreOper() {
        if (type == 1) {
            showDialog.show("亲爱的,你想和我进一步私密夜聊吗？", new ShowDialog.OperOnClickListener() {
                @Override
                public void rightOnclick(String edit) {
                	//判断是否是这个圈子的成员
                	//不是
                	if(isfamily!=1){
					    // getHavehouse_new() equal to 1 allows the chat and gift path. Any other
					    // value shows the prompt that opens HousingMallActivity.
					    if(getUserInfo().getHavehouse_new()==1){
					    	// 判断是否已送礼传情
					    	boolean isSend = RelasionCacheOper.isSend(
					    			getUserInfo().getUid(), taId);
					    	if (isSend) {
		                    	RongIM.getInstance().startPrivateChat(context, taId, taName);
		                    }else{
		                    	showDialog.show("温馨提醒", "取消", "去送礼", "送礼传情聊天,TA会很高兴的哦~", new ShowDialog.OperOnClickListener() {
									
									@Override
									public void rightOnclick(String edit) {
										SendGiftHelp.sendGift(context, taId, taName,2,1);
									}
									
									@Override
									public void leftOnclick(String edit) {
									}
								});
		                    }
					    }else{
					    	//弹出去选择
							showDialog.show("温馨提醒", "取消", "去买房", "悄悄话传情有房用户才能使用哦~", new ShowDialog.OperOnClickListener() {
								
								@Override
								public void rightOnclick(String edit) {
									startActivity(new Intent(context, HousingMallActivity.class));
								}
								
								@Override
								public void leftOnclick(String edit) {
								}
							});
					    	
					    }
                	}else{
                		RongIM.getInstance().startPrivateChat(context, taId, taName);
                	}
                }


                @Override
                public void leftOnclick(String edit) {
                    get(currentIndex);
                }


            });
        } 
    }

    // 回复
    private void reply(String qid,String questionId) {
        // The shared parameter list is cleared first so fields from the previous request are not
        // carried into this one.
        parameter.clear();
        parameter.add(new RequestParameter("qid", ""+qid));
        parameter.add(new RequestParameter("id", "" + questionId));
        parameter.add(new RequestParameter("user_token", getToken()));
        // The server's answer arrives as HerAndMeReplylWrapper in onEventMainThread.
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.MYXUNI_FAMILLY_DETAIL_REPLY), "saveProblem", parameter, HerAndMeReplylWrapper.class, false, null);

    }

    /**
     * Holds the pooled thread that waits before the chat prompt. It is set when a type-1 answer
     * succeeds and set back to null when the resulting MoreOperEvent arrives.
     */
    private PooledThread delayThread;

    public void onEventMainThread(MoreOperEvent event) {
        // Compares the event's object with this class name, so MoreOperEvents posted for other
        // screens are ignored.
        if (event.getObject().equals(getClass().getName())) {
            delayThread = null;
            moreOper();
        }
    }

    /**
     * Both status branches show the server's description. Only a successful reply while type is 1
     * starts the delayed chat prompt.
     */
    public void onEventMainThread(HerAndMeReplylWrapper wrapper) {
        if (!wrapper.isError()) {
            if (wrapper.getStatus() != 10000) {// 状态异常
                ToastUtils.show(wrapper.getDesc());
            } else {
                ToastUtils.show(wrapper.getDesc());
                //通过弹窗出现传情
                if(type==1){
                	// The wait runs on a pool thread so the UI does not freeze. Posting the
                	// MoreOperEvent through EventBus returns to the main thread, where moreOper
                	// shows its dialog. The delay is 3 * 1000 = 3000 ms.
                	delayThread = ThreadPool.getInstance().start(new Runnable() {
	                    @Override
	                    public void run() {
	                        try {
	                            delayThread.sleep(3 * 1000);
	                            EventBus.getDefault().post(new MoreOperEvent(1, HerAndMeFamillyDetailActivity2.this.getClass().getName()));
	                        } catch (InterruptedException e) {
	                            e.printStackTrace();
	                        }
	                    }
	                }, 2);
                }
                
            }

        }
    }

    /**
     * Rebuilds the page indicator with one ImageView per image, and only the dot at index id uses
     * the selected drawable. For example, 3 images with id 1 give normal, selected, normal. This
     * requires imgs to be non-null.
     */
    private void reflashCkLayout(int id) {
        ckLayout.removeAllViews();
        for (int i = 0; i < imgs.size(); i++) {
            ImageView img = new ImageView(context);
            if (i == id) {
                img.setImageResource(R.drawable.app_drag_ic_s);
            } else {
                img.setImageResource(R.drawable.app_drag_ic);
            }
            ckLayout.addView(img);
        }
    }

    /**
     * Requests the shared-home detail for house_uid and tjuid. The reply is handled in
     * onEventMainThread(HerAndDetailWrapper2).
     */
    @Override
    public void initData() {
        parameter.clear();
        parameter.add(new RequestParameter("house_uid", "" + house_uid));
        parameter.add(new RequestParameter("uid", "" + tjuid));
        parameter.add(new RequestParameter("user_token", getToken()));
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.MYXUNI_FAMILLY_DETAIL), "outside", parameter, HerAndDetailWrapper2.class, false, getClass().getName());

    }

    /**
     * Index of the page whose question is loaded. get sets it; guanggao uses it to hide the text
     * advert on page 0, and the jd_layout tap and the reload paths read it.
     */
    private int currentIndex = 0;

    /**
     * The parameter shadows the field and is copied into it first. The request then uses that
     * page's room_id, so currentIndex must be smaller than imgs.size(). The old question UI is
     * cleared before the loading layout is shown.
     */
    public void get(int currentIndex) {
        this.currentIndex = currentIndex;
        String room_id = imgs.get(currentIndex).getRoom_id();
        setQuestNull();
        parameter.clear();
        SetLoadingLayoutVisibility(true);
        parameter.add(new RequestParameter("house_uid", "" + house_uid));
        parameter.add(new RequestParameter("live_uid", "" + live_uid));
        parameter.add(new RequestParameter("room_id", "" + room_id));
        parameter.add(new RequestParameter("user_token", getToken()));
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.FAMILLYDETAIL_REQUEST_GET), "getQuestAboutRoom", parameter, HerAndMeQuestWrapper.class, false, getClass().getName());

    }

    /**
     * Clears everything a question filled in, including the jd_tv title. get calls it before each
     * room request.
     */
    private void setQuestNull() {
        wentiTv.setText("");
        replyTv.setText("");
        jd_tv.setText("");
        contentimg1.setVisibility(View.GONE);
        contentimg2.setVisibility(View.GONE);
        wenti_layout.setVisibility(View.GONE);
        myFamillyDetailWentiAdatpter.clear();
    }

    /**
     * Same as setQuestNull except that jd_tv keeps its title. Cancelling the panel therefore hides
     * the question without losing the headline.
     */
    private void setQuestNull2() {
        wentiTv.setText("");
        replyTv.setText("");
        contentimg1.setVisibility(View.GONE);
        contentimg2.setVisibility(View.GONE);
        wenti_layout.setVisibility(View.GONE);
        myFamillyDetailWentiAdatpter.clear();
    }

    /**
     * Opens the question panel and fills the answer list from question.getContent(). It then
     * points wentiTv2 at the detail page for types 2 to 5, or shows a plain label with no listener
     * for type 1.
     */
    private void setWenti() {
        if (question != null) {
            wenti_layout.setVisibility(View.VISIBLE);
            contentimg1.setVisibility(View.VISIBLE);
            wentiTv.setText(question.getTitle());
            List<FamillyWenti> content = question.getContent();
            if (content != null) {
                // Clearing first keeps the list from doubling when the panel is opened again for
                // the same question.
                myFamillyDetailWentiAdatpter.clear();
                myFamillyDetailWentiAdatpter.addLoadMore(content);
            }

            if (type != 1) {
                wentiTv2.setText("查看全文详情>>");
                wentiTv2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (type) {
                            case 2:// 家务事
                                Intent intent = new Intent(context, JiawushiActivity.class);
                                intent.putExtra("data", question.getAbout_id());
                                startActivity(intent);

                                break;
                            case 3:// 纠结派
                                PublicStartActivityOper.startActivity(context, PublicInfoWebActivity.class, new String[]{question.getLink_url(), "纠结派"});

                                break;
                            case 4:// 促销
                                PublicStartActivityOper.startActivity(context, PublicInfoWebActivity.class, new String[]{question.getLink_url(), "促销"});

                                break;
                            case 5:// 游戏
                                PublicStartActivityOper.startActivity(context, PublicInfoWebActivity.class, new String[]{question.getLink_url(), "游戏"});

                                break;
                            default:
                                break;
                        }
                    }
                });
            } else {
                wentiTv2.setText("回答我的问题");
                wentiTv2.setOnClickListener(null);
            }

        }
    }

    /**
     * Shows the reply text stored on answer i, together with the responder's avatar.
     */
    private void setReply(int i) {
        replyTv.setVisibility(View.VISIBLE);
        replyTv.setText(wentis.get(i).getReply());
        contentimg2.setVisibility(View.VISIBLE);
    }

    /**
     * Both branches cast jdimg's drawable to AnimationDrawable, so jdimg must hold one.
     */
    private void jdImagAnim(boolean isStart) {
        if (isStart) {
            AnimationDrawable animationDrawable = (AnimationDrawable) jdimg.getDrawable();
            animationDrawable.start();
        } else {
            AnimationDrawable animationDrawable = (AnimationDrawable) jdimg.getDrawable();
            animationDrawable.stop();
        }
    }

    /**
     * Needs question to be non-null. The only caller is the question reply handler, after question
     * has been set.
     */
    private void wentiInit() {
        jd_tv.setText(question.getTitle());
        jdImagAnim(true);
    }

    /**
     * On success, this stores type, qid and question before any UI reads them, loads both avatars,
     * and replaces the advert lists. guanggao then runs again with the new room's adverts. The
     * loading layout is hidden whatever the outcome.
     */
    public void onEventMainThread(HerAndMeQuestWrapper wrapper) {
        SetLoadingLayoutVisibility(false);
        if (!wrapper.isError()) {
            if (wrapper.getStatus() != 10000) {// 状态异常
                ToastUtils.show(wrapper.getDesc());
            } else {
                type = wrapper.getQuestion().getType();
                qid = wrapper.getQuestion().getQid();
                question = wrapper.getQuestion();
                wentiInit();// 初始化问题的展示
                jd_tv.setText(question.getTitle()); // 展示问题

                leftUser = wrapper.getLeft_user();
                rightUser = wrapper.getRight_user();
                imageLoader.displayImage(leftUser.getImage_url(), contentimg1, options_cir2);
                imageLoader.displayImage(rightUser.getImage_url(), contentimg2, options_cir2);

                wentiInit();// 初始化问题的展示

                advert_gm = wrapper.getAdvert_gm();
                advert_hd = wrapper.getAdvert_hd();

                guanggao();// 广告

            }

        }

    }

    /**
     * The text advert shows only when currentIndex is not 0 and advert_hd is non-empty. The image
     * advert shows whenever advert_gm is non-empty, on any page.
     */
    private void guanggao() {
        gg_img.setVisibility(View.VISIBLE);
        if (currentIndex == 0) {
            gg_layout.setVisibility(View.GONE);
        } else {
            gg_layout.setVisibility(View.VISIBLE);
            if (advert_hd == null || advert_hd.size() == 0) {
                gg_layout.setVisibility(View.GONE);
            } else {
                gg_tv.setText(advert_hd.get(0).getTitle());
            }
        }

        if (advert_gm == null || advert_gm.size() == 0) {
            gg_img.setVisibility(View.GONE);
        } else {

            gg_img.setVisibility(View.VISIBLE);
            imageLoader.displayImage(advert_gm.get(0).getImage_url(), gg_img, options1, new SimpleImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {
                    // While the image loads, gg_img takes a square phonewd by phonewd size.
                    gg_img.setLayoutParams(new LinearLayout.LayoutParams(phonewd, phonewd));
                    super.onLoadingStarted(imageUri, view);
                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    super.onLoadingFailed(imageUri, view, failReason);
                }

                @Override
                public void onLoadingComplete(String imageUri, View view,
                                              final Bitmap loadedImage) {
                    // The height follows the bitmap's aspect ratio using integer arithmetic,
                    // multiplying before dividing. For example, with phonewd 540 and an 800x400
                    // bitmap: 540 * 400 / 800 = 270.
                    gg_img.setLayoutParams(new LinearLayout.LayoutParams(phonewd, phonewd * loadedImage.getHeight() / loadedImage.getWidth()));

                    super.onLoadingComplete(imageUri, view, loadedImage);
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {
                    super.onLoadingCancelled(imageUri, view);
                }
            });
        }
    }

    /**
     * On success, this stores the membership flag, the other user, the room images, the task count
     * and the relation name, then calls setValue to build the headers and the pager.
     */
    public void onEventMainThread(HerAndDetailWrapper2 wrapper) {
        ShowContentView();
        SetLoadingLayoutVisibility(false);

        if (!wrapper.isError()) {
            if (wrapper.getStatus() != 10000) {// 状态异常
                ToastUtils.show(wrapper.getDesc());
            } else {

                isfamily = wrapper.getIsfamily();
                tjUser = wrapper.getTjuser();
                imgs = wrapper.getImg();
                task_num = wrapper.getUserinfo().getTask_num();

                relation_name = wrapper.getRelation_name();

                setValue();

            }
        }

    }

    @Override
    public void setValue() {
        if (isLogin()) {
            imageLoader.displayImage(getUserInfo().getImage_url(), head, options_cir);
            if (getUserInfo().getGender() == 1) {// 男
                usernemeTv.setText(getUserInfo().getUser_name() + "(男)");

            } else {
                usernemeTv.setText(getUserInfo().getUser_name() + "(女)");

            }
            // Passes the range length-2 to length-1. For "Ann(男)", which has length 6, that is 4
            // to 5, the position of the gender character before the closing bracket.
            TextUtils.setTextColor(usernemeTv, usernemeTv.getText().toString().length() - 2, usernemeTv.getText().toString().length() - 1);
        }
        jrgxTv.setText(relation_name);

        // taId and taName are only filled when tjUser is present, and every chat, gift and
        // relation action depends on them.
        if (tjUser != null) {
        	//圈子的圈主id
        	taId=tjUser.getUid();
        	//圈子的圈主名字
        	taName=tjUser.getUser_name();
        	
            setTitleText("我和" + tjUser.getUser_name() + "的家");
            imageLoader.displayImage(tjUser.getImage_url(), head2, options_cir);
            if (tjUser.getGender() == 1) {// 男
                usernemeTv2.setText(tjUser.getUser_name() + "(男)");

            } else {
                usernemeTv2.setText(tjUser.getUser_name() + "(女)");

            }
            TextUtils.setTextColor(usernemeTv2, usernemeTv2.getText().toString().length() - 2, usernemeTv2.getText().toString().length() - 1);
        }

        if (imgs != null) {
            // Each image becomes a fragment whose arguments hold its URL under the key "data".
            for (FamillyBgImag imag : imgs) {
                ImageFragment fragment = new ImageFragment();
                Bundle bundle = new Bundle();
                bundle.putString("data", imag.getImage_url());
                fragment.setArguments(bundle);
                fragments.add(fragment);

            }

            // The adapter is attached only after fragments is filled, so the pager's first count
            // already includes every image.
            myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
            mPager.setAdapter(myPagerAdapter);


            reflashCkLayout(0);
            // This guard keeps an empty image list from reaching get, which would index imgs.
            if (imgs.size() > 0) {
                get(0);
            }
        }

    }

    @Override
    public void refresh() {

    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_myfamillydetail_tarenandme2;
    }

    private PullToRefreshRecyclerView recyclerView;
    private MyFamillyDetailWentiAdatpter myFamillyDetailWentiAdatpter;

    /**
     * Dispatches taps by view id. Several branches act on taId, question or advert_hd, which are
     * only filled after their replies arrive.
     */
    void click(View view) {
        switch (view.getId()) {
            case R.id.bmTv1:

                PublicStartActivityOper.startActivity(context, DuitaXuyuanActivityV2.class, new String[]{taId});

                break;
            case R.id.bmTv2:// 心愿助力许愿

                PublicStartActivityOper.startActivity(context, HelpTawishActivityV2.class, new String[]{taId});
                break;
            case R.id.bmTv3:
                showDialog.show("敬请期待...");

                break;
            case R.id.bmTv4:// 情话聊天
            	//开启会话窗口
            	RongIM.getInstance().startPrivateChat(this, taId, taName);
                
                break;
            case R.id.bmTv5:// 更多操作
                // task_num is passed as text. The inner switch uses the dialog's operation number,
                // which shadows the field type.
                dataSelector.show(task_num + "", new TarenAndMeMoreDialog.OperListener() {
                    @Override
                    public void oper(int type, View view) {

                        switch (type) {
                            case 1:

                                if (isLogin()) {
                                    PublicStartActivityOper.startActivity(context, PublicInfoWebActivity.class, new String[]{"https://m.app.example/index.php?c=housework&m=userTask&uid=" + taId + "&user_token=" + getToken()});
                                } else {
                                    showDialog.show("登录不成功,请重新登录", new ShowDialog.OperOneOnClickListener() {
                                        @Override
                                        public void onclick(String edit) {
                                            startActivity(new Intent(context, LoginActivity.class));
                                        }
                                    });
                                }

                                break;
                            case 2:// 解除关系
                                // The relationship is ended through leftOnclick, which calls
                                // jiechu; rightOnclick does nothing.
                                showDialog.show("解除关系提醒", "确定", "取消", "确定要和Ta解除密友关系吗？", new ShowDialog.OperOnClickListener() {
                                    @Override
                                    public void rightOnclick(String edit) {

                                    }

                                    @Override
                                    public void leftOnclick(String edit) {

                                        jiechu();
                                    }
                                });
                                break;
                            case 3:// 回家

                                huijia();
                                break;

                            default:
                                break;
                        }
                    }
                });
                break;
            case R.id.gg_layout:
                // The tap opens the first text advert's link only when the list is non-empty;
                // otherwise it is ignored.
                if (advert_hd == null || advert_hd.size() == 0) {
                } else {
                    PublicStartActivityOper.startActivity(context, PublicWebActivity.class, new String[]{advert_hd.get(0).getLink_url()});
                }
                break;
            case R.id.contentimg1:// 点击提问人的头像去圈子
                PublicStartActivityOper.startActivity(context, TarenFamillyDetailActivity.class, new String[]{taId});

                break;
            case R.id.head: {// 查看我的个人资料
                Intent intent = new Intent(context, TarenDetailActivity.class);
                intent.putExtra("data", house_uid);
                startActivity(intent);
                break;
            }
            case R.id.head2:// 去圈子
                PublicStartActivityOper.startActivity(context, TarenFamillyDetailActivity.class, new String[]{taId});

                break;
            case R.id.wenti_cancel:// 取消问题的消息
                setQuestNull2();
                break;
            case R.id.jd_layout:// 纠结点击
                // On page 0 the tap stops the title animation and expands the question panel in
                // place. On other pages it opens the type's detail page directly, using the
                // question from the last reply.
                if (currentIndex == 0) {// 第一张图片展示问题
                    jdImagAnim(false);
                    setWenti();

                } else {
                    switch (type) {
                        case 2:// 家务事
                            Intent intent = new Intent(context, JiawushiActivity.class);
                            intent.putExtra("data", question.getAbout_id());
                            startActivity(intent);

                            break;
                        case 3:// 纠结派
                            PublicStartActivityOper.startActivity(context, PublicInfoWebActivity.class, new String[]{question.getLink_url(), "纠结派"});

                            break;
                        case 4:// 促销
                            PublicStartActivityOper.startActivity(context, PublicInfoWebActivity.class, new String[]{question.getLink_url(), "促销"});

                            break;
                        case 5:// 游戏
                            PublicStartActivityOper.startActivity(context, PublicInfoWebActivity.class, new String[]{question.getLink_url(), "游戏"});

                            break;
                        default:
                            break;
                    }
                }

                break;

            case R.id.jws_layout:// 家务值
                // This opens the housework page for house_uid, while operation 1 in the more
                // dialog opens the same page for taId.
                if (isLogin()) {
                    PublicStartActivityOper.startActivity(context, PublicInfoWebActivity.class, new String[]{"https://m.app.example/index.php?c=housework&m=userTask&uid=" + house_uid + "&user_token=" + getToken()});
                } else {
                    showDialog.show("登录不成功,请重新登录", new ShowDialog.OperOneOnClickListener() {
                        @Override
                        public void onclick(String edit) {
                            startActivity(new Intent(context, LoginActivity.class));
                        }
                    });
                }

                break;

            default:
                break;
        }
    }

    /**
     * Shows a progress dialog and posts the go-home request for taId. The handler below dismisses
     * the dialog when the reply arrives.
     */
    public void huijia() {
        showProgressDialog(context, "请稍后...", true);
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("uid", taId));
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.HANTAHUIJIA), "outside", parameter, HerAndMeHuijiaWrapper.class, false, null);
    }

    /**
     * Both status branches only show the server's description. No screen state changes.
     */
    public void onEventMainThread(HerAndMeHuijiaWrapper wrapper) {
        dismissProgressDialog();
        if (!wrapper.isError()) {
            if (wrapper.getStatus() != 10000) {// 状态异常
                ToastUtils.show(wrapper.getDesc());
            } else {
                ToastUtils.show(wrapper.getDesc());
            }

        }
    }

    /**
     * Sends type 1 when house_uid equals the current user's uid, and type 2 otherwise. The
     * progress dialog is created with false here, while huijia passes true.
     */
    public void jiechu() {
        showProgressDialog(context, "请稍后...", false);
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("uid", taId));
        if (house_uid.equals(getUserInfo().getUid())) {
            parameter.add(new RequestParameter("type", "1"));
        } else {
            parameter.add(new RequestParameter("type", "2"));
        }
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.FAMILY_DELETE), "outside", parameter, HerAndMeJiechuWrapper.class, false, getClass().getName());

    }

    public void onEventMainThread(HerAndMeJiechuWrapper wrapper) {
        dismissProgressDialog();
        if (!wrapper.isError()) {
            if (wrapper.getStatus() != 10000) {// 状态异常
                ToastUtils.show(wrapper.getDesc());
            } else {
                ToastUtils.show("解除成功");
            }

        }
    }

    /**
     * Shows the result as a centered toast: the server's description on failure, or a fixed
     * success message on status 10000.
     */
    public void onEventMainThread(LiuyanReplyInTarenInfoWrapper wrapper) {
        if (!wrapper.isError()) {
            if (wrapper.getStatus() != 10000) {// 状态异常
                ToastUtils.CenterToast(wrapper.getDesc(), 1, 1);
            } else {
                ToastUtils.CenterToast("留言成功", 1, 2);
            }

        }

    }
}
