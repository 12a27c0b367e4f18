package com.belrorel.express.awl.function.connect

import wifi.Wifi

/**
 * One row of [WifiListAdapter]: its view type and the network it shows.
 */
class WifiListItem(val type: Int, val wifi: Wifi?)
