/*
 * Holds named int values for drawables, one public constant per name, with no methods. In the
 * order shown, the names sort alphabetically and the values rise with them. All but two fields are
 * compile-time constants: a class that uses one copies the number into its own code when it is
 * compiled, and sees a change here only after it is recompiled. ic_approve_failed and
 * ic_approve_success get their values in the static block instead, so code that uses them reads
 * them at run time and loads this class to do so.
 */
package com.melvetix.common;

/**
 * Final, and made up only of static fields; nothing here creates an instance.
 */
public final class DrawableIds {
  /**
   * The fourteen __picker_ names take consecutive values from 2131230727 to 2131230740, and
   * 2131230740 - 2131230727 + 1 = 14, so no value is skipped.
   */
  public static final int __picker_bg_material_item = 2131230727;

  public static final int __picker_camera = 2131230728;

  public static final int __picker_checkbox_bg = 2131230729;

  public static final int __picker_checkbox_marked = 2131230730;

  public static final int __picker_checkbox_n = 2131230731;

  public static final int __picker_delete = 2131230732;

  public static final int __picker_ic_broken_image_black_48dp = 2131230733;

  public static final int __picker_ic_camera_n = 2131230734;

  public static final int __picker_ic_camera_p = 2131230735;

  public static final int __picker_ic_delete_black_24dp = 2131230736;

  public static final int __picker_ic_delete_n = 2131230737;

  public static final int __picker_ic_delete_p = 2131230738;

  public static final int __picker_ic_photo_black_48dp = 2131230739;

  public static final int __picker_photo_bg = 2131230740;

