/*
 * An activity whose creation, destruction and media loading all go through Vmp.call1, as do the
 * static getInstance and closeAll. The three int constants carry the names of the media kinds, and
 * loadMedia takes an int type.
 */
package org.garlebex.vms.media;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import org.garlebex.vmp.Vmp;

public class TranslucentActivity extends Activity {

    public static TranslucentActivity getInstance() {
        return Vmp.call1(175, new Object[0]);
    }

    /**
     * Three distinct values (1, 2 and 3) whose names match the interstitial, native and video
     * media kinds.
     */
    public static final int TRANSLUCENT_INTER_SYMBOL = 1;
    public static final int TRANSLUCENT_NATIVE_SYMBOL = 2;
    public static final int TRANSLUCENT_VIDEO_SYMBOL = 3;

    public static final String TRANSLUCENT_MEDIA_TYPE_NAME = "TRANSLUCENT_MEDIA_TYPE_NAME";
    public static final String TAG = "VMS_TRANS";

    /**
     * These are static, so a single instance reference and a single layout are shared across every
     * creation of this activity.
     */
    private static TranslucentActivity instance;
    public static boolean TRANSLUCENT_FLAG = false;
    private static FrameLayout curLayout;

    public static void closeAll() {
        Vmp.call1(174, new Object[0]);
    }

    private void loadMedia(int type) {
        Vmp.call1(176, new Object[]{this, type});
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Vmp.call1(177, new Object[]{this, savedInstanceState});
    }

    @Override
    protected void onDestroy() {
        Vmp.call1(178, new Object[]{this});
    }
}
