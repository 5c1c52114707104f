/*
 * Adds delivery of a result list of the generic element type T to the shared request callbacks.
 */
package com.quameren.zhicheng.zc3provider.listener;

import java.util.List;

public interface GetCarTypeListener<T> extends AbsListener{
    void success(List<T> list);
}
