/*
 * A settings screen that shows the app version and routes each row tap to another screen. The
 * policy rows open CommonWebActivity with a fixed title and an address read from a string
 * resource, feedback opens FeedbackActivity, and unsubscribe shows a dialog fragment. A long press
 * on the feedback row runs showAppInfo, which does nothing unless ModuleConfig.isDebug() is true.
 * In that case it shows the app label and package in a dialog and then writes the same text to a
 * file in Downloads.
 */
package com.belrorel.express.lite.awl.function.mine

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Environment
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.zenralix.matrix.SystemInfo
import com.jalritec.module_base.ModuleConfig
import com.belrorel.express.lite.awl.function.base.BaseActivity
import com.belrorel.express.lite.awl.function.base.BaseViewModel
import com.belrorel.express.lite.awl.function.web.CommonWebActivity
import databinding.SettingsBinding
import dialog.UnsubscribeDialog
import version.AppVersion
import java.io.FileWriter

class SettingsActivity : BaseActivity<BaseViewModel, SettingsBinding>() {
    companion object {
        /**
         * Uses an explicit intent with no extras, so the screen needs no input from the caller.
         */
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, SettingsActivity::class.java))
        }
    }

    /**
     * The layout resource is given as a raw integer id rather than an R reference.
     */
    override fun getLayoutId() = 2081095702

    override fun getViewModelClass() = BaseViewModel::class.java

    /**
     * The feedback row gets both a click and a long-click listener, and they lead to different
     * actions.
     */
    override fun initViews() {
        // 设置版本信息
        binding.tvVersionText.text = AppVersion.versionName()

        // 设置点击事件
        binding.llPrivacy.setOnClickListener { onPrivacyClick(it) }
        binding.llService.setOnClickListener { onServiceClick(it) }
        binding.llPermission.setOnClickListener { onPermissionClick(it) }
        binding.llCollectInfo.setOnClickListener { onCollectInfoClick(it) }
        binding.llThirdParty.setOnClickListener { onThirdPartyClick(it) }
        binding.llFeedback.setOnClickListener { onFeedbackClick(it) }
        binding.btnUnsubscribe.setOnClickListener { onUnsubscribeClick(it) }
        
        // 长按事件
        binding.llFeedback.setOnLongClickListener { onDeviceInfoLongClick(it) }
        binding.tvVersion.setOnClickListener { onNoOpClick(it) }
    }

    /**
     * Each web row passes a literal title plus the page address taken from a string resource id.
     */
    private fun onPrivacyClick(it: View) = CommonWebActivity.start(
        this, "隐私条款", getString(2081292456)
    )

    private fun onServiceClick(it: View) = CommonWebActivity.start(
        this, "服务协议", getString(2081292422)
    )

    private fun onPermissionClick(it: View) = CommonWebActivity.start(
        this, "应用权限", getString(2081292305)
    )

    private fun onCollectInfoClick(it: View) = CommonWebActivity.start(
        this, "收集个人信息说明", getString(2081292393)
    )

    private fun onThirdPartyClick(it: View) = CommonWebActivity.start(
        this, "第三方服务列表", getString(2081292450)
    )

    private fun onFeedbackClick(it: View) = FeedbackActivity.start(this)

    /**
     * The tag lets the fragment manager identify this dialog instance.
     */
    private fun onUnsubscribeClick(it: View) = UnsubscribeDialog().show(
        this@SettingsActivity.supportFragmentManager, "unsubscribe_dialog"
    )

    private fun onNoOpClick(it: View) {

    }

    /**
     * Returning true consumes the long press, so the row's normal click does not also open
     * feedback.
     */
    private fun onDeviceInfoLongClick(view: View): Boolean {
        showAppInfo()
        return true
    }

    // Shows app name and package in a dialog and also writes them to the Downloads folder
    fun showAppInfo() {
        if (!ModuleConfig.isDebug()) {
            return
        }
        val logString = StringBuilder()
        resources.displayMetrics
        val appName = getString(applicationInfo.labelRes)
        val appVer = AppVersion.versionCode()
        // The label follows "Lite" with no space. For example, label X and package p give "App:
        // LiteX(p)" followed by a blank line.
        logString.append("App: Lite")
            .append(appName)
            .append("(")
            .append(packageName)
            .append(")\n\n")
        val layout = LinearLayout(this)
        val lp = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        val margin = SystemInfo.a(this, 16)
        val drawPadding = SystemInfo.a(this, 24)
        val lineSpacingExtra = SystemInfo.a(this, 3).toFloat()

        // The left, right and bottom margins use the 16 value, and the top margin uses the 24
        // value.
        lp.setMargins(margin, drawPadding, margin, margin)
        val textView = TextView(this)
        textView.text = logString.toString()
        // Selectable text lets the user copy the shown details.
        textView.setTextIsSelectable(true)
        textView.setLineSpacing(lineSpacingExtra, 1f)
        textView.layoutParams = lp
        layout.addView(textView)
        // The dialog is shown before the file write, so a failed write still leaves it on screen.
        AlertDialog.Builder(this).setView(layout).show()

        try {
            // The path is the public Downloads directory plus label and version code, for example
            // "X(12).txt". FileWriter replaces any existing file with that name.
            val fileName =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath +
                        "/" +
                        appName +
                        "(" +
                        appVer + ")" +
                        ".txt"
            val fw = FileWriter(fileName)
            fw.flush()
            fw.write(logString.toString())
            fw.close()
        }catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
