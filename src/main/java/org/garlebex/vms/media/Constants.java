/*
 * Shared configuration for the ad code: app title and description text, the main activity's class
 * name, a fetch timeout, ad position IDs and a banner loop flag. Every field is public static and
 * not final, so any code can reassign them at runtime and all readers then see the new value.
 */
package org.garlebex.vms.media;

public class Constants {

    public static String APP_TITLE = "我要去洗脚";
    public static String APP_DESC = "我要去洗脚";
    public static String MAIN_ACTIVITY = "org.garlebex.player.PlayerMainActivity";
    /**
     * 5 * 1000 evaluates to 5000.
     */
    public static int FETCH_TIMEOUT = 5 * 1000;

    public static String APP_ID ="YOUR_APP_ID";
    public static String SPLASH_POSITION_ID="YOUR_SPLASH_POSITION_ID";
    public static String BANNER_POSITION_ID = "YOUR_BANNER_POSITION_ID";
    public static String INTERSTITIAL_POSITION_ID = "YOUR_INTERSTITIAL_POSITION_ID";
    public static String NATIVE_POSITION_ID = "0";
    public static String VIDEO_POSITION_ID = "YOUR_VIDEO_POSITION_ID";
    public static boolean IS_BANNER_LOOP = false;
}
