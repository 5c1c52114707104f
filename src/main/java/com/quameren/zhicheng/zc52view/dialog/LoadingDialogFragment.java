/*
 * Shows a titleless, transparent-backed dialog whose icon spins from the moment its view is
 * created. onCreateView styles the dialog window, inflates the layout, binds ivDialogLoading
 * through ButterKnife and starts the rotation. onDestroyView releases the binding.
 */
package com.quameren.zhicheng.zc52view.dialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quameren.zhicheng.R;

// 网络请求时的加载框，图标一直旋转
public class LoadingDialogFragment extends DialogFragment {

    @Bind(R.id.ivDialogLoading)
    ImageView ivDialogLoading;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title feature has to be requested before the dialog receives its content, which
        // DialogFragment sets only after onCreateView returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(R.color.transparent);
        // Touches outside do not close it; whether the dialog is cancelable is left unchanged
        // here.
        getDialog().setCanceledOnTouchOutside(false);

        View view = inflater.inflate(R.layout.layout_dialog_loading, container);
        ButterKnife.bind(this, view);
        ivDialogLoading.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.clockwise_rotation));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // 同一个实例不要show第二次
        if (!isAdded() && !isVisible() && !isRemoving())
            super.show(manager, tag);
    }
}
