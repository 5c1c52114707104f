/*
 * Backs a list widget with a list of T and recycles row views through a holder stored in each
 * view's tag. For a new row, getView asks the subclass for a holder, lets it create and initialise
 * the view, and stores it in the tag. A recycled row just reads the holder back. Either way,
 * updateView then fills the row for its position.
 */
package com.quameren.zhicheng.zc52view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 使用ListCacheHolder缓存Item视图的Adapter
 * 子类提供Holder(getHolder)并根据位置刷新视图(updateView)
 */
public abstract class ListCacheAdapter<T> extends BaseAdapter {

    protected Context mContext;
    private LayoutInflater mInflater;
    private List<T> mList;

    public ListCacheAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    public abstract ListCacheHolder getHolder();

    public abstract void updateView(ListCacheHolder holder, int position);

    /**
     * 未设置数据时为null
     */
    public List<T> getList() {
        return mList;
    }

    /**
     * 替换数据并刷新
     */
    public void setList(List<T> list) {
        // The list is kept by reference, so a later addList appends into the caller's own list.
        mList = list;
        notifyDataSetChanged();
    }

    /**
     * 追加数据并刷新
     */
    public void addList(List<T> list) {
        if (mList == null) {
            mList = new ArrayList<T>();
        }
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public T getItem(int position) {
        // Valid only for positions below getCount; with no list set, the call throws.
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListCacheHolder holder;
        if (convertView == null) {
            holder = getHolder();
            convertView = holder.createView(mInflater, parent, position);
            holder.initView(convertView, position);
            convertView.setTag(holder);
        } else {
            holder = (ListCacheHolder) convertView.getTag();
        }
        updateView(holder, position);
        return convertView;
    }
}
