/*
 * Provides named int constants, each marked as a drawable resource reference, so callers can pass
 * a name to Android resource APIs instead of a raw number. The class has no methods and no mutable
 * state; each of its 738 members is a public static final int with a literal value. Callers read a
 * value by name, and javac copies it into the calling class as a compile-time constant. The values
 * rise strictly from 2131230735 to 2131231782, mostly in steps of one with a few gaps. A number
 * has meaning only against the resource table packaged with the app; by itself it is an opaque
 * key.
 */
package com.jalritec.module_base;

import androidx.annotation.DrawableRes;

/**
 * The class is final and declares only static constants, so there is nothing to subclass and no
 * instance state; code refers to the fields as R$drawable.name without creating an object. Because
 * every field is a constant of primitive type that is set once at class definition, any thread can
 * read it without locking. A field's value has to agree with the packaged resource table for a
 * lookup to return the intended drawable. If Resources.getDrawable is given an ID that is not in
 * the table, it throws Resources.NotFoundException rather than returning null.
 */
public final class R$drawable {
  /**
   * This is the lowest value in the class, and an unbroken run of 81 consecutive values starts
   * here. Counting from 2131230735 through 2131230815 gives 81 numbers, one per field from this
   * line down to avd_show_password. The javac compiler inlines a static final int with a literal
   * initializer into every class that reads it. A class compiled earlier therefore keeps the old
   * number until it is recompiled, even if this line changes.
   */
  @DrawableRes public static final int abc_ab_share_pack_mtrl_alpha = 2131230735;

  /**
   * The androidx DrawableRes annotation lets lint check that this int is only passed where a
   * drawable reference is expected. Passing it to a parameter annotated for another resource type,
   * such as a string or color reference, draws a lint warning. The Java compiler itself does not
   * enforce this, because the type is still plain int. A mix-up therefore compiles and fails only
   * at run time, when the lookup finds a resource of the wrong kind or none at all.
   */
  @DrawableRes public static final int abc_action_bar_item_background_material = 2131230736;

  /**
   * Each value is a compile-time constant, so it can appear as a case label in a switch over an
   * int resource ID. Two case labels in one switch cannot share a value, and the strictly rising
   * order in this class means no two fields here collide. For example, 2131230737 here and
   * 2131230738 on the next field are distinct labels.
   */
  @DrawableRes public static final int abc_btn_borderless_material = 2131230737;

  @DrawableRes public static final int abc_btn_check_material = 2131230738;

  /**
   * The name with the _anim suffix has its own value, 2131230739, one above the plain name's
   * 2131230738. The two are separate table entries. Loading one never loads the other, and a
   * caller that wants both must read both fields.
   */
  @DrawableRes public static final int abc_btn_check_material_anim = 2131230739;

  /**
   * The trailing digits in names like _000 and _015 are part of the resource name as it stands.
   * The field values are not computed from them: _000 maps to 2131230740 and _015 to 2131230741,
   * which are adjacent only because the names sort next to each other.
   */
  @DrawableRes public static final int abc_btn_check_to_on_mtrl_000 = 2131230740;

  @DrawableRes public static final int abc_btn_check_to_on_mtrl_015 = 2131230741;

  @DrawableRes public static final int abc_btn_colored_material = 2131230742;

  @DrawableRes public static final int abc_btn_default_mtrl_shape = 2131230743;

  @DrawableRes public static final int abc_btn_radio_material = 2131230744;

  @DrawableRes public static final int abc_btn_radio_material_anim = 2131230745;

  @DrawableRes public static final int abc_btn_radio_to_on_mtrl_000 = 2131230746;

  @DrawableRes public static final int abc_btn_radio_to_on_mtrl_015 = 2131230747;

  /**
   * The digits 00001 and 00012 are part of the name only, not an offset. The values are 2131230748
   * and 2131230749, one apart, while the digits differ by eleven.
   */
  @DrawableRes public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230748;

  @DrawableRes public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230749;

  @DrawableRes public static final int abc_cab_background_internal_bg = 2131230750;

  @DrawableRes public static final int abc_cab_background_top_material = 2131230751;

  @DrawableRes public static final int abc_cab_background_top_mtrl_alpha = 2131230752;

  @DrawableRes public static final int abc_control_background_material = 2131230753;

  @DrawableRes public static final int abc_dialog_material_background = 2131230754;

  @DrawableRes public static final int abc_edit_text_material = 2131230755;

  @DrawableRes public static final int abc_ic_ab_back_material = 2131230756;

  @DrawableRes public static final int abc_ic_arrow_drop_right_black_24dp = 2131230757;

  @DrawableRes public static final int abc_ic_clear_material = 2131230758;

  @DrawableRes public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230759;

  @DrawableRes public static final int abc_ic_go_search_api_material = 2131230760;

  @DrawableRes public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230761;

  @DrawableRes public static final int abc_ic_menu_cut_mtrl_alpha = 2131230762;

  @DrawableRes public static final int abc_ic_menu_overflow_material = 2131230763;

  @DrawableRes public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230764;

  @DrawableRes public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230765;

  @DrawableRes public static final int abc_ic_menu_share_mtrl_alpha = 2131230766;

  @DrawableRes public static final int abc_ic_search_api_material = 2131230767;

  @DrawableRes public static final int abc_ic_voice_search_api_material = 2131230768;

  @DrawableRes public static final int abc_item_background_holo_dark = 2131230769;

  @DrawableRes public static final int abc_item_background_holo_light = 2131230770;

  @DrawableRes public static final int abc_list_divider_material = 2131230771;

  @DrawableRes public static final int abc_list_divider_mtrl_alpha = 2131230772;

  @DrawableRes public static final int abc_list_focused_holo = 2131230773;

  @DrawableRes public static final int abc_list_longpressed_holo = 2131230774;

  @DrawableRes public static final int abc_list_pressed_holo_dark = 2131230775;

  @DrawableRes public static final int abc_list_pressed_holo_light = 2131230776;

  @DrawableRes public static final int abc_list_selector_background_transition_holo_dark = 2131230777;

  @DrawableRes public static final int abc_list_selector_background_transition_holo_light = 2131230778;

  @DrawableRes public static final int abc_list_selector_disabled_holo_dark = 2131230779;

  @DrawableRes public static final int abc_list_selector_disabled_holo_light = 2131230780;

  @DrawableRes public static final int abc_list_selector_holo_dark = 2131230781;

  @DrawableRes public static final int abc_list_selector_holo_light = 2131230782;

  @DrawableRes public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230783;

  @DrawableRes public static final int abc_popup_background_mtrl_mult = 2131230784;

  /**
   * The three ratingbar names take three consecutive values, 2131230785 to 2131230787, in the
   * alphabetical order of their suffixes: indicator, none, then small. Inserting a name that sorts
   * between them would move every later value, which is one reason callers should refer to the
   * field by name and not keep a literal copy of the number.
   */
  @DrawableRes public static final int abc_ratingbar_indicator_material = 2131230785;

  @DrawableRes public static final int abc_ratingbar_material = 2131230786;

  @DrawableRes public static final int abc_ratingbar_small_material = 2131230787;

  @DrawableRes public static final int abc_scrubber_control_off_mtrl_alpha = 2131230788;

  @DrawableRes public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230789;

  @DrawableRes public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230790;

  @DrawableRes public static final int abc_scrubber_primary_mtrl_alpha = 2131230791;

  @DrawableRes public static final int abc_scrubber_track_mtrl_alpha = 2131230792;

  @DrawableRes public static final int abc_seekbar_thumb_material = 2131230793;

  @DrawableRes public static final int abc_seekbar_tick_mark_material = 2131230794;

  @DrawableRes public static final int abc_seekbar_track_material = 2131230795;

  @DrawableRes public static final int abc_spinner_mtrl_am_alpha = 2131230796;

  @DrawableRes public static final int abc_spinner_textfield_background_material = 2131230797;

  @DrawableRes public static final int abc_star_black_48dp = 2131230798;

  @DrawableRes public static final int abc_star_half_black_48dp = 2131230799;

  @DrawableRes public static final int abc_switch_thumb_material = 2131230800;

  @DrawableRes public static final int abc_switch_track_mtrl_alpha = 2131230801;

  @DrawableRes public static final int abc_tab_indicator_material = 2131230802;

  @DrawableRes public static final int abc_tab_indicator_mtrl_alpha = 2131230803;

  @DrawableRes public static final int abc_text_cursor_material = 2131230804;

  @DrawableRes public static final int abc_text_select_handle_left_mtrl = 2131230805;

  @DrawableRes public static final int abc_text_select_handle_middle_mtrl = 2131230806;

  @DrawableRes public static final int abc_text_select_handle_right_mtrl = 2131230807;

  @DrawableRes public static final int abc_textfield_activated_mtrl_alpha = 2131230808;

  @DrawableRes public static final int abc_textfield_default_mtrl_alpha = 2131230809;