  /**
   * The abc_ names continue straight on from 2131230741 to 2131230824 at abc_vector_test: 84 names
   * over 84 consecutive values.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230741;

  public static final int abc_action_bar_item_background_material = 2131230742;

  public static final int abc_btn_borderless_material = 2131230743;

  public static final int abc_btn_check_material = 2131230744;

  public static final int abc_btn_check_to_on_mtrl_000 = 2131230745;

  public static final int abc_btn_check_to_on_mtrl_015 = 2131230746;

  public static final int abc_btn_colored_material = 2131230747;

  public static final int abc_btn_default_mtrl_shape = 2131230748;

  public static final int abc_btn_radio_material = 2131230749;

  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230750;

  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230751;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230752;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230753;

  public static final int abc_cab_background_internal_bg = 2131230754;

  public static final int abc_cab_background_top_material = 2131230755;

  public static final int abc_cab_background_top_mtrl_alpha = 2131230756;

  public static final int abc_control_background_material = 2131230757;

  public static final int abc_dialog_material_background = 2131230758;

  public static final int abc_edit_text_material = 2131230759;

  public static final int abc_ic_ab_back_material = 2131230760;

  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230761;

  public static final int abc_ic_clear_material = 2131230762;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230763;

  public static final int abc_ic_go_search_api_material = 2131230764;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230765;

  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230766;

  public static final int abc_ic_menu_overflow_material = 2131230767;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230768;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230769;

  public static final int abc_ic_menu_share_mtrl_alpha = 2131230770;

  public static final int abc_ic_search_api_material = 2131230771;

  public static final int abc_ic_star_black_16dp = 2131230772;

  public static final int abc_ic_star_black_36dp = 2131230773;

  public static final int abc_ic_star_black_48dp = 2131230774;

  public static final int abc_ic_star_half_black_16dp = 2131230775;

  public static final int abc_ic_star_half_black_36dp = 2131230776;

  public static final int abc_ic_star_half_black_48dp = 2131230777;

  public static final int abc_ic_voice_search_api_material = 2131230778;

  public static final int abc_item_background_holo_dark = 2131230779;

  public static final int abc_item_background_holo_light = 2131230780;

  public static final int abc_list_divider_material = 2131230781;

  public static final int abc_list_divider_mtrl_alpha = 2131230782;

  public static final int abc_list_focused_holo = 2131230783;

  public static final int abc_list_longpressed_holo = 2131230784;

  public static final int abc_list_pressed_holo_dark = 2131230785;

  public static final int abc_list_pressed_holo_light = 2131230786;

  public static final int abc_list_selector_background_transition_holo_dark = 2131230787;

  public static final int abc_list_selector_background_transition_holo_light = 2131230788;

  public static final int abc_list_selector_disabled_holo_dark = 2131230789;

  public static final int abc_list_selector_disabled_holo_light = 2131230790;

  public static final int abc_list_selector_holo_dark = 2131230791;

  public static final int abc_list_selector_holo_light = 2131230792;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230793;

  public static final int abc_popup_background_mtrl_mult = 2131230794;

  public static final int abc_ratingbar_indicator_material = 2131230795;

  public static final int abc_ratingbar_material = 2131230796;

  public static final int abc_ratingbar_small_material = 2131230797;

  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230798;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230799;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230800;

  public static final int abc_scrubber_primary_mtrl_alpha = 2131230801;

  public static final int abc_scrubber_track_mtrl_alpha = 2131230802;

  public static final int abc_seekbar_thumb_material = 2131230803;

  public static final int abc_seekbar_tick_mark_material = 2131230804;

  public static final int abc_seekbar_track_material = 2131230805;

  public static final int abc_spinner_mtrl_am_alpha = 2131230806;

  public static final int abc_spinner_textfield_background_material = 2131230807;

  public static final int abc_switch_thumb_material = 2131230808;

  public static final int abc_switch_track_mtrl_alpha = 2131230809;

  public static final int abc_tab_indicator_material = 2131230810;

  public static final int abc_tab_indicator_mtrl_alpha = 2131230811;

  public static final int abc_text_cursor_material = 2131230812;

  public static final int abc_text_select_handle_left_mtrl_dark = 2131230813;

  public static final int abc_text_select_handle_left_mtrl_light = 2131230814;

  public static final int abc_text_select_handle_middle_mtrl_dark = 2131230815;

  public static final int abc_text_select_handle_middle_mtrl_light = 2131230816;

  public static final int abc_text_select_handle_right_mtrl_dark = 2131230817;

  public static final int abc_text_select_handle_right_mtrl_light = 2131230818;

  public static final int abc_textfield_activated_mtrl_alpha = 2131230819;

  public static final int abc_textfield_default_mtrl_alpha = 2131230820;

  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230821;

  public static final int abc_textfield_search_default_mtrl_alpha = 2131230822;

  public static final int abc_textfield_search_material = 2131230823;

  public static final int abc_vector_test = 2131230824;

  /**
   * From anim_loading at 2131230825 to frame_state_tag at 2131230853 the run stays unbroken, with
   * 29 names over 29 values.
   */
  public static final int anim_loading = 2131230825;

  public static final int app_loading_wrap = 2131230826;

  public static final int avd_hide_password = 2131230827;

  public static final int avd_show_password = 2131230828;

  public static final int background_toast = 2131230829;

  public static final int background_top_right_menu = 2131230830;

  public static final int bg_white_radius = 2131230831;

  public static final int btn_login_radius = 2131230832;

  public static final int car = 2131230833;

  public static final int clip_progress_horizontal_primary = 2131230834;

  public static final int color_menu_text = 2131230835;

  public static final int color_state_primary = 2131230836;

  public static final int color_state_tag = 2131230837;

  public static final int common_filter_arrow_down = 2131230838;

  public static final int common_filter_arrow_up = 2131230839;

  public static final int custtexture = 2131230840;

  public static final int default_scroll_handle_bottom = 2131230841;

  public static final int default_scroll_handle_left = 2131230842;

  public static final int default_scroll_handle_right = 2131230843;

  public static final int default_scroll_handle_top = 2131230844;

  public static final int design_bottom_navigation_item_background = 2131230845;

  public static final int design_fab_background = 2131230846;

  public static final int design_ic_visibility = 2131230847;

  public static final int design_ic_visibility_off = 2131230848;

  public static final int design_password_eye = 2131230849;

