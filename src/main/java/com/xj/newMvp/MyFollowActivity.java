/*
 * Shows the list of users someone follows, sorted by the pinyin initial of each name, with a
 * letter side bar and a section header that sticks to the top of the list. With no "data0" extra
 * it shows the current user's own follows; with one it shows that user's follows. onCreate sets up
 * views and listeners, then starts a chain of requests: doNetWork stores havehouse and only then
 * calls gzlj, whose result goes to setData. setData tags, sorts and shows SourceDateList and
 * installs the scroll listener. SourceDateList is also read by the side bar, the section lookups
 * and the row click handlers, so its order must match the rows on screen. Follow and unfollow taps
 * ask for confirmation through ShowDialog and then post the user id through guanzhuoper.
 */
package com.xj.newMvp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.ly.appmanager.AppManager;
import com.ly.appmanager.AppUserHelp;
import com.ly.citylist.CharacterParser;
import com.ly.citylist.SideBar;
import com.ly.utils.ToastUtils;
import com.ly.view.DCListview;
import com.ly.view.ShowDialog;
import com.xj.activity.newactivity20160315.PublicInfoWebActivity;
import com.xj.activity.newactivity20160315.TuijianLinjuActivity;
import com.xj.activity.newxunijiating.GuanzhuwoActivity;
import com.xj.activity.newxunijiating.LinjuShhNameSearchActivity;
import com.xj.activity.newxunijiating.SKPinyinComparator;
import com.xj.activity.newxunijiating.SaikeJiarenActivity;
import com.xj.activity.newxunijiating.SaikeShenghuohaoActivity;
import com.xj.activity.newxunijiating20160926.HerAndMeFamillyDetailActivity2;
import com.xj.activity.tab2.GuanzhuTuijianListActivity;
import com.xj.activity.tab2.HaveHouseUserActivity;
import com.xj.activity.tab2.JingqueSearchActivity;
import com.xj.activity.tab2.LinjuSearchActivity;
import com.xj.activity.tab2.MonvListActvity;
import com.xj.activity.tab2.SearchResultActvity;
import com.xj.activity.tab2.TongchengZhaobanActivity;
import com.xj.activity.tab2.ZhizunBaoUserActivity;
import com.xj.adapter.GuanzhuwodeAdapter;
import com.xj.adapter.Tab2JiarenAdapter;
import com.xj.divineloveparadise.R;
import com.xj.model.Yaoqinghan;
import com.xj.mvp.view.activity.DongtaiActivityV4;
import com.xj.newMvp.http.CommonRequest;
import com.xj.newMvp.http.DoNetWork;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.UrlUtils;
import com.xj.villa.HisVillaActivity;
import com.xj.wrapper.SaikejiarenWrapper;
import com.xj.wrapper.Tab2StarHdWrapper;
import com.xj.wrapper.WoguanzhuGzWrapper;
import com.xj.wrapper.WoguanzhuWrapper;

import io.rong.imkit.RongIM;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Acts as its own SectionIndexer, where a section number is the char code of a sort letter; for
 * example 'B' is section 66 and '#' is 35.
 */
public class MyFollowActivity extends Activity implements SectionIndexer {
	private ImageView back;
	private TextView titleTv;
	// 联系人列表
	private ListView sortListView;
	// 显示字母
	private TextView dialog;
	// 字母列表控件
	private SideBar sideBar;
	// 提示字母
	private TextView title;
	TextView star_hd;
	// 根据拼音来排列ListView里面的数据类
	private SKPinyinComparator pinyinComparator;
	private CharacterParser characterParser;
	private GuanzhuwodeAdapter adapter;
	// 当前第一个可见的item的位置
	private int lastFirstVisibleItem = -1;
	// 首字母栏
	private LinearLayout titleLayout;

	private String uid;
	private TextView tvNofriends;
	/**
	 * Kept sorted by pinyinComparator after each load; list positions index straight into it.
	 */
	private List<Yaoqinghan> SourceDateList = new ArrayList<Yaoqinghan>();