  @DrawableRes public static final int abc_textfield_search_activated_mtrl_alpha = 2131230810;

  @DrawableRes public static final int abc_textfield_search_default_mtrl_alpha = 2131230811;

  @DrawableRes public static final int abc_textfield_search_material = 2131230812;

  /**
   * Only the name and the value 2131230813 are present here. Like every other field, this one is
   * an opaque key whose drawable is found only through the resource table.
   */
  @DrawableRes public static final int abc_vector_test = 2131230813;

  /**
   * The two avd_ names are adjacent, at 2131230814 and 2131230815, because hide sorts before show.
   * The second one ends the opening run of consecutive values.
   */
  @DrawableRes public static final int avd_hide_password = 2131230814;

  @DrawableRes public static final int avd_show_password = 2131230815;

  /**
   * No field in this class uses 2131230816, so the numbers jump from 2131230815 to 2131230817
   * here. Code that finds a drawable by adding an offset to another field's value would land on
   * that unused number and fail the lookup. Naming the field directly avoids depending on the
   * spacing.
   */
  @DrawableRes public static final int bd_bg_blur_white = 2131230817;

  @DrawableRes public static final int bd_bg_square_round_corner_blue = 2131230818;

  @DrawableRes public static final int bd_progress_bar_horizontal_blue = 2131230819;

  @DrawableRes public static final int bd_rsp_big_red_heart = 2131230820;

  @DrawableRes public static final int bd_rsp_small_red_heart = 2131230821;

  /**
   * These three bg_ names take 2131230822, 2131230823 and 2131230824 in alphabetical order:
   * detail, install, open. Each one is an independent key; nothing in the class ties them together
   * except the shared prefix in their names.
   */
  @DrawableRes public static final int bg_detail_btn = 2131230822;

  @DrawableRes public static final int bg_install_btn = 2131230823;

  @DrawableRes public static final int bg_open_btn = 2131230824;

  /**
   * The numbers jump by four here, from 2131230824 on the previous field to 2131230828, so
   * 2131230825 through 2131230827 belong to no field in this class. The eight btn_ names that
   * follow are consecutive, 2131230828 through 2131230835.
   */
  @DrawableRes public static final int btn_checkbox_checked_mtrl = 2131230828;

  @DrawableRes public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230829;

  @DrawableRes public static final int btn_checkbox_unchecked_mtrl = 2131230830;

  @DrawableRes public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230831;

  @DrawableRes public static final int btn_radio_off_mtrl = 2131230832;

  @DrawableRes public static final int btn_radio_off_to_on_mtrl_animation = 2131230833;

  @DrawableRes public static final int btn_radio_on_mtrl = 2131230834;

  @DrawableRes public static final int btn_radio_on_to_off_mtrl_animation = 2131230835;

  @DrawableRes public static final int common_full_open_on_phone = 2131230836;

  /**
   * The dark, focused, normal and normal_background variants are each a separate entry with its
   * own value, for example 2131230837 for the plain dark name and 2131230838 for the focused one.
   * A drawable loaded from one value carries nothing from its neighbours. Any choice between
   * variants has to be made by the calling code, because these constants hold no logic.
   */
  @DrawableRes public static final int common_google_signin_btn_icon_dark = 2131230837;

  @DrawableRes public static final int common_google_signin_btn_icon_dark_focused = 2131230838;

  @DrawableRes public static final int common_google_signin_btn_icon_dark_normal = 2131230839;

  @DrawableRes public static final int common_google_signin_btn_icon_dark_normal_background = 2131230840;

  @DrawableRes public static final int common_google_signin_btn_icon_disabled = 2131230841;

  @DrawableRes public static final int common_google_signin_btn_icon_light = 2131230842;

  @DrawableRes public static final int common_google_signin_btn_icon_light_focused = 2131230843;

  @DrawableRes public static final int common_google_signin_btn_icon_light_normal = 2131230844;

  @DrawableRes public static final int common_google_signin_btn_icon_light_normal_background = 2131230845;

  @DrawableRes public static final int common_google_signin_btn_text_dark = 2131230846;

  @DrawableRes public static final int common_google_signin_btn_text_dark_focused = 2131230847;

  @DrawableRes public static final int common_google_signin_btn_text_dark_normal = 2131230848;

  @DrawableRes public static final int common_google_signin_btn_text_dark_normal_background = 2131230849;

  @DrawableRes public static final int common_google_signin_btn_text_disabled = 2131230850;

  @DrawableRes public static final int common_google_signin_btn_text_light = 2131230851;

  @DrawableRes public static final int common_google_signin_btn_text_light_focused = 2131230852;

  @DrawableRes public static final int common_google_signin_btn_text_light_normal = 2131230853;

  @DrawableRes public static final int common_google_signin_btn_text_light_normal_background = 2131230854;

  /**
   * The five design_ names take 2131230855 through 2131230859. As with every field here, the value
   * can be handed straight to View methods that take a resource ID, such as setBackgroundResource,
   * or to ContextCompat.getDrawable with a Context.
   */
  @DrawableRes public static final int design_fab_background = 2131230855;

  @DrawableRes public static final int design_ic_visibility = 2131230856;

  @DrawableRes public static final int design_ic_visibility_off = 2131230857;

  @DrawableRes public static final int design_password_eye = 2131230858;

  @DrawableRes public static final int design_snackbar_background = 2131230859;

  /**
   * The five names ending _0 to _4 happen to be consecutive, 2131230860 to 2131230864, so base
   * plus index would currently pick the matching one. For example, index 3 gives 2131230860 + 3 =
   * 2131230863, which is the _3 field. Nothing in this class fixes that spacing, and a mapping
   * that lists the fields by name stays correct if values shift.
   */
  @DrawableRes public static final int dm_noti_download_anim_color_0 = 2131230860;

  @DrawableRes public static final int dm_noti_download_anim_color_1 = 2131230861;

  @DrawableRes public static final int dm_noti_download_anim_color_2 = 2131230862;

  @DrawableRes public static final int dm_noti_download_anim_color_3 = 2131230863;

  @DrawableRes public static final int dm_noti_download_anim_color_4 = 2131230864;

  /**
   * The ard8 series forms its own run, 2131230865 to 2131230869, right after the color series
   * because ard8 sorts after the single digits. The same index arithmetic holds within this run
   * only; index 0 of this series is 2131230865, not 2131230860.
   */
  @DrawableRes public static final int dm_noti_download_anim_color_ard8_0 = 2131230865;

  @DrawableRes public static final int dm_noti_download_anim_color_ard8_1 = 2131230866;

  @DrawableRes public static final int dm_noti_download_anim_color_ard8_2 = 2131230867;

  @DrawableRes public static final int dm_noti_download_anim_color_ard8_3 = 2131230868;

  @DrawableRes public static final int dm_noti_download_anim_color_ard8_4 = 2131230869;

  /**
   * The white series, 2131230870 to 2131230874, follows the two color series. The three runs
   * together are 15 consecutive values, 2131230860 through 2131230874. Crossing from one series
   * into the next by adding to a base value would reach a different series rather than fail.
   */
  @DrawableRes public static final int dm_noti_download_anim_white_0 = 2131230870;

  @DrawableRes public static final int dm_noti_download_anim_white_1 = 2131230871;

  @DrawableRes public static final int dm_noti_download_anim_white_2 = 2131230872;

  @DrawableRes public static final int dm_noti_download_anim_white_3 = 2131230873;

  @DrawableRes public static final int dm_noti_download_anim_white_4 = 2131230874;

  /**
   * These cancel, color, done, error, finish, warning and white names are ordered by name, not
   * grouped by meaning. For example, dm_noti_download_color_ard8 at 2131230878 sits between
   * dm_noti_download_color at 2131230877 and dm_noti_download_done_color_ard8 at 2131230879.
   */
  @DrawableRes public static final int dm_noti_download_cancel_color = 2131230875;

  @DrawableRes public static final int dm_noti_download_cancel_white = 2131230876;

  @DrawableRes public static final int dm_noti_download_color = 2131230877;

  @DrawableRes public static final int dm_noti_download_color_ard8 = 2131230878;

  @DrawableRes public static final int dm_noti_download_done_color_ard8 = 2131230879;

  @DrawableRes public static final int dm_noti_download_error_color = 2131230880;

  @DrawableRes public static final int dm_noti_download_error_color_ard8 = 2131230881;

  @DrawableRes public static final int dm_noti_download_error_white = 2131230882;

  @DrawableRes public static final int dm_noti_download_finish_color = 2131230883;

  @DrawableRes public static final int dm_noti_download_finish_white = 2131230884;

  @DrawableRes public static final int dm_noti_download_warning_color_ard8 = 2131230885;

  @DrawableRes public static final int dm_noti_download_white = 2131230886;

