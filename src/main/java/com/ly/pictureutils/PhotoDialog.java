/*
 * Bottom dialog with album, camera and cancel buttons that starts the picking screens and hands
 * the chosen image paths back to a PhotoCallBack. The select methods set the mode (tag 1 for the
 * single crop, 0 for multi-select) and the crop parameters, then call show(), which registers the
 * dialog on EventBus. The crop screen posts AlbumPicCheckSuccess, onEventMainThread forwards its
 * paths to the callback, and dismiss() unregisters. When storage or camera permission is missing,
 * the user is sent to PermissionsActivity instead. Background helpers scale a local image and
 * return it as a hex string or as a compressed file.
 */
package com.ly.pictureutils;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import com.ly.base.PublicInterfaceInstance;
import com.ly.img.BitmapHelper;
import com.ly.img.ImageUtils;
import com.ly.permissions.PermissionsActivity;
import com.ly.permissions.PermissionsChecker;
import com.ly.thread.ThreadPool;
import com.ly.utils.Logger;
import com.ly.view.ShowDialog;
import com.xj.divineloveparadise.R;

import io.rong.eventbus.EventBus;

import java.io.File;
import java.util.List;

public class PhotoDialog extends AlertDialog implements View.OnClickListener {
	/**
	 * 1 opens the crop screen and 0 opens the multi-select screen; the select methods set it.
	 */
	private int tag = 0;
	private int max = 1;
	/**
	 * 0 means no custom crop size, so no crop extras are sent and the crop screen uses its own
	 * defaults.
	 */
	private int cropHt = 0;
	private int cropWd = 0;
	private int aspectX = 1;
	private int aspectY = 1;
	private Activity context;
	PhotoCallBack photoCallBack;
	private ShowDialog showDialog;

	/**
	 * Permissions checked before opening the album (storage only) and before opening the camera
	 * (camera and storage).
	 */
	static final String[] PERMISSIONS_x = new String[]{
			Manifest.permission.READ_EXTERNAL_STORAGE//访问SD卡
	};
	static final String[] PERMISSIONS_c = new String[]{
			Manifest.permission.CAMERA,

			Manifest.permission.READ_EXTERNAL_STORAGE//访问SD卡
	};
	private PermissionsChecker mPermissionsChecker; // 权限检测器


