/*
 * Wraps a subclass's own layout inside a shared frame that has a title bar, a loading view, a
 * tap-to-refresh view and a content container, and switches between these states. onCreate builds
 * the dialog helper and the two request objects. onCreateView inflates the frame, adds the hidden
 * subclass layout, shows loading, and then calls initView, event and initData in that order.
 * Subclasses call ShowContentView once data arrive and showRefreshView on failure; tapping the
 * refresh view goes back to loading and calls refresh. List screens call initXlistviewLayout after
 * onCreateView to drive their own loading and empty views.
 */
package com.ly.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ly.appmanager.AppManager;
import com.ly.appmanager.AppUserHelp;
import com.ly.model.UserInfo;
import com.ly.net.RequestParameter;
import com.ly.net.RequestPost;
import com.ly.net.volleys.VolleyRequest;
import com.ly.utils.DialogUtil;
import com.ly.view.ShowDialog;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.xj.divineloveparadise.R;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseFragmentLy extends Fragment implements Init,
		View.OnClickListener {

	protected String TAG = "";

	protected ShowDialog showDialog;
	public RequestPost requestPost;
	protected Dialog dlgProgress;
	public VolleyRequest volleyRequest;

	protected Context context;
	protected Activity activity;

	/**
	 * 内容布局
	 */
	public View contentView;
	/**
	 * 标题栏控件
	 */
	public View title_layout;
	private RelativeLayout neterrorly;
	private LinearLayout content_layout;
	private LinearLayout.LayoutParams lpContent;
	private TextView titleTv;
	private View loading_public_layout;
	private LayoutInflater mInflater;
	private TextView mrefreshView;
	private View rightLayout;

	/**
	 * 返回
	 */
	private ImageView back;

	/**
	 * 标题栏是否在加载
	 */
	private View title_loading;
	private TextView left_textv2;
	protected ImageView rightImg;
	protected View loadingLayout = null;// 加载布局
	protected ImageView empty_img;// 空白的提示
	protected TextView empty_img_info;
	protected TextView empty_img_btn;
	protected View empty_layout;

	/**
	 * Finishes the hosting activity through the AppManager singleton rather than calling finish
	 * directly.
	 */
	public void doFinish() {
		AppManager.getAppManager().finishActivity(getActivity());
	}

	protected ImageLoader imageLoader = ImageLoader.getInstance();
	/**
	 * Shared by subclasses: a placeholder while loading, a fallback image on failure or empty URI,
	 * caching in memory and on disk, and decoding at exact view size in RGB_565.
	 */
	protected DisplayImageOptions options = new DisplayImageOptions.Builder()
			.showImageOnFail(R.drawable.nopic)
			.showImageOnLoading(R.drawable.ic_default)
			.showImageForEmptyUri(R.drawable.nopic)
			.cacheOnDisk(true).imageScaleType(ImageScaleType.EXACTLY)
			.bitmapConfig(Bitmap.Config.RGB_565).cacheInMemory(true)
			.cacheOnDisc(true).build();

	public List<RequestParameter> parameter = new ArrayList<RequestParameter>();

	/**
	 * Mirrors the latest visibility hint and is set before the hook runs, so onVisible and
	 * onInvisible can rely on it.
	 */
	private boolean isVisible = false;

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// Each hint change fires a hook even when the value repeats, so overrides should tolerate
		// repeated calls.
		if (getUserVisibleHint()) {
			isVisible = true;
			onVisible();
		} else {
			isVisible = false;
			onInvisible();
		}

	}

	protected void onVisible() {

	}

	protected void onInvisible() {

	}

	/**
	 * get component from the content layout
	 *
	 * @param resid
	 * @return
	 */
	public View findViewById(int resid) {
		// Searches only the content container, so title bar views cannot be found here, and it
		// returns null until onCreateView has run.
		if (content_layout != null)
			return content_layout.findViewById(resid);
		return null;
	}

	protected void titleClick() {

	}

	/**
	 * 刷新时用的
	 */
	@Override
	public abstract void refresh();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = getActivity();
		activity = getActivity();
		showDialog = new ShowDialog(context);
		// Request objects are public, so one assigned before onCreate is kept and not replaced.
		if (requestPost == null) {
			requestPost = new RequestPost();
		}
	    if(volleyRequest==null){
	    	volleyRequest=new VolleyRequest();
	    }
	}

	/**
	 * 其中只需设置标题部分工作由内部帮你完成，需要注意的是，如果使用了自己的标题（非本布局的标题），应当把
	 * id为title_ct的控件设置visibility 为GONE
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflated without a parent, so layout params on the frame's root element are not applied
		// from the XML.
		View view = inflater.inflate(R.layout.base_layout_ly, null);
		titleTv = (TextView) view.findViewById(R.id.title_ct);
		titleTv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				titleClick();
			}
		});
		back = (ImageView) view.findViewById(R.id.left_textv);
		// 右侧布局控件
		rightLayout = view.findViewById(R.id.right);
		// 标题栏加载进度
		title_loading = view.findViewById(R.id.title_loading);
		// 重新刷新
		mrefreshView = (TextView) view.findViewById(R.id.refreshViews);
		mrefreshView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				showLoding();
				refresh();
			}
		});
		rightImg = (ImageView) view.findViewById(R.id.right_img);
		loading_public_layout = view.findViewById(R.id.loading_public_layout);
		title_layout = view.findViewById(R.id.title_layout);
		content_layout = (LinearLayout) view.findViewById(R.id.content_layout);
		rightTv = (TextView) view.findViewById(R.id.tv_titlebar_right);
		// A layout id of 0 means there is no content layout; contentView then stays null, and the
		// state methods that null-check skip it.
		if (getLayoutId() != 0) {
			contentView = inflater.inflate(getLayoutId(), null);
			// Content starts hidden and appears only when ShowContentView is called.
			contentView.setVisibility(View.GONE);
			lpContent = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.MATCH_PARENT);
			content_layout.addView(contentView, lpContent);

		}
		// 这个必须放在这个位置，不能放到上面
		showLoding();
		initView();
		event();
		initData();
		return view;
	}

	/**
	 * 设置是否显示加载进度
	 *
	 * @param flag
	 */
	public void showTitle_loading(boolean flag) {
		// Null-checked because this may be called before onCreateView has found the view.
		if (title_loading != null) {
			if (flag) {
				title_loading.setVisibility(View.VISIBLE);

			} else {
				title_loading.setVisibility(View.GONE);

			}
		}
	}

	/**
	 * Has no null check, so it may only be called after onCreateView.
	 */
	public void setRightLayoutVisibility(boolean flag) {
		if (flag) {
			rightLayout.setVisibility(View.VISIBLE);
		} else {
			rightLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * Content state: shows the content and hides both the loading view and the refresh view.
	 */
	public void ShowContentView() {
		if (contentView != null) {
			contentView.setVisibility(View.VISIBLE);
		}
		if (loading_public_layout != null) {
			loading_public_layout.setVisibility(View.GONE);
		}
		if (mrefreshView != null) {
			mrefreshView.setVisibility(View.GONE);
		}
	}

	/**
	 * Loading state: hides the content and the refresh view and also turns off the title bar
	 * spinner.
	 */
	public void showLoding() {
		if (contentView != null) {

			contentView.setVisibility(View.GONE);
		}
		if (loading_public_layout != null) {
			loading_public_layout.setVisibility(View.VISIBLE);

		}
		if (mrefreshView != null) {
			mrefreshView.setVisibility(View.GONE);
		}
		showTitle_loading(false);
	}

	@Override
	public void myOnClick(View view) {

	}

	/**
	 * 设置标题
	 *
	 * @param s
	 */
	protected void setTitleText(String s) {
		// Both setTitleText overloads need titleTv, which is assigned in onCreateView.
		titleTv.setText(s);
	}

	/**
	 * 设置标题
	 *
	 * @param resid
	 */
	protected void setTitleText(int resid) {
		titleTv.setText(resid);
	}

	/**
	 * 设置返回键可见性
	 *
	 * @param flag
	 */
	protected void setBackVisibility(boolean flag) {
		if (flag) {
			back.setVisibility(View.VISIBLE);
		} else {
			back.setVisibility(View.GONE);
		}
	}

	/**
	 * Failure state; unlike the other state methods it does not check for null, so the views and a
	 * content layout must exist.
	 */
	public void showRefreshView() {
		contentView.setVisibility(View.GONE);
		loading_public_layout.setVisibility(View.GONE);
		mrefreshView.setVisibility(View.VISIBLE);
	}

	/**
	 * Assigned in onCreateView from the title bar's right-hand text view.
	 */
	protected TextView rightTv;

	/**
	 * 功能：设置客户端上方标题栏上的右侧Button及事件
	 *
	 * @param id
	 *            图片或按钮的id
	 * @param listener
	 *            事件处理句柄
	 */
	protected void setActivityRightIcon(int id, View.OnClickListener listener) {
		// Does nothing when the listener is null; the id is applied as a background, not as the
		// image source.
		if (listener != null && rightImg != null) {
			rightImg.setBackgroundResource(id);
			rightImg.setOnClickListener(listener);
		}
	}

	/**
	 * 显示请稍后...对话框，点击任意处不关闭 主要是用于显示如登录，注册等耗时操作时弹出的提示框，这个可以不调用
	 *
	 * @param text
	 *            用于提示的语句
	 */
	protected void showProgressDialog(Context context, String text,
			boolean cancel) {
		// The previous dialog is dismissed first, so at most one dialog from this fragment stays
		// open. If creation fails, dlgProgress still holds the old, dismissed dialog.
		if (dlgProgress != null)
			try {
				dlgProgress.dismiss();
			} catch (Exception e) {
				e.printStackTrace();
			}
		try {
			dlgProgress = DialogUtil.createLoadingDialog(context, text, cancel);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	protected void dismissProgressDialog() {
		// Keeps the reference after dismissing, so repeated calls simply dismiss the same dialog
		// again.
		if (dlgProgress != null)
			try {
				dlgProgress.dismiss();
			} catch (Exception ex) {
				ex.printStackTrace();
			}
	}

	/**
	 * This and the following user helpers delegate to the AppUserHelp singleton and hold no state
	 * of their own.
	 */
	protected boolean isLogin() {
		return AppUserHelp.getAppManager().isLogin();
	}

	/**
	 * 获取用户对象
	 *
	 * @return
	 */
	protected UserInfo getUserInfo() {
		return AppUserHelp.getAppManager().getUserInfo();
	}

	protected String getToken() {
		return AppUserHelp.getAppManager().getToken();
	}

	protected void saveUserInfo(UserInfo userInfo) {
		AppUserHelp.getAppManager().saveUserInfo(userInfo);
	}

	protected void saveLogin(int id, String tokenstr, UserInfo userInfo) {
		AppUserHelp.getAppManager().appSaveLogin(id, tokenstr, userInfo);
	}

	public void removeUser() {
		AppUserHelp.getAppManager().removeUser();
	}

	// 隐藏软键盘
	protected void HideInputMethodManager() {
		// Uses the activity captured in onCreate and the decor view's window token, so it works
		// whichever view has focus.
		InputMethodManager inputMethodManager = (InputMethodManager) activity
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		inputMethodManager.hideSoftInputFromWindow(activity.getWindow()
				.getDecorView().getWindowToken(), 0);
	}

	/**
	 * 该方法在xlistview的基础上使用，即调用场景在老方法的final数组之后,这个方法必须放在onCreateView之后使用
	 */
	protected void initXlistviewLayout(boolean showloading) {
		// Looked up inside the content container; any id missing from the subclass layout leaves
		// its field null, and the later calls skip it.
		loadingLayout = findViewById(R.id.loading_layout);
		empty_img = (ImageView) findViewById(R.id.empty_img);
		empty_img_info = (TextView) findViewById(R.id.empty_img_info);
		empty_img_btn = (TextView) findViewById(R.id.empty_img_btn);
		empty_layout = findViewById(R.id.empty_layout);
		// Passing false leaves the loading layout's current visibility as it is; it does not hide
		// it.
		if (loadingLayout != null && showloading == true) {
			loadingLayout.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 该方法在xlistview的基础上使用，即调用场景在老方法的final数组之后,这个必须在initXlistviewLayout之后使用
	 *
	 * @param flag
	 */
	protected void SetLoadingLayoutVisibility(boolean flag) {
		if (loadingLayout != null) {
			if (flag) {
				loadingLayout.setVisibility(View.VISIBLE);
			} else {
				loadingLayout.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * 该方法在xlistview的基础上使用，即调用场景在老方法的final数组之后,这个必须在initXlistviewLayout方法调用之后调用
	 *
	 * @param flag
	 *            是否显示
	 * @param just_empty_layout_info
	 *            是否显示按钮
	 * @param contentText
	 *            显示的提示语
	 * @param buttonText
	 *            显示按钮的字符串内容
	 */
	protected void SetEmpty_viewVisibility(boolean flag,
			boolean just_empty_layout_info,
			String contentText, String buttonText) {
		// Showing uses a fixed image. The button appears only when just_empty_layout_info is true.
		// Hiding clears the image and text but leaves the button's visibility and text as they
		// were.
		if (empty_layout != null) {
			if (flag) {
				empty_layout.setVisibility(View.VISIBLE);
				if (empty_img != null) {
					empty_img.setImageResource(R.drawable._r2_c2);
				}
				if (empty_img_info != null) {
					empty_img_info.setText(contentText);
				}
				if (just_empty_layout_info) {
					if (empty_img_btn != null) {
						empty_img_btn.setVisibility(View.VISIBLE);
						empty_img_btn.setText(buttonText);
						// The listener is replaced on every call and always routes to
						// emptyBtnClick, which subclasses override.
						empty_img_btn
								.setOnClickListener(new View.OnClickListener() {

									@Override
									public void onClick(View arg0) {
										emptyBtnClick();
									}
								});
					}
				} else {
					if (empty_img_btn != null) {
						empty_img_btn.setVisibility(View.GONE);
						empty_img_btn.setText("");
					}
				}
			} else {
				empty_layout.setVisibility(View.GONE);
				if (empty_img != null) {
					empty_img.setImageBitmap(null);
				}
				if (empty_img_info != null) {
					empty_img_info.setText("");
				}
			}
		}
	}

	protected void emptyBtnClick() {

	}

	/**
	 * 该方法在xlistview的基础上使用，即调用场景在老方法的final数组之后,这个必须在initXlistviewLayout之后使用
	 *
	 * @param flag
	 *            是否显示
	 * @param just_empty_layout_info
	 *            是否显示按钮
	 * @param resid
	 *            显示的图片的内容id
	 * @param content
	 *            显示的提示语
	 * @param buttonText
	 *            显示按钮的字符串内容
	 */
	protected void SetEmpty_viewVisibility(boolean flag,
			boolean just_empty_layout_info, int resid, String content,
			String buttonText) {
		// Same behaviour as the other overload, but the caller supplies the image resource.
		if (empty_layout != null) {
			if (flag) {
				empty_layout.setVisibility(View.VISIBLE);
				if (empty_img != null) {
					empty_img.setImageResource(resid);
				}
				if (empty_img_info != null) {
					empty_img_info.setText(content);
				}
				if (just_empty_layout_info) {
					if (empty_img_btn != null) {
						empty_img_btn.setVisibility(View.VISIBLE);
						empty_img_btn.setText(buttonText);
						empty_img_btn
								.setOnClickListener(new View.OnClickListener() {

									@Override
									public void onClick(View arg0) {
										emptyBtnClick();
									}
								});
					}
				} else {
					if (empty_img_btn != null) {
						empty_img_btn.setVisibility(View.GONE);
						empty_img_btn.setText("");
					}
				}
			} else {
				empty_layout.setVisibility(View.GONE);
				if (empty_img != null) {
					empty_img.setImageBitmap(null);
				}
				if (empty_img_info != null) {
					empty_img_info.setText("");
				}
			}
		}
	}

	public void setTitle_layoutVisbility(boolean flag) {
		if (title_layout != null) {
			if (flag) {
				title_layout.setVisibility(View.VISIBLE);
			} else {
				title_layout.setVisibility(View.GONE);
			}
		}

	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Unregisters from the default EventBus each time the view is torn down, not only when the
		// fragment is destroyed.
		EventBus.getDefault().unregister(this);
	}

	/**
	 * 为初始化成功后的contentView 设置一个点击事件
	 */
	protected void setLayoutOnclickListener(int resid) {
		if (contentView != null) {
			// Clicks on the found view go to this fragment's onClick, which a concrete subclass
			// implements.
			View olView = contentView.findViewById(resid);
			if (olView != null) {
				olView.setOnClickListener(this);
			}
		}
	}

	@Override
	public void event() {

	}

	@Override
	public void setValue() {

	}

	@Override
	public void goHome(View v) {

	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		showDialog = null;
		// requestPost is non-null here because onCreate creates it when it is missing.
		requestPost.cancelRequest();
		// Cancels the pending Volley requests grouped under this subclass's class name.
		MyBaseApplication.getMyBaseApplication().getVolleyInit()
		.cancelPendingRequests(this.getClass().getName());
	}

}
