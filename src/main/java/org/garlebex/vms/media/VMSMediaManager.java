/*
 * A static entry point for showing ads and for looking up Android resources by name. Every method
 * passes its arguments to Vmp.call1 and returns whatever that gives back as the declared type.
 * Four loaders (interstitial, banner, native and video) are created once, when the class is first
 * used, and are shared by all callers. Public static fields expose the host activity, its
 * container layout, a counter and on/off switches for other classes to set and read.
 */
package org.garlebex.vms.media;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import org.garlebex.vmp.Vmp;

public class VMSMediaManager {

    public static final String MEDIA_LOADER_TAG = "VMS_MEDIA";

    private static Context appContext;

    /**
     * Static initialisers run on the first use of this class, so all four loaders already exist
     * before any of its methods executes.
     */
    private static InterstitialLoader interLoader = new InterstitialLoader();
    private static BannerLoader bannerLoader = new BannerLoader();
    private static NativeLoader nativeLoader = new NativeLoader();
    private static VideoLoader videoLoader = new VideoLoader();


    /**
     * These have the same types as the two arguments of initLoader, an Activity and a FrameLayout.
     */
    public static Activity mediaHost;
    public static FrameLayout mediaContainer;
    public static int MEDIA_COUNT = 0;

    /**
     * The field canShowAD and the method canShowAD() share a name, which Java keeps apart. Writing
     * VMSMediaManager.canShowAD reads the flag, while canShowAD() returns whatever Vmp.call1 gives
     * back.
     */
    public static boolean canShowAD = true;
    public static boolean canShowNative = true;

    public static boolean isForeground() {
        return Vmp.call1(233, new Object[0]);
    }

    public static boolean isUnlimited = true;

    static BannerLoader getBannerLoader() {
        return Vmp.call1(207, new Object[0]);
    }

    public static void _LoadInter() {
        Vmp.call1(204, new Object[0]);
    }

    public static void _LoadVideo() {
        Vmp.call1(206, new Object[0]);
    }

    public static void _LoadNative() {
        Vmp.call1(205, new Object[0]);
    }

    public static boolean canShowAD() {
        return Vmp.call1(208, new Object[0]);
    }

    /**
     * Unlike the lookups below, this takes both a type and a name, and it returns a pixel size as
     * an int.
     */
    public static int getDimensionPixelSize(String type, String name) {
        return Vmp.call1(209, new Object[]{type, name});
    }

    /**
     * This method and those below it each take a resource name and return an int, the form in
     * which Android identifies resources.
     */
    public static int getDrawableResourceId(String rName) {
        return Vmp.call1(210, new Object[]{rName});
    }

    public static int getIdResourceId(String rName) {
        return Vmp.call1(211, new Object[]{rName});
    }

    public static int getLayoutResourceId(String rName) {
        return Vmp.call1(212, new Object[]{rName});
    }

    public static int getResourceAnim(String rName) {
        return Vmp.call1(213, new Object[]{rName});
    }

    public static int getResourceArray(String rName) {
        return Vmp.call1(214, new Object[]{rName});
    }

    public static int getResourceAttr(String rName) {
        return Vmp.call1(215, new Object[]{rName});
    }

    public static int getResourceBool(String rName) {
        return Vmp.call1(216, new Object[]{rName});
    }

    public static int getResourceColor(String rName) {
        return Vmp.call1(217, new Object[]{rName});
    }

    public static int getResourceDimen(String rName) {
        return Vmp.call1(218, new Object[]{rName});
    }

    public static int getResourceDrawable(String rName) {
        return Vmp.call1(219, new Object[]{rName});
    }

    /**
     * This overload adds a type argument and goes through its own call rather than the
     * single-argument version below.
     */
    public static int getResourceId(String rName, String type) {
        return Vmp.call1(221, new Object[]{rName, type});
    }

    public static int getResourceId(String rName) {
        return Vmp.call1(220, new Object[]{rName});
    }

    public static int getResourceInteger(String rName) {
        return Vmp.call1(222, new Object[]{rName});
    }

    public static int getResourceLayout(String rName) {
        return Vmp.call1(223, new Object[]{rName});
    }

    public static int getResourceMenu(String rName) {
        return Vmp.call1(224, new Object[]{rName});
    }

    public static int getResourceString(String rName) {
        return Vmp.call1(225, new Object[]{rName});
    }

    public static int getResourceStyle(String rName) {
        return Vmp.call1(226, new Object[]{rName});
    }

    public static int getResourceXML(String rName) {
        return Vmp.call1(227, new Object[]{rName});
    }

    public static void hideBanner() {
        Vmp.call1(228, new Object[0]);
    }

    public static void hideNative() {
        Vmp.call1(229, new Object[0]);
    }

    /**
     * initContext and initController each take a Context, while initLoader takes the host Activity
     * and its FrameLayout.
     */
    public static void initContext(Context context) {
        Vmp.call1(230, new Object[]{context});
    }

    public static void initController(Context context) {
        Vmp.call1(231, new Object[]{context});
    }

    public static void initLoader(Activity activity, FrameLayout layout) {
        Vmp.call1(232, new Object[]{activity, layout});
    }

    public static void loadBanner() {
        Vmp.call1(234, new Object[0]);
    }

    /**
     * The isTop flag matches the field carried by MediaPositionRunnable. The no-argument
     * loadBanner above has its own call and does not route through this one.
     */
    public static void loadBanner(boolean isTop) {
        Vmp.call1(235, new Object[]{isTop});
    }

    public static void loadInter() {
        Vmp.call1(236, new Object[0]);
    }

    public static void loadNative() {
        Vmp.call1(237, new Object[0]);
    }

    public static void loadVideo() {
        Vmp.call1(238, new Object[0]);
    }
}
