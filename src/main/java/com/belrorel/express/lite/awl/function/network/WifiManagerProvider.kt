package com.belrorel.express.lite.awl.function.network

import app.App

object WifiManagerProvider: () -> WifiManager {
    override fun invoke(): WifiManager {
        // Throws if App.app is still null when this is invoked.
        return WifiManager(App.app)
    }
}
