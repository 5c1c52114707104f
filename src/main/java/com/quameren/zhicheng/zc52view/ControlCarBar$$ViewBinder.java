/*
 * Connects the bar's child views to its package-visible fields by resource id, and later releases
 * them. bind looks up each view under the given source, casts it to the field's type and assigns
 * it. The three warning and four option text views are gathered into ordered lists rather than
 * separate fields. unbind sets the same twelve fields back to null so the target no longer holds
 * its views.
 */
package com.quameren.zhicheng.zc52view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quameren.zhicheng.R;

public class ControlCarBar$$ViewBinder<T extends ControlCarBar> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One reused local holds each looked-up view until it is cast and stored.
        View view;
        // Each lookup is required: if the id is absent under the source, the lookup fails, and the
        // quoted text names the field in that error.
        view = finder.findRequiredView(source, R.id.tvCCBarLoad, "field 'tvCCBarLoad'");
        target.tvCCBarLoad = finder.castView(view, R.id.tvCCBarLoad, "field 'tvCCBarLoad'");
        // The id is cpbCCBarLoad but the field is cpCCBarLoad; the quoted name follows the field,
        // not the id.
        view = finder.findRequiredView(source, R.id.cpbCCBarLoad, "field 'cpCCBarLoad'");
        target.cpCCBarLoad = finder.castView(view, R.id.cpbCCBarLoad, "field 'cpCCBarLoad'");
        view = finder.findRequiredView(source, R.id.flCCBarLoad, "field 'flCCBarLoad'");
        target.flCCBarLoad = finder.castView(view, R.id.flCCBarLoad, "field 'flCCBarLoad'");
        view = finder.findRequiredView(source, R.id.llCCBarTips, "field 'llCCBarTips'");
        target.llCCBarTips = finder.castView(view, R.id.llCCBarTips, "field 'llCCBarTips'");
        view = finder.findRequiredView(source, R.id.ivCCBarTips, "field 'ivCCBarTips'");
        target.ivCCBarTips = finder.castView(view, R.id.ivCCBarTips, "field 'ivCCBarTips'");
        view = finder.findRequiredView(source, R.id.tvCCBarTips, "field 'tvCCBarTips'");
        target.tvCCBarTips = finder.castView(view, R.id.tvCCBarTips, "field 'tvCCBarTips'");
        view = finder.findRequiredView(source, R.id.rlCCBarState, "field 'rlCCBarState'");
        target.rlCCBarState = finder.castView(view, R.id.rlCCBarState, "field 'rlCCBarState'");
        view = finder.findRequiredView(source, R.id.llCCBarWarn, "field 'llCCBarWarn'");
        target.llCCBarWarn = finder.castView(view, R.id.llCCBarWarn, "field 'llCCBarWarn'");
        view = finder.findRequiredView(source, R.id.llCCBarOpt, "field 'llCCBarOpt'");
        target.llCCBarOpt = finder.castView(view, R.id.llCCBarOpt, "field 'llCCBarOpt'");
        view = finder.findRequiredView(source, R.id.tvCCBarState, "field 'tvCCBarState'");
        target.tvCCBarState = finder.castView(view, R.id.tvCCBarState, "field 'tvCCBarState'");
        // List order follows argument order, so Warn1 is index 0 and Warn3 is index 2;
        // showWarnState maps list entries to views by this index.
        target.tvWarns = ButterKnife.Finder.listOf(
                finder.<TextView>findRequiredView(source, R.id.tvCCBarWarn1, "field 'tvWarns'"),
                finder.<TextView>findRequiredView(source, R.id.tvCCBarWarn2, "field 'tvWarns'"),
                finder.<TextView>findRequiredView(source, R.id.tvCCBarWarn3, "field 'tvWarns'"));
        // Four option views, Opt1 to Opt4 at indexes 0 to 3; showOptState fills them in this
        // order.
        target.tvOpts = ButterKnife.Finder.listOf(
                finder.<TextView>findRequiredView(source, R.id.tvCCBarOpt1, "field 'tvOpts'"),
                finder.<TextView>findRequiredView(source, R.id.tvCCBarOpt2, "field 'tvOpts'"),
                finder.<TextView>findRequiredView(source, R.id.tvCCBarOpt3, "field 'tvOpts'"),
                finder.<TextView>findRequiredView(source, R.id.tvCCBarOpt4, "field 'tvOpts'"));
    }

    @Override
    public void unbind(T target) {
        // Once these are null, any bar method that touches these fields would throw a
        // NullPointerException, so none may run after unbind.
        target.tvCCBarLoad = null;
        target.cpCCBarLoad = null;
        target.flCCBarLoad = null;
        target.llCCBarTips = null;
        target.ivCCBarTips = null;
        target.tvCCBarTips = null;
        target.rlCCBarState = null;
        target.llCCBarWarn = null;
        target.llCCBarOpt = null;
        target.tvCCBarState = null;
        target.tvWarns = null;
        target.tvOpts = null;
    }
}
