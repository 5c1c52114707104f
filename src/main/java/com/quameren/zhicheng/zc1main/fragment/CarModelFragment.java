/*
 * Shows the models of the brand whose id arrives in the arguments, fetched from CarTypeProvider
 * once the activity exists, with a lazily created loading dialog around the request. A row tap
 * takes that row's CarModel from the adapter. It then adds a CarStyleFragment over this one,
 * carrying the same brand id and popBackTag.
 */
package com.quameren.zhicheng.zc1main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quameren.zhicheng.R;
import com.quameren.zhicheng.zc1main.abs.AbsFragment;
import com.quameren.zhicheng.zc1main.component.FragmentComponent;
import com.quameren.zhicheng.zc3provider.CarTypeProvider;
import com.quameren.zhicheng.zc3provider.listener.GetCarTypeListener;
import com.quameren.zhicheng.zc51model.CarModel;
import com.quameren.zhicheng.zc52view.adapter.CarModelAdapter;
import com.quameren.zhicheng.zc52view.dialog.LoadingDialogFragment;
import com.quameren.zhicheng.zc53common.utils.TitleUtils;
import com.quameren.zhicheng.zc53common.utils.ToastUtils;

import dagger.Lazy;

import java.util.List;

import javax.inject.Inject;

/**
 * Models of one brand. The brand id and the popBackTag for CarStyleFragment come in the arguments
 * under "brandId" and "popBackTag".
 */
public class CarModelFragment extends AbsFragment {

    @Inject
    Lazy<LoadingDialogFragment> loadingFragment;

    @Inject
    CarTypeProvider mCarTypeProvider;

    @Inject
    CarModelAdapter mCarModelAdapter;

    @Bind(R.id.lvCarModel)
    ListView lvCarModel;

    /**
     * Both are read from the arguments in onCreate and passed on unchanged. Either is null when
     * its key is absent.
     */
    private String brandId;
    private String popBackTag;

    @Inject
    public CarModelFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Expects arguments to be set before the fragment is added. CarBrandFragment sets
        // "brandId" just before adding it.
        Bundle bundle = getArguments();
        brandId = bundle.getString("brandId");
        popBackTag = bundle.getString("popBackTag");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_car_model, container, false);
        TitleUtils.initTitle(rootView, getString(R.string.car_model), R.color.purple);
        TitleUtils.initTitleLeft(rootView, TitleUtils.titleBack(getContext()));
        ButterKnife.bind(this, rootView);
        // The adapter is read at click time, so position indexes whatever list the adapter holds
        // at that moment.
        lvCarModel.setOnItemClickListener((parent, view, position, id) ->
                jumpCarStyleFragment(mCarModelAdapter.getItem(position)));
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
        lvCarModel.setAdapter(mCarModelAdapter);
        // Uses the brandId read in onCreate as the query key. Runs after the adapter is attached,
        // so setList updates a list already on screen.
        initData();
    }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    private void initData() {
        mCarTypeProvider.getCarModel(brandId, providerProxy(new GetCarTypeListener<CarModel>() {
            @Override
            public void success(List<CarModel> list) {
                mCarModelAdapter.setList(list);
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

    private void jumpCarStyleFragment(CarModel carModel) {
        getFragmentManager().beginTransaction()
                .add(containerId, CarStyleFragment.getInstance(popBackTag, brandId, carModel))
                .addToBackStack(CarModelFragment.class.toString())
                .commit();
    }

    private void showDialog() {
        loadingFragment.get().show(getFragmentManager(), "loadingDialogFragment");
    }

    private void dismissDialog() {
        // Allows dismissal even after state was saved, so a request that ends in the background
        // does not throw.
        loadingFragment.get().dismissAllowingStateLoss();
    }

    @OnClick(R.id.ivTitleBack)
    @Override
    protected void goBack() {
        super.goBack();
    }
}
