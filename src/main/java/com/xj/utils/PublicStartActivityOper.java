/*
 * Launches Activities from a Context. The two startActivity overloads first swap some requested
 * screens for replacement screens, then store each extra argument as a string under data0, data1
 * and so on. startActivityWithBaseModel skips the swap and adds a BaseModel under data. Other
 * helpers open a URL in an outside app, open a user's photo album or the gift flow instead, start
 * RongIM private chats (some behind a greeting or house-purchase dialog), and hand result codes to
 * PublicShowDiglogFactory.
 */
package com.xj.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.ly.appmanager.AppUserHelp;
import com.ly.model.BaseModel;
import com.ly.view.ShowDialog;
import com.ly.view.ShowDialog.OperOnClickListener;
import com.ly.view.ShowDialog.OperOneOnClickListener;
import com.valnevan.activity.BrowseActivity;
import com.xj.activity.new20170106_v3.TaFamillyWai_v3;
import com.xj.activity.new20170106_v3.TaxuniFamilyActvity_v3;
import com.xj.activity.new_dongtai.SaikeToutiaoActivity;
import com.xj.activity.newactivity20160315.TarenInfoWebActivity;
import com.xj.activity.newxunijiating20160926.HerAndMeFamillyDetailActivity;
import com.xj.activity.newxunijiating20160926.HerAndMeFamillyDetailActivity2;
import com.xj.activity.newxunijiating20160926.MyFamilly20160926;
import com.xj.activity.newxunijiating20160926.MyFamillyActivitynew;
import com.xj.activity.newxunijiating20160926.TarenFamilly20160926;
import com.xj.activity.skx.SaikexiuXiangceActivity;
import com.xj.activity.tab1.HousingMallActivity;
import com.xj.activity.yuanwangshu161108_v1.TarenLiulanActivity;
import com.xj.chat.RongIMManager;
import com.xj.dbcache.IsSkxGiftOper;
import com.xj.find.MyDynamicActivity;
import com.xj.mvp.view.activity.DyjHouseActivity;
import com.xj.mvp.view.activity.DyjHouseActivityV2;
import com.xj.mvp.view.activity.TarenDyjActivity;
import com.xj.mvp.view.activity.XuanGuanActivity;
import com.xj.sendgift.SendGiftHelp;
import com.xj.villa.HisVillaActivity;
import com.xj.villa.MyVillaActivity;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

/**
 * 启动Activity公共类
 * 
 */
public class PublicStartActivityOper {
	
	/**
	 * The checks run in order on the already remapped class, so redirects chain.
	 * TarenInfoWebActivity becomes TarenFamilly20160926, then TarenLiulanActivity, then
	 * TaxuniFamilyActvity_v3, then TarenDyjActivity, and finally BrowseActivity. Reordering these
	 * if blocks changes where a request ends up.
	 */
	public static void startActivity(Context context, Class<?> clszz, String ...ContentString) {
		Class<?> clszz_temp = clszz;
		if (clszz_temp.equals(TarenInfoWebActivity.class)) {
			clszz_temp = TarenFamilly20160926.class;
		} 
		if (clszz_temp.equals(TarenFamilly20160926.class)) {
			clszz_temp = TarenLiulanActivity.class;
		} 
		if (clszz_temp.equals(HerAndMeFamillyDetailActivity.class)) {
			clszz_temp = HerAndMeFamillyDetailActivity2.class;
		}
		if (clszz_temp.equals(MyFamillyActivitynew.class)) {
			clszz_temp = MyFamilly20160926.class;
		}
		if (clszz_temp.equals(TarenLiulanActivity.class)) {
			clszz_temp = TaxuniFamilyActvity_v3.class;
		}
		if (clszz_temp.equals(TaxuniFamilyActvity_v3.class)) {
			clszz_temp = TarenDyjActivity.class;
		}
		if (clszz_temp.equals(TarenDyjActivity.class)) {
			clszz_temp = BrowseActivity.class;
		}
//动态赛事头条跳转
		if (clszz_temp.equals(SaikeToutiaoActivity.class)) {
			clszz_temp = MyDynamicActivity.class;
		} 
		if (clszz_temp.equals(DyjHouseActivity.class)) {
			clszz_temp = DyjHouseActivityV2.class;
		}
		if (clszz_temp.equals(TaFamillyWai_v3.class)) {
			clszz_temp = BrowseActivity.class;
		}
		if (clszz_temp.equals(XuanGuanActivity.class)) {
			clszz_temp = MyVillaActivity.class;
		}

		Intent intent = new Intent(context, clszz_temp);
		// Each element becomes a string through "" + value, so a null element is stored as the
		// text "null". For example, startActivity(ctx, X, "a", "b") puts data0 = "a" and data1 =
		// "b".
		if (ContentString != null) {
			for (int i = 0; i < ContentString.length; i++) {
				intent.putExtra("data" + i, "" + ContentString[i]);
			}
		}
		context.startActivity(intent);
	};

