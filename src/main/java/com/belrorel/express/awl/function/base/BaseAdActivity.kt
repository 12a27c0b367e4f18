package com.belrorel.express.awl.function.base

import androidx.databinding.ViewDataBinding
import com.belrorel.express.awl.ads.AdsPageName.AdsPage
import com.belrorel.express.awl.ads.PageAdManager
import com.belrorel.express.awl.function.recommend.ResultType

/**
 * Base of a feature screen that ends in a result page: it names the result's type and ad pages,
 * and loads the result's insert ad while the feature runs.
 */
abstract class BaseAdActivity<VM : BaseViewModel, B : ViewDataBinding> : BaseActivity<VM, B>() {

    /** The ad pages of the feature's result. */
    abstract val page: AdsPage

    /** The type of the feature's result. */
    abstract val resultType: ResultType

    override fun initData() {
        super.initData()
        PageAdManager.preloadAd(page.resultInsert)
    }

    /** The screen's back button: it goes the way of the back key. */
    fun goBack() {
        navigateBack()
    }
}
