/*
 * Shows the user's single house and runs the actions on it. initData posts the token; on success
 * the callback stores the MyHouse in data and turns its renewal options into selector labels.
 * setValue then fills the name, grade, days, floor count, images and certificate button. onClick
 * handles each button: open the mall, pick a renewal term and post it, confirm and post a floor
 * addition, open member web pages, or create or view the property certificate. data stays null
 * until the first success. The renewal and floor replies change data in place and call setValue to
 * redraw it, and every request reuses the shared parameter list after clearing it.
 */
package com.xj.activity.tab1;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ly.base.BaseFragmentLy;
import com.ly.base.WebDetailActivity;
import com.ly.base.WebDetailActivityLds;
import com.ly.dialog.DataSelector;
import com.ly.net.RequestParameter;
import com.ly.net.RequestPost;
import com.ly.utils.Logger;
import com.ly.utils.TextUtils;
import com.ly.utils.ToastUtils;
import com.ly.view.ShowDialog;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.xj.activity.newactivity20160315.FangchanzhengActivitivy;
import com.xj.activity.tab4.huobi.TopUpActivity;
import com.xj.divineloveparadise.R;
import com.xj.login.LoginActivity;
import com.xj.model.MyHouse;
import com.xj.model.Xufei;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.JiagaiWrapper;
import com.xj.wrapper.MyhouseWrapper;
import com.xj.wrapper.XufeiWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的房屋
 */
public class MyHouseFragment extends BaseFragmentLy {
	/**
	 * Text views that only setValue writes to, from the loaded house data.
	 */
	private TextView houseNameTextView, houseGradeTextView,timeTextView,loucengTextView;
	private ImageView houseImg,img_dsgy;
	private Button loucengButton,timeButton,genghButton;
	/**
	 * Null until the first successful load; onClick checks it before some actions and relies on it
	 * being set for others.
	 */
	private MyHouse data = null;
	/**
	 * Renewal options copied from the last response; rebuilt on every load.
	 */
	private List<Xufei> xufeis = new ArrayList<Xufei>();
	/**
	 * Labels for the renewal selector, built alongside xufeis; a selected position is used to
	 * index data.getXufei().
	 */
	protected ArrayList<String> list;
	/**
	 * Certificate button; setValue sets its label from houseurl and its visibility from show_card.
	 */
	private TextView fczTv;

	@Override
	public void initView() {
		setTitle_layoutVisbility(false);
		houseNameTextView=(TextView) findViewById(R.id.content_tv);
		houseGradeTextView=(TextView) findViewById(R.id.content_tv2);
		timeTextView=(TextView) findViewById(R.id.content_tv3);
		loucengTextView=(TextView) findViewById(R.id.content_tv4);
		houseImg=(ImageView) findViewById(R.id.img);
		img_dsgy=(ImageView) findViewById(R.id.img_dsgy);
		list = new ArrayList<>();
		fczTv = (TextView) findViewById(R.id.fcz);
	}

	@Override
	public void event() {
		super.event();
		// Each registered view routes to onClick; submit5 has no case there, so it falls to
		// default and does nothing.
		setLayoutOnclickListener(R.id.submit2);
		setLayoutOnclickListener(R.id.submit3);// 标识续费
		setLayoutOnclickListener(R.id.submit4);// 楼层加盖
		setLayoutOnclickListener(R.id.submit5);
		setLayoutOnclickListener(R.id.go_gy);
		setLayoutOnclickListener(R.id.go_bs);
		setLayoutOnclickListener(R.id.fcz);
	}

