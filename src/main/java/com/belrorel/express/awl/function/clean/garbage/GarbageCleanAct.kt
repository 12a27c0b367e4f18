package com.belrorel.express.awl.function.clean.garbage

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import app.databinding.ActivityGarbageCleanBinding
import com.belrorel.express.awl.R
import com.belrorel.express.awl.ads.AdsPageName.AdsPage
import com.belrorel.express.awl.function.base.BaseActivity
import com.belrorel.express.awl.function.result.ResultActivity

/**
 * The garbage clean screen: the scan, the garbage list and the cleaning run in turn in its
 * container. When the view model stops (nothing found, or the cleaning is done) the result page
 * shows the size cleaned.
 */
class GarbageCleanAct : BaseActivity<CleanViewModel, ActivityGarbageCleanBinding>() {

    /** The size selected when the cleaning started; 0 when nothing was cleaned. */
    private var cleanedSize = 0L

    override fun getLayoutId(): Int = R.layout.activity_garbage_clean

    override fun getViewModelClass(): Class<CleanViewModel> = CleanViewModel::class.java

    override fun initViews() {
        viewModel.stopEvent.observe(this) { showResult() }
        showFragment(GarbageCleanScanFragment())
    }

    fun showFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_container, fragment)
            .commitAllowingStateLoss()
    }

    /** Shows the paths the scan has gone through, the newest last. */
    fun updateScanPaths(paths: List<String>) {
        binding.tvScanPaths.text = paths.joinToString("\n")
    }

    /** The cleaning page calls this when its progress starts: the selected garbage is cleaned. */
    fun onCleanStart() {
        cleanedSize = viewModel.getSelectedGarbageSize().value ?: 0L
    }

    private fun showResult() {
        // Each stop event would open a result page; only the first does.
        if (isFinishing) return
        ResultActivity.start(this, CleanResultCard(cleanedSize), AdsPage.TRASH_CLEAN)
        finish()
    }

    companion object {
        fun start(context: Context, source: String) {
            val intent = Intent(context, GarbageCleanAct::class.java)
            intent.putExtra("source", source)
            context.startActivity(intent)
        }
    }
}
