/*
 * Lets a signed-in user record a voice clip of up to about five minutes, play it back, upload it,
 * and then publish it as a post with text and a chosen label. The reused record dialog is driven
 * by the integer isRecording, which record() advances one step per tap. While recording, a
 * background thread counts seconds and reports them to myHandler on the main thread. Upload goes
 * through OkHttp as a multipart form, and the returned URL is kept in mediaUrl.
 * releaseMusicDynamic() publishes only when a label, non-empty text and that URL all exist, and
 * dismissing the dialog or destroying the activity stops recording and releases the player.
 */
package com.xj.find.releaseDynamic;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ly.appmanager.AppUserHelp;
import com.ly.base.BaseAppCompatActivityLy;
import com.ly.net.EntityWrapperLy;
import com.ly.net.RequestParameter;
import com.ly.net.RequestPost;
import com.ly.permissions.PermissionsActivity;
import com.ly.permissions.PermissionsChecker;
import com.ly.utils.Logger;
import com.ly.utils.TextUtils;
import com.ly.utils.ToastUtils;
import com.ly.view.ShowDialog;
import com.ixlario.base.utils.StringUtil;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;
import com.xj.activity.tab3.NoEmojiEditText;
import com.xj.divineloveparadise.R;
import com.xj.event.ReleaseDynamicSuccess;
import com.xj.model.ServiceContentItemBean;
import com.xj.newMvp.utils.VersionUtils;
import com.xj.saikenew.newdemand.api.Api;
import com.xj.saikenew.newdemand.util.CountingRequestBody;
import com.xj.saikenew.newdemand.util.DialogUtil;
import com.xj.saikenew.newdemand.util.FileUtil;
import com.xj.saikenew.newdemand.util.JsonUtils;
import com.xj.saikenew.newdemand.util.TimeUtil;
import com.xj.utils.LogUtil;
import com.xj.utils.UrlUtils;
import com.xj.widget.LabelChoiceDialog;
import com.xj.wrapper.LabelInfoWrapper;
import com.xj.wrapper.UpLoadWrapper;

import io.rong.eventbus.EventBus;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Holds at most one MediaRecorder and one MediaPlayer at a time; each is created on demand and set
 * to null after release, so the next use builds a fresh one.
 */
public class ReleaseMusicDynamicActivity extends BaseAppCompatActivityLy implements View.OnClickListener {

	private NoEmojiEditText contentEdt;
	private ImageView bgImg;
	private ImageView deleteBtn;
	private RelativeLayout mediaLayout;
	private ImageView addImg;
	private String content;
	private ImageView ivBack;
	String fileName;
	private TextView tvRecordTime;
	private TextView tvRecordSize;
	private ImageView ivRecordPlay;
	private TextView tvUp;
	private TextView tvCancle;
	private LinearLayout llUp;
	/**
	 * True stops the once-a-second playback label updater. It is set false when playback starts
	 * and true on completion or dialog dismiss.
	 */
	private boolean hadDestroy = false;
	MediaRecorder mMediaRecorder;
	String filePath;
	/**
	 * Record dialog state: 1 ready, 2 recording, 3 recorded and ready to play or upload, 4
	 * playing. Both the main thread and the timer thread write it.
	 */
	int isRecording = 1;
	/**
	 * Equals audioSaveDir plus the file name startRecord uses, so playback, the size label and the
	 * upload all read the file the recorder just wrote.
	 */
	String recordFileParh = Environment.getExternalStorageDirectory().getAbsolutePath() + "/saike/saikemusic.mp3";
	private Dialog recodeDlg;
	protected Dialog dlgProgress;
	/**
	 * Seconds counted by countTime while recording; reset to 0 only when that loop exits.
	 */
	int timeCount;//说明时间
	/**
	 * Last count reported during recording; shown again as the clip length when playback
	 * completes.
	 */
	private int musicTime = 0;
	private TextView labelText;
	private List<ServiceContentItemBean> labelList;//标签
	private ServiceContentItemBean selectLabelItemBean;
	Thread timeThread;
	final int TIME_COUNT = 0x101;
	/**
	 * One client is reused for every upload; sendSingRequest sets its timeouts on each call.
	 */
	private OkHttpClient client = new OkHttpClient();
	/**
	 * Bound to the main looper so OkHttp callbacks, which run on a worker thread, can touch views
	 * through it.
	 */
	Handler handler = new Handler(Looper.getMainLooper());
	private MediaPlayer player;
	/**
	 * Its message handling does nothing; it is only used to schedule the playback runnable on the
	 * main thread.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			int position = msg.what;

		}
	};
	//开启播放音效按钮的线程
	Runnable runnable = new Runnable() {
		@Override
		public void run() {
			if (!hadDestroy) {
				// Reschedules itself before reading the position, so the chain repeats every
				// second until hadDestroy turns true or onDestroy removes it.
				mHandler.postDelayed(this, 1000);
				int currentPosition = player.getCurrentPosition();
				int time = Math.round(currentPosition / 1000);
				// Whole seconds split into minutes and seconds, e.g. a position of 75400 ms gives
				// 75 and shows 01:15.
				String timeAll = String.format("%s%02d:%02d", "", (time / 60), (time % 60));
				tvRecordTime.setText(timeAll);
			}
		}
	};
	String name = "";
	private String mediaUrl;//录音上传后的返回地址
	final String audioSaveDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/saike/";

	/**
	 * Checked before the record dialog opens; if any is missing, the user is sent to the
	 * permission screen instead.
	 */
	static final String[] PERMISSIONS_c = new String[]{

			Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE

	};
	private PermissionsChecker mPermissionsChecker; // 权限检测器

