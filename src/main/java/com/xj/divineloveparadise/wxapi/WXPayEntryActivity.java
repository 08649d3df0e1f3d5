/*
 * Receives WeChat SDK callbacks sent by intent and turns a payment response into a toast, an
 * activity result and event-bus posts. Both onCreate and onNewIntent hand their intent to the
 * shared IWXAPI, which calls onReq or onResp back on this activity. onCreate must set api before
 * onNewIntent can use it. onResp finishes the activity after every response.
 */
package com.xj.divineloveparadise.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.renridor.base.EventBusEntity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xj.event.WechatPayFailEvent;
import com.xj.event.WechatPaySuccessEvent;
import com.xj.utils.CommonUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 简述：微信支付 回调 出入口
 */
public class WXPayEntryActivity  extends Activity implements IWXAPIEventHandler {

    /**
     * Created once in onCreate and reused by onNewIntent; it dispatches each handled intent back
     * to this activity as the event handler.
     */
    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // Handles the launching intent, so a response that arrives when the activity is first
        // created still reaches onResp.
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so later getIntent calls return it instead of the launching one.
        setIntent(intent);
        CommonUtil.toastOnUi(WXPayEntryActivity.this, intent.getDataString());
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        System.out.println("微信支付调用>> resp >> "+resp.errCode);
        // 5: 支付类型的回调
        if (resp.getType() == 5) {
            // Result code is RESULT_OK in all three branches, so callers read the outcome from the
            // isfaild extra: "0" only for ERR_OK, and "1" for a cancel or any other error code.
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                Toast.makeText(this, "支付成功", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent();
                intent.putExtra("isfaild", "0");
                setResult(RESULT_OK, intent);
                EventBusEntity eventBusEntity = new EventBusEntity();
                eventBusEntity.WXPAYSUCCESS = true;
                // Success is posted on both the greenrobot bus, as an EventBusEntity with
                // WXPAYSUCCESS set, and the io.rong bus. Cancel and failure post only on the
                // io.rong bus, so greenrobot subscribers hear only of success.
                EventBus.getDefault().post(eventBusEntity);
                io.rong.eventbus.EventBus.getDefault().post(new WechatPaySuccessEvent());
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                Toast.makeText(this, "支付取消", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent();
                intent.putExtra("isfaild", "1");
                setResult(RESULT_OK, intent);
                io.rong.eventbus.EventBus.getDefault().post(new WechatPayFailEvent());
            } else {
                Toast.makeText(this, "支付失败", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent();
                intent.putExtra("isfaild", "1");
                setResult(RESULT_OK, intent);
                io.rong.eventbus.EventBus.getDefault().post(new WechatPayFailEvent());
            }
        }
        // Runs for every response, including ones whose type is not 5; those close the activity
        // without setting any result.
        this.finish();
    }

}
