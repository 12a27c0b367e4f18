/*
 * Shows the risky package names held by the shared AntiVirusViewModel, logs whether any were
 * found, and lets the user start a new scan. initView fills a VirusAdapter from the view model's
 * risk list and sets the count. When that list is empty, it goes straight to the result page
 * through showNoVirus, then showStatistics logs "need" or "clean". The scan button hands over to
 * ScanProgressFragment through the host, so the fragment expects an AntiVirusActivity as its
 * activity.
 */
package com.belrorel.express.awl.function.antivirus

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import android.graphics.drawable.GradientDrawable
import app.App
import com.belrorel.express.awl.function.base.BaseFragment
import com.mars.library.common.utils.ClickUtils
import com.mars.library.function.antivirus.AntiVirusViewModel
import com.mars.library.function.antivirus.VirusItem
import com.belrorel.express.awl.R
import com.belrorel.express.awl.ads.AdsPageName.AdsPage
import com.belrorel.express.awl.function.result.ResultActivity
import analytics.Analytics2
import prefs.Preferences
import app.databinding.FragmentVirusCleanLayoutBinding as FragmentVirusListBinding

class AntiVirusListFragment : BaseFragment<AntiVirusViewModel, FragmentVirusListBinding>() {

    /**
     * Created in initView with the fragment's context and emptied in onDestroyView; it stays null
     * until the view is built.
     */
    private var adapter: VirusAdapter? = null

    override fun initView() {
        context?.let {
            adapter = VirusAdapter(it)

            getBinding().recyclerView.layoutManager = LinearLayoutManager(it)
            getBinding().recyclerView.adapter = adapter

            // The risk list is read once, as the LiveData's current value, and later changes are
            // not observed here; the !! below requires the list to be set before the view is
            // built.
            val riskList = getViewModel().getRiskList().value
            val items = buildItems(riskList)
            adapter?.setData(items)
            getBinding().countText.text = riskList!!.size.toString()

            // An empty list leaves nothing to show, so the user is sent to the result page at
            // once.
            if (riskList.isEmpty()) {
                showNoVirus()
            }
        }

        // UI细节调整
        getBinding().scanButton.setBgOrientation(GradientDrawable.Orientation.RIGHT_LEFT)
        (getBinding().scanButton as Button).setOnClickListener(::onScanClick)

        showStatistics()
    }

    /**
     * Turns names into rows, giving only the first row a different icon; e.g. ["a","b","c"] gives
     * ic_apk_logo for "a" and ic_apk_logo_1 for "b" and "c". A null list yields an empty list.
     */
    fun buildItems(list: List<String>?): MutableList<VirusItem> {
        val result = ArrayList<VirusItem>()
        list?.let { items ->
            items.forEachIndexed { index, value ->
                val icon = if (index == 0) R.drawable.ic_apk_logo
                else R.drawable.ic_apk_logo_1
                result.add(VirusItem(icon, value))
            }
        }
        return result
    }

    /**
     * 发现未有病毒就跳转结果页面
     */
    fun showNoVirus() {
        // Skips the launch when the host activity reports its result page as already shown, so the
        // page is not opened twice.
        if (context is AntiVirusActivity) {
            if ((context as AntiVirusActivity).isResultShown) return
        }

        context?.let {
            ResultActivity.launcher.start(it, VirusResultCard("未扫描到病毒"), AdsPage.ANTIVIRUS)
            // Closes the host activity after starting the result page, then stores the scan time
            // and the view model's virus count; that count must be non-null at this point.
            activity?.finish()
            // 添加扫描时间
            Preferences.putLong("pre_anti_virus_time", System.currentTimeMillis())
            // 扫出病毒数量
            val virusCount = getViewModel().getVirusCount().value
            Preferences.putInt("pre_anti_virus_count", virusCount!!.toInt())
        }
    }

    fun showStatistics() {
        val riskList = getViewModel().getRiskList().value
        val count = riskList!!.size
        val statPairs = HashMap<String, String>()
        // "need" when at least one risk is listed, "clean" for an empty list.
        statPairs["status"] = if (count > 0) "need" else "clean"

        Analytics2.getInstance(App.app).logEventWithParams(
            "event_antivirus_scan_result", statPairs
        )
    }

    private fun onScanClick(view: View?) {
        // Rapid repeated taps are ignored, as judged by ClickUtils.
        if (!ClickUtils.isClickAllowed()) return
        (activity as AntiVirusActivity).showFragment(ScanProgressFragment.newInstance())
        Analytics2.getInstance(App.app).logEvent("event_antivirus_scan_click")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the adapter's items and inflater together with the view.
        adapter?.release()
    }

    override fun getViewModelClass(): Class<AntiVirusViewModel> {
        return AntiVirusViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_virus_clean_layout
    }

    companion object {
        /**
         * The optional bundle becomes the fragment's arguments; null leaves it with none.
         */
        fun newInstance(bundle: Bundle? = null): AntiVirusListFragment {
            val fragment = AntiVirusListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }


}
