package com.zaltabex.module_home;

public final class R {
    private R() {
    }

    public static final class id {
        public static int bannerLayout = 2131362024;
        public static int flAdBannerContainer = 2131362336;
        public static int flAdContainer = 2131362337;
        public static int flAdSplashContainer = 2131362338;
        public static int flowLayout = 2131362344;
        public static int llGg = 2131363263;
        public static int tvArticle = 2131365042;
        public static int tvCamera = 2131365043;
        public static int tvChannelInfo = 2131365046;
        public static int tvCombo = 2131365048;
        public static int tvFilex = 2131365062;
        public static int tvGallery = 2131365065;
        public static int tvGetVideoList = 2131365066;
        public static int tvGetVideoUrl = 2131365067;
        public static int tvGoCollection = 2131365068;
        public static int tvGoPlayHistory = 2131365070;
        public static int tvGoPlayVideo = 2131365071;
        public static int tvGoPlayVideoList = 2131365072;
        public static int tvGoPlayVideoUrl = 2131365073;
        public static int tvGoUserinfo = 2131365075;
        public static int tvGoVideoList = 2131365076;
        public static int tvIncentiveModeClickAd = 2131365079;
        public static int tvLocation = 2131365081;
        public static int tvNeedPay = 2131365086;
        public static int tvP1 = 2131365091;
        public static int tvP2 = 2131365092;
        public static int tvP3 = 2131365093;
        public static int tvP4 = 2131365094;
        public static int tvP5 = 2131365095;
        public static int tvPayFunction = 2131365096;
        public static int tvPayVip = 2131365097;
        public static int tvPerMore = 2131365099;
        public static int tvPermission = 2131365100;
        public static int tvSelectPhoto = 2131365111;
        public static int tvSelectVideo = 2131365113;
        public static int tvShowBannerAd = 2131365118;
        public static int tvShowFullAd = 2131365119;
        public static int tvShowFullAd1 = 2131365120;
        public static int tvShowInfoAd = 2131365121;
        public static int tvShowInsertAd = 2131365122;
        public static int tvShowInsertAd1 = 2131365123;
        public static int tvShowRewardAd = 2131365124;
        public static int tvShowSplashAd = 2131365125;
        public static int tvSpecialInfo = 2131365129;
        public static int tvStorageManager = 2131365131;
        public static int tvV3Ad = 2131365147;
        public static int tvVideo = 2131365148;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_v3ad_test = 2131558466;
        public static int fragment_home_page = 2131559775;

        private layout() {
        }
    }

    public static final class string {
        public static int hello_blank_fragment = 2131886759;

        private string() {
        }
    }
}
