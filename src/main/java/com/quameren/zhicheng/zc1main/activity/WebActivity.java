/*
 * Opens a full-screen WebView under a title bar. launch and its two shortcuts put a title and a
 * URL into the intent. onCreate inflates the layout, sets the title from the intent, binds the web
 * view, applies its settings and loads the URL. When the intent carries no title, the app name is
 * used instead.
 */
package com.quameren.zhicheng.zc1main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quameren.zhicheng.R;
import com.quameren.zhicheng.zc1main.abs.AbsActivity;
import com.quameren.zhicheng.zc1main.component.ActivityComponent;
import com.quameren.zhicheng.zc53common.utils.TitleUtils;

public class WebActivity extends AbsActivity {

    /**
     * The two keys are the intent extras shared by launch and onCreate; the TYPE values only
     * choose the title inside launch.
     */
    public static final String TITLE_WEB_ACTIVITY = "title_web_activity";
    public static final String URL_LOAD = "url_load";
    public static final int TYPE_BUY = 1;
    public static final int TYPE_INSTALL = 2;

    @Bind(R.id.wv_load_url_web_view)
    WebView mWebView;

    private String mUrl;

    /**
     * 显示安装监控
     */
    public static void launchInstall(Context context) {
        launch(context, TYPE_INSTALL);
    }

    /**
     * 显示购买监控
     */
    public static void launchBuy(Context context) {
        launch(context, TYPE_BUY);
    }

    /**
     * @param activity Context对象
     * @param type     type 用来区分类型
     */
    public static void launch(Context activity, int type) {
        Intent intent = new Intent(activity, WebActivity.class);
        String title = "";
        String url = "http://app.example/main.html";
        // Only the title depends on type. An unknown type leaves it empty: launch(ctx, 3) produces
        // an empty title, which initTitle replaces with the app name.
        switch (type) {
            case TYPE_BUY:
                title = activity.getString(R.string.buy_device);
                break;
            case TYPE_INSTALL:
                title = activity.getString(R.string.install_device);
                break;
            default:
                break;
        }
        intent.putExtra(TITLE_WEB_ACTIVITY, title);
        intent.putExtra(URL_LOAD, url);
        activity.startActivity(intent);
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = View.inflate(this, R.layout.activity_web_main, null);
        setContentView(rootView);
        initTitle(rootView);
        // Binding must happen before initView, which uses mWebView.
        ButterKnife.bind(this);
        initView();
    }

    private void initTitle(View rootView) {
        String title = getIntent().getStringExtra(TITLE_WEB_ACTIVITY);
        // Covers both a missing extra (null) and the empty title that an unknown type produces.
        if (TextUtils.isEmpty(title)) title = getResources().getString(R.string.app_name);
        TitleUtils.initTitle(rootView, title, R.color.car_safe_title_bg);
        TitleUtils.initTitleLeft(rootView, TitleUtils.titleBack(this));
    }

    @OnClick(R.id.ivTitleBack)
    public void titleBack() {
        finish();
    }

    private void initView() {
        mUrl = getIntent().getStringExtra(URL_LOAD);
        // Settings are applied before loadUrl so that the first page load already uses them.
        initWebView();
        mWebView.loadUrl(mUrl);
    }

    /**
     * Protected, so a subclass can change the configuration; it is called once, from initView.
     */
    protected void initWebView() {
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mWebView.getSettings().setAppCacheEnabled(true);
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        mWebView.getSettings().setAllowFileAccess(true);
        mWebView.getSettings().setSaveFormData(true);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // Zoom is turned off entirely, both zoom support and the built-in zoom controls.
        mWebView.getSettings().setSupportZoom(false);
        mWebView.getSettings().setBuiltInZoomControls(false);
    }
}
