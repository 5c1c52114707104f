/*
 * Shows the app's version name under a purple title with a back arrow. Views are bound in
 * onCreateView and unbound in onDestroyView.
 */
package com.quameren.zhicheng.zc1main.fragment;

import android.content.pm.PackageManager;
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
import com.quameren.zhicheng.zc53common.utils.TitleUtils;

import javax.inject.Inject;

/**
 * 关于界面，显示当前版本号
 */
public class AboutFragment extends AbsFragment {

    @Bind(R.id.tvCurrentVersion)
    TextView tvCurrentVersion;

    @Inject
    public AboutFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_about, container, false);
        TitleUtils.initTitle(rootView, getString(R.string.about_app), R.color.purple);
        TitleUtils.initTitleLeft(rootView, TitleUtils.titleBack(getContext()));
        // Must run before the setText below, because tvCurrentVersion stays null until bind
        // assigns it.
        ButterKnife.bind(this, rootView);
        // The version name fills the format argument of about_current_version, so a failed lookup
        // shows the text with an empty version.
        tvCurrentVersion.setText(getString(R.string.about_current_version, getVersionName()));
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls tvCurrentVersion through the view binder so the fragment keeps no reference to the
        // destroyed view.
        ButterKnife.unbind(this);
    }

    private String getVersionName() {
        try {
            // Reads versionName from the package info of the app's own package. Flags 0 request no
            // extra data.
            return getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // The running app's own package is always installed.
            return "";
        }
    }

    @OnClick(R.id.ivTitleBack)
    @Override
    protected void goBack() {
        super.goBack();
    }
}
