package com.belrorel.express.awl.function.connect;

import android.view.View;

import wifi.Wifi;

/**
 * Row click callback carrying its position, the clicked view and its Wifi.
 */
public interface OnWifiItemClickListener {
    void onItemClick(int position, View view, Wifi wifi);
}
