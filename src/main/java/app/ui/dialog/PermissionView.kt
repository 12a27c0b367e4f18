/*
 * Builds a permission prompt view whose message names the missing permissions, with those names
 * drawn in the app's main color. createView inflates the binding that every setter and
 * updatePermission read, so it must run first. updatePermission checks whether permission is
 * already granted, picks the location or storage phrase by type, and passes the stored texts to
 * buildMessage, which formats and colors them. Button d dismisses the view, and the caller
 * supplies the listeners for buttons b and a.
 */
package app.ui.dialog

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.App
import com.belrorel.express.lite.awl.R
import com.belrorel.express.lite.awl.function.utils.Permissions
import databinding.PermissionBinding

class PermissionView(mContext: Context) : PermissionBaseView(mContext) {

    /**
     * These are the message parts for buildMessage. The and and phone parts stay a single space
     * when nothing more is missing, and locationText stays empty until updatePermission gets type
     * 1 or 2.
     */
    private var andText: String = " "
    private var locationText: String = ""
    private var phoneText: String = " "
    private var isGranted = false

    lateinit var binding: PermissionBinding

    init {
        rootBinding().a.background = null
    }

    override fun createView(parent: ViewGroup?): View {
        // parent must be non-null; a null parent throws at the !! before anything is inflated.
        val inflater = LayoutInflater.from(parent!!.context)
        binding =
            DataBindingUtil.inflate(inflater, R.layout.permission_setting, parent, false)
        initViews()
        binding.d.setOnClickListener { onActionClicked(it) }
        return binding.root
    }

    fun setPrimaryListener(listener: View.OnClickListener) {
        binding.b.setOnClickListener(listener)
    }

    fun setSecondaryListener(listener: View.OnClickListener) {
        binding.a.setOnClickListener(listener)
    }

    fun setGrantedText(granted: Boolean) {
        // Picks one of two string resources for button b's label, depending on granted.
        if (granted) {
            binding.b.text = mContext.resources.getString(R.string.tool_start_package_test)
        } else {
            binding.b.text = mContext.resources.getString(R.string.tool_statistics_clean_report)
        }
    }

    private fun onActionClicked(view: View) {
        dismissView()
    }

    fun updatePermission(type: Int) {
        // The result is kept in isGranted because buildMessage reads it to decide whether to color
        // the phone text.
        isGranted = App.checkPermission(App.app) || Permissions.checkFallback()
        if (!isGranted) {
            andText = mContext.resources.getString(R.string.and)
            phoneText = mContext.resources.getString(R.string.phone_permission)
        } else {
            andText = " "
            phoneText = " "
        }
        // Any type other than 1 or 2 leaves locationText as it was, and buildMessage then returns
        // an empty message.
        if (type == 1) {
            locationText = mContext.resources.getString(R.string.location_perm)
        } else if (type == 2) {
            locationText = mContext.resources.getString(R.string.storage_permission)
        }
        binding.f.text = buildMessage(type)
    }

    private fun buildMessage(permission: Int): SpannableStringBuilder {
        val appName = mContext.resources.getString(R.string.app_name)
        val messageText = when (permission) {
            // Both templates take the app name followed by the location, and and phone parts, in
            // that order. Example: type 2 while not granted fills them with the storage, and and
            // phone permission strings, and both the storage and phone phrases get colored.
            1 -> mContext.resources.getString(R.string.general_complete, appName, locationText, andText, phoneText)
            2 -> mContext.resources.getString(R.string.file_process_verifying, appName, locationText, andText, phoneText)
            else -> ""
        }
        val span = SpannableStringBuilder(messageText)
        if (messageText.isNotEmpty()) {
            try {
                val colorSpan = ForegroundColorSpan(mContext.resources.getColor(R.color.app_main))
                // indexOf finds only the first occurrence; when a phrase is absent it returns -1,
                // setSpan throws, and the empty catch leaves the rest of the text uncolored.
                var startIndex = messageText.indexOf(locationText)
                span.setSpan(colorSpan, startIndex, startIndex + locationText.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                if (!isGranted) {
                    val secondSpan = ForegroundColorSpan(mContext.resources.getColor(R.color.app_main))
                    startIndex = messageText.indexOf(phoneText)
                    span.setSpan(secondSpan, startIndex, startIndex + phoneText.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                }
            } catch (_: Exception) {
            }
        }
        return span
    }

    companion object

}
