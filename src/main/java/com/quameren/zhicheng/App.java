/*
 * Application subclass that, on startup, records the screen width, creates the bitmap cache and
 * builds four components in order: the provider component, the app component, then the activity
 * and fragment components on top of the app component. It then fills its own injected providers
 * from the app component and starts them.
 */
package com.quameren.zhicheng;

import android.app.Application;

import com.quameren.zhicheng.zc1main.component.ActivityComponent;
import com.quameren.zhicheng.zc1main.component.DaggerActivityComponent;
import com.quameren.zhicheng.zc1main.component.DaggerFragmentComponent;
import com.quameren.zhicheng.zc1main.component.FragmentComponent;
import com.quameren.zhicheng.zc3provider.AnalyticsProvider;
import com.quameren.zhicheng.zc3provider.DaggerProviderComponent;
import com.quameren.zhicheng.zc3provider.ProviderComponent;
import com.quameren.zhicheng.zc3provider.UserAuthProvider;
import com.quameren.zhicheng.zc53common.BmpResCache;

import javax.inject.Inject;

public class App extends Application {

    @Inject
    UserAuthProvider userAuthProvider;
    @Inject
    AnalyticsProvider analyticsProvider;

    public int screenWidth;
    public BmpResCache bmpResCache;

    private AppComponent appComponent;
    private ActivityComponent activityComponent;
    private FragmentComponent fragmentComponent;
    private ProviderComponent providerComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        // Width in pixels, read once here; nothing in this class updates it later.
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        bmpResCache = new BmpResCache(this);

        // 每个 Provider 构造时都会向 App 取 ProviderComponent，所以要先建
        providerComponent = DaggerProviderComponent.builder().build();
        appComponent = DaggerAppComponent.builder().appModule(new AppModule(this)).build();
        // Both child components take appComponent, so it has to be built before these two lines.
        activityComponent = DaggerActivityComponent.builder().appComponent(appComponent).build();
        fragmentComponent = DaggerFragmentComponent.builder().appComponent(appComponent).build();
        // The two @Inject fields stay null until this call, so the init calls below must come
        // after it.
        appComponent.inject(this);

        analyticsProvider.init();
        userAuthProvider.initUserHttpCache();
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    public ActivityComponent getActivityComponent() {
        return activityComponent;
    }

    public FragmentComponent getFragmentComponent() {
        return fragmentComponent;
    }

    public ProviderComponent getProviderComponent() {
        return providerComponent;
    }
}
