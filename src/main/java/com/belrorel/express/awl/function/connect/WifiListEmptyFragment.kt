/*
 * Fragment that only shows a static empty-state layout for the Wi-Fi screen and reads none of its
 * arguments.
 */
package com.belrorel.express.awl.function.connect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.FragmentWifiListEmptyBinding

class WifiListEmptyFragment : Fragment() {
    /**
     * The binding is inflated without a parent on first access and kept for the fragment's
     * lifetime.
     */
    private val binding by lazy { FragmentWifiListEmptyBinding.inflate(layoutInflater) }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    companion object Factory {

        /**
         * The source argument stored here is never read by this class, and WifiConnectActivity
         * overwrites it before committing the fragment.
         */
        fun newInstance(source: String): WifiListEmptyFragment {
            return WifiListEmptyFragment().apply {
                arguments = Bundle().apply {
                    putString("source", source)
                }
            }
        }
    }
}
