/*
 * Holds one xml resource ID under type byte 0x14, at entry 0.
 */
package com.belrorel.express.awl;

public final class R$xml {
    public static final int hmov_admin = 0x7e140000;
}
