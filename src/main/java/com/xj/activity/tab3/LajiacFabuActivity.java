/*
 * Composes and publishes a post made of text plus up to max local images. initView reads the
 * "data" extra into jiawushi, which is sent as istask. An optional "file" extra preloads one
 * image, caps max at 1 and hides the delete icons. Pressing the right title text runs doRequest.
 * doRequest validates the input and either publishes directly or uploads the images one at a time
 * through upImg, which collects the server URLs into parameters. request then sends them as JSON
 * in img_arr to DONGTAI_FABU_V4, and on success posts JiawusFabuRefresh on the EventBus, sets
 * result 1011 and finishes.
 */
package com.xj.activity.tab3;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.ly.base.BaseAppCompatActivityLy;
import com.ly.base.PublicInterfaceInstance;
import com.ly.dialog.DataSelector;
import com.ly.net.EntityWrapperLy;
import com.ly.net.RequestParameter;
import com.ly.net.RequestPost;
import com.ly.picbrowser.PictureBrowserActivity;
import com.ly.pictureutils.PhotoDialog;
import com.ly.utils.Logger;
import com.ly.utils.TextUtils;
import com.ly.utils.ToastUtils;
import com.ly.view.DCGridView;
import com.ly.view.ListButton;
import com.ixlario.base.utils.Log;
import com.vivo.push.R;
import com.xj.event.JiawusFabuRefresh;
import com.xj.mvp.view.activity.DongtaiActivityV4;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.StringUtil;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.UpLoadWrapper;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布
 */
public class LajiacFabuActivity extends BaseAppCompatActivityLy implements View.OnClickListener{
	private NoEmojiEditText contentEdt;
	private ListButton button1,button2;
	private ImageView ivBack;
	private String content;
	private String img_arr;
	private DCGridView dclist;
	/**
	 * Server image URLs gathered during the upload chain, in urlList order; request consumes and
	 * clears them.
	 */
	private List<String> parameters=new ArrayList<>();
	/**
	 * Local file paths of the chosen images; the grid shows one cell per path plus an add cell
	 * while below max.
	 */
	private List<String> urlList=new ArrayList<>();
	private MyAdapter myadapter;
	/**
	 * The image cap: 9 normally, and 1 when a "file" extra was passed.
	 */
	private int max=9;
	private int show_style=1;//    1.匿名 0.实名
	private int exphouse=0;  // 保留时间（小时） 0.永久
	private DataSelector dataSelector;
	private List<String> data_fb=new ArrayList<>();
	private List<String> data_tm=new ArrayList<>();
	private String fileUri,desc;
	/**
	 * False only in preloaded-file mode. It hides the delete icons, adds sub=1 to the publish
	 * request and opens DongtaiActivityV4 after success.
	 */
	private boolean isShowDelet=true;
	private String jiawushi="0";  // 0 :普通动态  1：家务师成交订单发布

