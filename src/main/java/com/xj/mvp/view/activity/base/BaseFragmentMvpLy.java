/*
 * Base support-library Fragment that inflates the layout from getLayoutId(), binds optional
 * toolbar, loading and empty-state views, then calls initView, event and initData in that order.
 * onCreate must run first, because it sets context, activity, the dialogs and the Volley request
 * object that later helpers use. The helpers set the title and right icons and toggle the loading
 * layout, empty layout and progress dialogs, skipping any view the layout lacks. Uploads build a
 * multipart body chosen by upType, post it with OkHttp, and on the main thread pass the returned
 * URLs to overridable hooks such as setBg or addVideo. onDestroyView detaches presenters and
 * cancels requests tagged with the concrete subclass name.
 */
package com.xj.mvp.view.activity.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ly.appmanager.AppUserHelp;
import com.ly.base.MyBaseApplication;
import com.ly.net.RequestParameter;
import com.ly.net.volleys.VolleyRequest;
import com.ly.pictureutils.PhotoDialog;
import com.ly.um.UmengManager;
import com.ly.utils.DialogUtil;
import com.ly.utils.Logger;
import com.ly.utils.ToastUtils;
import com.ly.view.ShowDialog;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.ixlario.base.utils.StringUtil;
import com.socks.library.KLog;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;
import com.xj.mvp.presenter.PublicPresenter;
import com.xj.mvp.presenter.base.BasePresenter;
import com.xj.newMvp.utils.VersionUtils;
import com.xj.saikenew.newdemand.api.Api;
import com.xj.saikenew.newdemand.util.CountingRequestBody;
import com.xj.saikenew.newdemand.util.JsonUtils;
import com.xj.utils.LogUtil;
import com.xj.wrapper.UpLoadWrapper;

import io.rong.eventbus.EventBus;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**  
 * 类名称：BaseFragmentMvpLy  
 * 类描述：mvp:封装BaseFragmentMvpLy，用于减少代码冗余
 * onCreateView()中依次调用：
 * initView();  
 * event();  
 * initData();  
 */
public abstract class BaseFragmentMvpLy<T extends BasePresenter>extends Fragment  implements  MvpInit{
	//mvp中所需
	protected VolleyRequest volleyRequest;
	/**
	 * Both context and activity are set to getActivity() in onCreate, so they are null before that
	 * call.
	 */
	protected Context context;
	protected Activity activity;
	protected ShowDialog showDialog;
	//presenter实例
	protected PublicPresenter publicPresenter;
	/**
	 * Assigned by subclasses; onDestroyView unregisters its view and cancels its requests only
	 * when it is non-null.
	 */
	protected T presenter;
	//网络请求参数配置数组
	protected List<RequestParameter> parameter=new ArrayList<>();
	
	/*用于mvp中绑定XML中的各控件***********************************/
	Toolbar mToolBar;							//toolbar实例
	/**
	 * These view fields are filled by the binding class and stay null when the layout has no
	 * matching id, which is why every helper below checks for null first.
	 */
	protected TextView mTitleTv;				//toolbar实例
	protected ImageView rightIconAdd;			//右侧加号按钮图片实例(加，删除等操作）
	protected ImageView littleAssistantIcon;    //右侧助手图标实例
	View listviewLoadingLayout;				//初始化加载页控制实例
	ImageView empty_img;
	TextView empty_img_info;
	Button empty_img_btn;
	View empty_layout;
	/**********************************************************/
	
	/*XML为主****************************************************/
	public View m_view;							//Fragment实例
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	/**
	 * One shared reference used by showProgressDialog, upbg, doUpload and the upload callbacks;
	 * creating a new dialog replaces it, and only the latest one can be dismissed through it.
	 */
	protected Dialog dlgProgress; 
	private Dialog initLoading ;
	protected ShowDialog showDialog_notCancelable;
	private PhotoDialog photoDialog;//上传图片的对话框
	/**
	 * compressImage writes its output under this directory; the path is read once, when the class
	 * loads.
	 */
	protected static final String FILE_PATH = Environment.getExternalStorageDirectory().getPath() + "/saike";
	/**
	 * Static, so each onCreate overwrites the value that every instance then logs with.
	 */
	public static String TAG="";
	
