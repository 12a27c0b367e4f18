/*
 * Runs a timed security-scan screen: initView calls startScan, which shows shuffled item names
 * from a coroutine while a ValueAnimator drives the progress bar. When the animator ends, it posts
 * ReturnToMainTask, which opens ResultActivity through openResult. Once consent is granted, back
 * presses open a StopDialog. Confirming it sets stopRequested, which openResult and
 * ReturnToMainTask both check, then shows an interstitial and returns to MainActivity. The
 * companion keeps the scan source in a static field between start and openResult, where it
 * prefixes the preference key for the saved scan time.
 */
package com.belrorel.express.lite.awl.function.security

import ads.AdsPolicy
import analytics.EventReporter
import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.MutableLiveData
import com.belrorel.express.lite.awl.R
import com.belrorel.express.lite.awl.ads.AdsPageName.AdsPage
import com.belrorel.express.lite.awl.function.base.BaseActivity
import com.belrorel.express.lite.awl.function.base.BaseViewModel
import com.belrorel.express.lite.awl.function.extensions.toInt
import com.belrorel.express.lite.awl.function.main.MainActivity
import com.belrorel.express.lite.awl.function.result.ResultActivity
import consent.ConsentHelper
import databinding.SecurityBinding
import dialogs.StopDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import prefs.Preferences
import java.util.concurrent.TimeUnit

class SecurityActivity : BaseActivity<BaseViewModel, SecurityBinding>() {
    var stopDialog: StopDialog? = null
        private set
    /**
     * Set only by the stop button; once true, the pending result navigation is skipped, so the
     * ad-then-main exit is the only way out.
     */
    private var stopRequested = false

    /**
     * Posted 200 ms after the progress animation ends; run returns early if the user stopped the
     * scan in the meantime, otherwise it opens the result screen.
     */
    private class ReturnToMainTask : Runnable {
        val activity : SecurityActivity

        constructor(activity: SecurityActivity){
            this.activity = activity
        }
        override fun run() {
            if (activity.stopRequested) {
                return
            }
            activity.openResult()
        }
    }

    private var progressAnimator: ValueAnimator? = null
    private val scanFinished: MutableLiveData<Boolean> = MutableLiveData(false)

