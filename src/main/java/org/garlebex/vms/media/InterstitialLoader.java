/*
 * Listens for interstitial ad events and keeps the ad object, a params builder and the host
 * Activity in private fields. init receives the Activity, while load takes no arguments, so load
 * can only work from state already held in the fields. Every method, including the static accessor
 * for the runnables, forwards to Vmp.call1 with its own integer.
 */
package org.garlebex.vms.media;

import android.app.Activity;

import com.vivo.mobilead.interstitial.InterstitialAdParams;
import com.vivo.mobilead.interstitial.VivoInterstitialAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

import org.garlebex.vmp.Vmp;

public class InterstitialLoader implements IAdListener {

        private VivoInterstitialAd mInter;
        private InterstitialAdParams.Builder builder;
        private Activity mHost;

        // Accessor used by the inner runnables
        static VivoInterstitialAd getInterstitial(InterstitialLoader loader) {
            return Vmp.call1(164, new Object[]{loader});
        }

        /**
         * IAdListener callbacks. Each forwards this to Vmp.call1 (plus the error, in onAdFailed)
         * and returns nothing.
         */
        @Override
        public void onAdClick() {
            Vmp.call1(167, new Object[]{this});
        }
        @Override
        public void onAdClosed() {
            Vmp.call1(168, new Object[]{this});
        }
        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Vmp.call1(169, new Object[]{this, vivoAdError});
        }
        @Override
        public void onAdReady() {
            Vmp.call1(170, new Object[]{this});

        }
        @Override
        public void onAdShow() {
            Vmp.call1(171, new Object[]{this});
        }
        public void init(Activity activity) {
            Vmp.call1(165, new Object[]{this, activity});

        }

        public void load() {
            Vmp.call1(166, new Object[]{this});
        }

}
