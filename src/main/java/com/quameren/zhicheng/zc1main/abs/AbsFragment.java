/*
 * Base support fragment that hooks into the host activity's dependency injection and processor
 * setup. onCreate reads the container id from an AbsActivity host, gets the app and fragment
 * components from App, and creates a ProcessorManager bound to the activity. onActivityCreated
 * then runs the inject hooks and starts the manager, and onDestroy stops the manager before the
 * superclass. The proxy helpers return listener wrappers whose condition is this fragment.
 */
package com.quameren.zhicheng.zc1main.abs;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.quameren.zhicheng.App;
import com.quameren.zhicheng.AppComponent;
import com.quameren.zhicheng.zc1main.component.FragmentComponent;
import com.quameren.zhicheng.zc2processor.abs.IProcessor;
import com.quameren.zhicheng.zc2processor.abs.ProcessorManager;
import com.quameren.zhicheng.zc2processor.abs.ProcessorProxyListener;
import com.quameren.zhicheng.zc3provider.ProviderProxyListener;

public abstract class AbsFragment extends Fragment implements ProcessorManager.OnAbsManagerListener {
    protected AppComponent appComponent;

    protected FragmentComponent fragmentComponent;

    private ProcessorManager processorManager;

    /**
     * Left at 0 when the host activity is not an AbsActivity.
     */
    protected int containerId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Activity activity = getActivity();
        if (activity instanceof AbsActivity) {
            containerId = ((AbsActivity) activity).getContainerId();
        }
        App app = (App) activity.getApplication();
        appComponent = app.getAppComponent();
        // The fragment component is used here, not the activity component that AbsActivity uses.
        fragmentComponent = app.getFragmentComponent();

        processorManager = new ProcessorManager(activity, this);
    }

    protected void inject(FragmentComponent fragmentComponent) {

    }

    protected void inject(AppComponent appComponent) {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Injection is delayed until the activity exists and comes before the manager starts, so
        // subclass fields are ready for it.
        inject(appComponent);
        inject(fragmentComponent);
        processorManager.onCreate();
    }

    @Override
    public void onDestroy() {
        // The manager shuts down first, then the fragment itself.
        processorManager.onDestroy();
        super.onDestroy();
    }

    @Override
    public IProcessor[] createProcessor(Context applicationContext) {
        return null;
    }

    protected int getContainerId() {
        return containerId;
    }

    protected void goBack() {
        // One back-stack entry is popped when any exist; otherwise the whole host activity
        // finishes.
        if (getFragmentManager().getBackStackEntryCount() > 0) {
            getFragmentManager().popBackStack();
        } else {
            getActivity().finish();
        }
    }

    protected <T> ProviderProxyListener<T> providerProxy(T listener) {
        ProviderProxyListener<T> proxyListener = new ProviderProxyListener<>(listener);
        proxyListener.setCondition(this);
        return proxyListener;
    }

    /**
     * The wrapper gets this fragment as its condition, so callers register the wrapper rather than
     * the listener itself.
     */
    protected <T> ProcessorProxyListener<T> processorProxy(T listener) {
        ProcessorProxyListener<T> proxyListener = new ProcessorProxyListener<>(listener);
        proxyListener.setCondition(this);
        return proxyListener;
    }

    /**
     * The cast requires the host to be an AbsActivity.
     */
    protected void dismissKeyboard() {
        ((AbsActivity) getActivity()).dismissKeyboard();
    }
}
