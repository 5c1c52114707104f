/*
 * Lists car styles grouped by year. Each row is a CarStyleItem that shows the style name and, on
 * the first row of a year, a year title. The holder builds the item view in code instead of
 * inflating a layout, and updateView decides whether the title shows by comparing with the
 * previous row.
 */
package com.quameren.zhicheng.zc52view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quameren.zhicheng.zc51model.CarStyle;
import com.quameren.zhicheng.zc52view.CarStyleItem;

public class CarStyleAdapter extends ListCacheAdapter<CarStyle> {

    public CarStyleAdapter(Context context) {
        super(context);
    }


    @Override
    public ListCacheHolder getHolder() {
        return new ViewHolder(mContext);
    }

    @Override
    public void updateView(ListCacheHolder holder, int position) {
        CarStyle carStyle = getItem(position);

        ViewHolder viewHolder = (ViewHolder) holder;
        // 组首车型显示
        if (position == 0 || carStyle.year != getItem(position - 1).year) {
            viewHolder.item.setTitleVisibility(View.VISIBLE);
            viewHolder.item.setTitleText(String.valueOf(carStyle.year));
        } else {
            viewHolder.item.setTitleVisibility(View.GONE);
        }

        // 设置车型name
        viewHolder.item.setText(carStyle.styleName);
    }

    static final class ViewHolder implements ListCacheHolder {

        CarStyleItem item;
        Context mContext;

        ViewHolder(Context context) {
            mContext = context;
        }

        @Override
        public View createView(LayoutInflater inflater, ViewGroup container, int position) {
            // The inflater and container go unused; the view is built from the context passed to
            // the holder.
            return new CarStyleItem(mContext);
        }

        @Override
        public void initView(View convertView, int position) {
            // The cast holds because createView always returns a CarStyleItem.
            item = (CarStyleItem) convertView;
        }
    }

}
