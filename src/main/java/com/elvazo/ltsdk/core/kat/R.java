package com.elvazo.ltsdk.core.kat;

public final class R {
    private R() { }

    public static final class array {
        private array() { }

        public static int ltmb_ad_ad_title_lost = 2130903053;

    }

    public static final class attr {
        private attr() { }

        public static int ltmb_ad_cornerRadius = 2130969684;

    }

    public static final class color {
        private color() { }

        public static int ltmb_ad_alpha_black = 2131099948;

        public static int ltmb_ad_alpha_grey = 2131099949;

        public static int ltmb_ad_alpha_white = 2131099950;

        public static int ltmb_ad_black = 2131099951;

        public static int ltmb_ad_light_blue = 2131099962;

        public static int ltmb_ad_night_background = 2131099963;

        public static int ltmb_ad_text_black = 2131099977;

        public static int ltmb_ad_text_deep_grey = 2131099978;

        public static int ltmb_ad_text_grey = 2131099979;

        public static int ltmb_ad_transparent = 2131099980;

        public static int ltmb_ad_white = 2131099981;

    }

    public static final class drawable {
        private drawable() { }

        public static int ltmb_ad_ads_logo_deep_big = 2131232702;

        public static int ltmb_ad_ads_logo_deep_small = 2131232703;

        public static int ltmb_ad_ads_logo_light = 2131232704;

        public static int ltmb_ad_ads_logo_light_small = 2131232705;

        public static int ltmb_ad_black_15_border = 2131232706;

        public static int ltmb_ad_blue_15_border = 2131232757;

        public static int ltmb_ad_blue_22_border = 2131232758;

        public static int ltmb_ad_blue_6_border = 2131232759;

        public static int ltmb_ad_close = 2131232760;

        public static int ltmb_ad_feeds_volume_off = 2131232765;

        public static int ltmb_ad_feeds_volume_on = 2131232766;

        public static int ltmb_ad_fire = 2131232767;

        public static int ltmb_ad_grey_8_border = 2131232768;

        public static int ltmb_ad_light_black_10_border = 2131232830;

        public static int ltmb_ad_light_black_15_border = 2131232831;

        public static int ltmb_ad_light_black_40_border = 2131232832;

        public static int ltmb_ad_light_black_6_border = 2131232833;

        public static int ltmb_ad_light_black_round = 2131232834;

        public static int ltmb_ad_light_blue_10_border = 2131232835;

        public static int ltmb_ad_light_grey_15_border = 2131232836;

        public static int ltmb_ad_light_grey_40_border = 2131232837;

        public static int ltmb_ad_light_white_10_border = 2131232838;

        public static int ltmb_ad_loading = 2131232839;

        public static int ltmb_ad_no_title = 2131232840;

        public static int ltmb_ad_reload = 2131232870;

        public static int ltmb_ad_reward_gift = 2131232873;

        public static int ltmb_ad_reward_gift_small = 2131232874;

        public static int ltmb_ad_shake = 2131232877;

        public static int ltmb_ad_shake_feeds = 2131232878;

        public static int ltmb_ad_shake_popup = 2131232880;

        public static int ltmb_ad_shake_small = 2131232881;

        public static int ltmb_ad_shake_splash = 2131232882;

        public static int ltmb_ad_splash_shadow = 2131232904;

        public static int ltmb_ad_splash_shake_bg = 2131232905;

        public static int ltmb_ad_video_progress = 2131232906;

        public static int ltmb_ad_volume_off = 2131232907;

        public static int ltmb_ad_volume_off_grey = 2131232908;

        public static int ltmb_ad_volume_on = 2131232909;

        public static int ltmb_ad_volume_on_grey = 2131232910;

        public static int ltmb_ad_web_back_grey = 2131232911;

        public static int ltmb_ad_web_back_white = 2131232912;

        public static int ltmb_ad_web_close_grey = 2131232913;

        public static int ltmb_ad_web_close_white = 2131232914;

        public static int ltmb_ad_white_15_border = 2131232915;

        public static int ltmb_ad_white_20_border = 2131232916;

        public static int ltmb_ad_white_bottom_16_border = 2131232917;

    }

    public static final class id {
        private id() { }

        public static int ltmb_ad_container = 2131363703;

        public static int ltmb_ad_ct_bottom = 2131363704;

        public static int ltmb_ad_ct_center = 2131363705;

        public static int ltmb_ad_ct_reload = 2131363706;

        public static int ltmb_ad_ct_shake = 2131363707;

        public static int ltmb_ad_end_iv_logo = 2131363708;

        public static int ltmb_ad_end_iv_shake = 2131363709;

        public static int ltmb_ad_end_layout = 2131363710;

        public static int ltmb_ad_end_tv_more = 2131363711;

        public static int ltmb_ad_end_tv_more_info = 2131363712;

        public static int ltmb_ad_end_tv_shake = 2131363713;

        public static int ltmb_ad_end_tv_sub_title = 2131363714;

        public static int ltmb_ad_end_tv_title = 2131363715;

        public static int ltmb_ad_group_end_shake = 2131363716;

        public static int ltmb_ad_group_shake = 2131363717;

        public static int ltmb_ad_group_video = 2131363718;

        public static int ltmb_ad_iv_ad = 2131363742;

        public static int ltmb_ad_iv_ad_logo = 2131363743;

        public static int ltmb_ad_iv_ads_logo = 2131363744;

        public static int ltmb_ad_iv_app_logo = 2131363745;

