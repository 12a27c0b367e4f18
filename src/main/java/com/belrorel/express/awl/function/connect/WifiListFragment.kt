/*
 * Shows the Wi-Fi networks held by the activity-scoped WifiConnectViewModel in a RecyclerView,
 * dropping entries whose name is null or empty. onCreateView fills the list from the value already
 * held, and the observer then keeps it in sync. Both paths apply the same filter and the same rule
 * for the hint text. Tapping a connected network only bumps a counter in the view model; tapping
 * any other network logs an analytics event and opens WifiInfoActivity.
 */
package com.belrorel.express.awl.function.connect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FragmentWifiListBinding as WifiListFragmentBinding
import wifi.Wifi
import app.App
import com.belrorel.express.awl.function.utils.setVisible
import com.belrorel.express.awl.function.wifi.detail.WifiInfoActivity
import analytics.Analytics2

class WifiListFragment : Fragment() {
    companion object {
        fun newInstance(source: String): WifiListFragment {
            val args = Bundle()
            args.putString("source", source)

            return WifiListFragment().apply {
                arguments = args
            }
        }
    }

    /**
     * The binding is inflated from layoutInflater on first access and then kept by this fragment
     * instance.
     */
    private val mBindingLazy = lazy { WifiListFragmentBinding.inflate(layoutInflater) }
    private val binding: WifiListFragmentBinding by mBindingLazy
    /**
     * Scoped to the host activity, so any fragment there using activityViewModels gets this same
     * instance.
     */
    private val viewModel: WifiConnectViewModel by activityViewModels()

    private val adapter = WifiListAdapter()

    private fun parseArguments(bundle: Bundle) {
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        arguments?.let { parseArguments(it) }

        setupRecyclerView()
        setupAdapterListener()
        observeWifiList()

        // Fills the list at once from the value already held, before the observer first fires.
        refreshList()

        return binding.root
    }

    private fun setupRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
    }

    private fun setupAdapterListener() {
        adapter.setOnItemClickListener(object : OnWifiItemClickListener {
            override fun onItemClick(position: Int, view: View?, wifi: Wifi?) {
                // A null wifi fails this check and takes the else branch, so it is still tracked
                // and passed to WifiInfoActivity.
                if (wifi?.isConnected == true) {
                    viewModel.incrementCount()
                } else {
                    trackItemClick(wifi)
                    WifiInfoActivity.start(requireContext(), wifi, true)
                }
            }
        })
    }

    private fun observeWifiList() {
        viewModel.wifiList.observe(this.viewLifecycleOwner) { wifiList ->
            // Only networks with a non-empty name are shown
            val availableWifiList = wifiList.orEmpty().filter { !it?.name().isNullOrEmpty() }

            // The hint shows for zero or one named network; for example, three entries with one
            // unnamed leave two, which hides it.
            binding.tvText.setVisible(availableWifiList.size < 2)
            adapter.updateList(availableWifiList)
        }
    }

    private fun refreshList() {
        val wifiList = viewModel.wifiList.value.orEmpty()
        val availableWifiList = wifiList.filter { !it?.name().isNullOrEmpty() }

        binding.tvText.setVisible(availableWifiList.size < 2)
        adapter.updateList(availableWifiList)
    }

    /**
     * A null wifi logs status "new" and encrypt "unencrypted", the same values as a network that
     * is neither old nor encrypted.
     */
    private fun trackItemClick(wifi: Wifi?) {
        val status = if (wifi == null) {
            "new"
        } else if (wifi.isOld()) {
            "old"
        } else {
            "new"
        }
        val encrypt = if (wifi == null) {
            "unencrypted"
        } else if (wifi.isEncrypted()) {
            "encrypt-encrypted"
        } else {
            "unencrypted"
        }
        Analytics2.getInstance(App.app).logEvent("event_wifi_manage_list_click", hashMapOf("status" to status, "encrypt" to encrypt))
    }
}
