package com.belrorel.express.awl.function.base;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.belrorel.express.awl.ads.AdsPageName;
import com.belrorel.express.awl.function.recommend.ResultType;

/**
 * Base of a feature screen that ends on a result page: it names its ad page and result type, reads
 * the intent's extras, observes its view model, then loads its data; {@link #retry()} loads again.
 */
public abstract class BaseViewModelActivity<VM extends BaseViewModel, B extends ViewDataBinding> extends BaseActivity<VM, B> {

    public abstract AdsPageName.AdsPage getAdsPage();

    public abstract ResultType getResultType();

    /**
     * The intent's extras, or an empty bundle when it has none.
     */
    protected void initBundle(Bundle bundle) {
    }

    protected void initObserver() {
    }

    protected void loadData() {
    }

    protected void retry() {
        loadData();
    }

    public boolean isDestroyedOrFinishing() {
        return isDestroyed() || isFinishing();
    }

    @Override
    protected void observeData() {
        Bundle extras = getIntent().getExtras();
        initBundle(extras != null ? extras : new Bundle());
        initObserver();
    }

    @Override
    protected void initData() {
        loadData();
    }
}
