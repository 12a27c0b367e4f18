/*
 * Shows Wi-Fi networks in a RecyclerView, one row for each entry of the list given to updateList.
 * Each entry is wrapped as a WifiListItem of a single view type, so every row is inflated from the
 * same layout and bound by WifiItemViewHolder. The holder picks the name, status label, lock and
 * signal icon from the network's state. Row clicks go to the listener set through
 * setOnItemClickListener, along with the position and the network.
 */
package com.belrorel.express.awl.function.connect

import android.net.NetworkInfo
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belrorel.express.awl.R
import app.databinding.WifiItemBinding
import wifi.Wifi
import wifimanager.SignalUtils
import com.belrorel.express.awl.function.utils.ViewUtils

/**
 * WiFi 设备列表适配器
 */
class WifiListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var itemClickListener: OnWifiItemClickListener? = null

    private val wifiList = mutableListOf<WifiListItem>()

    /**
     * Each call replaces the whole list and redraws everything; null or empty input leaves the
     * adapter empty.
     */
    fun updateList(list: List<Wifi>?) {
        wifiList.clear()
        if (list == null) {
            notifyDataSetChanged()
            return
        }
        if (list.isNotEmpty()) {
            list.forEach {
                val item = WifiListItem(SIGNAL_TYPE, it)
                wifiList.add(item)
            }
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<WifiItemBinding>(
            LayoutInflater.from(parent.context), R.layout.item_wifi_list_page, parent, false
        )
        return WifiItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is WifiItemViewHolder -> {
                // The divider shows on every row but the last: with 3 items, positions 0 and 1
                // show it and position 2 does not.
                holder.bindItem(wifiList[position], position < wifiList.size - 1)
                val wifi = wifiList[position].wifi
                // The position and network are captured at bind time, so a click reports the
                // values from that row's last bind.
                holder.binding.root.setOnClickListener {
                    itemClickListener?.onItemClick(position, holder.binding.root, wifi)
                }
            }
        }
    }

    override fun getItemCount(): Int = wifiList.size

    /**
     * ViewHolder for the WiFi items.
     */
    class WifiItemViewHolder(val binding: WifiItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindItem(item: WifiListItem, showLine: Boolean) {
            ViewUtils.setVisible(binding.line, showLine)
            // The first branch is taken when the network is connected, or when it is connecting,
            // authenticating or obtaining an address and has a non-empty status text; && binds
            // tighter than ||, so a connected network needs no status text.
            item.wifi?.let { wifi ->
                if (wifi.isConnected ||
                    (wifi.detailedState == NetworkInfo.DetailedState.CONNECTING ||
                            wifi.detailedState == NetworkInfo.DetailedState.AUTHENTICATING ||
                            wifi.detailedState == NetworkInfo.DetailedState.OBTAINING_IPADDR) &&
                    !TextUtils.isEmpty(wifi.statusText)
                ) {
                    wifi.name()
                    // A name equal to "<unknown ssid>" falls back to the raw SSID, and double
                    // quotes are stripped in both cases, so "\"Home\"" shows as Home.
                    binding.tvWifiName.setText(
                        if (TextUtils.equals(wifi.name(), "<unknown ssid>")) {
                            wifi.rawSsid?.replace("\"", "")
                        } else {
                            wifi.name()?.replace("\"", "")
                        }
                    )
                    // Only connected networks show the state label; in-progress ones get the
                    // security-check view without it, and this branch always hides the lock.
                    ViewUtils.setVisible(binding.tvWifiState, wifi.isConnected)
                    ViewUtils.show(binding.tvCheckSecurity)
                    binding.tvWifiState.setText("已连接")
                    ViewUtils.hide(binding.ivLock)
                } else {
                    binding.tvWifiName.setText(
                        if (TextUtils.equals(wifi.name(), "<unknown ssid>")) {
                            wifi.rawSsid?.replace("\"", "")
                        } else {
                            wifi.name()?.replace("\"", "")
                        }
                    )
                    ViewUtils.setVisible(binding.tvWifiState, wifi.isPreviouslyConnected)
                    ViewUtils.hide(binding.tvCheckSecurity)
                    if (wifi.isPreviouslyConnected) {
                        binding.tvWifiState.setText("曾连过")
                    } else {
                        binding.tvWifiState.setText(wifi.statusText)
                    }
                    ViewUtils.setVisible(binding.ivLock, wifi.isSecured)
                }
                binding.ivSignal.setImageResource(getSignalIconRes(
                    SignalUtils.getSignalLevel(wifi.level())
                ))
            }
        }

        private fun getSignalIconRes(level: Int): Int {
            // Levels 1 and 2, and any value outside 1 to 4 such as 0, map to the weak icon.
            return when (level) {
                1, 2 -> R.drawable.ic_signal_weak
                3 -> R.drawable.ic_signal_good
                4 -> R.drawable.ic_signal_strong
                else -> R.drawable.ic_signal_weak
            }
        }
    }

    companion object {
        private const val SIGNAL_TYPE = 0
    }

    fun setOnItemClickListener(onItemClickListener: OnWifiItemClickListener) {
        itemClickListener = onItemClickListener
    }

    /**
     * updateList builds every item with SIGNAL_TYPE, so this always returns that type and
     * onCreateViewHolder can ignore viewType.
     */
    override fun getItemViewType(position: Int): Int {
        return wifiList[position].type
    }
}
