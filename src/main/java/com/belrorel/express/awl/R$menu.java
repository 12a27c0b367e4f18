/*
 * Holds the five menu resource IDs under type byte 0x0d, at entries 0 to 4 in alphabetical name
 * order.
 */
package com.belrorel.express.awl;

public final class R$menu {
    public static final int cab_blocked_numbers = 0x7e0d0000;

    public static final int cab_delete_only = 0x7e0d0001;

    public static final int cab_remove_only = 0x7e0d0002;

    public static final int menu_add_blocked_number = 0x7e0d0003;

    public static final int menu_customization = 0x7e0d0004;
}
