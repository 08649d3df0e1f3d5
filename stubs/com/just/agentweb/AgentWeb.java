// Stand-in for AgentWeb (com.just.agentweb): builds a WebView (with a thin progress bar over its top when the
// default indicator is asked for) into the given parent, with the given clients and settings; back() steps back
// in the page history, and the life cycle pauses, resumes and destroys the WebView with the screen.
package com.just.agentweb;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Does all the building in the private constructor that createAgentWeb calls: a FrameLayout wraps
 * the WebView, with a 3 dp progress bar that the chrome client moves when asked for. Default
 * clients are used when none are given, and the settings are applied before the frame joins the
 * parent. setAgentWebParent must come before createAgentWeb, because the frame is added to that
 * parent, and get() stays null until createAgentWeb has run.
 */
public class AgentWeb {

    public enum SecurityType {
        STRICT_CHECK
    }

    private final FrameLayout frame;
    private final WebView webView;
    private final IAgentWebSettings settings;
    private final WebLifeCycle lifeCycle = new WebLifeCycle();

    private AgentWeb(Builder b) {
        frame = new FrameLayout(b.activity);
        webView = new WebView(b.activity);
        frame.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        WebChromeClient chromeClient = b.chromeClient != null ? b.chromeClient : new WebChromeClient();
        if (b.defaultIndicator) {
            ProgressBar bar = new ProgressBar(b.activity, null, android.R.attr.progressBarStyleHorizontal);
            bar.setMax(100);
            frame.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) (3 * b.activity.getResources().getDisplayMetrics().density)));
            chromeClient.indicator = bar;
        }
        WebViewClient viewClient = b.viewClient != null ? b.viewClient : new WebViewClient();
        viewClient.interceptUnknownUrl = b.interceptUnknownUrl;
        viewClient.openOtherPageWays = b.openOtherPageWays;
        webView.setWebChromeClient(chromeClient);
        webView.setWebViewClient(viewClient);
        settings = b.settings != null ? b.settings : new AbsAgentWebSettings() {
            @Override
            protected void bindAgentWebSupport(AgentWeb agentWeb) {
            }
        };
        settings.toSetting(webView);
        if (settings instanceof AbsAgentWebSettings) {
            ((AbsAgentWebSettings) settings).bindAgentWebSupport(this);
        }
        b.parent.addView(frame, b.layoutParams);
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public IAgentWebSettings getAgentWebSettings() {
        return settings;
    }

    /** The WebView loads the URLs. */
    public WebView getUrlLoader() {
        return webView;
    }

    public WebLifeCycle getWebLifeCycle() {
        return lifeCycle;
    }

    /** Goes one page back if there is one; false when the history is at its start. */
    public boolean back() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public class WebLifeCycle {

        public void onPause() {
            webView.onPause();
        }

        public void onResume() {
            webView.onResume();
        }

        public void onDestroy() {
            ((ViewGroup) frame.getParent()).removeView(frame);
            webView.destroy();
        }
    }

    public static class Builder {

        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private boolean defaultIndicator;
        private WebChromeClient chromeClient;
        private WebViewClient viewClient;
        private IAgentWebSettings settings;
        private boolean interceptUnknownUrl;
        private DefaultWebClient.OpenOtherPageWays openOtherPageWays;
        private AgentWeb agentWeb;

        private Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        public Builder useDefaultIndicator() {
            defaultIndicator = true;
            return this;
        }

        public Builder setWebChromeClient(WebChromeClient client) {
            chromeClient = client;
            return this;
        }

        public Builder setWebViewClient(WebViewClient client) {
            viewClient = client;
            return this;
        }

        public Builder setAgentWebWebSettings(IAgentWebSettings webSettings) {
            settings = webSettings;
            return this;
        }

        public Builder setSecurityType(SecurityType type) {
            // STRICT_CHECK guards JavaScript interfaces; this stand-in adds none
            return this;
        }

        public Builder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            openOtherPageWays = ways;
            return this;
        }

        public Builder interceptUnkownUrl() {
            interceptUnknownUrl = true;
            return this;
        }

        public Builder createAgentWeb() {
            agentWeb = new AgentWeb(this);
            return this;
        }

        public Builder ready() {
            return this;
        }

        public AgentWeb get() {
            return agentWeb;
        }
    }
}
