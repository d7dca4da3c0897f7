/*
 * A launch activity that implements the vivo splash ad listener and forwards its lifecycle
 * callbacks, permission results, key presses and ad events to Vmp.call1. Each call passes this
 * activity first, followed by the callback's own arguments. Only toGameActivity runs in plain
 * Java: it looks up the class named by Constants.MAIN_ACTIVITY, starts it, and then finishes this
 * activity whatever the outcome. The fields hold the ad object, its parameter builder, a jump
 * flag, the splash position id and an identifier string.
 */
package org.garlebex.vms.media;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;

import org.garlebex.vmp.Vmp;

public class SplashActivity extends Activity implements SplashAdListener {

    protected VivoSplashAd vivoSplashAd;
    protected SplashAdParams.Builder builder;

    private boolean canJump = false;
    /**
     * Starts as the configured splash position id; fetchSplashAD takes a position id as a String
     * of the same kind.
     */
    private String VIVO_SPLASH_ID = Constants.SPLASH_POSITION_ID;
    private String OAID = "";

    /**
     * Static, so the activity whose identifier is being set is passed in explicitly rather than
     * taken from this.
     */
    static String setOaid(SplashActivity activity, String oaid) {
        return Vmp.call1(185, new Object[]{activity, oaid});
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Vmp.call1(196, new Object[]{this, savedInstanceState});
    }

    private void dataUploadBySplash() {
        Vmp.call1(184, new Object[]{this});
    }

    @TargetApi(23)
    private void checkAndRequestPermission() {
        Vmp.call1(186, new Object[]{this});
    }

    private void toGameActivity() {
        Log.d("VMS_MEDIA", "SplashActivity -> toGameActivity");
        try {
            // The target is resolved by name at run time, so the destination activity comes from
            // Constants rather than a compile-time reference. A missing class or a failed start is
            // caught below and only printed.
            Class c = Class.forName(Constants.MAIN_ACTIVITY);
            startActivity(new Intent(this, c));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs on success and on failure alike, so the splash screen always closes even when
            // the next activity could not be started.
            finish();
        }
    }

    @Override
    public void onADPresent() {
        Vmp.call1(195, new Object[]{this});
    }

    @Override
    public void onADDismissed() {
        Vmp.call1(194, new Object[]{this});
    }

    @Override
    public void onNoAD(AdError adError) {
        Vmp.call1(198, new Object[]{this, adError});
    }

    @Override
    public void onADClicked() {
        Vmp.call1(193, new Object[]{this});
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Vmp.call1(200, new Object[]{this, requestCode, permissions, grantResults});
    }

    /**
     * Takes the grant results array from a permission request and returns whatever boolean
     * Vmp.call1 gives back.
     */
    private boolean hasAllPermissionsGranted(int[] grantResults) {
        return Vmp.call1(188, new Object[]{this, grantResults});
    }

    @Override
    protected void onResume() {
        Vmp.call1(201, new Object[]{this});
    }

    private void fetchSplashAD(Activity activity, String posId, SplashAdListener listener) {
        Vmp.call1(187, new Object[]{this, activity, posId, listener});
    }

    @Override
    protected void onPause() {
        Vmp.call1(199, new Object[]{this});
    }

    private void next() {
        Vmp.call1(189, new Object[]{this});
    }

    private void toNativeSplash() {
        Vmp.call1(191, new Object[]{this});
    }

    private void toNextActivity() {
        Vmp.call1(192, new Object[]{this});
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The returned boolean tells Android whether the key press was consumed, so its value
        // decides whether default handling such as Back still runs.
        return Vmp.call1(197, new Object[]{this, keyCode, event});
    }
}
