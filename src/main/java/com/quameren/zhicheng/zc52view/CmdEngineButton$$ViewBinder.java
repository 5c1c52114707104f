/*
 * Binds the five child views of CmdEngineButton (container, label, icon, countdown text and
 * countdown image) through the ButterKnife finder, failing if any id is absent from the inflated
 * layout. unbind nulls all five fields.
 */
package com.quameren.zhicheng.zc52view;

import android.view.View;

import butterknife.ButterKnife;

import com.quameren.zhicheng.R;

public class CmdEngineButton$$ViewBinder<T extends CmdEngineButton> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rlCmdEngine, "field 'rlCmdEngine'");
        target.rlCmdEngine = finder.castView(view, R.id.rlCmdEngine, "field 'rlCmdEngine'");
        view = finder.findRequiredView(source, R.id.tvCmdEngine, "field 'tvCmdEngine'");
        target.tvCmdEngine = finder.castView(view, R.id.tvCmdEngine, "field 'tvCmdEngine'");
        view = finder.findRequiredView(source, R.id.ivCmdEngineIcon, "field 'ivCmdEngineIcon'");
        target.ivCmdEngineIcon = finder.castView(view, R.id.ivCmdEngineIcon, "field 'ivCmdEngineIcon'");
        view = finder.findRequiredView(source, R.id.tvCmdEngineTime, "field 'tvCmdEngineTime'");
        target.tvCmdEngineTime = finder.castView(view, R.id.tvCmdEngineTime, "field 'tvCmdEngineTime'");
        // ivCmdEngineTime is the image CmdEngineButton rotates while its countdown runs.
        view = finder.findRequiredView(source, R.id.ivCmdEngineTime, "field 'ivCmdEngineTime'");
        target.ivCmdEngineTime = finder.castView(view, R.id.ivCmdEngineTime, "field 'ivCmdEngineTime'");
    }

    @Override public void unbind(T target) {
        target.rlCmdEngine = null;
        target.tvCmdEngine = null;
        target.ivCmdEngineIcon = null;
        target.tvCmdEngineTime = null;
        target.ivCmdEngineTime = null;
    }
}
