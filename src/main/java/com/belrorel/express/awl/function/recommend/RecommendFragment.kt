/*
 * Shows a list of recommended functions described by a parcelable config, with native ads mixed
 * into the list. newInstance packs the config and a recall flag into the arguments, and
 * initArguments reads them back. Without a config, recycler setup, observing and loading are all
 * skipped. Each list the view model posts goes to the adapter, and then the top and bottom ads
 * load into their configured positions.
 */
package com.belrorel.express.awl.function.recommend

import android.os.Bundle
import androidx.lifecycle.Observer
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.belrorel.express.awl.ads.AdCallbackDelegate
import com.belrorel.express.awl.ads.AdNativeLifecycleLoader
import com.belrorel.express.awl.function.base.BaseAdAdapter
import com.belrorel.express.awl.function.base.BaseFragment
import com.belrorel.express.awl.function.extensions.dpToPx
import app.databinding.AppFragmentRecommendBinding
import recommend.RecommendBundle as RecommendConfig
import recommend.ResultBean as RecommendItem

class RecommendFragment : BaseFragment<RecommendViewModel, AppFragmentRecommendBinding>() {

    /**
     * Null when the arguments carry no key_bundle, and that null gates every later setup step.
     */
    private var config: RecommendConfig? = null
    /**
     * Changes the page names sent to the ad loader, see withRecallPrefix.
     */
    private var fromRecall: Boolean = false
    private val adapter = RecommendAdapter(RecommendClickListener(this))

    override fun getLayoutId(): Int = 2114715698

    override fun getViewModelClass() = RecommendViewModel::class.java

    override fun initArguments(bundle: Bundle) {
        super.initArguments(bundle)

        config = bundle.getParcelable("key_bundle")
        fromRecall = bundle.getBoolean("key_from_recall")
    }

    override fun observeData() {
        super.observeData()

        val config = config ?: return
        viewModel.resultLiveData.observe(this, onListLoaded(config))
    }

    override fun setupIfConfigured() {
        if (config != null) {
            setupRecyclerView()
        }
    }

    override fun loadConfigData() {
        super.loadConfigData()

        val config = config ?: return
        viewModel.loadData(config)
    }

    private fun setupRecyclerView() {
        binding.recycler.run {
            this.adapter = this@RecommendFragment.adapter
            // 12dp is converted to pixels using the recycler's own context.
            addItemDecoration(SpacingItemDecoration(dpToPx(12, this.context)))
        }

        // Registers the adapter as a lifecycle observer so it gets the fragment's lifecycle
        // events.
        lifecycle.addObserver(adapter)
    }

    private fun loadNativeAd(pageName: String?, position: Int) {
        // A null page name skips that ad slot entirely.
        if (pageName == null) {
            return
        }

        // If the fragment has no activity, the return inside the argument list leaves the method
        // before any loader is built. Otherwise the loader is attached to the lifecycle before
        // loading starts.
        AdNativeLifecycleLoader(
            withRecallPrefix(pageName),
            activity ?: return,
            AdCallbackDelegate(
                onAdLoadSuccess = {
                    if (it != null) {
                        // A negative position appends the ad at the end, and the failure callback
                        // then removes the last item instead of a fixed index.
                        if (position < 0) adapter.addAd(BaseAdAdapter.AdEntry(it))
                        else adapter.insertAd(BaseAdAdapter.AdEntry(it), position)
                    }
                },
                onAdError = { adapter.removeAd(if (position < 0) adapter.itemCount - 1 else position) }
            )
        ).also { lifecycle.addObserver(it) }.startLoad()
    }

    /**
     * For example, "finish" becomes "recall_finish" when the fragment was opened from recall.
     */
    private fun withRecallPrefix(pageName: String) =
        if (fromRecall) "recall_$pageName" else pageName

    private fun onListLoaded(config: RecommendConfig) =
        Observer<List<RecommendItem>> {
            // Ads load only after the list is handed to the adapter, so positions count against
            // the new items. Top is requested before bottom, but their callbacks can arrive in any
            // order.
            adapter.c0(it as MutableList<MultiItemEntity>)
            loadNativeAd(config.topAdsPageName, config.topAdsPosition)
            loadNativeAd(config.bottomAdsPageName, config.bottomAdsPosition)
        }

    companion object {

        /**
         * A null isFormRecall is stored as false.
         */
        fun newInstance(config: RecommendConfig, isFormRecall: Boolean?): RecommendFragment {
            val args = Bundle().apply {
                putParcelable("key_bundle", config)
                putBoolean("key_from_recall", isFormRecall == true)
            }

            val fragment = RecommendFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
