/*
 * Invocation handler for a dynamic proxy that forwards interface calls to a target, gated by a
 * condition object. newProxyInstance builds a proxy for the interfaces that the target's own class
 * declares. If the condition is an Activity, calls are dropped once it is finishing; if it is a
 * Fragment, calls are dropped while it is not added; otherwise every call is forwarded.
 */
package com.quameren.zhicheng.zc2processor.abs;

import android.app.Activity;
import android.support.v4.app.Fragment;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * 通过动态代理转发回调
 * 当Activity正在结束或Fragment未添加时，不再调用目标对象
 */
public class ProcessorProxyListener<T> implements InvocationHandler {

    private T target = null;
    private Object condition = null;

    public ProcessorProxyListener(T target) {
        this.target = target;
    }

    public void setCondition(Object object) {
        this.condition = object;
    }

    @Override
    public Object invoke(final Object proxy, Method method, final Object[] args) throws Throwable {
        final Object result;

        if (condition instanceof Activity) {
            // A skipped call returns null, which a proxy can only return for void or object return
            // types; a primitive return type gets a NullPointerException.
            result = ((Activity) condition).isFinishing() ? null : method.invoke(target, args);
        } else if (condition instanceof Fragment) {
            result = ((Fragment) condition).isAdded() ? method.invoke(target, args) : null;
        } else {
            result = method.invoke(target, args);
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    public T newProxyInstance() {
        // getInterfaces lists only interfaces declared directly on the target's class, not those
        // of its superclasses.
        return (T) Proxy.newProxyInstance(target.getClass().getClassLoader(), target.getClass().getInterfaces(), this);
    }

    public void destroy() {
        // Clearing this lets the proxy stop keeping the target reachable.
        target = null;
    }
}