	/**
	 * Must be set before doUpload, since it decides both the multipart parts sent and which hook
	 * receives the returned URLs.
	 */
	protected int upType=1;//upType=1背景图，record=4录音
	/**
	 * Shared by doUpload and addcover; the timeouts set in doUpload stay on this client for all
	 * later calls.
	 */
	private OkHttpClient client = new OkHttpClient();
	/**
	 * OkHttp callbacks run on a background thread, so every UI change from them is posted through
	 * this main-looper handler.
	 */
	Handler handler = new Handler(Looper.getMainLooper());
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = getActivity();
		
		activity=getActivity();
		// The tag holds the host activity's class name, not the fragment's.
		TAG=activity.getClass().getSimpleName().toString();
		
		//mvp中所需
		showDialog=new ShowDialog(context);
		// Keeps a request object that was already assigned and only creates one when none exists.
		if (volleyRequest==null) {
			volleyRequest=new VolleyRequest();
		}
		// upbg depends on this dialog, so it can only be used after onCreate.
		photoDialog=new PhotoDialog(activity);
		
	}
	
	/**设置标题*/
	protected void setActivityTitle(int resId) {
		if (mTitleTv != null) {
			mTitleTv.setText(resId);
		}
	}
	protected void setActivityTitle(String text) {
		Logger.LOG("TAG_LOG", text+".............");
		if (mTitleTv != null) {
			Logger.LOG("TAG_LOG", text);
			mTitleTv.setText(text);
		}
	}
	protected void setActivityRightIconListener(int localIcon,
			View.OnClickListener listener) {
		// Does nothing when the listener is null or the layout has no right icon view.
		if (listener != null && rightIconAdd != null) {
			// Passing -1 keeps the icon already in the layout and only shows it and attaches the
			// listener.
			if (localIcon != -1) {
				rightIconAdd.setImageResource(localIcon);
			}
			rightIconAdd.setVisibility(View.VISIBLE);
			rightIconAdd.setOnClickListener(listener);
		}
	}
	
	protected void setLittleAssistantListener(View.OnClickListener listener){
		if (listener != null && littleAssistantIcon != null) {
			littleAssistantIcon.setVisibility(View.VISIBLE);
			littleAssistantIcon.setOnClickListener(listener);
		}	
	}
	
	protected void showErroToFinish(String text) {
		// Created lazily and reused on later calls; its click callback is empty, so the dialog
		// only shows the text.
		if (showDialog_notCancelable == null) {
			showDialog_notCancelable = new ShowDialog(context, false);
		}
		showDialog_notCancelable.show(text, new ShowDialog.OperOneOnClickListener() {
			
			@Override
			public void onclick(String str) {
			}
		});
	}
	
	/**设置列表数据加载动画显示*/
	protected void setListLoading(boolean loading) {
		// A layout without the loading view makes this method a no-op.
		if (listviewLoadingLayout != null) {
			if (loading) {
				listviewLoadingLayout.setVisibility(View.VISIBLE);
			} else {
				listviewLoadingLayout.setVisibility(View.GONE);
			}
		}
	}
	
	/** 关闭dialog */
	protected void dismissProgressDialog() {
		if (dlgProgress != null) {
			try {
				dlgProgress.dismiss();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/** 显示dialog */
	protected void showProgressDialog(Context fragmentActivity, String msg,
			boolean cancelable) {
		// The previous dialog is dismissed first so that only one is held; if creation throws, the
		// exception is printed and dlgProgress still points to the old, dismissed dialog.
		if (dlgProgress != null) {
			try {
				dlgProgress.dismiss();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		try {
			dlgProgress = DialogUtil.createLoadingDialog(fragmentActivity, msg,
					cancelable);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**************设置为无数据标识********************************/
	protected void setEmpty_viewVisibility(boolean isEmpty,boolean isButton,String prompt,String btnText){
		// For example, (true, false, "none", x) shows the empty layout, clears the image, sets the
		// text to "none" and hides the button with empty text; (false, ...) hides the layout and
		// clears the image and text but leaves the button as it was.
		if (empty_layout!=null) {
			if (isEmpty) {
				empty_layout.setVisibility(View.VISIBLE);
				if (empty_img!=null) {
					empty_img.setImageBitmap(null);
				}
				if (empty_img_info!=null) {
					empty_img_info.setText(prompt);
				}
				if (isButton) {
					if (empty_img_btn!=null) {
						empty_img_btn.setVisibility(View.VISIBLE);
						empty_img_btn.setText(btnText);
						// The button forwards to emptyBtnClick, which subclasses override to
						// react.
						empty_img_btn.setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								emptyBtnClick();
							}
						});
					}
				}else {
					if (empty_img_btn!=null) {
						empty_img_btn.setVisibility(View.GONE);
						empty_img_btn.setText("");
					}
				}
			}else {
				empty_layout.setVisibility(View.GONE);
				if (empty_img!=null) {
					empty_img.setImageBitmap(null);
				}
				if (empty_img_info!=null) {
					empty_img_info.setText("");
				}
			}
		}
	}
	/**修改button点击事件*/
	protected void emptyBtnClick(){
		
	}
	@Override
	public void goHome(View view) {
	}
	/**
	 * Same replace-then-create pattern as showProgressDialog, but tracked in initLoading so both
	 * dialogs can be open at once.
	 */
	protected void showinitLoading(String msg,boolean canCancel) {
		if (initLoading != null) {
			try {
				initLoading.dismiss();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		try {
			// The dismiss listener is empty, so closing the dialog triggers nothing.
			initLoading = DialogUtil.createInitLoading(getActivity(),msg,new DialogInterface.OnDismissListener() {
				
				@Override
				public void onDismiss(DialogInterface dialog) {
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	protected void showinitLoading(boolean canCancel) {
		if (initLoading != null) {
			try {
				initLoading.dismiss();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		try {
			initLoading = DialogUtil.createInitLoading(getActivity(),"加载中...",new DialogInterface.OnDismissListener() {
				
				@Override
				public void onDismiss(DialogInterface dialog) {
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Exceptions from dismissing are printed and swallowed.
	 */
	protected void dismissInitLoading() {
		if (initLoading != null) {
			try {
				initLoading.dismiss();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	@Override
	public  View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
		// Inflating with a null parent means the layout params on the root element of the layout
		// are not applied.
		m_view=inflater.inflate(getLayoutId(), null);
		// Binding must happen before initView, because initView and the helpers read the bound
		// fields.
		ButterKnife.bind(this, m_view);
		initView();
		event();
		initData();
		return m_view;
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Page statistics are keyed by the concrete fragment class name; onPause ends the same
		// key.
		UmengManager.getUmengManager().onPageStart(getClass().getName());
	}
	@Override
	public void onPause() {
		super.onPause();
		UmengManager.getUmengManager().onPageEnd(getClass().getName());
	}
	@Override
	public void onDestroyView() {
		if (presenter!=null) {
			presenter.unRegisterView();
			// Volley requests are cancelled by the subclass class name, so only requests tagged
			// with that name are stopped.
			presenter.cancelVolley(BaseFragmentMvpLy.this.getClass().getName());
		}
		if (publicPresenter!=null) {
			publicPresenter.unRegisterView();
			publicPresenter.cancelVolley(BaseFragmentMvpLy.this.getClass().getName());
		}
		EventBus.getDefault().unregister(this);
		// Also cancels requests in the application-wide Volley queue that carry the same
		// class-name tag.
		MyBaseApplication.getMyBaseApplication().getVolleyInit().cancelPendingRequests(BaseFragmentMvpLy.this.getClass().getName());
		super.onDestroyView();
	}
	
	/**
	 * 选择图片并裁剪，然后上传为背景图
	 */
	protected void upbg() {
		// The callback shows an upload dialog and uploads the chosen path; upbg does not set
		// upType, so the result reaches addcover only while upType is 1.
		photoDialog.selectCropPhoto(1920,640,3, 1,new PhotoDialog.PhotoCallBack() {
			@Override
			public void callBack(String nowPath, List<String> nowPaths) {
				dlgProgress = DialogUtil.createLoadingDialog(activity,
						"上传中..", false); 
				// 上传
				LogUtil.e(TAG, "nowPath=="+nowPath);
		        doUpload(Api.saikefileupload(),new File(nowPath),null);
				
			}
		});
	}
	
	/**
	 * 上传文件
	 * @param fileName 上传地址
	 * @param srcFile 要上传的文件
	 * @param bitmap 视频封面（upType==3时使用）
	 */
	public  void doUpload(String fileName,final File srcFile, final Bitmap bitmap) {
		// A missing file makes the method return silently without sending a request.
		if(!srcFile.exists()) {
			return;
		}
		// 获取时间戳表示的文件名
        String str = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));

		RequestBody fileBody=null;
		MultipartBuilder mb=new MultipartBuilder();
		// Types 1 and 2 send the same form: four text fields plus the file as a PNG part named
		// file, using a timestamp as the part's filename.
		if(upType==1||upType==2){
			fileBody = mb.type(MultipartBuilder.FORM)
					.addFormDataPart("platform", "android")
					.addFormDataPart("sub_type", "1")
					.addFormDataPart("user_token", AppUserHelp.getAppManager().getToken())
					.addFormDataPart("version", StringUtil.isEmpty(VersionUtils.getVersionCode(activity) + "") ? "" : VersionUtils.getVersionCode(activity) + "")
					.addFormDataPart("file", str+".png", RequestBody.create(MediaType.parse("image/png"), srcFile)).build();
		}else if(upType==3){//视频
			// Type 3 opens its own dialog and sends the video plus a cover image produced by
			// compressImage from bitmap, so bitmap must be non-null here.
			KLog.d("3被执行");
			dlgProgress = DialogUtil.createLoadingDialog(activity, "上传中..", false); 
			fileBody = mb.type(MultipartBuilder.FORM)
					.addFormDataPart("platform", "android")
					.addFormDataPart("sub_type", "1")
					.addFormDataPart("user_token", AppUserHelp.getAppManager().getToken())
					.addFormDataPart("version", StringUtil.isEmpty(VersionUtils.getVersionCode(activity) + "") ? "" : VersionUtils.getVersionCode(activity) + "")
					.addFormDataPart("viedo_file", str+".mp4", RequestBody.create(MediaType.parse("video/mp4"), srcFile))
					.addFormDataPart("image_file",str+".png",RequestBody.create(MediaType.parse("image/png"),compressImage(bitmap)))
					.build();
				}else if(upType==4){
					// Type 4 sends the file as an MP3 part with the same text fields.
					dlgProgress = DialogUtil.createLoadingDialog(activity, "上传中..", false); 
					fileBody = mb.type(MultipartBuilder.FORM)
							.addFormDataPart("platform", "android")
							.addFormDataPart("sub_type", "1")
							.addFormDataPart("user_token", AppUserHelp.getAppManager().getToken())
							.addFormDataPart("version", StringUtil.isEmpty(VersionUtils.getVersionCode(activity) + "") ? "" : VersionUtils.getVersionCode(activity) + "")
							.addFormDataPart("file", str+".mp3", RequestBody.create(MediaType.parse("audio/mp3"), srcFile))
							.build();
				}
		// The progress listener is empty, so byte counts are reported but not shown.
		CountingRequestBody countingRequestBody = new CountingRequestBody(fileBody, new CountingRequestBody.Listener() {
		    @Override
		    public void onRequestProgress(final long bytesWritten, final long contentLength) {
		    }
		});
	    final Request request = new Request.Builder()
	            .url(fileName)
	            .post(countingRequestBody)
	            .build();

	    // Connect and read allow 30 seconds each and write allows 10; they are set on the shared
	    // client before every upload.
	    client.setConnectTimeout(30, TimeUnit.SECONDS);
	    client.setWriteTimeout(10, TimeUnit.SECONDS);
	    client.setReadTimeout(30, TimeUnit.SECONDS);
	    // enqueue runs the call asynchronously; neither callback runs on the main thread.
	    client.newCall(request).enqueue(new Callback() {
	        @Override
	        public void onFailure(final Request request, final IOException e) {
	        	// On failure the dialog is dismissed on the main thread and no hook is called.
	        	LogUtil.e(TAG, "失败"+request.body().toString());
	        	handler.post(new Runnable() {
					public void run() {
						dlgProgress.dismiss();
					}
				});
	           
	        }
	        @Override
	        public void onResponse(Response response) throws IOException {
	        		// The whole body is read on the worker thread, because network reads are not
	        		// allowed on the main thread, and only the resulting string is posted.
	        		final String data = response.body().string();
	        		LogUtil.e(TAG, "成功==="+data);
	        		
	        		handler.post(new Runnable() {
						public void run() {
							UpLoadWrapper wrapper = JsonUtils.toBean(data, UpLoadWrapper.class);
							// The minimum number of URLs is 2 for type 3 and 1 otherwise; for
							// example, a type 3 reply with one URL only dismisses the dialog.
							if (wrapper == null || wrapper.getList() == null || wrapper.getList().size() < (upType == 3 ? 2 : 1)) {
								dismissProgressDialog();
								return;
							}
			        		if(upType==1){
			        			addcover(wrapper.getList().get(0));
			        		}else if(upType==2){
			        			addmedia(wrapper.getList().get(0));
			        		}else if(upType==3){
			        			// List element 1 is passed as the first argument and element 0 as
			        			// the second.
			        			addVideo(wrapper.getList().get(1),wrapper.getList().get(0));
			        		}else if(upType==4){
			        			addRecord(wrapper.getList().get(0));
			        		}
						}
					});
	        }
	    });
	
	}


	/**
	 * Registers the uploaded URL with a second request. Only a 2xx reply calls setBg and dismisses
	 * the progress dialog. A non-2xx reply leaves the dialog showing; a failure dismisses it.
	 */
	private void addcover(final String urls) {
		// The query carries the uploaded URL, a fixed "1", the user token and the version code, or
		// an empty string when the version code text is empty.
		String url=Api.addcover(urls,
				"1",
				AppUserHelp.getAppManager().getToken(),
				StringUtil.isEmpty(VersionUtils.getVersionCode(activity) + "") ? "" : VersionUtils.getVersionCode(activity) + "");
		Request request = new Request.Builder().url(url)
				.build();
		LogUtil.e(TAG, "url=="+url);
		client.newCall(request).enqueue(new Callback() {
			@Override
			public void onResponse(Response response) throws IOException {
				// The body is closed at once because only the status is used; isSuccessful still
				// works after closing.
				response.body().close();
				if (response.isSuccessful()) {
					handler.post(new Runnable() {
						public void run() {
							setBg(urls);
							dlgProgress.dismiss();
						}
					});
					
				}
			}
			
			@Override
			public void onFailure(Request request, IOException e) {
				handler.post(new Runnable() {
					public void run() {
						dismissProgressDialog();
						ToastUtils.show("上传失败");
					}
				});
			}
		});
		
	}
	
	/**
	 * Re-encodes the bitmap as JPEG, lowering quality until it fits, and writes it to a fixed file
	 * under FILE_PATH.
	 */
	public static File compressImage(Bitmap image) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		// 质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
		image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
		int options = 100;

		// Integer division in KB: for example, 800 KB at quality 100 is re-encoded at 90, 80 and
		// so on until the size drops to 500 KB or less.
		while (baos.toByteArray().length / 1024 > 500 ) {	//循环判断如果压缩后图片是否大于500k,大于继续压缩
			baos.reset();// 重置baos即清空baos
			options -= 10;// 每次都减少10
			image.compress(Bitmap.CompressFormat.JPEG, options, baos);// 这里压缩options%，把压缩后的数据存放到baos中
			int ll=baos.toByteArray().length / 1024;
		}
		 //生成图片名字
        String nameFile = "videopic.png";
        // The name is fixed, so each call deletes and overwrites the previous output.
        File file = new File(FILE_PATH, nameFile);
        if(file.exists()){
            //已存在则删除
            file.delete();
        }
        FileOutputStream fos;
        try {
            fos = new FileOutputStream(file);
            try {
                fos.write(baos.toByteArray());
                //将缓冲区的数据输出到目的地（硬盘）当中
                fos.flush();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    fos.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
        } catch (FileNotFoundException e1) {
            e1.printStackTrace();
        }
		// The File is returned even when writing failed, since the exceptions are only printed.
		return file;
	
	}
	@Override
	public void myOnClick(View v) {
		
	}
	/**
	 * These empty hooks receive upload results; subclasses override the ones that match the upType
	 * they use.
	 */
	protected void addVideo(String imgUrl,String string) {
		
	}
	protected void addmedia(String string) {
		
	}
	protected void setBg(String url) {
		
	}
	protected void addRecord(String string) {
		
	}
}
