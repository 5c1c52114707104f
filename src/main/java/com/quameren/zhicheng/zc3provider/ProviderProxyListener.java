/*
 * Adds no behaviour to ProcessorProxyListener; it only gives Provider-layer callbacks their own
 * type, passing the target straight to the superclass.
 */
package com.quameren.zhicheng.zc3provider;

import com.quameren.zhicheng.zc2processor.abs.ProcessorProxyListener;

/**
 * Provider 回调的动态代理，与 ProcessorProxyListener 相同：
 * 当Activity正在结束或Fragment未添加时，不再调用目标对象
 */
public class ProviderProxyListener<T> extends ProcessorProxyListener<T> {

    public ProviderProxyListener(T target) {
        super(target);
    }
}
