/*
 * Holds constant int layout identifiers, one public static final field per layout name; other code
 * reads the fields directly, since there are no methods. Most fields are set where they are
 * declared, which makes them compile-time constants that other classes inline when compiled.
 * Fifteen fields are declared blank and assigned in the static block at the end, so their values
 * are read at run time once the class is initialized. No two fields share a value.
 */
package com.melvetix.common;

/**
 * 识别layout
 *
 */
public final class LayoutIds {
    /**
     * These three sit ahead of the sorted runs below, and their values are out of ascending order:
     * 0x7f0c0044, then 0x7f0c0071, then 0x7f0c002a.
     */
    public static final int activity_top_tabs = 0x7f0c0044; //activity_top_tabs
    public static final int include_tool_bar = 0x7f0c0071;
    public static final int activity_basic = 0x7f0c002a;

    /**
     * This run goes from 0x7f0c0008 to 0x7f0c0023 with no gaps: 0x23 - 0x08 = 0x1b = 27, so it
     * holds 28 constants, one per step.
     */
    public static final int abc_action_bar_title_item = 0x7f0c0008;
    public static final int abc_action_bar_up_container = 0x7f0c0009;
    public static final int abc_action_menu_item_layout = 0x7f0c000a;
    public static final int abc_action_menu_layout = 0x7f0c000b;
    public static final int abc_action_mode_bar = 0x7f0c000c;
    public static final int abc_action_mode_close_item_material = 0x7f0c000d;
    public static final int abc_activity_chooser_view = 0x7f0c000e;
    public static final int abc_activity_chooser_view_list_item = 0x7f0c000f;
    public static final int abc_alert_dialog_button_bar_material = 0x7f0c0010;
    public static final int abc_alert_dialog_material = 0x7f0c0011;
    public static final int abc_alert_dialog_title_material = 0x7f0c0012;
    public static final int abc_cascading_menu_item_layout = 0x7f0c0013;
    public static final int abc_dialog_title_material = 0x7f0c0014;
    public static final int abc_expanded_menu_layout = 0x7f0c0015;
    public static final int abc_list_menu_item_checkbox = 0x7f0c0016;
    public static final int abc_list_menu_item_icon = 0x7f0c0017;
    public static final int abc_list_menu_item_layout = 0x7f0c0018;
    public static final int abc_list_menu_item_radio = 0x7f0c0019;
    public static final int abc_popup_menu_header_item_layout = 0x7f0c001a;
    public static final int abc_popup_menu_item_layout = 0x7f0c001b;
    public static final int abc_screen_content_include = 0x7f0c001c;
    public static final int abc_screen_simple = 0x7f0c001d;
    public static final int abc_screen_simple_overlay_action_mode = 0x7f0c001e;
    public static final int abc_screen_toolbar = 0x7f0c001f;
    public static final int abc_search_dropdown_item_icons_2line = 0x7f0c0020;
    public static final int abc_search_view = 0x7f0c0021;
    public static final int abc_select_dialog_material = 0x7f0c0022;
    public static final int abc_tooltip = 0x7f0c0023;

    /**
     * Each field below that has no initializer must be assigned exactly once in the static block;
     * leaving one out, or assigning it twice, is a compile error.
     */
    public static final int activity_bottom_nav = 0x7f0c002d;
    public static final int activity_approve_face_type;
    public static final int activity_approve_manager;
    public static final int activity_approve_phone;
    public static final int activity_approve_success;
    public static final int activity_h5;
    public static final int activity_look_image;
    public static final int activity_order_evaluate;
    public static final int activity_protoco_hint;
    public static final int activity_x5_webview;

    /**
     * Values step by one from 0x7f0c0049 to 0x7f0c0063, except that the blank dialog_approve_type
     * gets 0x7f0c005e in the static block; no field uses 0x7f0c0064.
     */
    public static final int bottom_navigation_item = 0x7f0c0049;
    public static final int bottom_navigation_small_item = 0x7f0c004a;
    public static final int component_default = 0x7f0c004b;
    public static final int component_scrollable = 0x7f0c004c;
    public static final int component_simple_list = 0x7f0c004d;
    public static final int cube_ptr_classic_default_header = 0x7f0c004e;
    public static final int cube_ptr_simple_loading = 0x7f0c004f;
    public static final int design_bottom_navigation_item = 0x7f0c0050;
    public static final int design_bottom_sheet_dialog = 0x7f0c0051;
    public static final int design_layout_snackbar = 0x7f0c0052;
    public static final int design_layout_snackbar_include = 0x7f0c0053;
    public static final int design_layout_tab_icon = 0x7f0c0054;
    public static final int design_layout_tab_text = 0x7f0c0055;
    public static final int design_menu_item_action_area = 0x7f0c0056;
    public static final int design_navigation_item = 0x7f0c0057;
    public static final int design_navigation_item_header = 0x7f0c0058;
    public static final int design_navigation_item_separator = 0x7f0c0059;
    public static final int design_navigation_item_subheader = 0x7f0c005a;
    public static final int design_navigation_menu = 0x7f0c005b;
    public static final int design_navigation_menu_item = 0x7f0c005c;
    public static final int design_text_input_password_icon = 0x7f0c005d;
    public static final int dialog_approve_type;
    public static final int dialog_area_picker = 0x7f0c005f;
    public static final int dialog_confirm = 0x7f0c0060;
    public static final int dialog_couple_picker = 0x7f0c0061;
    public static final int dialog_date_picker = 0x7f0c0062;
    public static final int dialog_four_picker = 0x7f0c0063;
    public static final int dialog_pop_picture;
    public static final int dialog_single_picker = 0x7f0c0066;
    public static final int dialog_three_picker = 0x7f0c0067;
    public static final int dialog_title_confirm;
    /**
     * The __picker_ fields hold the lowest values in the class, 0x7f0c0000 to 0x7f0c0007, even
     * though they are declared mid-list; declaration order has no bearing on the values.
     */
    public static final int __picker_activity_photo_pager = 0x7f0c0000;
    public static final int __picker_activity_photo_picker = 0x7f0c0001;
    public static final int __picker_fragment_photo_picker = 0x7f0c0002;
    public static final int __picker_item_directory = 0x7f0c0003;
    public static final int __picker_item_photo = 0x7f0c0004;
    public static final int __picker_picker_fragment_image_pager = 0x7f0c0005;
    public static final int __picker_picker_item_pager = 0x7f0c0006;
    public static final int __picker_toolbar = 0x7f0c0007;
    public static final int fragment_simple_browser = 0x7f0c006c;
    public static final int include_divider_horizontal = 0x7f0c006e;
    public static final int include_divider_vertical = 0x7f0c006f;
    public static final int include_picker_header = 0x7f0c0070;

