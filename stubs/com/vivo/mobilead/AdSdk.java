/* Stand-in for the vivo ad SDK's set-up and its common work. It records the media id at init and
 * answers on the main looper. */
package com.vivo.mobilead;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.*;
import android.util.Log;
import android.view.*;
import android.widget.*;

public class AdSdk {
    private static String mediaId;

    public static void init(Context context, String id) {
        mediaId = id;
        Log.i("VivoAdSdk", "init with media id " + id);
    }

    /** The failure of a load for this position, or null when it may load. */
    public static String failure(String posId) {
        if (mediaId == null || mediaId.isEmpty()) return "the ad SDK is not initialised";
        return posId == null || posId.isEmpty() ? "empty position id" : null;
    }

    public static void post(Runnable r, long delayMs) {
        new Handler(Looper.getMainLooper()).postDelayed(r, delayMs);
    }

    /** A plain ad placeholder: its text (a click is the ad's click) and a close control. */
    public static LinearLayout adView(Context context, String text, int color, View.OnClickListener click, View.OnClickListener close) {
        LinearLayout view = new LinearLayout(context);
        view.setBackgroundColor(color);
        for (String word : new String[] {text, "关闭"}) {
            TextView part = new TextView(context);
            part.setText(word);
            part.setTextColor(word == text ? Color.WHITE : Color.BLACK);
            part.setOnClickListener(word == text ? click : close);
            view.addView(part, new LinearLayout.LayoutParams(-2, -2, word == text ? 1 : 0));
        }
        view.getChildAt(1).setBackgroundColor(Color.LTGRAY);
        return view;
    }

    /** Shows an ad view over the whole activity. */
    public static void cover(Activity activity, View view) {
        activity.addContentView(view, new FrameLayout.LayoutParams(-1, -1, Gravity.CENTER));
    }

    public static void remove(View view) {
        if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
    }
}
