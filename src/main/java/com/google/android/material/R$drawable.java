/*
 * Maps drawable resource names to the integer ids that Android resource lookups accept, as static
 * int fields read by name from other code. Each value shares the high bits 0x7f08, so entries
 * differ only in their low 16 bits. Names run alphabetically and values rise with them. Most
 * fields are constants fixed at their declaration. Seven are blank finals assigned in the static
 * block below, and other code sees them only after this class is initialized.
 */
package com.google.android.material;

/**
 * The class is final and holds nothing but static fields, so code reads its values through the
 * class name. The public no-argument constructor allows an instance to be created, but an instance
 * carries no state of its own.
 */
public final class R$drawable {
    /**
     * Values here are not contiguous. For example, abc_spinner_textfield_background_material is
     * 0x7f08004d and abc_switch_thumb_material is 0x7f080050, so 0x7f08004e and 0x7f08004f have no
     * field in this class. Code must not assume that neighbouring names differ by one.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f08000f;
    public static final int abc_action_bar_item_background_material = 0x7f080010;
    public static final int abc_btn_borderless_material = 0x7f080011;
    public static final int abc_btn_check_material = 0x7f080012;
    /**
     * The _anim, _000 and _015 variants are separate ids. Selecting one does not select its
     * siblings. A lookup must name the exact variant it needs.
     */
    public static final int abc_btn_check_material_anim = 0x7f080013;
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080014;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080015;
    public static final int abc_btn_colored_material = 0x7f080016;
    public static final int abc_btn_default_mtrl_shape = 0x7f080017;
    public static final int abc_btn_radio_material = 0x7f080018;
    public static final int abc_btn_radio_material_anim = 0x7f080019;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08001a;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f08001b;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f08001c;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f08001d;
    public static final int abc_cab_background_internal_bg = 0x7f08001e;
    public static final int abc_cab_background_top_material = 0x7f08001f;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080020;
    public static final int abc_control_background_material = 0x7f080021;
    public static final int abc_dialog_material_background = 0x7f080022;
    public static final int abc_edit_text_material = 0x7f080023;
    public static final int abc_ic_ab_back_material = 0x7f080024;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080025;
    public static final int abc_ic_clear_material = 0x7f080026;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080027;
    public static final int abc_ic_go_search_api_material = 0x7f080028;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080029;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f08002a;
    public static final int abc_ic_menu_overflow_material = 0x7f08002b;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f08002c;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f08002d;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f08002e;
    public static final int abc_ic_search_api_material = 0x7f08002f;
    public static final int abc_ic_voice_search_api_material = 0x7f080030;
    public static final int abc_item_background_holo_dark = 0x7f080031;
    public static final int abc_item_background_holo_light = 0x7f080032;
    public static final int abc_list_divider_material = 0x7f080033;
    public static final int abc_list_divider_mtrl_alpha = 0x7f080034;
    public static final int abc_list_focused_holo = 0x7f080035;
    public static final int abc_list_longpressed_holo = 0x7f080036;
    public static final int abc_list_pressed_holo_dark = 0x7f080037;
    public static final int abc_list_pressed_holo_light = 0x7f080038;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080039;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f08003a;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f08003b;
    public static final int abc_list_selector_disabled_holo_light = 0x7f08003c;
    public static final int abc_list_selector_holo_dark = 0x7f08003d;
    public static final int abc_list_selector_holo_light = 0x7f08003e;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003f;
    public static final int abc_popup_background_mtrl_mult = 0x7f080040;
    public static final int abc_ratingbar_indicator_material = 0x7f080041;
    public static final int abc_ratingbar_material = 0x7f080042;
    public static final int abc_ratingbar_small_material = 0x7f080043;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080044;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080045;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080046;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080047;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080048;
    public static final int abc_seekbar_thumb_material = 0x7f080049;
    public static final int abc_seekbar_tick_mark_material = 0x7f08004a;
    public static final int abc_seekbar_track_material = 0x7f08004b;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f08004c;
    public static final int abc_spinner_textfield_background_material = 0x7f08004d;
    /**
     * This is the first value after the gap that follows 0x7f08004d. Values are still ordered, so
     * sorting by name or by id gives the same sequence.
     */
    public static final int abc_switch_thumb_material = 0x7f080050;
    public static final int abc_switch_track_mtrl_alpha = 0x7f080051;
    public static final int abc_tab_indicator_material = 0x7f080052;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f080053;
    public static final int abc_text_cursor_material = 0x7f080054;
    /**
     * This jumps from 0x7f080054 on the previous field to 0x7f080058, leaving three ids between
     * them that are not declared here.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080058;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f080059;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f08005a;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08005b;
    public static final int abc_textfield_search_material = 0x7f08005c;
    public static final int abc_vector_test = 0x7f08005d;
    public static final int avd_hide_password = 0x7f08005e;
    public static final int avd_show_password = 0x7f08005f;
    /**
     * The ids jump from 0x7f08005f to 0x7f08006c. The checkbox and radio entries that follow are
     * still consecutive among themselves, from 0x6c to 0x73.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f08006c;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08006d;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f08006e;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08006f;
    public static final int btn_radio_off_mtrl = 0x7f080070;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080071;
    public static final int btn_radio_on_mtrl = 0x7f080072;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080073;
    public static final int design_fab_background = 0x7f080087;
    public static final int design_ic_visibility = 0x7f080088;
    public static final int design_ic_visibility_off = 0x7f080089;
    /**
     * This blank final has no initializer. Its value, 0x7f08008a, is set in the static block
     * below, where it fills the slot between 0x7f080089 and 0x7f08008b. Because it is not a
     * compile-time constant, Java cannot inline it into other classes or use it as a switch case
     * label, unlike the fields with initializers.
     */
    public static final int design_password_eye;
    public static final int design_snackbar_background = 0x7f08008b;
    /**
     * ic_clock_black_24dp is 0x7f0800cc and ic_keyboard_black_24dp is 0x7f0800ce. The id
     * 0x7f0800cd between them is not declared in this class.
     */
    public static final int ic_clock_black_24dp = 0x7f0800cc;
    public static final int ic_keyboard_black_24dp = 0x7f0800ce;
    public static final int ic_m3_chip_check = 0x7f0800d0;
    public static final int ic_m3_chip_checked_circle = 0x7f0800d1;
    public static final int ic_m3_chip_close = 0x7f0800d2;
    public static final int ic_mtrl_checked_circle = 0x7f0800d3;
    public static final int ic_mtrl_chip_checked_black = 0x7f0800d4;
    public static final int ic_mtrl_chip_checked_circle = 0x7f0800d5;
    public static final int ic_mtrl_chip_close_circle = 0x7f0800d6;
    /**
     * This is the largest jump in the listing. ic_mtrl_chip_close_circle is 0x7f0800d6 and this
     * field is 0x7f0802b1, so 0x2b1 − 0xd6 = 475, leaving 474 intermediate ids without a field
     * here.
     */
    public static final int m3_appbar_background = 0x7f0802b1;
    public static final int m3_popupmenu_background_overlay = 0x7f0802b2;
    public static final int m3_radiobutton_ripple = 0x7f0802b3;
    public static final int m3_selection_control_ripple = 0x7f0802b4;
    public static final int m3_tabs_background = 0x7f0802b5;
    public static final int m3_tabs_line_indicator = 0x7f0802b6;
    public static final int m3_tabs_rounded_line_indicator = 0x7f0802b7;
    public static final int m3_tabs_transparent_background = 0x7f0802b8;
    public static final int material_cursor_drawable = 0x7f0802b9;
    /**
     * This is one of seven blank finals in this class. It receives 0x7f0802ba in the static block,
     * between material_cursor_drawable at 0x7f0802b9 and material_ic_clear_black_24dp at
     * 0x7f0802bb.
     */
    public static final int material_ic_calendar_black_24dp;
    public static final int material_ic_clear_black_24dp = 0x7f0802bb;
    public static final int material_ic_edit_black_24dp;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0802bd;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f0802be;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0802bf;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0802c0;
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0802c1;
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0802c2;
    public static final int mtrl_dialog_background = 0x7f0802c4;
    /**
     * mtrl_dropdown_arrow and mtrl_ic_arrow_drop_down are both assigned in the static block, with
     * 0x7f0802c5 and 0x7f0802c6, which continues the run from mtrl_dialog_background at
     * 0x7f0802c4.
     */
    public static final int mtrl_dropdown_arrow;
    public static final int mtrl_ic_arrow_drop_down;
    public static final int mtrl_ic_arrow_drop_up = 0x7f0802c7;
    public static final int mtrl_ic_cancel;
    public static final int mtrl_ic_error = 0x7f0802c9;
    public static final int mtrl_navigation_bar_item_background = 0x7f0802ca;
    public static final int mtrl_popupmenu_background = 0x7f0802cb;
    public static final int mtrl_popupmenu_background_overlay = 0x7f0802cc;
    public static final int mtrl_tabs_default_indicator = 0x7f0802cd;
    /**
     * This receives 0x7f0802ce in the static block. That value lies between
     * mtrl_tabs_default_indicator at 0x7f0802cd and notification_action_background at 0x7f0802cf,
     * so the notification ids that follow continue without a gap up to 0x7f0802da.
     */
    public static final int navigation_empty_icon;
    public static final int notification_action_background = 0x7f0802cf;
    public static final int notification_bg = 0x7f0802d0;
    public static final int notification_bg_low = 0x7f0802d1;
    public static final int notification_bg_low_normal = 0x7f0802d2;
    public static final int notification_bg_low_pressed = 0x7f0802d3;
    public static final int notification_bg_normal = 0x7f0802d4;
    public static final int notification_bg_normal_pressed = 0x7f0802d5;
    public static final int notification_icon_background = 0x7f0802d6;
    public static final int notification_template_icon_bg = 0x7f0802d7;
    public static final int notification_template_icon_low_bg = 0x7f0802d8;
    public static final int notification_tile_bg = 0x7f0802d9;
    public static final int notify_panel_notification_icon_bg = 0x7f0802da;
    /**
     * This jumps from 0x7f0802da to 0x7f0803f6. tooltip_frame_dark then skips 0x7f0803f7, so the
     * last three fields are not consecutive.
     */
    public static final int test_custom_background = 0x7f0803f6;
    public static final int tooltip_frame_dark = 0x7f0803f8;
    public static final int tooltip_frame_light = 0x7f0803f9;

    static {
        // Java requires each blank static final to be assigned exactly once before initialization
        // ends, so removing any line here fails compilation. The order of these seven assignments
        // does not matter because none reads another field.
        design_password_eye = 0x7f08008a;
        material_ic_calendar_black_24dp = 0x7f0802ba;
        material_ic_edit_black_24dp = 0x7f0802bc;
        mtrl_dropdown_arrow = 0x7f0802c5;
        mtrl_ic_arrow_drop_down = 0x7f0802c6;
        mtrl_ic_cancel = 0x7f0802c8;
        navigation_empty_icon = 0x7f0802ce;
    }

    /**
     * Fields and the static block set all state, so this constructor does no work. Creating an
     * instance runs the static block first if the class is not yet initialized.
     */
    public R$drawable() {
    }
}
