/*
 * Lists the device's photo albums in a three-column grid and forwards the tapped album to the
 * matching picker. Launch extras choose the path: type 1 sends the album, with crop size and
 * aspect ratio, to PhotoAlbumItemSelectOneCropActivity, and any other type sends it with max to
 * PhotoAlbumItemSelectActivity. Albums come from PhotoUpAlbumHelper through a callback set in
 * init().
 */
package com.ly.pictureutils;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.ly.appmanager.AppManager;
import com.ly.base.ParentRecyclerViewAdapter;
import com.ly.utils.Logger;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshBase;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.xj.divineloveparadise.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Description:相册浏览页面
 */
public class PhotoAlbumSelectActivity extends AppCompatActivity {

	PullToRefreshRecyclerView album_recyclerview;
	private PhotoUpAlbumHelper photoUpAlbumHelper;

	private List<PhotoUpImageBucket> list = new ArrayList<>();
	private AlbumAdatpter adapter;
	/**
	 * Selection limit passed on for multi-select; it is 1 when the extra is absent.
	 */
	private int max = 1;
	/**
	 * A value of 1 routes album taps to the single-image crop screen.
	 */
	private int type = 0;

	/**
	 * Same rule as on the crop screen: a missing or 0 extra keeps these defaults. All four values
	 * are forwarded on the crop path, so that screen receives 480 and 1:1 when nothing was given.
	 */
	private int cropWd = 480;
	private int cropHt = 480;
	private int aspectX = 1;
	private int aspectY = 1;



	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registered so that AppManager can close it; after a successful crop, the crop screen
		// finishes this activity by class.
		AppManager.getAppManager().addActivity(this);
		if (getIntent() != null) {
			max = getIntent().getIntExtra("max", 1);
			type = getIntent().getIntExtra("type", 0);
			if (getIntent().getIntExtra("cropWd", 0) != 0) {
				cropWd = getIntent().getIntExtra("cropWd", 0);
			}
			if (getIntent().getIntExtra("cropHt", 0) != 0) {
				cropHt = getIntent().getIntExtra("cropHt", 0);
			}
			if (getIntent().getIntExtra("aspectX", 0) != 0) {
				aspectX = getIntent().getIntExtra("aspectX", 0);
			}
			if (getIntent().getIntExtra("aspectY", 0) != 0) {
				aspectY = getIntent().getIntExtra("aspectY", 0);
			}
		}
		setContentView(R.layout.activity_photo_album_);

		album_recyclerview = (PullToRefreshRecyclerView) findViewById(R.id.album_recyclerview);
		//禁用item改动
		album_recyclerview.getRefreshableView().setHasFixedSize(true);
		album_recyclerview.getRefreshableView().setLayoutManager(new GridLayoutManager(this, 3));
		album_recyclerview.setScrollingWhileRefreshingEnabled(true);
		album_recyclerview.setMode(PullToRefreshBase.Mode.DISABLED);
		adapter = new AlbumAdatpter(album_recyclerview, list);
		album_recyclerview.getRefreshableView().setAdapter(adapter);
		init();
	}


	public void goBack(View v) {
		doFinish();
	}


	@Override
	public void onBackPressed() {
		super.onBackPressed();
		doFinish();
	}

	public void doFinish() {
		Logger.errord(true, "PhotoAlbumSelectActivity-doFinish");
		AppManager.getAppManager().finishActivity(this);
	}

	private void init() {
		adapter.setmItemClickListener(new ParentRecyclerViewAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(View v, int position) {
				if (type != 1) {
					Intent intent = new Intent(PhotoAlbumSelectActivity.this, PhotoAlbumItemSelectActivity.class);
					intent.putExtra("data", (Serializable) list.get(position));
					intent.putExtra("max", max);
					startActivity(intent);
				} else {
					Intent intent = new Intent(PhotoAlbumSelectActivity.this, PhotoAlbumItemSelectOneCropActivity.class);
					// The crop screen reads this bucket back from "data" and shows its images
					// instead of loading albums itself.
					intent.putExtra("data", (Serializable) list.get(position));
					intent.putExtra("cropWd", cropWd);
					intent.putExtra("cropHt", cropHt);
					intent.putExtra("aspectX", aspectX);
					intent.putExtra("aspectY", aspectY);
					startActivity(intent);
				}
			}
		});
		photoUpAlbumHelper = PhotoUpAlbumHelper.getHelper();
		photoUpAlbumHelper.init(this);
		photoUpAlbumHelper.setGetAlbumList(new PhotoUpAlbumHelper.GetAlbumList() {
			@Override
			public void getAlbumList(List<PhotoUpImageBucket> list) {
				// Appends the loaded buckets to the adapter's list.
				adapter.addLoadMore(list);
			}
		});
		// Starts loading; the results arrive through the callback above.
		photoUpAlbumHelper.execute(false);
	}
}
