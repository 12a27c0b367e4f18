package com.belrorel.express.awl.function.base;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base of the app's screens: inflates the layout of {@link #getLayoutId()} through data binding,
 * creates the view model of {@link #getViewModelClass()}, then runs the set-up hooks that the
 * screens override, in this order.
 */
public abstract class BaseActivity<VM extends BaseViewModel, B extends ViewDataBinding> extends AppCompatActivity {

    private B binding;
    private VM viewModel;

    public abstract int getLayoutId();

    public abstract Class<VM> getViewModelClass();

    public B getBinding() {
        return binding;
    }

    public VM getViewModel() {
        return viewModel;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        binding.setLifecycleOwner(this);
        viewModel = new ViewModelProvider(this).get(getViewModelClass());
        Bundle extras = getIntent().getExtras();
        initParams(extras != null ? extras : new Bundle());
        bindViewModel();
        observeData();
        initViews();
        initView();
        initPage();
        setupViews();
        setupPage();
        onViewReady();
        initData();
        startSplashFlow();
    }

    /**
     * Receives the intent's extras, an empty bundle when there are none.
     */
    protected void initParams(@NonNull Bundle bundle) {
    }

    protected void bindViewModel() {
    }

    protected void observeData() {
    }

    protected void initViews() {
    }

    protected void initView() {
    }

    protected void initPage() {
    }

    protected void setupViews() {
    }

    protected void setupPage() {
    }

    protected void onViewReady() {
    }

    protected void initData() {
    }

    protected void startSplashFlow() {
    }

    /**
     * Set-up of the base's own part, which a screen calls among its steps; nothing is left to do
     * here since onCreate has made the binding and the view model.
     */
    protected void initBase() {
    }

    /**
     * Back goes through here, so a screen can put its own exit in place of closing.
     */
    @Override
    public void onBackPressed() {
        onExitRequested();
    }

    protected void onExitRequested() {
        super.onBackPressed();
    }

    /**
     * The title bar's back arrow comes here: it goes the way of the back key.
     */
    public void navigateBack() {
        onBackPressed();
    }
}
