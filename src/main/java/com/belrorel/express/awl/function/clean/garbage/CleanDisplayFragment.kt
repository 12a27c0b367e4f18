/*
 * Shows scan results from a CleanViewModel shared with the host activity: the garbage groups go
 * into a GarbageListAdapter inside an expandable list with every group expanded. Adapter callbacks
 * send group and child selection changes back to the view model. The observed selected size then
 * sets the clean button's enabled state and the size labels. Clicking clean asks the host
 * GarbageCleanAct to show CleaningFragment. initViews expects the total garbage size to already
 * hold a value.
 */
package com.belrorel.express.awl.function.clean.garbage

import analytics.Analytics2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.mars.library.common.utils.FormatUtils
import com.belrorel.express.awl.R
import app.databinding.NineViewBinding

class CleanDisplayFragment : Fragment(), GarbageListAdapter.Callback {
    /**
     * Lazy, so the binding is inflated once per fragment instance and the same root is returned if
     * the view is created again.
     */
    private val binding by lazy { NineViewBinding.inflate(layoutInflater) }
    /**
     * Scoped to the activity, so this fragment sees the same scan data as the activity and its
     * other fragments.
     */
    private val viewModel by activityViewModels<CleanViewModel>()

    private var adapter: GarbageListAdapter? = null
    private var totalGarbageSize: Long? = 0L

    companion object {
        fun newInstance(): CleanDisplayFragment {
            return newInstance(null)
        }

        /**
         * With a null bundle, arguments are left unset rather than set to an empty bundle.
         */
        fun newInstance(bundle: Bundle?): CleanDisplayFragment {
            val fragment = CleanDisplayFragment()
            if (bundle != null) {
                fragment.arguments = bundle
            }
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
    }

    /**
     * Ignored while the groups LiveData has no value; the whole list is redrawn only after the
     * view model applies the toggle.
     */
    override fun onGroupSelectionChanged(position: Int) {
        val garbageList = viewModel.getGarbageGroups().value
        if (garbageList != null) {
            viewModel.toggleGroupSelection(position = position, callback = {
                adapter!!.notifyDataSetChanged()
            })
        }
    }

    /**
     * When the caller passes a ToggleItem as the first extra argument, that row updates itself
     * instead of refreshing the whole adapter.
     */
    override fun onChildToggled(groupPosition: Int, position: Int, vararg args: Any?) {
        val garbageList = viewModel.getGarbageGroups().value
        if (garbageList != null) {
            viewModel.toggleChildSelection(groupPosition, position)
            if (args.isNotEmpty()) {
                if (args[0] is ToggleItem) {
                    (args[0] as ToggleItem).toggle()
                }
            }
        }
    }

    /**
     * Both conditions must hold: a selected size of 0 keeps the button disabled even if some group
     * reports isChecked.
     */
    private fun updateActionButton(totalSelectedSize: Long) {
        val hasSelectedItem = viewModel
            .getGarbageGroups()
            .value
            ?.any { it.isChecked() }
            ?: false

        binding.btnClean.isEnabled =
            totalSelectedSize.toLong() > 0 && hasSelectedItem
        showTotalSize(totalSelectedSize)
    }

    private fun initViews(view: View) {
        Analytics2.logEvent("event_trash_clean_scan_result")
        // Throws if the scan has not posted a total yet.
        showTotalSize(viewModel.getTotalGarbageSize().value!!)
        totalGarbageSize = viewModel.getTotalGarbageSize().value
        binding.expandableListView.isNestedScrollingEnabled = true
        adapter = GarbageListAdapter(context, this)
        binding.expandableListView.setAdapter(adapter)
        //屏蔽父列表默认展开箭头
        binding.expandableListView.setGroupIndicator(null)
        val categoryData = viewModel.getGarbageGroups().value
        if (categoryData != null) {
            adapter!!.setData(categoryData)
        }
        val groupCount = adapter!!.groupCount
        // Expands each group so all children are visible at first.
        for (position in 0 until groupCount) {
            binding.expandableListView.expandGroup(position)
        }

        binding.btnClean.setOnClickListener {
            Analytics2.logEvent("event_trash_clean_scan_click")
            val activity = context
            // Only a GarbageCleanAct host can switch fragments, so on any other host the click
            // only logs the event.
            if (activity is GarbageCleanAct) {
                activity.showFragment(CleaningFragment.newInstance())
            }
        }

        // Button state and labels follow the shared selected size; the observer is bound to the
        // view lifecycle.
        viewModel.getSelectedGarbageSize().observe(viewLifecycleOwner) {
            updateActionButton(it)
        }
    }

    private fun showTotalSize(totalSelectedSize: Long) {
        // Index 0 holds the number and index 1 the unit; the button label joins them, e.g. "12"
        // and "MB" give "12MB".
        val sizeVal = FormatUtils.formatSize(
            size = totalSelectedSize,
            pair2 = true
        )
        binding.tvSize.text = sizeVal[0]
        binding.tvUnit.text = sizeVal[1]
        if (totalSelectedSize > 0) {
            binding.btnClean.text =
                getString(R.string.clean_btn_cleanup, "${sizeVal[0]}${sizeVal[1]}")
        } else {
            binding.btnClean.text = getString(R.string.clean_btn_cleaning)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released with the view; initViews builds a new adapter when the view is created again.
        adapter = null
    }
}
