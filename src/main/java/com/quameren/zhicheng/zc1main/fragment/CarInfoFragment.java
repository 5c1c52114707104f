/*
 * Shows and edits car details for the bound device. Once the activity exists, it writes the device
 * IMEI and asks CarInfoProvider for the car record, with a loading dialog up while the request
 * runs. Tapping the purchase-date row opens a date picker; the chosen date is checked against
 * today and then saved through the provider. Tapping the plate, VIN or engine-number row pushes an
 * EditCarInfoFragment, whose callback writes the new text back. Tapping the model row pushes
 * CarBrandsFragment, and a later CarTypeEvent on the EventBus sets the model name.
 */
package com.quameren.zhicheng.zc1main.fragment;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quameren.zhicheng.R;
import com.quameren.zhicheng.zc1main.abs.AbsFragment;
import com.quameren.zhicheng.zc1main.component.FragmentComponent;
import com.quameren.zhicheng.zc3provider.BindDeviceProvider;
import com.quameren.zhicheng.zc3provider.CarInfoProvider;
import com.quameren.zhicheng.zc3provider.listener.CarInfoGetListener;
import com.quameren.zhicheng.zc3provider.listener.CarInfoSetListener;
import com.quameren.zhicheng.zc51model.CarInfo;
import com.quameren.zhicheng.zc51model.event.CarTypeEvent;
import com.quameren.zhicheng.zc52view.dialog.LoadingDialogFragment;
import com.quameren.zhicheng.zc53common.utils.DateUtils;
import com.quameren.zhicheng.zc53common.utils.TitleUtils;
import com.quameren.zhicheng.zc53common.utils.ToastUtils;

import dagger.Lazy;

import de.greenrobot.event.EventBus;

import java.util.Locale;

import javax.inject.Inject;

public class CarInfoFragment extends AbsFragment {

    /**
     * Tags passed to EditCarInfoFragment under the "tag" key and switched on in its callback to
     * pick which row to update.
     */
    public static final int EDIT_CAR_LICENSE = 0;
    public static final int EDIT_CAR_VIN = 1;
    public static final int EDIT_ENGINE_NUM = 2;

    /**
     * Lazy, so the dialog is only created on first use; every get() returns the same instance, so
     * showDialog and dismissDialog act on one dialog.
     */
    @Inject
    Lazy<LoadingDialogFragment> loadingFragment;
    @Inject
    CarInfoProvider carInfoProvider;
    @Inject
    BindDeviceProvider bindDeviceProvider;

    @Bind(R.id.tvCIDevImei)
    TextView tvCIDevImei;
    @Bind(R.id.tvCICarModel)
    TextView tvCICarModel;
    @Bind(R.id.tvCICarLicense)
    TextView tvCICarLicense;
    @Bind(R.id.tvCICarVin)
    TextView tvCICarVin;
    @Bind(R.id.tvCIEngineNum)
    TextView tvCIEngineNum;
    @Bind(R.id.tvCIPurchaseDate)
    TextView tvCIPurchaseDate;