	@Override
	public void initData() {
		parameter.clear();
		parameter.add(new RequestParameter("user_token", getToken()));
		requestPost.urlPost(UrlUtils.getUrl(UrlUtils.MY_HOUSE), "myhouse", parameter, MyhouseWrapper.class, new RequestPost.KCallBack<MyhouseWrapper>() {

			@Override
			public void onException(String e) {
				// A thrown request stops the loading view and shows the content with the refresh
				// view so the user can retry.
				Logger.errord(true, e);
				SetLoadingLayoutVisibility(false);
				ShowContentView();
				showRefreshView();
			}

			public void onkSuccess(final MyhouseWrapper wrapper) {
				data=wrapper.getData();
				// Both lists are cleared before refilling so that repeated loads don't stack
				// duplicate options.
				list.clear();
				xufeis.clear();
				if(wrapper.getData().getXufei()!=null){
					xufeis.addAll(wrapper.getData().getXufei());// 续费集合
				}
				for (int i = 0; i < xufeis.size(); i++) {
					Xufei xufei = xufeis.get(i);
					if (xufei != null) {
						// Builds labels of the form day, then price in brackets; for example, day
						// 30 and price 100 give 30天(100). Null entries get no label.
						list.add(xufei.getDay() + "天(" + xufei.getPrice() + ")");
					}
				}
				// data is assigned before this call, so setValue draws the new house.
				setValue();
				ShowContentView();
				SetLoadingLayoutVisibility(false);
			}

			@Override
			public void onkCache(MyhouseWrapper wrapper) {

			}

			@Override
			public void onFailure(final int error, String e) {
				SetLoadingLayoutVisibility(false);
				// Error 30003 opens a non-cancellable dialog; the right button opens the mall and
				// both buttons close this screen. Any other error shows a toast.
				if (error == 30003) {
					new ShowDialog(context,false).show(e, new ShowDialog.OperOnClickListener() {

						@Override
						public void rightOnclick(String msg) {
							startActivity(new Intent(context, HousingMallActivity.class));
							doFinish();
						}

						@Override
						public void leftOnclick(String msg) {
							doFinish();
						}
					});
				} else {
					ToastUtils.show(e);
				}
			}
		}, (Activity) context, true, false);

	}

	@Override
	public void setValue() {
		super.setValue();
		// Before the first load nothing is drawn.
		if (data != null) {
			houseNameTextView.setText(data.getHouse_name());
			try {
				// The server grade is shown one lower; for example, "3" displays as 2. A
				// non-numeric grade keeps the previous text and only prints the stack trace.
				houseGradeTextView.setText((Integer.parseInt(data.getGrade()) - 1) + "");
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}
			timeTextView.setText(data.getDay() + "天");
			loucengTextView.setText(data.getFloor_num() + "");
			// The same image fills both image views.
			ImageLoader.getInstance().displayImage(data.getImage_url(), houseImg, options);
			ImageLoader.getInstance().displayImage(data.getImage_url(), img_dsgy, options);
			// The label follows the same test on houseurl as the fcz branch of onClick: with no
			// address, the certificate still has to be generated.
			if (TextUtils.isEmpty(data.getHouseurl())) {
				fczTv.setText("生成房产证");
			} else {
				fczTv.setText("查看房产证");
			}

			// The button is visible only when show_card is exactly 1; any other value hides it.
			if (data.getShow_card() == 1) {
				fczTv.setVisibility(View.VISIBLE);
			} else {
				fczTv.setVisibility(View.GONE);
			}
		}
	}

    @Override
    protected void emptyBtnClick() {
        super.emptyBtnClick();
    }

