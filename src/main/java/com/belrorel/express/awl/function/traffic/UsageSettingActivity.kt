package com.belrorel.express.awl.function.traffic

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.zenralix.matrix.SystemInfo
import com.belrorel.express.awl.R

/**
 * Guide shown over usage access settings. Step 1 appears at 1 s, step 2 at 4 s, and the page
 * finishes at 7 s, with each step fading in over 1 s.
 */
open class UsageSettingActivity : AppCompatActivity() {
    private lateinit var step1View: View
    private lateinit var step2View: View
    private val handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // usage access guide layout
        setContentView(2114715812)
        step1View = findViewById<View>(R.id.root_step1)!!
        step2View = findViewById<View>(R.id.root_step2)!!
        step1View.visibility = View.GONE
        // Both steps are sized from SystemInfo.n and SystemInfo.m before they become visible.
        step1View.getLayoutParams().width = SystemInfo.n(step1View.getContext())
        step1View.getLayoutParams().height = SystemInfo.m(step1View.getContext())

        step2View.visibility = View.GONE
        step2View.getLayoutParams().width = SystemInfo.n(step2View.getContext())
        step2View.getLayoutParams().height = SystemInfo.m(step2View.getContext())
        // Tapping step 2 closes the guide early.
        step2View.setOnClickListener { v -> finish() }
        // A 1 s delay comes before the first step.
        handler.postDelayed(
            Runnable { this.startStep1() },
            1000
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        step1View.clearAnimation()
        step2View.clearAnimation()
    }

    private fun finishIfPermitted() {
        if (SystemInfo.t(this)) {
            finish()
        }
    }

    private fun startStep1() {
        // When SystemInfo.t returns false, the sequence stops here and no later step is posted.
        if (!SystemInfo.t(this)) {
            return
        }
        step1View.visibility = View.VISIBLE
        step2View.visibility = View.GONE
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.addUpdateListener { animation ->
            val value = animation.animatedValue as? Float ?: return@addUpdateListener
            step1View.alpha = value
        }
        animator.setDuration(1000)
        animator.start()
        // Step 2 starts 3 s after step 1.
        handler.postDelayed(
            Runnable { this.startStep2() },
            3000
        )
    }

    private fun startStep2() {
        if (!SystemInfo.t(this)) {
            return
        }
        step1View.visibility = View.GONE
        step2View.visibility = View.VISIBLE
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.addUpdateListener { animation ->
            val value = animation.animatedValue as? Float ?: return@addUpdateListener
            step2View.alpha = value
        }
        animator.setDuration(1000)
        animator.start()
        handler.postDelayed(
            Runnable { this.finishIfPermitted() },
            3000
        )
    }

    companion object {
        fun start(activity: Activity) = openUsageAccessSettings(activity)

        fun openUsageAccessSettings(activity: Activity) {
            val intent = Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(intent)
            // The two intents are started as a stack, so this guide sits above the settings
            // screen.
            activity.startActivities(
                arrayOf<Intent?>(
                    intent,
                    Intent(activity, UsageSettingActivity::class.java)
                )
            )
        }
    }
}
