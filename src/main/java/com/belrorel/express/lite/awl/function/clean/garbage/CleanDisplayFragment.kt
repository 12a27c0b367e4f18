/*
 * A fragment shows scanned garbage groups from a CleanViewModel that is shared with the host
 * activity, and lets the user pick which groups or items to clean. Once the view is created,
 * setupViews shows the total size, loads the garbage list into an expandable list through
 * GarbageGroupAdapter and expands every group. Selection callbacks from the adapter go to the view
 * model's toggle methods, and the fragment observes the selected size to update the size text and
 * the clean button. Tapping the button asks the host GarbageCleanAct to switch to a
 * CleaningFragment.
 */
package com.belrorel.express.lite.awl.function.clean.garbage

import analytics.EventReporter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.mars.library.common.utils.SizeUtils
import com.belrorel.express.lite.R
import databinding.FragmentCleanDisplayBinding

class CleanDisplayFragment : Fragment(), GarbageGroupAdapter.SelectionListener {

    /**
     * Inflated lazily on first access and returned from onCreateView, so the same binding backs
     * every view this instance creates.
     */
    val binding by lazy { FragmentCleanDisplayBinding.inflate(layoutInflater) }
    val viewModel: CleanViewModel by activityViewModels()

    var adapter: GarbageGroupAdapter? = null
    var totalGarbageSize: Long? = 0

    fun setupViews(view: View) {
        EventReporter.onEvent("event_trash_clean_scan_result", null)

        // Display total size
        showTotalSize(viewModel.getTotalSize().value!!)

        totalGarbageSize = viewModel.getTotalSize().value

        binding.list.setNestedScrollingEnabled(true)

        // Setup adapter
        adapter = GarbageGroupAdapter(context, this)
        binding.list.setAdapter(adapter)
        binding.list.setGroupIndicator(null)

        // Load data into adapter
        viewModel.getGarbageList().value?.let { list ->
            adapter!!.setData(list)
        }

        // Expand all groups
        for (i in 0 until adapter!!.groupCount) {
            binding.list.expandGroup(i)
        }

        // Setup scan button
        binding.scanButton.setOnClickListener { view ->
            onScanClick(view)
        }

        // Observe selected size changes
        viewModel.getSelectedSize().observe(viewLifecycleOwner) { size ->
            updateScanButton(size)
        }
    }

    private fun onScanClick(view: View) {
        EventReporter.onEvent("event_trash_clean_scan_click", null)
        (context as? GarbageCleanAct)?.startScan(CleaningFragment.newInstance())
    }

    fun showTotalSize(size: Long) {
        // Index 0 holds the number and index 1 holds the unit; both are joined into the button
        // label when size is positive.
        val result = SizeUtils.formatSize(size, true)
        binding.sizeText.text = result[0]
        binding.unitText.text = result[1]
        
        if (size > 0) {
            binding.scanButton.text = getString(R.string.scan_delete_finish, result[0] + result[1])

        } else {
            binding.scanButton.text = getString(R.string.scan_delete)
        }
    }

    override fun onGroupSelectionChanged(groupPosition: Int) {
        if (viewModel.getGarbageList().value != null) {
            // The callback redraws the adapter so group and child check boxes reflect the new
            // state.
            viewModel.toggleGroupChecked(groupPosition) {
                adapter!!.notifyDataSetChanged()
            }
        }
    }

    override fun onChildSelectionChanged(groupPosition: Int, childPosition: Int, vararg data: Any?) {
        if (viewModel.getGarbageList().value != null) {
            viewModel.toggleChildChecked(groupPosition, childPosition)
            
            // Toggle the item if provided
            if (data.isNotEmpty() && data[0] is ToggleItem) {
                (data[0] as ToggleItem).toggle()
            }
        }
    }

    fun updateScanButton(size: Long) {
        // Check if anything is selected
        val hasSelection = viewModel.getGarbageList().value?.any { it.isChecked() } == true
        
        // Enable/disable scan button based on selection
        binding.scanButton.isEnabled = size > 0 && hasSelection
        
        // Show size
        showTotalSize(size)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews(view)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // setupViews creates a new adapter when the view is created again.
        adapter = null
    }

    companion object {
        /**
         * Create a new instance of CleanDisplayFragment
         * @param args Optional arguments bundle (can be null)
         */
        fun newInstance(args: Bundle?): CleanDisplayFragment {
            return CleanDisplayFragment().apply {
                if (args != null) {
                    // A null bundle leaves the fragment's arguments unset.
                    arguments = args
                }
            }
        }

        /**
         * Create a new instance of CleanDisplayFragment without arguments
         */
        fun newInstance(): CleanDisplayFragment {
            return newInstance(null)
        }
    }
}
