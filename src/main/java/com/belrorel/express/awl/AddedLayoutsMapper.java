package com.belrorel.express.awl;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ActionDialogBinding;
import app.databinding.ActivityExitBinding;

/**
 * Binds the layouts that screens of the app inflate through data binding but that the first
 * commit's mapper does not list: the exit screen and the permission dialog.
 */
public class AddedLayoutsMapper extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.activity_exit) {
            return new ActivityExitBinding(component, view);
        }
        if (layoutId == R.layout.dialog_action) {
            return new ActionDialogBinding(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/activity_exit_0".equals(tag)) {
            return R.layout.activity_exit;
        }
        if ("layout/dialog_action_0".equals(tag)) {
            return R.layout.dialog_action;
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