  /**
   * The four dm_noti_icon_ names, 2131230887 to 2131230890, and the four dm_noti_stat_sys_ names,
   * 2131230891 to 2131230894, form two adjacent runs. Each name is an independent constant, and a
   * caller pairing an icon with a stat_sys entry must name both.
   */
  @DrawableRes public static final int dm_noti_icon_done = 2131230887;

  @DrawableRes public static final int dm_noti_icon_download = 2131230888;

  @DrawableRes public static final int dm_noti_icon_error = 2131230889;

  @DrawableRes public static final int dm_noti_icon_warning = 2131230890;

  @DrawableRes public static final int dm_noti_stat_sys_complete = 2131230891;

  @DrawableRes public static final int dm_noti_stat_sys_download = 2131230892;

  @DrawableRes public static final int dm_noti_stat_sys_error = 2131230893;

  @DrawableRes public static final int dm_noti_stat_sys_warning = 2131230894;

  @DrawableRes public static final int gdt_ic_back = 2131230895;

  @DrawableRes public static final int gdt_ic_browse = 2131230896;

  @DrawableRes public static final int gdt_ic_download = 2131230897;

  @DrawableRes public static final int gdt_ic_enter_fullscreen = 2131230898;

  @DrawableRes public static final int gdt_ic_exit_fullscreen = 2131230899;

  @DrawableRes public static final int gdt_ic_express_back_to_port = 2131230900;

  @DrawableRes public static final int gdt_ic_express_close = 2131230901;

  @DrawableRes public static final int gdt_ic_express_enter_fullscreen = 2131230902;

  @DrawableRes public static final int gdt_ic_express_pause = 2131230903;

  @DrawableRes public static final int gdt_ic_express_play = 2131230904;

  @DrawableRes public static final int gdt_ic_express_volume_off = 2131230905;

  @DrawableRes public static final int gdt_ic_express_volume_on = 2131230906;

  @DrawableRes public static final int gdt_ic_native_back = 2131230907;

  @DrawableRes public static final int gdt_ic_native_download = 2131230908;

  @DrawableRes public static final int gdt_ic_native_volume_off = 2131230909;

  @DrawableRes public static final int gdt_ic_native_volume_on = 2131230910;

  @DrawableRes public static final int gdt_ic_pause = 2131230911;

  @DrawableRes public static final int gdt_ic_play = 2131230912;

  @DrawableRes public static final int gdt_ic_progress_thumb_normal = 2131230913;

  @DrawableRes public static final int gdt_ic_replay = 2131230914;

  @DrawableRes public static final int gdt_ic_seekbar_background = 2131230915;

  @DrawableRes public static final int gdt_ic_seekbar_progress = 2131230916;

  @DrawableRes public static final int gdt_ic_video_detail_close = 2131230917;

  @DrawableRes public static final int gdt_ic_volume_off = 2131230918;

  @DrawableRes public static final int gdt_ic_volume_on = 2131230919;

  /**
   * The two googleg_ names take 2131230920 and 2131230921. The next field skips 2131230922, which
   * no constant in this class uses.
   */
  @DrawableRes public static final int googleg_disabled_color_18 = 2131230920;

  @DrawableRes public static final int googleg_standard_color_18 = 2131230921;

  @DrawableRes public static final int ic_baidu_content_express_close = 2131230923;

  @DrawableRes public static final int ic_clock_black_24dp = 2131230924;

  @DrawableRes public static final int ic_gdt_ext_adapter_close = 2131230925;

  @DrawableRes public static final int ic_keyboard_black_24dp = 2131230926;

  @DrawableRes public static final int ic_launcher = 2131230927;

  /**
   * The ic_m3_ names sort before ic_mtrl_ names because '3' comes before 't' in character order,
   * so ic_m3_chip_close is 2131230930 and ic_mtrl_checked_circle is 2131230931.
   */
  @DrawableRes public static final int ic_m3_chip_check = 2131230928;

  @DrawableRes public static final int ic_m3_chip_checked_circle = 2131230929;

  @DrawableRes public static final int ic_m3_chip_close = 2131230930;

  @DrawableRes public static final int ic_mtrl_checked_circle = 2131230931;

  @DrawableRes public static final int ic_mtrl_chip_checked_black = 2131230932;

  @DrawableRes public static final int ic_mtrl_chip_checked_circle = 2131230933;

  @DrawableRes public static final int ic_mtrl_chip_close_circle = 2131230934;

  @DrawableRes public static final int ic_rate_empty_24 = 2131230935;

  @DrawableRes public static final int ic_rate_full_24 = 2131230936;

  @DrawableRes public static final int ic_rate_half_24 = 2131230937;

  @DrawableRes public static final int ic_stat_bd_notif_download = 2131230938;

  @DrawableRes public static final int ic_triangle_abnormal = 2131230939;

  @DrawableRes public static final int jad_back_close = 2131230940;

  @DrawableRes public static final int jad_back_ic = 2131230941;

  @DrawableRes public static final int jad_border_download_btn = 2131230942;

  @DrawableRes public static final int jad_border_view = 2131230943;

  @DrawableRes public static final int jad_btn1 = 2131230944;

  @DrawableRes public static final int jad_btn_skip_background = 2131230945;

  @DrawableRes public static final int jad_close_view = 2131230946;

  @DrawableRes public static final int jad_ic_ad = 2131230947;

  @DrawableRes public static final int jad_ic_ad_text = 2131230948;

  @DrawableRes public static final int jad_ic_close = 2131230949;

  @DrawableRes public static final int jad_ic_download_blue = 2131230950;

  @DrawableRes public static final int jad_ic_download_font_blue = 2131230951;

  @DrawableRes public static final int jad_ic_express_close = 2131230952;

  @DrawableRes public static final int jad_jzt_ic = 2131230953;

  @DrawableRes public static final int jad_logo_default = 2131230954;

  @DrawableRes public static final int jad_logo_no_ic = 2131230955;

  @DrawableRes public static final int jad_logo_normal = 2131230956;

  @DrawableRes public static final int jad_shape_point_normal = 2131230957;

  @DrawableRes public static final int jad_shape_point_select = 2131230958;

  @DrawableRes public static final int jad_splash_click_area_arrow = 2131230959;

  @DrawableRes public static final int jad_white_close = 2131230960;

  /**
   * Names starting with kasd_ sort before ksad_ names because 'a' comes before 's' in the second
   * letter, so these two take 2131230961 and 2131230962 just ahead of the ksad_ block. A
   * name-based lookup must use the spelling exactly as written.
   */
  @DrawableRes public static final int kasd_news_detail_expand_icon = 2131230961;

  @DrawableRes public static final int kasd_news_more_icon = 2131230962;

  @DrawableRes public static final int ksad_ad_dislike_bottom = 2131230963;

  @DrawableRes public static final int ksad_ad_dislike_gray = 2131230964;

  @DrawableRes public static final int ksad_ad_dislike_white = 2131230965;

  @DrawableRes public static final int ksad_ad_hand = 2131230966;

  @DrawableRes public static final int ksad_api_default_app_icon = 2131230967;

  @DrawableRes public static final int ksad_arrow_left = 2131230968;

  @DrawableRes public static final int ksad_author_icon_bg = 2131230969;

  @DrawableRes public static final int ksad_author_live_tip = 2131230970;

  @DrawableRes public static final int ksad_blur_def_bg = 2131230971;

  @DrawableRes public static final int ksad_bottom_ad_tag_icon = 2131230972;

  @DrawableRes public static final int ksad_bottom_adtag_bg = 2131230973;

  @DrawableRes public static final int ksad_btn_arrow_gray = 2131230974;

  @DrawableRes public static final int ksad_btn_arrow_light = 2131230975;

  @DrawableRes public static final int ksad_click_wave_bg = 2131230976;

  @DrawableRes public static final int ksad_comment_bottom_ad_bg = 2131230977;

  @DrawableRes public static final int ksad_comment_bottom_ad_night_bg = 2131230978;

  @DrawableRes public static final int ksad_comment_bottom_ad_panel_close_img = 2131230979;

  @DrawableRes public static final int ksad_comment_bottom_ad_panel_close_img_night = 2131230980;

  @DrawableRes public static final int ksad_comment_bottom_link_btn_bg = 2131230981;

  @DrawableRes public static final int ksad_compliance_view_bg = 2131230982;

  @DrawableRes public static final int ksad_compliance_white_bg = 2131230983;

  @DrawableRes public static final int ksad_content_ad_dislike_bottom = 2131230984;

  @DrawableRes public static final int ksad_content_alliance_detail_bottom_bg = 2131230985;

  @DrawableRes public static final int ksad_content_bottom_bg = 2131230986;

  @DrawableRes public static final int ksad_content_bottom_ec_red = 2131230987;

  @DrawableRes public static final int ksad_content_detail_wallpaper_enter_bg = 2131230988;

  @DrawableRes public static final int ksad_content_draw_force_look_icon = 2131230989;

  @DrawableRes public static final int ksad_content_feed_home_item_bg = 2131230990;

