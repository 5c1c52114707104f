/*
 * Lets the user edit one car attribute (plate, VIN or engine number), chosen by the integer tag in
 * the arguments, and saves it through CarInfoProvider. onCreate reads tag and the current value.
 * onCreateView sets the title and inflates one of two view stubs. onActivityCreated moves the
 * province spinner to the stored prefix when the plate stub is shown. On save, setCarInfo
 * validates the text for that tag and sends it, showing a loading dialog while the request runs.
 * On success it reports the new value to the registered callback and leaves the screen.
 */
package com.quameren.zhicheng.zc1main.fragment;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quameren.zhicheng.R;
import com.quameren.zhicheng.zc1main.abs.AbsFragment;
import com.quameren.zhicheng.zc1main.component.FragmentComponent;
import com.quameren.zhicheng.zc3provider.CarInfoProvider;
import com.quameren.zhicheng.zc3provider.listener.CarInfoSetListener;
import com.quameren.zhicheng.zc52view.dialog.LoadingDialogFragment;
import com.quameren.zhicheng.zc53common.utils.TitleUtils;
import com.quameren.zhicheng.zc53common.utils.ToastUtils;

import dagger.Lazy;

import javax.inject.Inject;

public class EditCarInfoFragment extends AbsFragment {
    @Bind(R.id.vsECI)
    ViewStub vsECI;
    @Bind(R.id.vsECILicense)
    ViewStub vsECILicense;

    /**
     * Compared against the CarInfoFragment edit constants; any other value leaves both stubs
     * uninflated and the title null.
     */
    private int tag;
    private EditText etEditInfo;
    private String editInfo = "";
    /**
     * Single-character plate prefix. It is set from the first character of an existing value and
     * then from each spinner pick, and it is prepended to the typed text on save.
     */
    private String licenseProvince = "";
    private Spinner spinnerProvince;
    private ArrayAdapter provinceAdapter;

    private EditCarInfoCallback mEditCarInfoCallback;

