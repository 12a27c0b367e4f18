/*
 * Maps each layout name to a fixed int resource ID so code can name a layout resource by constant
 * instead of by string. Each value shares the high half 0x7e0c, and the low half counts up by one
 * per constant in alphabetical name order. It runs from 0x0000 at actionbar_title to 0x00a8 at
 * wx_clean_item_layout with no gap, giving 169 distinct IDs. The class holds only static final
 * ints initialized with constant expressions, so it has no state and no call order. The Java
 * compiler inlines these constants into every class that reads them, so code built against an
 * older value keeps that value until it is recompiled.
 */
package com.belrorel.express.awl;

/**
 * Holds nothing but constants and is final, so it cannot be subclassed. The dollar sign is part of
 * this top-level class's own name, so source refers to it as R$layout.
 */
public final class R$layout {
    /**
     * Android packs a resource ID as package, type and entry: here 0x7e is the package byte, 0x0c
     * is the type byte shared by every layout in this class, and 0x0000 is the entry index.
     */
    public static final int actionbar_title = 0x7e0c0000;

    public static final int activity_about = 0x7e0c0001;

    public static final int activity_anti_virus = 0x7e0c0002;

    public static final int activity_clean_wx_video = 0x7e0c0003;

    public static final int activity_common_simplify_function = 0x7e0c0004;

    public static final int activity_contributors = 0x7e0c0005;

    public static final int activity_customization = 0x7e0c0006;

    public static final int activity_device_guide = 0x7e0c0007;

    /**
     * The device guide variants follow the bare activity_device_guide at 0x07 because a name that
     * is a prefix of another sorts first, so the shortest name in a group always takes the lowest
     * entry.
     */
    public static final int activity_device_guide_huawei = 0x7e0c0008;

    public static final int activity_device_guide_oppo = 0x7e0c0009;

    public static final int activity_device_guide_vivo = 0x7e0c000a;

    public static final int activity_device_guide_vivo_2 = 0x7e0c000b;

    /**
     * The six xm_ entries with suffixes 26 to 31 sit at consecutive entries 0x0c through 0x11,
     * which is decimal 12 through 17; the numeric suffix is part of the name only and has no link
     * to the entry value.
     */
    public static final int activity_device_guide_xm_26 = 0x7e0c000c;

    public static final int activity_device_guide_xm_27 = 0x7e0c000d;

    public static final int activity_device_guide_xm_28 = 0x7e0c000e;

    public static final int activity_device_guide_xm_29 = 0x7e0c000f;

    public static final int activity_device_guide_xm_30 = 0x7e0c0010;

    public static final int activity_device_guide_xm_31 = 0x7e0c0011;

    public static final int activity_evaluate = 0x7e0c0012;

    public static final int activity_faq = 0x7e0c0013;

    public static final int activity_feedback = 0x7e0c0014;

    public static final int activity_free_connect = 0x7e0c0015;

    public static final int activity_garbage_clean = 0x7e0c0016;

    public static final int activity_license = 0x7e0c0017;

    /**
     * Masking with 0xffff gives the entry index: 0x7e0c0018 & 0xffff = 0x18 = 24, so activity_main
     * is the 25th layout counting from zero at actionbar_title.
     */
    public static final int activity_main = 0x7e0c0018;

    public static final int activity_manage_blocked_numbers = 0x7e0c0019;

    public static final int activity_recall_test = 0x7e0c001a;

    public static final int activity_result = 0x7e0c001b;

    public static final int activity_security = 0x7e0c001c;

    public static final int activity_settings = 0x7e0c001d;

    public static final int activity_signal_strong = 0x7e0c001e;

    public static final int activity_splash = 0x7e0c001f;

    public static final int activity_traffic = 0x7e0c0020;

    public static final int activity_trans_huawei_emui = 0x7e0c0021;

    public static final int activity_trans_huawei_emui_8 = 0x7e0c0022;

    public static final int activity_velocity = 0x7e0c0023;

    public static final int activity_web_layout = 0x7e0c0024;

    public static final int activity_wifi_connect = 0x7e0c0025;

    public static final int activity_wifi_info = 0x7e0c0026;

    /**
     * Entry 0x27 follows activity_wifi_info at 0x26, so the block of activity_ names ends here.
     * Every adapter_ name sorts after every activity_ name because the third letters differ, d
     * before t.
     */
    public static final int adapter_function_recommend = 0x7e0c0027;

    public static final int adapter_permission_dialog = 0x7e0c0028;

    public static final int alert_dialog_base = 0x7e0c0029;

    public static final int antivirus_result_header = 0x7e0c002a;

    public static final int app_activity_radiation = 0x7e0c002b;

    public static final int app_adapter_ad_group = 0x7e0c002c;

    public static final int app_adapter_ls_fun = 0x7e0c002d;

    public static final int app_dialog_progress = 0x7e0c002e;

