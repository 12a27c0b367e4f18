package com.jalritec.module_base.network

/** The kind of the active network; WIFI stands for any local network that is not cellular. */
enum class NetWorkState {
    NONE, WIFI, CELLULAR
}