  @DrawableRes public static final int ksad_content_feed_item_close = 2131230991;

  @DrawableRes public static final int ksad_content_feed_item_close_night = 2131230992;

  @DrawableRes public static final int ksad_content_feed_item_video_bottom_bg = 2131230993;

  @DrawableRes public static final int ksad_content_feed_item_video_dislike_img = 2131230994;

  @DrawableRes public static final int ksad_content_feed_item_video_title_bg = 2131230995;

  @DrawableRes public static final int ksad_content_feed_play = 2131230996;

  @DrawableRes public static final int ksad_content_feed_right_arrow = 2131230997;

  @DrawableRes public static final int ksad_content_logo_bg = 2131230998;

  @DrawableRes public static final int ksad_content_more_report_dislike_content_item_bg = 2131230999;

  @DrawableRes public static final int ksad_content_more_report_dislike_content_item_bg_night = 2131231000;

  @DrawableRes public static final int ksad_content_navi_back = 2131231001;

  @DrawableRes public static final int ksad_content_network_error = 2131231002;

  @DrawableRes public static final int ksad_convert_app_icon_blank = 2131231003;

  @DrawableRes public static final int ksad_convert_app_icon_white = 2131231004;

  @DrawableRes public static final int ksad_convert_app_small_icon_blue = 2131231005;

  @DrawableRes public static final int ksad_convert_h5_icon_blank = 2131231006;

  @DrawableRes public static final int ksad_convert_h5_icon_white = 2131231007;

  @DrawableRes public static final int ksad_convert_h5_small_icon_blue = 2131231008;

  @DrawableRes public static final int ksad_coupon_dialog_action_btn_bg = 2131231009;

  @DrawableRes public static final int ksad_coupon_dialog_bg = 2131231010;

  @DrawableRes public static final int ksad_coupon_entry_close_img = 2131231011;

  @DrawableRes public static final int ksad_default_ad_author_icon = 2131231012;

  @DrawableRes public static final int ksad_default_app_icon = 2131231013;

  @DrawableRes public static final int ksad_dialog_left_button_bg = 2131231014;

  @DrawableRes public static final int ksad_dialog_panel_bg = 2131231015;

  @DrawableRes public static final int ksad_dialog_right_button_bg = 2131231016;

  @DrawableRes public static final int ksad_download_progress_mask_bg = 2131231017;

  @DrawableRes public static final int ksad_draw_bottom_bg = 2131231018;

  @DrawableRes public static final int ksad_draw_card_close = 2131231019;

  @DrawableRes public static final int ksad_draw_card_white_bg = 2131231020;

  @DrawableRes public static final int ksad_draw_concert_light_bg = 2131231021;

  @DrawableRes public static final int ksad_draw_convert_light_press = 2131231022;

  @DrawableRes public static final int ksad_draw_convert_light_unpress = 2131231023;

  @DrawableRes public static final int ksad_draw_convert_normal_bg = 2131231024;

  @DrawableRes public static final int ksad_draw_download_progress = 2131231025;

  @DrawableRes public static final int ksad_draw_force_look_bg = 2131231026;

  @DrawableRes public static final int ksad_edittext_background = 2131231027;

  @DrawableRes public static final int ksad_emotion_loading = 2131231028;

  @DrawableRes public static final int ksad_enter_5_like = 2131231029;

  @DrawableRes public static final int ksad_entry_5_video_bg = 2131231030;

  @DrawableRes public static final int ksad_entry_arrow = 2131231031;

  @DrawableRes public static final int ksad_entry_bg_ad_bottom = 2131231032;

  @DrawableRes public static final int ksad_entry_bg_black = 2131231033;

  @DrawableRes public static final int ksad_entry_bg_black_pressed = 2131231034;

  /**
   * The selector name and its _pressed sibling are separate entries, at 2131231035 and 2131231034.
   * Ordering by name puts _pressed one below _selector. The numeric order says nothing about which
   * drawable refers to which.
   */
  @DrawableRes public static final int ksad_entry_bg_black_selector = 2131231035;

  @DrawableRes public static final int ksad_entry_bg_gray = 2131231036;

  @DrawableRes public static final int ksad_entry_bg_gray_pressed = 2131231037;

  @DrawableRes public static final int ksad_entry_bg_gray_selector = 2131231038;

  @DrawableRes public static final int ksad_entry_duration_bg = 2131231039;

  @DrawableRes public static final int ksad_entry_item_ad_button_bg = 2131231040;

  @DrawableRes public static final int ksad_entry_item_ad_button_bg_selector = 2131231041;

  @DrawableRes public static final int ksad_entry_item_ad_button_focus_bg = 2131231042;

  @DrawableRes public static final int ksad_entry_item_ad_button_focus_pressed_bg = 2131231043;

  @DrawableRes public static final int ksad_entry_like = 2131231044;

  @DrawableRes public static final int ksad_entry_lookmore_black_bg = 2131231045;

  @DrawableRes public static final int ksad_entry_play = 2131231046;

  @DrawableRes public static final int ksad_entry_play_pressed = 2131231047;

  @DrawableRes public static final int ksad_entry_play_selector = 2131231048;

  @DrawableRes public static final int ksad_entrybig_play = 2131231049;

  @DrawableRes public static final int ksad_entrybig_play_pressed = 2131231050;

  @DrawableRes public static final int ksad_entrybig_play_selector = 2131231051;

  @DrawableRes public static final int ksad_entryitem4_play = 2131231052;

  @DrawableRes public static final int ksad_entryitem5_play = 2131231053;

  @DrawableRes public static final int ksad_entryitem_top_bg = 2131231054;

  @DrawableRes public static final int ksad_entrytitle_arrow = 2131231055;

  /**
   * Names ending _night sit one above their base name, for example 2131231055 and 2131231056. The
   * pairing comes only from sorting. A caller that switches between the two must pick the field
   * itself, because this class has no logic that makes the choice.
   */
  @DrawableRes public static final int ksad_entrytitle_arrow_night = 2131231056;

  @DrawableRes public static final int ksad_feed_app_download_before_bg = 2131231057;

  @DrawableRes public static final int ksad_feed_download_progress = 2131231058;

  @DrawableRes public static final int ksad_feed_immerse_image_bg = 2131231059;

  @DrawableRes public static final int ksad_feed_item_cover_bg = 2131231060;

  @DrawableRes public static final int ksad_feed_item_cover_bg_night = 2131231061;

  @DrawableRes public static final int ksad_feed_item_cover_large_bg = 2131231062;

  @DrawableRes public static final int ksad_feed_item_cover_large_bg_night = 2131231063;

  @DrawableRes public static final int ksad_feed_item_cover_small_bg = 2131231064;

  @DrawableRes public static final int ksad_feed_item_cover_small_bg_night = 2131231065;

  @DrawableRes public static final int ksad_feed_item_covert_btn_finish_bg = 2131231066;

  @DrawableRes public static final int ksad_feed_item_covert_btn_finish_normal_bg = 2131231067;

  @DrawableRes public static final int ksad_feed_item_covert_btn_finish_selected_bg = 2131231068;

  @DrawableRes public static final int ksad_feed_item_covert_btn_idle_bg = 2131231069;

  @DrawableRes public static final int ksad_feed_item_covert_btn_idle_bg_night = 2131231070;

  @DrawableRes public static final int ksad_feed_item_covert_btn_idle_normal_bg = 2131231071;

  @DrawableRes public static final int ksad_feed_item_covert_btn_idle_normal_bg_night = 2131231072;

  @DrawableRes public static final int ksad_feed_item_covert_btn_idle_selected_bg = 2131231073;

  @DrawableRes public static final int ksad_feed_item_covert_btn_idle_selected_bg_night = 2131231074;

  @DrawableRes public static final int ksad_feed_item_single_large_covert_btn_bg = 2131231075;

  @DrawableRes public static final int ksad_feed_item_single_large_covert_btn_normal_bg = 2131231076;

  @DrawableRes public static final int ksad_feed_item_single_large_covert_btn_selected_bg = 2131231077;

  @DrawableRes public static final int ksad_feed_shake_bg = 2131231078;

  @DrawableRes public static final int ksad_feed_wallpaper_like_selected = 2131231079;

  @DrawableRes public static final int ksad_feed_wallpaper_like_unselected = 2131231080;

  @DrawableRes public static final int ksad_feed_wallpaper_video_like_item = 2131231081;

  @DrawableRes public static final int ksad_feedback_submit_btn_gb = 2131231082;

  @DrawableRes public static final int ksad_feedback_submit_btn_gb_pressed = 2131231083;

  @DrawableRes public static final int ksad_feedback_submit_btn_gb_selector = 2131231084;

  @DrawableRes public static final int ksad_func_button_media_share = 2131231085;

  @DrawableRes public static final int ksad_func_button_media_share_night = 2131231086;

  @DrawableRes public static final int ksad_func_button_photo_author_shield = 2131231087;

