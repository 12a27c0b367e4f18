package com.belrorel.express.awl.function.antivirus

import android.view.View
import androidx.fragment.app.Fragment
import app.databinding.ActivityAntiVirusBinding
import com.belrorel.express.awl.R
import com.belrorel.express.awl.function.base.BaseActivity
import com.mars.library.function.antivirus.AntiVirusViewModel

/**
 * The antivirus screen: a first check of the installed apps under a progress bar, then the risk
 * list, from which a rescan runs. Each page opens the result page and finishes this screen.
 */
class AntiVirusActivity : BaseActivity<AntiVirusViewModel, ActivityAntiVirusBinding>() {

    private var progressEnabled = false

    /** Whether a page has opened the result page: it finishes this screen when it does. */
    val isResultShown: Boolean
        get() = isFinishing

    override fun getLayoutId(): Int = R.layout.activity_anti_virus

    override fun getViewModelClass(): Class<AntiVirusViewModel> = AntiVirusViewModel::class.java

    override fun initViews() {
        setProgressEnabled(true)
        // The first check's risks open the list; the scan page turns the progress off, so the
        // risks of its scans don't.
        viewModel.getRiskList().observe(this) {
            if (progressEnabled) {
                setProgressEnabled(false)
                showFragment(AntiVirusListFragment.newInstance())
            }
        }
        viewModel.startScan()
    }

    fun setProgressEnabled(enabled: Boolean) {
        progressEnabled = enabled
        binding.progressBar.visibility = if (enabled) View.VISIBLE else View.GONE
    }

    fun showFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_container, fragment)
            .commitAllowingStateLoss()
    }
}
