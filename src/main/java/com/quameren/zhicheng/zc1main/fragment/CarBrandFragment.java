/*
 * Loads the brands from CarTypeProvider once the activity exists, sorts them and fills the
 * adapter, with a lazily created loading dialog around the request. From the sorted list it
 * collects the distinct group letters for the LetterScroller. Dragging the strip shows the letter
 * large and moves the list to that group's first row. A brand tap puts its id into the injected
 * CarModelFragment and adds that fragment over this one.
 */
package com.quameren.zhicheng.zc1main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quameren.zhicheng.R;
import com.quameren.zhicheng.zc1main.abs.AbsFragment;
import com.quameren.zhicheng.zc1main.component.FragmentComponent;
import com.quameren.zhicheng.zc3provider.CarTypeProvider;
import com.quameren.zhicheng.zc3provider.listener.GetCarTypeListener;
import com.quameren.zhicheng.zc51model.CarBrand;
import com.quameren.zhicheng.zc52view.adapter.CarBrandAdapter;
import com.quameren.zhicheng.zc52view.dialog.LoadingDialogFragment;
import com.quameren.zhicheng.zc52view.letter.LetterScroller;
import com.quameren.zhicheng.zc53common.utils.TitleUtils;
import com.quameren.zhicheng.zc53common.utils.ToastUtils;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Brand list grouped by the first letter of the spell, with a letter strip to jump between groups.
 * Tapping a brand opens CarModelFragment for it. No popBackTag is passed on, so setting the
 * style at the end finishes the hosting activity.
 */
public class CarBrandFragment extends AbsFragment {

    @Inject
    CarTypeProvider mCarTypeProvider;

    @Inject
    CarBrandAdapter carBrandAdapter;

    /**
     * Lazy delays creating the dialog until the first request starts. Later get calls return that
     * same instance, so show and dismiss act on one dialog.
     */
    @Inject
    Lazy<LoadingDialogFragment> loadingFragment;

    /**
     * One injected instance serves every brand tap. Its arguments are set just before each add.
     */
    @Inject
    CarModelFragment carModelFragment;

    @Bind(R.id.lvLetter)
    ListView lvLetter;

    @Bind(R.id.tvLetter)
    TextView tvLetter;

    @Bind(R.id.letterScroller)
    LetterScroller letterScroller;

    /**
     * One entry per group, in list order, e.g. {"A", "B", "D"}.
     */
    private String[] letters;

    @Inject
    public CarBrandFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_car_brand, container, false);
        TitleUtils.initTitle(rootView, getString(R.string.car_brand), R.color.purple);
        TitleUtils.initTitleLeft(rootView, TitleUtils.titleBack(getContext()));
        ButterKnife.bind(this, rootView);

        // index is a position in letters, so initLetters must have filled the array. The strip's
        // own string argument is ignored.
        letterScroller.setOnLetterScrollListener((s, index) -> selectLetter(letters[index]));
        // The strip only reports changes, so the big letter is hidden here when the finger lifts.
        letterScroller.setOnTouchListener((v, event) -> {
            // ACTION_CANCEL is handled too, so the letter does not stay on screen when the gesture
            // is taken away from the strip.
            if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                tvLetter.setVisibility(View.GONE);
            }
            // Returning false leaves the event unconsumed, so the strip still handles the touch
            // and reports letters.
            return false;
        });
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
        // The listener is set before the adapter is attached. Only the brand reaches
        // jumpCarModelFragment, and the position is dropped.
        carBrandAdapter.setListener((position, carBrand) -> jumpCarModelFragment(carBrand));
        lvLetter.setAdapter(carBrandAdapter);
        // Runs after binding and adapter setup, because its success callback writes into
        // carBrandAdapter and letterScroller.
        initData();
    }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    private void initData() {
        mCarTypeProvider.getCarBrand(providerProxy(new GetCarTypeListener<CarBrand>() {
            @Override
            public void success(List<CarBrand> list) {
                // Sorting puts each group together, which the adapter's letter headers rely on.
                Collections.sort(list);
                carBrandAdapter.setList(list);
                initLetters(list);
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

    private void initLetters(List<CarBrand> list) {
        List<String> groups = new ArrayList<>();
        for (CarBrand carBrand : list) {
            // getGroup is used as a character code, so for example a group of 66 becomes the
            // string "B". contains keeps only the first occurrence of each letter, so the order
            // follows the sorted list.
            String letter = String.valueOf((char) carBrand.getGroup());
            if (!groups.contains(letter)) {
                groups.add(letter);
            }
        }
        letters = groups.toArray(new String[groups.size()]);
        letterScroller.setLetters(letters);
    }

    private void selectLetter(String letter) {
        tvLetter.setText(letter);
        tvLetter.setVisibility(View.VISIBLE);
        // The adapter is queried with the letter's char. A result of -1 means no row has that
        // section, so the list stays put while the letter is still shown.
        int position = carBrandAdapter.getPositionForSection(letter.charAt(0));
        if (position != -1) {
            lvLetter.setSelection(position);
        }
    }

    private void jumpCarModelFragment(CarBrand carBrand) {
        Bundle bundle = new Bundle();
        // CarModelFragment reads "brandId" in its onCreate, so the key must match there.
        bundle.putString("brandId", carBrand.brandId);
        carModelFragment.setArguments(bundle);
        getFragmentManager().beginTransaction()
                .add(containerId, carModelFragment)
                .addToBackStack(CarBrandFragment.class.toString())
                .commit();
    }

    private void showDialog() {
        loadingFragment.get().show(getFragmentManager(), "loadingDialogFragment");
    }

    private void dismissDialog() {
        // Allows the dismiss even if the request finishes after the fragment's state was saved.
        loadingFragment.get().dismissAllowingStateLoss();
    }

    @OnClick(R.id.ivTitleBack)
    @Override
    protected void goBack() {
        super.goBack();
    }
}
