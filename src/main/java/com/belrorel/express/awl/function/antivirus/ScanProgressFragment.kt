/*
 * Runs the scan on the shared AntiVirusViewModel, shows its progress and scan text, and opens the
 * result page when progress reaches 100. initView prepares the progress view and turns off
 * progress in the host AntiVirusActivity. observeData subscribes to progress and text before
 * calling startScan, so the first updates reach the screen. showResult builds a title holding the
 * virus count, starts ResultActivity, closes the host and records the scan time and count.
 */
package com.belrorel.express.awl.function.antivirus

import android.os.Bundle
import com.belrorel.express.awl.function.base.BaseFragment
import com.zenralix.matrix.SystemInfo
import com.mars.library.common.utils.SharedPreferencesUtils
import com.mars.library.function.antivirus.AntiVirusViewModel
import com.belrorel.express.awl.R
import com.belrorel.express.awl.ads.AdsPageName.AdsPage
import com.belrorel.express.awl.function.result.ResultActivity
import app.databinding.LottieProgressItemBinding as FragmentVirusProgressBinding

class ScanProgressFragment : BaseFragment<AntiVirusViewModel, FragmentVirusProgressBinding>() {


    override fun initView() {
        context?.let {
            getBinding().progressView.setProgressPadding(SystemInfo.a(it, 2))
            (activity as AntiVirusActivity).setProgressEnabled(false)
        }
    }

    override fun observeData() {
        // Observers are tied to the fragment's own lifecycle (this), not to the view's.
        getViewModel().getProgress().observe(this, ::updateProgress)
        getViewModel().getScanText().observe(this, ::updateTitle)
        getViewModel().startScan()
    }

    /**
     * Null values are ignored; e.g. 42 moves the bar to 42 and sets the label to "42%".
     */
    private fun updateProgress(percentage: Int?) {
        if (percentage != null) {
            getBinding().progressView.setProgress(percentage)
            getBinding().percentText.text = String.format("%d%%", percentage)

            // 进度完成后跳转到结果页面
            if (percentage == 100) {
                showResult()
            }
        }
    }

    private fun updateTitle(title: String?) {
        getBinding().titleText.text = title
    }

    fun showResult() {
        // Returns early when the host reports its result page as already shown.
        if (context is AntiVirusActivity) {
            if ((context as AntiVirusActivity).isResultShown) return
        }

        context?.let {
            val riskCount = getViewModel().getVirusCount().value.toString()
            // E.g. a count of 3 puts "3" between the prefix and the suffix, the part
            // VirusResultCard.buildTitle later enlarges.
            val title = "已解决${riskCount}个风险"
            ResultActivity.launcher.start(it, VirusResultCard(title), AdsPage.ANTIVIRUS)
            activity?.finish()
            // 添加扫描时间
            SharedPreferencesUtils.putLong("pre_anti_virus_time", System.currentTimeMillis())
            // 扫出病毒数量
            val virusCount = getViewModel().getVirusCount().value
            SharedPreferencesUtils.putInt("pre_anti_virus_count", virusCount!!.toInt())
        }
    }

    override fun getViewModelClass(): Class<AntiVirusViewModel> {
        return AntiVirusViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_anti_virus_layout
    }

    companion object {
        fun newInstance(bundle: Bundle? = null): ScanProgressFragment {
            val fragment = ScanProgressFragment()
            fragment.arguments = bundle
            return fragment
        }
    }


}