	private void startPermissionsActivity(String[] permissions, String msg) {
		PermissionsActivity.startActivityForResult(this, 1, msg, permissions);
	}


	@Override
	public int getLayoutId() {
		return R.layout.activity_release_music_dynamic;
	}

	@Override
	public void initView() {
		ShowContentView();
		setRightLayoutVisibility(true);
		setTitleText("发布说吧唱吧");
		rightTv.setText("确定");
		rightTv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				releaseMusicDynamic();
			}
		});
		contentEdt = (NoEmojiEditText) findViewById(R.id.content);
		mediaLayout = (RelativeLayout) findViewById(R.id.mediaLayout);
		bgImg = (ImageView) findViewById(R.id.img);
		deleteBtn = (ImageView) findViewById(R.id.delete);
		addImg = (ImageView) findViewById(R.id.addImg);
		labelText = (TextView) findViewById(R.id.label_text);
		ivBack = (ImageView) findViewById(R.id.left_textv1);
		ivBack.setVisibility(View.VISIBLE);
		setBackVisibility(false);
		mPermissionsChecker = new PermissionsChecker(this);
		deleteBtn.setOnClickListener(this);
		addImg.setOnClickListener(this);
		ivBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		// Builds the record dialog and binds its views now, so the addImg handler can reset them
		// before each show.
		initRecord();

		findViewById(R.id.labelLayout).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Does nothing until getLabelList has returned a non-empty list.
				if (labelList != null && labelList.size() > 0) {
					LabelChoiceDialog dialog = new LabelChoiceDialog(activity, true);
					dialog.show(labelList, "选择标签", new LabelChoiceDialog.OperOnClickListener() {
						@Override
						public void rightOnclick(String conetnt, int tag) {//tag标签的角标，content:标签名称
							// tag is the index of the picked row and is used directly on
							// labelList.
							selectLabelItemBean = labelList.get(tag);
							labelText.setText(selectLabelItemBean.getTitle());
						}

						@Override
						public void leftOnclick(String content, int tag) {

						}
					});
				}
			}
		});
		getLabelList();
	}

	private void initRecord() {
		recodeDlg = DialogUtil.RecordDialog(this);
		tvRecordTime = (TextView) recodeDlg.findViewById(R.id.tv_record_time);
		tvRecordSize = (TextView) recodeDlg.findViewById(R.id.tv_record_size);
		ivRecordPlay = (ImageView)recodeDlg.findViewById(R.id.iv_record_play);
		 tvUp = (TextView)recodeDlg.findViewById(R.id.tv_record_upload);
		tvCancle = (TextView)recodeDlg.findViewById(R.id.tv_record_cancle);
		llUp=(LinearLayout) recodeDlg.findViewById(R.id.ll_record_upload);
			// Uploads whatever is at the fixed record path; the row holding this button becomes
			// visible only in stopRecord.
			tvUp.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					sendSingRequest(Api.saikefileupload(), new File(recordFileParh));
				}
			});
			tvCancle.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					recodeDlg.dismiss();
				}
			});
			ivRecordPlay.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					record();
				}
			});
			// This cleanup runs on every dismissal, including the one after a successful upload
			// and the one from onDestroy.
			recodeDlg.setOnDismissListener(new DialogInterface.OnDismissListener() {
				@Override
				public void onDismiss(DialogInterface dialog) {
					// A recording still running is stopped first, so the file is closed before the
					// state returns to 1.
					if (isRecording == 2) {
						stopRecord();
					}
					isRecording = 1;
					if (timeThread != null) {
						// Wakes the timer thread from its sleep; with isRecording now 1, its loop
						// exits and resets timeCount.
						timeThread.interrupt();
					}
					hadDestroy = true;
					if (player != null) {
						try {
							if (player.isPlaying()) {
								player.stop();
							}
							// Released and dropped so the next playback creates a new MediaPlayer;
							// exceptions from a player in a bad state are ignored.
							player.release();
						} catch (Exception e) {

						}
						player = null;
					}
				}
			});
	}

	private void getLabelList() {
		// parameter is shared with releaseRequest, so it is emptied before each use.
		parameter.clear();
		showProgressDialog(context, "加载中..", false);
		parameter.add(new RequestParameter("user_token", getToken()));
		requestPost.urlPost(UrlUtils.getUrl("?c=guide&m=allservicelist"), "label", parameter, LabelInfoWrapper.class, new RequestPost.KCallBack<LabelInfoWrapper>() {
			@Override
			public void onkSuccess(LabelInfoWrapper result) {
				dismissProgressDialog();
				labelList = result.getData().getList();
				if (labelList != null && labelList.size() > 0) {
					// The first label is preselected, so a loaded non-empty list always passes the
					// label check in releaseMusicDynamic.
					selectLabelItemBean = labelList.get(0);
					labelText.setText(labelList.get(0).getTitle());
				}
			}

			@Override
			public void onkCache(LabelInfoWrapper cache) {
			}

			@Override
			public void onFailure(int code, String msg) {
				dismissProgressDialog();
			}

			@Override
			public void onException(String excepitonm) {
				Logger.errord(true, excepitonm);
				dismissProgressDialog();
			}

		}, (Activity) context, true, false);
	}

	@Override
	public void event() {

	}

	@Override
	public void refreshByNet() {

	}

	@Override
	public void initData() {
	}

	@Override
	public void refresh() {

	}

	private void sendSingRequest(String serverUrl, File file) {
		dlgProgress = com.ly.utils.DialogUtil.createLoadingDialog(this, "上传中..", false);

		// A fresh builder per call, so parts from an earlier upload are not carried over.
		multipartBuilder = new MultipartBuilder();
		requestBody = multipartBuilder.type(MultipartBuilder.FORM)
				.addFormDataPart("platform", "android")
				.addFormDataPart("sub_type", "1")
				.addFormDataPart("user_token", AppUserHelp.getAppManager().getToken())
				.addFormDataPart("version", !StringUtil.isEmpty(VersionUtils.getVersionCode(this) + "") ? VersionUtils.getVersionCode(this) + "" : "")
				.addFormDataPart("file", time + ".mp3", RequestBody.create(MediaType.parse("audio/mp3"), file))
				.build();
		CountingRequestBody countingBody = new CountingRequestBody(requestBody, new CountingRequestBody.Listener() {
			@Override
			public void onRequestProgress(long bytesWritten, long contentLength) {

			}
		});
		final Request request = new Request.Builder().url(serverUrl).post(countingBody).build();
		client.setConnectTimeout(30, TimeUnit.SECONDS);
		client.setWriteTimeout(10, TimeUnit.SECONDS);
		client.setReadTimeout(30, TimeUnit.SECONDS);
		Call call = client.newCall(request);
		// Callbacks run on an OkHttp worker thread, so every view change is posted to handler.
		call.enqueue(new Callback() {
			@Override
			public void onFailure(Request request, IOException e) {
				LogUtil.e(TAG, "失败" + request.body().toString());
				handler.post(new Runnable() {
					@Override
					public void run() {
						// A network failure only closes the progress dialog; the record dialog
						// stays open for another try.
						dlgProgress.dismiss();
					}
				});

			}

			@Override
			public void onResponse(Response response) throws IOException {
				final String data = response.body().string();

				LogUtil.e(TAG, "成功===" + data);
				//直接在UI线程中去执行操作
				handler.post(new Runnable() {
					@Override
					public void run() {
						dlgProgress.dismiss();
						UpLoadWrapper upLoadWrapper = JsonUtils.toBean(data, UpLoadWrapper.class);
						// The reply must parse and carry at least one URL; otherwise the record
						// dialog stays open.
						if (upLoadWrapper == null || upLoadWrapper.getList() == null || upLoadWrapper.getList().isEmpty()) {
							ToastUtils.show("上传失败");
							return;
						}
						// Dismissing runs the onDismiss cleanup, which resets the state to 1 and
						// releases the player.
						recodeDlg.dismiss();
						addImg.setVisibility(View.GONE);
						mediaLayout.setVisibility(View.VISIBLE);
						Glide.with(context)
								.load(AppUserHelp.getAppManager().getUserInfo().getImage_url())
								.into(bgImg);
						// Only the first returned URL is kept; it is what releaseRequest sends.
						mediaUrl = upLoadWrapper.getList().get(0);
					}
				});
			}
		});
	}

	@Override
	public void myOnClick(View v) {

	}

	/**
	 * 发布说吧唱吧
	 */
	private void releaseMusicDynamic() {
		if (isLogin()) {
			// The checks run in a fixed order: label, then text, then uploaded clip. Empty text is
			// reported before a missing clip.
			if (selectLabelItemBean == null) {
				ToastUtils.show("请先选择标签");
				return;
			}
			content = contentEdt.getText().toString().trim();
			Logger.d("发布动态的内容：", content);
			if (!TextUtils.isEmpty(content)) {
				if(TextUtils.isEmpty(mediaUrl)){
					showDialog.show("您还未添加说吧唱吧文件");
					return;
				}
				releaseRequest(mediaUrl);
			} else {
				showDialog.show("请先写点什么吧！");
			}
		}
	}

	/**
	 * The parameter named mediaLayout carries the uploaded clip URL, not a view, and hides the
	 * field of the same name here.
	 */
	private void releaseRequest(String mediaLayout) {
		parameter.clear();
		showProgressDialog(context, "请稍后..", false);
		parameter.add(new RequestParameter("user_token", getToken()));
		parameter.add(new RequestParameter("name", content));
		parameter.add(new RequestParameter("url", mediaLayout));
		// scale and type are sent as constants; service_id is the id of the label picked or
		// preselected on load.
		parameter.add(new RequestParameter("scale", "1"));
		parameter.add(new RequestParameter("type", "2"));
		parameter.add(new RequestParameter("service_id", selectLabelItemBean.getId()));
		requestPost.urlPost(UrlUtils.getUrl(UrlUtils.RELEASE_DYNAMIC), "publicAricle", parameter, EntityWrapperLy.class, new RequestPost.KCallBack<EntityWrapperLy>() {
			@Override
			public void onkSuccess(EntityWrapperLy result) {
				dismissProgressDialog();
				showDialog.show("发布成功！", false, new ShowDialog.OperOneOnClickListener() {
					@Override
					public void onclick(String content) {
						// Other screens are told through EventBus only after the user confirms the
						// success dialog, and then this screen closes.
						EventBus.getDefault().post(new ReleaseDynamicSuccess(1, ""));
						doFinish();
					}
				});
			}

			@Override
			public void onkCache(EntityWrapperLy cache) {
			}

			@Override
			public void onFailure(int code, String msg) {
				ToastUtils.show(msg);
				SetLoadingLayoutVisibility(false);
				dismissProgressDialog();
			}

			@Override
			public void onException(String excepitonm) {
				Logger.errord(true, excepitonm);
				dismissProgressDialog();
			}

		}, (Activity) context, true, false);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.addImg:
				// If RECORD_AUDIO or READ_EXTERNAL_STORAGE is missing, the permission screen opens
				// and the dialog is not shown this time.
				if (mPermissionsChecker.lacksPermissions(PERMISSIONS_c)) {
					startPermissionsActivity(PERMISSIONS_c, "1.读写存储空间权限,2.访问相机权限");
				} else {
					// Resets the labels, icon and upload row, because the same dialog object is
					// reused for every opening.
					tvRecordTime.setText("点击录音");
					tvRecordSize.setText("录音");
					ivRecordPlay.setBackgroundResource(R.drawable.big_voice_statrt);
					llUp.setVisibility(View.GONE);
					recodeDlg.show();
				}

				break;
			case R.id.delete:
				mediaLayout.setVisibility(View.GONE);
				addImg.setVisibility(View.VISIBLE);
				// Clearing mediaUrl makes releaseMusicDynamic refuse to publish until a new clip
				// is uploaded.
				mediaUrl = "";
				break;
			default:
				break;
		}
	}
	RequestBody requestBody = null;
	/**
	 * Replaced by a new builder inside sendSingRequest before each upload.
	 */
	MultipartBuilder multipartBuilder = new MultipartBuilder();//图片、文字提交都是这个
	SimpleDateFormat simpleDateFormat;
	Date date = null;
	{
		// This block must stay above the time field: Java runs field initializers and instance
		// blocks in source order, and time formats date with simpleDateFormat.
		simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		date = new Date(System.currentTimeMillis());
	}
	/**
	 * Fixed once per activity instance and reused as the upload file name.
	 */
	String time = simpleDateFormat.format(date);
	@Override
	public void setValue() {

	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}

	/**
	 * Each tap moves one step: 1 starts recording and the timer, 2 stops into 3, and 3 plays the
	 * file into 4. A tap while in 4 does nothing.
	 */
	private void record() {
		if (isRecording == 2) {//正在录音点击暂停录音
			ivRecordPlay.setBackgroundResource(R.drawable.big_voice_record_play);
			isRecording = 3;
			stopRecord();
		} else if (isRecording == 1) {//开始准备录音点击开始录音
			ivRecordPlay.setBackgroundResource(R.drawable.big_voice_ing);
			startRecord();
			// Set to 2 before the thread starts, because countTime loops only while the state is
			// 2.
			isRecording = 2;
			timeThread = new Thread(new Runnable() {
				@Override
				public void run() {
					countTime();
				}
			});
			timeThread.start();
		} else if (isRecording == 3) {//完成录音等待上传,完成录音点击播放录音
			ivRecordPlay.setBackgroundResource(R.drawable.big_voice_ing);
			isRecording = 4;
			initMediaplayer(recordFileParh);
		}
	}

	private void initMediaplayer(String path) {
		// Reuses a player left by an earlier play; completion and failure both reset it to idle,
		// so setDataSource can be called again.
		if (player == null) {
			player = new MediaPlayer();
		}
		try {
			player.setDataSource(path);
			player.prepare();
			player.start();
			hadDestroy = false;
			// Starts the once-a-second runnable that copies the play position into tvRecordTime.
			mHandler.postDelayed(runnable, 1000);//开启后每一秒执行一次runnable更新播放时间
		} catch (Exception e) {
			// Any failure returns to state 3, so the next tap tries playback again.
			isRecording = 3;
			player.reset();
			ivRecordPlay.setBackgroundResource(R.drawable.big_voice_record_play);
		}
		player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {
				isRecording = 3;
				hadDestroy = true;
				// Restores the recorded length from musicTime in place of the last play position.
				tvRecordTime.setText(TimeUtil.getTime(musicTime));
				player.reset();
				ivRecordPlay.setBackgroundResource(R.drawable.big_voice_record_play);
			}
		});
	}

	/**
	 * 开始录音
	 **/
	public void startRecord() {
		if (mMediaRecorder == null) {
			mMediaRecorder = new MediaRecorder();
		}
		try {
			// MediaRecorder requires this order: source, output format, encoder, output file,
			// prepare, start.
			mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
			mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
			mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
			//文件存储位置
			String filename = "saikemusic.mp3";
			fileName = filename;
			// 判断目录是否存在，若不存在则新建
			File newFile = new File(audioSaveDir);
			// mkdir creates only the last directory level.
			if (!newFile.exists()) {
				newFile.mkdir();
			}
			filePath = audioSaveDir + fileName;
			File mRecAudioFile = new File(filePath);
			// An earlier recording is deleted so the new one replaces it at the same path.
			if (mRecAudioFile.exists()) {
				mRecAudioFile.delete();
			}
			mMediaRecorder.setOutputFile(filePath);
			mMediaRecorder.prepare();
			mMediaRecorder.start();
		} catch (IllegalStateException e) {
			LogUtil.e("music", "call startAmr(File mRecAudioFile) failed!" + e.getMessage());
		} catch (IOException e) {
			LogUtil.e("music", "call startAmr(File mRecAudioFile) failed!" + e.getMessage());
		}
	}

	/**
	 * 停止录音
	 **/
	public void stopRecord() {
		// Touches views, so callers on other threads post this method to the main thread.
		llUp.setVisibility(View.VISIBLE);
		try {
			mMediaRecorder.stop();
			mMediaRecorder.release();
			mMediaRecorder = null;
			filePath = "";
		} catch (RuntimeException e) {
			LogUtil.e("music", e.toString());
			mMediaRecorder.reset();
			mMediaRecorder.release();
			mMediaRecorder = null;
			File file = new File(filePath);
			if (file.exists()) {
				file.delete();
			}
			filePath = "";
		}
		try {
			// The size label is read after the recorder is stopped.
			tvRecordSize.setText("文件大小：" + FileUtil.getFolderLong(recordFileParh));
		} catch (Exception e) {
		}
	}
	/**
	 * 录音计时，最长5分钟
	 */
	private void countTime() {
		// Runs on timeThread and ends as soon as other code moves isRecording off 2.
		while (isRecording == 2) {
			LogUtil.e("music", "正在录音");
			// Incremented before sleeping, so the first tick reports 1 at once. The tick that
			// reaches 300 stops recording instead of reporting, so the label shows at most 299.
			timeCount = timeCount + 1;
			if (timeCount>=60*5) {
				// The stop is posted to the main thread because stopRecord updates views. continue
				// skips the sleep, and the loop then exits because the state is now 3.
				isRecording = 3;
				handler.post(new Runnable() {
					@Override
					public void run() {
						stopRecord();
					}
				});
				continue;
			} else {
				Message message = Message.obtain();
				message.what = TIME_COUNT;
				message.obj = timeCount;
				musicTime = timeCount;
				myHandler.sendMessage(message);
			}
			try {
				// An interrupt from onDismiss ends the sleep early, and the loop then rechecks the
				// state.
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}

		}
		LogUtil.e("music", "结束录音");
		// The closing message carries 0; myHandler ignores it because the state is no longer 2.
		timeCount = 0;
		Message message = Message.obtain();
		message.what = TIME_COUNT;
		message.obj = timeCount;
		myHandler.sendMessage(message);
	}

	/***------------------------ 关于时间的显示 ----------------------- **/
	Handler myHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Runs on the main thread, where the handler was created. It updates the label only
			// while recording, so late or final ticks never overwrite the play position or the
			// length.
			switch (msg.what) {
				case (TIME_COUNT):
					int count = (Integer) msg.obj;
					LogUtil.e("music", "count == " + count);
					if (isRecording == 2) {
						tvRecordTime.setText(TimeUtil.getTime(count));
					} else if (isRecording == 1) {

					}
					break;
			}
		}
	};

	/**
	 * Formats seconds as HH:MM:SS with each part padded to two digits, e.g. 3725 gives 01:02:05;
	 * hours above 99 keep all their digits.
	 */
	public static String FormatMiss(int miss) {
		String hh = miss / 3600 > 9 ? miss / 3600 + "" : "0" + miss / 3600;
		String mm = (miss % 3600) / 60 > 9 ? (miss % 3600) / 60 + "" : "0" + (miss % 3600) / 60;
		String ss = (miss % 3600) % 60 > 9 ? (miss % 3600) % 60 + "" : "0" + (miss % 3600) % 60;
		return hh + ":" + mm + ":" + ss;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops the playback label updater so it cannot run after the views are gone.
		mHandler.removeCallbacks(runnable);
		if (isRecording == 2) {
			stopRecord();
			// Set to 1 before dismissing, so the dismiss listener does not call stopRecord a
			// second time.
			isRecording = 1;
		}
		if (recodeDlg != null && recodeDlg.isShowing()) {
			// Dismissal runs the onDismiss cleanup, which interrupts the timer and releases the
			// player.
			recodeDlg.dismiss();
		}
	}
}
