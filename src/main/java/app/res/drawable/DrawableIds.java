/*
 * Holds a fixed table of int identifiers, one public static final field per drawable name, so
 * other code can refer to a drawable by field name instead of repeating its hex literal. Most
 * fields get a constant expression where they are declared, so Java treats them as compile-time
 * constants and copies their values into any class that reads them. Forty-eight ic_ck_ fields are
 * declared without a value and assigned once in the static block at the end. Those are ordinary
 * static finals, read from this class at run time, and they hold their values only once the class
 * has been initialized. There are no methods and nothing mutable, so the only sequencing is that
 * the static block runs once, during class initialization.
 */
package app.res.drawable;

/**
 * Being final, the class cannot be subclassed, and every member is static, so callers read fields
 * as DrawableIds.name without an instance.
 */
public final class DrawableIds {
  /**
   * Every value in the class, counting the ones set in the static block, starts with 0x7f08. The
   * low 16 bits rise strictly in declaration order, from 0x0084 here to 0x0376 for wood, and no
   * two fields share a value.
   */
  public static final int abc_ab_share_pack_mtrl_alpha=0x7f080084;
  public static final int abc_action_bar_item_background_material=0x7f080085;
  public static final int abc_btn_borderless_material=0x7f080086;
  public static final int abc_btn_check_material=0x7f080087;
  public static final int abc_btn_check_material_anim=0x7f080088;
  public static final int abc_btn_check_to_on_mtrl_000=0x7f080089;
  public static final int abc_btn_check_to_on_mtrl_015=0x7f08008a;
  public static final int abc_btn_colored_material=0x7f08008b;
  public static final int abc_btn_default_mtrl_shape=0x7f08008c;
  public static final int abc_btn_radio_material=0x7f08008d;
  public static final int abc_btn_radio_material_anim=0x7f08008e;
  public static final int abc_btn_radio_to_on_mtrl_000=0x7f08008f;
  public static final int abc_btn_radio_to_on_mtrl_015=0x7f080090;
  public static final int abc_btn_switch_to_on_mtrl_00001=0x7f080091;
  public static final int abc_btn_switch_to_on_mtrl_00012=0x7f080092;
  public static final int abc_cab_background_internal_bg=0x7f080093;
  public static final int abc_cab_background_top_material=0x7f080094;
  public static final int abc_cab_background_top_mtrl_alpha=0x7f080095;
  public static final int abc_control_background_material=0x7f080096;
  public static final int abc_dialog_material_background=0x7f080097;
  public static final int abc_edit_text_material=0x7f080098;
  public static final int abc_ic_ab_back_material=0x7f080099;
  public static final int abc_ic_arrow_drop_right_black_24dp=0x7f08009a;
  public static final int abc_ic_clear_material=0x7f08009b;
  public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f08009c;
  public static final int abc_ic_go_search_api_material=0x7f08009d;
  public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f08009e;
  public static final int abc_ic_menu_cut_mtrl_alpha=0x7f08009f;
  public static final int abc_ic_menu_overflow_material=0x7f0800a0;
  public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f0800a1;
  public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f0800a2;
  public static final int abc_ic_menu_share_mtrl_alpha=0x7f0800a3;
  public static final int abc_ic_search_api_material=0x7f0800a4;
  public static final int abc_ic_voice_search_api_material=0x7f0800a5;
  public static final int abc_item_background_holo_dark=0x7f0800a6;
  public static final int abc_item_background_holo_light=0x7f0800a7;
  public static final int abc_list_divider_material=0x7f0800a8;
  public static final int abc_list_divider_mtrl_alpha=0x7f0800a9;
  public static final int abc_list_focused_holo=0x7f0800aa;
  public static final int abc_list_longpressed_holo=0x7f0800ab;
  public static final int abc_list_pressed_holo_dark=0x7f0800ac;
  public static final int abc_list_pressed_holo_light=0x7f0800ad;
  public static final int abc_list_selector_background_transition_holo_dark=0x7f0800ae;
  public static final int abc_list_selector_background_transition_holo_light=0x7f0800af;
  public static final int abc_list_selector_disabled_holo_dark=0x7f0800b0;
  public static final int abc_list_selector_disabled_holo_light=0x7f0800b1;
  public static final int abc_list_selector_holo_dark=0x7f0800b2;
  public static final int abc_list_selector_holo_light=0x7f0800b3;
  public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f0800b4;
  public static final int abc_popup_background_mtrl_mult=0x7f0800b5;
  public static final int abc_ratingbar_indicator_material=0x7f0800b6;
  public static final int abc_ratingbar_material=0x7f0800b7;
  public static final int abc_ratingbar_small_material=0x7f0800b8;
  public static final int abc_scrubber_control_off_mtrl_alpha=0x7f0800b9;
  public static final int abc_scrubber_control_to_pressed_mtrl_000=0x7f0800ba;
  public static final int abc_scrubber_control_to_pressed_mtrl_005=0x7f0800bb;
  public static final int abc_scrubber_primary_mtrl_alpha=0x7f0800bc;
  public static final int abc_scrubber_track_mtrl_alpha=0x7f0800bd;
  public static final int abc_seekbar_thumb_material=0x7f0800be;
  public static final int abc_seekbar_tick_mark_material=0x7f0800bf;
  public static final int abc_seekbar_track_material=0x7f0800c0;
  public static final int abc_spinner_mtrl_am_alpha=0x7f0800c1;
  public static final int abc_spinner_textfield_background_material=0x7f0800c2;
  public static final int abc_star_black_48dp=0x7f0800c3;
  public static final int abc_star_half_black_48dp=0x7f0800c4;
  public static final int abc_switch_thumb_material=0x7f0800c5;
  public static final int abc_switch_track_mtrl_alpha=0x7f0800c6;
  public static final int abc_tab_indicator_material=0x7f0800c7;
  public static final int abc_tab_indicator_mtrl_alpha=0x7f0800c8;
  public static final int abc_text_cursor_material=0x7f0800c9;
  public static final int abc_text_select_handle_left_mtrl=0x7f0800ca;
  public static final int abc_text_select_handle_middle_mtrl=0x7f0800cb;
  public static final int abc_text_select_handle_right_mtrl=0x7f0800cc;
  public static final int abc_textfield_activated_mtrl_alpha=0x7f0800cd;
  public static final int abc_textfield_default_mtrl_alpha=0x7f0800ce;
  public static final int abc_textfield_search_activated_mtrl_alpha=0x7f0800cf;
  public static final int abc_textfield_search_default_mtrl_alpha=0x7f0800d0;
  public static final int abc_textfield_search_material=0x7f0800d1;
  public static final int abc_vector_test=0x7f0800d2;
  public static final int ajiantouheh=0x7f0800d3;
  public static final int avd_hide_password=0x7f0800d4;
  public static final int avd_show_password=0x7f0800d5;
  public static final int bar_arrows_left_black=0x7f0800d6;
  public static final int bar_arrows_left_white=0x7f0800d7;
  public static final int bg_ck_rl_filter=0x7f0800d8;
  public static final int bg_common_dark_stroke_corner_3=0x7f0800d9;
  public static final int bg_common_white_corner_10=0x7f0800da;
  public static final int bg_common_white_stroke_corner_3=0x7f0800db;
  /**
   * The sequence jumps here from 0x7f0800db to 0x7f0800df, so IDs are not contiguous, and no code
   * may compute one ID by adding an offset to another.
   */
  public static final int bg_text_switch_item=0x7f0800df;
  public static final int btn_checkbox_checked_mtrl=0x7f0800e4;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=0x7f0800e5;
  public static final int btn_checkbox_unchecked_mtrl=0x7f0800e6;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=0x7f0800e7;
  public static final int btn_radio_off_mtrl=0x7f0800e8;
  public static final int btn_radio_off_to_on_mtrl_animation=0x7f0800e9;
  public static final int btn_radio_on_mtrl=0x7f0800ea;
  public static final int btn_radio_on_to_off_mtrl_animation=0x7f0800eb;
  /**
   * Another jump, from 0x7f0800eb to 0x7f0800ee, and again to 0x7f0800f1 two fields later.
   */
  public static final int cameraview_focus_marker_fill=0x7f0800ee;
  public static final int cameraview_focus_marker_outline=0x7f0800ef;
  public static final int cb_agreement_read=0x7f0800f1;
  /**
   * The next value after cb_agreement_read (0x7f0800f1) is 0x7f08010a, a gap of 25.
   */
  public static final int design_fab_background=0x7f08010a;
  public static final int design_ic_visibility=0x7f08010b;
  public static final int design_ic_visibility_off=0x7f08010c;
  public static final int design_password_eye=0x7f08010d;
  public static final int design_snackbar_background=0x7f08010e;
  public static final int dialog_loading_bg=0x7f08010f;
  /**
   * The next constant-initialized field is 0x7f080185, three lines down. The two values between,
   * 0x7f080183 and 0x7f080184, go to the two blank finals that follow, which the static block
   * assigns.
   */
  public static final int ic_baseline_more_horiz_white_32=0x7f080182;
  /**
   * Declared with no initializer, so Java requires exactly one assignment to it in the static
   * block. Leaving it out or assigning it twice fails compilation. It is not a constant variable,
   * so it cannot serve as a switch case label or an annotation value. A read from another class
   * goes through this field and triggers initialization of DrawableIds. Before the static block
   * runs, the field holds the default 0.
   */
  public static final int ic_ck_altimeter_help1;
  public static final int ic_ck_altimeter_help2;
  public static final int ic_ck_am_back=0x7f080185;
  public static final int ic_ck_am_help=0x7f080186;
  /**
   * Blank like the ones above, and its value 0x7f080187 fills the slot between ic_ck_am_help
   * (0x7f080186) and ic_ck_baxin (0x7f080188). Declaration order therefore matches numeric order
   * for blank fields too.
   */
  public static final int ic_ck_baseline_filter_24;
  public static final int ic_ck_baxin=0x7f080188;
  public static final int ic_ck_black_camera_kit=0x7f080189;
  public static final int ic_ck_blue_camera_kit=0x7f08018a;
  public static final int ic_ck_brightness=0x7f08018b;
  public static final int ic_ck_brightness_thumb=0x7f08018c;
  /**
   * These three blank fields take 0x7f08018d through 0x7f08018f, between ic_ck_brightness_thumb
   * (0x7f08018c) and ic_ck_circle_record_flag (0x7f080190).
   */
  public static final int ic_ck_bx_dibu;
  public static final int ic_ck_bx_dingbu;
  public static final int ic_ck_bx_ground;
  public static final int ic_ck_circle_record_flag=0x7f080190;
  public static final int ic_ck_cirle_err=0x7f080191;
  public static final int ic_ck_cirle_right=0x7f080192;
  public static final int ic_ck_dark_circle_close=0x7f080193;
  public static final int ic_ck_edit=0x7f080194;
  public static final int ic_ck_filter=0x7f080195;
  /**
   * This run of ten blank fields, the six flash ones and the four id ones, receives the
   * consecutive values 0x7f080196 through 0x7f08019f. It sits between ic_ck_filter (0x7f080195)
   * and ic_ck_input_height_tip (0x7f0801a0).
   */
  public static final int ic_ck_flash_auto;
  public static final int ic_ck_flash_close;
  public static final int ic_ck_flash_off;
  public static final int ic_ck_flash_on;
  public static final int ic_ck_flash_open;
  public static final int ic_ck_flash_torch;
  public static final int ic_ck_id_drive;
  public static final int ic_ck_id_yyzz;
  public static final int ic_ck_idcard_n;
  public static final int ic_ck_idcard_p;
  /**
   * Initialized in place with 0x7f0801a0, exactly one past the last value of the blank run above.
   */
  public static final int ic_ck_input_height_tip=0x7f0801a0;
  public static final int ic_ck_jiao_shang=0x7f0801a1;
  public static final int ic_ck_jiao_xia=0x7f0801a2;
  public static final int ic_ck_measure_done=0x7f0801a3;
  /**
   * The two blank fields here get 0x7f0801a4 and 0x7f0801a5, between ic_ck_measure_done
   * (0x7f0801a3) and ic_ck_pre_step (0x7f0801a6).
   */
  public static final int ic_ck_measure_done_s;
  public static final int ic_ck_pic_mode;
  public static final int ic_ck_pre_step=0x7f0801a6;
  public static final int ic_ck_red_camera_kit=0x7f0801a7;
  /**
   * Assigned 0x7f0801a8 and 0x7f0801a9 in the static block, between 0x7f0801a7 and 0x7f0801aa.
   */
  public static final int ic_ck_start_record;
  public static final int ic_ck_stop_record;
  public static final int ic_ck_switch_camera=0x7f0801aa;
  public static final int ic_ck_take_button=0x7f0801ab;
  /**
   * These three take 0x7f0801ac through 0x7f0801ae, between ic_ck_take_button (0x7f0801ab) and
   * ic_ck_transparent_blue (0x7f0801af).
   */
  public static final int ic_ck_take_pic;
  public static final int ic_ck_tap_off;
  public static final int ic_ck_tap_on;
  public static final int ic_ck_transparent_blue=0x7f0801af;
  /**
   * This is the only blank field between 0x7f0801af and 0x7f0801b1, and it receives 0x7f0801b0.
   */
  public static final int ic_ck_video_mode;
  public static final int ic_ck_white_camera_kit=0x7f0801b1;
  public static final int ic_ck_yellow_camera_kit=0x7f0801b2;
  /**
   * The ic_ck_ fields end just above, at 0x7f0801b2. Counting the blank ones, the ic_ck_ prefix
   * covers 0x7f080183 through 0x7f0801b2 with no gap: 0x1b2 - 0x183 + 1 = 48 values for 48 fields.
   */
  public static final int ic_clock_black_24dp=0x7f0801b3;
  public static final int ic_com_agree_check_n=0x7f0801b4;
  public static final int ic_com_agree_check_s=0x7f0801b5;
  public static final int ic_common_baseline_arrow_black_back_24=0x7f0801b6;
  public static final int ic_common_baseline_arrow_black_back_ios_24=0x7f0801b7;
  public static final int ic_common_baseline_arrow_gray_back_24=0x7f0801b8;
  public static final int ic_common_baseline_arrow_gray_forward_ios_24=0x7f0801b9;
  public static final int ic_common_baseline_arrow_white_back_24=0x7f0801ba;
  public static final int ic_common_baseline_arrow_white_back_ios_24=0x7f0801bb;
  public static final int ic_common_baseline_arrow_white_forward_ios_24=0x7f0801bc;
  public static final int ic_common_baseline_close_24=0x7f0801bd;
  public static final int ic_common_baseline_gray_redo_32=0x7f0801be;
  public static final int ic_common_baseline_gray_undo_32=0x7f0801bf;
  public static final int ic_common_baseline_keyboard_gray_arrow_down_24=0x7f0801c0;
  public static final int ic_common_baseline_keyboard_gray_arrow_up_24=0x7f0801c1;
  public static final int ic_common_baseline_more_vert_black_32=0x7f0801c2;
  public static final int ic_common_corner_spike=0x7f0801c3;
  public static final int ic_common_gray_copy=0x7f0801c4;
  public static final int ic_common_no_data=0x7f0801c5;
  /**
   * The value jumps from 0x7f0801c5 to 0x7f0801cb, and to 0x7f0801dc on the next field.
   */
  public static final int ic_keyboard_black_24dp=0x7f0801cb;
  public static final int ic_mtrl_checked_circle=0x7f0801dc;
  public static final int ic_mtrl_chip_checked_black=0x7f0801dd;
  public static final int ic_mtrl_chip_checked_circle=0x7f0801de;
  public static final int ic_mtrl_chip_close_circle=0x7f0801df;
  /**
   * The jz_ fields run without gaps from 0x7f0801f3 to 0x7f080220, which is 46 values for 46
   * fields, all initialized in place.
   */
  public static final int jz_add_volume=0x7f0801f3;
  public static final int jz_back_normal=0x7f0801f4;
  public static final int jz_back_pressed=0x7f0801f5;
  public static final int jz_back_tiny_normal=0x7f0801f6;
  public static final int jz_back_tiny_pressed=0x7f0801f7;
  public static final int jz_backward_icon=0x7f0801f8;
  /**
   * The battery fields are declared in string order of their names, so _100 (0x7f0801fa) falls
   * between _10 (0x7f0801f9) and _30 (0x7f0801fb). A larger number in the name therefore does not
   * mean a larger ID, and any lookup must name the field, not do arithmetic on it.
   */
  public static final int jz_battery_level_10=0x7f0801f9;
  public static final int jz_battery_level_100=0x7f0801fa;
  public static final int jz_battery_level_30=0x7f0801fb;
  public static final int jz_battery_level_50=0x7f0801fc;
  public static final int jz_battery_level_70=0x7f0801fd;
  public static final int jz_battery_level_90=0x7f0801fe;
  public static final int jz_bottom_bg=0x7f0801ff;
  public static final int jz_bottom_progress=0x7f080200;
  public static final int jz_bottom_seek_poster=0x7f080201;
  public static final int jz_bottom_seek_progress=0x7f080202;
  public static final int jz_brightness_video=0x7f080203;
  public static final int jz_clarity_popwindow_bg=0x7f080204;
  public static final int jz_click_back_selector=0x7f080205;
  public static final int jz_click_back_tiny_selector=0x7f080206;
  public static final int jz_click_pause_selector=0x7f080207;
  public static final int jz_click_play_selector=0x7f080208;
  public static final int jz_click_replay_selector=0x7f080209;
  public static final int jz_click_share_selector=0x7f08020a;
  public static final int jz_close_volume=0x7f08020b;
  public static final int jz_dialog_progress=0x7f08020c;
  public static final int jz_dialog_progress_bg=0x7f08020d;
  public static final int jz_enlarge=0x7f08020e;
  public static final int jz_forward_icon=0x7f08020f;
  public static final int jz_loading=0x7f080210;
  public static final int jz_loading_bg=0x7f080211;
  public static final int jz_pause_normal=0x7f080212;
  public static final int jz_pause_pressed=0x7f080213;
  public static final int jz_play_normal=0x7f080214;
  public static final int jz_play_pressed=0x7f080215;
  public static final int jz_restart_normal=0x7f080216;
  public static final int jz_restart_pressed=0x7f080217;
  public static final int jz_retry=0x7f080218;
  public static final int jz_seek_poster_normal=0x7f080219;
  public static final int jz_seek_poster_pressed=0x7f08021a;
  public static final int jz_share_normal=0x7f08021b;
  public static final int jz_share_pressed=0x7f08021c;
  public static final int jz_shrink=0x7f08021d;
  public static final int jz_title_bg=0x7f08021e;
  public static final int jz_volume_icon=0x7f08021f;
  public static final int jz_volume_progress_bg=0x7f080220;
  /**
   * The value jumps from 0x7f080220 to 0x7f0802ed. The material_ fields then run consecutively to
   * 0x7f0802f6.
   */
  public static final int material_cursor_drawable=0x7f0802ed;
  public static final int material_ic_calendar_black_24dp=0x7f0802ee;
  public static final int material_ic_clear_black_24dp=0x7f0802ef;
  public static final int material_ic_edit_black_24dp=0x7f0802f0;
  public static final int material_ic_keyboard_arrow_left_black_24dp=0x7f0802f1;
  public static final int material_ic_keyboard_arrow_next_black_24dp=0x7f0802f2;
  public static final int material_ic_keyboard_arrow_previous_black_24dp=0x7f0802f3;
  public static final int material_ic_keyboard_arrow_right_black_24dp=0x7f0802f4;
  public static final int material_ic_menu_arrow_down_black_24dp=0x7f0802f5;
  public static final int material_ic_menu_arrow_up_black_24dp=0x7f0802f6;
  /**
   * The mtrl_ fields resume at 0x7f0802fc and continue one by one through 0x7f080305.
   */
  public static final int mtrl_dialog_background=0x7f0802fc;
  public static final int mtrl_dropdown_arrow=0x7f0802fd;
  public static final int mtrl_ic_arrow_drop_down=0x7f0802fe;
  public static final int mtrl_ic_arrow_drop_up=0x7f0802ff;
  public static final int mtrl_ic_cancel=0x7f080300;
  public static final int mtrl_ic_error=0x7f080301;
  public static final int mtrl_navigation_bar_item_background=0x7f080302;
  public static final int mtrl_popupmenu_background=0x7f080303;
  public static final int mtrl_popupmenu_background_dark=0x7f080304;
  public static final int mtrl_tabs_default_indicator=0x7f080305;
  public static final int navigation_empty_icon=0x7f080306;
  /**
   * The notification fields take 0x7f080307 through 0x7f080312 consecutively, right after
   * navigation_empty_icon at 0x7f080306.
   */
  public static final int notification_action_background=0x7f080307;
  public static final int notification_bg=0x7f080308;
  public static final int notification_bg_low=0x7f080309;
  public static final int notification_bg_low_normal=0x7f08030a;
  public static final int notification_bg_low_pressed=0x7f08030b;
  public static final int notification_bg_normal=0x7f08030c;
  public static final int notification_bg_normal_pressed=0x7f08030d;
  public static final int notification_icon_background=0x7f08030e;
  public static final int notification_template_icon_bg=0x7f08030f;
  public static final int notification_template_icon_low_bg=0x7f080310;
  public static final int notification_tile_bg=0x7f080311;
  public static final int notify_panel_notification_icon_bg=0x7f080312;
  public static final int rsb_default_thumb=0x7f08031d;
  /**
   * The stk_ fields occupy 0x7f080334 through 0x7f08033b with no gaps. The three confirm fields
   * come before the three header fields, following name order.
   */
  public static final int stk_agreement_no_agree_6=0x7f080334;
  public static final int stk_dlg_close=0x7f080335;
  public static final int stk_xpopup_confirm_1=0x7f080336;
  public static final int stk_xpopup_confirm_2=0x7f080337;
  public static final int stk_xpopup_confirm_3=0x7f080338;
  public static final int stk_xpopup_header_1=0x7f080339;
  public static final int stk_xpopup_header_2=0x7f08033a;
  public static final int stk_xpopup_header_3=0x7f08033b;
  /**
   * From here to the end, single fields sit at scattered values: 0x7f08033d, 0x7f080340,
   * 0x7f080341, 0x7f080356 and 0x7f080376.
   */
  public static final int test_custom_background=0x7f08033d;
  public static final int tooltip_frame_dark=0x7f080340;
  public static final int tooltip_frame_light=0x7f080341;
  public static final int utils_toast_bg=0x7f080356;
  /**
   * This is the largest value in the class, 0x7f080376. Every other field, in this list or in the
   * static block, is smaller.
   */
  public static final int wood=0x7f080376;

