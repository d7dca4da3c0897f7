/*
 * Listens for banner ad events and holds the banner's state: the ad object, the host Activity, the
 * FrameLayout container and the lastIsTop flag. Every method, static or instance, forwards its
 * receiver and arguments to Vmp.call1 with its own integer. The package-level static accessors
 * give the banner runnables in this package a path to the private fields. The public static
 * fields, IS_BANNER_SHOW included, have one copy shared by all loaders.
 */
package org.garlebex.vms.media;

import android.app.Activity;
import android.widget.FrameLayout;

import com.vivo.mobilead.banner.VivoBannerAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

import org.garlebex.vmp.Vmp;

public class BannerLoader implements IAdListener {


    private VivoBannerAd mBanner;
    private Activity mHost;
    private FrameLayout mContainer;
    /**
     * Starts true. The two-argument init passes no value for it, while the three-argument init
     * hands its lastTop argument to Vmp.call1.
     */
    private boolean lastIsTop = true;
    /**
     * Public static, so these three strings are one copy shared by every loader and writable from
     * any code. All three start as null.
     */
    public static String rewardObject;
    public static String rewardFunction ;
    public static String rewardId;

    // Accessors used by the inner runnables
    static FrameLayout getContainer(BannerLoader loader) {
        return Vmp.call1(148, new Object[]{loader});
    }

    static VivoBannerAd getBanner(BannerLoader loader) {
        return Vmp.call1(149, new Object[]{loader});
    }

    static void close(BannerLoader loader) {
        Vmp.call1(150, new Object[]{loader});
    }

    static Activity getHost(BannerLoader loader) {
        return Vmp.call1(151, new Object[]{loader});
    }

    static boolean isLastTop(BannerLoader loader) {
        return Vmp.call1(152, new Object[]{loader});
    }

    /**
     * Static, so no loader instance is needed. The three strings go to Vmp.call1 unchanged.
     */
    public static void sendMessage(String object, String function, String name) {
        Vmp.call1(154, new Object[]{object, function, name});
    }

    public static void setCallback(String className, String function, String id) {

        Vmp.call1(155, new Object[]{className, function, id});
    }

    private int refreshInterval = 400;
    private void closeAD()
    { Vmp.call1(153, new Object[]{this});
    }

    public void closeView()
    { Vmp.call1(156, new Object[]{this});
    }

    /**
     * Public static flag shared by all loaders. It starts false and any code can change it.
     */
    public static boolean IS_BANNER_SHOW = false;
    public void init(Activity activity, FrameLayout frameLayout)
    { Vmp.call1(157, new Object[]{this, activity, frameLayout});
    }

    /**
     * Same as the two-argument init, but it also passes lastTop, boxed as a Boolean in the
     * argument array.
     */
    public void init(Activity activity, FrameLayout frameLayout,boolean lastTop)
    { Vmp.call1(158, new Object[]{this, activity, frameLayout, lastTop});
    }

    /**
     * IAdListener callbacks. Each forwards this to Vmp.call1 (plus the error, in onAdFailed) and
     * returns nothing, so no result flows back to whoever invoked the callback.
     */
    @Override
    public void onAdClick() {

        Vmp.call1(159, new Object[]{this});
    }

    @Override
    public void onAdClosed() {
        Vmp.call1(160, new Object[]{this});
    }

    @Override
    public void onAdFailed(VivoAdError vivoAdError) {
        Vmp.call1(161, new Object[]{this, vivoAdError});
    }

    @Override
    public void onAdReady() {
        Vmp.call1(162, new Object[]{this});
    }

    @Override
    public void onAdShow() {
        Vmp.call1(163, new Object[]{this});
    }
}
