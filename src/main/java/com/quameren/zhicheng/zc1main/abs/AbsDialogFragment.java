/*
 * Base dialog fragment that joins the host activity's dependency injection and processor setup.
 * onCreate copies the container id from an AbsActivity host, takes the app and fragment components
 * from App, and builds a ProcessorManager around the activity. onActivityCreated later runs the
 * two inject hooks and starts the manager, and onDestroy stops the manager before the superclass
 * tears down. The proxy helpers wrap a listener and tie it to this fragment through setCondition.
 */
package com.quameren.zhicheng.zc1main.abs;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.quameren.zhicheng.App;
import com.quameren.zhicheng.AppComponent;
import com.quameren.zhicheng.zc1main.component.FragmentComponent;
import com.quameren.zhicheng.zc2processor.abs.IProcessor;
import com.quameren.zhicheng.zc2processor.abs.ProcessorManager;
import com.quameren.zhicheng.zc2processor.abs.ProcessorProxyListener;
import com.quameren.zhicheng.zc3provider.ProviderProxyListener;

public abstract class AbsDialogFragment extends DialogFragment implements ProcessorManager.OnAbsManagerListener {
    protected AppComponent appComponent;

    protected FragmentComponent fragmentComponent;


    private ProcessorManager processorManager;

    /**
     * Stays 0 when the host is not an AbsActivity.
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
        // Fragments take the fragment component, not the activity component that AbsActivity uses.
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
        // Injection waits until the host activity has been created, and it comes before the
        // manager's onCreate so subclass fields are already set.
        inject(appComponent);
        inject(fragmentComponent);
        processorManager.onCreate();
    }

    @Override
    public void onDestroy() {
        // The manager is stopped before super.onDestroy, which is the reverse of the order in
        // AbsActivity.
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
        // With any back-stack entry, one entry is popped; with an empty stack, the host activity
        // is finished instead.
        if (getFragmentManager().getBackStackEntryCount() > 0) {
            getFragmentManager().popBackStack();
        } else {
            getActivity().finish();
        }
    }

    /**
     * The returned proxy carries this fragment as its condition, so callers register the proxy in
     * place of the raw listener.
     */
    protected <T> ProviderProxyListener<T> providerProxy(T listener) {
        ProviderProxyListener<T> proxyListener = new ProviderProxyListener<>(listener);
        proxyListener.setCondition(this);
        return proxyListener;
    }

    protected <T> ProcessorProxyListener<T> processorProxy(T listener) {
        ProcessorProxyListener<T> proxyListener = new ProcessorProxyListener<>(listener);
        proxyListener.setCondition(this);
        return proxyListener;
    }

    /**
     * The cast assumes the host is an AbsActivity and reuses its focus-based keyboard hiding.
     */
    protected void dismissKeyboard() {
        ((AbsActivity) getActivity()).dismissKeyboard();
    }
}
