/*
 * In-app browser: initView hides the common title bar, reads the "url" extra and sets up the web
 * view, and initData loads that address. onViewClicked maps the bottom buttons to home, back,
 * forward, reload and clear.
 */
package com.norrafen.solutionapp.activity;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.norrafen.solutionapp.R;
import com.norrafen.solutionapp.base.BaseActivity;

/**
 * Browser for the "url" extra, with the page's title above and a bar of buttons below.
 */
public class MyWebViewActivity extends BaseActivity {
    WebView webView;
    TextView title;
    private String url;

    @Override
    protected int getLayout() {
        return R.layout.activity_web_view;
    }

    @Override
    public void initView() {
        // The common bar is hidden because the page's own title goes into the title view instead.
        hideTitle();
        url = getIntent().getStringExtra("url");
        webView.getSettings().setJavaScriptEnabled(true);
        // With a WebViewClient set, links open inside this view rather than being handed to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String text) {
                // Called each time a loaded page reports its title, so the title view follows the
                // page being shown.
                title.setText(text);
            }
        });
    }

    @Override
    public void initData() {
        // Loads the address read from the "url" extra.
        webView.loadUrl(url);
    }

    /**
     * Home goes back to the starting address, not to a page reached later. Back and forward act
     * only when the history has an entry that way. Clear drops the cache, including files on disk,
     * and the back-forward history.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rbt_home:
                webView.loadUrl(url);
                break;
            case R.id.rbt_back:
                if (webView.canGoBack()) {
                    webView.goBack();
                }
                break;
            case R.id.rbt_go:
                if (webView.canGoForward()) {
                    webView.goForward();
                }
                break;
            case R.id.rbt_refresh:
                webView.reload();
                break;
            case R.id.rbt_clear:
                webView.clearCache(true);
                webView.clearHistory();
                break;
        }
    }
}
