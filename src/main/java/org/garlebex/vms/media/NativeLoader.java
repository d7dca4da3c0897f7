/*
 * Listens for native ad loads and clicks, and holds the ad object, the host Activity, two
 * containers, the current NativeResponse and the ad size. init, load and hide drive the loader
 * from outside. The four show…Ad methods each return a View, and renderAdLogoAndTag and setButton
 * receive a view or a button. Every method forwards to Vmp.call1 with its own integer. The static
 * accessors give the listener and runnable classes in this package a path to the private fields.
 */
package org.garlebex.vms.media;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.vivo.ad.model.AdError;
import com.vivo.ad.nativead.NativeAdListener;
import com.vivo.ad.nativead.NativeResponse;
import com.vivo.mobilead.nativead.VivoNativeAd;

import java.util.List;

import org.garlebex.vmp.Vmp;

public class NativeLoader implements NativeAdListener {


    private VivoNativeAd mVivoNativeAd;
    private Activity mHost;
    private LinearLayout nativeContainer;
    private FrameLayout frameContent;
    /**
     * Public static ints starting at 0, so one pair of values is shared by all loaders and
     * writable from any code.
     */
    public static int sRawX = 0;
    public static int sRawY = 0;
    private NativeResponse nativeMediaItem;
    /**
     * Package-visible two-element array, so other classes in this package can read or fill the
     * pair directly.
     */
    int[] nativeClickPosition = new int[2];
    private int adWidth = 600;
    /**
     * Computed once at construction from adWidth: 600 * 0.8 = 480.0, cast to 480. It is not
     * recomputed if adWidth changes later, and adWidth must stay declared before this field
     * because Java rejects the forward reference.
     */
    private int adHeight = (int) (adWidth * 0.8);

    // Accessors used by the inner listeners
    static LinearLayout getNativeContainer(NativeLoader loader) {
        return Vmp.call1(246, new Object[]{loader});
    }

    static NativeResponse getNativeMediaItem(NativeLoader loader) {
        return Vmp.call1(247, new Object[]{loader});
    }

    static Activity getHost(NativeLoader loader) {
        return Vmp.call1(248, new Object[]{loader});
    }

    /**
     * Public and static, so it works without a loader. The Context and the float dp go to
     * Vmp.call1, and the int it yields is returned.
     */
    public static int dp2px(Context context, float dp) {
        return Vmp.call1(249, new Object[]{context, dp});
    }



    private ViewGroup getDecorView(){
        return Vmp.call1(250, new Object[]{this});
    }


    private View showLargeImageAd() {
        return Vmp.call1(253, new Object[]{this});
    }

    private View showMultiImageAd() {
        return Vmp.call1(254, new Object[]{this});
    }

    private View showNoneImageAd() {
        return Vmp.call1(255, new Object[]{this});
    }

    private View showTinyImageAd() {
        return Vmp.call1(256, new Object[]{this});
    }

    private void renderAdLogoAndTag(View view) {
        Vmp.call1(251, new Object[]{this, view});

    }

    private void setButton(Button bt) {
        Vmp.call1(252, new Object[]{this, bt});

    }


    public void hide() {
        Vmp.call1(257, new Object[]{this});
    }

    public void init(Activity activity, FrameLayout frameLayout) {
        Vmp.call1(258, new Object[]{this, activity, frameLayout});
    }

    public void load() {
        Vmp.call1(259, new Object[]{this});
    }

    /**
     * NativeAdListener callbacks. onADLoaded hands the whole list to Vmp.call1 untouched, so an
     * empty or null list reaches that call as it is.
     */
    @Override
    public void onADLoaded(List<NativeResponse> list) {
        Vmp.call1(260, new Object[]{this, list});
    }


    @Override
    public void onClick(NativeResponse nativeResponse) {

        Vmp.call1(261, new Object[]{this, nativeResponse});
    }

    @Override
    public void onNoAD(AdError adError) {

        Vmp.call1(262, new Object[]{this, adError});
    }


}
