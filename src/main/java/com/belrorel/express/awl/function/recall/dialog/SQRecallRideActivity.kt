package com.belrorel.express.awl.function.recall.dialog

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding.CardFrameBinding
import app.recall.viewmodel.RecallViewModel
import com.belrorel.express.awl.R
import com.belrorel.express.awl.function.recall.dialog.fragment.RecallCloseFragment

/**
 * Host of the recall dialogs: a card whose frame shows the dialog. It takes the recall page name
 * and trigger from its intent.
 */
class SQRecallRideActivity : AppCompatActivity() {

    private lateinit var binding: CardFrameBinding

    private val viewModel: RecallViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.sq_activity_recall_ride)
        viewModel.readIntent(intent)
        // Without a dialog there is nothing to show.
        if (viewModel.recallLiveData.value == null) {
            finish()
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