        public static int ltmb_ad_iv_back = 2131363746;

        public static int ltmb_ad_iv_background = 2131363747;

        public static int ltmb_ad_iv_close = 2131363748;

        public static int ltmb_ad_iv_half_background = 2131363749;

        public static int ltmb_ad_iv_loading = 2131363750;

        public static int ltmb_ad_iv_logo = 2131363751;

        public static int ltmb_ad_iv_reload = 2131363752;

        public static int ltmb_ad_iv_reward = 2131363753;

        public static int ltmb_ad_iv_reward_fire = 2131363754;

        public static int ltmb_ad_iv_shadow = 2131363755;

        public static int ltmb_ad_iv_shake = 2131363756;

        public static int ltmb_ad_iv_small_shake = 2131363757;

        public static int ltmb_ad_iv_splash = 2131363758;

        public static int ltmb_ad_iv_volume = 2131363759;

        public static int ltmb_ad_ll_shake = 2131363760;

        public static int ltmb_ad_main = 2131363761;

        public static int ltmb_ad_reload_layout = 2131363798;

        public static int ltmb_ad_tv_app = 2131363855;

        public static int ltmb_ad_tv_app_developer = 2131363856;

        public static int ltmb_ad_tv_app_name = 2131363857;

        public static int ltmb_ad_tv_app_permission = 2131363858;

        public static int ltmb_ad_tv_app_product = 2131363859;

        public static int ltmb_ad_tv_app_secret = 2131363860;

        public static int ltmb_ad_tv_app_ver = 2131363861;

        public static int ltmb_ad_tv_close = 2131363862;

        public static int ltmb_ad_tv_download_info = 2131363863;

        public static int ltmb_ad_tv_interaction = 2131363864;

        public static int ltmb_ad_tv_leave = 2131363865;

        public static int ltmb_ad_tv_more = 2131363866;

        public static int ltmb_ad_tv_remaining = 2131363867;

        public static int ltmb_ad_tv_reward = 2131363868;

        public static int ltmb_ad_tv_shake = 2131363869;

        public static int ltmb_ad_tv_shake_detail = 2131363870;

        public static int ltmb_ad_tv_skip = 2131363871;

        public static int ltmb_ad_tv_sub_title = 2131363872;

        public static int ltmb_ad_tv_title = 2131363873;

        public static int ltmb_ad_tv_video_more = 2131363874;

        public static int ltmb_ad_tv_video_progress = 2131363875;

        public static int ltmb_ad_tv_watch = 2131363876;

        public static int ltmb_ad_video_progress = 2131363877;

        public static int ltmb_ad_video_view = 2131363878;

        public static int ltmb_ad_web_view = 2131363879;

    }

    public static final class layout {
        private layout() { }

        public static int ltmb_ad_activity_web = 2131560220;

        public static int ltmb_ad_feeds_ad_bottom_image_layout = 2131560240;

        public static int ltmb_ad_feeds_ad_left_image_layout = 2131560241;

        public static int ltmb_ad_feeds_ad_right_image_layout = 2131560242;

        public static int ltmb_ad_feeds_ad_top_image_layout = 2131560243;

        public static int ltmb_ad_feeds_shake_horizontal_layout = 2131560244;

        public static int ltmb_ad_feeds_shake_vertical_layout = 2131560245;

        public static int ltmb_ad_half_popup_ad_layout = 2131560246;

        public static int ltmb_ad_nm_player_view = 2131560267;

        public static int ltmb_ad_popup_ad_layout = 2131560269;

        public static int ltmb_ad_reward_dialog = 2131560290;

        public static int ltmb_ad_reward_video_horizontal_layout = 2131560292;

        public static int ltmb_ad_reward_video_vertical_layout = 2131560293;

        public static int ltmb_ad_splash_screen_layout = 2131560299;

        public static int ltmb_ad_video_finish_horizontal_layout = 2131560302;

        public static int ltmb_ad_video_finish_vertical_layout = 2131560303;

        public static int ltmb_ad_video_reload_layout = 2131560305;

    }

    public static final class string {
        private string() { }

        public static int ltmb_ad_app_detail = 2131887004;

        public static int ltmb_ad_click = 2131887026;

        public static int ltmb_ad_click_link = 2131887027;

        public static int ltmb_ad_close = 2131887029;

        public static int ltmb_ad_continue_watch = 2131887035;

        public static int ltmb_ad_download_or_open = 2131887037;

        public static int ltmb_ad_know_more = 2131887041;

        public static int ltmb_ad_leave = 2131887042;

        public static int ltmb_ad_replay = 2131887046;

        public static int ltmb_ad_reward_remaining = 2131887047;

        public static int ltmb_ad_reward_time = 2131887048;

        public static int ltmb_ad_reward_video_fail = 2131887049;

        public static int ltmb_ad_reward_video_success = 2131887050;

        public static int ltmb_ad_see_web = 2131887051;

        public static int ltmb_ad_shake = 2131887052;

        public static int ltmb_ad_shake_feeds = 2131887053;

        public static int ltmb_ad_shake_know_more = 2131887054;

        public static int ltmb_ad_shake_or_click = 2131887055;

        public static int ltmb_ad_shake_or_click_link = 2131887056;

        public static int ltmb_ad_skip = 2131887058;

    }

    public static final class styleable {
        private styleable() { }

        public static int ltmb_ad_RoundedImageView_ltmb_ad_cornerRadius = 0;

        public static int[] ltmb_ad_RoundedImageView = new int[] {
            2130969684
        };

    }
}
