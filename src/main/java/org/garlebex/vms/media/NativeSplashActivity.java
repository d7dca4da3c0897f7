/*
 * Activity that is also a NativeAdListener, holding the native ad, a container view, the loaded
 * NativeResponse, raw touch coordinates, a skip button and a countdown timer. Every lifecycle,
 * touch, permission and ad callback forwards this and its arguments to Vmp.call1 with its own
 * integer. The static clickAd and getResId give the listener classes in this package entry points
 * that need only an activity reference.
 */
package org.garlebex.vms.media;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import com.androidquery.AQuery;
import com.vivo.ad.model.AdError;
import com.vivo.ad.nativead.NativeAdListener;
import com.vivo.ad.nativead.NativeResponse;
import com.vivo.mobilead.nativead.VivoNativeAd;

import java.util.ArrayList;
import java.util.List;

import org.garlebex.vmp.Vmp;

public class NativeSplashActivity extends Activity implements NativeAdListener {

    /**
     * Starts as an empty list for each activity instance.
     */
    private List<String> mNeedRequestPMSList = new ArrayList<>();
    /**
     * Android returns the code given to requestPermissions as requestCode in
     * onRequestPermissionsResult, and this activity forwards that code to Vmp.call1 along with the
     * permissions and results.
     */
    private static final int REQUEST_PERMISSIONS_CODE = 100;

    private VivoNativeAd mNativeAd;
    private View mContainer;
    private NativeResponse adItem;
    private int mRawX;
    private int mRawY;

    Button skipTime;
    /**
     * Counts down 8 * 1000 = 8000 ms in steps of 1000 ms. onTick runs about once a second, with l
     * holding the milliseconds left, and onFinish runs at the end. Nothing fires until start() is
     * called on the timer.
     */
    CountDownTimer timer = new CountDownTimer(8*1000,1000)
    {
        @Override
        public void onFinish() {
            // Inside this anonymous class, this is the CountDownTimer and not the activity. The
            // activity is reachable only through the anonymous class's enclosing instance.
            Vmp.call1(145, new Object[]{this});
        }

        @Override
        public void onTick(long l) {
            Vmp.call1(146, new Object[]{this, l});
        }
    };
    private AQuery mAQuery;

    /**
     * Package-visible flag that starts true and can be read or changed by other classes in this
     * package.
     */
    boolean intentSwitch = true;

    // Accessors used by the inner listeners
    static void clickAd(NativeSplashActivity activity, View view) {
        Vmp.call1(128, new Object[]{activity, view});
    }

    static int getResId(NativeSplashActivity activity, String name, String type) {
        return Vmp.call1(129, new Object[]{activity, name, type});
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        Vmp.call1(140, new Object[]{this, savedInstanceState});

    }

    private void onADClicked(View v) {
        Vmp.call1(134, new Object[]{this, v});

    }


    /**
     * Android calls this for every touch event before any view sees it. The boolean from Vmp.call1
     * is returned as it is, and true tells Android the event was consumed.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return Vmp.call1(135, new Object[]{this, event});

    }

    private void checkAndRequestPermissions() {
        Vmp.call1(130, new Object[]{this});
    }

    private boolean hasNecessaryPMSGranted() {
        return Vmp.call1(132, new Object[]{this});
    }

    /**
     * Receives the parallel permissions and grantResults arrays, then passes them to Vmp.call1
     * unchanged together with the request code.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        Vmp.call1(142, new Object[]{this, requestCode, permissions, grantResults});

    }

    private int getRId(String name, String type) {
        return Vmp.call1(131, new Object[]{this, name, type});
    }

    private void initView() {
        Vmp.call1(133, new Object[]{this});

    }

    public void intentActivity(){
        Vmp.call1(136, new Object[]{this});

    }
    public void loadAd() {
        Vmp.call1(137, new Object[]{this});

    }

    @Override
    public void onADLoaded(List<NativeResponse> list) {
        Vmp.call1(138, new Object[]{this, list});
    }

    public void showAd() {
        Vmp.call1(143, new Object[]{this});

    }


    @Override
    public void onClick(NativeResponse nativeResponse) {
        Vmp.call1(139, new Object[]{this, nativeResponse});
    }

    @Override
    public void onNoAD(AdError adError) {
        Vmp.call1(141, new Object[]{this, adError});
    }
}
