/*
 * Lets the user toggle account settings and open a find-car settings screen. Once the activity is
 * created, three checkboxes are set from PersonSettingProvider. Each click sends the box's new
 * state to the provider with a listener wrapped by providerProxy. That listener shows a loading
 * dialog on start, hides it on finish and shows a toast with the outcome. On failure it also sets
 * the box to the state the listener reports. The loading dialog is created lazily and reused by
 * every request.
 */
package com.quameren.zhicheng.zc1main.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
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

public class PersonSettingFragment extends AbsFragment {

    @Inject
    PersonSettingProvider personSettingProvider;
    /**
     * Injected once per fragment, so each JumpFindCarSetting call adds this same instance.
     */
    @Inject
    FindCarSettingFragment findCarSettingFragment;
    /**
     * Lazy puts off creating the dialog until showDialog or dismissDialog first calls get(), and
     * later calls return that same dialog.
     */
    @Inject
    Lazy<LoadingDialogFragment> loadingFragment;
    
    @Bind(R.id.cbAlert)
    CheckBox cbAlert;
    @Bind(R.id.cbUpWindow)
    CheckBox cbUpWindow;
    @Bind(R.id.cbAutoLock)
    CheckBox cbAutoLock;
    @Bind(R.id.cbControlAutoRefresh)
    CheckBox cbControlAutoRefresh;

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_person_setting, container, false);
        TitleUtils.initTitle(rootView, getString(R.string.person_setting), R.color.purple);
        TitleUtils.initTitleLeft(rootView, TitleUtils.titleBack(getContext()));

        ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Views are bound in onCreateView, which runs earlier, so initState can use the checkboxes
        // here.
        initState();
    }

    private void initState() {
        // Only these three boxes are set from stored settings; cbControlAutoRefresh is left as the
        // layout defines it.
        cbAlert.setChecked(personSettingProvider.getPersonSetting(PersonSettingProvider.TYPE_BURGLAR_ALARM_INFO)); //防盗报警推送
        cbUpWindow.setChecked(personSettingProvider.getPersonSetting(PersonSettingProvider.TYPE_UP_WINDOW));
        cbAutoLock.setChecked(personSettingProvider.getPersonSetting(PersonSettingProvider.TYPE_AUTO_LOCK));
    }

    @Override
    @OnClick(R.id.ivTitleBack)
    protected void goBack() {
        super.goBack();
    }

    @OnClick(R.id.tvFindCar)
    protected void JumpFindCarSetting() {
        // The find-car screen is added on top of this one, not put in its place, in containerId.
        // The back-stack entry lets back navigation remove it again.
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.add(containerId, findCarSettingFragment)
                .addToBackStack(PersonSettingFragment.class.toString())
                .commit();
    }

    @OnClick(R.id.cbAlert)
    public void updateBurglarAlarm(final CheckBox checkBox) {
        // The box has already toggled by the time the click is handled, so isChecked() is the
        // newly requested value.
        personSettingProvider.syncBurglarAlarmInfo(checkBox.isChecked(), providerProxy(new PersonSettingListener() {
            @Override
            public void start() {
                showDialog();
            }

            @Override
            public void finish() {
                dismissDialog();
            }

            @Override
            public void success(String type, boolean isChecked) {
                ToastUtils.showToast(getActivity(), getString(R.string.setting_success), true);
            }

            @Override
            public void failed(String type, boolean isChecked, String errorMsg) {
                ToastUtils.showToast(getActivity(), errorMsg, false);
                // The box is only changed if it differs from the value failed passes back. For
                // example, if the box is now checked and failed reports false, the box becomes
                // unchecked.
                if (checkBox.isChecked() != isChecked) checkBox.setChecked(isChecked);
            }
        }));
    }

    @OnClick({R.id.cbUpWindow, R.id.cbAutoLock})
    public void updateSettings(final CheckBox checkBox) {
        String type;
        // The view id picks the setting type; any other id returns without sending a request.
        switch (checkBox.getId()) {
            case R.id.cbUpWindow:
                type = PersonSettingProvider.TYPE_UP_WINDOW;
                break;
            case R.id.cbAutoLock:
                type = PersonSettingProvider.TYPE_AUTO_LOCK;
                break;
            default:
                return;
        }

        // This follows the same listener flow as updateBurglarAlarm, but goes through
        // syncPersonSetting with the chosen type.
        personSettingProvider.syncPersonSetting(type, checkBox.isChecked(), providerProxy(new PersonSettingListener() {
            @Override
            public void start() {
                showDialog();
            }

            @Override
            public void finish() {
                dismissDialog();
            }

            @Override
            public void success(String type, boolean isChecked) {
                ToastUtils.showToast(getActivity(), getString(R.string.setting_success), true);
            }

            @Override
            public void failed(String type, boolean isChecked, String errorMsg) {
                ToastUtils.showToast(getActivity(), errorMsg, false);
                // On failure the box takes the value the provider reports back, as in
                // updateBurglarAlarm.
                if (checkBox.isChecked() != isChecked) checkBox.setChecked(isChecked);
            }
        }));
    }

    private void showDialog(){
        // The dialog is shown through the fragment manager under a fixed tag.
        loadingFragment.get().show(getFragmentManager(), "loadingDialogFragment");
    }

    private void dismissDialog(){
        // dismissAllowingStateLoss lets finish hide the dialog even after the activity has saved
        // its state, where a plain dismiss would throw.
        loadingFragment.get().dismissAllowingStateLoss();
    }

}
