/*
 * Works as a start screen. On creation it shows the logo layout and starts AppService, and while
 * it is in the foreground it reports start and end to AnalyticsProvider from onResume and onPause.
 * Its single processor, the injected LogoProcessor, is handed to the base class through
 * createProcessor. When logoFinish is called, the activity opens MainActivity and closes itself.
 * Injection uses a dedicated DaggerLogoComponent built on the app component plus a LogoModule
 * given this activity.
 */
package com.quameren.zhicheng.zc1main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.quameren.zhicheng.AppComponent;
import com.quameren.zhicheng.R;
import com.quameren.zhicheng.zc1main.abs.AbsActivity;
import com.quameren.zhicheng.zc1main.component.DaggerLogoComponent;
import com.quameren.zhicheng.zc1main.service.AppService;
import com.quameren.zhicheng.zc2processor.abs.IProcessor;
import com.quameren.zhicheng.zc2processor.logo.LogoModule;
import com.quameren.zhicheng.zc2processor.logo.LogoProcessor;
import com.quameren.zhicheng.zc2processor.logo.LogoProcessorListener;
import com.quameren.zhicheng.zc3provider.AnalyticsProvider;

import javax.inject.Inject;

/**
 * Logo Activity.
 */
public class LogoActivity extends AbsActivity implements LogoProcessorListener {

    private static final String TAG = "LogoActivity";

    @Inject LogoProcessor logoProcessor;
    @Inject AnalyticsProvider analyticsProvider;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logo);
        // The service started here is stopped by MainActivity when the user confirms exit with a
        // second back press.
        startService(new Intent(this, AppService.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
        analyticsProvider.onActivityStart(this,TAG);
    }

    @Override
    public IProcessor[] createProcessor(Context context) {
        // A one-element array, so LogoProcessor is the only processor this activity runs.
        return new IProcessor[] {
                logoProcessor
        };
    }

    @Override
    protected void onPause() {
        super.onPause();
        analyticsProvider.onActivityEnd(this,TAG);
    }

    @Override
    protected void inject(AppComponent appComponent) {
        // The LogoModule receives this activity. The component must be built before the base class
        // uses the injected fields.
        DaggerLogoComponent
                .builder()
                .appComponent(appComponent)
                .logoModule(new LogoModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void logoFinish() {

        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        // Finishing removes this screen from the back stack, so pressing back in MainActivity does
        // not return here.
        finish();
    }
}
