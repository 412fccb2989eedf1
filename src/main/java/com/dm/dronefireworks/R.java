package com.dm.dronefireworks;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
    public static final class array {
        public static final int camera=0x7f050002;
        public static final int fireworkTypes=0x7f050000;
        public static final int skyboxes=0x7f050001;
    }
    public static final class attr {
    }
    public static final class drawable {
        public static final int facebook_icon_128=0x7f020000;
        public static final int facebook_icon_256=0x7f020001;
        public static final int google_plus_icon_128=0x7f020002;
        public static final int google_plus_icon_256=0x7f020003;
        public static final int icon=0x7f020004;
        public static final int menu_logo=0x7f020005;
        public static final int twitter_icon_128=0x7f020006;
        public static final int twitter_icon_256=0x7f020007;
        public static final int youtube_icon_128=0x7f020008;
        public static final int youtube_icon_256=0x7f020009;
    }
    public static final class id {
        public static final int imageButtonFB=0x7f08000f;
        public static final int imageButtonGP=0x7f080012;
        public static final int imageButtonTW=0x7f080010;
        public static final int imageButtonYT=0x7f080011;
        public static final int menuLogoImage=0x7f08000b;
        public static final int spinnerCamera=0x7f080002;
        public static final int spinnerSky=0x7f08000e;
        public static final int spinnerSlot1=0x7f080006;
        public static final int spinnerSlot2=0x7f080008;
        public static final int spinnerSlot3=0x7f08000a;
        public static final int textView=0x7f080003;
        public static final int textView1=0x7f080004;
        public static final int textViewCameraSummary=0x7f080001;
        public static final int textViewCameraTitle=0x7f080000;
        public static final int textViewSkySummary=0x7f08000d;
        public static final int textViewSkyTitle=0x7f08000c;
        public static final int textViewSlot1=0x7f080005;
        public static final int textViewSlot2=0x7f080007;
        public static final int textViewSlot3=0x7f080009;
    }
    public static final class layout {
        public static final int camera_spinner=0x7f030000;
        public static final int fireworks_spinner_layout=0x7f030001;
        public static final int menu_logo=0x7f030002;
        public static final int skybox_spinner=0x7f030003;
        public static final int social_media_buttons=0x7f030004;
    }
    public static final class string {
        public static final int allWallpapersLink=0x7f060011;
        public static final int allWallpapersSummary=0x7f060010;
        public static final int allWallpapersTitle=0x7f06000f;
        public static final int app_description=0x7f060001;
        public static final int app_name=0x7f060000;
        public static final int cameraSummary=0x7f060022;
        public static final int cameraTitle=0x7f060021;
        public static final int cloudsSummary=0x7f06001e;
        public static final int cloudsTitle=0x7f06001d;
        public static final int doubleTapSummary=0x7f060017;
        public static final int doubleTapTitle=0x7f060016;
        public static final int energyPackLink=0x7f060014;
        public static final int energyPackSummary=0x7f060013;
        public static final int energyPackTitle=0x7f060012;
        public static final int facebookButtonDescription=0x7f060004;
        public static final int googlePlusDescription=0x7f060007;
        public static final int logoDescription=0x7f060003;
        public static final int rateMeLink=0x7f06000b;
        public static final int rateMeSummary=0x7f06000a;
        public static final int rateMeTitle=0x7f060009;
        public static final int selectFireworksSummary=0x7f060019;
        public static final int selectFireworksTitle=0x7f060018;
        public static final int skySummary=0x7f060020;
        public static final int skyTitle=0x7f06001f;
        public static final int slot1=0x7f06001a;
        public static final int slot2=0x7f06001b;
        public static final int slot3=0x7f06001c;
        public static final int supportCategoryTitle=0x7f060008;
        public static final int twitterButtonDescription=0x7f060005;
        public static final int visitWebsiteLink=0x7f06000e;
        public static final int visitWebsiteSummary=0x7f06000d;
        public static final int visitWebsiteTitle=0x7f06000c;
        public static final int wallpaperSettingsCategoryTitle=0x7f060015;
        public static final int wallpaper_settings=0x7f060002;
        public static final int youtubeButtonDescription=0x7f060006;
    }
    public static final class style {
        public static final int AppTheme=0x7f070000;
    }
    public static final class xml {
        public static final int wallpaper=0x7f040000;
        public static final int wallpaper_settings=0x7f040001;
    }
}
