/*
 * Builds a traffic permission prompt that cannot be canceled, whose button a dismisses the view
 * when tapped. createView inflates the binding that both listener setters use, so it must run
 * before either setter. A view keeps only one click listener, so setActionListener replaces the
 * dismissing listener on button a, which then dismisses only if the supplied listener does.
 */
package app.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.belrorel.express.lite.awl.R
import com.belrorel.express.lite.awl.function.widget.setFloatTouchListener
import databinding.TrafficPermissionBinding

class TrafficPermissionView(mContext: Context) : PermissionBaseView(mContext) {

    lateinit var binding: TrafficPermissionBinding

    init {
        rootBinding().a.background = null
    }

    fun setActionListener(listener: View.OnClickListener) {
        binding.a.setOnClickListener(listener)
    }

    fun setSecondaryListener(listener: View.OnClickListener) {
        binding.b.setOnClickListener(listener)
    }

    override fun createView(parent: ViewGroup?): View {
        val inflater = LayoutInflater.from(parent!!.context)
        binding =
            DataBindingUtil.inflate(inflater, R.layout.permission_traffic, parent, false)
        binding.a.setFloatTouchListener()
        binding.a.setOnClickListener { onActionClicked(it) }
        return binding.root
    }

    override fun isCancelable(): Boolean = false

    private fun onActionClicked(view: View) {
        dismissView()
    }

}
