package com.belrorel.express.awl.function.recall.dialog

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding.CardFrameBinding
import app.recall.config.AlertPolicyConfig
import app.recall.config.SceneConfig
import app.recall.config.TargetConfig
import app.recall.viewmodel.RecallViewModel
import com.belrorel.express.awl.R
import com.belrorel.express.awl.function.recall.RecallConfig
import com.belrorel.express.awl.function.recall.dialog.fragment.RecallCloseFragment
import com.belrorel.express.awl.function.recall.dialog.fragment.RecallPromptFragment
import recall.RecallScene

/**
 * Host of the recall dialogs: a card whose frame shows the dialog. It takes the recall page name
 * and trigger from its intent, and shows the prompt of the scene that the page name stands for.
 */
class SQRecallRideActivity : AppCompatActivity() {

    private lateinit var binding: CardFrameBinding

    private val viewModel: RecallViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.sq_activity_recall_ride)
        viewModel.readIntent(intent)
        // Without a scene there is no dialog to show.
        val scene = viewModel.scene?.let { RecallScene.findScene(it) }
        if (scene == null) {
            finish()
            return
        }
        // The dialog's texts come from the scene table: its page title, also on the confirm button.
        val title = getString(scene.page.titleRes)
        viewModel.createRecallCard(
            RecallConfig.UiTemplate.STYLE_DIALOG_NORMAL_2,
            viewModel.style,
            scene.sceneName,
            SceneConfig(scene.sceneName, scene.type, SceneConfig.DisplayConfig(0), SceneConfig.LimitConfig(0)),
            AlertPolicyConfig(viewModel.trigger),
            TargetConfig(title, "", title, "", null),
            viewModel.pageName.orEmpty(),
            null
        )
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(binding.frameContainer.id, RecallPromptFragment())
                .commit()
        }
    }

    /**
     * Closing a dialog whose state has a close card shows that card in the dialog's place.
     */
    fun handleClose(requestType: String) {
        supportFragmentManager.beginTransaction()
            .replace(binding.frameContainer.id, RecallCloseFragment.newInstance(requestType))
            .commitAllowingStateLoss()
    }
}
