/*
 * Lists the push messages saved by the message handler and lets the user open one. initData loads
 * them from UMPushOper on a pool thread and returns them through EventBus to onEventMainThread.
 * That method appends them to the list the adapter wraps and shows the content. Tapping an item
 * replays it through the application's click handler, clears notifications, and removes the item
 * from both the list and the store.
 */
package com.xj.um_push;

import android.app.NotificationManager;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.ly.base.BaseAppCompatActivityLy;
import com.ly.thread.ThreadPool;
import com.ly.view.xlistview.XListView;
import com.umeng.message.entity.UMessage;
import com.xj.adapter.PushListAdapter;
import com.xj.dbcache.UMPushOper;
import com.xj.divineloveparadise.R;
import com.xj.event.PushListGetSucess;
import com.xj.saikenew.MyApplication;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 推送列表
 */
public class PushListActivity extends BaseAppCompatActivityLy {
    private XListView mListView;
    /**
     * The adapter holds this list instance, so it is mutated in place and followed by
     * notifyDataSetChanged, never reassigned.
     */
    private List<UMessage> dataList=new ArrayList<>();
    private PushListAdapter adapter;
	private NotificationManager notificationManager;
    @Override
    public void initView() {
        // The loader's result arrives only as an event, so this registration must exist before it
        // is posted or the list stays empty.
        EventBus.getDefault().register(this);
		setTitleText("未处理消息");
		notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
		ShowContentView();
        mListView=(XListView)findViewById(R.id.xlistview);
        mListView.setPullLoadEnable(false);
        mListView.setPullRefreshEnable(false);
        adapter=new PushListAdapter(mListView,dataList);
        mListView.setAdapter(adapter);
        initXlistviewLayout(true);
    }
	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}
	@Override
	public void refresh() {
	}

	@Override
	public void event() {
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// 列表带有头部，位置需减一
				int index = position - 1;
				UMessage uMessage=dataList.get(index);
				// Messages with any other after_open value are not opened, only removed below.
				if(uMessage.after_open.equals("go_activity")){
					MyApplication.getMyApplication().getMyUmengNotificationClickHandler().openActivity(getApplicationContext(),uMessage);
				}else if(uMessage.after_open.equals("go_url")){
					MyApplication.getMyApplication().getMyUmengNotificationClickHandler().openUrl(getApplicationContext(),uMessage);
				}
				// cancelAll clears every notification of the app, not only the one matching the
				// tapped message.
				notificationManager.cancelAll();
				dataList.remove(index);
				// openActivity and openUrl already delete by msg_id; this call also covers
				// messages that matched neither branch.
				UMPushOper.delete(uMessage.msg_id);
				adapter.notifyDataSetChanged();
			}
		});
	}

	@Override
	public void refreshByNet() {

	}
	@Override
	public int getLayoutId(){
		return R.layout.activity_push_list;
	}

	@Override
	public void setValue() {
		
	}
	@Override
	public void initData() {
		ThreadPool.getInstance().start(new Runnable() {
			@Override
			public void run() {
				// A null result posts nothing, so the list is never filled or updated for this
				// load.
				List<UMessage> objects=UMPushOper.getAll();
				if(objects!=null){
					EventBus.getDefault().post(new PushListGetSucess(1,objects));
				}
			}
		},2);
	}
	/**
	 * addAll appends, so each delivered event adds its messages after any already listed.
	 */
	public void onEventMainThread(PushListGetSucess cla){
		if(cla.getObject()!=null){
			dataList.addAll(cla.getObject());
			adapter.notifyDataSetChanged();
			SetLoadingLayoutVisibility(false);
			ShowContentView();
		}
	}
}