  static {
    // Runs once, when the class is initialized. The compiler has already folded the constant
    // fields above, so they never depend on this block. Each statement assigns a different blank
    // final exactly once, and no statement reads another field. Reordering the statements
    // therefore changes no result, but removing or duplicating one stops compilation.
    ic_ck_altimeter_help1=0x7f080183;
    ic_ck_altimeter_help2=0x7f080184;
    ic_ck_baseline_filter_24=0x7f080187;
    ic_ck_bx_dibu=0x7f08018d;
    ic_ck_bx_dingbu=0x7f08018e;
    ic_ck_bx_ground=0x7f08018f;
    // The flash fields get six consecutive values, 0x7f080196 to 0x7f08019b, in the same order as
    // their declarations.
    ic_ck_flash_auto=0x7f080196;
    ic_ck_flash_close=0x7f080197;
    ic_ck_flash_off=0x7f080198;
    ic_ck_flash_on=0x7f080199;
    ic_ck_flash_open=0x7f08019a;
    ic_ck_flash_torch=0x7f08019b;
    // The last four of the blank run continue directly from 0x7f08019b, ending at 0x7f08019f.
    ic_ck_id_drive=0x7f08019c;
    ic_ck_id_yyzz=0x7f08019d;
    ic_ck_idcard_n=0x7f08019e;
    ic_ck_idcard_p=0x7f08019f;
    // Each of the remaining assignments lands in the slot left open between two in-place
    // constants, so declaration order and numeric order stay the same across the whole class.
    ic_ck_measure_done_s=0x7f0801a4;
    ic_ck_pic_mode=0x7f0801a5;
    ic_ck_start_record=0x7f0801a8;
    ic_ck_stop_record=0x7f0801a9;
    ic_ck_take_pic=0x7f0801ac;
    ic_ck_tap_off=0x7f0801ad;
    ic_ck_tap_on=0x7f0801ae;
    // This final assignment completes the 24 blank fields. Once the block returns, every field in
    // the class holds a nonzero value starting with 0x7f08.
    ic_ck_video_mode=0x7f0801b0;
  }
}
