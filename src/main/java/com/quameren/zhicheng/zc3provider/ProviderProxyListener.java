package com.quameren.zhicheng.zc3provider;

import android.app.Activity;
import android.support.v4.app.Fragment;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Provider 回调的动态代理
 * 当Activity正在结束或Fragment未添加时，不再调用目标对象
 */
public class ProviderProxyListener<T> implements InvocationHandler {

    private T target = null;
    private Object condition = null;

    public ProviderProxyListener(T target) {
        this.target = target;
    }

    public void setCondition(Object object) {
        this.condition = object;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (condition instanceof Activity) {
            return ((Activity) condition).isFinishing() ? null : method.invoke(target, args);
        } else if (condition instanceof Fragment) {
            return ((Fragment) condition).isAdded() ? method.invoke(target, args) : null;
        }
        return method.invoke(target, args);
    }

    @SuppressWarnings("unchecked")
    public T newProxyInstance() {
        return (T) Proxy.newProxyInstance(target.getClass().getClassLoader(), target.getClass().getInterfaces(), this);
    }
}
