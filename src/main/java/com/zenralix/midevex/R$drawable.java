/*
 * Holds named int ids for drawables, one public static final field per name, whose values all
 * share the high half 0x7F08 and differ only in the low 16 bits. In the Android resource id layout
 * the top byte 0x7F marks the app's own package and the next byte the resource type, so the shared
 * 0x08 keeps every field here in one type. Values rise as the names rise in character order, with
 * one exception, and no two fields share a value. Most fields are constants set in place; three
 * start blank and get their values in the static initializer at the end, so other code reads them
 * at run time, after this class is initialized.
 */
package com.zenralix.midevex;

/**
 * Every member is static and there is no instance state, so code reads the fields through the
 * class name; being final, the class cannot be extended. Each initialized field below is a Java
 * constant variable: its value is copied into every class that reads it when that class is
 * compiled. A class built against this one keeps the old number until it is recompiled, so
 * changing a value here without rebuilding every reader leaves them using different ids.
 */
public final class R$drawable {
    /**
     * The lowest value in the class. As a decimal int, 0x7F08000F is 2131230720 (0x7F080000) plus
     * 15, which is 2131230735; that is the number a reader compiled against this field holds.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7F08000F;
    /**
     * One step up from the field above, 0x0F to 0x10. From here to avd_show_password the low half
     * climbs by exactly one per field, so 81 fields cover 0x0F through 0x5F with no value skipped.
     */
    public static final int abc_action_bar_item_background_material = 0x7F080010;
    public static final int abc_btn_borderless_material = 0x7F080011;
    public static final int abc_btn_check_material = 0x7F080012;
    public static final int abc_btn_check_material_anim = 0x7F080013;
    /**
     * The digits at the end of the name are only part of the name: the value still steps by one,
     * from 0x13 on the line above to 0x14 here and 0x15 on the next line, whatever the suffix
     * numbers are.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7F080014;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7F080015;
    public static final int abc_btn_colored_material = 0x7F080016;
    public static final int abc_btn_default_mtrl_shape = 0x7F080017;
    /**
     * The names sort by characters, not by meaning: abc_btn_radio_ follows abc_btn_default_
     * because 'r' comes after 'd', and the values follow that same order, 0x17 then 0x18.
     */
    public static final int abc_btn_radio_material = 0x7F080018;
    public static final int abc_btn_radio_material_anim = 0x7F080019;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7F08001A;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7F08001B;
    /**
     * The switch pair sorts after the radio fields since "switch" is greater than "radio" at its
     * first letter; its values 0x1C and 0x1D continue the run without a jump.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7F08001C;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7F08001D;
    public static final int abc_cab_background_internal_bg = 0x7F08001E;
    public static final int abc_cab_background_top_material = 0x7F08001F;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7F080020;
    public static final int abc_control_background_material = 0x7F080021;
    public static final int abc_dialog_material_background = 0x7F080022;
    public static final int abc_edit_text_material = 0x7F080023;
    /**
     * The abc_ic_ group sorts ab, arrow, clear, commit, go, menu, search, voice, and the values
     * climb one per name from 0x24 to 0x30, matching that character order.
     */
    public static final int abc_ic_ab_back_material = 0x7F080024;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7F080025;
    public static final int abc_ic_clear_material = 0x7F080026;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7F080027;
    public static final int abc_ic_go_search_api_material = 0x7F080028;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7F080029;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7F08002A;
    public static final int abc_ic_menu_overflow_material = 0x7F08002B;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7F08002C;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7F08002D;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7F08002E;
    public static final int abc_ic_search_api_material = 0x7F08002F;
    public static final int abc_ic_voice_search_api_material = 0x7F080030;
    public static final int abc_item_background_holo_dark = 0x7F080031;
    public static final int abc_item_background_holo_light = 0x7F080032;
    /**
     * When one name is a prefix of the other shape, the shorter branch can still come first:
     * abc_list_divider_material (0x33) precedes abc_list_divider_mtrl_alpha (0x34) because 'a' is
     * less than 't' at the first place the two differ.
     */
    public static final int abc_list_divider_material = 0x7F080033;
    public static final int abc_list_divider_mtrl_alpha = 0x7F080034;
    public static final int abc_list_focused_holo = 0x7F080035;
    public static final int abc_list_longpressed_holo = 0x7F080036;
    public static final int abc_list_pressed_holo_dark = 0x7F080037;
    public static final int abc_list_pressed_holo_light = 0x7F080038;
    /**
     * Name length has no effect on the value: these long selector names take 0x39 and 0x3A, the
     * same one-step increments as the short names around them.
     */
    public static final int abc_list_selector_background_transition_holo_dark = 0x7F080039;
    public static final int abc_list_selector_background_transition_holo_light = 0x7F08003A;
    public static final int abc_list_selector_disabled_holo_dark = 0x7F08003B;
    public static final int abc_list_selector_disabled_holo_light = 0x7F08003C;
    public static final int abc_list_selector_holo_dark = 0x7F08003D;
    public static final int abc_list_selector_holo_light = 0x7F08003E;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7F08003F;
    public static final int abc_popup_background_mtrl_mult = 0x7F080040;
    public static final int abc_ratingbar_indicator_material = 0x7F080041;
    public static final int abc_ratingbar_material = 0x7F080042;
    public static final int abc_ratingbar_small_material = 0x7F080043;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7F080044;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7F080045;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7F080046;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7F080047;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7F080048;
    public static final int abc_seekbar_thumb_material = 0x7F080049;
    public static final int abc_seekbar_tick_mark_material = 0x7F08004A;
    public static final int abc_seekbar_track_material = 0x7F08004B;
    public static final int abc_spinner_mtrl_am_alpha = 0x7F08004C;
    public static final int abc_spinner_textfield_background_material = 0x7F08004D;
    public static final int abc_star_black_48dp = 0x7F08004E;
    public static final int abc_star_half_black_48dp = 0x7F08004F;
    public static final int abc_switch_thumb_material = 0x7F080050;
    public static final int abc_switch_track_mtrl_alpha = 0x7F080051;
    public static final int abc_tab_indicator_material = 0x7F080052;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7F080053;
    public static final int abc_text_cursor_material = 0x7F080054;
    /**
     * The three handle names sort left, middle, right by their letters, and their values 0x55,
     * 0x56, 0x57 follow that order; position in the name set alone fixes each value.
     */
    public static final int abc_text_select_handle_left_mtrl = 0x7F080055;
    public static final int abc_text_select_handle_middle_mtrl = 0x7F080056;
    public static final int abc_text_select_handle_right_mtrl = 0x7F080057;
    /**
     * abc_textfield_ sorts after abc_text_select_ because the underscore (0x5F) is lower than 'f'
     * (0x66), so every abc_text_ name comes before every abc_textfield_ name here.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 0x7F080058;
    public static final int abc_textfield_default_mtrl_alpha = 0x7F080059;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7F08005A;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7F08005B;
    public static final int abc_textfield_search_material = 0x7F08005C;
    public static final int abc_vector_test = 0x7F08005D;
    /**
     * avd_hide_password and avd_show_password close the first unbroken run at 0x5E and 0x5F.
     * Sorting by letter puts "hide" before "show".
     */
    public static final int avd_hide_password = 0x7F08005E;
    public static final int avd_show_password = 0x7F08005F;
    /**
     * The run does not carry on into 0x60: no field in this class holds 0x7F080060, and the next
     * value is 0x61. Values here are not dense, so the count of fields cannot be worked out by
     * subtracting the first id from the last.
     */
    public static final int bd_bg_blur_white = 0x7F080061;
    public static final int bd_bg_square_round_corner_blue = 0x7F080062;
    public static final int bd_progress_bar_horizontal_blue = 0x7F080063;
    public static final int bd_rsp_big_red_heart = 0x7F080064;
    public static final int bd_rsp_small_red_heart = 0x7F080065;
    /**
     * A blank final: it has no initializer, so Java requires the static block at the end of the
     * class to assign it exactly once, and refuses to compile if any path leaves it unassigned or
     * assigns it twice. Because its value is not a compile-time constant, other classes read it at
     * run time instead of copying it, and it cannot appear as a switch case label or an annotation
     * value.
     */
    public static final int bg_detail_btn;
    /**
     * Also blank and set in the static block. Reading any of these three fields from another class
     * makes the JVM initialize this class first, which runs the static block, so a reader never
     * sees the default 0 once initialization has finished.
     */
    public static final int bg_install_btn;
    /**
     * Last of the three blank fields. The static block gives them 0x66, 0x67 and 0x68, which sit
     * between bd_rsp_small_red_heart (0x65) and btn_checkbox_checked_mtrl (0x6C), so the rising
     * order by name still holds for them.
     */
    public static final int bg_open_btn;
    /**
     * The run picks up at 0x6C; no field in this class holds 0x69, 0x6A or 0x6B. The eight btn_
     * fields take 0x6C through 0x73 in name order, checkbox before radio.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7F08006C;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7F08006D;
    public static final int btn_checkbox_unchecked_mtrl = 0x7F08006E;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7F08006F;
    public static final int btn_radio_off_mtrl = 0x7F080070;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7F080071;
    public static final int btn_radio_on_mtrl = 0x7F080072;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7F080073;
    /**
     * A jump from 0x73 to 0x87: no field in this class holds any of the 19 values 0x74 through
     * 0x86. From here 40 fields take 0x87 through 0xAE without a break, covering the design_ and
     * dm_ names.
     */
    public static final int design_fab_background = 0x7F080087;
    public static final int design_ic_visibility = 0x7F080088;
    public static final int design_ic_visibility_off = 0x7F080089;
    public static final int design_password_eye = 0x7F08008A;
    public static final int design_snackbar_background = 0x7F08008B;
    /**
     * The five numbered fields take 0x8C to 0x90, so the digit in the name and the low byte move
     * together here: digit 0 is 0x8C and digit 4 is 0x90, each step adding one.
     */
    public static final int dm_noti_download_anim_color_0 = 0x7F08008C;
    public static final int dm_noti_download_anim_color_1 = 0x7F08008D;
    public static final int dm_noti_download_anim_color_2 = 0x7F08008E;
    public static final int dm_noti_download_anim_color_3 = 0x7F08008F;
    public static final int dm_noti_download_anim_color_4 = 0x7F080090;
    /**
     * The _ard8_ series sorts after the plain numbered series because '0' (0x30) is lower than 'a'
     * (0x61), so color_0 to color_4 come first and then color_ard8_0 to color_ard8_4 at 0x91 to
     * 0x95.
     */
    public static final int dm_noti_download_anim_color_ard8_0 = 0x7F080091;
    public static final int dm_noti_download_anim_color_ard8_1 = 0x7F080092;
    public static final int dm_noti_download_anim_color_ard8_2 = 0x7F080093;
    public static final int dm_noti_download_anim_color_ard8_3 = 0x7F080094;
    public static final int dm_noti_download_anim_color_ard8_4 = 0x7F080095;
    /**
     * "white" sorts after "color" at the first letter, so the five white fields follow all ten
     * color fields, at 0x96 through 0x9A.
     */
    public static final int dm_noti_download_anim_white_0 = 0x7F080096;
    public static final int dm_noti_download_anim_white_1 = 0x7F080097;
    public static final int dm_noti_download_anim_white_2 = 0x7F080098;
    public static final int dm_noti_download_anim_white_3 = 0x7F080099;
    public static final int dm_noti_download_anim_white_4 = 0x7F08009A;
    public static final int dm_noti_download_cancel_color = 0x7F08009B;
    public static final int dm_noti_download_cancel_white = 0x7F08009C;
    /**
     * dm_noti_download_color is a prefix of dm_noti_download_color_ard8, and a name always sorts
     * before any longer name it prefixes, so it takes 0x9D and the longer one 0x9E.
     */
    public static final int dm_noti_download_color = 0x7F08009D;
    public static final int dm_noti_download_color_ard8 = 0x7F08009E;
    public static final int dm_noti_download_done_color_ard8 = 0x7F08009F;
    public static final int dm_noti_download_error_color = 0x7F0800A0;
    public static final int dm_noti_download_error_color_ard8 = 0x7F0800A1;
    public static final int dm_noti_download_error_white = 0x7F0800A2;
    public static final int dm_noti_download_finish_color = 0x7F0800A3;
    public static final int dm_noti_download_finish_white = 0x7F0800A4;
    public static final int dm_noti_download_warning_color_ard8 = 0x7F0800A5;
    public static final int dm_noti_download_white = 0x7F0800A6;
    /**
     * dm_noti_icon_ sorts after every dm_noti_download_ name since 'i' comes after 'd', and
     * dm_noti_stat_ after those; the four icon fields take 0xA7 to 0xAA and the four stat fields
     * 0xAB to 0xAE.
     */
    public static final int dm_noti_icon_done = 0x7F0800A7;
    public static final int dm_noti_icon_download = 0x7F0800A8;
    public static final int dm_noti_icon_error = 0x7F0800A9;
    public static final int dm_noti_icon_warning = 0x7F0800AA;
    public static final int dm_noti_stat_sys_complete = 0x7F0800AB;
    public static final int dm_noti_stat_sys_download = 0x7F0800AC;
    public static final int dm_noti_stat_sys_error = 0x7F0800AD;
    public static final int dm_noti_stat_sys_warning = 0x7F0800AE;
    /**
     * The 25 gdt_ fields hold 0xAF through 0xC7 with no value skipped: 0xC7 minus 0xAF is 24, plus
     * one for the first gives 25, which matches the field count.
     */
    public static final int gdt_ic_back = 0x7F0800AF;
    public static final int gdt_ic_browse = 0x7F0800B0;
    public static final int gdt_ic_download = 0x7F0800B1;
    public static final int gdt_ic_enter_fullscreen = 0x7F0800B2;
    public static final int gdt_ic_exit_fullscreen = 0x7F0800B3;
    /**
     * "exit" sorts before "express" because 'i' is lower than 'p' at the second letter, so
     * gdt_ic_exit_fullscreen holds 0xB3 and the express group starts at 0xB4.
     */
    public static final int gdt_ic_express_back_to_port = 0x7F0800B4;
    public static final int gdt_ic_express_close = 0x7F0800B5;
    public static final int gdt_ic_express_enter_fullscreen = 0x7F0800B6;
    public static final int gdt_ic_express_pause = 0x7F0800B7;
    public static final int gdt_ic_express_play = 0x7F0800B8;
    public static final int gdt_ic_express_volume_off = 0x7F0800B9;
    public static final int gdt_ic_express_volume_on = 0x7F0800BA;
    public static final int gdt_ic_native_back = 0x7F0800BB;
    public static final int gdt_ic_native_download = 0x7F0800BC;
    public static final int gdt_ic_native_volume_off = 0x7F0800BD;
    public static final int gdt_ic_native_volume_on = 0x7F0800BE;
    public static final int gdt_ic_pause = 0x7F0800BF;
    public static final int gdt_ic_play = 0x7F0800C0;
    public static final int gdt_ic_progress_thumb_normal = 0x7F0800C1;
    public static final int gdt_ic_replay = 0x7F0800C2;
    public static final int gdt_ic_seekbar_background = 0x7F0800C3;
    public static final int gdt_ic_seekbar_progress = 0x7F0800C4;
    public static final int gdt_ic_video_detail_close = 0x7F0800C5;
    public static final int gdt_ic_volume_off = 0x7F0800C6;
    public static final int gdt_ic_volume_on = 0x7F0800C7;
    /**
     * No field in this class holds 0xC8, 0xC9 or 0xCA. The next 16 fields, all beginning ic_, take
     * 0xCB through 0xDA in name order.
     */
    public static final int ic_baidu_content_express_close = 0x7F0800CB;
    public static final int ic_clock_black_24dp = 0x7F0800CC;
    public static final int ic_gdt_ext_adapter_close = 0x7F0800CD;
    public static final int ic_keyboard_black_24dp = 0x7F0800CE;
    /**
     * As a decimal int, 0x7F0800CF is 2131230720 plus 207, which is 2131230927.
     */
    public static final int ic_launcher = 0x7F0800CF;
    /**
     * ic_m3_ sorts before ic_mtrl_ because the digit '3' is lower than the letter 't', which puts
     * the three m3 fields at 0xD0 to 0xD2 ahead of the four mtrl fields at 0xD3 to 0xD6.
     */
    public static final int ic_m3_chip_check = 0x7F0800D0;
    public static final int ic_m3_chip_checked_circle = 0x7F0800D1;
    public static final int ic_m3_chip_close = 0x7F0800D2;
    public static final int ic_mtrl_checked_circle = 0x7F0800D3;
    public static final int ic_mtrl_chip_checked_black = 0x7F0800D4;
    public static final int ic_mtrl_chip_checked_circle = 0x7F0800D5;
    public static final int ic_mtrl_chip_close_circle = 0x7F0800D6;
    public static final int ic_rate_empty_24 = 0x7F0800D7;
    public static final int ic_rate_full_24 = 0x7F0800D8;
    public static final int ic_rate_half_24 = 0x7F0800D9;
    public static final int ic_stat_bd_notif_download = 0x7F0800DA;
    /**
     * No field holds 0xDB. The 21 jad_ fields then hold 0xDC through 0xF0 without a break.
     */
    public static final int jad_back_close = 0x7F0800DC;
    public static final int jad_back_ic = 0x7F0800DD;
    public static final int jad_border_download_btn = 0x7F0800DE;
    public static final int jad_border_view = 0x7F0800DF;
    /**
     * jad_btn1 sorts before jad_btn_skip_background because '1' (0x31) is lower than '_' (0x5F),
     * which gives them 0xE0 and 0xE1 in that order.
     */
    public static final int jad_btn1 = 0x7F0800E0;
    public static final int jad_btn_skip_background = 0x7F0800E1;
    public static final int jad_close_view = 0x7F0800E2;
    public static final int jad_ic_ad = 0x7F0800E3;
    public static final int jad_ic_ad_text = 0x7F0800E4;
    public static final int jad_ic_close = 0x7F0800E5;
    public static final int jad_ic_download_blue = 0x7F0800E6;
    public static final int jad_ic_download_font_blue = 0x7F0800E7;
    public static final int jad_ic_express_close = 0x7F0800E8;
    public static final int jad_jzt_ic = 0x7F0800E9;
    public static final int jad_logo_default = 0x7F0800EA;
    /**
     * "no_" sorts before "normal" since '_' is lower than 'r' in that position, so jad_logo_no_ic
     * takes 0xEB and jad_logo_normal 0xEC.
     */
    public static final int jad_logo_no_ic = 0x7F0800EB;
    public static final int jad_logo_normal = 0x7F0800EC;
    public static final int jad_shape_point_normal = 0x7F0800ED;
    public static final int jad_shape_point_select = 0x7F0800EE;
    public static final int jad_splash_click_area_arrow = 0x7F0800EF;
    public static final int jad_white_close = 0x7F0800F0;
    /**
     * The two kasd_ names sort before every ksad_ name because 'a' is lower than 's' in the second
     * letter. From here the kasd_ and ksad_ fields form one unbroken run from 0xF1 to 0x2AE: 0x2AE
     * minus 0xF1 is 445, plus one gives 446 fields.
     */
    public static final int kasd_news_detail_expand_icon = 0x7F0800F1;
    public static final int kasd_news_more_icon = 0x7F0800F2;
    public static final int ksad_ad_dislike_bottom = 0x7F0800F3;
    public static final int ksad_ad_dislike_gray = 0x7F0800F4;
    public static final int ksad_ad_dislike_white = 0x7F0800F5;
    public static final int ksad_ad_hand = 0x7F0800F6;
    public static final int ksad_api_default_app_icon = 0x7F0800F7;
    public static final int ksad_arrow_left = 0x7F0800F8;
    public static final int ksad_author_icon_bg = 0x7F0800F9;
    public static final int ksad_author_live_tip = 0x7F0800FA;
    public static final int ksad_blur_def_bg = 0x7F0800FB;
    public static final int ksad_bottom_ad_tag_icon = 0x7F0800FC;
    public static final int ksad_bottom_adtag_bg = 0x7F0800FD;
    public static final int ksad_btn_arrow_gray = 0x7F0800FE;
    public static final int ksad_btn_arrow_light = 0x7F0800FF;
    public static final int ksad_click_wave_bg = 0x7F080100;
    public static final int ksad_comment_bottom_ad_bg = 0x7F080101;
    public static final int ksad_comment_bottom_ad_night_bg = 0x7F080102;
    public static final int ksad_comment_bottom_ad_panel_close_img = 0x7F080103;
    public static final int ksad_comment_bottom_ad_panel_close_img_night = 0x7F080104;
    public static final int ksad_comment_bottom_link_btn_bg = 0x7F080105;
    public static final int ksad_compliance_view_bg = 0x7F080106;
    public static final int ksad_compliance_white_bg = 0x7F080107;
    public static final int ksad_content_ad_dislike_bottom = 0x7F080108;
    public static final int ksad_content_alliance_detail_bottom_bg = 0x7F080109;
    public static final int ksad_content_bottom_bg = 0x7F08010A;
    public static final int ksad_content_bottom_ec_red = 0x7F08010B;
    public static final int ksad_content_detail_wallpaper_enter_bg = 0x7F08010C;
    public static final int ksad_content_draw_force_look_icon = 0x7F08010D;
    /**
     * These names sort home, item, play, right, and under item by close, close_night, video_; the
     * values 0x10E through 0x115 follow that order one step at a time.
     */
    public static final int ksad_content_feed_home_item_bg = 0x7F08010E;
    public static final int ksad_content_feed_item_close = 0x7F08010F;
    public static final int ksad_content_feed_item_close_night = 0x7F080110;
    public static final int ksad_content_feed_item_video_bottom_bg = 0x7F080111;
    public static final int ksad_content_feed_item_video_dislike_img = 0x7F080112;
    public static final int ksad_content_feed_item_video_title_bg = 0x7F080113;
    public static final int ksad_content_feed_play = 0x7F080114;
    public static final int ksad_content_feed_right_arrow = 0x7F080115;
    public static final int ksad_content_logo_bg = 0x7F080116;
    public static final int ksad_content_more_report_dislike_content_item_bg = 0x7F080117;
    public static final int ksad_content_more_report_dislike_content_item_bg_night = 0x7F080118;
    public static final int ksad_content_navi_back = 0x7F080119;
    public static final int ksad_content_network_error = 0x7F08011A;
    public static final int ksad_convert_app_icon_blank = 0x7F08011B;
    public static final int ksad_convert_app_icon_white = 0x7F08011C;
    public static final int ksad_convert_app_small_icon_blue = 0x7F08011D;
    public static final int ksad_convert_h5_icon_blank = 0x7F08011E;
    public static final int ksad_convert_h5_icon_white = 0x7F08011F;
    public static final int ksad_convert_h5_small_icon_blue = 0x7F080120;
    public static final int ksad_coupon_dialog_action_btn_bg = 0x7F080121;
    public static final int ksad_coupon_dialog_bg = 0x7F080122;
    public static final int ksad_coupon_entry_close_img = 0x7F080123;
    public static final int ksad_default_ad_author_icon = 0x7F080124;
    public static final int ksad_default_app_icon = 0x7F080125;
    public static final int ksad_dialog_left_button_bg = 0x7F080126;
    public static final int ksad_dialog_panel_bg = 0x7F080127;
    public static final int ksad_dialog_right_button_bg = 0x7F080128;
    public static final int ksad_download_progress_mask_bg = 0x7F080129;
    public static final int ksad_draw_bottom_bg = 0x7F08012A;
    public static final int ksad_draw_card_close = 0x7F08012B;
    public static final int ksad_draw_card_white_bg = 0x7F08012C;
    /**
     * "concert" sorts before "convert" since 'c' is lower than 'v' at the fourth letter, so this
     * takes 0x12D and the convert fields start at 0x12E.
     */
    public static final int ksad_draw_concert_light_bg = 0x7F08012D;
    public static final int ksad_draw_convert_light_press = 0x7F08012E;
    public static final int ksad_draw_convert_light_unpress = 0x7F08012F;
    public static final int ksad_draw_convert_normal_bg = 0x7F080130;
    public static final int ksad_draw_download_progress = 0x7F080131;
    public static final int ksad_draw_force_look_bg = 0x7F080132;
    public static final int ksad_edittext_background = 0x7F080133;
    public static final int ksad_emotion_loading = 0x7F080134;
    public static final int ksad_enter_5_like = 0x7F080135;
    public static final int ksad_entry_5_video_bg = 0x7F080136;
    public static final int ksad_entry_arrow = 0x7F080137;
    public static final int ksad_entry_bg_ad_bottom = 0x7F080138;
    public static final int ksad_entry_bg_black = 0x7F080139;
    public static final int ksad_entry_bg_black_pressed = 0x7F08013A;
    public static final int ksad_entry_bg_black_selector = 0x7F08013B;
    public static final int ksad_entry_bg_gray = 0x7F08013C;
    public static final int ksad_entry_bg_gray_pressed = 0x7F08013D;
    public static final int ksad_entry_bg_gray_selector = 0x7F08013E;
    public static final int ksad_entry_duration_bg = 0x7F08013F;
    public static final int ksad_entry_item_ad_button_bg = 0x7F080140;
    public static final int ksad_entry_item_ad_button_bg_selector = 0x7F080141;
    public static final int ksad_entry_item_ad_button_focus_bg = 0x7F080142;
    public static final int ksad_entry_item_ad_button_focus_pressed_bg = 0x7F080143;
    public static final int ksad_entry_like = 0x7F080144;
    public static final int ksad_entry_lookmore_black_bg = 0x7F080145;
    public static final int ksad_entry_play = 0x7F080146;
    public static final int ksad_entry_play_pressed = 0x7F080147;
    public static final int ksad_entry_play_selector = 0x7F080148;
    /**
     * ksad_entrybig_ sorts after every ksad_entry_ name because '_' (0x5F) is lower than 'b', and
     * ksad_entryitem after ksad_entrybig because 'b' is lower than 'i'.
     */
    public static final int ksad_entrybig_play = 0x7F080149;
    public static final int ksad_entrybig_play_pressed = 0x7F08014A;
    public static final int ksad_entrybig_play_selector = 0x7F08014B;
    public static final int ksad_entryitem4_play = 0x7F08014C;
    public static final int ksad_entryitem5_play = 0x7F08014D;
    public static final int ksad_entryitem_top_bg = 0x7F08014E;
    public static final int ksad_entrytitle_arrow = 0x7F08014F;
    public static final int ksad_entrytitle_arrow_night = 0x7F080150;
    public static final int ksad_feed_app_download_before_bg = 0x7F080151;
    public static final int ksad_feed_download_progress = 0x7F080152;
    public static final int ksad_feed_immerse_image_bg = 0x7F080153;
    /**
     * ksad_feed_item_cover_ sorts before ksad_feed_item_covert_ because '_' is lower than 't', so
     * the six cover fields take 0x154 to 0x159 and the covert fields begin at 0x15A.
     */
    public static final int ksad_feed_item_cover_bg = 0x7F080154;
    public static final int ksad_feed_item_cover_bg_night = 0x7F080155;
    public static final int ksad_feed_item_cover_large_bg = 0x7F080156;
    public static final int ksad_feed_item_cover_large_bg_night = 0x7F080157;
    public static final int ksad_feed_item_cover_small_bg = 0x7F080158;
    public static final int ksad_feed_item_cover_small_bg_night = 0x7F080159;
    public static final int ksad_feed_item_covert_btn_finish_bg = 0x7F08015A;
    public static final int ksad_feed_item_covert_btn_finish_normal_bg = 0x7F08015B;
    public static final int ksad_feed_item_covert_btn_finish_selected_bg = 0x7F08015C;
    public static final int ksad_feed_item_covert_btn_idle_bg = 0x7F08015D;
    public static final int ksad_feed_item_covert_btn_idle_bg_night = 0x7F08015E;
    public static final int ksad_feed_item_covert_btn_idle_normal_bg = 0x7F08015F;
    public static final int ksad_feed_item_covert_btn_idle_normal_bg_night = 0x7F080160;
    public static final int ksad_feed_item_covert_btn_idle_selected_bg = 0x7F080161;
    public static final int ksad_feed_item_covert_btn_idle_selected_bg_night = 0x7F080162;
    public static final int ksad_feed_item_single_large_covert_btn_bg = 0x7F080163;
    public static final int ksad_feed_item_single_large_covert_btn_normal_bg = 0x7F080164;
    public static final int ksad_feed_item_single_large_covert_btn_selected_bg = 0x7F080165;
    public static final int ksad_feed_shake_bg = 0x7F080166;
    public static final int ksad_feed_wallpaper_like_selected = 0x7F080167;
    public static final int ksad_feed_wallpaper_like_unselected = 0x7F080168;
    public static final int ksad_feed_wallpaper_video_like_item = 0x7F080169;
    public static final int ksad_feedback_submit_btn_gb = 0x7F08016A;
    public static final int ksad_feedback_submit_btn_gb_pressed = 0x7F08016B;
    public static final int ksad_feedback_submit_btn_gb_selector = 0x7F08016C;
    public static final int ksad_func_button_media_share = 0x7F08016D;
    public static final int ksad_func_button_media_share_night = 0x7F08016E;
    public static final int ksad_func_button_photo_author_shield = 0x7F08016F;
    public static final int ksad_func_button_photo_author_shield_night = 0x7F080170;
    public static final int ksad_func_button_photo_report_dislike = 0x7F080171;
    public static final int ksad_func_button_photo_report_dislike_night = 0x7F080172;
    public static final int ksad_func_button_photo_report_dislike_panel_close = 0x7F080173;
    public static final int ksad_func_button_photo_report_dislike_panel_close_night = 0x7F080174;
    /**
     * ksad_func_button_photo_share_2 sorts before ..._share_night since the digit '2' is lower
     * than 'n', so they hold 0x175 and 0x176.
     */
    public static final int ksad_func_button_photo_share_2 = 0x7F080175;
    public static final int ksad_func_button_photo_share_night = 0x7F080176;
    public static final int ksad_home_banner_ad_link_btn = 0x7F080177;
    public static final int ksad_home_banner_bg = 0x7F080178;
    public static final int ksad_home_banner_close_img = 0x7F080179;
    public static final int ksad_home_feed_item_like_icon = 0x7F08017A;
    public static final int ksad_home_tab_color = 0x7F08017B;
    public static final int ksad_horizontal_back_btn = 0x7F08017C;
    public static final int ksad_horizontal_detail_bottom_bg = 0x7F08017D;
    public static final int ksad_horizontal_detail_item_video_watch_item = 0x7F08017E;
    public static final int ksad_horizontal_detail_kuaikandian_water_mark = 0x7F08017F;
    public static final int ksad_horizontal_detail_related_cover_bg = 0x7F080180;
    public static final int ksad_horizontal_detail_top_bg = 0x7F080181;
    public static final int ksad_horizontal_detail_video_bottom_progress_thumb = 0x7F080182;
    public static final int ksad_horizontal_detail_video_error_btn_bg = 0x7F080183;
    public static final int ksad_horizontal_detail_video_feed_divider_bg = 0x7F080184;
    public static final int ksad_horizontal_detail_video_pause_img = 0x7F080185;
    public static final int ksad_horizontal_detail_video_play_img = 0x7F080186;
    public static final int ksad_horizontal_detail_video_progress_bg = 0x7F080187;
    public static final int ksad_horizontal_detail_video_related_arrow = 0x7F080188;
    public static final int ksad_horizontal_detail_video_related_divider_bg = 0x7F080189;
    public static final int ksad_horizontal_detail_video_replay_img = 0x7F08018A;
    public static final int ksad_horizontal_feed_item_video_like_item_like = 0x7F08018B;
    public static final int ksad_horizontal_feed_item_video_like_item_unlike = 0x7F08018C;
    public static final int ksad_horizontal_feed_item_video_watch_item = 0x7F08018D;
    public static final int ksad_horizontal_feed_news_divider_bg = 0x7F08018E;
    public static final int ksad_horizontal_feed_video_pause_img = 0x7F08018F;
    public static final int ksad_horizontal_feed_video_play_img = 0x7F080190;
    public static final int ksad_horizontal_video_like_item = 0x7F080191;
    /**
     * The ksad_ic_ names run through 0x19F before ksad_icon_ad_logo at 0x1A0, because "ic_" is
     * lower than "ico" ('_' before 'o').
     */
    public static final int ksad_ic_ad_logo_weak = 0x7F080192;
    public static final int ksad_ic_arrow_right = 0x7F080193;
    public static final int ksad_ic_arrow_right_main_color = 0x7F080194;
    public static final int ksad_ic_clock = 0x7F080195;
    public static final int ksad_ic_clock_grey = 0x7F080196;
    public static final int ksad_ic_default_user_avatar = 0x7F080197;
    public static final int ksad_ic_fire = 0x7F080198;
    public static final int ksad_ic_reflux_recommend = 0x7F080199;
    public static final int ksad_ic_relate_vide_play = 0x7F08019A;
    public static final int ksad_ic_rotate_line = 0x7F08019B;
    public static final int ksad_ic_rotate_phone = 0x7F08019C;
    public static final int ksad_ic_shake_hand = 0x7F08019D;
    public static final int ksad_ic_shake_phone = 0x7F08019E;
    public static final int ksad_ic_shopping = 0x7F08019F;
    public static final int ksad_icon_ad_logo = 0x7F0801A0;
    public static final int ksad_icon_auto_close = 0x7F0801A1;
    public static final int ksad_install_dialog_bg = 0x7F0801A2;
    public static final int ksad_install_tips_bg = 0x7F0801A3;
    public static final int ksad_install_tips_bottom_bg = 0x7F0801A4;
    public static final int ksad_install_tips_btn_install_bg = 0x7F0801A5;
    public static final int ksad_install_tips_btn_install_bottom_bg = 0x7F0801A6;
    public static final int ksad_install_tips_ic_close = 0x7F0801A7;
    public static final int ksad_interstitial_actionbar_app_progress = 0x7F0801A8;
    public static final int ksad_interstitial_btn_bg = 0x7F0801A9;
    public static final int ksad_interstitial_btn_voice = 0x7F0801AA;
    public static final int ksad_interstitial_btn_watch_continue_bg = 0x7F0801AB;
    public static final int ksad_interstitial_close = 0x7F0801AC;
    public static final int ksad_interstitial_intercept_dialog_bg = 0x7F0801AD;
    public static final int ksad_interstitial_left_arrow = 0x7F0801AE;
    public static final int ksad_interstitial_left_slide_bg = 0x7F0801AF;
    public static final int ksad_interstitial_mute = 0x7F0801B0;
    public static final int ksad_interstitial_playable_timer_bg = 0x7F0801B1;
    public static final int ksad_interstitial_right_arrow = 0x7F0801B2;
    public static final int ksad_interstitial_right_slide_bg = 0x7F0801B3;
    public static final int ksad_interstitial_toast_bg = 0x7F0801B4;
    public static final int ksad_interstitial_toast_logo = 0x7F0801B5;
    public static final int ksad_interstitial_unmute = 0x7F0801B6;
    public static final int ksad_interstitial_video_play = 0x7F0801B7;
    public static final int ksad_jinniu_light_sweep = 0x7F0801B8;
    /**
     * The doubled ksad_ksad_ prefix is just part of the name; it sorts between ksad_jinniu_ and
     * ksad_live_ by its third segment, which is why it lands at 0x1B9.
     */
    public static final int ksad_ksad_reward_btn_blue_bg = 0x7F0801B9;
    public static final int ksad_ksad_reward_follow_btn_follow_bg = 0x7F0801BA;
    public static final int ksad_ksad_reward_follow_btn_follow_unchecked_bg = 0x7F0801BB;
    public static final int ksad_live_icon_corner_badge_bg = 0x7F0801BC;
    public static final int ksad_live_top_back = 0x7F0801BD;
    public static final int ksad_loading_btn_bg = 0x7F0801BE;
    public static final int ksad_loading_entry = 0x7F0801BF;
    public static final int ksad_login_back = 0x7F0801C0;
    public static final int ksad_logo_bg_big_radius = 0x7F0801C1;
    public static final int ksad_logo_gray = 0x7F0801C2;
    public static final int ksad_logo_white = 0x7F0801C3;
    public static final int ksad_look_related_close_btn = 0x7F0801C4;
    public static final int ksad_main_color_card_bg = 0x7F0801C5;
    public static final int ksad_message_toast_2_bg = 0x7F0801C6;
    public static final int ksad_message_toast_bg = 0x7F0801C7;
    public static final int ksad_native_video_duration_bg = 0x7F0801C8;
    /**
     * ksad_nav_ sorts before ksad_navi_ because '_' is lower than 'i', and ksad_navigation_ comes
     * after ksad_navi_close_selector because '_' is also lower than 'g'.
     */
    public static final int ksad_nav_btn_back_white_normal = 0x7F0801C9;
    public static final int ksad_nav_btn_back_white_shadow = 0x7F0801CA;
    public static final int ksad_nav_btn_more_white_normal = 0x7F0801CB;
    public static final int ksad_nav_btn_more_white_shadow = 0x7F0801CC;
    public static final int ksad_navi_back_selector = 0x7F0801CD;
    public static final int ksad_navi_close_selector = 0x7F0801CE;
    public static final int ksad_navigation_back = 0x7F0801CF;
    public static final int ksad_navigation_back_pressed = 0x7F0801D0;
    public static final int ksad_navigation_close = 0x7F0801D1;
    public static final int ksad_navigation_close_pressed = 0x7F0801D2;
    public static final int ksad_new_goods_discount_bg = 0x7F0801D3;
    public static final int ksad_news_back_icon = 0x7F0801D4;
    public static final int ksad_news_detail_expand_bg = 0x7F0801D5;
    public static final int ksad_news_web_expand_bg = 0x7F0801D6;
    public static final int ksad_notification_control_btn_bg_checked = 0x7F0801D7;
    public static final int ksad_notification_control_btn_bg_unchecked = 0x7F0801D8;
    public static final int ksad_notification_default_icon = 0x7F0801D9;
    public static final int ksad_notification_install_bg = 0x7F0801DA;
    public static final int ksad_notification_progress = 0x7F0801DB;
    public static final int ksad_notification_small_icon = 0x7F0801DC;
    public static final int ksad_page_close = 0x7F0801DD;
    public static final int ksad_page_loading_error_retry_dark_bg = 0x7F0801DE;
    public static final int ksad_page_loading_error_retry_light_bg = 0x7F0801DF;
    public static final int ksad_page_loading_network_error = 0x7F0801E0;
    public static final int ksad_patch_ad_actionbar_bg = 0x7F0801E1;
    public static final int ksad_patch_ad_close_btn = 0x7F0801E2;
    public static final int ksad_patch_goods_source_jd = 0x7F0801E3;
    public static final int ksad_patch_goods_source_kwai = 0x7F0801E4;
    public static final int ksad_patch_goods_source_tb = 0x7F0801E5;
    public static final int ksad_photo_bottom_ec_text_bg = 0x7F0801E6;
    public static final int ksad_photo_bottom_panel_bg = 0x7F0801E7;
    public static final int ksad_photo_bottom_panel_night_bg = 0x7F0801E8;
    public static final int ksad_photo_comment_ad_item_link_img = 0x7F0801E9;
    public static final int ksad_photo_comment_ad_item_link_img_night = 0x7F0801EA;
    public static final int ksad_photo_comment_button_2 = 0x7F0801EB;
    public static final int ksad_photo_comment_item_self = 0x7F0801EC;
    public static final int ksad_photo_comment_like_button_2_normal = 0x7F0801ED;
    public static final int ksad_photo_comment_like_button_2_selected = 0x7F0801EE;
    public static final int ksad_photo_comment_list_panel_close_btn_night = 0x7F0801EF;
    public static final int ksad_photo_comment_list_panel_close_btn_normal = 0x7F0801F0;
    public static final int ksad_photo_default_author_icon = 0x7F0801F1;
    public static final int ksad_photo_default_author_icon_2 = 0x7F0801F2;
    public static final int ksad_photo_detail_top_mask_bg = 0x7F0801F3;
    public static final int ksad_photo_hot_enter_label = 0x7F0801F4;
    public static final int ksad_photo_like_button_2_normal = 0x7F0801F5;
    public static final int ksad_photo_like_button_2_selected = 0x7F0801F6;
    public static final int ksad_photo_look_related_bottom_button = 0x7F0801F7;
    public static final int ksad_photo_more_button_2_bg = 0x7F0801F8;
    public static final int ksad_photo_related_cover_bg = 0x7F0801F9;
    public static final int ksad_photo_video_play_icon = 0x7F0801FA;
    public static final int ksad_photo_video_play_icon_2 = 0x7F0801FB;
    public static final int ksad_play_again_dialog_img = 0x7F0801FC;
    public static final int ksad_play_again_dialog_img_bg = 0x7F0801FD;
    public static final int ksad_playable_pre_tips_bg = 0x7F0801FE;
    public static final int ksad_profile_author_icon = 0x7F0801FF;
    public static final int ksad_profile_author_shield_image = 0x7F080200;
    public static final int ksad_profile_like_icon = 0x7F080201;
    public static final int ksad_profile_nav_btn_back_shadow = 0x7F080202;
    public static final int ksad_profile_nav_btn_back_white = 0x7F080203;
    public static final int ksad_profile_nav_btn_more_shadow = 0x7F080204;
    public static final int ksad_profile_nav_btn_more_white = 0x7F080205;
    public static final int ksad_profile_shield_relief_btn_bg = 0x7F080206;
    public static final int ksad_profile_watched_icon = 0x7F080207;
    public static final int ksad_progress_panel_bg = 0x7F080208;
    /**
     * The spelling "realted" is part of the name. It sorts before ksad_reflux_ ("rea" before
     * "ref"), and ksad_related_ comes after those ("ref" before "rel"), so the three names take
     * 0x209, 0x20A and 0x211.
     */
    public static final int ksad_realted_video_cover_bg = 0x7F080209;
    public static final int ksad_reflux_card_cover = 0x7F08020A;
    public static final int ksad_reflux_card_divider = 0x7F08020B;
    public static final int ksad_reflux_left_app_download_before_bg = 0x7F08020C;
    public static final int ksad_reflux_left_download_progress = 0x7F08020D;
    public static final int ksad_reflux_title_bg = 0x7F08020E;
    public static final int ksad_reflux_top_app_download_before_bg = 0x7F08020F;
    public static final int ksad_reflux_top_download_progress = 0x7F080210;
    public static final int ksad_related_item_bottom_bg = 0x7F080211;
    public static final int ksad_related_panel_bg = 0x7F080212;
    public static final int ksad_reward_apk_stars_divider = 0x7F080213;
    public static final int ksad_reward_apk_tags_divider = 0x7F080214;
    public static final int ksad_reward_call_bg = 0x7F080215;
    public static final int ksad_reward_card_bg = 0x7F080216;
    public static final int ksad_reward_card_close = 0x7F080217;
    public static final int ksad_reward_card_tag_bg = 0x7F080218;
    public static final int ksad_reward_card_tag_white_bg = 0x7F080219;
    public static final int ksad_reward_deep_task_icon_bg = 0x7F08021A;
    public static final int ksad_reward_deep_task_view_bg = 0x7F08021B;
    public static final int ksad_reward_dialog_image = 0x7F08021C;
    public static final int ksad_reward_follow_add = 0x7F08021D;
    public static final int ksad_reward_follow_arrow_down = 0x7F08021E;
    public static final int ksad_reward_gift = 0x7F08021F;
    public static final int ksad_reward_install_btn_bg = 0x7F080220;
    public static final int ksad_reward_jinniu_close = 0x7F080221;
    public static final int ksad_reward_live_action_bottom_bg = 0x7F080222;
    public static final int ksad_reward_live_app_download_bg = 0x7F080223;
    public static final int ksad_reward_live_download_progress = 0x7F080224;
    public static final int ksad_reward_live_end_bottom_action_btn_bg = 0x7F080225;
    public static final int ksad_reward_live_end_bottom_bg = 0x7F080226;
    public static final int ksad_reward_live_end_bottom_des_btn_bg = 0x7F080227;
    public static final int ksad_reward_open_land_page_time_bg = 0x7F080228;
    public static final int ksad_reward_order_card_coupon_divider = 0x7F080229;
    public static final int ksad_reward_origrin_live_actionbar_bg = 0x7F08022A;
    public static final int ksad_reward_origrin_live_button_bg = 0x7F08022B;
    public static final int ksad_reward_preload = 0x7F08022C;
    public static final int ksad_reward_preview_skip_div = 0x7F08022D;
    public static final int ksad_reward_preview_skip_image = 0x7F08022E;
    public static final int ksad_reward_red_right_arrow = 0x7F08022F;
    public static final int ksad_reward_reflux_recommand = 0x7F080230;
    public static final int ksad_reward_reflux_title_close = 0x7F080231;
    /**
     * "big" sorts before "icon" at the first letter, so the step_big field takes 0x232 ahead of
     * the two step_icon fields at 0x233 and 0x234.
     */
    public static final int ksad_reward_step_big_icon_forground = 0x7F080232;
    public static final int ksad_reward_step_icon_bg_unchecked = 0x7F080233;
    public static final int ksad_reward_step_icon_checked = 0x7F080234;
    public static final int ksad_reward_task_dialog_bg = 0x7F080235;
    public static final int ksad_round_light = 0x7F080236;
    public static final int ksad_sdk_logo = 0x7F080237;
    public static final int ksad_seekbar_btn_slider = 0x7F080238;
    public static final int ksad_seekbar_btn_slider_gray = 0x7F080239;
    public static final int ksad_shake_center_bg = 0x7F08023A;
    public static final int ksad_shake_layout_bg = 0x7F08023B;
    public static final int ksad_shake_tips_bg = 0x7F08023C;
    public static final int ksad_shake_tips_icon_bg = 0x7F08023D;
    public static final int ksad_skip_view_bg = 0x7F08023E;
    public static final int ksad_slide_profile_corner_left_bottom = 0x7F08023F;
    public static final int ksad_slide_profile_corner_left_top = 0x7F080240;
    public static final int ksad_slide_profile_corner_right_bottom = 0x7F080241;
    public static final int ksad_slide_profile_corner_right_top = 0x7F080242;
    public static final int ksad_slide_profile_item_bg = 0x7F080243;
    public static final int ksad_slide_profile_item_bg_normal = 0x7F080244;
    public static final int ksad_slide_profile_item_bg_selected = 0x7F080245;
    public static final int ksad_slide_profile_item_play_icon = 0x7F080246;
    public static final int ksad_slide_profile_pause = 0x7F080247;
    public static final int ksad_slide_profile_play = 0x7F080248;
    public static final int ksad_splash_actionbar_bg = 0x7F080249;
    public static final int ksad_splash_bg_slide = 0x7F08024A;
    public static final int ksad_splash_endcard_btn_bg = 0x7F08024B;
    public static final int ksad_splash_endcard_close = 0x7F08024C;
    public static final int ksad_splash_endcard_close_bg = 0x7F08024D;
    public static final int ksad_splash_endcard_giftbox = 0x7F08024E;
    public static final int ksad_splash_endcard_title = 0x7F08024F;
    public static final int ksad_splash_float_white_bg = 0x7F080250;
    public static final int ksad_splash_hand = 0x7F080251;
    public static final int ksad_splash_hand_lb = 0x7F080252;
    public static final int ksad_splash_hand_lt = 0x7F080253;
    public static final int ksad_splash_hand_rb = 0x7F080254;
    public static final int ksad_splash_hand_rt = 0x7F080255;
    public static final int ksad_splash_logo = 0x7F080256;
    public static final int ksad_splash_logo_bg = 0x7F080257;
    public static final int ksad_splash_mute = 0x7F080258;
    public static final int ksad_splash_mute_pressed = 0x7F080259;
    /**
     * side, sound, unmute: 'i' is lower than 'o', so ksad_splash_side_bg (0x25A) comes before
     * ksad_splash_sound_selector (0x25B), and the unmute fields follow at 0x25C and 0x25D.
     */
    public static final int ksad_splash_side_bg = 0x7F08025A;
    public static final int ksad_splash_sound_selector = 0x7F08025B;
    public static final int ksad_splash_unmute = 0x7F08025C;
    public static final int ksad_splash_unmute_pressed = 0x7F08025D;
    public static final int ksad_splash_vplus_close = 0x7F08025E;
    public static final int ksad_split_mini_video_close_btn = 0x7F08025F;
    public static final int ksad_star_checked = 0x7F080260;
    public static final int ksad_star_half = 0x7F080261;
    public static final int ksad_star_unchecked = 0x7F080262;
    public static final int ksad_stay_dialog_bg = 0x7F080263;
    public static final int ksad_stay_dialog_close = 0x7F080264;
    public static final int ksad_stay_dialog_header = 0x7F080265;
    public static final int ksad_stay_dialog_positive_btn_bg = 0x7F080266;
    public static final int ksad_stay_dialog_right_arrow = 0x7F080267;
    public static final int ksad_tips_card_bg = 0x7F080268;
    public static final int ksad_toast_corner_bg = 0x7F080269;
    public static final int ksad_toast_text = 0x7F08026A;
    /**
     * The three logo fields take 0x26B to 0x26D in digit order; ksad_trend_ names all sort before
     * ksad_trends_ because '_' is lower than 's'.
     */
    public static final int ksad_trend_list_logo_1 = 0x7F08026B;
    public static final int ksad_trend_list_logo_2 = 0x7F08026C;
    public static final int ksad_trend_list_logo_3 = 0x7F08026D;
    public static final int ksad_trend_list_panel_bg = 0x7F08026E;
    public static final int ksad_trend_list_panel_close_button = 0x7F08026F;
    public static final int ksad_trend_panel_item_cover_bg = 0x7F080270;
    public static final int ksad_trend_title_bg = 0x7F080271;
    public static final int ksad_trends_rolling_bg = 0x7F080272;
    public static final int ksad_trends_rolling_up_arrow = 0x7F080273;
    public static final int ksad_tube_channel_enter_icon = 0x7F080274;
    public static final int ksad_tube_channel_enter_icon_dark = 0x7F080275;
    public static final int ksad_tube_cover_bg = 0x7F080276;
    public static final int ksad_tube_enter_bg = 0x7F080277;
    public static final int ksad_tube_enter_icon = 0x7F080278;
    public static final int ksad_tube_episode_cover_bg = 0x7F080279;
    public static final int ksad_tube_expand_arrow = 0x7F08027A;
    public static final int ksad_tube_icon_back_black = 0x7F08027B;
    public static final int ksad_tube_item_cover_gradient = 0x7F08027C;
    public static final int ksad_tube_navi_back = 0x7F08027D;
    public static final int ksad_tube_page_back_icon = 0x7F08027E;
    public static final int ksad_tube_page_back_icon_dark = 0x7F08027F;
    /**
     * "page" sorts before "pannel" ('g' before 'n'), and "pannel" before "play" ('a' before 'l'),
     * so 0x27E to 0x286 follow that order.
     */
    public static final int ksad_tube_pannel_bg = 0x7F080280;
    public static final int ksad_tube_pannel_collapse_arrow = 0x7F080281;
    public static final int ksad_tube_pannel_collapse_arrow_dark = 0x7F080282;
    public static final int ksad_tube_pannel_enter_bg = 0x7F080283;
    public static final int ksad_tube_pannel_item_view_count_icon = 0x7F080284;
    public static final int ksad_tube_pannel_item_view_count_icon_dark = 0x7F080285;
    public static final int ksad_tube_play_icon = 0x7F080286;
    public static final int ksad_universal_icon_closepanel_grey_s_normal = 0x7F080287;
    public static final int ksad_video_actionbar_app_progress = 0x7F080288;
    public static final int ksad_video_actionbar_cover_bg = 0x7F080289;
    public static final int ksad_video_actionbar_cover_normal = 0x7F08028A;
    public static final int ksad_video_actionbar_cover_pressed = 0x7F08028B;
    public static final int ksad_video_actionbar_h5_bg = 0x7F08028C;
    public static final int ksad_video_app_12_bg = 0x7F08028D;
    public static final int ksad_video_app_16_bg = 0x7F08028E;
    public static final int ksad_video_app_20_bg = 0x7F08028F;
    public static final int ksad_video_btn_bg = 0x7F080290;
    public static final int ksad_video_closedialog_bg = 0x7F080291;
    public static final int ksad_video_install_bg = 0x7F080292;
    /**
     * ksad_video_play_ sorts before ksad_video_player_ because '_' is lower than 'e'; the two play
     * fields take 0x293 and 0x294, then the player fields start at 0x295.
     */
    public static final int ksad_video_play_165 = 0x7F080293;
    public static final int ksad_video_play_176 = 0x7F080294;
    public static final int ksad_video_player_back_btn = 0x7F080295;
    public static final int ksad_video_player_exit_fullscreen_btn = 0x7F080296;
    public static final int ksad_video_player_fullscreen_btn = 0x7F080297;
    public static final int ksad_video_player_pause_btn = 0x7F080298;
    public static final int ksad_video_player_pause_center = 0x7F080299;
    public static final int ksad_video_player_play_btn = 0x7F08029A;
    public static final int ksad_video_progress = 0x7F08029B;
    public static final int ksad_video_progress_normal = 0x7F08029C;
    public static final int ksad_video_reward_deep_task_icon = 0x7F08029D;
    public static final int ksad_video_reward_icon = 0x7F08029E;
    public static final int ksad_video_seek_line = 0x7F08029F;
    public static final int ksad_video_skip_icon = 0x7F0802A0;
    public static final int ksad_video_sound_close = 0x7F0802A1;
    public static final int ksad_video_sound_open = 0x7F0802A2;
    public static final int ksad_video_sound_selector = 0x7F0802A3;
    public static final int ksad_video_water_mark_icon = 0x7F0802A4;
    /**
     * "wallpaper" sorts before "water" ('l' before 't'), and ksad_web_ before ksad_webview_
     * because '_' is lower than 'v'.
     */
    public static final int ksad_wallpaper_icon = 0x7F0802A5;
    public static final int ksad_water_logo = 0x7F0802A6;
    public static final int ksad_web_exit_intercept_dialog_bg = 0x7F0802A7;
    public static final int ksad_web_exit_intercept_negative_btn_bg = 0x7F0802A8;
    public static final int ksad_web_exit_intercept_positive_btn_bg = 0x7F0802A9;
    public static final int ksad_web_reward_task_img = 0x7F0802AA;
    public static final int ksad_web_reward_task_text_bg = 0x7F0802AB;
    public static final int ksad_web_tip_bar_close_button = 0x7F0802AC;
    public static final int ksad_webview_titlebar_back = 0x7F0802AD;
    /**
     * Last value of the long run, 0x2AE, which is 2131230720 plus 686, or 2131231406 in decimal.
     */
    public static final int ksad_webview_titlebar_back_normal = 0x7F0802AE;
    /**
     * No field holds 0x2AF or 0x2B0. The m3_ through notify_ names take 0x2B1 to 0x2DA in one run
     * of 42 values.
     */
    public static final int m3_appbar_background = 0x7F0802B1;
    public static final int m3_popupmenu_background_overlay = 0x7F0802B2;
    public static final int m3_radiobutton_ripple = 0x7F0802B3;
    public static final int m3_selection_control_ripple = 0x7F0802B4;
    public static final int m3_tabs_background = 0x7F0802B5;
    public static final int m3_tabs_line_indicator = 0x7F0802B6;
    public static final int m3_tabs_rounded_line_indicator = 0x7F0802B7;
    public static final int m3_tabs_transparent_background = 0x7F0802B8;
    /**
     * m3_ sorts before material_ because the digit '3' is lower than 'a', and mtg_ and mtrl_ after
     * material_ since 'a' is lower than 't'.
     */
    public static final int material_cursor_drawable = 0x7F0802B9;
    public static final int material_ic_calendar_black_24dp = 0x7F0802BA;
    public static final int material_ic_clear_black_24dp = 0x7F0802BB;
    public static final int material_ic_edit_black_24dp = 0x7F0802BC;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7F0802BD;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7F0802BE;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7F0802BF;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7F0802C0;
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7F0802C1;
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7F0802C2;
    public static final int mtg_cta_background = 0x7F0802C3;
    public static final int mtrl_dialog_background = 0x7F0802C4;
    public static final int mtrl_dropdown_arrow = 0x7F0802C5;
    public static final int mtrl_ic_arrow_drop_down = 0x7F0802C6;
    public static final int mtrl_ic_arrow_drop_up = 0x7F0802C7;
    public static final int mtrl_ic_cancel = 0x7F0802C8;
    public static final int mtrl_ic_error = 0x7F0802C9;
    public static final int mtrl_navigation_bar_item_background = 0x7F0802CA;
    public static final int mtrl_popupmenu_background = 0x7F0802CB;
    public static final int mtrl_popupmenu_background_overlay = 0x7F0802CC;
    public static final int mtrl_tabs_default_indicator = 0x7F0802CD;
    public static final int navigation_empty_icon = 0x7F0802CE;
    /**
     * notification_ names sort before notify_panel_ because 'i' is lower than 'y' once both share
     * "notif"; the eleven notification_ fields take 0x2CF to 0x2D9.
     */
    public static final int notification_action_background = 0x7F0802CF;
    public static final int notification_bg = 0x7F0802D0;
    public static final int notification_bg_low = 0x7F0802D1;
    public static final int notification_bg_low_normal = 0x7F0802D2;
    public static final int notification_bg_low_pressed = 0x7F0802D3;
    public static final int notification_bg_normal = 0x7F0802D4;
    public static final int notification_bg_normal_pressed = 0x7F0802D5;
    public static final int notification_icon_background = 0x7F0802D6;
    public static final int notification_template_icon_bg = 0x7F0802D7;
    public static final int notification_template_icon_low_bg = 0x7F0802D8;
    public static final int notification_tile_bg = 0x7F0802D9;
    public static final int notify_panel_notification_icon_bg = 0x7F0802DA;
    /**
     * A large jump: no field in this class holds any of the 252 values 0x2DB through 0x3D6 (0x3D7
     * minus 0x2DB is 0xFC, which is 252). In decimal this id is 2131230720 plus 983, which is
     * 2131231703.
     */
    public static final int progress = 0x7F0803D7;
    public static final int shape_round = 0x7F0803D8;
    /**
     * No field holds 0x3D9 to 0x3F5, 29 values in all. From here 25 fields take 0x3F6 through
     * 0x40E without a break.
     */
    public static final int test_custom_background = 0x7F0803F6;
    public static final int test_level_drawable = 0x7F0803F7;
    public static final int tooltip_frame_dark = 0x7F0803F8;
    public static final int tooltip_frame_light = 0x7F0803F9;
    /**
     * test_, tooltip_, tt_ sort by their second letter (e, o, t), and the values follow, 0x3F6 to
     * 0x3FA.
     */
    public static final int tt_ad_logo_reward_full = 0x7F0803FA;
    public static final int tt_appdownloader_action_bg = 0x7F0803FB;
    public static final int tt_appdownloader_action_new_bg = 0x7F0803FC;
    public static final int tt_appdownloader_ad_detail_download_progress = 0x7F0803FD;
    public static final int tt_appdownloader_detail_download_success_bg = 0x7F0803FE;
    public static final int tt_appdownloader_download_progress_bar_horizontal = 0x7F0803FF;
    public static final int tt_appdownloader_download_progress_bar_horizontal_new = 0x7F080400;
    public static final int tt_appdownloader_download_progress_bar_horizontal_night = 0x7F080401;
    public static final int tt_backup_btn_1 = 0x7F080402;
    public static final int tt_dislike_icon = 0x7F080403;
    /**
     * ttdownloader_ names follow every tt_ name because '_' (0x5F) is lower than 'd' (0x64), so
     * they begin at 0x404, right after tt_dislike_icon at 0x403.
     */
    public static final int ttdownloader_bg_appinfo_btn = 0x7F080404;
    public static final int ttdownloader_bg_appinfo_dialog = 0x7F080405;
    public static final int ttdownloader_bg_button_blue_corner = 0x7F080406;
    public static final int ttdownloader_bg_kllk_btn1 = 0x7F080407;
    public static final int ttdownloader_bg_kllk_btn2 = 0x7F080408;
    public static final int ttdownloader_bg_transparent = 0x7F080409;
    public static final int ttdownloader_bg_white_corner = 0x7F08040A;
    public static final int ttdownloader_dash_line = 0x7F08040B;
    public static final int ttdownloader_icon_back_arrow = 0x7F08040C;
    public static final int ttdownloader_icon_download = 0x7F08040D;
    public static final int ttdownloader_icon_yes = 0x7F08040E;
    /**
     * The single exception to values rising with the names: "midevex" sorts before "tt" by letter,
     * yet this field holds 0x424, higher than every tt_ and ttdownloader_ value. No field holds
     * 0x40F through 0x423. In decimal the value is 2131230720 plus 1060, or 2131231780.
     */
    public static final int midevex_notification_native_express_bg = 0x7F080424;
    /**
     * No field holds 0x425. The highest value in the class: 0x426 is 1062, giving 2131231782 in
     * decimal.
     */
    public static final int vivo_module_ad_download = 0x7F080426;

    static {
        // Runs once, when the JVM initializes this class, before any outside read of these three
        // fields completes. Each assignment here is the only one its field gets; removing one is a
        // compile error, and adding a second assignment to the same field is too.
        bg_detail_btn = 0x7F080066;
        // One above bg_detail_btn, matching the order of the names detail, install, open.
        bg_install_btn = 0x7F080067;
        // Last blank field, 0x68, or 2131230824 in decimal; the next value any field holds is
        // 0x6C.
        bg_open_btn = 0x7F080068;
    }
}
