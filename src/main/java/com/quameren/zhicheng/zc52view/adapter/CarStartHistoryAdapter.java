/*
 * Shows car start records, one per row, each with a formatted time line and an address. The holder
 * inflates the row layout and binds its two text views, and updateView fills them from the
 * CarStartHistory at that position.
 */
package com.quameren.zhicheng.zc52view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quameren.zhicheng.R;
import com.quameren.zhicheng.zc51model.CarStartHistory;

public class CarStartHistoryAdapter extends ListCacheAdapter<CarStartHistory> {

    public CarStartHistoryAdapter(Context context) {
        super(context);
    }

    @Override
    public ListCacheHolder getHolder() {
        return new CarStartViewHolder();
    }

    @Override
    public void updateView(ListCacheHolder holder, int position) {
        CarStartHistory item = getItem(position);
        CarStartViewHolder viewHolder = (CarStartViewHolder) holder;
        // The time is a format argument of the s_time string, so the wording around it comes from
        // resources and the value is inserted unchanged.
        viewHolder.tvCSHTime.setText(mContext.getString(R.string.s_time, item.time));
        // The address is set directly; a null address leaves the text view empty.
        viewHolder.tvCSHPlace.setText(item.address);
    }

    static class CarStartViewHolder implements ListCacheHolder {

        @Bind(R.id.tvCSHTime)
        TextView tvCSHTime;
        @Bind(R.id.tvCSHPlace)
        TextView tvCSHPlace;

        @Override
        public View createView(LayoutInflater inflater, ViewGroup container, int position) {
            return inflater.inflate(R.layout.layout_item_car_start_history, container, false);
        }

        @Override
        public void initView(View convertView, int position) {
            ButterKnife.bind(this, convertView);
        }

    }
}
