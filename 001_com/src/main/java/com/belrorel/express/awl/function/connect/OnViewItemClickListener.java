package com.belrorel.express.awl.function.connect;

import android.view.View;

import wifi.WifiItem;

/**
 * Row click callback carrying its position, the clicked view and its WifiItem.
 */
public interface OnViewItemClickListener {
    void onItemClick(int position, View view, WifiItem wifiItem);
}
