/*
 * Shows one received message with its thread of comments, and lets the user comment on it, reply
 * to others' comments and delete their own. initView builds the header (author, text, images,
 * delete button) and the XListView beneath it; initData then loads the detail, which fills infod
 * for the header and dataList for the rows, and setValue syncs the load-more footer to page and
 * all_page. onLoadMore and initDatamore append further pages to the same dataList. Every request
 * reuses the inherited parameter list, so each clears it first. Deletions are broadcast over
 * EventBus together with pst; the activity registers in initView, unregisters in onDestroy and
 * reloads on LoginTypeRefresh once the user is logged in.
 */
package com.xj.activity.new20170106_v3;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.ly.base.BaseAppCompatActivityLy;
import com.ly.base.ParentRecyclerViewAdapter;
import com.ly.model.UserInfo;
import com.ly.net.EntityWrapperLy;
import com.ly.net.RequestParameter;
import com.ly.net.RequestPost;
import com.ly.picbrowser.PictureBrowserActivity;
import com.ly.utils.Logger;
import com.ly.utils.PhoneUtils;
import com.ly.utils.ToastUtils;
import com.ly.view.DCGridView;
import com.ly.view.ShowDialog;
import com.ly.view.xlistview.XListView;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.xj.activity.newactivity20160315.TarenInfoWebActivity;
import com.xj.activity.tab3.ReplyView;
import com.xj.activity.tab4.InfoDetailActivity;
import com.xj.activity.yuanwangshu161108_v1.TarenLiulanActivity;
import com.xj.adapter.DongtaiDetailNewAdapter;
import com.xj.adapter.LiuyanDetailAdapter20161229;
import com.xj.adapter.recyclerview.DongtaiDetailUserAdatpter;
import com.xj.divineloveparadise.R;
import com.xj.event.LoginTypeRefresh;
import com.xj.event.ShoudaodeheliDetailDeteleEvent;
import com.xj.login.LoginActivity;
import com.xj.model.Liuyan20161229;
import com.xj.model.LiuyanItem20161229;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.ZhenxinhuadamaoxianDetailCommentWrapper;
import com.xj.wrapper.ZhenxinhuadamaoxianDetailWrapper;
import com.xj.wrapper.ZhenxinhuadamaoxianReplyWrapper20161229;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class ShoudaodeZhufuDetailActivity extends BaseAppCompatActivityLy implements XListView.IXListViewListener, View.OnClickListener, AdapterView.OnItemClickListener {
	private XListView mListView;
	private PullToRefreshRecyclerView recyclerView;
	private View headView;
	/**
	 * Backs the comment rows with dataList; every insert or removal in this class is followed by
	 * notifyDataSetChanged on it.
	 */
	private LiuyanDetailAdapter20161229 adapter;
	/**
	 * Horizontal strip inside the header that renders the users list; a tap on an item opens
	 * TarenInfoWebActivity for that user's uid.
	 */
	private DongtaiDetailUserAdatpter dongtaiDetailUserAdatpter;
	private List<LiuyanItem20161229> dataList = new ArrayList<LiuyanItem20161229>();
	private List<UserInfo> users = new ArrayList<UserInfo>();
	/**
	 * Page last requested or reported by the server; it starts at 1, and refresh and onRefresh
	 * reset it to 1 before reloading.
	 */
	private int page = 1;
	/**
	 * Total pages as reported by the server; setValue compares it with page to decide whether
	 * load-more stays on.
	 */
	private int all_page = 0;
	/**
	 * Sent as the "mtype" field with every request here: detail, more, comment, reply and both
	 * deletes.
	 */
	private int mtype = 3;
	// 回复的
	private View pl_layout;
	private ReplyView replyView;
	// headview
	private TextView time;
	private TextView name_cm_content;
	private DCGridView gridview;
	private ArrayList<String> pics;
	private ImageView head_cm_top;
	private TextView name_cm_top;
	// 头像
	private DisplayImageOptions options_cir;
	/**
	 * Position passed in through "data2", forwarded in each deletion event; -1 when the extra
	 * cannot be parsed.
	 */
	private int pst;

	@Override
	public void initView() {
		setTitleText("详情");
		EventBus.getDefault().register(this);
		// ID
		main_id = getIntent().getStringExtra("data0");
		uid = getIntent().getStringExtra("data1");
		try {
			// Integer.parseInt throws NumberFormatException for null too, so a missing "data2"
			// also ends in pst = -1.
			pst = Integer.parseInt(getIntent().getStringExtra("data2"));
		} catch (NumberFormatException e) {
			e.printStackTrace();
			pst = -1;
		}
		replyView = new ReplyView(context);// 回复初始化
		// 顶部头像
		options_cir = new DisplayImageOptions.Builder().showImageOnFail(R.drawable.nopic)
				.showImageOnLoading(R.drawable.ic_default).showImageForEmptyUri(R.drawable.nopic).cacheOnDisk(true)
				.imageScaleType(ImageScaleType.EXACTLY).displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(35.0F)))
				.bitmapConfig(Bitmap.Config.RGB_565).build();// 设置图片Bitmap.Config.RGB_565
																	// 没有透明程度
		// 头部布局
		headView = LayoutInflater.from(context).inflate(R.layout.liuyan_detail_headview, null);
		recyclerView = (PullToRefreshRecyclerView) headView.findViewById(R.id.recyclerView);
		LinearLayoutManager manager = new LinearLayoutManager(this);
		// Horizontal orientation makes the header's user list scroll sideways instead of stacking
		// rows.
		manager.setOrientation(LinearLayoutManager.HORIZONTAL);
		recyclerView.getRefreshableView().setLayoutManager(manager);
		dongtaiDetailUserAdatpter = new DongtaiDetailUserAdatpter(recyclerView, users);
		recyclerView.getRefreshableView().setAdapter(dongtaiDetailUserAdatpter);

		head_cm_top = (ImageView) headView.findViewById(R.id.head_cm_top);
		head_cm_top.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// infod stays null until initData succeeds with an info object, so taps made
				// before then do nothing.
				if (infod == null) {
					return;
				}
				// The current user's own avatar opens their profile editor for a result with
				// request code 1; anyone else's opens TarenLiulanActivity with the sender's uid.
				if (!getUserInfo().getUid().equals(infod.getSend_uid())) {
					PublicStartActivityOper.startActivity(context, TarenLiulanActivity.class,
							new String[] { infod.getSend_uid() });
				} else {
					Intent intent = new Intent();
					intent.setClass(context, InfoDetailActivity.class);
					startActivityForResult(intent, 1);
				}
			}
		});
		// The delete button is shown only when the logged-in uid equals the "data1" extra; for
		// every other viewer it is hidden.
		if (getUserInfo().getUid().equals(uid)) {
			headView.findViewById(R.id.delete).setVisibility(View.VISIBLE);
			headView.findViewById(R.id.delete).setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					showDialog.show("是否删除该条评论？", new ShowDialog.OperOnClickListener() {

						@Override
						public void rightOnclick(String txtv) {

							// Deletes the main item itself by its main_id; this branch reads infod
							// without a null check, so it relies on the detail having loaded.
							parameter.clear();
							parameter.add(new RequestParameter("mtype", mtype + ""));
							parameter.add(new RequestParameter("user_token", getToken()));
							parameter.add(new RequestParameter("main_id", infod.getMain_id()));
							requestPost.urlPost(UrlUtils.getUrl(UrlUtils.LIUYAN_REPLY_DELETE), "delComment", parameter,
									EntityWrapperLy.class, new RequestPost.KCallBack<EntityWrapperLy>() {

								@Override
								public void onkSuccess(EntityWrapperLy wrapper) {
									// Posts the event with second argument 0, where a comment-row
									// deletion posts 1, then closes the screen.
									EventBus.getDefault().post(
											new ShoudaodeheliDetailDeteleEvent(1, 0, pst, infod.getMain_id()));
									doFinish();
									ToastUtils.CenterToast("删除成功", 1, 2);
								}

								@Override
								public void onkCache(EntityWrapperLy wrapper) {

								}

								@Override
								public void onFailure(int flag, String message) {
									ToastUtils.CenterToast("删除失败", 1, 1);
								}

								@Override
								public void onException(String flag) {
									Logger.errord(true, flag);
								}
							}, (Activity) context, true, false);
						}

						@Override
						public void leftOnclick(String txtv) {

						}
					});
				}
			});
		} else {
			headView.findViewById(R.id.delete).setVisibility(View.GONE);
		}

		name_cm_top = (TextView) headView.findViewById(R.id.name_cm_top);
		name_cm_content = (TextView) headView.findViewById(R.id.name_cm_content);
		// This id is read from the com.cjj R class, not the app's own R, so it must exist in that
		// library's resources.
		time = (TextView) headView.findViewById(com.cjj.R.id.time);
		gridview = (DCGridView) headView.findViewById(R.id.gridview);
		// 评论按钮
		pl_layout = headView.findViewById(R.id.pl_layout);
		pl_layout.setOnClickListener(this);
		// 刷新控件
		mListView = (XListView) findViewById(R.id.xlistview);
		// The header must be added before setAdapter; it then sits above every comment row, and
		// with it the first list positions are not comments.
		mListView.addHeaderView(headView);
		mListView.setXListViewListener(this);
		// Load-more starts off; setValue turns it on only after data arrives and more pages
		// remain.
		mListView.setPullLoadEnable(false);
		// 适配器初始化
		adapter = new LiuyanDetailAdapter20161229(mListView, dataList);
		mListView.setAdapter(adapter);
		// 初始化xlistView 的布局
		initXlistviewLayout(false);
	}

	/**
	 * Runs on the main thread for each LoginTypeRefresh; a logged-in user gets the loading view
	 * and a fresh detail request, which covers returning from LoginActivity.
	 */
	public void onEventMainThread(LoginTypeRefresh event) {
		if (isLogin()) {
			showLoding();
			initData();
		}
	}

	@Override
	public void event() {
		dongtaiDetailUserAdatpter.setmItemClickListener(new ParentRecyclerViewAdapter.OnItemClickListener() {

			@Override
			public void onItemClick(View itemView, int position) {
				// position indexes users directly because the strip has no header rows of its own.
				PublicStartActivityOper.startActivity(context, TarenInfoWebActivity.class,
						new String[] { users.get(position).getUid() });
			}
		});
		adapter.setCallBack(new LiuyanDetailAdapter20161229.CallBack() {

			@Override
			public void headItemOnclick(LiuyanItem20161229 item, View view) {
				// Same rule as the header avatar: another sender opens TarenLiulanActivity, the
				// current user opens InfoDetailActivity for result code 1.
				if (!item.getSend_uid().equals(getUserInfo().getUid())) {
					PublicStartActivityOper.startActivity(context, TarenLiulanActivity.class,
							new String[] { item.getSend_uid() });
				} else {
					Intent intent = new Intent();
					intent.setClass(context, InfoDetailActivity.class);
					startActivityForResult(intent, 1);
				}
			}
		});
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(final AdapterView<?> parent, final View view, final int p, final long id) {
				// Positions 0 and 1 are header rows, so only p of 2 or more maps to a comment: p =
				// 2 gives dataList index 0, p = 5 gives index 3.
				if (p > 1) {
					final int index = p - 2;
					final LiuyanItem20161229 cm = dataList.get(index);
					// A tap on one's own comment offers deletion; a tap on anyone else's opens the
					// reply box addressed to that sender.
					if (getUserInfo().getUid().equals(cm.getSend_uid())) {
						showDialog.show("是否删除该条评论？", new ShowDialog.OperOnClickListener() {

							@Override
							public void rightOnclick(String txtv) {

								try {
									// The row is dropped from the list before the request is sent.
									// Only the failure callback puts it back in
									// dataList afterwards.
									dataList.remove(index);
									adapter.notifyDataSetChanged();
								} catch (Exception e) {
									e.printStackTrace();
								}

								parameter.clear();
								parameter.add(new RequestParameter("user_token", getToken()));
								parameter.add(new RequestParameter("main_id", cm.getMain_id()));
								parameter.add(new RequestParameter("mtype", mtype + ""));
								requestPost.urlPost(UrlUtils.getUrl(UrlUtils.LIUYAN_REPLY_DELETE), "delComment", parameter,
										EntityWrapperLy.class, new RequestPost.KCallBack<EntityWrapperLy>() {

									@Override
									public void onkSuccess(EntityWrapperLy wrapper) {
										// Only the deleted comment's main_id is reported; the row
										// was already removed locally, so nothing else changes
										// here.
										EventBus.getDefault().post(
												new ShoudaodeheliDetailDeteleEvent(1, 1, pst, cm.getMain_id()));
									}

									@Override
									public void onkCache(EntityWrapperLy wrapper) {
									}

									@Override
									public void onFailure(int flag, String message) {
										// Math.min keeps the insert inside bounds if the list
										// shrank meanwhile: with index 4 and only 2 rows left, the
										// comment goes back at position 2.
										dataList.add(Math.min(index, dataList.size()), cm);
										adapter.notifyDataSetChanged();
										ToastUtils.CenterToast("删除失败", 1, 1);
									}

									@Override
									public void onException(String flag) {
										Logger.errord(true, flag);
									}

								}, (Activity) context, true, false);
							}

							@Override
							public void leftOnclick(String txtv) {
							}
						});
					} else {
						String user_name = cm.getUser_name();
						replyView.show(user_name, new ReplyView.ReplyBack() {

							@Override
							public void okClick(String reposeString) {
								parameter.clear();
								parameter.add(new RequestParameter("user_token", getToken()));
								parameter.add(new RequestParameter("content", reposeString));
								parameter.add(new RequestParameter("main_id", cm.getMain_id()));
								// A reply carries both the thread owner (main_uid from infod) and
								// the comment's sender as replay_uid, so it needs the detail
								// loaded.
								parameter.add(new RequestParameter("main_uid", infod.getMain_uid()));
								parameter.add(new RequestParameter("replay_uid", cm.getSend_uid()));
								parameter.add(new RequestParameter("mtype", mtype + ""));
								requestPost.urlPost(UrlUtils.getUrl(UrlUtils.LIUYAN_REPLY_20161229), "sendComment",
										parameter, ZhenxinhuadamaoxianReplyWrapper20161229.class,
										new RequestPost.KCallBack<ZhenxinhuadamaoxianReplyWrapper20161229>() {
									@Override
									public void onkSuccess(ZhenxinhuadamaoxianReplyWrapper20161229 wrapper) {
										try {
											// The server's returned comment is put at position 0,
											// so new replies appear at the top without reloading
											// the page.
											dataList.add(0, wrapper.getOne());
											adapter.notifyDataSetChanged();
										} catch (Exception e) {
											e.printStackTrace();
										}
									}

									@Override
									public void onkCache(ZhenxinhuadamaoxianReplyWrapper20161229 wrapper) {
									}

									@Override
									public void onFailure(int flag, String message) {

										ToastUtils.CenterToast("评论失败", 1, 1);
									}

									@Override
									public void onException(String flag) {
										Logger.errord(true, flag);
										ToastUtils.CenterToast("评论失败", 1, 1);
									}
								}, (Activity) context, true, false);
							}
						});
					}
				}
			}
		});
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_liuyan_detail;
	}

	// 相关
	private String main_id;
	private String uid;
	private Liuyan20161229 infod;

	/**
	 * Copies the loaded detail into the header's avatar, name, content and time views; a null
	 * infod leaves them untouched.
	 */
	private void setdate() {
		if (infod != null) {
			imageLoader.displayImage(infod.getImage_url(), head_cm_top, options_cir);
			name_cm_top.setText(infod.getUser_name());
			name_cm_content.setText(infod.getContent());
			time.setText(infod.getShowtime());
		}
	}

	@Override
	public void initData() {
		// Without a login this opens LoginActivity and sends no request; the reload happens later
		// through the LoginTypeRefresh handler.
		if (!isLogin()) {
			/** 登性页面 */
			startActivity(new Intent(getApplicationContext(), LoginActivity.class));
		} else {
			parameter.clear();
			parameter.add(new RequestParameter("user_token", getToken()));
			// Sends the current page, which is 1 on first load and after any refresh, since both
			// callers reset it.
			parameter.add(new RequestParameter("page", page + ""));
			parameter.add(new RequestParameter("mtype", mtype + ""));
			parameter.add(new RequestParameter("main_id", main_id + ""));
			requestPost.urlPost(UrlUtils.getUrl(UrlUtils.LIUYAN_DETAIL), "detail", parameter,
					ZhenxinhuadamaoxianDetailWrapper.class, new RequestPost.KCallBack<ZhenxinhuadamaoxianDetailWrapper>() {
				@Override
				public void onkSuccess(ZhenxinhuadamaoxianDetailWrapper wrapper) {
					page = wrapper.getPage();
					all_page = wrapper.getAll_page();
					List<LiuyanItem20161229> list = wrapper.getList();
					// A null list keeps the rows already shown; a non-null one, even if empty,
					// replaces them all.
					if (list != null) {
						dataList.clear();
						dataList.addAll(list);
					}
					infod = wrapper.getInfo();
					setdate();
					if (infod != null) {
						pics = infod.getThumbs();
						if (pics != null && pics.size() != 0) {
							DongtaiDetailNewAdapter likeAdapter;
							// Several images go in a 3-column grid with the adapter's flag false;
							// a single image takes one full-width column with the flag true.
							if (pics.size() > 1) {
								gridview.setNumColumns(3);
								likeAdapter = new DongtaiDetailNewAdapter(gridview, infod.getThumbs(), false);

							} else {
								gridview.setNumColumns(1);
								likeAdapter = new DongtaiDetailNewAdapter(gridview, infod.getThumbs(), true);
							}
							gridview.setAdapter(likeAdapter);
							// The grid's taps go to this activity's onItemClick, which opens the
							// picture browser; with no images no listener is set.
							gridview.setOnItemClickListener(ShoudaodeZhufuDetailActivity.this);
						}
					}
					// setValue must come after dataList is filled, since it checks the list size
					// and refreshes the adapter.
					setValue();
					ShowContentView();
				}

				@Override
				public void onkCache(ZhenxinhuadamaoxianDetailWrapper wrapper) {
				}

				@Override
				public void onFailure(int flag, String message) {
					showTitle_loading(false);
					ToastUtils.show(message);
					SetLoadingLayoutVisibility(false);
					ShowContentView();
				}

				@Override
				public void onException(String flag) {
					showTitle_loading(false);
					Logger.errord(true, flag);
					SetLoadingLayoutVisibility(false);
					ShowContentView();
					showRefreshView();
				}
			}, (Activity) context, true, false);
		}
	}

	/**
	 * Loads the page onLoadMore just advanced to, from the same detail URL but parsed as a comment
	 * wrapper, and appends it rather than replacing.
	 */
	public void initDatamore() {
		parameter.clear();
		parameter.add(new RequestParameter("user_token", getToken()));
		parameter.add(new RequestParameter("page", page + ""));
		parameter.add(new RequestParameter("main_id", main_id + ""));
		parameter.add(new RequestParameter("mtype", mtype + ""));
		requestPost.urlPost(UrlUtils.getUrl(UrlUtils.LIUYAN_DETAIL), "detail", parameter,
				ZhenxinhuadamaoxianDetailCommentWrapper.class, new RequestPost.KCallBack<ZhenxinhuadamaoxianDetailCommentWrapper>() {
			@Override
			public void onkSuccess(ZhenxinhuadamaoxianDetailCommentWrapper wrapper) {
				// The server's page overwrites the local counter, so a page number it corrects is
				// the one the next load-more builds on.
				page = wrapper.getPage();
				all_page = wrapper.getAll_page();
				List<LiuyanItem20161229> list = wrapper.getComment();
				if (list != null) {
					// Appends only; any duplicate from overlapping pages stays in the list.
					dataList.addAll(list);
				}
				setValue();
				ShowContentView();
			}

			@Override
			public void onkCache(ZhenxinhuadamaoxianDetailCommentWrapper wrapper) {
			}

			@Override
			public void onFailure(int flag, String message) {
				// Undoes the increment from onLoadMore, so the next pull asks for the same page
				// again: page 3 fails and returns to 2.
				page--;
				mListView.stopLoadMore();
				showTitle_loading(false);
				ToastUtils.show(message);
				SetLoadingLayoutVisibility(false);
			}

			@Override
			public void onException(String flag) {
				showTitle_loading(false);
				Logger.errord(true, flag);
				SetLoadingLayoutVisibility(false);
				ShowContentView();
				showRefreshView();
			}
		}, (Activity) context, true, false);
	}

	@Override
	public void refreshByNet() {
	}

	@Override
	public void setValue() {
		mListView.stopLoadMore();
		mListView.stopRefresh();
		// An empty list disables load-more; otherwise it stays on while page < all_page: with page
		// 1 and all_page 3 it is on, with page 3 of 3 off.
		if (dataList.size() == 0) {
			mListView.setPullLoadEnable(false);
		} else if (page < all_page) {
			mListView.setPullLoadEnable(true);
		} else {
			mListView.setPullLoadEnable(false);
		}
		adapter.notifyDataSetChanged();
		/** 隐藏轮显示动画 */
		SetLoadingLayoutVisibility(false);
	}

	@Override
	public void refresh() {
		page = 1;
		initData();
	}

	@Override
	public void onRefresh() {
		page = 1;
		initData();
	}

	@Override
	public void onLoadMore() {
		// The page is advanced before the request goes out; the failure callback of initDatamore
		// is what walks it back.
		page++;
		initDatamore();
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.pl_layout) {
			// An empty name opens the reply box for a comment on the main item, not for a reply to
			// a person.
			replyView.show("", new ReplyView.ReplyBack() {
				@Override
				public void okClick(String reposeString) {
					// Without a loaded infod there is no main_uid or main_id to send, so the
					// comment fails at once with a toast.
					if (infod == null) {
						ToastUtils.CenterToast("评论失败", 1, 1);
						return;
					}
					parameter.clear();
					parameter.add(new RequestParameter("user_token", getToken()));
					parameter.add(new RequestParameter("content", reposeString));
					// Unlike a reply to a comment, this sends no replay_uid, which marks it as a
					// comment on the main item.
					parameter.add(new RequestParameter("main_uid", infod.getMain_uid()));
					parameter.add(new RequestParameter("main_id", infod.getMain_id()));
					parameter.add(new RequestParameter("mtype", mtype + ""));
					requestPost.urlPost(UrlUtils.getUrl(UrlUtils.LIUYAN_REPLY_20161229), "sendComment", parameter,
							ZhenxinhuadamaoxianReplyWrapper20161229.class,
							new RequestPost.KCallBack<ZhenxinhuadamaoxianReplyWrapper20161229>() {
						@Override
						public void onkSuccess(ZhenxinhuadamaoxianReplyWrapper20161229 wrapper) {
							try {
								dataList.add(0, wrapper.getOne());
								adapter.notifyDataSetChanged();
							} catch (Exception e) {
								e.printStackTrace();
							}
						}

						@Override
						public void onkCache(ZhenxinhuadamaoxianReplyWrapper20161229 wrapper) {
						}

						@Override
						public void onFailure(int flag, String message) {
							ToastUtils.CenterToast("评论失败", 1, 1);
						}

						@Override
						public void onException(String flag) {
							Logger.errord(true, flag);
							ToastUtils.CenterToast("评论失败", 1, 1);
						}
					}, (Activity) context, true, false);
				}
			});
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// pics is set only from a successful detail load; position indexes that same list in
		// PictureBrowserActivity.
		if (pics != null) {
			Intent intent = new Intent(context, PictureBrowserActivity.class);
			intent.putExtra("data",pics);
			intent.putExtra("position", position);
			startActivity(intent);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the register in initView so that no LoginTypeRefresh reaches this activity
		// after it is destroyed.
		EventBus.getDefault().unregister(this);
	}
}
