/*
 * Shows a read-only page of another user's extended profile, built from a UserDetail passed in the
 * launching Intent under "data", with no network call. initView binds every field view and picks
 * which section layout to reveal from the "tag" extra. It then calls setValue once to fill the
 * views, and the other lifecycle hooks are empty. Nothing reloads afterwards, so the page shows
 * the object as it was when the Intent was built.
 */
package com.xj.activity.tab2;

import android.view.View;
import android.widget.TextView;

import com.ly.base.BaseActivityLy;
import com.ly.view.LineTextView;
import com.xj.divineloveparadise.R;
import com.xj.model.UserDetail;

public class TarenInfoMoreActivity extends BaseActivityLy {

	/**
	 * Overwritten in initView by the "tag" extra, so this initial 1 never takes effect; a missing
	 * extra gives 4 instead.
	 */
	private int tag=1;
	
	private View  jiben_layout;
	private LineTextView  text1;
	private LineTextView  text2,text3, text6, text7, text8, text9, text10;
	private LineTextView text12, text13,text15, text16, text17, text18, text19,text21;
	private TextView  grcc, grnl, grsc,grxg;
	
	private View gz_layout,jiaren_layout;
	private LineTextView  text4, text5;
	
	private TextView  shfs1,shfs2,shfs3,shfs4,text22, text23;
	
	private UserDetail data ;
	
	@Override
	public int getLayoutId() {
		return R.layout.taren_info_more;
	}

	@Override
	public void initView() {
		setTitleText("更多资料");
		ShowContentView();
		
		// Null when the extra is missing, in which case setValue writes nothing and every view
		// keeps its layout text.
		data = (UserDetail) getIntent().getSerializableExtra("data");//获取数据
		tag = getIntent().getIntExtra("tag", 4);//决定显示哪一部分资料
		jiben_layout = findViewById(R.id.jiben_layout);//基本资料布局
		gz_layout=  findViewById(R.id.gz_layout);
		jiaren_layout =  findViewById(R.id.jiaren_layout);//家人资料布局
		findViewById(R.id.isbm).setVisibility(View.GONE);
		//基本资料
		text1 = (LineTextView) findViewById(R.id.text1);//性别
		text2 = (LineTextView) findViewById(R.id.text2);//体重
		text3 = (LineTextView) findViewById(R.id.text3);//现居住地
		//他的关注
		text4 = (LineTextView) findViewById(R.id.text4);//他的性格
		text5 = (LineTextView) findViewById(R.id.text5);//他的星座
		text6 = (LineTextView) findViewById(R.id.text6);
		text7 = (LineTextView) findViewById(R.id.text7);//他的血型
		text8 = (LineTextView) findViewById(R.id.text8);//他的学历
		text9 = (LineTextView) findViewById(R.id.text9);//他的职业
		text10 = (LineTextView) findViewById(R.id.text10);//他的身材
		grcc = (TextView) findViewById(R.id.grcc);//家人填写
		grnl = (TextView) findViewById(R.id.grnl) ;//家人填写
		grsc = (TextView) findViewById(R.id.grsc);//家人填写
		grxg = (TextView) findViewById(R.id.grxg);//家人填写
		
		text12 = (LineTextView) findViewById(R.id.text12);//兴趣爱好
		text13 = (LineTextView) findViewById(R.id.text13);//他欣赏的电影
		text15 = (LineTextView) findViewById(R.id.text15);//他欣赏的书
		text16 = (LineTextView) findViewById(R.id.text16);//他欣赏的音乐
		text17 = (LineTextView) findViewById(R.id.text17);//他欣赏的宠物
		
		text18 = (LineTextView) findViewById(R.id.text18);//QQ
		text19 = (LineTextView) findViewById(R.id.text19);//婚姻状况
		shfs1 = (TextView) findViewById(R.id.shfs1);//他的生活方式抽烟
		shfs2 = (TextView) findViewById(R.id.shfs2);//他的生活方式喝酒
		shfs3 =(TextView) findViewById(R.id.shfs3);//他的生活方式运动
		shfs4 = (TextView) findViewById(R.id.shfs4);//他的生活方式睡觉
		
		text21 = (LineTextView) findViewById(R.id.text21);//微信交流
		text22 = (TextView) findViewById(R.id.text22);//TA的联系方式
		text23 = (TextView) findViewById(R.id.text23);//TA的脱单意愿
		
		// Tag 1 reveals only the follow section, and tags 2 and 3 both reveal only the family
		// section. Any other value, such as the default 4, changes no visibility. The basic
		// section is hidden in every handled case.
		if(tag==1){
			jiben_layout.setVisibility(View.GONE);
			gz_layout.setVisibility(View.VISIBLE);
			jiaren_layout.setVisibility(View.GONE);
		}else if(tag == 2){
			jiben_layout.setVisibility(View.GONE);
			gz_layout.setVisibility(View.GONE);
			jiaren_layout.setVisibility(View.VISIBLE);
		}else if(tag==3){
			jiben_layout.setVisibility(View.GONE);
			gz_layout.setVisibility(View.GONE);
			jiaren_layout.setVisibility(View.VISIBLE);
		}
		// Must come after every findViewById above, because setValue writes into those fields.
		setValue();
	}

	@Override
	public void initData() {
	}

	@Override
	public void refresh() {
	}

	@Override
	public void refreshByNet() {
	}

	@Override
	public void event() {
	}

	@Override
	public void setValue() {
		if (data != null) {
			// Gender 1 shows male; every other value, including 0 or an unknown code, shows
			// female.
			if(data.getGender()==1)//性别
				text1.setText("男");
			else text1.setText("女");
			// Weight is concatenated, so 60 becomes "60KG".
			text2.setText(data.getWeight()+"KG");//体重
			// Province and city are joined with no separator, and a null part appears as "null".
			text3.setText(data.getProvince()+data.getCity());//现居住地
			text4.setText(data.getMy_character());
			text5.setText(data.getXingzuo());//他的星座
			text7.setText(data.getBlood_type());
			text8.setText(data.getDegree());
			text9.setText(data.getPosition_name());//职业
			text10.setText(data.getMy_shape());
			// grsc shows the same shape value as text10, and grxg repeats the character value
			// already shown in text4.
			grcc.setText(data.getMy_property());
			grnl.setText(data.getMy_age());
			grsc.setText(data.getMy_shape());
			grxg.setText(data.getMy_character());
			text12.setText(data.getHobbies());
			text13.setText(data.getFavorite_movies());
			text15.setText(data.getFavorite_book());
			text16.setText(data.getFavorite_music());
			text17.setText(data.getFavorite_pet());
			text18.setText(data.getQq());
			
			text19.setText(data.getMarriage_status());
			shfs1.setText(data.getSmoking());
			shfs2.setText(data.getDrinking());
			shfs3.setText(data.getSports());
			shfs4.setText(data.getSleep());
			text21.setText(data.getWeixin());
			text22.setText(data.getMobile());
			text23.setText(data.getIntention());
		}
	}

}
