/*
 * Base activity that connects each subclass to dependency injection and to a processor manager.
 * onCreate gets the app and activity components from the App instance and passes them to two empty
 * inject hooks that subclasses override. It then builds a ProcessorManager with this activity as
 * both context and listener. The resume, pause and destroy callbacks forward to that manager, so
 * they rely on onCreate having created it first.
 */
package com.quameren.zhicheng.zc1main.abs;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.inputmethod.InputMethodManager;

import com.quameren.zhicheng.App;
import com.quameren.zhicheng.AppComponent;
import com.quameren.zhicheng.zc1main.component.ActivityComponent;
import com.quameren.zhicheng.zc2processor.abs.IProcessor;
import com.quameren.zhicheng.zc2processor.abs.ProcessorManager;

public abstract class AbsActivity extends FragmentActivity implements ProcessorManager.OnAbsManagerListener {
    protected AppComponent appComponent;

    protected ActivityComponent activityComponent;

    private ProcessorManager processorManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App app = (App) getApplication();
        appComponent = app.getAppComponent();
        activityComponent = app.getActivityComponent();

        // Injection runs before the manager is created, so subclass fields are filled before the
        // manager first sees this listener.
        inject(activityComponent);
        inject(appComponent);
        processorManager = new ProcessorManager(this, this);
        processorManager.onCreate();
    }

    @Override
    protected void onResume() {
        super.onResume();
        processorManager.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        processorManager.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        processorManager.onDestroy();
    }

    @Override
    public IProcessor[] createProcessor(Context applicationContext) {
        // The default is null, meaning no processors; subclasses that need processors override
        // this.
        return null;
    }

    public int getContainerId() {
        // -1 is the default when a subclass gives no container view id; AbsFragment and
        // AbsDialogFragment copy this value in their onCreate.
        return -1;
    }

    protected void inject(AppComponent appComponent) {
    }

    protected void inject(ActivityComponent activityComponent) {
    }

    protected void dismissKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(
                INPUT_METHOD_SERVICE);
        // The keyboard is hidden only when a view has focus, because the window token comes from
        // that view.
        if (getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
