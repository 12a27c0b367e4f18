package com.jalritec.module_base.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

object NetWorkStateHelper {

    fun getNetworkState(context: Context): NetWorkState {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork)
            ?: return NetWorkState.NONE
        return if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            NetWorkState.CELLULAR
        } else {
            NetWorkState.WIFI
        }
    }
}
