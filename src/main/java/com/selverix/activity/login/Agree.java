/*
 * Shows an agreement or other page in one WebView, chosen by the string extra "agree" from the
 * starting Intent. onCreate sets up the shared header with a back action and colour, then walks an
 * if/else chain. "regist" loads a page bundled in the app's assets with default WebView settings.
 * Each other recognised key sets its own title, turns on JavaScript and the app cache with
 * LOAD_DEFAULT caching, loads a remote page and installs a plain WebViewClient. A key that matches
 * no branch leaves the WebView empty, and no title is set here.
 */
package com.selverix.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.selverix.R;
import com.selverix.base.AppConfig;
import com.selverix.base.BaseActivity;

public class Agree extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById below, which otherwise finds no webview and
        // returns null.
        setContentView(R.layout.activity_agree);

        WebView mWebView = (WebView) findViewById(R.id.webview);
        Intent intent = getIntent();
        // The key is read once, and every branch below tests this same value; as an if/else chain,
        // at most one branch runs, so the page and the title set with it always belong together.
        String p = intent.getStringExtra("agree");
        bindBackAction();
        setHeaderColor(R.color.colorPrimary);
        if ("regist".equals(p)) {
            mWebView.loadUrl("file:///android_asset/regist.html");
            setTitleText("用户注册协议");
        } else if ("insu".equals(p)) {
            setTitleText("公积金授权协议");
            mWebView = (WebView) findViewById(R.id.webview);
            // Every remote branch repeats these steps: JavaScript on, app cache on, then
            // LOAD_DEFAULT, which uses cached resources while they are valid and otherwise goes to
            // the network. Changing one page's settings means editing that branch alone.
            mWebView.getSettings().setJavaScriptEnabled(true);
            mWebView.getSettings().setAppCacheEnabled(true);
            mWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
            mWebView.loadUrl("https://www.credit-platform.example/housefund/housefundProtocol");
            // Attached after loadUrl; a plain WebViewClient keeps navigation that starts from this
            // page inside this WebView instead of opening another app.
            mWebView.setWebViewClient(new WebViewClient());
        } else if (p.equals("ss")) {
            setTitleText("社保授权协议");
            mWebView = (WebView) findViewById(R.id.webview);
            mWebView.getSettings().setJavaScriptEnabled(true);
            mWebView.getSettings().setAppCacheEnabled(true);
            mWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
            mWebView.loadUrl("https://www.credit-platform.example/socialsecurity/sociaLProtocol");
            mWebView.setWebViewClient(new WebViewClient());
        } else if (p.equals("ebusi")) {
            setTitleText("京东电商授权协议");
            mWebView = (WebView) findViewById(R.id.webview);
            mWebView.getSettings().setJavaScriptEnabled(true);
            mWebView.getSettings().setAppCacheEnabled(true);
            mWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
            mWebView.loadUrl("https://www.credit-platform.example/jd/jdProtocol");
            mWebView.setWebViewClient(new WebViewClient());
        } else if (p.equals("operator")) {
            setTitleText("运营商授权协议");
            mWebView = (WebView) findViewById(R.id.webview);
            mWebView.getSettings().setJavaScriptEnabled(true);
            mWebView.getSettings().setAppCacheEnabled(true);
            mWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
            mWebView.loadUrl("https://www.credit-platform.example/mobile/mobileProtocol");
            mWebView.setWebViewClient(new WebViewClient());
        } else if (p.equals("weibo")) {
            setTitleText("微博");
            mWebView = (WebView) findViewById(R.id.webview);
            mWebView.getSettings().setJavaScriptEnabled(true);
            mWebView.getSettings().setAppCacheEnabled(true);
            mWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
            mWebView.loadUrl("http://www.weibo.com/creditplatform");
            mWebView.setWebViewClient(new WebViewClient());
        } else if (p.equals("bankcode")) {
            setTitleText("获取身份验证码");
            mWebView = (WebView) findViewById(R.id.webview);
            mWebView.getSettings().setJavaScriptEnabled(true);
            mWebView.getSettings().setAppCacheEnabled(true);
            mWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
            // This branch takes its address from AppConfig.creditPwdUrl instead of a literal, so
            // changing that config value changes the page shown.
            mWebView.loadUrl(AppConfig.creditPwdUrl);
            mWebView.setWebViewClient(new WebViewClient());

        } else if (p.equals("learn")) {
            setTitleText("学信网授权协议");
            mWebView = (WebView) findViewById(R.id.webview);
            mWebView.getSettings().setJavaScriptEnabled(true);
            mWebView.getSettings().setAppCacheEnabled(true);
            mWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
            mWebView.loadUrl("https://www.credit-platform.example/education/educationProtocol");
            mWebView.setWebViewClient(new WebViewClient());
        } else if (p.equals("bank")) {
            setTitleText("央行征信授权协议");
            mWebView = (WebView) findViewById(R.id.webview);
            mWebView.getSettings().setJavaScriptEnabled(true);
            mWebView.getSettings().setAppCacheEnabled(true);
            mWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
            mWebView.loadUrl("https://www.credit-platform.example/credit/creditProtocol");
            mWebView.setWebViewClient(new WebViewClient());
        } else if ("taobao".equals(p)) {
            setTitleText("淘宝授权协议");
            mWebView = (WebView) findViewById(R.id.webview);
            mWebView.getSettings().setJavaScriptEnabled(true);
            mWebView.getSettings().setAppCacheEnabled(true);
            mWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
            mWebView.loadUrl("https://www.credit-platform.example/taobao/taobaoProtocol");
            mWebView.setWebViewClient(new WebViewClient());
        } else if ("maimai".equals(p)) {
            setTitleText("脉脉授权协议");
            mWebView = (WebView) findViewById(R.id.webview);
            mWebView.getSettings().setJavaScriptEnabled(true);
            mWebView.getSettings().setAppCacheEnabled(true);
            mWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
            mWebView.loadUrl("https://www.credit-platform.example/maimai/maimaiProtocol");
            mWebView.setWebViewClient(new WebViewClient());
        } else if ("linkedin".equals(p)) {
            setTitleText("领英授权协议");
            mWebView = (WebView) findViewById(R.id.webview);
            mWebView.getSettings().setJavaScriptEnabled(true);
            mWebView.getSettings().setAppCacheEnabled(true);
            mWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
            mWebView.loadUrl("https://www.credit-platform.example/linkedin/linkedinProtocol");
            mWebView.setWebViewClient(new WebViewClient());
        } else if ("credit".equals(p)) {
            setTitleText("信用卡账单邮箱授权协议");
            mWebView = (WebView) findViewById(R.id.webview);
            mWebView.getSettings().setJavaScriptEnabled(true);
            mWebView.getSettings().setAppCacheEnabled(true);
            mWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
            mWebView.loadUrl("https://www.credit-platform.example/creditcardbill/creditcardbillProtocol");
            mWebView.setWebViewClient(new WebViewClient());
        }

    }
}
