/*
 * Shows the Wi-Fi networks held by an activity-scoped WifiListViewModel in a RecyclerView.
 * onCreateView wires the adapter and click handling, starts observing the LiveData and pushes its
 * current value straight away. Every update goes through applyList, which drops unnamed entries
 * and toggles the text view. Tapping a connected network asks the view model to disconnect, and
 * tapping any other opens WifiInfoActivity.
 */
package com.belrorel.express.lite.awl.function.connect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.belrorel.express.lite.awl.function.utils.setVisible
import com.belrorel.express.lite.awl.function.wifi.detail.WifiInfoActivity
import databinding.WifiListBinding
import model.Wifi

class WifiListFragment : androidx.fragment.app.Fragment() {

    companion object Factory {
        fun create(source: String): WifiListFragment {
            val args = Bundle()
            //Adding arguments to bundle
            args.putString("source", source)
            return WifiListFragment().apply {
                arguments = args
            }
        }

        /**
         * Null or empty input yields an empty list. For example, [A, null, an item with an empty
         * name, B] becomes [A, B]. The text is shown whenever fewer than two named networks
         * remain, so it stays visible for zero or one.
         */
        private fun applyList(fragment: WifiListFragment, list: List<Wifi?>?) {
            val wifiList = mutableListOf<Wifi>()
            val size = list?.size ?: 0
            if (size > 0) {
                for (i in 0 until size) {
                    val item = list?.get(i)
                    val length = item?.name()?.length ?: 0
                    if (length > 0) {
                        item?.let { wifiList.add(it) }
                    }
                }
            }
            fragment.binding.tvText.setVisible(wifiList.size < 2)
            fragment.adapter.submitList(wifiList)
        }
    }

    private val binding by lazy {
        WifiListBinding.inflate(layoutInflater)
    }

    /**
     * The view model is scoped to the host activity, so its data outlives this fragment's view.
     */
    private val viewModel: WifiListViewModel by activityViewModels()
    private val adapter = WifiListAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        arguments?.let { readArguments(it) }
        setupRecyclerView()
        setupClickListener()
        observeViewModel()
        refreshList()
        return binding.run { root }
    }

    private fun readArguments(it: Bundle) {

    }

    private fun setupRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
    }


    private fun setupClickListener() {
        adapter.setOnItemClickListener(object : WifiItemClickListener{

            override fun onItemClick(pos: Int, itemView: View?, item: Wifi?) {
                if (item?.isConnected == true) {
                    viewModel.disconnect()
                } else {
                    WifiInfoActivity.start(requireContext(), item, true)
                }
            }

        })
    }

    private fun observeViewModel() {
        // The observer is tied to the view lifecycle, so updates stop once the view is destroyed.
        viewModel.wifiList.observe(viewLifecycleOwner) {
            applyList(this, it)
        }
    }

    private fun refreshList() {
        applyList(this, viewModel.wifiList.value)
    }

}
