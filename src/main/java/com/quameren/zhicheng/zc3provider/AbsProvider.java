/*
 * Base class for providers. Its constructor fetches the ProviderComponent held by the App instance
 * and at once calls injectClass, so subclasses receive their dependencies during
 * super-construction.
 */
package com.quameren.zhicheng.zc3provider;

import android.content.Context;

import com.quameren.zhicheng.App;

/**
 * @ 抽象的 Provider
 *
 */
public abstract class AbsProvider {

    protected Context mContext;
    protected ProviderComponent providerComponent;

    public AbsProvider(Context context) {
        mContext = context;
        // The application context must be an App, or this cast throws ClassCastException.
        App app = (App) context.getApplicationContext();
        providerComponent = app.getProviderComponent();
        // This runs before subclass field initializers, so injected fields must not be reassigned
        // by declarations.
        injectClass(providerComponent);
    }

    /**
     * @ Provider 封装层的代理实例!
     */
    protected <T> T getProxyListener(ProviderProxyListener<T> proxy) {
        // A null proxy yields null.
        return (proxy == null) ? null : proxy.newProxyInstance();
    }

    /**
     * @ 注入依赖
     */
    protected abstract void injectClass(ProviderComponent providerComponent);
}