	@Override
	public void initView() {

		ShowContentView();
		setRightLayoutVisibility(true);
		setTitleText("发布");
		rightTv.setText("确定");
		if (getIntent()!=null){
			// Overwrites the default "0" with the caller's value; request sends it as istask.
			jiawushi=getIntent().getStringExtra("data");
		}

		dataSelector=new DataSelector(context);
		rightTv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				doRequest();
			}
		});

		contentEdt = (NoEmojiEditText) findViewById(R.id.content);
		button1=(ListButton)findViewById(com.xj.divineloveparadise.R.id.button1);
		button2=(ListButton)findViewById(com.xj.divineloveparadise.R.id.button2);
		ivBack=(ImageView)findViewById(com.xj.divineloveparadise.R.id.left_textv1);
		ivBack.setVisibility(View.VISIBLE);
		setBackVisibility(false);

		// When a file path is passed, for example from another screen sharing an image, it becomes
		// the only image, and the "desc" extra pre-fills the text.
		fileUri=StringUtil.strNullToEmp(getIntent().getStringExtra("file"));
		if(!StringUtil.isEmpty(fileUri)){
			desc=StringUtil.strNullToEmp(getIntent().getStringExtra("desc"));
			urlList.clear();
			urlList.add(fileUri);
			max=1;
			isShowDelet=false;
			contentEdt.setText(desc);
		}

		button1.setInfo("匿名");
		button2.setInfo("永久");

		data_fb.clear();
		data_fb.add("匿名");

		data_tm.clear();
		data_tm.add("永久");
		data_tm.add("1");
		data_tm.add("24");

		dclist=(DCGridView)findViewById(com.xj.divineloveparadise.R.id.dclistview);

		photoDialog=new PhotoDialog(this);

		myadapter=new MyAdapter();
		dclist.setAdapter(myadapter);
		ivBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}


	private void doRequest() {
		// Clearing first means a retry after a failed upload does not resend URLs collected by the
		// earlier partial attempt.
		parameters.clear();
		// When isLogin returns false, nothing is validated or sent.
		if(isLogin()){
			content = contentEdt.getText().toString().trim();

			Logger.d("发布动态的内容：",content);
			if(!TextUtils.isEmpty(content)){
				if(urlList.size()==0){
					request();
				}else{
					// With max 9, a list of 10 paths shows the limit message instead of uploading.
					if(urlList.size()>max){
						showDialog.show("一次最多发布" + max + "张图片");
					}else{
						showProgressDialog(context, "上传中...", false);
						// Starts the sequential upload chain at the first image; each success
						// triggers the next index.
						upImg(0);
					}
				}
			}else{
				showDialog.show("请输入发表内容");
			}
		}
	}


	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}

	/**
	 * 上传图片
	 * @param position
	 */
	private void upImg(final int position){
		// For example, with three images at position 1 the text reads "上传中...2/3".
		showProgressDialog(context, "上传中..."+(position+1)+"/"+urlList.size(), false);
		// The local path goes through photoDialog.toHexString at 480 by 480. The path returned in
		// its callback is what gets posted as image_url.
		photoDialog.toHexString(urlList.get(position), 480, 480, new PublicInterfaceInstance() {

			@Override
			public void callBack(String path, String value) {
				super.callBack(path, value);
				parameter.clear();
				parameter.add(new RequestParameter("user_token", getToken()));
				parameter.add(new RequestParameter("image_url",path));
				requestPost.urlPost(UrlUtils.getUrl(UrlUtils.UPLOAD_IMG), parameter, UpLoadWrapper.class, new RequestPost.KCallBack<UpLoadWrapper>() {

					@Override
					public void onkSuccess(UpLoadWrapper t) {
						// The dialog is dismissed here, and the next upImg call shows it again
						// with the updated counter.
						dismissProgressDialog();
						parameters.add(t.getImage_url());
						// With three images, positions 0 and 1 recurse, and position 2 (>= 3-1)
						// publishes. A URL is added only after its upload succeeds, so the order
						// matches urlList.
						if(position>=urlList.size()-1){
							request();
						}else{
							upImg(position+1);
						}
					}

					@Override
					public void onkCache(UpLoadWrapper t) {
					}

					@Override
					public void onFailure(int errorNo, String strMsg) {
						// A failed upload ends the chain. The collected URLs stay in parameters
						// until the next doRequest clears them.
						ToastUtils.show(strMsg);
						dismissProgressDialog();
					}

					@Override
					public void onException(String strMsg) {
						Logger.errord(true, strMsg);
						dismissProgressDialog();
						ToastUtils.show("上传失败");
					}
				}, activity, true, false);
			}
		}, activity);
	}

	private void request(){
		parameter.clear();
		// Serializes the URLs as a JSON array, for example ["u1","u2"], or "[]" when no images
		// were chosen.
		img_arr=new Gson().toJson(parameters);
		parameters.clear();
		showProgressDialog(context, "请稍后..", false);
		parameter.add(new RequestParameter("user_token", getToken()));
		parameter.add(new RequestParameter("content", content));
		parameter.add(new RequestParameter("img_arr", img_arr));
		//添加发布或者加务师订单（成交）
		parameter.add(new RequestParameter("istask", jiawushi+""));
		parameter.add(new RequestParameter("show_style", show_style+""));
		parameter.add(new RequestParameter("exphouse", exphouse+""));
		// sub=1 is sent only in preloaded-file mode.
		if(!isShowDelet){
			parameter.add(new RequestParameter("sub", "1"));
		}

		requestPost.urlPost(UrlUtils.getUrl(UrlUtils.DONGTAI_FABU_V4), "publicAricle", parameter, EntityWrapperLy.class, new RequestPost.KCallBack<EntityWrapperLy>() {

			@Override
			public void onkSuccess(EntityWrapperLy t) {
				ToastUtils.CenterToast("发布成功", 1, 2);
				dismissProgressDialog();
				// Other screens listening on the EventBus are told to refresh, and the caller
				// receives result code 1011.
				EventBus.getDefault().post(new JiawusFabuRefresh(1,""));
				setResult(1011);
				if(!isShowDelet){
					PublicStartActivityOper.startActivity(context, DongtaiActivityV4.class);
				}
				doFinish();
			}

			@Override
			public void onkCache(EntityWrapperLy t) {
			}

			@Override
			public void onFailure(int errorNo, String strMsg) {
				ToastUtils.show(strMsg);
				SetLoadingLayoutVisibility(false);
				dismissProgressDialog();
			}

			@Override
			public void onException(String strMsg) {
				Logger.errord(true, strMsg);
				dismissProgressDialog();
			}
		},(Activity)context, true, false);
	}

	@Override
	public void setValue() {
	}

	@Override
	public void initData() {
	}


	@Override
	public void refresh() {
	}

	@Override
	public void event() {
		dclist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Positions below urlList.size() are image cells and open the browser at that
				// image. The position equal to the size is the add cell.
				if(position<urlList.size()){
					ArrayList<String> list=new ArrayList<String>();
					for(int i=0;i<urlList.size();i++){
						list.add("file://"+urlList.get(i));
						Log.e("address", "file://"+urlList.get(i));
					}
					Intent intent=new Intent(context,PictureBrowserActivity.class);
					intent.putExtra("data", list);
					intent.putExtra("position", position);
					startActivity(intent);
				}else{
					photoDialog.selectPhoto(max, new PhotoDialog.PhotoCallBack() {

						@Override
						public void callBack(String url, List<String> list) {
							// New picks are appended to the existing ones.
							urlList.addAll(list);
							// For example, 7 existing plus 4 picked makes 11, above 9, so only the
							// first 9 are kept and the user is told.
							if(urlList.size()>max){
								urlList=urlList.subList(0, max);
								ToastUtils.CenterToast("您将上传的图片超过了"+max+"张,将自动截取前"+max+"张", 1, 1);
							}
							myadapter.notifyDataSetChanged();
						}
					});
				}
			}
		});
	}
	
	class MyAdapter extends BaseAdapter{

		@Override
		public int getCount() {
			// Adds one add cell while under the cap: 3 of 9 images gives 4 cells, and 9 of 9 gives
			// 9 cells with no add cell.
			if(urlList.size()<max)
				return urlList.size()+1;
			else
				return urlList.size();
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
		public View getView(int position, View convertView, ViewGroup parent) {
			if(convertView==null){
				convertView=LayoutInflater.from(getApplicationContext()).inflate(com.xj.divineloveparadise.R.layout.item_fabu_img,null);
				// The ViewHolder is stored as the tag so recycled views skip the findViewById
				// lookups.
				convertView.setTag(new ViewHolder(convertView));
			}
			ViewHolder holder=(ViewHolder) convertView.getTag();
			if(position<urlList.size()){
				holder.layout.setVisibility(View.VISIBLE);
				holder.add_layout.setVisibility(View.GONE);
				// The path is stored under R.id.one so onClick can remove exactly that image.
				holder.delete.setTag(com.xj.divineloveparadise.R.id.one, urlList.get(position));
				holder.delete.setOnClickListener(LajiacFabuActivity.this);
				imageLoader.displayImage(("file://"+urlList.get(position)),holder.img, options_nocache);
				if(isShowDelet){
					holder.delete.setVisibility(View.VISIBLE);
				}else{
					holder.delete.setVisibility(View.GONE);
				}
			}else{
				holder.layout.setVisibility(View.GONE);
				holder.add_layout.setVisibility(View.VISIBLE);
			}
			return convertView;
		}
	}
	
	private class ViewHolder{
		private ImageView img,delete;
		private View add_layout,layout;

		ViewHolder(View v){
			img=(ImageView)v.findViewById(com.xj.divineloveparadise.R.id.img);
			delete=(ImageView)v.findViewById(com.xj.divineloveparadise.R.id.delete);
			layout=v.findViewById(com.xj.divineloveparadise.R.id.layout);
			add_layout=v.findViewById(com.xj.divineloveparadise.R.id.add_layout);
		}
	}

	PhotoDialog photoDialog;

	@Override
	public void onClick(View v) {
		if(v.getId()==com.xj.divineloveparadise.R.id.delete){
			String id=(String) v.getTag(com.xj.divineloveparadise.R.id.one);
			// Removes the first entry equal to the stored path, then redraws the grid, which
			// brings the add cell back if the count drops below max.
			urlList.remove(id);
			myadapter.notifyDataSetChanged();
		}
	}

	@Override
	public void myOnClick(View v) {
		switch (v.getId()) {
		case com.xj.divineloveparadise.R.id.button1:
			dataSelector.show(data_fb, "发表形式", new DataSelector.OkOnclickListener() {

				@Override
				public void onClick(View v, String text, int index) {
					button1.setInfo(text);
					// data_fb holds one option, so index 0 maps to the anonymous style value 1.
					if(index==0){
						show_style=1;
					}
				}
			});
			break;
		case com.xj.divineloveparadise.R.id.button2:
			dataSelector.show(data_tm, "保留时间", new DataSelector.OkOnclickListener() {

				@Override
				public void onClick(View v, String text, int index) {
					// Numeric choices get the hours suffix on the button label; the permanent
					// choice is shown as is.
					if(!text.equals("永久")){
						button2.setInfo(text+"小时");
					}else{
						button2.setInfo(text);
					}
					// Maps the picked index to hours using data_tm's order: 0 means permanent,
					// then 1, then 24.
					switch (index) {
					case 0:
						exphouse=0;
						break;
					case 1:
						exphouse=1;
						break;
					case 2:
						exphouse=24;
						break;
					}
				}
			});
			break;
		default:
			break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public int getLayoutId() {
		return com.xj.divineloveparadise.R.layout.activity_lajiac_fab;
	}

	@Override
	public void refreshByNet() {

	}
}