  @DrawableRes public static final int ksad_func_button_photo_author_shield_night = 2131231088;

  @DrawableRes public static final int ksad_func_button_photo_report_dislike = 2131231089;

  @DrawableRes public static final int ksad_func_button_photo_report_dislike_night = 2131231090;

  @DrawableRes public static final int ksad_func_button_photo_report_dislike_panel_close = 2131231091;

  @DrawableRes public static final int ksad_func_button_photo_report_dislike_panel_close_night = 2131231092;

  @DrawableRes public static final int ksad_func_button_photo_share_2 = 2131231093;

  @DrawableRes public static final int ksad_func_button_photo_share_night = 2131231094;

  @DrawableRes public static final int ksad_home_banner_ad_link_btn = 2131231095;

  @DrawableRes public static final int ksad_home_banner_bg = 2131231096;

  @DrawableRes public static final int ksad_home_banner_close_img = 2131231097;

  @DrawableRes public static final int ksad_home_feed_item_like_icon = 2131231098;

  /**
   * Although the name contains color, the field carries the DrawableRes annotation. Lint treats it
   * as a drawable reference and warns if it is passed where a color resource ID is expected. Its
   * value is 2131231099.
   */
  @DrawableRes public static final int ksad_home_tab_color = 2131231099;

  @DrawableRes public static final int ksad_horizontal_back_btn = 2131231100;

  @DrawableRes public static final int ksad_horizontal_detail_bottom_bg = 2131231101;

  @DrawableRes public static final int ksad_horizontal_detail_item_video_watch_item = 2131231102;

  @DrawableRes public static final int ksad_horizontal_detail_kuaikandian_water_mark = 2131231103;

  @DrawableRes public static final int ksad_horizontal_detail_related_cover_bg = 2131231104;

  @DrawableRes public static final int ksad_horizontal_detail_top_bg = 2131231105;

  @DrawableRes public static final int ksad_horizontal_detail_video_bottom_progress_thumb = 2131231106;

  @DrawableRes public static final int ksad_horizontal_detail_video_error_btn_bg = 2131231107;

  @DrawableRes public static final int ksad_horizontal_detail_video_feed_divider_bg = 2131231108;

  @DrawableRes public static final int ksad_horizontal_detail_video_pause_img = 2131231109;

  @DrawableRes public static final int ksad_horizontal_detail_video_play_img = 2131231110;

  @DrawableRes public static final int ksad_horizontal_detail_video_progress_bg = 2131231111;

  @DrawableRes public static final int ksad_horizontal_detail_video_related_arrow = 2131231112;

  @DrawableRes public static final int ksad_horizontal_detail_video_related_divider_bg = 2131231113;

  @DrawableRes public static final int ksad_horizontal_detail_video_replay_img = 2131231114;

  @DrawableRes public static final int ksad_horizontal_feed_item_video_like_item_like = 2131231115;

  @DrawableRes public static final int ksad_horizontal_feed_item_video_like_item_unlike = 2131231116;

  @DrawableRes public static final int ksad_horizontal_feed_item_video_watch_item = 2131231117;

  @DrawableRes public static final int ksad_horizontal_feed_news_divider_bg = 2131231118;

  @DrawableRes public static final int ksad_horizontal_feed_video_pause_img = 2131231119;

  @DrawableRes public static final int ksad_horizontal_feed_video_play_img = 2131231120;

  @DrawableRes public static final int ksad_horizontal_video_like_item = 2131231121;

  @DrawableRes public static final int ksad_ic_ad_logo_weak = 2131231122;

  @DrawableRes public static final int ksad_ic_arrow_right = 2131231123;

  @DrawableRes public static final int ksad_ic_arrow_right_main_color = 2131231124;

  @DrawableRes public static final int ksad_ic_clock = 2131231125;

  @DrawableRes public static final int ksad_ic_clock_grey = 2131231126;

  @DrawableRes public static final int ksad_ic_default_user_avatar = 2131231127;

  @DrawableRes public static final int ksad_ic_fire = 2131231128;

  @DrawableRes public static final int ksad_ic_reflux_recommend = 2131231129;

  @DrawableRes public static final int ksad_ic_relate_vide_play = 2131231130;

  @DrawableRes public static final int ksad_ic_rotate_line = 2131231131;

  @DrawableRes public static final int ksad_ic_rotate_phone = 2131231132;

  @DrawableRes public static final int ksad_ic_shake_hand = 2131231133;

  @DrawableRes public static final int ksad_ic_shake_phone = 2131231134;

  @DrawableRes public static final int ksad_ic_shopping = 2131231135;

  @DrawableRes public static final int ksad_icon_ad_logo = 2131231136;

  @DrawableRes public static final int ksad_icon_auto_close = 2131231137;

  @DrawableRes public static final int ksad_install_dialog_bg = 2131231138;

  @DrawableRes public static final int ksad_install_tips_bg = 2131231139;

  @DrawableRes public static final int ksad_install_tips_bottom_bg = 2131231140;

  @DrawableRes public static final int ksad_install_tips_btn_install_bg = 2131231141;

  @DrawableRes public static final int ksad_install_tips_btn_install_bottom_bg = 2131231142;

  @DrawableRes public static final int ksad_install_tips_ic_close = 2131231143;

  @DrawableRes public static final int ksad_interstitial_actionbar_app_progress = 2131231144;

  @DrawableRes public static final int ksad_interstitial_btn_bg = 2131231145;

  @DrawableRes public static final int ksad_interstitial_btn_voice = 2131231146;

  @DrawableRes public static final int ksad_interstitial_btn_watch_continue_bg = 2131231147;

  @DrawableRes public static final int ksad_interstitial_close = 2131231148;

  @DrawableRes public static final int ksad_interstitial_intercept_dialog_bg = 2131231149;

  @DrawableRes public static final int ksad_interstitial_left_arrow = 2131231150;

  @DrawableRes public static final int ksad_interstitial_left_slide_bg = 2131231151;

  @DrawableRes public static final int ksad_interstitial_mute = 2131231152;

  @DrawableRes public static final int ksad_interstitial_playable_timer_bg = 2131231153;

  @DrawableRes public static final int ksad_interstitial_right_arrow = 2131231154;

  @DrawableRes public static final int ksad_interstitial_right_slide_bg = 2131231155;

  @DrawableRes public static final int ksad_interstitial_toast_bg = 2131231156;

  @DrawableRes public static final int ksad_interstitial_toast_logo = 2131231157;

  @DrawableRes public static final int ksad_interstitial_unmute = 2131231158;

  @DrawableRes public static final int ksad_interstitial_video_play = 2131231159;

  @DrawableRes public static final int ksad_jinniu_light_sweep = 2131231160;

  /**
   * The doubled prefix ksad_ksad_ is part of the name as it stands. A name-based lookup such as
   * Resources.getIdentifier has to repeat it exactly, or it returns 0 instead of 2131231161.
   */
  @DrawableRes public static final int ksad_ksad_reward_btn_blue_bg = 2131231161;

  @DrawableRes public static final int ksad_ksad_reward_follow_btn_follow_bg = 2131231162;

  @DrawableRes public static final int ksad_ksad_reward_follow_btn_follow_unchecked_bg = 2131231163;

  @DrawableRes public static final int ksad_live_icon_corner_badge_bg = 2131231164;

  @DrawableRes public static final int ksad_live_top_back = 2131231165;

  @DrawableRes public static final int ksad_loading_btn_bg = 2131231166;

  @DrawableRes public static final int ksad_loading_entry = 2131231167;

  @DrawableRes public static final int ksad_login_back = 2131231168;

  @DrawableRes public static final int ksad_logo_bg_big_radius = 2131231169;

  @DrawableRes public static final int ksad_logo_gray = 2131231170;

  @DrawableRes public static final int ksad_logo_white = 2131231171;

  @DrawableRes public static final int ksad_look_related_close_btn = 2131231172;

  @DrawableRes public static final int ksad_main_color_card_bg = 2131231173;

  @DrawableRes public static final int ksad_message_toast_2_bg = 2131231174;

  @DrawableRes public static final int ksad_message_toast_bg = 2131231175;

  @DrawableRes public static final int ksad_native_video_duration_bg = 2131231176;

  @DrawableRes public static final int ksad_nav_btn_back_white_normal = 2131231177;

  @DrawableRes public static final int ksad_nav_btn_back_white_shadow = 2131231178;

  @DrawableRes public static final int ksad_nav_btn_more_white_normal = 2131231179;

  @DrawableRes public static final int ksad_nav_btn_more_white_shadow = 2131231180;

  @DrawableRes public static final int ksad_navi_back_selector = 2131231181;

  @DrawableRes public static final int ksad_navi_close_selector = 2131231182;

  @DrawableRes public static final int ksad_navigation_back = 2131231183;

  @DrawableRes public static final int ksad_navigation_back_pressed = 2131231184;

