package dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.databinding.TwoTextLayoutBinding
import com.belrorel.express.awl.R

/**
 * Notice that shows a message above one confirm button (layout dialog_defence_stop).
 */
class DefenceStopDialog(context: Context) : Dialog(context) {

    private val binding: TwoTextLayoutBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_defence_stop, null, false)

    init {
        setContentView(binding.root)
    }

    fun setMessage(message: String) {
        binding.firstText.text = message
    }

    fun setOnConfirm(onConfirm: () -> Unit) {
        binding.secondText.setOnClickListener { onConfirm() }
    }
}
