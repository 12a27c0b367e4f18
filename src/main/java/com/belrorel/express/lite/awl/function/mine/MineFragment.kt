/*
 * Builds the "mine" screen: setupListeners wires each row to a web page, a dialog or a toast, and
 * ends by loading a native ad into nativeAdContainer. Every web row goes through
 * CommonWebActivity.launch with a title and a URL from string resources. A long press on the
 * feedback icon opens a debug-only dialog that shows the app label and package name and also
 * writes them to a text file in Downloads. The ad loader follows this fragment's lifecycle, and
 * its callbacks either add the ad view or clear the container.
 */
package com.belrorel.express.lite.awl.function.mine

import android.app.AlertDialog
import android.os.Environment
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.zenralix.attribute.c
import com.zenralix.matrix.SystemInfo
import com.jalritec.module_base.DebugFlags
import com.belrorel.express.lite.awl.R
import com.belrorel.express.lite.awl.ads.AdNativeLifecycleLoader
import com.belrorel.express.lite.awl.function.base.BaseFragment
import com.belrorel.express.lite.awl.function.base.BaseViewModel
import com.belrorel.express.lite.awl.function.web.CommonWebActivity
import databinding.FragmentMineBinding
import dialog.UnsubscribeDialog
import toast.CustomToast
import statistics.StatisticsReporter
import callback.NativeAdCallbacks
import config.LslchConfiguration
import java.io.FileWriter

class MineFragment : BaseFragment<BaseViewModel, FragmentMineBinding>() {

    override fun getLayoutId() = R.layout.fragment_mine

    override fun getViewModelClass() = BaseViewModel::class.java

    override fun setupListeners() {
        binding.ivFeedback.setOnClickListener {
            FeedbackActivity.start(requireActivity())
        }
        binding.ivThumb.setOnClickListener {
            CustomToast.makeText(requireContext(), R.string.mine_thumb_toast, 1).show()
        }

        binding.privacyPolicy.setOnClickListener {
            CommonWebActivity.launch(
                requireActivity(),
                title = "隐私条款",
                url = getString(R.string.privacy_policy_url)
            )
        }

        binding.serviceAgreement.setOnClickListener {
            CommonWebActivity.launch(
                requireActivity(),
                title = "服务协议",
                url = getString(R.string.service_agreement_url)
            )
        }

        binding.tvUnsubscribe.setOnClickListener {
            val confirmDialog = UnsubscribeDialog()
            confirmDialog.show(childFragmentManager, "unsubscribe_dialog")
        }

        binding.tvPermission.setOnClickListener {
            CommonWebActivity.launch(
                requireActivity(),
                title = "应用权限",
                url = getString(R.string.app_permissions_url)
            )
        }

        binding.tvPrivacyList.setOnClickListener {
            CommonWebActivity.launch(
                requireActivity(),
                title = "收集个人信息说明",
                url = getString(R.string.info_collection_url)
            )
        }

        binding.tvThirdParty.setOnClickListener {
            CommonWebActivity.launch(
                requireActivity(),
                title = "第三方服务列表",
                url = getString(R.string.third_party_url)
            )
        }

        // Returning true consumes the long press, so the feedback click listener does not also
        // fire.
        binding.ivFeedback.setOnLongClickListener {
            exportDeviceInfo()
            true
        }
        // Replaces the click listener set on ivThumb above, so this one also shows the toast
        // when it is clicked.
        binding.ivThumb.setOnClickListener {
            DebugFlags.isDebug()
            CustomToast.makeText(requireContext(), R.string.mine_thumb_toast, 1).show()
        }

        loadNativeAd()


    }

    private fun loadNativeAd() {
        // Returns without loading when the fragment is not attached to an activity, because the
        // loader is built with one.
        val activity = activity ?: return

        val callbacks = NativeAdCallbacks(
            loaded = { adRef ->
                val nativeAd = adRef?.get()
                if (nativeAd != null && nativeAd.getAdView() != null) {
                    binding.nativeAdContainer.addView(nativeAd.getAdView())
                }
            },
            noAd = { error ->
                binding.nativeAdContainer.removeAllViews()
            },
            loadFailed = { mideVex ->
                binding.nativeAdContainer.removeAllViews()
            },
            leak = { mideVex ->
                binding.nativeAdContainer.removeAllViews()
            }
        )

        val loader = AdNativeLifecycleLoader(
            "setting_feed_native_express",
            activity,
            callbacks
        )
        // The loader is registered as an observer before load, so it receives this fragment's
        // lifecycle events from the start.
        lifecycle.addObserver(loader)
        loader.load()
    }

    // Debug only: shows the app info in a dialog and writes it to the Downloads folder
    private fun exportDeviceInfo() {
        // Does nothing unless DebugFlags.isDebug() returns true.
        if (!DebugFlags.isDebug()) return
        StatisticsReporter.getInstance().report(null)

        // Throws if the fragment has no context, which happens only when it is detached.
        val context = context!!
        val sb = StringBuilder()

        context.resources.displayMetrics
        val info = context.getString(context.applicationInfo.labelRes)
        c.b(context)
        LslchConfiguration.getInstance(context).refresh()

        // For a label "X" and package "p.q", the text reads "App LiteX(p.q)" followed by a blank
        // line.
        sb.append("App Lite")
        sb.append(info)
        sb.append("(").append(context.packageName).append(")\n\n")

        val layout = LinearLayout(context)
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val hMargin = SystemInfo.a(context, 16)
        val tMargin = SystemInfo.a(context, 24)
        val spacing = SystemInfo.a(context, 3).toFloat()
        // The left, right and bottom margins use hMargin, and the top margin uses tMargin.
        layoutParams.setMargins(hMargin, tMargin, hMargin, hMargin)

        val text = TextView(context)
        text.text = sb.toString()
        text.setTextIsSelectable(true)
        text.setLineSpacing(spacing, 1.0f)
        text.layoutParams = layoutParams
        layout.addView(text)

        // The dialog is shown before the file is written, so it appears even if writing fails.
        AlertDialog.Builder(context).setView(layout).show()

        try {
            val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                .absolutePath
            // The name is the label followed by a literal "()", so label "X" gives "X().txt" in
            // the Downloads directory.
            val filePath = "$dir/$info().txt"
            val writer = FileWriter(filePath)
            writer.flush()
            writer.write(sb.toString())
            writer.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