  @DrawableRes public static final int ksad_navigation_close = 2131231185;

  @DrawableRes public static final int ksad_navigation_close_pressed = 2131231186;

  @DrawableRes public static final int ksad_new_goods_discount_bg = 2131231187;

  @DrawableRes public static final int ksad_news_back_icon = 2131231188;

  @DrawableRes public static final int ksad_news_detail_expand_bg = 2131231189;

  @DrawableRes public static final int ksad_news_web_expand_bg = 2131231190;

  @DrawableRes public static final int ksad_notification_control_btn_bg_checked = 2131231191;

  @DrawableRes public static final int ksad_notification_control_btn_bg_unchecked = 2131231192;

  @DrawableRes public static final int ksad_notification_default_icon = 2131231193;

  @DrawableRes public static final int ksad_notification_install_bg = 2131231194;

  @DrawableRes public static final int ksad_notification_progress = 2131231195;

  @DrawableRes public static final int ksad_notification_small_icon = 2131231196;

  @DrawableRes public static final int ksad_page_close = 2131231197;

  @DrawableRes public static final int ksad_page_loading_error_retry_dark_bg = 2131231198;

  @DrawableRes public static final int ksad_page_loading_error_retry_light_bg = 2131231199;

  @DrawableRes public static final int ksad_page_loading_network_error = 2131231200;

  @DrawableRes public static final int ksad_patch_ad_actionbar_bg = 2131231201;

  @DrawableRes public static final int ksad_patch_ad_close_btn = 2131231202;

  @DrawableRes public static final int ksad_patch_goods_source_jd = 2131231203;

  @DrawableRes public static final int ksad_patch_goods_source_kwai = 2131231204;

  @DrawableRes public static final int ksad_patch_goods_source_tb = 2131231205;

  @DrawableRes public static final int ksad_photo_bottom_ec_text_bg = 2131231206;

  @DrawableRes public static final int ksad_photo_bottom_panel_bg = 2131231207;

  @DrawableRes public static final int ksad_photo_bottom_panel_night_bg = 2131231208;

  @DrawableRes public static final int ksad_photo_comment_ad_item_link_img = 2131231209;

  @DrawableRes public static final int ksad_photo_comment_ad_item_link_img_night = 2131231210;

  @DrawableRes public static final int ksad_photo_comment_button_2 = 2131231211;

  @DrawableRes public static final int ksad_photo_comment_item_self = 2131231212;

  @DrawableRes public static final int ksad_photo_comment_like_button_2_normal = 2131231213;

  @DrawableRes public static final int ksad_photo_comment_like_button_2_selected = 2131231214;

  @DrawableRes public static final int ksad_photo_comment_list_panel_close_btn_night = 2131231215;

  @DrawableRes public static final int ksad_photo_comment_list_panel_close_btn_normal = 2131231216;

  @DrawableRes public static final int ksad_photo_default_author_icon = 2131231217;

  @DrawableRes public static final int ksad_photo_default_author_icon_2 = 2131231218;

  @DrawableRes public static final int ksad_photo_detail_top_mask_bg = 2131231219;

  @DrawableRes public static final int ksad_photo_hot_enter_label = 2131231220;

  @DrawableRes public static final int ksad_photo_like_button_2_normal = 2131231221;

  @DrawableRes public static final int ksad_photo_like_button_2_selected = 2131231222;

  @DrawableRes public static final int ksad_photo_look_related_bottom_button = 2131231223;

  @DrawableRes public static final int ksad_photo_more_button_2_bg = 2131231224;

  @DrawableRes public static final int ksad_photo_related_cover_bg = 2131231225;

  @DrawableRes public static final int ksad_photo_video_play_icon = 2131231226;

  @DrawableRes public static final int ksad_photo_video_play_icon_2 = 2131231227;

  @DrawableRes public static final int ksad_play_again_dialog_img = 2131231228;

  @DrawableRes public static final int ksad_play_again_dialog_img_bg = 2131231229;

  @DrawableRes public static final int ksad_playable_pre_tips_bg = 2131231230;

  @DrawableRes public static final int ksad_profile_author_icon = 2131231231;

  @DrawableRes public static final int ksad_profile_author_shield_image = 2131231232;

  @DrawableRes public static final int ksad_profile_like_icon = 2131231233;

  @DrawableRes public static final int ksad_profile_nav_btn_back_shadow = 2131231234;

  @DrawableRes public static final int ksad_profile_nav_btn_back_white = 2131231235;

  @DrawableRes public static final int ksad_profile_nav_btn_more_shadow = 2131231236;

  @DrawableRes public static final int ksad_profile_nav_btn_more_white = 2131231237;

  @DrawableRes public static final int ksad_profile_shield_relief_btn_bg = 2131231238;

  @DrawableRes public static final int ksad_profile_watched_icon = 2131231239;

  @DrawableRes public static final int ksad_progress_panel_bg = 2131231240;

  /**
   * The spelling realted is the name exactly as it stands in the resource table. Code that reads
   * by field compiles either way, but a string lookup spelled any other way finds nothing.
   */
  @DrawableRes public static final int ksad_realted_video_cover_bg = 2131231241;

  @DrawableRes public static final int ksad_reflux_card_cover = 2131231242;

  @DrawableRes public static final int ksad_reflux_card_divider = 2131231243;

  @DrawableRes public static final int ksad_reflux_left_app_download_before_bg = 2131231244;

  @DrawableRes public static final int ksad_reflux_left_download_progress = 2131231245;

  @DrawableRes public static final int ksad_reflux_title_bg = 2131231246;

  @DrawableRes public static final int ksad_reflux_top_app_download_before_bg = 2131231247;

  @DrawableRes public static final int ksad_reflux_top_download_progress = 2131231248;

  @DrawableRes public static final int ksad_related_item_bottom_bg = 2131231249;

  @DrawableRes public static final int ksad_related_panel_bg = 2131231250;

  @DrawableRes public static final int ksad_reward_apk_stars_divider = 2131231251;

  @DrawableRes public static final int ksad_reward_apk_tags_divider = 2131231252;

  @DrawableRes public static final int ksad_reward_call_bg = 2131231253;

  @DrawableRes public static final int ksad_reward_card_bg = 2131231254;

  @DrawableRes public static final int ksad_reward_card_close = 2131231255;

  @DrawableRes public static final int ksad_reward_card_tag_bg = 2131231256;

  @DrawableRes public static final int ksad_reward_card_tag_white_bg = 2131231257;

  @DrawableRes public static final int ksad_reward_deep_task_icon_bg = 2131231258;

  @DrawableRes public static final int ksad_reward_deep_task_view_bg = 2131231259;

  @DrawableRes public static final int ksad_reward_dialog_image = 2131231260;

  @DrawableRes public static final int ksad_reward_follow_add = 2131231261;

  @DrawableRes public static final int ksad_reward_follow_arrow_down = 2131231262;

  @DrawableRes public static final int ksad_reward_gift = 2131231263;

  @DrawableRes public static final int ksad_reward_install_btn_bg = 2131231264;

  @DrawableRes public static final int ksad_reward_jinniu_close = 2131231265;

  @DrawableRes public static final int ksad_reward_live_action_bottom_bg = 2131231266;

  @DrawableRes public static final int ksad_reward_live_app_download_bg = 2131231267;

  @DrawableRes public static final int ksad_reward_live_download_progress = 2131231268;

  @DrawableRes public static final int ksad_reward_live_end_bottom_action_btn_bg = 2131231269;

  @DrawableRes public static final int ksad_reward_live_end_bottom_bg = 2131231270;

  @DrawableRes public static final int ksad_reward_live_end_bottom_des_btn_bg = 2131231271;

  @DrawableRes public static final int ksad_reward_open_land_page_time_bg = 2131231272;

  @DrawableRes public static final int ksad_reward_order_card_coupon_divider = 2131231273;

  @DrawableRes public static final int ksad_reward_origrin_live_actionbar_bg = 2131231274;

  @DrawableRes public static final int ksad_reward_origrin_live_button_bg = 2131231275;

  @DrawableRes public static final int ksad_reward_preload = 2131231276;

  @DrawableRes public static final int ksad_reward_preview_skip_div = 2131231277;

  @DrawableRes public static final int ksad_reward_preview_skip_image = 2131231278;

  @DrawableRes public static final int ksad_reward_red_right_arrow = 2131231279;

  @DrawableRes public static final int ksad_reward_reflux_recommand = 2131231280;

  @DrawableRes public static final int ksad_reward_reflux_title_close = 2131231281;

  /**
   * The name keeps the spelling forground. Renaming only this Java field would not rename the
   * resource, so an XML reference and a string lookup would still need the original spelling.
   */
  @DrawableRes public static final int ksad_reward_step_big_icon_forground = 2131231282;

  @DrawableRes public static final int ksad_reward_step_icon_bg_unchecked = 2131231283;

  @DrawableRes public static final int ksad_reward_step_icon_checked = 2131231284;

