/*
 * Callback receiving the clicked position, its View and its ConnectItem.
 */
package com.belrorel.express.lite.awl.function.connect;

import android.view.View;

import model.ConnectItem;

@kotlin.e
public interface ConnectItemClickListener {
    void onItemClick(int position, View view, ConnectItem data);
}
