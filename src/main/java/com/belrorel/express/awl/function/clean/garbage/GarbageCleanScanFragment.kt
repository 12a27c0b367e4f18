/*
 * Runs the garbage scan screen through the CleanViewModel it shares with the activity. It starts
 * the scan, shows each path the view model reports and passes the collected paths to
 * GarbageCleanAct. When scanResults emits, it opens CleanDisplayFragment if garbageSize is
 * positive, and otherwise hands the empty result back to the view model. The observers are set up
 * in onViewCreated because they are bound to viewLifecycleOwner.
 */
package com.belrorel.express.awl.function.clean.garbage

import analytics.logEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.databinding.FragmentGarbageCleanScanBinding
import kotlinx.coroutines.delay

class GarbageCleanScanFragment : Fragment() {
    private val binding by lazy { FragmentGarbageCleanScanBinding.inflate(layoutInflater) }
    private val viewModel by activityViewModels<CleanViewModel>()

    private val scannedPaths = ArrayList<String>()

    private fun initView() {
        val activity = activity ?: return
        viewModel.scanResults.observe(viewLifecycleOwner) {
            val act = (activity as? GarbageCleanAct) ?: return@observe
            // A null size counts as 0, so a missing value takes the empty-result branch.
            val cacheSize = viewModel.garbageSize.value ?: 0L
            if (cacheSize > 0) {
                act.showFragment(CleanDisplayFragment.newInstance())
            } else {
                viewModel.handleEmptyResult()
            }
        }
        viewModel.scanPath.observe(viewLifecycleOwner) { path ->
            binding.tvScanPath.text = "扫描路径：${path}"
            scannedPaths.add(path)
            // From the 21st path on, each new path sends the whole list gathered so far to the
            // activity.
            if (scannedPaths.size > 20) {
                (activity as GarbageCleanAct)
                activity.updateScanPaths(scannedPaths)
            }
        }
        lifecycleScope.launchWhenCreated {
            // The analytics event and the scan start 100 ms after the fragment reaches CREATED.
            delay(100)
            logEvent("event_trash_clean_scan")
            viewModel.startScan(activity)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }
}