    @Inject
    public CarInfoFragment(){}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the whole fragment lifetime, so onEvent still receives CarTypeEvent while
        // a pushed fragment sits on top of this one.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the register call in onCreate; without it the default bus would keep a
        // reference to this fragment after destruction.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_car_info, container, false);
        TitleUtils.initTitle(root, getString(R.string.favorite_car_info), R.color.purple);
        TitleUtils.initTitleLeft(root, TitleUtils.titleBack(getContext()));
        // Binding must follow inflation and come before any view field is used; the title setup
        // works on root directly and does not depend on it.
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view fields are bound by this point, so the IMEI can be written before the car
        // request starts.
        tvCIDevImei.setText(bindDeviceProvider.getDeviceImei());
        initCarInfo();
    }

    @OnClick(R.id.ivTitleBack)
    @Override
    protected void goBack() {
        super.goBack();
    }

    private void initCarInfo(){
        // The listener is passed through providerProxy before reaching the provider. requestStart
        // and requestFinish bracket the call with the loading dialog, and a failure shows the
        // error text as a toast.
        carInfoProvider.getCarInfo(providerProxy(new CarInfoGetListener() {
            @Override
            public void getCarInfoSuccess(CarInfo carInfo) {
                showCarInfo(carInfo);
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
        }));
    }

    private void showCarInfo(CarInfo carInfo){
        // The model name is set only when a model is present; otherwise the row keeps its current
        // text. The other four fields are set as given.
        if(carInfo.mCarModel != null){
            tvCICarModel.setText(carInfo.mCarModel.modelName);
        }
        tvCICarLicense.setText(carInfo.licensePlate);
        tvCICarVin.setText(carInfo.vin);
        tvCIEngineNum.setText(carInfo.ein);
        tvCIPurchaseDate.setText(carInfo.boughtDate);
    }

    @OnClick(R.id.llCIPurchaseDate)
    public void showDateDialog() {
        DatePicker datePicker = new DatePicker(getActivity());
        // Hides the calendar part of the picker.
        datePicker.setCalendarViewShown(false);
        new AlertDialog.Builder(getActivity())
                .setView(datePicker)
                .setPositiveButton(getResources().getString(R.string.confirm),
                        (dialog, which) -> {
                            // DatePicker months run 0 to 11, hence the +1. %02d pads month and day
                            // to two digits (month index 2 becomes "03"), giving the yyyy-MM-dd
                            // shape that setPurchaseDate compares as text.
                            String date = String.format(Locale.getDefault(), "%d-%02d-%02d", datePicker.getYear(), datePicker.getMonth() + 1, datePicker.getDayOfMonth());
                            setPurchaseDate(date);
                        }).setNegativeButton(getResources().getString(R.string.cancel), (dialog, which) -> {
        }).show();
    }

    private void setPurchaseDate(String buyDate){
        // Both strings are zero-padded yyyy-MM-dd, so comparing them as text orders them by date.
        // A result below zero means the chosen day is after today, and that choice is refused with
        // a toast; today itself is accepted.
        if(DateUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd").compareTo(buyDate) < 0){
            ToastUtils.showToast(getActivity(), getString(R.string.date_is_not_available), false);
        } else {
            // Saved under the "purchase_date" key. The row changes only on success, using the
            // value reported back, so a failed save leaves the old date showing.
            carInfoProvider.setCarInfo("purchase_date",buyDate,providerProxy(new CarInfoSetListener() {
                @Override
                public void requestStart() {
                    showDialog();
                }

                @Override
                public void requestFinish() {
                    dismissDialog();
                }

                @Override
                public void setCarInfoFailed(String type, String value,String errorStr) {
                    ToastUtils.showToast(getActivity(), errorStr, false);
                }

                @Override
                public void setCarInfoSuccess(String type, String value) {
                    tvCIPurchaseDate.setText(value);
                }
            }));
        }
    }

    private void showDialog(){
        // Shown under a fixed tag on this fragment's manager; the same lazy instance is reused for
        // every request.
        loadingFragment.get().show(getFragmentManager(), "loadingDialogFragment");
    }

    private void dismissDialog(){
        // Allowing state loss lets a request that finishes after the activity saved its state
        // still close the dialog without throwing.
        loadingFragment.get().dismissAllowingStateLoss();
    }

    @OnClick({R.id.llCICarLicense, R.id.llCICarVin, R.id.llCIEngineNum})
    public void editCarInfo(View view) {
        // Each row's current text becomes the starting value for the edit screen, paired with the
        // matching tag constant; any other id does nothing.
        switch (view.getId()) {
            case R.id.llCICarLicense:
                // 跳转到车辆信息编辑界面
                String editLicense = tvCICarLicense.getText().toString();
                jumpEditCarInfoFragment(editLicense, EDIT_CAR_LICENSE);
                break;
            case R.id.llCICarVin:
                // 跳转到车辆信息编辑界面
                String editVin = tvCICarVin.getText().toString();
                jumpEditCarInfoFragment(editVin, EDIT_CAR_VIN);
                break;
            case R.id.llCIEngineNum:
                // 跳转到车辆信息编辑界面
                String editEN = tvCIEngineNum.getText().toString();
                jumpEditCarInfoFragment(editEN, EDIT_ENGINE_NUM);
                break;
        }
    }

    /**
     * 跳转到编辑我的车辆信息界面(车牌、车架号或发动机号)
     *
     * @param editInfo 当前车辆信息
     * @param tag      区别车牌/车架号/发动机号
     */
    private void jumpEditCarInfoFragment(String editInfo, final int tag) {
        // The arguments carry the current value under "editInfo" and the row tag under "tag".
        EditCarInfoFragment editCarInfoFragment = new EditCarInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("editInfo", editInfo);
        bundle.putInt("tag", tag);
        editCarInfoFragment.setArguments(bundle);
        // The callback switches on the tag this call was made with and writes newInfo into that
        // row.
        editCarInfoFragment.setOnEditCarInfoCallback((int editedTag, String newInfo) -> {
            switch (tag) {
                case EDIT_CAR_LICENSE:
                    tvCICarLicense.setText(newInfo);
                    break;
                case EDIT_CAR_VIN:
                    tvCICarVin.setText(newInfo);
                    break;
                case EDIT_ENGINE_NUM:
                    tvCIEngineNum.setText(newInfo);
                    break;
            }
        });
        jumpFragment(editCarInfoFragment);
    }

    private void jumpFragment(Fragment fragment){
        // add keeps this fragment and its views beneath the new one. The back-stack entry named
        // after this class lets Back pop the new fragment and show this one again; containerId
        // comes from the base class.
        getFragmentManager().beginTransaction()
                .add(containerId, fragment)
                .addToBackStack(CarInfoFragment.class.toString())
                .commit();
    }

    @OnClick(R.id.llCICarModel)
    public void jumpCarBrandFragment() {
        // Passes this class's name string to CarBrandsFragment.getInstance; it is the same string
        // used as the back-stack name.
        jumpFragment(CarBrandsFragment.getInstance(CarInfoFragment.class.toString()));
    }

    /**
     * While this fragment is registered, EventBus calls this method for each posted CarTypeEvent,
     * and the model row takes the event's modelName.
     */
    public void onEvent(CarTypeEvent event){
        tvCICarModel.setText(event.modelName);
    }


}
