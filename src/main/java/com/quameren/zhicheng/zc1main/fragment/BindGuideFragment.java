/*
 * Binding-guide screen whose title offers back, buy and install actions, and whose start button
 * swaps this screen for BindImeiFragment in the same container. Clicks arrive through the view
 * binder set up in onCreateView.
 */
package com.quameren.zhicheng.zc1main.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quameren.zhicheng.R;
import com.quameren.zhicheng.zc1main.abs.AbsFragment;
import com.quameren.zhicheng.zc1main.activity.WebActivity;
import com.quameren.zhicheng.zc1main.component.FragmentComponent;
import com.quameren.zhicheng.zc53common.utils.TitleUtils;

public class BindGuideFragment extends AbsFragment {

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_bind_guide, container, false);
        TitleUtils.initTitle(view, getString(R.string.bind_manual), R.color.purple);
        TitleUtils.initTitleLeft(view, TitleUtils.titleBack(getContext()));
        TitleUtils.initTitleRight(view, TitleUtils.titleGuide(getContext()));
        // ButterKnife.bind comes after all three title calls, so the title views are in place
        // before the binder looks up its required ids.
        ButterKnife.bind(this, view);
        return view;
    }

    private void addBindImeiFragment() {
        // Uses the activity's support fragment manager, so the transaction is made at activity
        // level rather than through this fragment's own manager.
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace removes this guide and nothing is put on the back stack, so back from the IMEI
        // screen does not return here; containerId comes from AbsFragment.
        transaction.replace(containerId, new BindImeiFragment());
        transaction.commit();
    }

    @OnClick(R.id.ivTitleBack)
    @Override
    protected void goBack() {
        // Back finishes the whole activity instead of popping a back-stack entry.
        getActivity().finish();
    }

    @OnClick(R.id.btnTitleBuy)
    public void btnTitleBuyClick() {
        // Both title buttons hand off to WebActivity with this fragment's activity as the
        // launching context.
        WebActivity.launchBuy(getActivity());
    }

    @OnClick(R.id.btnTitleInstall)
    public void btnTitleInstallClick() {
        WebActivity.launchInstall(getActivity());
    }

    @OnClick(R.id.btnBindGuideStartBind)
    public void btnStartBindClick() {
        addBindImeiFragment();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