    /**
     * Like the activity_approve group, these three are blank and are given 0x7f0c008e, 0x7f0c00b0
     * and 0x7f0c00b1 in the static block.
     */
    public static final int item_to_be_sign;
    public static final int pop_drawerlayout;
    public static final int popup_photo;
    public static final int item_load_more = 0x7f0c007f;
    public static final int item_tag = 0x7f0c008c;
    public static final int layout_tab = 0x7f0c0092;
    public static final int layout_tab_bottom = 0x7f0c0093;
    public static final int layout_tab_left = 0x7f0c0094;
    public static final int layout_tab_right = 0x7f0c0095;
    public static final int layout_tab_segment = 0x7f0c0096;
    public static final int layout_tab_top = 0x7f0c0097;
    public static final int lv_item_filter = 0x7f0c0099;
    public static final int merge_filter_list = 0x7f0c009a;
    public static final int mtrl_layout_snackbar = 0x7f0c009b;
    public static final int mtrl_layout_snackbar_include = 0x7f0c009c;
    /**
     * The notification run covers 0x7f0c009d to 0x7f0c00ab without gaps: 0xab - 0x9d = 14, so it
     * holds 15 constants.
     */
    public static final int notification_action = 0x7f0c009d;
    public static final int notification_action_tombstone = 0x7f0c009e;
    public static final int notification_media_action = 0x7f0c009f;
    public static final int notification_media_cancel_action = 0x7f0c00a0;
    public static final int notification_template_big_media = 0x7f0c00a1;
    public static final int notification_template_big_media_custom = 0x7f0c00a2;
    public static final int notification_template_big_media_narrow = 0x7f0c00a3;
    public static final int notification_template_big_media_narrow_custom = 0x7f0c00a4;
    public static final int notification_template_custom_big = 0x7f0c00a5;
    public static final int notification_template_icon_group = 0x7f0c00a6;
    public static final int notification_template_lines_media = 0x7f0c00a7;
    public static final int notification_template_media = 0x7f0c00a8;
    public static final int notification_template_media_custom = 0x7f0c00a9;
    public static final int notification_template_part_chronometer = 0x7f0c00aa;
    public static final int notification_template_part_time = 0x7f0c00ab;
    public static final int page_empty = 0x7f0c00ac;
    public static final int page_error = 0x7f0c00ad;
    public static final int page_loading = 0x7f0c00ae;
    public static final int ptr_basic_header = 0x7f0c00b2;
    public static final int quick_view_load_more = 0x7f0c00b3;
    public static final int select_dialog_item_material = 0x7f0c00b4;
    public static final int select_dialog_multichoice_material = 0x7f0c00b5;
    public static final int select_dialog_singlechoice_material = 0x7f0c00b6;
    public static final int simple_segment_tab = 0x7f0c00b7;
    public static final int support_simple_spinner_dropdown_item = 0x7f0c00b8;
    public static final int view_wheel_date_picker = 0x7f0c00ba;

    static {
        // These fields get their values here rather than from constant expressions at the
        // declaration, so they are not compile-time constants. They cannot serve as switch case
        // labels or annotation values, and callers read the current value at run time instead of
        // inlining it. Example: dialog_title_confirm gets 0x7f0c0068, one past
        // dialog_three_picker's 0x7f0c0067.
        activity_approve_face_type = 0x7f0c0025;
        activity_approve_manager = 0x7f0c0026;
        activity_approve_phone = 0x7f0c0027;
        activity_approve_success = 0x7f0c0028;
        activity_h5 = 0x7f0c0035;
        activity_look_image = 0x7f0c0037;
        activity_order_evaluate = 0x7f0c0039;
        activity_protoco_hint = 0x7f0c003f;
        activity_x5_webview = 0x7f0c0048;
        dialog_approve_type = 0x7f0c005e;
        dialog_pop_picture = 0x7f0c0065;
        dialog_title_confirm = 0x7f0c0068;
        item_to_be_sign = 0x7f0c008e;
        pop_drawerlayout = 0x7f0c00b0;
        popup_photo = 0x7f0c00b1;
    }
}
