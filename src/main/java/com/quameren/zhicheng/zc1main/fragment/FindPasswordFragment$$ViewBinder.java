/*
 * Binds a FindPasswordFragment's views for ButterKnife. bind finds the phone field and submit
 * button in the layout, stores them on the target, and attaches click handlers that call
 * submitUserName and goBack; unbind clears the two stored view fields.
 */
package com.quameren.zhicheng.zc1main.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quameren.zhicheng.R;

public class FindPasswordFragment$$ViewBinder<T extends FindPasswordFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the id is absent from the source, and the description string
        // is what that error names.
        view = finder.findRequiredView(source, R.id.etFindPwd, "field 'etFindPwd'");
        target.etFindPwd = finder.castView(view, R.id.etFindPwd, "field 'etFindPwd'");
        view = finder.findRequiredView(source, R.id.btnFindPwd, "field 'btnFindPwd' and method 'submitUserName'");
        target.btnFindPwd = finder.castView(view, R.id.btnFindPwd, "field 'btnFindPwd'");
        // The debouncing listener ignores a burst of rapid taps after the first, so submitUserName
        // is not fired several times by one quick double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submitUserName();
            }
        });
        // The back arrow is looked up only to attach a listener; no field keeps it, so unbind has
        // nothing to clear for it.
        view = finder.findRequiredView(source, R.id.ivTitleBack, "method 'goBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goBack();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the view fields are nulled; the listeners set in bind stay attached to the views.
        target.etFindPwd = null;
        target.btnFindPwd = null;
    }
}