  public static final int design_snackbar_background = 2131230850;

  public static final int divider_horizontal = 2131230851;

  public static final int divider_vertical = 2131230852;

  public static final int frame_state_tag = 2131230853;

  /**
   * This is the first gap. After frame_state_tag the next value is 2131230856, so no constant here
   * holds 2131230854 or 2131230855. From here on, values are not always consecutive.
   */
  public static final int ic_approve_arrow_right = 2131230856;

  public static final int ic_approve_face_select = 2131230857;

  public static final int ic_approve_face_unseleted = 2131230858;

  /**
   * A blank final: this line gives no value, so the compiler requires the static block to assign
   * it exactly once. Unlike the constants around it, it cannot be used as a switch case label or
   * an annotation value.
   */
  public static final int ic_approve_failed;

  public static final int ic_approve_manager = 2131230860;

  public static final int ic_approve_phone_select = 2131230861;

  public static final int ic_approve_phone_unselected = 2131230862;

  /**
   * Same blank-final form as ic_approve_failed. Its value from the static block, 2131230864, still
   * falls between ic_approve_phone_unselected and ic_avatar, so the rising order holds.
   */
  public static final int ic_approve_success;

  /**
   * Four values, 2131230865 through 2131230868, have no name here.
   */
  public static final int ic_avatar = 2131230869;

  public static final int ic_back_black = 2131230870;

  public static final int ic_back_white = 2131230871;

  /**
   * Six values, 2131230872 through 2131230877, lie between ic_back_white and this name.
   */
  public static final int ic_dialog_back = 2131230878;

  public static final int ic_document_manage = 2131230879;

  public static final int ic_document_no = 2131230880;

  public static final int ic_drawer_right = 2131230881;

  public static final int ic_edittext_close = 2131230882;

  public static final int ic_end = 2131230883;

  public static final int ic_enterprise_already = 2131230885;

  public static final int ic_enterprise_already_left = 2131230886;

  public static final int ic_enterprise_not = 2131230887;

  public static final int ic_enterprise_not_left = 2131230888;

  public static final int ic_face_alipay = 2131230889;

  public static final int ic_face_edit_card = 2131230890;

  public static final int ic_face_edit_code = 2131230891;

  public static final int ic_face_edit_name = 2131230892;

  public static final int ic_face_edit_phone = 2131230893;

  public static final int ic_face_esign = 2131230894;

  public static final int ic_face_wechat = 2131230895;

  public static final int ic_financial_statements = 2131230896;

  /**
   * After ic_financial_statements at 2131230896, eleven values (2131230897 through 2131230907)
   * have no name before this one.
   */
  public static final int ic_launcher_background = 2131230908;

  public static final int ic_load_empty = 2131230910;

  public static final int ic_load_error = 2131230911;

  public static final int ic_login_logo = 2131230913;

  public static final int ic_material_report = 2131230914;

  public static final int ic_message = 2131230915;

  public static final int ic_message_prompt = 2131230916;

  public static final int ic_mine_center = 2131230918;

  public static final int ic_modify_pwd = 2131230919;

  public static final int ic_mtrl_chip_checked_black = 2131230920;

  public static final int ic_mtrl_chip_checked_circle = 2131230921;

  public static final int ic_mtrl_chip_close_circle = 2131230922;

  public static final int ic_no_map = 2131230924;

  public static final int ic_order_upload_image = 2131230926;

  public static final int ic_personal_already = 2131230927;

  public static final int ic_personal_already_left = 2131230928;

  public static final int ic_personal_already_not_left = 2131230929;

  public static final int ic_personal_center = 2131230930;

  public static final int ic_personal_not = 2131230931;

  public static final int ic_project = 2131230933;

  public static final int ic_pwd_gone = 2131230934;

  public static final int ic_pwd_visible = 2131230935;

  /**
   * 2131230936 through 2131230939 lie unnamed between ic_pwd_visible and ic_setting.
   */
  public static final int ic_setting = 2131230940;

  public static final int ic_signed_icon = 2131230941;

