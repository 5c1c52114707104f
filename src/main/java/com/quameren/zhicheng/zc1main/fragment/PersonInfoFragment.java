/*
 * Shows the signed-in user's phone number and, when a device is bound, the driver code, each
 * passed through StringUtils.encodePwdStyle before display. The auth and bound-device providers
 * come from injection, and the views are bound in onCreateView. onActivityCreated then fills the
 * views, so both must already be in place by then. The driver-code row and its divider are hidden
 * whenever no driver code is stored.
 */
package com.quameren.zhicheng.zc1main.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quameren.zhicheng.R;
import com.quameren.zhicheng.zc1main.abs.AbsFragment;
import com.quameren.zhicheng.zc1main.component.FragmentComponent;
import com.quameren.zhicheng.zc3provider.BindDeviceProvider;
import com.quameren.zhicheng.zc3provider.UserAuthProvider;
import com.quameren.zhicheng.zc53common.utils.StringUtils;
import com.quameren.zhicheng.zc53common.utils.TitleUtils;

import javax.inject.Inject;

public class PersonInfoFragment extends AbsFragment {

    @Inject
    UserAuthProvider userAuthProvider;
    @Inject
    BindDeviceProvider bindDeviceProvider;

    @Bind(R.id.tvPIPhone)
    TextView tvPIPhone;
    @Bind(R.id.tvPIDriverCode)
    TextView tvPIDriverCode;
    @Bind(R.id.viewPIDivider)
    View viewPIDivider;
    @Bind(R.id.llPIDivider)
    LinearLayout llPIDivider;

    /**
     * An injectable constructor lets PersonInfoFragment_Factory create the fragment and inject its
     * members in one step.
     */
    @Inject
    public PersonInfoFragment() {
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
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_person_info, container, false);
        TitleUtils.initTitle(rootView, getString(R.string.person_info), R.color.purple);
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
        // This runs after onCreateView, so the bound views are non-null when initView reads them.
        initView();
    }

    private void initView() {
        // The user name fills the phone field, passed through encodePwdStyle with 3 and 4; the
        // driver code below uses 3 and 3.
        tvPIPhone.setText(StringUtils.encodePwdStyle(userAuthProvider.getUserName(), 3, 4));

        String driverCode = bindDeviceProvider.getDriverCode();
        // Null and empty codes both take this branch, hiding the divider and its row and clearing
        // the code text.
        if (TextUtils.isEmpty(driverCode)){
            viewPIDivider.setVisibility(View.GONE);
            llPIDivider.setVisibility(View.GONE);
            tvPIDriverCode.setText("");
        } else {
            // Visibility is set in both branches, so the result does not depend on the layout's
            // default state.
            viewPIDivider.setVisibility(View.VISIBLE);
            llPIDivider.setVisibility(View.VISIBLE);
            tvPIDriverCode.setText(StringUtils.encodePwdStyle(driverCode, 3, 3));
        }
    }

    @Override
    @OnClick(R.id.ivTitleBack)
    protected void goBack() {
        super.goBack();
    }

}
