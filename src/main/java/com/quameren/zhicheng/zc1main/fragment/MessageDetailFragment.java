/*
 * Shows a single message. onCreateView inflates the layout, sets the purple title and its back
 * view, then binds tvMDTime and tvMDContent. onActivityCreated fills those fields from the
 * MsgDetail argument, onDestroyView unbinds, and a click on the title back view calls goBack.
 */
package com.quameren.zhicheng.zc1main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quameren.zhicheng.R;
import com.quameren.zhicheng.zc1main.abs.AbsFragment;
import com.quameren.zhicheng.zc1main.component.FragmentComponent;
import com.quameren.zhicheng.zc51model.MsgDetail;
import com.quameren.zhicheng.zc53common.utils.TitleUtils;

/**
 * 系统消息详情。消息由 MessageCenterFragment 以 "msgDetail" 放在 arguments 中传入，
 * 系统消息的正文在 address 字段里，与列表中显示的一致。
 */
public class MessageDetailFragment extends AbsFragment {

    @Bind(R.id.tvMDTime)
    TextView tvMDTime;
    @Bind(R.id.tvMDContent)
    TextView tvMDContent;

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_message_detail, container, false);
        TitleUtils.initTitle(rootView, getString(R.string.message_system_msg), R.color.purple);
        TitleUtils.initTitleLeft(rootView, TitleUtils.titleBack(getContext()));
        // Binding must follow inflation because the fields are looked up inside rootView; before
        // this line tvMDTime and tvMDContent are null.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The same instance is reused for every message, so the arguments are read each time the
        // view is shown.
        MsgDetail msgDetail = getArguments().getParcelable("msgDetail");
        // onActivityCreated runs after onCreateView, so both views are bound here. Missing
        // arguments throw NullPointerException at getParcelable, and a missing "msgDetail" key
        // throws when msgDetail.time is read.
        tvMDTime.setText(msgDetail.time);
        tvMDContent.setText(msgDetail.address);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.ivTitleBack)
    @Override
    protected void goBack() {
        super.goBack();
    }
}