  public static final int ic_small_avatar = 2131230942;

  public static final int ic_snappingstepper_minus = 2131230943;

  public static final int ic_snappingstepper_plus = 2131230944;

  public static final int ic_splash = 2131230946;

  public static final int ic_starting_point = 2131230947;

  /**
   * Twelve values, 2131230948 through 2131230959, lie between ic_starting_point and this name.
   */
  public static final int ic_tobe_sign_empty = 2131230960;

  public static final int ic_tobe_sign_icon = 2131230961;

  public static final int item_background = 2131230964;

  public static final int layer_filter_checked = 2131230969;

  public static final int layer_filter_unchecked = 2131230970;

  public static final int level_filter = 2131230971;

  public static final int mtrl_snackbar_background = 2131230973;

  public static final int mtrl_tabs_default_indicator = 2131230974;

  public static final int navigation_empty_icon = 2131230975;

  /**
   * The thirteen notification names fill 2131230976 through 2131230988 without a gap.
   */
  public static final int notification_action_background = 2131230976;

  public static final int notification_background = 2131230977;

  public static final int notification_bg = 2131230978;

  public static final int notification_bg_low = 2131230979;

  public static final int notification_bg_low_normal = 2131230980;

  public static final int notification_bg_low_pressed = 2131230981;

  public static final int notification_bg_normal = 2131230982;

  public static final int notification_bg_normal_pressed = 2131230983;

  public static final int notification_icon_background = 2131230984;

  public static final int notification_template_icon_bg = 2131230985;

  public static final int notification_template_icon_low_bg = 2131230986;

  public static final int notification_tile_bg = 2131230987;

  public static final int notify_panel_notification_icon_bg = 2131230988;

  /**
   * From here to selector_approve_text, twelve names take the consecutive values 2131230989
   * through 2131231000.
   */
  public static final int ptr_basic_refresh_icon = 2131230989;

  public static final int ptr_rotate_arrow = 2131230990;

  public static final int rectangle_divider_stroke = 2131230991;

  public static final int rectangle_divider_stroke_half_circle = 2131230992;

  public static final int rectangle_hollow_blue = 2131230993;

  public static final int rectangle_primary_half_circle = 2131230994;

  public static final int rectangle_solid_blue = 2131230995;

  public static final int sample_footer_loading = 2131230996;

  public static final int sample_footer_loading_progress = 2131230997;

  public static final int selector_approve_face = 2131230998;

  public static final int selector_approve_phone = 2131230999;

  public static final int selector_approve_text = 2131231000;

  /**
   * 2131231001 is skipped between selector_approve_text and this name.
   */
  public static final int selector_edit_sort_white = 2131231002;

  public static final int selector_filter_left = 2131231003;

  /**
   * Four values, 2131231004 through 2131231007, lie between selector_filter_left and this name.
   */
  public static final int selector_tv_filter = 2131231008;

  public static final int shape_card_edit_bg = 2131231010;

  public static final int shape_evaluate_bg = 2131231011;

  public static final int shape_gradient_primary = 2131231013;

  public static final int shape_hollow_blue_radius_crude = 2131231014;

  public static final int shape_hollow_primary = 2131231016;

  public static final int shape_hollow_white_radius = 2131231017;

  public static final int shape_loading_bg = 2131231020;

  public static final int shape_login_edittext = 2131231021;

  public static final int shape_solid_blue_fillet = 2131231024;

  public static final int shape_solid_blue_radius_crude = 2131231025;

  public static final int shape_solid_white_radius = 2131231029;

  /**
   * These two names close the list with its highest values, 2131231032 and 2131231033.
   */
  public static final int tooltip_frame_dark = 2131231032;

  public static final int tooltip_frame_light = 2131231033;

  static {
    // Runs once when the class is initialised. 2131230859 lies between its neighbours' values
    // 2131230858 and 2131230860, and 2131230864 lies between 2131230862 and 2131230869.
    ic_approve_failed = 2131230859;
    ic_approve_success = 2131230864;
  }
}
