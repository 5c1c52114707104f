/*
 * An adapter for car models grouped by brand, where each row is either a brand header or a row of
 * up to two model cells. getItemViewType picks the layout from the row's flag, the holder inflates
 * and looks up views for that layout, and updateView fills only non-header rows. The flag also
 * marks a row's place in its brand block as top, foot, single or other. That place sets the line
 * padding, the background shape and whether a footer shows. Model taps reach the listener from
 * setListener, together with the brand id.
 */
package com.quameren.zhicheng.zc52view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quameren.zhicheng.R;
import com.quameren.zhicheng.zc51model.CarBrands;
import com.quameren.zhicheng.zc51model.CarModel;
import com.quameren.zhicheng.zc53common.utils.DensityUtils;

public class CarBrandsAdapter extends ListCacheAdapter<CarBrands> {
    /**
     * View type indices returned by getItemViewType; they must stay below getViewTypeCount, which
     * is 2.
     */
    static final int HEAD = 0;// 头项目
    static final int NORMAL = 1;// 普通项目
    private CarBrandsAdapterListener listener;

    public CarBrandsAdapter(Context context) {
        super(context);
    }

    @Override
    public ListCacheHolder getHolder() {
        return new ViewHolder();
    }

    @Override
    public void updateView(ListCacheHolder holder, int position) {
        final CarBrands carBrands = getItem(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        // Header rows are left as inflated; the icon view looked up for them is not filled here.
        if (getItemViewType(position) != HEAD) {
            updateTextView(viewHolder, carBrands);
            updateItemBg(viewHolder, carBrands);
            updateBorderline(viewHolder, carBrands);
        }

    }

    private void updateBorderline(ViewHolder viewHolder, CarBrands carBrands) {
        // Top rows pad the line at the top, foot rows at the bottom, single rows 10 dp on both
        // sides, and other rows not at all. Every branch sets all four sides, so a recycled view
        // keeps no old padding.
        int padding = DensityUtils.dpToPx(mContext, 20);
        if (carBrands.flag == CarBrands.TOP) { // 头
            viewHolder.ivCarsBrandItemLine.setPadding(0, padding, 0, 0);
        } else if (carBrands.flag == CarBrands.FOOT) { // 尾
            viewHolder.ivCarsBrandItemLine.setPadding(0, 0, 0, padding);
        } else if (carBrands.flag == CarBrands.SINGLE) {//独立
            padding = DensityUtils.dpToPx(mContext, 10);
            viewHolder.ivCarsBrandItemLine.setPadding(0, padding, 0, padding);
        } else {
            viewHolder.ivCarsBrandItemLine.setPadding(0, 0, 0, 0);
        }
    }

    private void updateItemBg(ViewHolder viewHolder, CarBrands carBrands) {
        // Foot and single rows close a brand block, so they hide the inner borders, take the foot
        // background and show the footer; every other row reverses all four settings.
        if (carBrands.flag == CarBrands.FOOT || carBrands.flag == CarBrands.SINGLE) {
            viewHolder.tvCarsBrandItemBorder1.setVisibility(View.GONE);
            viewHolder.tvCarsBrandItemBorder2.setVisibility(View.GONE);
            viewHolder.llCarsBrandItemBg.setBackgroundResource(R.drawable.car_brands_foot_bg_shape);
            viewHolder.viewCarsBrandItemFooter.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvCarsBrandItemBorder1.setVisibility(View.VISIBLE);
            viewHolder.tvCarsBrandItemBorder2.setVisibility(View.VISIBLE);
            viewHolder.llCarsBrandItemBg.setBackgroundResource(R.drawable.car_brands_normal_bg_shape);
            viewHolder.viewCarsBrandItemFooter.setVisibility(View.GONE);
        }

    }

    private void updateTextView(ViewHolder viewHolder, CarBrands carBrands) {
        // Null or empty items leave both cells as they were.
        if (carBrands.items == null || carBrands.items.length == 0) {
            return;
        }
        // Only exactly two items fill the second cell. With one item, or more than two, the cell
        // is hidden but keeps its space, and its listener is cleared; items past the second are
        // never shown.
        if (carBrands.items.length == 2) {
            final CarModel carModel = carBrands.items[1];
            // 第二项
            viewHolder.tvCarsBrandItem2.setText(carModel.modelName);
            viewHolder.llCarsBrandItem2.setVisibility(View.VISIBLE);
            viewHolder.llCarsBrandItem2.setOnClickListener(new CarModelOnClickListener(carBrands.brandId, carModel, listener));
        } else {
            viewHolder.llCarsBrandItem2.setVisibility(View.INVISIBLE);
            viewHolder.llCarsBrandItem2.setOnClickListener(null);
        }
        // 第一项
        final CarModel carModel = carBrands.items[0];
        viewHolder.tvCarsBrandItem1.setText(carModel.modelName);
        viewHolder.tvCarsBrandItem1.setOnClickListener(new CarModelOnClickListener(carBrands.brandId, carModel, listener));
    }

    @Override
    public int getItemViewType(int position) {
        CarBrands carBrands = getItem(position);
        if (carBrands.flag == CarBrands.HEAD) {// 头项目
            return HEAD;
        } else {
            return NORMAL;
        }
    }

    @Override
    public int getViewTypeCount() {
        // Must equal the number of distinct values getItemViewType returns, HEAD and NORMAL.
        return 2;
    }

    public void setListener(CarBrandsAdapterListener listener) {
        this.listener = listener;
    }

    public interface CarBrandsAdapterListener {
        void onItemClick(String brandId, CarModel carModel);
    }

    /**
     * Captures the brand id, the model and the listener current at bind time, so a listener set
     * later reaches only rows bound afterwards.
     */
    static class CarModelOnClickListener implements View.OnClickListener {
        String brandId;
        CarModel carModel;
        CarBrandsAdapterListener listener;

        CarModelOnClickListener(String brandId, CarModel carModel, CarBrandsAdapterListener listener) {
            this.brandId = brandId;
            this.carModel = carModel;
            this.listener = listener;
        }

        @Override
        public void onClick(View view) {
            if (null != listener) {
                listener.onItemClick(brandId, carModel);
            }
        }
    }

    /**
     * Non-static so it can call the adapter's getItemViewType. Each instance fills only the views
     * of the layout it inflated, and the other fields stay null.
     */
    class ViewHolder implements ListCacheHolder {

        ImageView ivCasBrandIcon;// 车品牌图标

        LinearLayout llCarsBrandItemBg; // 品牌车型项背景
        LinearLayout llCarsBrandItem2;
        TextView tvCarsBrandItem1;
        TextView tvCarsBrandItem2;
        View tvCarsBrandItemBorder1;
        View tvCarsBrandItemBorder2;
        ImageView ivCarsBrandItemLine;
        View viewCarsBrandItemFooter;

        @Override
        public View createView(LayoutInflater inflater, ViewGroup container, int position) {
            // Header rows use their own layout; every other flag gets the model row layout.
            if (getItemViewType(position) == HEAD) {
                return inflater.inflate(R.layout.layout_item_car_brands_head, container, false);
            }
            return inflater.inflate(R.layout.layout_item_car_brands, container, false);
        }

        @Override
        public void initView(View convertView, int position) {
            if (getItemViewType(position) == HEAD) {
                ivCasBrandIcon = ButterKnife.findById(convertView, R.id.ivCasBrandIcon);
            } else {
                llCarsBrandItemBg = ButterKnife.findById(convertView, R.id.llCarsBrandItemBg);
                llCarsBrandItem2 = ButterKnife.findById(convertView, R.id.llCarsBrandItem2);
                tvCarsBrandItem1 = ButterKnife.findById(convertView, R.id.tvCarsBrandItem1);
                tvCarsBrandItem2 = ButterKnife.findById(convertView, R.id.tvCarsBrandItem2);
                ivCarsBrandItemLine = ButterKnife.findById(convertView, R.id.ivCarsBrandItemLine);
                tvCarsBrandItemBorder1 = ButterKnife.findById(convertView, R.id.tvCarsBrandItemBorder1);
                tvCarsBrandItemBorder2 = ButterKnife.findById(convertView, R.id.tvCarsBrandItemBorder2);
                viewCarsBrandItemFooter = ButterKnife.findById(convertView, R.id.viewCarsBrandItemFooter);
            }
        }

    }

}
