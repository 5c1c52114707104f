/*
 * Screen that collects an IMEI, a four-character code and an 18-character driver license, checks
 * them locally, then hands them to the injected BindDeviceProvider. onCreateView inflates the
 * layout, sets up the title bar, binds the views and shrinks the tail of two hints. The finish
 * button runs checkImeiCode and, when it passes, sends the request with this fragment as listener.
 * requestStart and requestFinish show and hide the loading dialog, failed toasts the error text,
 * and bindImeiSuccess toasts and adds the next fragment. onDestroyView unbinds the views.
 */
package com.quameren.zhicheng.zc1main.fragment;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quameren.zhicheng.R;
import com.quameren.zhicheng.zc1main.abs.AbsFragment;
import com.quameren.zhicheng.zc1main.component.FragmentComponent;
import com.quameren.zhicheng.zc3provider.BindDeviceProvider;
import com.quameren.zhicheng.zc3provider.listener.BindImeiListener;
import com.quameren.zhicheng.zc52view.dialog.LoadingDialogFragment;
import com.quameren.zhicheng.zc53common.utils.TitleUtils;
import com.quameren.zhicheng.zc53common.utils.ToastUtils;

import javax.inject.Inject;

public class BindImeiFragment extends AbsFragment implements BindImeiListener {
    @Bind(R.id.etImei)
    EditText etImei;
    @Bind(R.id.etCode)
    EditText etCode;
    @Bind(R.id.etBindDriverLicense)
    EditText etDriverLicense;

    @Inject
    BindDeviceProvider bindDeviceProvider;
    @Inject
    LoadingDialogFragment loadingFragment;

    @Override
    protected void inject(FragmentComponent component) {
        component.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_bind_imei, container, false);

        TitleUtils.initTitle(view, getString(R.string.bind_zhicheng), R.color.purple);
        TitleUtils.initTitleLeft(view, TitleUtils.titleBack(getContext()));
        // Binding must come before the hint code below, which reads etDriverLicense and etCode.
        ButterKnife.bind(BindImeiFragment.this, view);

        SpannableStringBuilder licenseHint = new SpannableStringBuilder(etDriverLicense.getHint());
        AbsoluteSizeSpan licenseHintSpan = new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.font_hint_small));
        // Characters from index 3 to the end are drawn at the small hint size while the first
        // three keep the default size; the hint must be at least 3 characters long or setSpan
        // throws.
        licenseHint.setSpan(licenseHintSpan, 3, licenseHint.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        etDriverLicense.setHint(licenseHint);

        SpannableStringBuilder codeHint = new SpannableStringBuilder(etCode.getHint());
        AbsoluteSizeSpan codeHintSpan = new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.font_hint_small));
        // Same pattern as the license hint, but the small size starts at index 5, so this hint
        // needs at least 5 characters.
        codeHint.setSpan(codeHintSpan, 5, codeHint.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        etCode.setHint(codeHint);

        return view;
    }

    /**
     * Returns true only if all three values pass. Emptiness of each value is checked before any
     * length, and only the first failure is toasted. Example: a license of 18 characters, an IMEI
     * of 14 and an empty code reports the empty code, not the short IMEI. Lengths count chars and
     * the content is not checked.
     */
    private boolean checkImeiCode(String driverLicenseStr, String imeiStr, String codeStr) {
        boolean verified = false;
        if (TextUtils.isEmpty(driverLicenseStr)) {
            ToastUtils.showToast(getActivity(), R.string.driver_license_is_null, false);
        } else if (TextUtils.isEmpty(imeiStr)) {
            ToastUtils.showToast(getActivity(), R.string.imei_number_is_null, false);
        } else if (TextUtils.isEmpty(codeStr)) {
            ToastUtils.showToast(getActivity(), R.string.code_number_is_null, false);
        } else if (driverLicenseStr.length() != 18) {
            ToastUtils.showToast(getActivity(), R.string.driver_license_format_error, false);
        } else if (imeiStr.length() != 15) {
            ToastUtils.showToast(getActivity(), R.string.imei_number_format_error, false);
        } else if (codeStr.length() != 4) {
            ToastUtils.showToast(getActivity(), R.string.code_number_format_error, false);
        } else {
            verified = true;
        }
        return verified;
    }

    private void showDialog() {
        loadingFragment.show(getFragmentManager(), "loadingDialogFragment");
    }

    private void dismissDialog() {
        loadingFragment.dismissAllowingStateLoss();
    }

    private void gotoCarBrandFragment() {
        // Adds rather than replaces, so this fragment stays beneath the new one in containerId.
        getFragmentManager().beginTransaction().add(containerId, CarBrandsFragment.getInstance()).commit();
    }

    @OnClick(R.id.ivTitleBack)
    @Override
    protected void goBack() {
        getActivity().finish();
    }


    @OnClick(R.id.btnBindImeiFinish)
    public void btnBindImeiFinish() {

        // Text is read as entered, without trimming, so spaces count toward the length checks.
        String imei = etImei.getText().toString();
        String code = etCode.getText().toString();
        String driverLicense = etDriverLicense.getText().toString();
        if (checkImeiCode(driverLicense, imei, code)) {
            dismissKeyboard();
            // Only reached after validation; the request's progress and outcome come back through
            // the BindImeiListener methods below.
            bindDeviceProvider.sendBindImeiRequest(imei, code, driverLicense, providerProxy(this));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(BindImeiFragment.this);
    }

    @Override
    public void requestStart() {
        showDialog();
    }

    @Override
    public void requestFinish() {
        dismissDialog();
    }

    @Override
    public void failed(String errorStr) {
        ToastUtils.showToast(getActivity(), errorStr, false);
    }

    @Override
    public void bindImeiSuccess() {
        ToastUtils.showToast(getActivity(), R.string.bind_success, true);
        gotoCarBrandFragment();
    }

}
