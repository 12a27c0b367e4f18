/*
 * Shows a list of recommendations built from a RecommendConfig and splices native ads into it.
 * create stores the config and recall flag in the arguments, and readArguments reads them back.
 * loadData asks the view model for items, and observeData fills the adapter and then requests two
 * ads. Without a config the list is not set up, nothing is observed and nothing is loaded. Ad keys
 * get a "recall_" prefix when the screen was opened from recall.
 */
package com.belrorel.express.lite.awl.function.recommend

import adcallback.NativeAdCallback
import android.os.Bundle
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.belrorel.express.lite.awl.ads.AdNativeLifecycleLoader
import com.belrorel.express.lite.awl.function.base.BaseAdAdapter
import com.belrorel.express.lite.awl.function.base.BaseFragment
import com.belrorel.express.lite.awl.function.extensions.dpToPx
import databinding.RecommendBinding
import model.RecommendConfig

class RecommendFragment : BaseFragment<RecommendViewModel, RecommendBinding>() {

    override val layoutId: Int
        get() = R.layout.frag_recommend

    override val viewModelClass: Class<RecommendViewModel>
        get() = RecommendViewModel::class.java

    private var config: RecommendConfig? = null
    private var fromRecall: Boolean = false
    /**
     * One adapter instance is shared by the list, the lifecycle observers and every ad callback.
     */
    private val adapter = RecommendAdapter(RecommendClickListener(this))

    override fun readArguments(bundle: Bundle) {
        super.readArguments(bundle)
        config = bundle.getParcelable("key_bundle")
        fromRecall = bundle.getBoolean("key_from_recall")
    }

    override fun observeData() {
        super.observeData()
        // With no config, results are never observed, so the list stays empty.
        val config = this.config ?: return
        viewModel.resultLiveData.observe(this) {
            @Suppress("UNCHECKED_CAST")
            adapter.c0(it as MutableList<MultiItemEntity>)
            // Ads are requested only after the list has been replaced, so their positions index
            // into the new items; each new result requests ads again.
            loadNativeAd(config.firstAdKey, config.firstAdPosition)
            loadNativeAd(config.secondAdKey, config.secondAdPosition)
        }
    }

    override fun onFirstShow() {
        if (config != null) {
            setupRecyclerView()
        }
    }

    override fun loadData() {
        super.loadData()
        config?.let {
            viewModel.loadData(it)
        }
    }

    private fun setupRecyclerView() {
        binding.recycler.adapter = adapter
        // 12 dp is converted to pixels for the item spacing.
        binding.recycler.addItemDecoration(SpaceItemDecoration(dpToPx(12, binding.recycler.context)))
        lifecycle.addObserver(adapter)
    }

    private fun loadNativeAd(key: String?, pos: Int) {
        // A missing key skips that ad slot.
        if (key == null) return
        val finalKey = prefixKey(key)
        // Ad loading is skipped when the fragment has no activity.
        val lap = activity ?: return
        // A negative position stands for the end of the list
        val remove: () -> Unit = {
            if (pos < 0) {
                // The end is the last index, e.g. with 10 items index 9 is removed.
                adapter.removeAd(adapter.itemCount - 1)
            } else {
                adapter.removeAd(pos)
            }
        }
        // A null ad adds nothing; each of the other three callbacks runs the same removal.
        val callback = NativeAdCallback({
            if (it != null) {
                if (pos < 0) {
                    adapter.addAd(BaseAdAdapter.AdItem(it))
                } else {
                    adapter.insertAd(BaseAdAdapter.AdItem(it), pos)
                }
            }
        }, { remove() }, { remove() }, { remove() })
        val loader = AdNativeLifecycleLoader(
            finalKey, lap, callback
        )
        // The loader is registered on the fragment's lifecycle before loading starts.
        lifecycle.addObserver(loader)
        loader.load()
    }

    private fun prefixKey(key: String): String {
        // For example, key "home" becomes "recall_home" when opened from recall.
        return if (fromRecall) "recall_$key" else key
    }

    companion object Factory {
        fun create(config: RecommendConfig, fromRecall: Boolean?): RecommendFragment {
            val fragment = RecommendFragment()
            fragment.arguments = Bundle().apply {
                putParcelable("key_bundle", config)
                // A null flag is stored as false.
                putBoolean("key_from_recall", fromRecall == true)
            }
            return fragment
        }
    }
}