	private View footerview;
	private TextView footerTv;
	private View nojiaren;
	private DCListview dclistview;
	private Tab2JiarenAdapter tab2JiarenAdapter;
	/**
	 * datajr_more holds the full family list and datajr_one holds what dclistview shows; tapping
	 * the footer copies the full list into the shown one.
	 */
	private List<Yaoqinghan> datajr_more = new ArrayList<Yaoqinghan>();
	private List<Yaoqinghan> datajr_one = new ArrayList<Yaoqinghan>();
	protected ShowDialog showDialog;

	/**
	 * 2 by default and 1 while the head view's sex checkbox is checked; search() sends it as the
	 * "sex" extra.
	 */
	protected int sex = 2;

	private int havehouse = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_zhaoren);
		showDialog = new ShowDialog(this);
		// An empty or missing extra means the page shows the current user's own follows.
		uid = getIntent().getStringExtra("data0");
		initView();
		event();
		doNetWork();
	}

	private void initView() {
		back = (ImageView) findViewById(R.id.left_textv);
		titleTv = (TextView) findViewById(R.id.title_ct);
		titleLayout = (LinearLayout) findViewById(R.id.listcity_title_layout);
		title = (TextView) findViewById(R.id.listcity_title_layout_catalog);
		// The adapter gets mode 1 for another user's list and mode 2 for the user's own list, and
		// the title text matches the mode.
		if (!TextUtils.isEmpty(uid)) {
			titleTv.setText("Ta的关注");
			adapter = new GuanzhuwodeAdapter(MyFollowActivity.this, SourceDateList, 1);
		} else {
			titleTv.setText("我的关注");
			adapter = new GuanzhuwodeAdapter(MyFollowActivity.this, SourceDateList, 2);
		}
		back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		tvNofriends = (TextView) findViewById(R.id.title_layout_no_friends);
		// 实例化汉字转拼音类
		characterParser = CharacterParser.getInstance();

		pinyinComparator = new SKPinyinComparator();
		sideBar = (SideBar) findViewById(R.id.sidrbar);

		// The side bar writes the letter being touched into this view.
		dialog = (TextView) findViewById(com.cjj.R.id.dialog);
		sideBar.setTextView(dialog);

		// 设置右侧触摸监听
		sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

			@Override
			public void onTouchingLetterChanged(String s) {
				// 该字母首次出现的位置
				int position = adapter.getPositionForSection(s.charAt(0));
				if (position != -1) {
					sortListView.setSelection(position);
				}

			}
		});

		sortListView = (ListView) findViewById(R.id.country_lvcountry);

		// Inflated with no parent; it holds the sex checkbox, the family list dclistview and the
		// nojiaren view.
		View headView = LayoutInflater.from(MyFollowActivity.this).inflate(R.layout.zhaoren_headview, null);
		CheckBox sex = (CheckBox) headView.findViewById(R.id.sex);
		sex.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					MyFollowActivity.this.sex = 1;
				} else {
					MyFollowActivity.this.sex = 2;
				}
			}
		});
		ButterKnife.bind(this, headView);
		dclistview = (DCListview) headView.findViewById(R.id.dclistview);
		nojiaren = headView.findViewById(R.id.nojiaren);
		tab2JiarenAdapter = new Tab2JiarenAdapter(dclistview, datajr_one);
		footerview = LayoutInflater.from(MyFollowActivity.this).inflate(R.layout.tab2_jiaren_footer, null);
		footerTv = (TextView) footerview.findViewById(R.id.jr_more);
		// The footer is added before setAdapter, because older Android versions require ListView
		// footers to be added before the adapter is set.
		dclistview.addFooterView(footerview);
		dclistview.setAdapter(tab2JiarenAdapter);
		sortListView.setAdapter(adapter);
		AppManager.getAppManager().addActivity(this);

	}

	/**
	 * Opens a search with empty address and data fields, haszp 0, type 6 and the sex chosen in the
	 * head view.
	 */
	private void search() {
		Intent intent = new Intent(MyFollowActivity.this, SearchResultActvity.class);
		intent.putExtra("address1", "");
		intent.putExtra("address2", "");
		intent.putExtra("sex", sex);
		intent.putExtra("data", "");
		intent.putExtra("haszp", 0);
		intent.putExtra("type", 6);
		startActivity(intent);
	}

	/**
	 * Picks a target screen from the clicked view's id; ids with no case do nothing. Some cases
	 * build the intent here, and others go through PublicStartActivityOper.
	 */
	public void click(View v) {
		Intent intent = new Intent();
		switch (v.getId()) {
		case R.id.search_view:
			intent.setClass(MyFollowActivity.this, LinjuShhNameSearchActivity.class);
			startActivity(intent);
			break;
		case R.id.star_btn:
			PublicStartActivityOper.startActivity(this, DongtaiActivityV4.class);
			break;
		case R.id.listbt_gzwdlj:// 关注我的邻居
			intent.setClass(MyFollowActivity.this, GuanzhuwoActivity.class);
			startActivity(intent);
			break;
		case R.id.listbt_tczb:// 同城招办
			PublicStartActivityOper.startActivity(this, TongchengZhaobanActivity.class);
			break;
		case R.id.listbt_thzzb:
			PublicStartActivityOper.startActivity(this, ZhizunBaoUserActivity.class);
			break;
		case R.id.listbt_sksh:
			intent.setClass(MyFollowActivity.this, SaikeShenghuohaoActivity.class);
			startActivity(intent);
			break;
		case R.id.listbt_mnsh:
			PublicStartActivityOper.startActivity(this, MonvListActvity.class);
			break;
		case R.id.listbt_skjr:
			intent.setClass(MyFollowActivity.this, SaikeJiarenActivity.class);
			startActivity(intent);
			break;
		case R.id.listbt_yfyz:
			PublicStartActivityOper.startActivity(this, HaveHouseUserActivity.class);
			break;
		case R.id.listbt_jqcz:// 精确查找
			intent.setClass(MyFollowActivity.this, JingqueSearchActivity.class);
			startActivity(intent);
			break;
		case R.id.listbt_2:// 邻居查找
			intent.setClass(MyFollowActivity.this, LinjuSearchActivity.class);
			startActivity(intent);
			break;
		case R.id.listbt_5:
			intent.setClass(MyFollowActivity.this, GuanzhuTuijianListActivity.class);
			startActivity(intent);
			break;
		case R.id.listbt_jrtj:// 邻居推荐
			PublicStartActivityOper.startActivity(this, TuijianLinjuActivity.class);
			break;
		// The nojiaren view opens a fixed info page in PublicInfoWebActivity.
		case R.id.nojiaren:
			PublicStartActivityOper
					.startActivity(this, PublicInfoWebActivity.class, "http://app.example/txt/zn.php?ctype=1");
			break;
		case R.id.submit:
			search();
			break;
		default:
			break;
		}
	}

	public void event() {
		dclistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The footer sits right after the shown items, so its position equals
				// datajr_one.size(); for example, with 3 rows shown the footer is position 3.
				// Tapping it swaps in the full list and removes the footer, so this branch can run
				// only once.
				if (dclistview.getFooterViewsCount() > 0 && position == datajr_one.size()) {
					datajr_one.clear();
					datajr_one.addAll(datajr_more);
					tab2JiarenAdapter.notifyDataSetChanged();
					dclistview.removeFooterView(footerview);
				} else {
					// A normal row opens the detail screen with the tapped entry's uid and the
					// current user's uid.
					PublicStartActivityOper.startActivity(MyFollowActivity.this, HerAndMeFamillyDetailActivity2.class,
							datajr_more.get(position).getUid(), AppUserHelp.getAppManager().getUserInfo().getUid());
				}
			}
		});
		tab2JiarenAdapter.setBtnClickListener(new Tab2JiarenAdapter.BtnClickListener() {
			@Override
			public void liaotian(View v, Yaoqinghan yaoqinghan) {
				// The chat button opens a RongIM private chat that uses the entry's uid and user
				// name.
				RongIM.getInstance().startPrivateChat(MyFollowActivity.this, yaoqinghan.getUid(), yaoqinghan.getUser_name());
			}

			@Override
			public void jiechuclick(View v, Yaoqinghan yaoqinghan) {

			}
		});
		adapter.setBtnClickListener(new GuanzhuwodeAdapter.BtnClickListener() {

			@Override
			public void guanzhu(View v, final Yaoqinghan dl) {
				// Type 1 entries are removed from the list on unfollow. Types 2 and 3 switch back
				// and forth between 'not followed' and 'followed' and swap the icon. Both follow
				// and unfollow call guanzhuoper with the same endpoint and uid.
				switch (dl.getType()) {
				case 1:
					showDialog.show("是否取消关注？", new ShowDialog.OperOnClickListener() {
						@Override
						public void rightOnclick(String eve) {
							guanzhuoper(dl.getUid());
							ToastUtils.CenterToast("取消关注", 1, 2);
							// Removes the entry and refreshes right away, without waiting for the
							// request's response.
							SourceDateList.remove(dl);
							adapter.notifyDataSetChanged();
						}

						@Override
						public void leftOnclick(String str) {

						}
					});
					break;
				case 2:
					final ImageView img2 = (ImageView) v;
					showDialog.show("是否关注Ta？", new ShowDialog.OperOnClickListener() {
						@Override
						public void rightOnclick(String eve) {
							// Icon and type change right away, so the next tap on this row takes
							// the case 3 path.
							img2.setImageResource(R.drawable.gz_qx);
							dl.setType(3);
							guanzhuoper(dl.getUid());
							ToastUtils.CenterToast("关注", 1, 2);
						}

						@Override
						public void leftOnclick(String str) {

						}
					});
					break;
				case 3:
					final ImageView img = (ImageView) v;
					showDialog.show("是否取消关注？", new ShowDialog.OperOnClickListener() {
						@Override
						public void rightOnclick(String eve) {
							img.setImageResource(R.drawable.gz_gz);
							dl.setType(2);
							guanzhuoper(dl.getUid());
							ToastUtils.CenterToast("取消关注", 1, 2);
						}

						@Override
						public void leftOnclick(String str) {

						}
					});
					break;
				default:
					break;
				}
			}
		});
		sortListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

				Intent intent = new Intent(MyFollowActivity.this, HisVillaActivity.class);
				// Uses position as an index into SourceDateList, so rows must line up one-to-one
				// with that list.
				intent.putExtra("data0", SourceDateList.get(position).getUid());
				startActivity(intent);

			}
		});
	}

	/**
	 * Posts the given uid as "visitor_uid"; the success callback does nothing, so the screen
	 * relies on the changes already made by the caller.
	 */
	private void guanzhuoper(String uid) {
		String url = UrlUtils.getUrl(UrlUtils.GUANZHU_USER_ADD);
		Type type = new TypeToken<WoguanzhuGzWrapper>() {
		}.getType();
		CommonRequest commonRequest = new CommonRequest(this, url);
		commonRequest.add("visitor_uid", String.valueOf(uid));
		new DoNetWork<WoguanzhuGzWrapper>(this, url, type, commonRequest, "", new DoNetWork.EntityAccessListener<WoguanzhuGzWrapper>() {

			@Override
			public void onSuccess(WoguanzhuGzWrapper t) {

			}
		}, false, true);
	}

	/**
	 * First request of the load chain; the follow list is requested only from its success
	 * callback.
	 */
	private void doNetWork() {
		String url = UrlUtils.getUrl(UrlUtils.SAIKEJIAREN);
		Type type = new TypeToken<SaikejiarenWrapper>() {
		}.getType();
		CommonRequest commonRequest = new CommonRequest(this, url);
		new DoNetWork<SaikejiarenWrapper>(this, url, type, commonRequest, "", new DoNetWork.EntityAccessListener<SaikejiarenWrapper>() {

			@Override
			public void onSuccess(SaikejiarenWrapper t) {
				havehouse = t.getHavehouse();
				gzlj();
			}
		}, false, false);
	}

	public void gzlj() {
		String url = UrlUtils.getUrl(UrlUtils.GUANZHU);
		Type type = new TypeToken<WoguanzhuWrapper>() {
		}.getType();
		final CommonRequest commonRequest = new CommonRequest(this, url);
		// The uid parameter is sent only when viewing another user's follows; otherwise the
		// request carries no uid.
		if (!TextUtils.isEmpty(uid)) {
			commonRequest.add("uid", uid);
		}
		new DoNetWork<WoguanzhuWrapper>(this, url, type, commonRequest, "", new DoNetWork.EntityAccessListener<WoguanzhuWrapper>() {

			@Override
			public void onSuccess(WoguanzhuWrapper t) {
				List<Yaoqinghan> tt = t.getList();
				setData(tt);
			}
		}, false, true);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Re-requests the star count each time the activity returns to the foreground.
		starhd();
	}

	public void starhd() {
		String url = UrlUtils.getUrl(UrlUtils.TAB2_STAR_HD);
		Type type = new TypeToken<Tab2StarHdWrapper>() {
		}.getType();
		final CommonRequest commonRequest = new CommonRequest(this, url);
		new DoNetWork<Tab2StarHdWrapper>(this, url, type, commonRequest, "", new DoNetWork.EntityAccessListener<Tab2StarHdWrapper>() {

			@Override
			public void onSuccess(Tab2StarHdWrapper t) {
				// Returns early while star_hd holds no view, so the response changes nothing.
				if (star_hd == null) {
					return;
				}
				// A count of 0 hides the view but keeps its space (INVISIBLE); any other count
				// removes it from layout (GONE).
				if (t.getNum() == 0) {
					star_hd.setVisibility(View.INVISIBLE);
				} else {
					star_hd.setVisibility(View.GONE);
				}
			}
		}, false, true);
	}

	private void setData(List<Yaoqinghan> dateList) {
		// Replaces the whole list, so each call shows only the latest response. A ListView keeps
		// one scroll listener, so the listener installed below replaces any earlier one.
		SourceDateList.clear();
		SourceDateList.addAll(filledData(dateList));
		Collections.sort(SourceDateList, pinyinComparator);
		adapter.notifyDataSetChanged();
		/**
		 * 首字母第一项置顶效果
		 */
		sortListView.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				// section is the letter code of the top row and nextSection that of the row below
				// it. nextSecPosition is where that next letter first appears; when it equals
				// firstVisibleItem + 1, the next row starts a new letter group.
				int section = getSectionForPosition(firstVisibleItem);
				int nextSection = getSectionForPosition(firstVisibleItem + 1);
				int nextSecPosition = getPositionForSection(+nextSection);
				if (firstVisibleItem != lastFirstVisibleItem) {
					ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) titleLayout.getLayoutParams();
					params.topMargin = 0;
					titleLayout.setLayoutParams(params);
					// Header text is taken from the first entry of the top row's letter group; a
					// section of 0, returned when the lookup fails, matches no entry.
					if (section >= 0 && getPositionForSection(section) != -1) {
						title.setText(SourceDateList.get(getPositionForSection(section)).getSortLetters());
					}
				}
				if (nextSecPosition == firstVisibleItem + 1) {
					View childView = view.getChildAt(0);
					if (childView != null) {
						int titleHeight = titleLayout.getHeight();
						int bottom = childView.getBottom();
						ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) titleLayout.getLayoutParams();
						// Pushes the header up as the next group arrives. For example, with a
						// header 40 px tall and the top row's bottom at 25, topMargin becomes -15
						// and the header moves up 15 px.
						if (bottom < titleHeight) {
							float pushedDistance = bottom - titleHeight;
							params.topMargin = (int) pushedDistance;
							titleLayout.setLayoutParams(params);
						} else {
							// The layout params are reset only when the margin is non-zero, which
							// avoids a layout pass on each scroll event.
							if (params.topMargin != 0) {
								params.topMargin = 0;
								titleLayout.setLayoutParams(params);
							}
						}
					}
				}
				lastFirstVisibleItem = firstVisibleItem;
			}
		});
	}

	/**
	 * 为ListView填充数据
	 * 
	 * @param dateList
	 */
	private List<Yaoqinghan> filledData(List<Yaoqinghan> dateList) {
		// Sets the sort letter on the given objects themselves and returns a new list that holds
		// those same objects.
		List<Yaoqinghan> mSortList = new ArrayList<Yaoqinghan>();

		for (int i = 0; i < dateList.size(); i++) {
			Yaoqinghan sortModel = dateList.get(i);
			// 汉字转换成拼音
			String pinyin = characterParser.getSelling(sortModel.getUser_name());
			// Takes the first letter of the name's pinyin, uppercased; anything outside A–Z is
			// grouped under "#", which is section 35.
			String sortString = pinyin.substring(0, 1).toUpperCase();
			// 正则表达式，判断首字母是否是英文字母
			if (sortString.matches("[A-Z]")) {
				sortModel.setSortLetters(sortString.toUpperCase());
			} else {
				sortModel.setSortLetters("#");
			}

			mSortList.add(sortModel);
		}
		return mSortList;
	}

	/**
	 * 根据输入框中的值来过滤数据并更新ListView
	 * 
	 * @param filterStr
	 */
	private void filterData(String filterStr) {
		// An empty filter uses SourceDateList itself, so the sort below reorders that list in
		// place. Any other filter keeps entries whose name contains the text or whose pinyin
		// starts with it.
		List<Yaoqinghan> filterDateList = new ArrayList<Yaoqinghan>();

		if (TextUtils.isEmpty(filterStr)) {
			filterDateList = SourceDateList;
			tvNofriends.setVisibility(View.GONE);
		} else {
			filterDateList.clear();
			for (Yaoqinghan sortModel : SourceDateList) {
				String name = sortModel.getName();
				if (name.indexOf(filterStr.toString()) != -1 || characterParser.getSelling(name).startsWith(filterStr.toString())) {
					filterDateList.add(sortModel);
				}
			}
		}

		// 根据a-z进行排序
		Collections.sort(filterDateList, pinyinComparator);
		adapter.updateListView(filterDateList);

		// Shows the empty-result text when no entry matches.
		if (filterDateList.size() == 0) {
			tvNofriends.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 根据ListView的当前位置获取分类的首字母的Char ascii值
	 */
	public int getSectionForPosition(int position) {
		try {
			// Any exception gives 0, which matches no sort letter. This includes reading past the
			// end, as the scroll listener does with firstVisibleItem + 1 on the last row.
			return SourceDateList.get(position).getSortLetters().charAt(0);
		} catch (Exception e) {
			return 0;
		}
	}

	/**
	 * 根据分类的首字母的Char ascii值获取其第一次出现该首字母的位置
	 */
	public int getPositionForSection(int section) {
		// Linear scan that returns the first index whose letter matches, or -1 if none does;
		// because the list is sorted, that index starts the group.
		for (int i = 0; i < SourceDateList.size(); i++) {
			String sortStr = SourceDateList.get(i).getSortLetters();
			char firstChar = sortStr.toUpperCase().charAt(0);
			if (firstChar == section) {
				return i;
			}
		}

		return -1;
	}

	@Override
	public Object[] getSections() {
		// No section labels are supplied; the side bar and the header use the two lookup methods
		// above instead.
		return null;
	}
}
