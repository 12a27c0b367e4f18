package com.belrorel.express.function.recall

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import com.zenralix.matrix.SystemInfo
import com.belrorel.express.awl.R
import com.belrorel.express.awl.function.base.BaseActivity
import com.belrorel.express.awl.function.base.BaseViewModel
import app.databinding.ActivityRecallTestBinding
import recall.RecallScene

/**
 * Recall test page (debug builds): one entry per scene of the scene table; tapping one starts
 * the app as that scene's recall.
 */
class StoRecallTestAct : BaseActivity<BaseViewModel, ActivityRecallTestBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_recall_test

    override fun getViewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java

    override fun setupViews() {
        val padding = SystemInfo.a(this, 16)
        for (scene in RecallScene.scenes) {
            val item = TextView(this)
            item.text = scene.sceneName
            item.setPadding(padding, padding, padding, padding)
            item.setOnClickListener {
                startActivity(RecallUtil.createLaunchIntent(this, "\$recall\$_" + scene.sceneName))
            }
            binding.sceneList.addView(item)
        }
    }

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, StoRecallTestAct::class.java))
        }
    }
}
