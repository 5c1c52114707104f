/*
 * The per-row holder contract: createView builds the view for a position, and initView takes that
 * view and fills the holder's fields from it.
 */
package com.quameren.zhicheng.zc52view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 每个ListItem的视图缓存
 */
public interface ListCacheHolder {

    View createView(LayoutInflater inflater, ViewGroup container, int position);

    void initView(View convertView, int position);

}