	/**
	 * This overload is chosen when any argument is not a String, such as an int, because String...
	 * is otherwise the more specific match. Its chain differs: TarenDyjActivity ends at
	 * HisVillaActivity, and TaFamillyWai_v3 and XuanGuanActivity are not redirected.
	 */
	public static void startActivity(Context context, Class<?> clszz, Object... ContentString) {
		Class<?> clszz_temp = clszz;

		if (clszz_temp.equals(TarenInfoWebActivity.class)) {
			clszz_temp = TarenFamilly20160926.class;
		} 
		if (clszz_temp.equals(TarenFamilly20160926.class)) {
			clszz_temp = TarenLiulanActivity.class;
		} 
		if (clszz_temp.equals(HerAndMeFamillyDetailActivity.class)) {
			clszz_temp = HerAndMeFamillyDetailActivity2.class;
		}
		if (clszz_temp.equals(MyFamillyActivitynew.class)) {
			clszz_temp = MyFamilly20160926.class;
		} 
		if (clszz_temp.equals(TarenLiulanActivity.class)) {
			clszz_temp = TaxuniFamilyActvity_v3.class;
		}
		if (clszz_temp.equals(TaxuniFamilyActvity_v3.class)) {
			clszz_temp = TarenDyjActivity.class;
		}
		if (clszz_temp.equals(TarenDyjActivity.class)) {
			clszz_temp = HisVillaActivity.class;
		}
//动态赛事头条跳转
		if (clszz_temp.equals(SaikeToutiaoActivity.class)) {
			clszz_temp = MyDynamicActivity.class;
		} 
		if (clszz_temp.equals(DyjHouseActivity.class)) {
			clszz_temp = DyjHouseActivityV2.class;
		}
		Intent intent = new Intent(context, clszz_temp);
		if (ContentString != null) {
			for (int i = 0; i < ContentString.length; i++) {
				intent.putExtra("data" + i, "" + ContentString[i]);
			}
		}
		context.startActivity(intent);
	};

	
	

	/**
	 * No remapping happens here. The model goes under the key data, which cannot clash with the
	 * numbered data0, data1 keys used for extra.
	 */
	public static void startActivityWithBaseModel(Context context, Class<?> clszz,
	                                              BaseModel ContentString, Object... extra) {

		Intent intent = new Intent(context, clszz);
		if (ContentString != null) {
			intent.putExtra("data", ContentString);
		}
		if (extra != null) {
			for (int i = 0; i < extra.length; i++) {
				intent.putExtra("data" + i, "" + extra[i]);
			}
		}
		context.startActivity(intent);
	};
	

	/**
	 * 打开外部网站
	 * 
	 * @param url 要跳转的uri
	 */
	public static void startExternalWeb(Context context, String url) {
		// Any exception, such as no app being able to open the URI, is only printed, so the call
		// fails silently.
		try {
			Uri uri = Uri.parse(url);
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			intent.setData(uri);
			context.startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	
	public static void CheckUserPhotoAlbum(String skxuid, Context context2) {

		// Opens the album when a gift is recorded from the current user to skxuid, or when the
		// current user has one fixed uid. Otherwise it starts the gift-sending flow instead.
		if (IsSkxGiftOper.isSend(AppUserHelp.getAppManager().getUserInfo().getUid(), skxuid) || AppUserHelp.getAppManager().getUserInfo().getUid().equals("1004961532")) {
			Intent intent = new Intent(context2, SaikexiuXiangceActivity.class);
			intent.putExtra("data", skxuid);
			context2.startActivity(intent);
		} else {
			SendGiftHelp.sendGift(context2, skxuid, 6, 2);
		}
	}

	public static void startChat(final Context context, int level,
								 final boolean iscej,final String toUid, final String toUsername){
		// Without iscej the chat opens at once. With it, level 1 or 2 or a getHavehouse_new() of 1
		// leads to the greeting dialog, and anything else leads to the house-purchase prompt.
		if (iscej) {
			if (level == 1 || level == 2||AppUserHelp.getInstance().getUserInfo().getHavehouse_new()==1) {
				new ShowDialog(context).show("为确保主播能及时看能你，先主动和魔女打招呼哦!",
						new OperOneOnClickListener() {

							@Override
							public void onclick(String string) {
								// The greeting is sent first, and then the private chat is opened.
								RongIMManager.sendTextMessage(toUid,
										Conversation.ConversationType.PRIVATE, "你好");
								RongIM.getInstance().startPrivateChat(context,
										toUid, toUsername);
							}
						});
			}else{
				new ShowDialog(context).show("温馨提醒", "先逛逛", "立即购置",
						"对不起，我只愿意为有房屋的用户提供才艺秀哦，但你目前没有房屋，所以无法为你提供服务，请您先购置房屋哦~",
						new OperOnClickListener() {
							@Override
							public void rightOnclick(String s) {
								context.startActivity(new Intent(context,
										HousingMallActivity.class));
							}

							@Override
							public void leftOnclick(String s) {
							}
						});
			}
		} else {
			RongIM.getInstance().startPrivateChat(context, toUid, toUsername);
		}

	}



    /**
     * Passes straight to PublicShowDiglogFactory.codeBackResultOper with the same arguments.
     */
    public static void codeBackResultOper(int code, String showstatus, Context context){
        PublicShowDiglogFactory.codeBackResultOper(code, showstatus, context);
    }
    /**
     * Holds the last id passed to openChat. It is empty until the first call, and startChat does
     * not update it.
     */
    public static String chatUid="";
    //点击聊天
    public static void openChat(Context context,String id,String name){
        chatUid=id;
        RongIM.getInstance().startPrivateChat(context, id,
                name);
    }
}
