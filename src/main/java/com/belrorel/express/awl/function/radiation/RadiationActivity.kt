/*
 * Hosts the radiation check screen. initData starts the view model's scan and its ten-second
 * progress animation, and observeData sends the completion event to onCompletionChanged. That path
 * dismisses any stop dialog and, unless stopping was confirmed, finishes through finishWithResult
 * with the view model's SignalNode. A back press opens a stop dialog; confirming it sets
 * stopRequested and shows an interstitial that finishes the screen when it closes, and that flag
 * keeps a later completion from opening the result screen.
 */
package com.belrorel.express.awl.function.radiation

import analytics.Analytics2
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import app.App
import com.zenralix.matrix.SystemInfo
import com.belrorel.express.awl.R
import com.belrorel.express.awl.ads.AdsPageName.AdsPage
import com.belrorel.express.awl.ads.PageAdManager
import com.belrorel.express.awl.function.base.BaseActivity
import com.belrorel.express.awl.function.recommend.ResultType
import com.belrorel.express.awl.function.result.ResultActivity
import consent.ConsentHelper
import app.databinding.RadiationFragmentBinding
import app.ui.dialog.BreakContinueDialog

open class RadiationActivity : BaseActivity<RadiationViewModel, RadiationFragmentBinding>() {
	companion object {
		private val RESULT_TYPE = ResultType.CHECK_RADIATION

		val resultType: ResultType
			get() = RESULT_TYPE

		fun launch(context: Context, location: String, successCall: (() -> Unit)? = null) {
			Analytics2.getInstance(App.app).logEventWithParam("event_radiation_check_click", "location", location)
			// When context is not a FragmentActivity nothing starts and successCall is not
			// invoked, though the click event has already been logged.
			val activity = context as? FragmentActivity ?: return
			activity.startActivity(
				Intent(
					activity,
					RadiationActivity::class.java
				)
			)
			successCall?.invoke()
		}

		fun start(context: Context, location: String) = launch(context, location)

		/**
		 * b1 is never read. Any completion event dismisses the stop dialog and, unless a stop
		 * was requested, tries to finish with a result.
		 */
		fun onCompletionChanged(activity: RadiationActivity, b1: Boolean?) {
			val stopDialog = activity.stopDialog
			if (stopDialog != null) {
				if (stopDialog.isShowing) {
					stopDialog.dismissAllowingStateLoss()
				}
			}
			if (activity.stopRequested) {
				return
			}
			activity.finishAction.run()
		}

		fun onStopConfirmed(activity: RadiationActivity, view: View) {
			activity.stopDialog?.dismiss()
			activity.stopRequested = true
			activity.showInterstitialAd()
		}

		fun closeActivity(activity: RadiationActivity) {
			activity.finish()
		}

		fun finishWithResult(activity: RadiationActivity) {
			// If the scan has posted no node yet, this returns without finishing and the screen
			// stays open.
			val node = activity.viewModel.resultData.value ?: return
			val resultCard = RadiationResult(node)
			// The result screen opens only when SystemInfo.t returns true; the activity finishes
			// either way.
			if (SystemInfo.t(activity)) {
				ResultActivity.start(activity, resultCard, AdsPage.RADIATION)
			}
			activity.finish()
		}
	}

	override fun onBackPressed() {
		// Without granted consent, back presses are swallowed, and super is never called, so back
		// alone never closes this screen.
		if (!ConsentHelper.isGranted()) {
			return
		}
		showStopDialog()
	}

	var stopRequested: Boolean = false
	var stopDialog: BreakContinueDialog? = null

	override fun getLayoutId(): Int {
		return R.layout.app_activity_radiation;
	}

	override fun observeData() {
		super.observeData()
		viewModel.completionEvent.observe(this, Observer { b1 ->
			onCompletionChanged(this, b1)
		})
	}

	override fun onViewReady() {
		binding.viewModel = viewModel
		Analytics2.getInstance(App.app).logEvent("event_radiation_check_page_show")
		PageAdManager.preloadAd(AdsPage.RADIATION.resultInsert + "")
	}

	override fun getViewModelClass(): Class<RadiationViewModel> {
		return RadiationViewModel::class.java
	}

	fun showInterstitialAd() {
		// Uses the same key that onViewReady preloads; the activity finishes only from the ad's
		// completion callback.
		PageAdManager.showAdImmediately(
			this,
			AdsPage.RADIATION.resultInsert + ""
		) { closeActivity(this@RadiationActivity) }
	}

	fun showStopDialog() {
		// Each call builds a new dialog and overwrites the reference, so only the latest dialog is
		// dismissed by onCompletionChanged or onStopConfirmed.
		stopDialog = BreakContinueDialog().apply {
			setSource("network_optimize_page")
			setStopListener { v ->
				onStopConfirmed(this@RadiationActivity, v)
			}
			show(supportFragmentManager, "stopDialog")
		}
	}

	override fun initData() {
		super.initData()
		viewModel.startWifiScan()
	}

	val finishAction = Runnable { finishWithResult(this@RadiationActivity) }
}