  @DrawableRes public static final int ksad_reward_task_dialog_bg = 2131231285;

  @DrawableRes public static final int ksad_round_light = 2131231286;

  @DrawableRes public static final int ksad_sdk_logo = 2131231287;

  @DrawableRes public static final int ksad_seekbar_btn_slider = 2131231288;

  @DrawableRes public static final int ksad_seekbar_btn_slider_gray = 2131231289;

  @DrawableRes public static final int ksad_shake_center_bg = 2131231290;

  @DrawableRes public static final int ksad_shake_layout_bg = 2131231291;

  @DrawableRes public static final int ksad_shake_tips_bg = 2131231292;

  @DrawableRes public static final int ksad_shake_tips_icon_bg = 2131231293;

  @DrawableRes public static final int ksad_skip_view_bg = 2131231294;

  @DrawableRes public static final int ksad_slide_profile_corner_left_bottom = 2131231295;

  @DrawableRes public static final int ksad_slide_profile_corner_left_top = 2131231296;

  @DrawableRes public static final int ksad_slide_profile_corner_right_bottom = 2131231297;

  @DrawableRes public static final int ksad_slide_profile_corner_right_top = 2131231298;

  @DrawableRes public static final int ksad_slide_profile_item_bg = 2131231299;

  @DrawableRes public static final int ksad_slide_profile_item_bg_normal = 2131231300;

  @DrawableRes public static final int ksad_slide_profile_item_bg_selected = 2131231301;

  @DrawableRes public static final int ksad_slide_profile_item_play_icon = 2131231302;

  @DrawableRes public static final int ksad_slide_profile_pause = 2131231303;

  @DrawableRes public static final int ksad_slide_profile_play = 2131231304;

  @DrawableRes public static final int ksad_splash_actionbar_bg = 2131231305;

  @DrawableRes public static final int ksad_splash_bg_slide = 2131231306;

  @DrawableRes public static final int ksad_splash_endcard_btn_bg = 2131231307;

  @DrawableRes public static final int ksad_splash_endcard_close = 2131231308;

  @DrawableRes public static final int ksad_splash_endcard_close_bg = 2131231309;

  @DrawableRes public static final int ksad_splash_endcard_giftbox = 2131231310;

  @DrawableRes public static final int ksad_splash_endcard_title = 2131231311;

  @DrawableRes public static final int ksad_splash_float_white_bg = 2131231312;

  @DrawableRes public static final int ksad_splash_hand = 2131231313;

  @DrawableRes public static final int ksad_splash_hand_lb = 2131231314;

  @DrawableRes public static final int ksad_splash_hand_lt = 2131231315;

  @DrawableRes public static final int ksad_splash_hand_rb = 2131231316;

  @DrawableRes public static final int ksad_splash_hand_rt = 2131231317;

  @DrawableRes public static final int ksad_splash_logo = 2131231318;

  @DrawableRes public static final int ksad_splash_logo_bg = 2131231319;

  @DrawableRes public static final int ksad_splash_mute = 2131231320;

  @DrawableRes public static final int ksad_splash_mute_pressed = 2131231321;

  @DrawableRes public static final int ksad_splash_side_bg = 2131231322;

  @DrawableRes public static final int ksad_splash_sound_selector = 2131231323;

  @DrawableRes public static final int ksad_splash_unmute = 2131231324;

  @DrawableRes public static final int ksad_splash_unmute_pressed = 2131231325;

  @DrawableRes public static final int ksad_splash_vplus_close = 2131231326;

  @DrawableRes public static final int ksad_split_mini_video_close_btn = 2131231327;

  @DrawableRes public static final int ksad_star_checked = 2131231328;

  @DrawableRes public static final int ksad_star_half = 2131231329;

  @DrawableRes public static final int ksad_star_unchecked = 2131231330;

  @DrawableRes public static final int ksad_stay_dialog_bg = 2131231331;

  @DrawableRes public static final int ksad_stay_dialog_close = 2131231332;

  @DrawableRes public static final int ksad_stay_dialog_header = 2131231333;

  @DrawableRes public static final int ksad_stay_dialog_positive_btn_bg = 2131231334;

  @DrawableRes public static final int ksad_stay_dialog_right_arrow = 2131231335;

  @DrawableRes public static final int ksad_tips_card_bg = 2131231336;

  @DrawableRes public static final int ksad_toast_corner_bg = 2131231337;

  @DrawableRes public static final int ksad_toast_text = 2131231338;

  @DrawableRes public static final int ksad_trend_list_logo_1 = 2131231339;

  @DrawableRes public static final int ksad_trend_list_logo_2 = 2131231340;

  @DrawableRes public static final int ksad_trend_list_logo_3 = 2131231341;

  @DrawableRes public static final int ksad_trend_list_panel_bg = 2131231342;

  @DrawableRes public static final int ksad_trend_list_panel_close_button = 2131231343;

  @DrawableRes public static final int ksad_trend_panel_item_cover_bg = 2131231344;

  @DrawableRes public static final int ksad_trend_title_bg = 2131231345;

  @DrawableRes public static final int ksad_trends_rolling_bg = 2131231346;

  @DrawableRes public static final int ksad_trends_rolling_up_arrow = 2131231347;

  @DrawableRes public static final int ksad_tube_channel_enter_icon = 2131231348;

  @DrawableRes public static final int ksad_tube_channel_enter_icon_dark = 2131231349;

  @DrawableRes public static final int ksad_tube_cover_bg = 2131231350;

  @DrawableRes public static final int ksad_tube_enter_bg = 2131231351;

  @DrawableRes public static final int ksad_tube_enter_icon = 2131231352;

  @DrawableRes public static final int ksad_tube_episode_cover_bg = 2131231353;

  @DrawableRes public static final int ksad_tube_expand_arrow = 2131231354;

  @DrawableRes public static final int ksad_tube_icon_back_black = 2131231355;

  @DrawableRes public static final int ksad_tube_item_cover_gradient = 2131231356;

  @DrawableRes public static final int ksad_tube_navi_back = 2131231357;

  @DrawableRes public static final int ksad_tube_page_back_icon = 2131231358;

  @DrawableRes public static final int ksad_tube_page_back_icon_dark = 2131231359;

  @DrawableRes public static final int ksad_tube_pannel_bg = 2131231360;

  @DrawableRes public static final int ksad_tube_pannel_collapse_arrow = 2131231361;

  @DrawableRes public static final int ksad_tube_pannel_collapse_arrow_dark = 2131231362;

  @DrawableRes public static final int ksad_tube_pannel_enter_bg = 2131231363;

  @DrawableRes public static final int ksad_tube_pannel_item_view_count_icon = 2131231364;

  @DrawableRes public static final int ksad_tube_pannel_item_view_count_icon_dark = 2131231365;

  @DrawableRes public static final int ksad_tube_play_icon = 2131231366;

  @DrawableRes public static final int ksad_universal_icon_closepanel_grey_s_normal = 2131231367;

  @DrawableRes public static final int ksad_video_actionbar_app_progress = 2131231368;

  @DrawableRes public static final int ksad_video_actionbar_cover_bg = 2131231369;

  @DrawableRes public static final int ksad_video_actionbar_cover_normal = 2131231370;

  @DrawableRes public static final int ksad_video_actionbar_cover_pressed = 2131231371;

  @DrawableRes public static final int ksad_video_actionbar_h5_bg = 2131231372;

  @DrawableRes public static final int ksad_video_app_12_bg = 2131231373;

  @DrawableRes public static final int ksad_video_app_16_bg = 2131231374;

  @DrawableRes public static final int ksad_video_app_20_bg = 2131231375;

  @DrawableRes public static final int ksad_video_btn_bg = 2131231376;

  @DrawableRes public static final int ksad_video_closedialog_bg = 2131231377;

  @DrawableRes public static final int ksad_video_install_bg = 2131231378;

  /**
   * The 165 and 176 suffixes are part of the names. The values, 2131231379 and 2131231380, are
   * adjacent only because of sorting, and no number in the values relates to those suffixes.
   */
  @DrawableRes public static final int ksad_video_play_165 = 2131231379;

  @DrawableRes public static final int ksad_video_play_176 = 2131231380;

  @DrawableRes public static final int ksad_video_player_back_btn = 2131231381;

  @DrawableRes public static final int ksad_video_player_exit_fullscreen_btn = 2131231382;

  @DrawableRes public static final int ksad_video_player_fullscreen_btn = 2131231383;

  @DrawableRes public static final int ksad_video_player_pause_btn = 2131231384;

  @DrawableRes public static final int ksad_video_player_pause_center = 2131231385;

  @DrawableRes public static final int ksad_video_player_play_btn = 2131231386;

  @DrawableRes public static final int ksad_video_progress = 2131231387;

  @DrawableRes public static final int ksad_video_progress_normal = 2131231388;

  @DrawableRes public static final int ksad_video_reward_deep_task_icon = 2131231389;

