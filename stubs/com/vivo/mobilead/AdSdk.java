/* Stand-in for the vivo ad SDK's set-up and its common work: the real SDK is outside code that no
 * registry serves. It records the media id at init and answers on the main looper. */
package com.vivo.mobilead;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AdSdk {
    private static String mediaId;

    public static void init(Context context, String id) {
        mediaId = id;
        Log.i("VivoAdSdk", "init with media id " + id);
    }

    /** The failure of a load for this position, or null when it may load. */
    public static String failure(String posId) {
        if (mediaId == null || mediaId.isEmpty()) return "the ad SDK is not initialised";
        if (posId == null || posId.isEmpty()) return "empty position id";
        return null;
    }

    public static void post(Runnable r, long delayMs) {
        new Handler(Looper.getMainLooper()).postDelayed(r, delayMs);
    }

    /** A plain ad placeholder: its text (a click is the ad's click) and a close control. */
    public static LinearLayout adView(Context context, String text, int color, View.OnClickListener click, View.OnClickListener close) {
        LinearLayout view = new LinearLayout(context);
        view.setBackgroundColor(color);
        TextView body = new TextView(context);
        body.setText(text);
        body.setTextColor(Color.WHITE);
        body.setOnClickListener(click);
        view.addView(body, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        TextView closer = new TextView(context);
        closer.setText("关闭");
        closer.setTextColor(Color.BLACK);
        closer.setBackgroundColor(Color.LTGRAY);
        closer.setOnClickListener(close);
        view.addView(closer);
        return view;
    }

    /** Shows an ad view over the whole activity. */
    public static void cover(Activity activity, View view) {
        activity.addContentView(view, new FrameLayout.LayoutParams(-1, -1, Gravity.CENTER));
    }

    public static void remove(View view) {
        if (view.getParent() != null) ((android.view.ViewGroup) view.getParent()).removeView(view);
    }
}
