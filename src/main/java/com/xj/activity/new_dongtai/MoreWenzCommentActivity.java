/*
 * Shows the paged comments of one item and lets the user reply to a tapped comment. initView reads
 * the item id and user id from the intent and attaches the XListView to an adapter built over
 * dataList. initData posts the current page, and the result comes back through EventBus to
 * onEventMainThread(MoreWenzCommentWrapper), which fills dataList and then calls setValue to show
 * the empty view or turn load-more on or off. Pulling down resets page to 1 and loading more
 * raises it before the request is sent. A reply is posted by reply, and its outcome comes back to
 * the second onEventMainThread.
 */
package com.xj.activity.new_dongtai;

import android.view.View;
import android.widget.AdapterView;

import com.ly.base.BaseAppCompatActivityLy;
import com.ly.net.RequestParameter;
import com.ly.utils.Logger;
import com.ly.utils.ToastUtils;
import com.ly.view.xlistview.XListView;
import com.xj.activity.tab3.ReplyView;
import com.xj.adapter.MoreWenzAdapter;
import com.xj.divineloveparadise.R;
import com.xj.model.WenzReply;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.MoreWenzCommentWrapper;
import com.xj.wrapper.WenZhangDetailReplyWrapper;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 更多评论
 */
public class MoreWenzCommentActivity extends BaseAppCompatActivityLy implements XListView.IXListViewListener {

	private String aid;
	private String uid;

	private XListView mListView;

	private MoreWenzAdapter adapter;
	private ReplyView replyView;
	/**
	 * Page to request next; after each successful response it is replaced by the page number the
	 * server returns.
	 */
	private int page = 1;
	private int all_page = 0;
	private List<WenzReply> dataList = new ArrayList<>();

	@Override
	public void initView() {
		setTitleText("更多评论");

		//注册广播
		EventBus.getDefault().register(this);

		// The "data" extra is sent as "aid" in both the list request and the reply request.
		aid = getIntent().getStringExtra("data");
		uid=getIntent().getStringExtra("uid");

		replyView =new ReplyView(context);
		mListView = (XListView) findViewById(R.id.xlistview);
		mListView.setXListViewListener(this);
		//设置上拉加载使能
		mListView.setPullLoadEnable(false);
		// The adapter is given the same dataList instance, so filling dataList and calling
		// notifyDataSetChanged is enough to redraw the rows.
		adapter = new MoreWenzAdapter(mListView, dataList);
		mListView.setAdapter(adapter);
		initXlistviewLayout(false);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		//反注册广播
		EventBus.getDefault().unregister(this);
	}

	@Override
	public void event() {
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
				// The clicked position is shifted down by one, so position 1 maps to dataList
				// index 0.
				final WenzReply wenzReply = dataList.get(i - 1);
				String user_name = wenzReply.getUser_name();
				replyView.show(user_name, new ReplyView.ReplyBack() {
					@Override
					public void okClick(String content) {
						reply(content, wenzReply.getComment_id());
					}
				});
			}
		});
	}

	private void reply(String content, String commentId) {
		parameter.clear();
		parameter.add(new RequestParameter("user_token", getToken()));
		parameter.add(new RequestParameter("aid", aid));
		parameter.add(new RequestParameter("content", content));
		parameter.add(new RequestParameter("comment_id", commentId));
		parameter.add(new RequestParameter("uid",uid));
		// The reply result is not handled here; it arrives as a WenZhangDetailReplyWrapper event
		// on onEventMainThread.
		volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.WENZHANG_REPLY), "saveComment", parameter, WenZhangDetailReplyWrapper.class, false, null);
	}

	public void onEventMainThread(MoreWenzCommentWrapper wrapper) {
		SetLoadingLayoutVisibility(false);
		// On a network error the list is left as it is, but setValue still runs so the refresh and
		// load-more indicators stop.
		if (wrapper.isError()) {
			setValue();
		} else {
			Logger.errord("onEventMainThread" + wrapper.getStatus());
			if (wrapper.getStatus() != 10000) {
				ToastUtils.CenterToast(wrapper.getDesc(), 1, 1);
			} else {

				// A cached response always replaces the whole list. A fresh response replaces it
				// only for page 1 and appends for later pages.
				if (wrapper.isCache()) {
					showTitle_loading(true);
					dataList.clear();
				} else {
					showTitle_loading(false);
					if (page == 1) {
						dataList.clear();
					}
				}
				List<WenzReply> list = wrapper.getList();
				if (list != null) {
					dataList.addAll(list);
				}

				// The server decides the paging: with page 2 of all_page 3, setValue keeps
				// load-more enabled.
				page = wrapper.getPage();
				all_page = wrapper.getAll_page();

				setValue();
				ShowContentView();
			}
		}
	}

	public void onEventMainThread(WenZhangDetailReplyWrapper wrapper) {
		if (wrapper.isError()) {
			return;
		}
		if (wrapper.getStatus() != 10000) {
			ToastUtils.CenterToast(wrapper.getDesc(), 1, 1);
		} else {
			// A successful status means the comment was accepted and is waiting for review.
			ToastUtils.CenterToast("评论成功,等待审核", 1, 2);
		}
	}

	@Override
	public void initData() {
		parameter.clear();
		parameter.add(new RequestParameter("user_token", getToken()));
		parameter.add(new RequestParameter("aid", aid));
		parameter.add(new RequestParameter("page", String.valueOf(page)));
		volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.WENZHANG_MOREREPLY), "moreComment", parameter, MoreWenzCommentWrapper.class, false, getClass().getName());
	}

	@Override
	public void setValue() {
		mListView.stopLoadMore();
		mListView.stopRefresh();

		if (dataList.size() == 0) {
			SetEmpty_viewVisibility(true, false, "暂无数据", "");
			mListView.setPullLoadEnable(false);
		} else {
			SetEmpty_viewVisibility(false, false, "", "");
			// Load-more stays on only while pages remain: page 3 of 3 turns it off.
			if (page < all_page) {
				//还有下一页时允许上拉加载
				mListView.setPullLoadEnable(true);
			} else {
				mListView.setPullLoadEnable(false);
			}
		}

		adapter.notifyDataSetChanged();
		SetLoadingLayoutVisibility(false);
	}

	@Override
	public void refresh() {
		mListView.startRefresh();
	}

	@Override
	public void onRefresh() {
		page = 1;
		initData();
	}

	@Override
	public void onLoadMore() {
		// The page is raised before initData, so the request asks for the next page.
		page++;
		initData();
	}


	@Override
	public int getLayoutId() {
		return R.layout.activity_morewenzcomment;
	}

	@Override
	public void refreshByNet() {

	}
}
