package com.belrenor.sdk;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int sdm_color_40000000 = 2131100691;

    public static int sdm_color_73000000 = 2131100692;

    public static int sdm_color_99000000 = 2131100693;

    public static int sdm_color_999999 = 2131100694;

    public static int sdm_color_cccccc = 2131100695;

    public static int sdm_color_confirm_dialog_continue = 2131100696;

    public static int sdm_color_confirm_dialog_line = 2131100697;

    public static int sdm_color_cta_text = 2131100698;

    public static int sdm_color_d9ffffff = 2131100699;

    public static int sdm_color_ff000000 = 2131100700;

    public static int sdm_color_red_packet_glod = 2131100701;

    public static int sdm_color_red_packet_glod2 = 2131100702;

    public static int sdm_color_reload_button = 2131100703;

    public static int sdm_color_spread = 2131100704;

    public static int sdm_confirm_dialog_0244e5 = 2131100705;

    public static int sdm_confirm_dialog_cccccc = 2131100706;

    public static int sdm_confirm_dialog_d8d8d8 = 2131100707;

    public static int sdm_confirm_dialog_d9000000 = 2131100708;

    public static int sdm_dailog_background_color = 2131100709;

    public static int sdm_splash_background_color = 2131100710;

    public static int sdm_splash_cta_color_single = 2131100711;
  }

  public static final class dimen {
    private dimen() {}

    public static int sdm_confirm_dialog_btn_height = 2131166364;

    public static int sdm_confirm_dialog_margin = 2131166365;

    public static int sdm_confirm_dialog_text_size_large = 2131166366;

    public static int sdm_confirm_dialog_text_size_normal = 2131166367;

    public static int sdm_myoffer_ad_choice_margin_bottom = 2131166368;

    public static int sdm_myoffer_ad_choice_margin_right = 2131166369;

    public static int sdm_myoffer_ad_choice_margin_right_media_view = 2131166370;

    public static int sdm_myoffer_banner_ad_logo_height = 2131166371;

    public static int sdm_myoffer_banner_ad_logo_height_l = 2131166372;

    public static int sdm_myoffer_banner_ad_logo_height_s = 2131166373;

    public static int sdm_myoffer_banner_ad_logo_height_xs = 2131166374;

    public static int sdm_myoffer_banner_ad_logo_width = 2131166375;

    public static int sdm_myoffer_banner_ad_logo_width_l = 2131166376;

    public static int sdm_myoffer_banner_ad_logo_width_s = 2131166377;

    public static int sdm_myoffer_banner_ad_logo_width_xs = 2131166378;

    public static int sdm_myoffer_half_screen_button_size = 2131166379;

    public static int sdm_myoffer_half_screen_desc_size_landscape = 2131166380;

    public static int sdm_myoffer_half_screen_desc_size_portrait = 2131166381;

    public static int sdm_myoffer_half_screen_feedback_button_padding_left_right = 2131166382;

    public static int sdm_myoffer_half_screen_feedback_button_padding_top_bottom = 2131166383;

    public static int sdm_myoffer_half_screen_icon_size = 2131166384;

    public static int sdm_myoffer_half_screen_title_size_landscape = 2131166385;

    public static int sdm_myoffer_half_screen_title_size_portrait = 2131166386;

    public static int sdm_myoffer_landscape_banner_cta_max_width = 2131166387;

    public static int sdm_myoffer_landscape_banner_cta_padding_horizontal = 2131166388;

    public static int sdm_myoffer_normal_ad_logo_height = 2131166389;

    public static int sdm_myoffer_normal_ad_logo_width = 2131166390;

    public static int sdm_myoffer_panel_text_size_large = 2131166391;

    public static int sdm_myoffer_panel_text_size_middle = 2131166392;

    public static int sdm_myoffer_panel_text_size_small = 2131166393;

    public static int sdm_myoffer_splash_cta_height = 2131166394;

    public static int sdm_myoffer_splash_cta_padding_horizontal = 2131166395;

    public static int sdm_myoffer_splash_cta_padding_horizontal_v2 = 2131166396;

    public static int sdm_myoffer_splash_cta_text_size = 2131166397;

    public static int sdm_myoffer_spread_max_distance_large = 2131166398;

    public static int sdm_myoffer_spread_max_distance_normal = 2131166399;

    public static int sdm_myoffer_template_margin_bottom = 2131166400;

    public static int sdm_myoffer_template_margin_white = 2131166401;
  }

  public static final class drawable {
    private drawable() {}

    public static int sdm_browser_close_icon = 2131233034;

    public static int sdm_browser_left_icon = 2131233035;

    public static int sdm_browser_refresh_icon = 2131233036;

    public static int sdm_browser_right_icon = 2131233037;

    public static int sdm_browser_unleft_icon = 2131233038;

    public static int sdm_browser_unright_icon = 2131233039;

    public static int sdm_confirm_dialog_btn_cta = 2131233040;

    public static int sdm_core_blue_corner_button_bg = 2131233041;

    public static int sdm_core_icon_close = 2131233042;

    public static int sdm_core_loading = 2131233043;

    public static int sdm_core_warn_icon = 2131233044;

    public static int sdm_myoffer_ad_logo = 2131233045;

    public static int sdm_myoffer_ad_logo_default = 2131233046;

    public static int sdm_myoffer_arrow_down_v2 = 2131233047;

    public static int sdm_myoffer_arrow_up = 2131233048;

    public static int sdm_myoffer_banner_close = 2131233049;

    public static int sdm_myoffer_base_close_icon = 2131233050;

    public static int sdm_myoffer_base_skip_icon = 2131233051;

    public static int sdm_myoffer_bg_ambience_border = 2131233052;

    public static int sdm_myoffer_bg_banner = 2131233053;

    public static int sdm_myoffer_bg_banner_ad_choice = 2131233054;

    public static int sdm_myoffer_bg_banner_native = 2131233055;

    public static int sdm_myoffer_bg_bottom_banner = 2131233056;

    public static int sdm_myoffer_bg_btn_cta_banner = 2131233057;

    public static int sdm_myoffer_bg_btn_cta_banner_radius_24 = 2131233058;

    public static int sdm_myoffer_bg_btn_player_action_36 = 2131233059;

    public static int sdm_myoffer_bg_button_radius_12 = 2131233060;

    public static int sdm_myoffer_bg_button_round_border_white = 2131233061;

    public static int sdm_myoffer_bg_circle_white = 2131233062;

    public static int sdm_myoffer_bg_feedback_button = 2131233063;

    public static int sdm_myoffer_bg_feedback_dialog = 2131233064;

    public static int sdm_myoffer_bg_feedback_submit = 2131233065;

    public static int sdm_myoffer_bg_feedback_submit_normal = 2131233066;

    public static int sdm_myoffer_bg_feedback_submit_pressed = 2131233067;

    public static int sdm_myoffer_bg_feedback_textview = 2131233068;

    public static int sdm_myoffer_bg_feedback_textview_color = 2131233069;

    public static int sdm_myoffer_bg_feedback_textview_cta_color = 2131233070;

    public static int sdm_myoffer_bg_feedback_textview_normal = 2131233071;

    public static int sdm_myoffer_bg_feedback_textview_pressed = 2131233072;

    public static int sdm_myoffer_bg_red_radius_4 = 2131233073;

    public static int sdm_myoffer_bg_shake_border_thumb = 2131233074;

    public static int sdm_myoffer_bg_shake_native_border_thumb = 2131233075;

    public static int sdm_myoffer_bg_shake_thumb_hint = 2131233076;

    public static int sdm_myoffer_bg_single_pic_splash_shake = 2131233077;

    public static int sdm_myoffer_bg_splash_bottom = 2131233078;

    public static int sdm_myoffer_bg_splash_card_bottom = 2131233079;

    public static int sdm_myoffer_bg_splash_card_cta = 2131233080;

    public static int sdm_myoffer_bg_splash_card_top = 2131233081;

    public static int sdm_myoffer_bg_white_radius_14 = 2131233082;

    public static int sdm_myoffer_close_icon = 2131233083;

    public static int sdm_myoffer_dash_white_line = 2131233084;

    public static int sdm_myoffer_feedback_dialog_close = 2131233085;

    public static int sdm_myoffer_feedback_icon = 2131233086;

    public static int sdm_myoffer_finger_white_v1 = 2131233087;

    public static int sdm_myoffer_g2c_fullori_bg = 2131233088;

    public static int sdm_myoffer_g2c_fullori_corner_bg = 2131233089;

    public static int sdm_myoffer_g2c_fullori_finger = 2131233090;

    public static int sdm_myoffer_g2c_gesture_arrow = 2131233091;

    public static int sdm_myoffer_g2c_gesture_bg = 2131233092;

    public static int sdm_myoffer_g2c_gift_chop = 2131233093;

    public static int sdm_myoffer_g2c_jump_confirm_bg = 2131233094;

    public static int sdm_myoffer_g2c_jump_confirm_cta_bg = 2131233095;

    public static int sdm_myoffer_g2c_lucky_bag_arrow = 2131233096;

    public static int sdm_myoffer_g2c_lucky_bag_mask = 2131233097;

    public static int sdm_myoffer_g2c_question_dialog_bg = 2131233098;

    public static int sdm_myoffer_g2c_question_dialog_cta_bg = 2131233099;

    public static int sdm_myoffer_g2c_seek_bar_bg = 2131233100;

    public static int sdm_myoffer_g2c_slide_finger = 2131233101;

    public static int sdm_myoffer_g2c_white_line = 2131233102;

    public static int sdm_myoffer_g2c_white_line_2 = 2131233103;

    public static int sdm_myoffer_g2c_white_point = 2131233104;

    public static int sdm_myoffer_half_screen_bg_feedback_normal = 2131233105;

    public static int sdm_myoffer_half_screen_bg_feedback_pressed = 2131233106;

    public static int sdm_myoffer_icon_close_with_border = 2131233107;

    public static int sdm_myoffer_icon_red_packet = 2131233108;

    public static int sdm_myoffer_invalid_button_shape = 2131233109;

    public static int sdm_myoffer_invalid_button_shape_radius_24 = 2131233110;

    public static int sdm_myoffer_left_white_arrow = 2131233111;

    public static int sdm_myoffer_letter_bottom = 2131233112;

    public static int sdm_myoffer_loading = 2131233113;

    public static int sdm_myoffer_mask_half_shadow_bg = 2131233114;

    public static int sdm_myoffer_native_bg_desc = 2131233115;

    public static int sdm_myoffer_open_icon_gold = 2131233116;

    public static int sdm_myoffer_panel_textview_2 = 2131233117;

    public static int sdm_myoffer_panel_textview_banner = 2131233118;

    public static int sdm_myoffer_player_fail = 2131233119;

    public static int sdm_myoffer_player_replay = 2131233120;

    public static int sdm_myoffer_player_resume = 2131233121;

    public static int sdm_myoffer_red_packet_bottom_half = 2131233122;

    public static int sdm_myoffer_red_packet_cta_button = 2131233123;

    public static int sdm_myoffer_red_packet_ec_bottom = 2131233124;

    public static int sdm_myoffer_red_packet_ec_icon = 2131233125;

    public static int sdm_myoffer_red_packet_frame1 = 2131233126;

    public static int sdm_myoffer_red_packet_frame2 = 2131233127;

    public static int sdm_myoffer_red_packet_frame3 = 2131233128;

    public static int sdm_myoffer_red_packet_frame4 = 2131233129;

    public static int sdm_myoffer_red_packet_frame5 = 2131233130;

    public static int sdm_myoffer_red_packet_frame6 = 2131233131;

    public static int sdm_myoffer_red_packet_receive_page_top = 2131233132;

    public static int sdm_myoffer_reward_icon = 2131233133;

    public static int sdm_myoffer_right_arrow = 2131233134;

    public static int sdm_myoffer_rp_second_endcard_bg = 2131233135;

    public static int sdm_myoffer_second_endcard_bg = 2131233136;

    public static int sdm_myoffer_seek_bar_icon = 2131233137;

    public static int sdm_myoffer_shake_icon = 2131233138;

    public static int sdm_myoffer_skip_icon = 2131233139;

    public static int sdm_myoffer_slide_up_arrow_1 = 2131233140;

    public static int sdm_myoffer_slide_up_arrow_2 = 2131233141;

    public static int sdm_myoffer_slide_up_arrow_3 = 2131233142;

    public static int sdm_myoffer_splash_ad_label_bg = 2131233143;

    public static int sdm_myoffer_splash_bg_info = 2131233144;

    public static int sdm_myoffer_splash_bg_rectangle_btn_cta_asseblem = 2131233145;

    public static int sdm_myoffer_splash_bg_rectangle_btn_cta_asseblem_minor = 2131233146;

    public static int sdm_myoffer_splash_bg_rectangle_btn_cta_asseblem_minor_white = 2131233147;

    public static int sdm_myoffer_splash_bg_rectangle_btn_cta_close_minor = 2131233148;

    public static int sdm_myoffer_splash_bg_rectangle_btn_cta_close_minor_active = 2131233149;

    public static int sdm_myoffer_splash_bg_shake_hint_text = 2131233150;

    public static int sdm_myoffer_splash_bg_skip = 2131233151;

    public static int sdm_myoffer_splash_star = 2131233152;

    public static int sdm_myoffer_splash_star_gray = 2131233153;

    public static int sdm_myoffer_video_mute_icon = 2131233154;

    public static int sdm_myoffer_video_mute_icon_s = 2131233155;

    public static int sdm_myoffer_video_mute_v2 = 2131233156;

    public static int sdm_myoffer_video_no_mute_v2 = 2131233157;

    public static int sdm_myoffer_webview_bg_reload_button = 2131233158;

    public static int sdm_myoffer_webview_reload_icon = 2131233159;

    public static int sdm_player_view_placeholder_icon = 2131233160;

    public static int sdm_reward_tips_icon = 2131233161;

    public static int sdm_reward_tips_icon_check = 2131233162;
  }

  public static final class id {
    private id() {}

    public static int sdm_base_media_ad_close = 2131364502;

    public static int sdm_base_media_view_content = 2131364503;

    public static int sdm_confirm_dialog_center_line = 2131364504;

    public static int sdm_confirm_dialog_center_line2 = 2131364505;

    public static int sdm_confirm_dialog_container = 2131364506;

    public static int sdm_confirm_dialog_desc = 2131364507;

    public static int sdm_confirm_dialog_download_now = 2131364508;

    public static int sdm_confirm_dialog_give_up = 2131364509;

    public static int sdm_confirm_dialog_icon = 2131364510;

    public static int sdm_confirm_dialog_permission_manage = 2131364511;

    public static int sdm_confirm_dialog_privacy_agreement = 2131364512;

    public static int sdm_confirm_dialog_publisher_name = 2131364513;

    public static int sdm_confirm_dialog_title = 2131364514;

    public static int sdm_confirm_dialog_version_name = 2131364515;

    public static int sdm_iv_left = 2131364516;

    public static int sdm_iv_left_01 = 2131364517;

    public static int sdm_iv_left_02 = 2131364518;

    public static int sdm_iv_left_03 = 2131364519;

    public static int sdm_iv_left_04 = 2131364520;

    public static int sdm_iv_left_bottom = 2131364521;

    public static int sdm_iv_left_top = 2131364522;

    public static int sdm_iv_right_01 = 2131364523;

    public static int sdm_iv_right_02 = 2131364524;

    public static int sdm_iv_right_03 = 2131364525;

    public static int sdm_iv_right_bottom = 2131364526;

    public static int sdm_iv_right_top = 2131364527;

    public static int sdm_ll_title_desc = 2131364528;

    public static int sdm_myoffer_ad_lable = 2131364529;

    public static int sdm_myoffer_ad_local_logo = 2131364530;

    public static int sdm_myoffer_ad_logo = 2131364531;

    public static int sdm_myoffer_ad_logo_container = 2131364532;

    public static int sdm_myoffer_banner_ad_desc = 2131364533;

    public static int sdm_myoffer_banner_ad_from = 2131364534;

    public static int sdm_myoffer_banner_ad_install_btn = 2131364535;

    public static int sdm_myoffer_banner_ad_install_btn_container = 2131364536;

    public static int sdm_myoffer_banner_ad_logo_container = 2131364537;

    public static int sdm_myoffer_banner_ad_title = 2131364538;

    public static int sdm_myoffer_banner_center_line = 2131364539;

    public static int sdm_myoffer_banner_center_line2 = 2131364540;

    public static int sdm_myoffer_banner_close = 2131364541;

    public static int sdm_myoffer_banner_desc = 2131364542;

    public static int sdm_myoffer_banner_icon = 2131364543;

    public static int sdm_myoffer_banner_icon_container = 2131364544;

    public static int sdm_myoffer_banner_root = 2131364545;

    public static int sdm_myoffer_banner_self_ad_logo = 2131364546;

    public static int sdm_myoffer_banner_self_ad_logo_label = 2131364547;

    public static int sdm_myoffer_banner_template_view = 2131364548;

    public static int sdm_myoffer_banner_view_for_anim_player_id = 2131364549;

    public static int sdm_myoffer_banner_view_id = 2131364550;

    public static int sdm_myoffer_banner_web = 2131364551;

    public static int sdm_myoffer_btn_close_ch_id = 2131364552;

    public static int sdm_myoffer_btn_close_header_view_id = 2131364553;

    public static int sdm_myoffer_btn_close_id = 2131364554;

    public static int sdm_myoffer_btn_countdown_close_id = 2131364555;

    public static int sdm_myoffer_btn_mute_id = 2131364556;

    public static int sdm_myoffer_button_group = 2131364557;

    public static int sdm_myoffer_center_line = 2131364558;

    public static int sdm_myoffer_center_line1 = 2131364559;

    public static int sdm_myoffer_center_line2 = 2131364560;

    public static int sdm_myoffer_center_line3 = 2131364561;

    public static int sdm_myoffer_confirm_continue = 2131364562;

    public static int sdm_myoffer_confirm_give_up = 2131364563;

    public static int sdm_myoffer_confirm_line_1 = 2131364564;

    public static int sdm_myoffer_confirm_line_2 = 2131364565;

    public static int sdm_myoffer_confirm_msg = 2131364566;

    public static int sdm_myoffer_count_down_view_id = 2131364567;

    public static int sdm_myoffer_cta_button_major = 2131364568;

    public static int sdm_myoffer_cta_button_minor = 2131364569;

    public static int sdm_myoffer_disclaimer = 2131364570;

    public static int sdm_myoffer_end_card_id = 2131364571;

    public static int sdm_myoffer_feedback_container = 2131364572;

    public static int sdm_myoffer_feedback_et = 2131364573;

    public static int sdm_myoffer_feedback_iv_close = 2131364574;

    public static int sdm_myoffer_feedback_ll_abnormal = 2131364575;

    public static int sdm_myoffer_feedback_ll_id = 2131364576;

    public static int sdm_myoffer_feedback_ll_nobg_id = 2131364577;

    public static int sdm_myoffer_feedback_ll_report_ad_1 = 2131364578;

    public static int sdm_myoffer_feedback_ll_report_ad_2 = 2131364579;

    public static int sdm_myoffer_feedback_privacy_web_container = 2131364580;

    public static int sdm_myoffer_feedback_tv_1 = 2131364581;

    public static int sdm_myoffer_feedback_tv_2 = 2131364582;

    public static int sdm_myoffer_feedback_tv_3 = 2131364583;

    public static int sdm_myoffer_feedback_tv_4 = 2131364584;

    public static int sdm_myoffer_feedback_tv_5 = 2131364585;

    public static int sdm_myoffer_feedback_tv_6 = 2131364586;

    public static int sdm_myoffer_feedback_tv_7 = 2131364587;

    public static int sdm_myoffer_feedback_tv_8 = 2131364588;

    public static int sdm_myoffer_feedback_tv_9 = 2131364589;

    public static int sdm_myoffer_feedback_tv_abnormal = 2131364590;

    public static int sdm_myoffer_feedback_tv_commit = 2131364591;

    public static int sdm_myoffer_feedback_tv_other_suggestion = 2131364592;

    public static int sdm_myoffer_feedback_tv_report_ad = 2131364593;

    public static int sdm_myoffer_feedback_tv_title = 2131364594;

    public static int sdm_myoffer_fl_invalid_btn = 2131364595;

    public static int sdm_myoffer_four_element_container = 2131364596;

    public static int sdm_myoffer_four_element_container_bg = 2131364597;

    public static int sdm_myoffer_four_element_container_subinfo = 2131364598;

    public static int sdm_myoffer_full_screen_top_banner_cta = 2131364599;

    public static int sdm_myoffer_full_screen_top_banner_desc = 2131364600;

    public static int sdm_myoffer_full_screen_top_banner_icon = 2131364601;

    public static int sdm_myoffer_full_screen_top_banner_title = 2131364602;

    public static int sdm_myoffer_full_screen_view_id = 2131364603;

    public static int sdm_myoffer_function_manage = 2131364604;

    public static int sdm_myoffer_g2c_click_text = 2131364605;

    public static int sdm_myoffer_g2c_ct_cta = 2131364606;

    public static int sdm_myoffer_g2c_ct_min = 2131364607;

    public static int sdm_myoffer_g2c_ct_sec = 2131364608;

    public static int sdm_myoffer_g2c_fullori_bg = 2131364609;

    public static int sdm_myoffer_g2c_fullori_container = 2131364610;

    public static int sdm_myoffer_g2c_fullori_finger = 2131364611;

    public static int sdm_myoffer_g2c_fullori_text = 2131364612;

    public static int sdm_myoffer_g2c_gift_chop = 2131364613;

    public static int sdm_myoffer_g2c_gift_group = 2131364614;

    public static int sdm_myoffer_g2c_hint_text = 2131364615;

    public static int sdm_myoffer_g2c_item_close_iv = 2131364616;

    public static int sdm_myoffer_g2c_item_container = 2131364617;

    public static int sdm_myoffer_g2c_item_finger = 2131364618;

    public static int sdm_myoffer_g2c_item_g2c_finger = 2131364619;

    public static int sdm_myoffer_g2c_item_g2c_fingerview = 2131364620;

    public static int sdm_myoffer_g2c_item_gift_icon = 2131364621;

    public static int sdm_myoffer_g2c_item_line = 2131364622;

    public static int sdm_myoffer_g2c_item_lucky_bag_icon = 2131364623;

    public static int sdm_myoffer_g2c_item_lucky_bag_iv = 2131364624;

    public static int sdm_myoffer_g2c_item_lucky_bag_mask_iv = 2131364625;

    public static int sdm_myoffer_g2c_item_point = 2131364626;

    public static int sdm_myoffer_g2c_item_ribbon = 2131364627;

    public static int sdm_myoffer_g2c_jump_confirm_ignore = 2131364628;

    public static int sdm_myoffer_g2c_picvertify = 2131364629;

    public static int sdm_myoffer_g2c_picvertify_seekbar = 2131364630;

    public static int sdm_myoffer_g2c_question_answer1 = 2131364631;

    public static int sdm_myoffer_g2c_question_answer2 = 2131364632;

    public static int sdm_myoffer_g2c_question_title = 2131364633;

    public static int sdm_myoffer_g2c_slide_finger = 2131364634;

    public static int sdm_myoffer_g2c_slide_hint = 2131364635;

    public static int sdm_myoffer_g2c_white_line = 2131364636;

    public static int sdm_myoffer_guide2click_container = 2131364637;

    public static int sdm_myoffer_guide2click_mask = 2131364638;

    public static int sdm_myoffer_guide_to_click_finger = 2131364639;

    public static int sdm_myoffer_guide_to_click_hint = 2131364640;

    public static int sdm_myoffer_half_screen_view_id = 2131364641;

    public static int sdm_myoffer_header_panel_view_id = 2131364642;

    public static int sdm_myoffer_img_red_packet_header = 2131364643;

    public static int sdm_myoffer_include_4_element = 2131364644;

    public static int sdm_myoffer_include_invalid_button_full_screen = 2131364645;

    public static int sdm_myoffer_inctask_answer_hint = 2131364646;

    public static int sdm_myoffer_inctask_answer_right = 2131364647;

    public static int sdm_myoffer_inctask_answer_wrong = 2131364648;

    public static int sdm_myoffer_inctask_close_view = 2131364649;

    public static int sdm_myoffer_inctask_container = 2131364650;

    public static int sdm_myoffer_inctask_cta = 2131364651;

    public static int sdm_myoffer_inctask_desc = 2131364652;

    public static int sdm_myoffer_inctask_icon = 2131364653;

    public static int sdm_myoffer_inctask_right_hint = 2131364654;

    public static int sdm_myoffer_inctask_subtitle = 2131364655;

    public static int sdm_myoffer_inctask_title = 2131364656;

    public static int sdm_myoffer_invalid_btn = 2131364657;

    public static int sdm_myoffer_iv_banner_icon = 2131364658;

    public static int sdm_myoffer_letter_icon = 2131364659;

    public static int sdm_myoffer_letter_top = 2131364660;

    public static int sdm_myoffer_ll_ad_mute = 2131364661;

    public static int sdm_myoffer_ll_jump_confirm_container = 2131364662;

    public static int sdm_myoffer_ll_red_packet_price = 2131364663;

    public static int sdm_myoffer_ll_title_desc_container = 2131364664;

    public static int sdm_myoffer_ll_top_content = 2131364665;

    public static int sdm_myoffer_loading_id = 2131364666;

    public static int sdm_myoffer_main_resouce_container = 2131364667;

    public static int sdm_myoffer_media_ad_bg_blur = 2131364668;

    public static int sdm_myoffer_media_ad_container = 2131364669;

    public static int sdm_myoffer_media_ad_cta = 2131364670;

    public static int sdm_myoffer_media_ad_cta_container = 2131364671;

    public static int sdm_myoffer_media_ad_icon = 2131364672;

    public static int sdm_myoffer_media_ad_main_image = 2131364673;

    public static int sdm_myoffer_media_ad_main_image_container = 2131364674;

    public static int sdm_myoffer_media_ad_simple_player_view_no_g2c = 2131364675;

    public static int sdm_myoffer_media_ad_video_player = 2131364676;

    public static int sdm_myoffer_panel_cta_layout = 2131364677;

    public static int sdm_myoffer_panel_view_blank = 2131364678;

    public static int sdm_myoffer_permission_manage = 2131364679;

    public static int sdm_myoffer_player_view_container_id = 2131364680;

    public static int sdm_myoffer_player_view_cover_icon_id = 2131364681;

    public static int sdm_myoffer_player_view_cover_img_id = 2131364682;

    public static int sdm_myoffer_player_view_fail_id = 2131364683;

    public static int sdm_myoffer_player_view_id = 2131364684;

    public static int sdm_myoffer_player_view_progress_bar_id = 2131364685;

    public static int sdm_myoffer_player_view_replay_img_id = 2131364686;

    public static int sdm_myoffer_player_view_resume_img_id = 2131364687;

    public static int sdm_myoffer_privacy_agreement = 2131364688;

    public static int sdm_myoffer_publisher_name = 2131364689;

    public static int sdm_myoffer_red_packet_ad_bless = 2131364690;

    public static int sdm_myoffer_red_packet_ad_bless_2 = 2131364691;

    public static int sdm_myoffer_red_packet_ad_hint_link = 2131364692;

    public static int sdm_myoffer_red_packet_ad_icon = 2131364693;

    public static int sdm_myoffer_red_packet_ad_icon_2 = 2131364694;

    public static int sdm_myoffer_red_packet_ad_title = 2131364695;

    public static int sdm_myoffer_red_packet_ad_title_2 = 2131364696;

    public static int sdm_myoffer_red_packet_anim_open_icon = 2131364697;

    public static int sdm_myoffer_red_packet_cover = 2131364698;

    public static int sdm_myoffer_red_packet_cta = 2131364699;

    public static int sdm_myoffer_red_packet_half_bottombg = 2131364700;

    public static int sdm_myoffer_red_packet_half_topbg = 2131364701;

    public static int sdm_myoffer_red_packet_open_icon = 2131364702;

    public static int sdm_myoffer_red_packet_receive_page = 2131364703;

    public static int sdm_myoffer_rl = 2131364704;

    public static int sdm_myoffer_rl_root = 2131364705;

    public static int sdm_myoffer_rl_title = 2131364706;

    public static int sdm_myoffer_second_ec_ad_desc = 2131364707;

    public static int sdm_myoffer_second_ec_ad_icon = 2131364708;

    public static int sdm_myoffer_second_ec_ad_poster = 2131364709;

    public static int sdm_myoffer_second_ec_ad_title = 2131364710;

    public static int sdm_myoffer_second_ec_container = 2131364711;

    public static int sdm_myoffer_second_ec_cta = 2131364712;

    public static int sdm_myoffer_shake_border_view = 2131364713;

    public static int sdm_myoffer_shake_hint_text = 2131364714;

    public static int sdm_myoffer_shake_text_hint_img = 2131364715;

    public static int sdm_myoffer_shake_text_hint_title = 2131364716;

    public static int sdm_myoffer_simple_background = 2131364717;

    public static int sdm_myoffer_simple_main_image = 2131364718;

    public static int sdm_myoffer_special_cancel_text = 2131364719;

    public static int sdm_myoffer_special_countdown_text = 2131364720;

    public static int sdm_myoffer_splash_ad_bottom_bg = 2131364721;

    public static int sdm_myoffer_splash_ad_bottom_container = 2131364722;

    public static int sdm_myoffer_splash_ad_bottom_slide_hint = 2131364723;

    public static int sdm_myoffer_splash_ad_bottom_slide_icon = 2131364724;

    public static int sdm_myoffer_splash_ad_bottom_slide_title = 2131364725;

    public static int sdm_myoffer_splash_ad_content_image_area = 2131364726;

    public static int sdm_myoffer_splash_ad_cta_layout = 2131364727;

    public static int sdm_myoffer_splash_ad_lable = 2131364728;

    public static int sdm_myoffer_splash_ad_lable_area = 2131364729;

    public static int sdm_myoffer_splash_ad_title = 2131364730;

    public static int sdm_myoffer_splash_ambience_bg = 2131364731;

    public static int sdm_myoffer_splash_bg = 2131364732;

    public static int sdm_myoffer_splash_cta_shake = 2131364733;

    public static int sdm_myoffer_splash_cta_text = 2131364734;

    public static int sdm_myoffer_splash_desc = 2131364735;

    public static int sdm_myoffer_splash_endcard_count_down_text = 2131364736;

    public static int sdm_myoffer_splash_endcard_cta = 2131364737;

    public static int sdm_myoffer_splash_endcard_desc = 2131364738;

    public static int sdm_myoffer_splash_endcard_header_container = 2131364739;

    public static int sdm_myoffer_splash_endcard_icon = 2131364740;

    public static int sdm_myoffer_splash_endcard_shake_hint_text = 2131364741;

    public static int sdm_myoffer_splash_endcard_title = 2131364742;

    public static int sdm_myoffer_splash_endcard_top_bg = 2131364743;

    public static int sdm_myoffer_splash_icon = 2131364744;

    public static int sdm_myoffer_splash_root = 2131364745;

    public static int sdm_myoffer_splash_shake_border_img = 2131364746;

    public static int sdm_myoffer_splash_shake_hint_text = 2131364747;

    public static int sdm_myoffer_splash_skip = 2131364748;

    public static int sdm_myoffer_splash_skip_area = 2131364749;

    public static int sdm_myoffer_splash_web = 2131364750;

    public static int sdm_myoffer_template_bg_desc = 2131364751;

    public static int sdm_myoffer_title_desc = 2131364752;

    public static int sdm_myoffer_tv_banner_desc = 2131364753;

    public static int sdm_myoffer_tv_banner_desc2 = 2131364754;

    public static int sdm_myoffer_tv_banner_title = 2131364755;

    public static int sdm_myoffer_tv_countdown_text = 2131364756;

    public static int sdm_myoffer_tv_red_packet_number = 2131364757;

    public static int sdm_myoffer_tv_reward_tips_icon_id = 2131364758;

    public static int sdm_myoffer_tv_reward_tips_id = 2131364759;

    public static int sdm_myoffer_tv_reward_tips_ll_id = 2131364760;

    public static int sdm_myoffer_version_name = 2131364761;

    public static int sdm_myoffer_wave_anim_image = 2131364762;

    public static int sdm_myoffer_wave_anim_image2 = 2131364763;

    public static int sdm_tv_splash_shake_hint_icon = 2131364764;

    public static int sdm_tv_splash_shake_hint_text = 2131364765;

    public static int sdm_tv_splash_shake_view_hint_text = 2131364766;

    public static int sdm_tv_splash_shake_view_icon = 2131364767;

    public static int sdm_web_load_fail_refresh = 2131364768;

    public static int view_main = 2131366477;
  }

  public static final class layout {
    private layout() {}

    public static int sdm_base_myoffer_media_ad_view = 2131560403;

    public static int sdm_confirm = 2131560404;

    public static int sdm_myoffer_banner_ad_layout_300x250 = 2131560405;

    public static int sdm_myoffer_banner_ad_layout_320x50 = 2131560406;

    public static int sdm_myoffer_banner_ad_layout_320x90 = 2131560407;

    public static int sdm_myoffer_banner_ad_layout_728x90 = 2131560408;

    public static int sdm_myoffer_banner_ad_layout_no_main_res_320x90 = 2131560409;

    public static int sdm_myoffer_banner_ad_layout_pure_picture = 2131560410;

    public static int sdm_myoffer_banner_ad_layout_template = 2131560411;

    public static int sdm_myoffer_banner_native_ad_layout_300x250 = 2131560412;

    public static int sdm_myoffer_banner_native_ad_layout_320x50 = 2131560413;

    public static int sdm_myoffer_banner_native_ad_layout_320x90 = 2131560414;

    public static int sdm_myoffer_banner_native_ad_layout_728x90 = 2131560415;

    public static int sdm_myoffer_banner_native_ad_layout_no_main_res_320x90 = 2131560416;

    public static int sdm_myoffer_close_cta_button_layout = 2131560417;

    public static int sdm_myoffer_close_header_view = 2131560418;

    public static int sdm_myoffer_confirm_dialog = 2131560419;

    public static int sdm_myoffer_cta_button_layout = 2131560420;

    public static int sdm_myoffer_endcard_improve_red_packet = 2131560421;

    public static int sdm_myoffer_endcard_improve_rp_second_endcard = 2131560422;

    public static int sdm_myoffer_endcard_improve_second_endcard = 2131560423;

    public static int sdm_myoffer_feedback = 2131560424;

    public static int sdm_myoffer_feedback_button = 2131560425;

    public static int sdm_myoffer_feedback_land = 2131560426;

    public static int sdm_myoffer_full_screen = 2131560427;

    public static int sdm_myoffer_full_screen_top_panel = 2131560428;

    public static int sdm_myoffer_g2c_inner_count_down_view = 2131560429;

    public static int sdm_myoffer_g2c_v2_chop_once = 2131560430;

    public static int sdm_myoffer_g2c_v2_finger_slide_up = 2131560431;

    public static int sdm_myoffer_g2c_v2_finger_slide_up_s = 2131560432;

    public static int sdm_myoffer_g2c_v2_full_orientation = 2131560433;

    public static int sdm_myoffer_g2c_v2_gesture = 2131560434;

    public static int sdm_myoffer_g2c_v2_gesture_v2 = 2131560435;

    public static int sdm_myoffer_g2c_v2_hint_text = 2131560436;

    public static int sdm_myoffer_g2c_v2_jump_confirm = 2131560437;

    public static int sdm_myoffer_g2c_v2_lucky_bag = 2131560438;

    public static int sdm_myoffer_g2c_v2_pic_vertify = 2131560439;

    public static int sdm_myoffer_g2c_v2_puzzle_v2 = 2131560440;

    public static int sdm_myoffer_g2c_v2_question_dialog = 2131560441;

    public static int sdm_myoffer_guide_to_click = 2131560442;

    public static int sdm_myoffer_guide_to_click_v2 = 2131560443;

    public static int sdm_myoffer_h5_template_half_screen = 2131560444;

    public static int sdm_myoffer_h5_template_splash = 2131560445;

    public static int sdm_myoffer_half_screen_empty_info = 2131560446;

    public static int sdm_myoffer_half_screen_horizontal = 2131560447;

    public static int sdm_myoffer_half_screen_letter_vertical = 2131560448;

    public static int sdm_myoffer_half_screen_vertical = 2131560449;

    public static int sdm_myoffer_include_4_element = 2131560450;

    public static int sdm_myoffer_include_4_element_banner = 2131560451;

    public static int sdm_myoffer_include_4_element_with_disclaimer = 2131560452;

    public static int sdm_myoffer_include_4_element_with_feedback = 2131560453;

    public static int sdm_myoffer_include_4_element_withbg = 2131560454;

    public static int sdm_myoffer_include_banner_video_play_fail = 2131560455;

    public static int sdm_myoffer_include_guide2click_container = 2131560456;

    public static int sdm_myoffer_include_guide2click_mask = 2131560457;

    public static int sdm_myoffer_include_invalid_button = 2131560458;

    public static int sdm_myoffer_include_splash_ad_layout_ad_label = 2131560459;

    public static int sdm_myoffer_include_splash_ad_layout_skip_area = 2131560460;

    public static int sdm_myoffer_include_video_play_fail = 2131560461;

    public static int sdm_myoffer_inctask_count_down_skip = 2131560462;

    public static int sdm_myoffer_inctask_qa = 2131560463;

    public static int sdm_myoffer_large_cta_button_layout = 2131560464;

    public static int sdm_myoffer_letter_full_screen = 2131560465;

    public static int sdm_myoffer_letter_top_layout = 2131560466;

    public static int sdm_myoffer_media_ad_view = 2131560467;

    public static int sdm_myoffer_native_player_view = 2131560468;

    public static int sdm_myoffer_panel_view_bottom_banner = 2131560469;

    public static int sdm_myoffer_panel_view_bottom_banner_without_icon = 2131560470;

    public static int sdm_myoffer_panel_view_empty_info = 2131560471;

    public static int sdm_myoffer_panel_view_endcard_horizontal_portrait = 2131560472;

    public static int sdm_myoffer_panel_view_endcard_landscape = 2131560473;

    public static int sdm_myoffer_panel_view_endcard_landscape_without_icon = 2131560474;

    public static int sdm_myoffer_panel_view_endcard_portrait_without_icon = 2131560475;

    public static int sdm_myoffer_panel_view_endcard_vertical_portrait = 2131560476;

    public static int sdm_myoffer_panel_view_full_screen_empty_info = 2131560477;

    public static int sdm_myoffer_panel_view_horizontal = 2131560478;

    public static int sdm_myoffer_panel_view_horizontal_without_icon = 2131560479;

    public static int sdm_myoffer_panel_view_letter = 2131560480;

    public static int sdm_myoffer_panel_view_vertical = 2131560481;

    public static int sdm_myoffer_panel_view_vertical_without_icon = 2131560482;

    public static int sdm_myoffer_scale_first = 2131560483;

    public static int sdm_myoffer_scale_second = 2131560484;

    public static int sdm_myoffer_scale_third = 2131560485;

    public static int sdm_myoffer_shake_border_thumb = 2131560486;

    public static int sdm_myoffer_shake_native_border_thumb = 2131560487;

    public static int sdm_myoffer_shake_text_hint = 2131560488;

    public static int sdm_myoffer_shake_text_hint_splash = 2131560489;

    public static int sdm_myoffer_shake_text_hint_splash_bottom = 2131560490;

    public static int sdm_myoffer_shake_text_hint_white = 2131560491;

    public static int sdm_myoffer_simple_guide_to_click = 2131560492;

    public static int sdm_myoffer_simple_guide_to_click_cta = 2131560493;

    public static int sdm_myoffer_simple_guide_to_click_s = 2131560494;

    public static int sdm_myoffer_simple_media_ad_view = 2131560495;

    public static int sdm_myoffer_simple_player_banner_media_ad_view = 2131560496;

    public static int sdm_myoffer_simple_player_media_ad_view = 2131560497;

    public static int sdm_myoffer_simple_player_no_g2c_media_ad_view = 2131560498;

    public static int sdm_myoffer_special_note = 2131560499;

    public static int sdm_myoffer_special_note_simple = 2131560500;

    public static int sdm_myoffer_splash_ad_layout_asseblem_card_horizontal = 2131560501;

    public static int sdm_myoffer_splash_ad_layout_asseblem_card_vertical = 2131560502;

    public static int sdm_myoffer_splash_ad_layout_asseblem_vertical_land = 2131560503;

    public static int sdm_myoffer_splash_ad_layout_asseblem_vertical_port = 2131560504;

    public static int sdm_myoffer_splash_ad_layout_single_bottom_slide = 2131560505;

    public static int sdm_myoffer_splash_ad_layout_single_land = 2131560506;

    public static int sdm_myoffer_splash_ad_layout_single_port = 2131560507;

    public static int sdm_myoffer_splash_endcard = 2131560508;

    public static int sdm_myoffer_splash_shake_button = 2131560509;

    public static int sdm_myoffer_splash_shake_hint_text = 2131560510;

    public static int sdm_myoffer_template_left_image = 2131560511;

    public static int sdm_myoffer_template_left_text = 2131560512;

    public static int sdm_myoffer_template_text_float = 2131560513;

    public static int sdm_myoffer_template_top_image = 2131560514;

    public static int sdm_myoffer_template_top_text = 2131560515;

    public static int sdm_myoffer_thirdparty_full_screen = 2131560516;

    public static int sdm_myoffer_web_banner_ad_layout = 2131560517;

    public static int sdm_myoffer_web_splash_ad_layout = 2131560518;

    public static int sdm_web_load_fail_refresh = 2131560519;
  }

  public static final class string {
    private string() {}

    public static int sdm_basead_ad_text = 2131887276;

    public static int sdm_basead_click_empty = 2131887277;

    public static int sdm_basead_click_fail = 2131887278;

    public static int sdm_btn_cancel = 2131887279;

    public static int sdm_btn_install = 2131887280;

    public static int sdm_btn_install_tip = 2131887281;

    public static int sdm_btn_open = 2131887282;

    public static int sdm_btn_open_tip = 2131887283;

    public static int sdm_confirm_dialog_application_desc = 2131887284;

    public static int sdm_confirm_dialog_application_permission = 2131887285;

    public static int sdm_confirm_dialog_download_now = 2131887286;

    public static int sdm_confirm_dialog_give_up = 2131887287;

    public static int sdm_confirm_dialog_install_give_up = 2131887288;

    public static int sdm_confirm_dialog_privacy_agreement = 2131887289;

    public static int sdm_confirm_dialog_publisher = 2131887290;

    public static int sdm_confirm_dialog_version = 2131887291;

    public static int sdm_cta_download_finished = 2131887292;

    public static int sdm_cta_download_installed = 2131887293;

    public static int sdm_cta_download_paused = 2131887294;

    public static int sdm_cta_downloading = 2131887295;

    public static int sdm_location_allow = 2131887296;

    public static int sdm_location_ask_title = 2131887297;

    public static int sdm_location_deny = 2131887298;

    public static int sdm_myoffer_anim_reward_exit_confirm_continue = 2131887299;

    public static int sdm_myoffer_anim_reward_exit_confirm_msg = 2131887300;

    public static int sdm_myoffer_click_no_response = 2131887301;

    public static int sdm_myoffer_confirm_msg = 2131887302;

    public static int sdm_myoffer_continue = 2131887303;

    public static int sdm_myoffer_count_down_finish_rewarded = 2131887304;

    public static int sdm_myoffer_count_down_to_rewarded = 2131887305;

    public static int sdm_myoffer_cta_install_now = 2131887306;

    public static int sdm_myoffer_cta_learn_more = 2131887307;

    public static int sdm_myoffer_feedback_abnormal = 2131887308;

    public static int sdm_myoffer_feedback_black_white_screen = 2131887309;

    public static int sdm_myoffer_feedback_can_not_close = 2131887310;

    public static int sdm_myoffer_feedback_fraud_ads = 2131887311;

    public static int sdm_myoffer_feedback_hint = 2131887312;

    public static int sdm_myoffer_feedback_induce_click = 2131887313;

    public static int sdm_myoffer_feedback_not_interesting = 2131887314;

    public static int sdm_myoffer_feedback_plagiarism = 2131887315;

    public static int sdm_myoffer_feedback_report = 2131887316;

    public static int sdm_myoffer_feedback_submit = 2131887317;

    public static int sdm_myoffer_feedback_suggestion = 2131887318;

    public static int sdm_myoffer_feedback_text = 2131887319;

    public static int sdm_myoffer_feedback_video_freeze = 2131887320;

    public static int sdm_myoffer_feedback_violation_of_laws = 2131887321;

    public static int sdm_myoffer_feedback_vulgar_porn = 2131887322;

    public static int sdm_myoffer_g2c_chop_once_subtitle = 2131887323;

    public static int sdm_myoffer_g2c_chop_once_title = 2131887324;

    public static int sdm_myoffer_g2c_fuu_ori_hint = 2131887325;

    public static int sdm_myoffer_g2c_fuu_ori_hint_small = 2131887326;

    public static int sdm_myoffer_g2c_hint_text = 2131887327;

    public static int sdm_myoffer_g2c_inner_ct_cta = 2131887328;

    public static int sdm_myoffer_g2c_inner_ct_hint = 2131887329;

    public static int sdm_myoffer_g2c_inner_ct_subtitle = 2131887330;

    public static int sdm_myoffer_g2c_inner_ct_tile_end = 2131887331;

    public static int sdm_myoffer_g2c_inner_ct_tile_start = 2131887332;

    public static int sdm_myoffer_g2c_inner_ct_title = 2131887333;

    public static int sdm_myoffer_g2c_jump_confirm_hint_text1 = 2131887334;

    public static int sdm_myoffer_g2c_jump_confirm_hint_text2 = 2131887335;

    public static int sdm_myoffer_g2c_jump_confirm_ignore = 2131887336;

    public static int sdm_myoffer_g2c_lucky_bag_subtitle = 2131887337;

    public static int sdm_myoffer_g2c_lucky_bag_title = 2131887338;

    public static int sdm_myoffer_g2c_puzzle_v2_hint = 2131887339;

    public static int sdm_myoffer_g2c_puzzle_v2_subtitle = 2131887340;

    public static int sdm_myoffer_g2c_puzzle_v2_title = 2131887341;

    public static int sdm_myoffer_g2c_question_dialog_default_answer = 2131887342;

    public static int sdm_myoffer_g2c_question_dialog_hint = 2131887343;

    public static int sdm_myoffer_g2c_question_dialog_title = 2131887344;

    public static int sdm_myoffer_g2c_seek_to_click = 2131887345;

    public static int sdm_myoffer_g2c_slide_to_click = 2131887346;

    public static int sdm_myoffer_g2c_slide_to_click2 = 2131887347;

    public static int sdm_myoffer_give_up = 2131887348;

    public static int sdm_myoffer_inctask_cts_completed = 2131887349;

    public static int sdm_myoffer_inctask_cts_completed_cta = 2131887350;

    public static int sdm_myoffer_inctask_cts_cta_text = 2131887351;

    public static int sdm_myoffer_inctask_cts_hint = 2131887352;

    public static int sdm_myoffer_inctask_cts_hint2 = 2131887353;

    public static int sdm_myoffer_inctask_cts_subtitle = 2131887354;

    public static int sdm_myoffer_inctask_cts_time = 2131887355;

    public static int sdm_myoffer_inctask_cts_title = 2131887356;

    public static int sdm_myoffer_inctask_qa_default_wrong = 2131887357;

    public static int sdm_myoffer_inctask_qa_subtitle = 2131887358;

    public static int sdm_myoffer_inctask_qa_title = 2131887359;

    public static int sdm_myoffer_inctask_qa_toast_right = 2131887360;

    public static int sdm_myoffer_inctask_qa_toast_wrong = 2131887361;

    public static int sdm_myoffer_intercept_web_file_download = 2131887362;

    public static int sdm_myoffer_minor_cta_text = 2131887363;

    public static int sdm_myoffer_next_step = 2131887364;

    public static int sdm_myoffer_panel_disclaimer = 2131887365;

    public static int sdm_myoffer_panel_funtion = 2131887366;

    public static int sdm_myoffer_panel_permission = 2131887367;

    public static int sdm_myoffer_panel_privacy = 2131887368;

    public static int sdm_myoffer_panel_version = 2131887369;

    public static int sdm_myoffer_red_packet_bless_text = 2131887370;

    public static int sdm_myoffer_red_packet_cta_text = 2131887371;

    public static int sdm_myoffer_red_packet_currency = 2131887372;

    public static int sdm_myoffer_red_packet_hint_link4_text = 2131887373;

    public static int sdm_myoffer_red_packet_hint_linkother_text = 2131887374;

    public static int sdm_myoffer_red_packet_title_text = 2131887375;

    public static int sdm_myoffer_reward_exit_confirm_continue = 2131887376;

    public static int sdm_myoffer_reward_exit_confirm_give_up = 2131887377;

    public static int sdm_myoffer_reward_exit_confirm_msg = 2131887378;

    public static int sdm_myoffer_reward_exit_tips_msg = 2131887379;

    public static int sdm_myoffer_reward_tips = 2131887380;

    public static int sdm_myoffer_reward_tips_rewarded = 2131887381;

    public static int sdm_myoffer_rp_second_endcard_title = 2131887382;

    public static int sdm_myoffer_rp_second_hint_link4_text = 2131887383;

    public static int sdm_myoffer_rp_second_hint_linkother_text = 2131887384;

    public static int sdm_myoffer_second_endcard_title = 2131887385;

    public static int sdm_myoffer_shake_desc = 2131887386;

    public static int sdm_myoffer_shake_full_title = 2131887387;

    public static int sdm_myoffer_shake_full_title_download_type = 2131887388;

    public static int sdm_myoffer_shake_simple_title = 2131887389;

    public static int sdm_myoffer_shake_simple_title2 = 2131887390;

    public static int sdm_myoffer_shake_title = 2131887391;

    public static int sdm_myoffer_slide_hint = 2131887392;

    public static int sdm_myoffer_special_note_cancel = 2131887393;

    public static int sdm_myoffer_special_note_delay_click = 2131887394;

    public static int sdm_myoffer_special_note_delay_click_simple = 2131887395;

    public static int sdm_myoffer_splash_asseblem_card_cta_text = 2131887396;

    public static int sdm_myoffer_splash_asseblem_card_title = 2131887397;

    public static int sdm_myoffer_splash_bottom_hint = 2131887398;

    public static int sdm_myoffer_splash_bottom_hint2 = 2131887399;

    public static int sdm_myoffer_splash_skip_text = 2131887400;

    public static int sdm_myoffer_sub_close_default_skip_text = 2131887401;

    public static int sdm_myoffer_sub_close_default_text = 2131887402;

    public static int sdm_myoffer_sub_close_default_title = 2131887403;

    public static int sdm_myoffer_tap_for_detail = 2131887404;

    public static int sdm_myoffer_tap_for_detail2 = 2131887405;

    public static int sdm_myoffer_video_paly_fail_tips = 2131887406;

    public static int sdm_myoffer_webview_reload = 2131887407;

    public static int sdm_notification_click_to_install = 2131887408;

    public static int sdm_notification_click_to_open = 2131887409;

    public static int sdm_notification_click_to_retry = 2131887410;

    public static int sdm_notification_continue_to_download = 2131887411;

    public static int sdm_notification_in_download = 2131887412;

    public static int sdm_notification_in_download_or_pause = 2131887413;

    public static int sdm_notification_waiting_for_download = 2131887414;

    public static int sdm_notification_waiting_for_download_or_pause = 2131887415;

    public static int sdm_sample_dialog_confirm = 2131887416;

    public static int sdm_sample_dialog_download_app = 2131887417;

    public static int sdm_sample_dialog_give_up = 2131887418;

    public static int sdm_sample_dialog_install_app = 2131887419;

    public static int sdm_web_download_file_cancel = 2131887420;

    public static int sdm_web_download_file_confirm = 2131887421;

    public static int sdm_web_download_file_confirm_title = 2131887422;

    public static int sdm_web_land_page_dialog_stay = 2131887423;

    public static int sdm_web_land_page_dialog_title = 2131887424;

    public static int sdm_web_land_page_dialog_yes = 2131887425;

    public static int sdm_web_load_fail_hint = 2131887426;

    public static int sdm_web_load_fail_refresh = 2131887427;
  }

  public static final class style {
    private style() {}

    public static int sdm_myoffer_banner_close_view = 2131952923;

    public static int sdm_myoffer_banner_privacy_text_style = 2131952924;

    public static int sdm_myoffer_banner_versionname_text_style = 2131952925;

    public static int sdm_myoffer_feedback_dialog = 2131952926;

    public static int sdm_myoffer_feedback_textview_style = 2131952927;

    public static int sdm_myoffer_feedback_textview_style_land = 2131952928;

    public static int sdm_myoffer_feedback_title = 2131952929;

    public static int sdm_myoffer_half_screen = 2131952930;

    public static int sdm_myoffer_half_screen_fit_by_o = 2131952931;

    public static int sdm_myoffer_single_line = 2131952932;

    public static int sdm_myoffer_single_line_nofontpadding = 2131952933;

    public static int sdm_style_full_screen_translucent_dialog = 2131952934;

    public static int sdm_system_dialog = 2131952935;
  }

  public static final class xml {
    private xml() {}

    public static int sdm_file_paths = 2132082709;
  }
}
