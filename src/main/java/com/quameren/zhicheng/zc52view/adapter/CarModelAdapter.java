/*
 * Lists car models, one per row, showing only each model's name. getHolder supplies a holder that
 * inflates the row layout and binds its text view, and updateView writes the name for the
 * requested position.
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
import com.quameren.zhicheng.zc51model.CarModel;

public class CarModelAdapter extends ListCacheAdapter<CarModel> {

    public CarModelAdapter(Context context) {
        super(context);
    }

    @Override
    public ListCacheHolder getHolder() {
        return new CarModelViewHolder();
    }

    @Override
    public void updateView(ListCacheHolder holder, int position) {
        final CarModel carModel = getItem(position);
        CarModelViewHolder viewHolder = (CarModelViewHolder) holder;
        // Only the name is bound; this adapter sets no click listener on the row.
        viewHolder.tvCarModelItem.setText(carModel.modelName);

    }

    static final class CarModelViewHolder implements ListCacheHolder {

        @Bind(R.id.tvCarModelItem)
        TextView tvCarModelItem;

        @Override
        public View createView(LayoutInflater inflater, ViewGroup container, int position) {
            return inflater.inflate(R.layout.layout_item_car_model, container, false);
        }

        @Override
        public void initView(View convertView, int position) {
            // Fills tvCarModelItem through the matching ViewBinder before updateView writes to it.
            ButterKnife.bind(this, convertView);
        }

    }

}
