/*
 * Supplies a new WifiScanner on each invoke, built from the application context.
 */
package com.belrorel.express.awl.function.network

import app.App
import wifi.WifiScanner as WifiManager

object WifiManagerFactory : () -> WifiManager {

	override fun invoke(): WifiManager {
		return WifiManager(App.app, null)
	}
}
