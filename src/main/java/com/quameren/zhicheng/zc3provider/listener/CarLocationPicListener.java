/*
 * Adds a success callback carrying an image URL path and an address to the shared request
 * callbacks.
 */
package com.quameren.zhicheng.zc3provider.listener;

public interface CarLocationPicListener extends AbsListener {

    void onSuccess(String urlPath, String address);
}
