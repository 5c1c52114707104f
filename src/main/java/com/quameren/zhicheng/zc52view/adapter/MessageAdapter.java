/*
 * Drives a message list with a normal mode and an edit mode, in which each row shows a toggle
 * button for selection. Selection is kept in two places: each item's isSelected flag, which drives
 * how rows draw, and mapSelect, which maps a messageId to its list index at selection time and
 * feeds getSelects and processorSelect. The goto methods switch mode and reset or fill selections.
 * Row clicks toggle one item and report through OnSelectClickListener whether all items are
 * selected, and processorSelect removes the selected items from the list.
 */
package com.quameren.zhicheng.zc52view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quameren.zhicheng.R;
import com.quameren.zhicheng.zc51model.MsgDetail;
import com.quameren.zhicheng.zc53common.utils.ViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class MessageAdapter extends ListCacheAdapter<MsgDetail> {

    /**
     * 0 means normal and 1 means editing; updateEdit shows the toggle only for 1.
     */
    private int editState = 0;

    /**
     * Set by gotoSelectAll and recomputed on each row click; only row clicks pass it to the
     * listener.
     */
    private boolean isSelectAll = false;
    /**
     * Maps messageId to the list index recorded when the item was selected. Items sharing an id
     * share one entry, which holds the last index put.
     */
    private Map<String,Integer> mapSelect = new HashMap<String,Integer>();
    private OnSelectClickListener mOnSelectClickListener;

    @Inject
    public MessageAdapter(Context context) {
        super(context);
    }

    /**
     * Only switches mode; existing selections are kept and redrawn.
     */
    public void gotoEditing(){
        editState = 1;
        this.notifyDataSetChanged();
    }

    public void gotoNormal(){
        editState = 0;
        this.restoreList();
    }

    public void gotoSelectNone(){
        editState = 1;
        this.restoreList();
    }

    /**
     * Clears every item's flag and its map entry, then redraws; with a null list only the redraw
     * happens.
     */
    private void restoreList(){
        if(getList() != null){
            int length = getList().size();
            for (int i = 0; i < length; i++){
                MsgDetail detail = getList().get(i);
                detail.isSelected = false;
                mapSelect.remove(detail.messageId);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Marks every item and records each at its current index, so a five-item list ends with five
     * map entries for indices 0 to 4. The listener is not called here.
     */
    public void gotoSelectAll(){
        isSelectAll = true;
        editState = 1;
        if(getList() != null){
            int length = getList().size();
            for (int i = 0; i < length; i++){
                MsgDetail detail = getList().get(i);
                detail.isSelected = true;
                mapSelect.put(detail.messageId,i);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the selected message ids in the map's hash order, not in list order, and an empty
     * list when nothing is selected.
     */
    public List<String> getSelects(){
        List<String> list = new ArrayList<String>(mapSelect.size());
        for (Map.Entry<String, Integer> entry : mapSelect.entrySet()) {
            list.add(entry.getKey());
        }
        return list;
    }

    /**
     * Items are gathered by their stored indices first and removed by object afterwards, because
     * removing by index inside the first loop would shift the indices still to be read. The redraw
     * runs even when nothing was selected.
     */
    public void processorSelect(){
        if(mapSelect != null && mapSelect.size() > 0){
            List<MsgDetail> temp = new ArrayList<MsgDetail>(mapSelect.size());
            for (int pos : mapSelect.values()) {
                temp.add(getList().get(pos));
            }
            for (MsgDetail messageDetail : temp) {
                getList().remove(messageDetail);
            }
            mapSelect.clear();
        }
        this.notifyDataSetChanged();
    }

    /**
     * Draws edit state first, then the type icon and text, then address and time. The selection
     * flag comes from the item itself, not from mapSelect.
     */
    @Override
    public void updateView(ListCacheHolder holder, int position) {
        MsgDetail msgDetail = getItem(position);
        MessageDetailHolder viewHolder = (MessageDetailHolder)holder;
        this.updateEdit(viewHolder,position,msgDetail.isSelected);
        this.updateIcon(viewHolder,msgDetail);
        viewHolder.tvMCItemAddress.setText(msgDetail.address);
        viewHolder.tvMCItemTime.setText(msgDetail.time);
    }

    private void updateEdit(MessageDetailHolder viewHolder,int position,boolean isSelected){
        if(editState == 1){
            viewHolder.ibMCItemEdit.setVisibility(View.VISIBLE);
            if(isSelected){
                viewHolder.ibMCItemEdit.setImageResource(R.mipmap.mc_select_pressed);
                viewHolder.ibMCItemEdit.setBackgroundColor(mContext.getResources().getColor(R.color.purple_transparent_70));
            }else{
                viewHolder.ibMCItemEdit.setImageResource(R.mipmap.mc_select_normal);
                viewHolder.ibMCItemEdit.setBackgroundResource(R.drawable.mc_item_select_bg_normal);
            }
            // A fresh listener on each bind keeps the captured position matched to the row's
            // current item when views are recycled.
            viewHolder.ibMCItemEdit.setOnClickListener(new SelectClickListener(position));
        }else{
            viewHolder.ibMCItemEdit.setVisibility(View.GONE);
        }
    }

    /**
     * Only two category values are handled; for any other category the type, dot and right views
     * are left as they were.
     */
    private void updateIcon(MessageDetailHolder viewHolder,MsgDetail msgDetail){
        if("\u7cfb\u7edf\u6d88\u606f".equals(msgDetail.category)){
            ViewUtils.setTextViewTopDrawable(mContext, viewHolder.tvMCItemType, R.mipmap.icon_system_msg);
            // The dot shows only for unread items.
            viewHolder.ivMCItemDot.setVisibility(msgDetail.isRead?View.GONE:View.VISIBLE);
            viewHolder.tvMCItemRight.setVisibility(View.VISIBLE);
            viewHolder.tvMCItemType.setText(mContext.getString(R.string.message_system_msg));
            viewHolder.tvMCItemType.setTextColor(mContext.getResources().getColor(R.color.purple));
        }else if("\u5b89\u9632\u6d88\u606f".equals(msgDetail.category)){
            viewHolder.ivMCItemDot.setVisibility(View.GONE);
            viewHolder.tvMCItemRight.setVisibility(View.GONE);
            viewHolder.tvMCItemType.setText(msgDetail.subCategory);
            // A subcategory matching the start-alert string gets the start icon in dark green; any
            // other subcategory gets the shock icon in dark red.
            if(mContext.getString(R.string.message_start_alert).equals(msgDetail.subCategory)){
                ViewUtils.setTextViewTopDrawable(mContext, viewHolder.tvMCItemType, R.mipmap.icon_start);
                viewHolder.tvMCItemType.setTextColor(mContext.getResources().getColor(R.color.dark_green));
            }else {
                ViewUtils.setTextViewTopDrawable(mContext, viewHolder.tvMCItemType, R.mipmap.icon_shock);
                viewHolder.tvMCItemType.setTextColor(mContext.getResources().getColor(R.color.dark_red));
            }
        }
    }

    private void notifySelect(){
        if(mOnSelectClickListener != null){
            this.mOnSelectClickListener.selectChange(isSelectAll);
        }
    }

    public void setOnSelectClickListener(OnSelectClickListener listener){
        mOnSelectClickListener = listener;
    }

    public interface OnSelectClickListener{
        void selectChange(boolean isAllSelect);
    }


    @Override
    public ListCacheHolder getHolder() {
        return new MessageDetailHolder();
    }

    /**
     * createView inflates the row layout and initView binds the six fields into that inflated
     * view, so initView needs createView's result.
     */
    static final class MessageDetailHolder implements ListCacheHolder{
        @Bind(R.id.tvMCItemType)
        TextView tvMCItemType;
        @Bind(R.id.tvMCItemAddress)
        TextView tvMCItemAddress;
        @Bind(R.id.tvMCItemTime)
        TextView tvMCItemTime;
        @Bind(R.id.ibMCItemEdit)
        ImageView ibMCItemEdit;
        @Bind(R.id.ivMCItemDot)
        ImageView ivMCItemDot;
        @Bind(R.id.tvMCItemRight)
        ImageView tvMCItemRight;
        @Override
        public View createView(LayoutInflater inflater, ViewGroup parent,int position) {
            return inflater.inflate(R.layout.layout_item_message_detail,parent,false);
        }

        @Override
        public void initView(View convertView,int position) {
            ButterKnife.bind(this, convertView);
        }
    }


    private class SelectClickListener implements View.OnClickListener{

        /**
         * Index captured at bind time, used both for getItem and as the map value.
         */
        private int position;

        public SelectClickListener(int position){
            this.position = position;
        }
        @Override
        public void onClick(View v) {
            // Toggles the item, then keeps the map in step. Selecting adds the id and sets
            // isSelectAll when the map covers the list, so the fifth of five items gives 5 == 5,
            // true; deselecting removes the id and always clears isSelectAll. Rows redraw before
            // the listener hears the new value.
            MsgDetail messageDetail = getItem(position);
            messageDetail.isSelected = !messageDetail.isSelected;
            if(messageDetail.isSelected){
                mapSelect.put(messageDetail.messageId,position);
                isSelectAll = mapSelect.size() == getList().size();
            }else{
                mapSelect.remove(messageDetail.messageId);
                isSelectAll = false;
            }
            notifyDataSetChanged();
            notifySelect();
        }
    }
}
