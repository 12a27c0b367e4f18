package com.belrorel.express.awl.function.web

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.webkit.WebViewClient
import com.belrorel.express.awl.R
import com.belrorel.express.awl.function.base.BaseActivity
import com.belrorel.express.awl.function.base.BaseViewModel
import com.belrorel.express.awl.function.widget.CommonTitleBar
import app.databinding.WebViewLayoutBinding

/**
 * In-app browser: shows the page at the URL it is given, under the title it is given.
 */
class CommonWebActivity : BaseActivity<BaseViewModel, WebViewLayoutBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_web_layout

    override fun getViewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java

    override fun setupViews() {
        // The first line of the layout is the title bar.
        (binding.firstView as CommonTitleBar).setTitle(intent.getStringExtra(KEY_TITLE) ?: "")
        // Links open in this page rather than in another browser.
        binding.webView.webViewClient = WebViewClient()
        intent.getStringExtra(KEY_URL)?.let { binding.webView.loadUrl(it) }
    }

    companion object {
        private const val KEY_TITLE = "key_title"
        private const val KEY_URL = "key_url"

        fun start(context: Context, title: String, url: String) {
            val intent = Intent(context, CommonWebActivity::class.java)
            intent.putExtra(KEY_TITLE, title)
            intent.putExtra(KEY_URL, url)
            // A non-Activity context has no task to join, so Android requires NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