    @Inject
    Lazy<LoadingDialogFragment> loadingFragment;
    @Inject
    CarInfoProvider carInfoProvider;

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // Missing keys leave tag at 0 and set editInfo to null, since Bundle getters return
            // those defaults.
            tag = bundle.getInt("tag");
            editInfo = bundle.getString("editInfo");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_edit_car_info, container, false);

        String title = null;
        if (tag == CarInfoFragment.EDIT_CAR_LICENSE) {
            title = getString(R.string.car_license_input);
        } else if (tag == CarInfoFragment.EDIT_CAR_VIN) {
            title = getString(R.string.car_vin_input);
        } else if (tag == CarInfoFragment.EDIT_ENGINE_NUM) {
            title = getString(R.string.car_ein_input);
        }
        TitleUtils.initTitle(view, title, R.color.purple);
        TitleUtils.initTitleLeft(view, TitleUtils.titleBack(getContext()));
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // spinnerProvince is set only when the plate stub was inflated, so this step is skipped
        // for VIN and engine number.
        if (spinnerProvince != null) {
            String[] provinceArray = carInfoProvider.getCarLicenseProvince();
            // If licenseProvince is not in the provider's list, findArrayIndex gives 0 and the
            // first province is selected.
            spinnerProvince.setSelection(findArrayIndex(provinceArray, licenseProvince));
        }
    }

    /**
     * Linear search that returns the first index whose entry equals value, or 0 on no match, so a
     * miss looks like a match at the start. value must not be null because equals is called on it.
     */
    private int findArrayIndex(String[] array, String value) {
        for (int i = 0; i < array.length; i++) {
            if (value.equals(array[i])) {
                return i;
            }
        }
        return 0;
    }


    private void initView() {

        if (tag == CarInfoFragment.EDIT_CAR_LICENSE) {
            showCarLicenseViewStub();
        } else if (tag == CarInfoFragment.EDIT_CAR_VIN || tag == CarInfoFragment.EDIT_ENGINE_NUM) {
            showCarInfoViewStub();
        }
    }

    private void showCarLicenseViewStub() {
        // A ViewStub can be inflated only once, so this must run a single time per view creation.
        View carLicenseView = vsECILicense.inflate();

        etEditInfo = ButterKnife.findById(carLicenseView, R.id.et_edit_info);
        provinceAdapter = ArrayAdapter.createFromResource(getActivity(), R.array.license_province, R.layout.tv_spinner_item);
        provinceAdapter.setDropDownViewResource(R.layout.tv_spinner_dropdown_item);
        spinnerProvince = ButterKnife.findById(carLicenseView, R.id.spinner_province);
        spinnerProvince.setAdapter(provinceAdapter);
        // Each selection overwrites licenseProvince with the chosen item's text, so the spinner
        // decides the prefix used on save.
        spinnerProvince.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position >= 0 && position <= provinceAdapter.getCount() - 1) {
                    licenseProvince = provinceAdapter.getItem(position).toString();

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // An existing plate is split at its first character: "X12345" gives licenseProvince "X"
        // and puts "12345" in the text box.
        if (!TextUtils.isEmpty(editInfo)) {
            licenseProvince = editInfo.substring(0, 1);
            etEditInfo.setText(editInfo.substring(1));
        }
    }

    private void showCarInfoViewStub() {
        View carInfoView = vsECI.inflate();
        etEditInfo = ButterKnife.findById(carInfoView, R.id.et_edit_info);
        if (tag == CarInfoFragment.EDIT_CAR_VIN) {
            // The filters cap typing at 17 characters for a VIN and 20 for an engine number;
            // verifyCarVin still demands exactly 17.
            etEditInfo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(17)});
        } else if (tag == CarInfoFragment.EDIT_ENGINE_NUM) {
            etEditInfo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        }
        etEditInfo.setText(editInfo);
    }

    @Override
    @OnClick(R.id.ivTitleBack)
    protected void goBack() {
        dismissKeyboard();
        super.goBack();
    }

    @OnClick(R.id.btnECISave)
    public void setCarInfo() {
        String type = "";
        String info = etEditInfo.getText().toString().trim();
        String editInfo = "";
        switch (tag) {
            case CarInfoFragment.EDIT_CAR_LICENSE:
                if (verifyCarLicense(info)) {
                    type = "car_license";
                    // The plate sent is prefix plus typed text. With prefix "X", input "12345"
                    // (length 5) fails the check, while "123456" passes and "X123456" is sent.
                    editInfo = licenseProvince + info;
                } else {
                    return;
                }
                break;
            case CarInfoFragment.EDIT_CAR_VIN:
                if (verifyCarVin(info)) {
                    editInfo = info;
                    type = "vin";
                } else {
                    return;
                }
                break;
            case CarInfoFragment.EDIT_ENGINE_NUM:
                if (verifyEngineNum(info)) {
                    editInfo = info;
                    type = "engine_num";
                } else {
                    return;
                }

                break;
            default:
                return;
        }

        // The listener goes through providerProxy from AbsFragment before reaching the provider.
        // Its four callbacks drive the loading dialog, the error toast and the exit path.
        carInfoProvider.setCarInfo(type, editInfo, providerProxy(new CarInfoSetListener() {
            @Override
            public void requestStart() {
                showDialog();
            }

            @Override
            public void requestFinish() {
                dismissDialog();
            }

            @Override
            public void setCarInfoFailed(String type, String info, String error) {
                ToastUtils.showToast(getActivity(), error, false);
            }

            @Override
            public void setCarInfoSuccess(String type, String info) {
                // The callback receives the info value handed back by the provider, and the screen
                // closes whether or not a callback is registered.
                if (mEditCarInfoCallback != null) {
                    mEditCarInfoCallback.onEditCarInfo(tag, info);
                }
                goBack();
            }
        }));
    }

    /**
     * Checks the plate text without its prefix. Empty text gives one toast, fewer than 6
     * characters another, and 6 or more passes.
     */
    private boolean verifyCarLicense(String license) {
        boolean verified = false;
        if (TextUtils.isEmpty(license)) {
            ToastUtils.showToast(getActivity(), getString(R.string.car_license_is_not_null), false);
        } else if (license.length() < 6) {
            ToastUtils.showToast(getActivity(), getString(R.string.car_license_is_not_available), false);
        } else {
            verified = true;
        }
        return verified;
    }

    /**
     * A VIN must be exactly 17 characters; 16 characters, for example, shows the not-available
     * toast and returns false.
     */
    private boolean verifyCarVin(String vin) {
        boolean verified = false;
        if (TextUtils.isEmpty(vin)) {
            ToastUtils.showToast(getActivity(), getResources().getString(R.string.car_vin_is_not_null), false);
        } else if (vin.length() != 17) {
            ToastUtils.showToast(getActivity(), getResources().getString(R.string.car_vin_is_not_available), false);
        } else {
            verified = true;
        }
        return verified;
    }

    /**
     * An engine number needs at least 5 characters; the input filter limits it to 20.
     */
    private boolean verifyEngineNum(String engineNum) {
        boolean verified = false;
        if (TextUtils.isEmpty(engineNum)) {
            ToastUtils.showToast(getActivity(), getResources().getString(R.string.car_ein_is_not_null), false);
        } else if (engineNum.length() < 5) {
            ToastUtils.showToast(getActivity(), getResources().getString(R.string.car_ein_is_not_available), false);
        } else {
            verified = true;
        }
        return verified;
    }

    /**
     * loadingFragment is a Dagger Lazy, so show and dismiss act on the same cached dialog once it
     * has been created.
     */
    private void showDialog() {
        loadingFragment.get().show(getFragmentManager(), "loadingDialogFragment");
    }

    private void dismissDialog() {
        loadingFragment.get().dismissAllowingStateLoss();
    }

    /**
     * Holds a single callback; a new call replaces the previous one, and null turns notification
     * off.
     */
    public void setOnEditCarInfoCallback(EditCarInfoCallback callback){
        mEditCarInfoCallback = callback;
    }

    public interface EditCarInfoCallback {
        // tag: 0:车牌号 1:车机识别号(VIN) 2: 发动机号
        public void onEditCarInfo(int tag, String value);
    }

}
