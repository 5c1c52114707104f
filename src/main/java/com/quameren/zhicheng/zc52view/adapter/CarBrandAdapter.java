/*
 * An alphabetical car brand list adapter: each row shows a brand name, and the first row of each
 * group also shows the group's spelling and a divider. Rows come from LetterListAdapter's holder
 * mechanism: getHolder supplies a CarBrandViewHolder and updateView fills it for a position. Taps
 * on the brand name go to the listener set with setListener.
 */
package com.quameren.zhicheng.zc52view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SectionIndexer;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quameren.zhicheng.R;
import com.quameren.zhicheng.zc51model.CarBrand;
import com.quameren.zhicheng.zc52view.letter.LetterListAdapter;

public class CarBrandAdapter extends LetterListAdapter<CarBrand>
        implements SectionIndexer {

    private CarBrandAdapterListener listener;

    public CarBrandAdapter(Context context) {
        super(context);
    }

    @Override
    public ListCacheHolder getHolder() {
        return new CarBrandViewHolder();
    }

    @Override
    public void updateView(ListCacheHolder holder, int position) {
        final CarBrand carBrand = getItem(position);

        CarBrandViewHolder viewHolder = (CarBrandViewHolder) holder;
        // 组首字母显示
        if (position == 0 || carBrand.getGroup() != getItem(position - 1).getGroup()) {
            viewHolder.tvCBLetter.setText(carBrand.spell);
            viewHolder.tvCBLetter.setVisibility(View.VISIBLE);
            viewHolder.tvCBDivider.setVisibility(View.VISIBLE);
        } else {
            // A recycled view may still show an earlier row's header, so both views are hidden
            // explicitly.
            viewHolder.tvCBLetter.setVisibility(View.GONE);
            viewHolder.tvCBDivider.setVisibility(View.GONE);
        }

        // 品牌名称
        viewHolder.tvCBBrand.setText(carBrand.brandName);
        // The listener field is read at click time, so a listener set after binding still gets the
        // event; with none set the tap is ignored.
        viewHolder.tvCBBrand.setOnClickListener(v -> {
            if (listener != null) listener.onItemClick(position, carBrand);
        });

    }

    public void setListener(CarBrandAdapterListener listener) {
        this.listener = listener;
    }

    public interface CarBrandAdapterListener {
        void onItemClick(int position, CarBrand carBrand);
    }

    static final class CarBrandViewHolder implements ListCacheHolder {

        @Bind(R.id.tvCBLetter)
        TextView tvCBLetter;
        @Bind(R.id.tvCBDivider)
        TextView tvCBDivider;
        @Bind(R.id.tvCBBrand)
        TextView tvCBBrand;

        @Override
        public View createView(LayoutInflater inflater, ViewGroup container, int position) {
            return inflater.inflate(R.layout.layout_item_car_brand, container, false);
        }

        @Override
        public void initView(View convertView, int position) {
            // Fills the @Bind fields through the matching ViewBinder; updateView depends on them
            // being set here.
            ButterKnife.bind(this, convertView);
        }

    }
}
