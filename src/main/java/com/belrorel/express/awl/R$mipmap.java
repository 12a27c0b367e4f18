/*
 * Holds twenty mipmap resource IDs under type byte 0x0e, numbered 0x0000 to 0x0013 without gaps in
 * alphabetical name order, so each entry index equals the constant's position in the list.
 */
package com.belrorel.express.awl;

public final class R$mipmap {
    public static final int guide_bg = 0x7e0e0000;

    public static final int guide_bg_left = 0x7e0e0001;

    public static final int guide_bg_top = 0x7e0e0002;

    /**
     * Entry 3 comes right after the three guide_bg names because g sorts before i; the ic_ entries
     * then run from 0x03 to 0x13.
     */
    public static final int ic_app_launcher = 0x7e0e0003;

    public static final int ic_calculator = 0x7e0e0004;

    public static final int ic_calendar = 0x7e0e0005;

    public static final int ic_camera = 0x7e0e0006;

    public static final int ic_clock = 0x7e0e0007;

    public static final int ic_contacts = 0x7e0e0008;

    public static final int ic_dialer = 0x7e0e0009;

    public static final int ic_draw = 0x7e0e000a;

    public static final int ic_file_manager = 0x7e0e000b;

    public static final int ic_flashlight = 0x7e0e000c;

    public static final int ic_gallery = 0x7e0e000d;

    public static final int ic_keyboard = 0x7e0e000e;

    public static final int ic_music_player = 0x7e0e000f;

    public static final int ic_notes = 0x7e0e0010;

    public static final int ic_sms_messenger = 0x7e0e0011;

    public static final int ic_thank_you = 0x7e0e0012;

    public static final int ic_voice_recorder = 0x7e0e0013;
}
