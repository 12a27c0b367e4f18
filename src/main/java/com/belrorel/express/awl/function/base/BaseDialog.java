package com.belrorel.express.awl.function.base;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base of the app's dialog fragments: the content is the layout of {@link #getLayoutRes()},
 * bound through data binding, on a transparent window.
 */
public abstract class BaseDialog<VM extends BaseViewModel, B extends ViewDataBinding> extends DialogFragment {

    private B binding;
    private VM viewModel;

    public abstract int getLayoutRes();

    public abstract Class<VM> getViewModelClass();

    protected abstract void configureDialog(@NonNull Dialog dialog);

    protected abstract void setupContent();

    public boolean isFullscreen() {
        return false;
    }

    public B viewBinding() {
        return binding;
    }

    public VM getViewModel() {
        return viewModel;
    }

    public boolean isShowing() {
        Dialog dialog = getDialog();
        return dialog != null && dialog.isShowing();
    }

    /**
     * Shows the dialog unless the manager has already saved its state, when showing would throw.
     */
    public void safeShow(@NonNull FragmentManager manager, @Nullable String tag) {
        if (!manager.isStateSaved() && !isAdded()) {
            show(manager, tag);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        configureDialog(dialog);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this).get(getViewModelClass());
        setupContent();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog == null ? null : dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            int height = isFullscreen() ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
        }
    }
}
