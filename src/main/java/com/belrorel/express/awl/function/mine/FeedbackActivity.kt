package com.belrorel.express.awl.function.mine

import android.app.Activity
import android.content.Intent
import analytics.Analytics2
import app.App
import com.belrorel.express.awl.R
import com.belrorel.express.awl.function.base.BaseActivity
import com.belrorel.express.awl.function.base.BaseViewModel
import app.databinding.ActivityFeedbackBinding

/**
 * Feedback page: submitting hands the text to the app's event log and closes the page.
 */
class FeedbackActivity : BaseActivity<BaseViewModel, ActivityFeedbackBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_feedback

    override fun getViewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java

    override fun setupViews() {
        binding.btnSubmit.setOnClickListener {
            Analytics2.getInstance(App.app)
                .logEvent("event_feedback_submit", "content", binding.etFeedback.text.toString())
            finish()
        }
    }

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, FeedbackActivity::class.java))
        }
    }
}