    public static final int app_fragment_found = 0x7e0c002f;

    public static final int app_fragment_home = 0x7e0c0030;

    public static final int app_fragment_mine = 0x7e0c0031;

    public static final int app_fragment_recommend = 0x7e0c0032;

    public static final int app_fragment_toolbox = 0x7e0c0033;

    public static final int app_layout_common_title_bar = 0x7e0c0034;

    public static final int app_result_header_radiation = 0x7e0c0035;

    public static final int app_result_header_wifievaluate = 0x7e0c0036;

    public static final int app_view_result_bottom_btn = 0x7e0c0037;

    public static final int app_view_result_title_bar_right_tv = 0x7e0c0038;

    /**
     * Sorting goes character by character over the full name. c_dialog_base at 0x39 therefore
     * comes after every app_ name and before clean_item_group_layout at 0x3a, since the underscore
     * (0x5f) sorts before the letter l (0x6c).
     */
    public static final int c_dialog_base = 0x7e0c0039;

    public static final int clean_item_group_layout = 0x7e0c003a;

    public static final int dialog_add_blocked_number = 0x7e0c003b;

    public static final int dialog_call_confirmation = 0x7e0c003c;

    public static final int dialog_change_date_time_format = 0x7e0c003d;

    public static final int dialog_color_picker = 0x7e0c003e;

    public static final int dialog_confirm_stop = 0x7e0c003f;

    public static final int dialog_create_new_folder = 0x7e0c0040;

    public static final int dialog_custom_interval_picker = 0x7e0c0041;

    public static final int dialog_defence_stop = 0x7e0c0042;

    public static final int dialog_export_blocked_numbers = 0x7e0c0043;

    public static final int dialog_export_settings = 0x7e0c0044;

    public static final int dialog_file_conflict = 0x7e0c0045;

    public static final int dialog_filepicker = 0x7e0c0046;

    public static final int dialog_flow_usage = 0x7e0c0047;

    public static final int dialog_free_wifi = 0x7e0c0048;

    public static final int dialog_line_color_picker = 0x7e0c0049;

    public static final int dialog_loading = 0x7e0c004a;

    public static final int dialog_message = 0x7e0c004b;

    public static final int dialog_new_apps_icons = 0x7e0c004c;

    public static final int dialog_permission = 0x7e0c004d;

    public static final int dialog_private_layout = 0x7e0c004e;

    public static final int dialog_properties = 0x7e0c004f;

    public static final int dialog_purchase_thank_you = 0x7e0c0050;

    public static final int dialog_radio_group = 0x7e0c0051;

    public static final int dialog_rate_stars = 0x7e0c0052;

    public static final int dialog_rename = 0x7e0c0053;

    public static final int dialog_rename_item = 0x7e0c0054;

    public static final int dialog_rename_items = 0x7e0c0055;

    public static final int dialog_rename_items_pattern = 0x7e0c0056;

    public static final int dialog_request_openwifi = 0x7e0c0057;

    public static final int dialog_security = 0x7e0c0058;

    public static final int dialog_select_alarm_sound = 0x7e0c0059;

    public static final int dialog_textview = 0x7e0c005a;

    public static final int dialog_title = 0x7e0c005b;

    public static final int dialog_traffic_per = 0x7e0c005c;

    public static final int dialog_unsubscribe = 0x7e0c005d;

    public static final int dialog_upgrade_to_pro = 0x7e0c005e;

    public static final int dialog_use_permission = 0x7e0c005f;

    public static final int dialog_whats_new = 0x7e0c0060;

    public static final int dialog_wifi_connect = 0x7e0c0061;

    public static final int dialog_write_permission = 0x7e0c0062;

    public static final int dialog_write_permission_otg = 0x7e0c0063;

    /**
     * Putting a new layout name in alphabetical place before divider would shift this and each
     * later entry by one, for example 0x7e0c0064 to 0x7e0c0065. Because the values are inlined,
     * every user would then need recompiling to pick up the new numbers.
     */
    public static final int divider = 0x7e0c0064;

    public static final int empty_image_view = 0x7e0c0065;

    public static final int fastscroller_popup = 0x7e0c0066;

    public static final int fastscroller_track_thumb = 0x7e0c0067;

    public static final int filepicker_favorite = 0x7e0c0068;

    public static final int fingerprint_dialog_layout = 0x7e0c0069;

    public static final int fragment_anti_virus_layout = 0x7e0c006a;

    public static final int fragment_clean_display = 0x7e0c006b;

    public static final int fragment_discover = 0x7e0c006c;

    public static final int fragment_garbage_clean_scan = 0x7e0c006d;

    public static final int fragment_gc_clean_up = 0x7e0c006e;

    public static final int fragment_video_clean_layout = 0x7e0c006f;

    public static final int fragment_virus_clean_layout = 0x7e0c0070;

    public static final int fragment_virus_result_layout = 0x7e0c0071;

