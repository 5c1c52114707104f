/*
 * Wires a ControlProgressBar's progress bar and marker image to the views in its inflated layout,
 * and clears both references again on unbind.
 */
package com.quameren.zhicheng.zc52view;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.quameren.zhicheng.R;

public class ControlProgressBar$$ViewBinder<T extends ControlProgressBar> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each view must exist under its id; the quoted field name only appears in the error
        // raised when the lookup or the cast fails.
        view = (View) finder.findRequiredView(source, R.id.pbControlProgress, "field 'pbControlProgress'");
        target.pbControlProgress = (ProgressBar) finder.castView(view, R.id.pbControlProgress, "field 'pbControlProgress'");
        view = (View) finder.findRequiredView(source, R.id.ivControlProgress, "field 'ivControlProgress'");
        target.ivControlProgress = (ImageView) finder.castView(view, R.id.ivControlProgress, "field 'ivControlProgress'");
    }

    @Override
    public void unbind(T target) {
        target.pbControlProgress = null;
        target.ivControlProgress = null;
    }
}
