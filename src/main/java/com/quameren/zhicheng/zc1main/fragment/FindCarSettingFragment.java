/*
 * Shows two person-setting checkboxes, whistle and light, and keeps at least one of them on.
 * onActivityCreated loads each box's state from PersonSettingProvider once the views are bound.
 * Each accepted click sends the new state for that box through syncPersonSetting, with a loading
 * dialog while the request runs and a toast for the result.
 */
package com.quameren.zhicheng.zc1main.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quameren.zhicheng.R;
import com.quameren.zhicheng.zc1main.abs.AbsFragment;
import com.quameren.zhicheng.zc1main.component.FragmentComponent;
import com.quameren.zhicheng.zc3provider.PersonSettingProvider;
import com.quameren.zhicheng.zc3provider.listener.PersonSettingListener;
import com.quameren.zhicheng.zc52view.dialog.LoadingDialogFragment;
import com.quameren.zhicheng.zc53common.utils.TitleUtils;
import com.quameren.zhicheng.zc53common.utils.ToastUtils;

import dagger.Lazy;

import javax.inject.Inject;

public class FindCarSettingFragment extends AbsFragment {

    @Bind(R.id.cbWhistle)
    CheckBox cbWhistle;

    @Bind(R.id.cbLight)
    CheckBox cbLight;

    @Inject
    Lazy<LoadingDialogFragment> loadingFragment;
    @Inject
    PersonSettingProvider personSettingProvider;

    /**
     * The injectable constructor lets FindCarSettingFragment_Factory create instances; the inject
     * hook separately fills the fields through FragmentComponent.
     */
    @Inject
    public FindCarSettingFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_person_setting_find_car, container, false);
        TitleUtils.initTitle(rootView, getString(R.string.person_setting), R.color.purple);
        TitleUtils.initTitleLeft(rootView, TitleUtils.titleBack(getContext()));
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so cbWhistle and cbLight are already bound here.
        initState();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void initState() {
        cbWhistle.setChecked(personSettingProvider.getPersonSetting(PersonSettingProvider.TYPE_WHISTLE));
        cbLight.setChecked(personSettingProvider.getPersonSetting(PersonSettingProvider.TYPE_LIGHT));
    }

    @OnClick(R.id.ivTitleBack)
    @Override
    protected void goBack() {
        super.goBack();
    }

    @OnClick({R.id.cbWhistle, R.id.cbLight})
    public void updateSettings(final CheckBox checkBox) {
        // at least one of whistle and light must stay on
        if (!cbWhistle.isChecked() && !cbLight.isChecked()) {
            // The click has already toggled the box, so both boxes unchecked means the user just
            // cleared the last one that was on. For example, with light off, unchecking whistle
            // re-checks it here and nothing is sent.
            ToastUtils.showToast(getActivity(), getString(R.string.ps_light_or_whistle_is_open), false);
            checkBox.setChecked(true);            
            return;
        }
        String key = "";
        // The key is chosen from the clicked box's id; any other id returns without syncing.
        switch (checkBox.getId()) {
            case R.id.cbWhistle:
                key = PersonSettingProvider.TYPE_WHISTLE;
                break;
            case R.id.cbLight:
                key = PersonSettingProvider.TYPE_LIGHT;
                break;
            default:
                return;
        }
        // The new checked state is sent, and the box already shows it while the request runs.
        personSettingProvider.syncPersonSetting(key, checkBox.isChecked(), providerProxy(new PersonSettingListener() {
            @Override
            public void start() {
                showDialog();
            }

            @Override
            public void finish() {
                dismissDialog();
            }

            @Override
            public void success(String key, boolean isChecked) {
                ToastUtils.showToast(getActivity(), getResources().getString(R.string.setting_success), true);
            }

            @Override
            public void failed(String key, boolean isChecked, String error) {
                ToastUtils.showToast(getActivity(), error, false);
                // On failure the box is set to the isChecked value the provider reports back with
                // the error.
                checkBox.setChecked(isChecked);
            }
        }));
    }

    /**
     * The Lazy returns the same dialog on every get(), so dismissDialog closes the one showDialog
     * opened.
     */
    private void showDialog() {
        loadingFragment.get().show(getFragmentManager(), "loadingDialogFragment");
    }

    private void dismissDialog() {
        loadingFragment.get().dismissAllowingStateLoss();
    }
}