  @DrawableRes public static final int ksad_video_reward_icon = 2131231390;

  @DrawableRes public static final int ksad_video_seek_line = 2131231391;

  @DrawableRes public static final int ksad_video_skip_icon = 2131231392;

  @DrawableRes public static final int ksad_video_sound_close = 2131231393;

  @DrawableRes public static final int ksad_video_sound_open = 2131231394;

  @DrawableRes public static final int ksad_video_sound_selector = 2131231395;

  @DrawableRes public static final int ksad_video_water_mark_icon = 2131231396;

  @DrawableRes public static final int ksad_wallpaper_icon = 2131231397;

  @DrawableRes public static final int ksad_water_logo = 2131231398;

  @DrawableRes public static final int ksad_web_exit_intercept_dialog_bg = 2131231399;

  @DrawableRes public static final int ksad_web_exit_intercept_negative_btn_bg = 2131231400;

  @DrawableRes public static final int ksad_web_exit_intercept_positive_btn_bg = 2131231401;

  @DrawableRes public static final int ksad_web_reward_task_img = 2131231402;

  @DrawableRes public static final int ksad_web_reward_task_text_bg = 2131231403;

  @DrawableRes public static final int ksad_web_tip_bar_close_button = 2131231404;

  @DrawableRes public static final int ksad_webview_titlebar_back = 2131231405;

  /**
   * This is the last field in the ksad_ run, at 2131231406. The next value is 2131231409, so
   * 2131231407 and 2131231408 belong to no field in this class.
   */
  @DrawableRes public static final int ksad_webview_titlebar_back_normal = 2131231406;

  @DrawableRes public static final int m3_appbar_background = 2131231409;

  @DrawableRes public static final int m3_popupmenu_background_overlay = 2131231410;

  @DrawableRes public static final int m3_radiobutton_ripple = 2131231411;

  @DrawableRes public static final int m3_selection_control_ripple = 2131231412;

  @DrawableRes public static final int m3_tabs_background = 2131231413;

  @DrawableRes public static final int m3_tabs_line_indicator = 2131231414;

  @DrawableRes public static final int m3_tabs_rounded_line_indicator = 2131231415;

  @DrawableRes public static final int m3_tabs_transparent_background = 2131231416;

  @DrawableRes public static final int material_cursor_drawable = 2131231417;

  @DrawableRes public static final int material_ic_calendar_black_24dp = 2131231418;

  @DrawableRes public static final int material_ic_clear_black_24dp = 2131231419;

  @DrawableRes public static final int material_ic_edit_black_24dp = 2131231420;

  @DrawableRes public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231421;

  @DrawableRes public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231422;

  @DrawableRes public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231423;

  @DrawableRes public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231424;

  @DrawableRes public static final int material_ic_menu_arrow_down_black_24dp = 2131231425;

  @DrawableRes public static final int material_ic_menu_arrow_up_black_24dp = 2131231426;

  /**
   * This single mtg_ name at 2131231427 falls between the material_ and mtrl_ runs because 'g'
   * sorts before 'r'. It has no neighbouring variants.
   */
  @DrawableRes public static final int mtg_cta_background = 2131231427;

  @DrawableRes public static final int mtrl_dialog_background = 2131231428;

  @DrawableRes public static final int mtrl_dropdown_arrow = 2131231429;

  @DrawableRes public static final int mtrl_ic_arrow_drop_down = 2131231430;

  @DrawableRes public static final int mtrl_ic_arrow_drop_up = 2131231431;

  @DrawableRes public static final int mtrl_ic_cancel = 2131231432;

  @DrawableRes public static final int mtrl_ic_error = 2131231433;

  @DrawableRes public static final int mtrl_navigation_bar_item_background = 2131231434;

  @DrawableRes public static final int mtrl_popupmenu_background = 2131231435;

  @DrawableRes public static final int mtrl_popupmenu_background_overlay = 2131231436;

  @DrawableRes public static final int mtrl_tabs_default_indicator = 2131231437;

  @DrawableRes public static final int navigation_empty_icon = 2131231438;

  /**
   * The notification_ names take 2131231439 to 2131231449, with notify_panel_ following at
   * 2131231450. Variants such as _low, _normal and _pressed are separate entries, ordered by
   * spelling.
   */
  @DrawableRes public static final int notification_action_background = 2131231439;

  @DrawableRes public static final int notification_bg = 2131231440;

  @DrawableRes public static final int notification_bg_low = 2131231441;

  @DrawableRes public static final int notification_bg_low_normal = 2131231442;

  @DrawableRes public static final int notification_bg_low_pressed = 2131231443;

  @DrawableRes public static final int notification_bg_normal = 2131231444;

  @DrawableRes public static final int notification_bg_normal_pressed = 2131231445;

  @DrawableRes public static final int notification_icon_background = 2131231446;

  @DrawableRes public static final int notification_template_icon_bg = 2131231447;

  @DrawableRes public static final int notification_template_icon_low_bg = 2131231448;

  @DrawableRes public static final int notification_tile_bg = 2131231449;

  @DrawableRes public static final int notify_panel_notification_icon_bg = 2131231450;

  /**
   * The largest gap in the class comes before this field. The previous value is 2131231450 and
   * this one is 2131231703, so the 252 numbers from 2131231451 to 2131231702 match no field here.
   * Code that walks IDs numerically would hit every one of them.
   */
  @DrawableRes public static final int progress = 2131231703;

  /**
   * After 2131231704, the next field jumps to 2131231734, so the 29 values 2131231705 to
   * 2131231733 are unused by this class.
   */
  @DrawableRes public static final int shape_round = 2131231704;

  /**
   * The two test_ names take 2131231734 and 2131231735. The two tooltip_ names continue the run at
   * 2131231736 and 2131231737.
   */
  @DrawableRes public static final int test_custom_background = 2131231734;

  @DrawableRes public static final int test_level_drawable = 2131231735;

  @DrawableRes public static final int tooltip_frame_dark = 2131231736;

  @DrawableRes public static final int tooltip_frame_light = 2131231737;

  /**
   * The tt_ names, 2131231738 to 2131231747, and the ttdownloader_ names, 2131231748 to
   * 2131231758, form one unbroken run of 21 values. The tt_ names come first because '_' sorts
   * before 'd'.
   */
  @DrawableRes public static final int tt_ad_logo_reward_full = 2131231738;

  @DrawableRes public static final int tt_appdownloader_action_bg = 2131231739;

  @DrawableRes public static final int tt_appdownloader_action_new_bg = 2131231740;

  @DrawableRes public static final int tt_appdownloader_ad_detail_download_progress = 2131231741;

  @DrawableRes public static final int tt_appdownloader_detail_download_success_bg = 2131231742;

  @DrawableRes public static final int tt_appdownloader_download_progress_bar_horizontal = 2131231743;

  @DrawableRes public static final int tt_appdownloader_download_progress_bar_horizontal_new = 2131231744;

  @DrawableRes public static final int tt_appdownloader_download_progress_bar_horizontal_night = 2131231745;

  @DrawableRes public static final int tt_backup_btn_1 = 2131231746;

  @DrawableRes public static final int tt_dislike_icon = 2131231747;

  @DrawableRes public static final int ttdownloader_bg_appinfo_btn = 2131231748;

  @DrawableRes public static final int ttdownloader_bg_appinfo_dialog = 2131231749;

  @DrawableRes public static final int ttdownloader_bg_button_blue_corner = 2131231750;

  @DrawableRes public static final int ttdownloader_bg_kllk_btn1 = 2131231751;

  @DrawableRes public static final int ttdownloader_bg_kllk_btn2 = 2131231752;

  @DrawableRes public static final int ttdownloader_bg_transparent = 2131231753;

  @DrawableRes public static final int ttdownloader_bg_white_corner = 2131231754;

  @DrawableRes public static final int ttdownloader_dash_line = 2131231755;

  @DrawableRes public static final int ttdownloader_icon_back_arrow = 2131231756;

  @DrawableRes public static final int ttdownloader_icon_download = 2131231757;

  @DrawableRes public static final int ttdownloader_icon_yes = 2131231758;

  /**
   * This field breaks the alphabetical order that the tt and ttdownloader names before it follow:
   * an m name comes after t names. It still continues the rising numeric order, at 2131231780. The
   * jump from 2131231758 leaves the 21 values 2131231759 to 2131231779 unused by this class.
   */
  @DrawableRes public static final int midevex_notification_native_express_bg = 2131231780;

  /**
   * This is the highest value in the class, at 2131231782, one gap after the previous field's
   * 2131231780. It is well inside the positive int range: Integer.MAX_VALUE, 2147483647, is
   * 16251865 above it. No field here is 0 or negative, so a caller can use 0 as its own marker for
   * no drawable without clashing with any value in this class.
   */
  @DrawableRes public static final int vivo_module_ad_download = 2131231782;
}
