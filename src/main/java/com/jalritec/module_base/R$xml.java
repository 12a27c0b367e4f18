/*
 * Maps each XML resource name to the integer ID Android uses to look it up; the values are
 * compile-time constants.
 */
package com.jalritec.module_base;

/**
 * Each ID packs a package byte, a type byte and an entry index; for 0x7f14000b the package is
 * 0x7f, the type 0x14 and the entry 0x000b, which is 11.
 */
public final class R$xml {
    public static final int appsflyer_backup_rules = 0x7f140000;
    public static final int authenticator = 0x7f140001;
    public static final int bd_file_paths = 0x7f140002;
    public static final int gdt_file_path = 0x7f140004;
    public static final int hmov_admin = 0x7f140005;
    public static final int hmov_auth = 0x7f140006;
    public static final int hmov_sync = 0x7f140007;
    public static final int hmov_widget = 0x7f140008;
    public static final int ksad_file_paths = 0x7f140009;
    public static final int ksad_wallpaper = 0x7f14000a;
    public static final int network_security_config = 0x7f14000b;
    public static final int standalone_badge = 0x7f14000d;
    public static final int standalone_badge_gravity_bottom_end = 0x7f14000e;
    public static final int standalone_badge_gravity_bottom_start = 0x7f14000f;
    public static final int standalone_badge_gravity_top_start = 0x7f140010;
    public static final int standalone_badge_offset = 0x7f140011;
    public static final int tt_file_paths = 0x7f140013;
    /**
     * It shares the type byte 0x14 with every other constant here.
     */
    public static final int vivo_file_path = 0x7f140015;
}