	public PhotoDialog(Activity context) {
		super(context);
		this.context = context;
		showDialog = new ShowDialog(context);

		mPermissionsChecker = new PermissionsChecker(context);
		init();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.picture_select_layout);
		Window dialogWindow = getWindow();
		// Slides up from the bottom on a transparent background.
		dialogWindow.setGravity(Gravity.BOTTOM);
		dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
		dialogWindow.setWindowAnimations(R.style.apply_dialog_bottom_style);
		View buttonItem = dialogWindow.findViewById(R.id.submit);
		buttonItem.setOnClickListener(this);
		buttonItem = dialogWindow.findViewById(R.id.xiangce);
		buttonItem.setOnClickListener(this);
		buttonItem = dialogWindow.findViewById(R.id.xiangji);
		buttonItem.setOnClickListener(this);
		// Touches outside the dialog do not dismiss it.
		this.setCanceledOnTouchOutside(false);
	}

	public interface PhotoCallBack {
		/**
		 * path is the first selected image and urls is the full list; from the crop screen the
		 * list holds one path.
		 */
		void callBack(String path, List<String> urls);
	}

	public PhotoCallBack getPhotoCallBack() {
		return photoCallBack;
	}

	public void setPhotoCallBack(PhotoCallBack photoCallBack) {
		// Clears any custom crop size, so a later crop pick uses the crop screen's defaults unless
		// the sized selectCropPhoto is called.
		cropWd = cropHt = 0;
		this.photoCallBack = photoCallBack;
	}

	public void selectCropPhoto(PhotoCallBack photoCallBack) {
		cropWd = cropHt = 0;
		tag = 1;
		this.photoCallBack = photoCallBack;
		show();
	}

	/**
	 * 裁剪选择图片或头像时候用
	 *
	 * @param cropWd
	 * @param cropHt
	 * @param photoCallBack
	 */
	public void selectCropPhoto(int cropWd, int cropHt, int aspectX, int aspectY, PhotoCallBack photoCallBack) {
		// Example: (600, 300, 2, 1, cb) sends cropWd 600, cropHt 300 and a 2:1 box. A cropWd of 0
		// sends none of the four, so the crop screen keeps 480, 480 and 1:1.
		tag = 1;
		this.cropHt = cropHt;
		this.cropWd = cropWd;
		this.aspectX = aspectX;
		this.aspectY = aspectY;
		this.photoCallBack = photoCallBack;
		show();
	}

	public void selectPhoto(PhotoCallBack photoCallBack) {
		cropWd = cropHt = 0;
		tag = 0;
		this.photoCallBack = photoCallBack;
		show();
	}

	/**
	 * 多选时候用
	 *
	 * @param max
	 * @param photoCallBack
	 */
	public void selectPhoto(int max, PhotoCallBack photoCallBack) {
		cropWd = cropHt = 0;
		tag = 0;
		this.max = max;
		this.photoCallBack = photoCallBack;
		show();
	}

	@Override
	public void show() {
		super.show();
		// Guarded so that a repeated show() does not register the same subscriber twice.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
	}

	@Override
	public void dismiss() {
		super.dismiss();
		// Unregisters so that a later pick result does not reach this dialog.
		EventBus.getDefault().unregister(this);
	}

	/**
	 * Reads get(0), so the event must carry at least one path; the crop screen posts exactly one.
	 * The dialog closes after the callback runs.
	 */
	public void onEventMainThread(AlbumPicCheckSuccess event) {
		Logger.errord(true, "onEventMainThread");
		for (int i = 0; i < event.getObject().size(); i++) {
			Logger.errord(true, "path：" + event.getObject().get(i));
		}
		if (photoCallBack != null) {
			photoCallBack.callBack(event.getObject().get(0), event.getObject());
		}
		dismiss();
	}

	private void init() {

	}

	/**
	 * 启动权限界面
	 *
	 * @param permission
	 */
	private void startPermissionsActivity(String[] permission, String desc) {
		// The pick is not retried here; the button must be tapped again once the permission is
		// held.
		PermissionsActivity.startActivityForResult(context, 1, desc, permission);
	}


	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.submit:
				dismiss();
				break;
			case R.id.xiangce:
				// Album button. In crop mode it opens the crop screen without a bucket, so that
				// screen shows the first album; otherwise it opens the multi-select screen with
				// max.
				if (mPermissionsChecker.lacksPermissions(PERMISSIONS_x)) {
					startPermissionsActivity(PERMISSIONS_x, "1.读写存储空间权限");
				} else {
					if (tag == 1) {
						Intent intent = new Intent(context.getApplicationContext(), PhotoAlbumItemSelectOneCropActivity.class);
						// Crop extras are sent only when a size was given; cropWd 0 leaves the
						// crop screen's defaults.
						if (cropWd != 0) {
							intent.putExtra("cropWd", cropWd);
							intent.putExtra("cropHt", cropHt);
							intent.putExtra("aspectX", aspectX);
							intent.putExtra("aspectY", aspectY);

						}
						context.startActivity(intent);
					} else {
						Intent intent = new Intent(context.getApplicationContext(), PhotoAlbumItemSelectActivity.class);
						intent.putExtra("max", max);
						context.startActivity(intent);
					}
				}

				break;
			case R.id.xiangji:
				if (mPermissionsChecker.lacksPermissions(PERMISSIONS_c)) {
					startPermissionsActivity(PERMISSIONS_c, "1.读写存储空间权限,2.访问相机权限");
				} else {
					if (tag == 1) {
						Intent intent = new Intent(context.getApplicationContext(), PhotoAlbumItemSelectOneCropActivity.class);
						// type 1 makes the crop screen open the camera as soon as it is first
						// created.
						intent.putExtra("type", 1);
						if (cropWd != 0) {
							intent.putExtra("cropWd", cropWd);
							intent.putExtra("cropHt", cropHt);
							intent.putExtra("aspectX", aspectX);
							intent.putExtra("aspectY", aspectY);

						}
						context.startActivity(intent);
					} else {
						Intent intent = new Intent(context.getApplicationContext(), PhotoAlbumItemSelectActivity.class);
						intent.putExtra("max", max);
						intent.putExtra("type", 1);
						context.startActivity(intent);
					}
				}

				break;
		}
	}


	public interface ImageFileInterface {
		public void callBack(File file);

	}

	/**
	 * 将本地的图片缩放，然后转成16进制字符串
	 */
	public void toHexString(final String path, final int regWidth, final int regHeight, final PublicInterfaceInstance instance, final Activity activity) {
		// Decoding and hex conversion run on the thread pool, and the callback runs on the
		// activity's UI thread. On failure the exception is printed and instance is not called.
		ThreadPool.getInstance().start(new Runnable() {
			@Override
			public void run() {
				try {

					final Bitmap bitmap = getBitmap(path, regWidth, regHeight);
					final String content = ImageUtils.getHexString(bitmap);
					activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							if (instance != null) {
								instance.callBack(content, "");
							}
						}
					});
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}, 2);
	}


	/**
	 * Same threading as toHexString. On failure, instance is called with null.
	 */
	public void toImagFile(final File file, final double maxSize, final ImageFileInterface instance, final Activity activity) {
		ThreadPool.getInstance().start(new Runnable() {
			@Override
			public void run() {
				try {
					final File file1 = BitmapHelper.imageZoomNot0om(file, maxSize);
					activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							if (instance != null) {
								instance.callBack(file1);
							}
						}
					});
				} catch (Exception e) {
					e.printStackTrace();
					activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							if (instance != null) {
								instance.callBack(null);
							}
						}
					});
				}
			}
		}, 2);
	}


	/**
	 * 根据路径，适配读取图片
	 *
	 * @param path
	 * @param width
	 * @param height
	 * @return
	 */
	public Bitmap getBitmap(String path, int width, int height) {
		Bitmap b = null;
		// A null or empty path returns null without touching the file system.
		if (path != null && !path.equals("")) {
			b = bitmapFromFile(path, width, height);
		}
		return b;
	}

	private static Bitmap bitmapFromFile(String path, int width, int height) {
		Bitmap bitmap = null;
		// When both sizes are non-zero, the image is first read for its bounds only, then decoded
		// with the options from calculateInSampleSize to shrink it toward width by height. If
		// either size is 0, the full-size image is decoded.
		if (height != 0 && width != 0) {
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(path, options);
			bitmap = BitmapFactory.decodeFile(path, BitmapHelper.calculateInSampleSize(options, width, height));
		} else {
			bitmap = BitmapFactory.decodeFile(path);
		}
		return bitmap;
	}

}
