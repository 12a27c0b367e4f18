/*
 * Exit screen that shows its content at once and waits for ExitViewModel to signal through
 * exitState that the exit ad flow is over. On each emission it finishes only when
 * SystemInfo.t(this) returns true.
 */
package com.belrorel.express.awl.function.splash

import android.app.Activity
import android.content.Intent
import android.view.View
import app.databinding.ActivityExitBinding
import com.zenralix.matrix.SystemInfo
import com.belrorel.express.awl.R
import com.belrorel.express.awl.function.base.BaseActivity

class ExitActivity : BaseActivity<ExitViewModel, ActivityExitBinding>() {

    companion object Launcher {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, ExitActivity::class.java))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_exit
    }

    override fun getViewModelClass(): Class<ExitViewModel> {
        return ExitViewModel::class.java
    }

    override fun initViews() {
        binding.loadingView.visibility = View.GONE
        binding.contentView.visibility = View.VISIBLE
        // The emitted value is not read; any emission leads to the check.
        viewModel.exitState.observe(this) {
            if (SystemInfo.t(this)) {
                finish()
            }
        }
        // The observer is attached before the ad flow starts.
        viewModel.requestAd(this)
    }


    /**
     * Back is ignored, so the screen can only close through the exitState observer.
     */
    override fun onBackPressed() {

    }
}