    private fun dismissStopDialog() {
        stopDialog?.let { dialog ->
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_security
    }


    /**
     * Dismissing first keeps the dialog from outliving the activity. The stopRequested check
     * repeats ReturnToMainTask's because onScanFinished reaches here without it. The saved time
     * uses the static source set by start, so "home" gives the key "homekey_security".
     */
    private fun openResult() {
        dismissStopDialog()
        if (stopRequested) {
            return
        }
        saveScanTime(
            System.currentTimeMillis(), source
        )
        ResultActivity.start(
            this,
            HeaderInfo(resources.getString(R.string.security_score)),
            AdsPage.SECURITY_CHECK
        )
        finish()
    }



    /**
     * NEW_TASK lets the given context start MainActivity even when it is not an activity; a
     * failure to start is only printed.
     */
    private fun startMainActivity(context: Context) {
        try {
            startActivity(Intent(context, MainActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showInsertAdThenExit() {
        // The callback runs when the interstitial flow completes, then returnToMain opens
        // MainActivity and finishes this screen.
        AdsPolicy.showInsertAd(this, AdsPage.SECURITY_CHECK.resultInsert + "") { returnToMain(this) }
    }


    private fun showStopDialog() {
        stopDialog = StopDialog()
        stopDialog?.apply {
            setPageName("network_optimize_page")
            setOnStopClickListener { onStopClicked(this@SecurityActivity, it) }
        }?.show(supportFragmentManager, "stopDialog")
    }

    /**
     * The flag is set before the ad so that a ReturnToMainTask still pending from the animation
     * end does nothing.
     */
    private fun onStopClicked(activity: SecurityActivity, view: View) {
        stopDialog?.dismiss()
        stopRequested = true
        activity.showInsertAdThenExit()
    }


    private fun startScan() {
        val items = resources.getStringArray(R.array.security_list)
        items.shuffle()

        // Inclusive range, so 3, 4 or 5; it sets both how many texts are shown and how long the
        // bar runs.
        val itemCount: Int = (3..5).random()

        // Shows the scanned items one by one at random intervals
        lifecycleScope.launch {

            // 0..itemCount is inclusive, so itemCount + 1 texts are shown, each after 2000 to 3000
            // ms; with itemCount 4 that is five texts over 10 to 15 s. lifecycleScope cancels the
            // loop when the activity is destroyed.
            for (i in 0..itemCount) {
                val delayMillis = (200 * 10..300 * 10).random()

                delay(delayMillis.toLong())


                binding.scanItemText.setText(items[i])


            }
        }

        progressAnimator = ValueAnimator.ofInt(1000).apply {

            // itemCount × 2500 ms, so 4 gives 10,000 ms and the bar can finish before the text
            // loop.
            duration = itemCount * 250L * 10


            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {

                }

                override fun onAnimationEnd(animator: Animator) {

                    stopDialog?.let { dialog ->
                        if (dialog.isShowing) {
                            // Uses the state-loss variant because the end callback can arrive
                            // after the activity's state is saved.
                            dialog.dismissAllowingStateLoss()
                        }
                    }

                    binding.root.postDelayed(ReturnToMainTask(this@SecurityActivity), 200)

                }

                override fun onAnimationCancel(animator: Animator) {

                }

                override fun onAnimationRepeat(animator: Animator) {

                }
            })

            addUpdateListener {
                updateProgress(this@SecurityActivity, it)
            }
            start()
        }
    }

    /**
     * Back is ignored until consent is granted; after that it never leaves directly but asks
     * through StopDialog.
     */
    override fun onBackPressed() {
        if (!ConsentHelper.isConsentGranted()) {
            return
        }
        showStopDialog()
    }

    override fun getViewModelClass(): Class<BaseViewModel>? {
        return BaseViewModel::class.java
    }

    override fun onDestroy() {
        super.onDestroy()
        scanFinished.removeObservers(this)
        // Cancelling a running ValueAnimator also delivers onAnimationEnd to the listener set in
        // startScan.
        progressAnimator?.cancel()
    }

    override fun initView() {
        binding.titleBar.setOnBackCallBack { onBackPressed() }
        // Any true value goes straight to openResult.
        scanFinished.observe(this) { onScanFinished(this, it) }
        AdsPolicy.preloadInsertAd(this, AdsPage.SECURITY_CHECK.resultInsert)
        EventReporter.report("event_network_optimize_page_show")
        startScan()
    }


    companion object SecurityLauncher {
        /**
         * Static, so it survives from start until the activity saves the scan time; the last start
         * call wins.
         */
        private var source: String? = ""
        /**
         * 30 minutes, which is 1,800,000 ms.
         */
        private var scanTimeoutMillis: Long = TimeUnit.MINUTES.toMillis(30L)

        fun isSourceValid(source: String?): Boolean {
            return true
        }

        fun saveSource(source: String?) {
            this.source = source
        }

        /**
         * source is the analytics location and goes into the intent extra; scanSource is stored
         * for the scan-time key. isSourceValid returns true for any input, so the SecurityActivity
         * branch is taken.
         */
        fun start(context: Context, source: String, scanSource: String?) {
            EventReporter.reportWithParam("event_network_optimize_click", "location", source)
            saveSource(scanSource)
            if (isSourceValid(scanSource)) {
                val intent = Intent(context, SecurityActivity::class.java)
                intent.putExtra("source", source)
                context.startActivity(intent)
            } else {
                ResultActivity.start(context, HeaderInfo(), AdsPage.SECURITY_CHECK)
            }
        }

        // Stores the scan time under a key prefixed with the given source
        fun saveScanTime(time: Long, source: String?) {
            // Negative times are dropped; a null source is written into the key as the text
            // "null".
            if (time < 0) {
                return
            }
            Preferences.putLong("$source" + "key_security", time)
        }

        private fun onScanFinished(activity: SecurityActivity, finished: Boolean) {
            if (finished) {
                activity.openResult()
            }
        }

        private fun returnToMain(activity: SecurityActivity){
            activity.startMainActivity(activity)
            activity.finish()
        }

        private fun updateProgress(activity: SecurityActivity, it: ValueAnimator){
            // Copies the animator's current value into the progress bar on every frame.
            activity.binding.progressBar.progress = it.animatedValue.toInt()
        }
    }
}