    /**
     * fragment_wifi_list, fragment_wifi_list_empty and fragment_wifi_list_scan take 0x72, 0x73 and
     * 0x74; the bare name comes first and its two suffixed forms follow in the alphabetical order
     * of their suffixes.
     */
    public static final int fragment_wifi_list = 0x7e0c0072;

    public static final int fragment_wifi_list_empty = 0x7e0c0073;

    public static final int fragment_wifi_list_scan = 0x7e0c0074;

    public static final int fragment_wx_clean_layout = 0x7e0c0075;

    public static final int free_connect_result_header = 0x7e0c0076;

    public static final int item_action_mode = 0x7e0c0077;

    public static final int item_action_mode_popup = 0x7e0c0078;

    public static final int item_anti_virus_result = 0x7e0c0079;

    public static final int item_breadcrumb = 0x7e0c007a;

    public static final int item_breadcrumb_first = 0x7e0c007b;

    public static final int item_clean = 0x7e0c007c;

    public static final int item_clean_child = 0x7e0c007d;

    public static final int item_complete_deep_clean = 0x7e0c007e;

    public static final int item_contact_with_number = 0x7e0c007f;

    public static final int item_contact_without_number = 0x7e0c0080;

    public static final int item_faq = 0x7e0c0081;

    public static final int item_filepicker_list = 0x7e0c0082;

    public static final int item_home_bottom_nav = 0x7e0c0083;

    public static final int item_license = 0x7e0c0084;

    public static final int item_manage_blocked_number = 0x7e0c0085;

    public static final int item_pager_home_fun = 0x7e0c0086;

    public static final int item_property = 0x7e0c0087;

    public static final int item_select_alarm_sound = 0x7e0c0088;

    public static final int item_wifi_homepage = 0x7e0c0089;

    public static final int item_wifi_list_page = 0x7e0c008a;

    /**
     * Entry 0x8b is decimal 139. The low half is hexadecimal, so after 0x89 and 0x8a comes 0x8b
     * and not 0x90; read entries as hex when counting positions.
     */
    public static final int layout_flow_result = 0x7e0c008b;

    public static final int layout_no_net = 0x7e0c008c;

    public static final int layout_notification_test = 0x7e0c008d;

    public static final int layout_recall_result = 0x7e0c008e;

    public static final int layout_tip_popup = 0x7e0c008f;

    public static final int provider_clean_result = 0x7e0c0090;

    public static final int provider_velocity_result = 0x7e0c0091;

    public static final int radio_button = 0x7e0c0092;

    public static final int search_bar = 0x7e0c0093;

    public static final int security_result_header = 0x7e0c0094;

    public static final int signal_result_header = 0x7e0c0095;

    /**
     * The sq_ names occupy 0x96 through 0x9d as one contiguous run of eight.
     * sq_layout_recall_dialog_4 and sq_layout_recall_dialog_4_3 are separate resources with IDs
     * 0x99 and 0x9a.
     */
    public static final int sq_activity_recall_ride = 0x7e0c0096;

    public static final int sq_layout_recall_dialog_1 = 0x7e0c0097;

    public static final int sq_layout_recall_dialog_2 = 0x7e0c0098;

    public static final int sq_layout_recall_dialog_4 = 0x7e0c0099;

    public static final int sq_layout_recall_dialog_4_3 = 0x7e0c009a;

    public static final int sq_layout_recall_notification_1 = 0x7e0c009b;

    public static final int sq_layout_recall_retention_dialog_1 = 0x7e0c009c;

    public static final int sq_layout_recall_retention_dialog_2 = 0x7e0c009d;

    /**
     * The four tab_ entries for lock screens, 0x9e to 0xa1, sort by what follows tab_ (biometric,
     * fingerprint, pattern, pin), so they appear in that order rather than grouped by purpose.
     */
    public static final int tab_biometric_id = 0x7e0c009e;

    public static final int tab_fingerprint = 0x7e0c009f;

    public static final int tab_pattern = 0x7e0c00a0;

    public static final int tab_pin = 0x7e0c00a1;

    public static final int tab_rename_pattern = 0x7e0c00a2;

    public static final int tab_rename_simple = 0x7e0c00a3;

    public static final int usage_setting_activity = 0x7e0c00a4;

    public static final int video_clean_item_layout = 0x7e0c00a5;

    public static final int view_velocity_detail_item = 0x7e0c00a6;

    public static final int wifi_edit_password = 0x7e0c00a7;

    /**
     * The last entry is 0xa8 = 168, so the next entry in this type would be 0x7e0c00a9. Each
     * resource class uses its own type byte: layouts 0x0c, menus 0x0d, mipmaps 0x0e, plurals 0x0f,
     * raw 0x10 and xml 0x14. So IDs from different classes never coincide even where their entry
     * indexes match.
     */
    public static final int wx_clean_item_layout = 0x7e0c00a8;
}
