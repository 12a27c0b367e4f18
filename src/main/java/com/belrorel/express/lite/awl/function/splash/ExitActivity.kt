package com.belrorel.express.lite.awl.function.splash

import android.app.Activity
import android.content.Intent
import android.view.View
import com.zenralix.matrix.SystemInfo
import com.belrorel.express.lite.awl.function.base.BaseActivity
import databinding.SplashBinding

open class ExitActivity : BaseActivity<ExitViewModel, SplashBinding>() {
    /**
     * Hides the loading view, shows the exit view, then starts loading the exit ad.
     */
    override fun initView() {
        binding.loadingView.visibility = View.GONE
        binding.exitView.visibility = View.VISIBLE

        // Registered before the ad load starts, so the finish signal always has an observer.
        viewModel.finishSignal.observe(this, ::onExitReady)
        viewModel.startLoadAd(this)
    }

    private fun onExitReady(integer: Int?) {
        // Finishing depends on SystemInfo.t; when it returns false the exit screen stays open.
        if (SystemInfo.t(this)) {
            finish()
        }
    }

    override fun getLayoutId() = 2081095704

    override fun getViewModelClass() = ExitViewModel::class.java

    /**
     * Back is ignored so the user cannot leave the exit screen before the ad flow ends.
     */
    override fun onBackPressed() {}

    companion object {
        /**
         * Starts the exit screen from an already running activity.
         */
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, ExitActivity::class.java))
        }
    }
}
