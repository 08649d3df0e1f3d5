// Stand-in for Umeng share's WXCallbackActivity (com.umeng.socialize.weixin.view): the screen WeChat returns to
// after a sign-in or share. WeChat is not here, so nothing comes back: it closes at once.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
