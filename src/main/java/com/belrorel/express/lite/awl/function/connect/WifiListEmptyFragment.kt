/*
 * Shows the empty state of the Wi-Fi list. The factory stores the given source under the "source"
 * argument, and the view binding is inflated lazily on first use and returned as the fragment's
 * view.
 */
package com.belrorel.express.lite.awl.function.connect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import databinding.WifiListEmptyBinding

class WifiListEmptyFragment : androidx.fragment.app.Fragment() {

    companion object Factory {
        fun create(source: String): WifiListEmptyFragment {
            val args = Bundle()
            //Adding arguments to bundle
            args.putString("source", source)
            return WifiListEmptyFragment().apply {
                arguments = args
            }
        }
    }

    private val binding by lazy {
        WifiListEmptyBinding.inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.run { root }

}
