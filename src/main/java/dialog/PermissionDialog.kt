package dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.TextView
import com.belrorel.express.awl.R

/**
 * Asks for a permission a feature needs: type 1 is location, type 2 the storage of the garbage
 * clean. The right button asks for it, or opens the settings when [setShowSettingsButton] says a
 * request would show no prompt; the left one declines.
 */
class PermissionDialog(context: Context) : Dialog(context) {

    private var showSettingsButton = false
    private var type = 1
    private var leftClickListener: View.OnClickListener? = null
    private var rightClickListener: View.OnClickListener? = null

    fun setShowSettingsButton(show: Boolean) {
        showSettingsButton = show
    }

    fun setType(type: Int) {
        this.type = type
    }

    fun setLeftClickListener(listener: View.OnClickListener) {
        leftClickListener = listener
    }

    fun setRightClickListener(listener: View.OnClickListener) {
        rightClickListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_permission_request)
        findViewById<TextView>(R.id.tv_permission_message)?.setText(
            if (type == 2) R.string.permission_dialog_storage else R.string.permission_dialog_location
        )
        findViewById<TextView>(R.id.tv_permission_left)?.setOnClickListener { leftClickListener?.onClick(it) }
        findViewById<TextView>(R.id.tv_permission_right)?.apply {
            setText(if (showSettingsButton) R.string.permission_dialog_settings else R.string.permission_dialog_allow)
            setOnClickListener { rightClickListener?.onClick(it) }
        }
    }
}