    @Override
    public void refresh() {
        // Shows the loading state, then repeats the full load.
        showLoding();
        initData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.myhouse_fragment;
    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.submit2:
                Intent intent = new Intent(context, HousingMallActivity.class);
                if (data != null) {
                    // main_id is added only once data exists; otherwise the mall opens without it.
                    intent.putExtra("main_id", data.getSwid());
                }
                startActivity(intent);
                break;
            case R.id.submit3:
                // The selector lists the labels built in initData, under the rental-renewal title.
                new DataSelector(context).show(list, "房屋续租", new DataSelector.OkOnclickListener() {
                    // 时间选择
                    @Override
                    public void onClick(View v, String text, final int position) {
                        // Unlike buy in the list activity, this progress dialog can be cancelled.
                        showProgressDialog(context, "请稍后...", true);
                        parameter.clear();
                        parameter.add(new RequestParameter("user_token", getToken()));
                        // The day value is read from the selected position in the house's own
                        // renewal list.
                        parameter.add(new RequestParameter("day", "" + data.getXufei().get(position).getDay()));
                        requestPost.urlPost(UrlUtils.getUrl(UrlUtils.MY_HOUSE_XUFEI), "xuzhuhouse", parameter, XufeiWrapper.class, new RequestPost.KCallBack<XufeiWrapper>() {
                            @Override
                            public void onException(String e) {
                                Logger.errord(true, e);
                                ToastUtils.show("续费取消或错误");
                                dismissProgressDialog();
                            }

                            public void onkSuccess(XufeiWrapper wrapper) {
                                ToastUtils.CenterToast("续费成功", 1, 2);
                                dismissProgressDialog();
                                // The returned date replaces the day count, and setValue redraws
                                // the days text.
                                data.setDay(wrapper.getDate());
                                setValue();
                            }


                            @Override
                            public void onkCache(XufeiWrapper wrapper) {

                            }

                            @Override
                            public void onFailure(int error, String e) {
                                dismissProgressDialog();
                                // Only error 30000 offers TopUpActivity, through a dialog whose
                                // right button opens it; other errors show a centred toast.
                                if (error != 30000) {
                                    ToastUtils.CenterToast(e, 1, 1);
                                } else {
                                    showDialog.show(e, new ShowDialog.OperOnClickListener() {
                                        @Override
                                        public void rightOnclick(String msg) {
                                            startActivity(new Intent(context, TopUpActivity.class));
                                        }

                                        @Override
                                        public void leftOnclick(String msg) {

                                        }
                                    });
                                }
                            }

                        }, (Activity) context, false, false);
                    }
                });
                break;
            case R.id.submit4:
                try {
                    // Adding a floor is offered only while floor_num is below maxfloor. For
                    // example, maxfloor 5 with floor_num 3 asks for confirmation, and floor_num 5
                    // shows the top-floor message.
                    if (data.getMaxfloor() > data.getFloor_num()) {
                        // The confirmation quotes the house's price; nothing is posted until the
                        // right button is pressed.
                        showDialog.show("加盖需要" + data.getPrice() + ",是否加盖?", new ShowDialog.OperOnClickListener() {
                            @Override
                            public void rightOnclick(String msg) {
                                showProgressDialog(context, "请稍后...", true);
                                parameter.clear();
                                parameter.add(new RequestParameter("user_token", getToken()));
                                requestPost.urlPost(UrlUtils.getUrl(UrlUtils.MY_HOUSE_ADDFLOOR), "xuzhuhouse", parameter, JiagaiWrapper.class, new RequestPost.KCallBack<JiagaiWrapper>() {
                                    @Override
                                    public void onException(String e) {
                                        Logger.errord(true, e);
                                        ToastUtils.show("加盖取消或错误");
                                        dismissProgressDialog();
                                    }

                                    public void onkSuccess(JiagaiWrapper wrapper) {
                                        ToastUtils.CenterToast("加盖成功", 1, 2);
                                        dismissProgressDialog();
                                        // The returned floor count replaces the local one before
                                        // the redraw.
                                        data.setFloor_num(wrapper.getFloor());
                                        setValue();
                                    }


                                    @Override
                                    public void onkCache(JiagaiWrapper wrapper) {

                                    }

                                    @Override
                                    public void onFailure(int error, String e) {
                                        dismissProgressDialog();
                                        if (error != 30000) {
                                            // Unlike renewal failures, other floor errors are
                                            // shown in a dialog, not a toast.
                                            showDialog.show(e);
                                        } else {
                                            showDialog.show(e, new ShowDialog.OperOnClickListener() {
                                                @Override
                                                public void rightOnclick(String msg) {
                                                    startActivity(new Intent(context, TopUpActivity.class));
                                                }

                                                @Override
                                                public void leftOnclick(String msg) {

                                                }
                                            });
                                        }
                                    }

                                }, (Activity) context, false, false);
                            }

                            @Override
                            public void leftOnclick(String msg) {

                            }
                        });
                    } else {
                        showDialog.show("您的房屋已经加盖到最高楼层,不能再加盖");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.CenterToast("页面数据错误,请重新进入",1,1);
                }
                break;
            case R.id.go_gy:
                // Without a login the user goes to LoginActivity; otherwise the web view opens
                // with the token appended to the request.
                if (isLogin()) {
                    Intent intent1 = new Intent(context, WebDetailActivityLds.class);
                    intent1.putExtra("title", "");
                    intent1.putExtra("url", "https://app.host.example/index.php?c=member&m=intoH5&user_token=" + getToken());
                    startActivity(intent1);
                } else {
                    startActivity(new Intent(context, LoginActivity.class));
                }
                break;
            case R.id.go_bs:
                if (isLogin()) {
                    Intent intent1 = new Intent(context, WebDetailActivityLds.class);
                    intent1.putExtra("title", "");
                    intent1.putExtra("url", "https://app.host.example/index.php?c=member&m=intoH5&user_token=" + getToken());
                    startActivity(intent1);
                } else {
                    startActivity(new Intent(context, LoginActivity.class));
                }
                break;
            case R.id.fcz:
                // Ignored until the house has loaded.
                if (data == null) {
                    break;
                }
                // With no certificate address, the whole house object goes to the generation
                // screen; otherwise the existing certificate opens in a web view.
                if (TextUtils.isEmpty(data.getHouseurl())) {
                    intent = new Intent(context, FangchanzhengActivitivy.class);
                    intent.putExtra("data", data);
                    startActivity(intent);
                } else {
                    intent = new Intent(context, WebDetailActivity.class);
                    intent.putExtra("title", "我的房产证");
                    intent.putExtra("url", data.getHouseurl());
                    startActivity(intent);
                }
                break;
            default:
                break;
        }

    }
}
