// Stand-in for BRVAH's multi-type list item (com.github.CymChad BRVAH, not served by any registry).
package com.chad.library.adapter.base.entity;

/**
 * A list item that tells the adapter which kind of row it is.
 */
public interface MultiItemEntity {

    int getItemType();
}
