/*
 * Holds the bodies of methods of the game's billing, ad, splash, resource, device-id and analytics
 * classes, chosen by an integer index in one switch. Each caller passes its index and an argument
 * array to call1, which rethrows unchecked throwables and wraps checked ones. body casts the
 * arguments back and works on the callers' private fields, constructors and methods by reflection
 * through get, set, make, invoke and callSuper. Bodies also call one another by index, so each
 * index's meaning and argument layout must stay fixed. Shared state lives in the callers' static
 * fields, such as the media host and container, the translucent activity instance and the stored
 * upload data.
 */
package org.garlebex.vmp;

import static org.garlebex.data.DataUploader.*;
import static org.garlebex.vms.media.Constants.*;
import static org.garlebex.vms.media.TranslucentActivity.*;
import static org.garlebex.vms.media.VMSMediaManager.*;

import android.Manifest;
import android.app.*;
import android.content.*;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.os.*;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.*;
import android.webkit.WebSettings;
import android.widget.*;

import com.androidquery.AQuery;
import com.bun.supplier.*;
import com.vivo.ad.nativead.*;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.AdSdk;
import com.vivo.mobilead.banner.VivoBannerAd;
import com.vivo.mobilead.interstitial.*;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.nativead.VivoNativeAd;
import com.vivo.mobilead.splash.*;
import com.vivo.mobilead.video.*;
import com.vivo.unionsdk.open.VivoPayInfo;

import org.garlebex.data.DataUploader;
import org.garlebex.kuaishou.log.KuaishouLogManager;
import org.garlebex.resfix.ResFix;
import org.garlebex.util.DeviceUtils;
import org.garlebex.vms.VMSRedirector;
import org.garlebex.vms.billing.*;
import org.garlebex.vms.media.*;
import org.json.JSONObject;

import java.lang.invoke.*;
import java.lang.reflect.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.*;

/**
 * The method bodies of the project: each method hands its arguments here with its own index,
 * instance first for instance methods, primitives boxed.
 */
public class Vmp {
    private static final String TAG = MEDIA_LOADER_TAG;
    private static final String MEDIA = "org.garlebex.vms.media.";
    /** The resource types of the look-ups by index from 210, and from 317. */
    private static final String[] MEDIA_TYPES = "drawable id layout anim array attr bool color dimen drawable id - integer layout menu string style xml".split(" ");
    /**
     * Indexed by index - 253: 253 large, 254 multi, 255 none, 256 tiny.
     */
    private static final String[] NATIVE_LAYOUTS = {"native_large", "native_multi", "native_none", "native_tiny"};
    /**
     * Indexed by index - 317; the dash at 326 is never read, because 326 takes its type from the
     * arguments.
     */
    private static final String[] FIX_TYPES = "anim animator array attr bool color dimen drawable id - integer layout menu string style xml".split(" ");

    /**
     * Bodies return null for void methods. The cast to T is unchecked, so an expected type that
     * does not match fails where the caller uses the value.
     */
    @SuppressWarnings("unchecked")
    public static <T> T call1(int index, Object[] args) {
        try {
            return (T) body(index, args);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
    }

    @SuppressWarnings("unchecked")
    private static Object body(int index, Object[] a) throws Throwable {
        switch (index) {
        // 36 VivoSign.createPayInfo(String, OrderBean)
        case 36 -> {
            // For each public field of VivoPayInfo a getter name is built, as productName to
            // getProductName. Every matching getter on the order and then on its role info is
            // called, so the role info's getter wins when both have one. Fields with no getter
            // keep their default.
            OrderBean order = (OrderBean) a[1];
            VivoPayInfo info = new VivoPayInfo();
            for (Field f : VivoPayInfo.class.getFields()) { // each from the order's or its role's getter of that name
                String getter = "get" + Character.toUpperCase(f.getName().charAt(0)) + f.getName().substring(1);
                for (Object from : new Object[] {order, order.getRoleInfoBean()}) {
                    for (Method m : from.getClass().getMethods()) if (m.getName().equals(getter)) f.set(info, m.invoke(from));
                }
            }
            // Set after the copy loop, so these two are the final values whatever the loop copied.
            info.accessToken = (String) a[0];
            info.signature = VivoSign.getSignature(order);
            return info;
        }
        // 37 VivoSign.getSignature(OrderBean)
        case 37 -> {
            OrderBean o = (OrderBean) a[0];
            // Keys are in alphabetical order and pair with values by position. A null or empty
            // value drops its pair: cpOrderNumber A1 and orderAmount 100, with the rest empty,
            // sign the text cpOrderNumber=A1&orderAmount=100.
            String[] keys = {"cpOrderNumber", "extInfo", "notifyUrl", "orderAmount", "productDesc", "productName"};
            String[] values = {o.getCpOrderNumber(), o.getExtInfo(), o.getNotifyUrl(), o.getOrderAmount(), o.getProductDesc(), o.getProductName()};
            StringJoiner text = new StringJoiner("&");
            for (int i = 0; i < keys.length; i++) {
                if (values[i] != null && !values[i].isEmpty()) text.add(keys[i] + "=" + values[i]);
            }
            // The MD5 of the UTF-8 text is read as a positive BigInteger and printed as 32
            // lowercase hex digits. The zero padding restores leading zero bytes that the number
            // alone would drop.
            byte[] md5 = MessageDigest.getInstance("MD5").digest(text.toString().getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new java.math.BigInteger(1, md5));
        }
        // 38 RoleInfoBean.getBalance()
        case 38 -> { return get(a[0], "balance"); }
        // 39 RoleInfoBean.getLevel()
        case 39 -> { return get(a[0], "level"); }
        // 40 RoleInfoBean.getParty()
        case 40 -> { return get(a[0], "party"); }
        // 41 RoleInfoBean.getRoleId()
        case 41 -> { return get(a[0], "roleId"); }
        // 42 RoleInfoBean.getRoleName()
        case 42 -> { return get(a[0], "roleName"); }
        // 43 RoleInfoBean.getServerName()
        case 43 -> { return get(a[0], "serverName"); }
        // 44 RoleInfoBean.getVip()
        case 44 -> { return get(a[0], "vip"); }
        // 45 RoleInfoBean.toString()
        case 45 -> {
            // Lists every declared field of RoleInfoBean as name='value', comma-separated, in the
            // order reflection returns them.
            StringBuilder s = new StringBuilder("RoleInfoBean{");
            String sep = "";
            for (Field f : RoleInfoBean.class.getDeclaredFields()) {
                s.append(sep).append(f.getName()).append("='").append((Object) get(a[0], f.getName())).append('\'');
                sep = ", ";
            }
            return s.append('}').toString();
        }
        // 102 VMSRedirector.dip2px(Context, float)
        case 102 -> { return (int) ((float) a[1] * ((Context) a[0]).getResources().getDisplayMetrics().density + 0.5f); }
        // 103 VMSRedirector.getResourceId(String, String)
        case 103 -> { return id(VMSRedirector.mHost, (String) a[1], (String) a[0]); }
        // 104 VMSRedirector.hideSingleText()
        case 104 -> VMSRedirector.mHost.runOnUiThread(make("org.garlebex.vms.HideTextRunnable"));
        // 105 VMSRedirector.init(Activity, FrameLayout)
        case 105 -> { VMSRedirector.mHost = (Activity) a[0]; VMSRedirector.mContainer = (FrameLayout) a[1]; }
        // 106 VMSRedirector.showSingleText(int, int, int, int)
        case 106 -> {
            // Centers the text in the container. A 360 by 640 container and 200 by 40 text give a
            // top margin of (640 - 40) / 2 = 300 and a left margin of (360 - 200) / 2 = 80, still
            // in dp.
            int cw = (int) a[0], ch = (int) a[1], tw = (int) a[2], th = (int) a[3];
            VMSRedirector.showSingleText(cw, ch, tw, th, (ch - th) / 2, (cw - tw) / 2);
        }
        // 107 VMSRedirector.showSingleText(int, int, int, int, int, int)
        case 107 -> {
            // Needs init (105) to have set mHost and mContainer first.
            Activity host = VMSRedirector.mHost;
            // The TextView is built once, with size and text from VMSRedirector's constants. Every
            // later call reuses it and only moves it.
            if (VMSRedirector.textView == null) {
                TextView tv = new TextView(host);
                tv.setTextSize((int) get(VMSRedirector.class, "TEXT_SIZE"));
                tv.setText(get(VMSRedirector.class, "TEXT_CONTENT"));
                VMSRedirector.textView = tv;
            }
            int[] px = new int[4];
            // Converts width, height, top and left margin from dp to px through 102, which rounds
            // dp times density to the nearest pixel: 10 dp at density 2.75 gives (int) (27.5 +
            // 0.5) = 28 px.
            for (int i = 0; i < 4; i++) px[i] = call1(102, new Object[] {host, (float) (int) a[i + 2]});
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(px[0], px[1]);
            params.topMargin = px[2];
            params.leftMargin = px[3];
            // Attaching and showing happen on the UI thread in ShowTextRunnable (263), so this can
            // be called from any thread.
            host.runOnUiThread(make("org.garlebex.vms.ShowTextRunnable", VMSRedirector.textView, params));
        }
        // 108 VideoLoader.getActivity(VideoLoader)
        case 108 -> { return get(a[0], "hActivity"); }
        // 109 VideoLoader.getThread(String)
        case 109 -> {
            // Returns the first live thread with the given name; when none matches, the switch
            // falls through to return null.
            for (Thread thread : Thread.getAllStackTraces().keySet()) {
                if (thread.getName().equals(a[0]) && thread.isAlive()) return thread;
            }
        }
        // 110 VideoLoader.initGameThread()
        case 110 -> VideoLoader.gameThread = VideoLoader.getThread("UnityMain");
        // 111 VideoLoader.playVideo()
        case 111 -> {
            set(a[0], "isVideoReady", false);
            set(a[0], "isPlayOnLoad", false);
            // Both readiness flags were cleared first, so a later tryPlay loads a fresh ad instead
            // of replaying this one. The game thread is looked up again each time, since 110
            // stores null when no live thread is named UnityMain.
            VideoLoader.initGameThread();
            // Pauses the game thread while the ad plays. An UnsupportedOperationException from
            // suspend is ignored, so the ad is shown either way.
            if (VideoLoader.gameThread != null) try { VideoLoader.gameThread.suspend(); } catch (UnsupportedOperationException ignored) { }
            ((VivoVideoAd) get(a[0], "mVideoAD")).showAd(get(a[0], "hActivity"));
        }
        // 113 VideoLoader.setCallback(String, String, String)
        case 113 -> {
            // The object, method and message that completion (123) passes to sendMessage.
            VideoLoader.rewardObject = (String) a[0];
            VideoLoader.rewardFunction = (String) a[1];
            VideoLoader.rewardId = (String) a[2];
        }
        // 114 VideoLoader.init(Activity)
        case 114 -> { set(a[0], "hActivity", a[1]); set(a[0], "builder", new VideoAdParams.Builder(VIDEO_POSITION_ID)); }
        // 115 VideoLoader.loadVideo()
        case 115 -> {
            set(a[0], "isVideoReady", false);
            // The loader itself is the ad listener, so the ad's callbacks reach 116 to 125 with
            // the loader as a[0]. isVideoReady stays false until onAdLoad (117).
            VivoVideoAd video = new VivoVideoAd(get(a[0], "hActivity"), ((VideoAdParams.Builder) get(a[0], "builder")).build(), (VideoAdListener) a[0]);
            set(a[0], "mVideoAD", video);
            video.loadAd();
        }
        // 116 VideoLoader.onAdFailed(String)
        case 116 -> call1(124, a);
        // 117 VideoLoader.onAdLoad()
        case 117 -> {
            set(a[0], "isVideoReady", true);
            // Plays at once when tryPlay (127) asked for playback before the ad was ready.
            if ((boolean) get(a[0], "isPlayOnLoad")) call1(111, a);
        }
        // 118-120 VideoLoader.onFrequency(), onNetError(String), onRequestLimit()
        case 118, 119, 120 -> call1(124, a);
        // 121 VideoLoader.onVideoClose(int)
        // 122 VideoLoader.onVideoCloseAfterComplete()
        case 121, 122 -> {
            // Both close paths report the close and finish the translucent host. Only onVideoClose
            // (121) also sends the close callback; after completion, only the reward message from
            // 123 has gone out.
            report(AD_TYPE_REWARDED_VIDEO, AD_EVT_CLOSED);
            if (index == 121) VideoLoader.sendMessage(VideoLoader.rewardCloseObject, VideoLoader.rewardCloseFunction, VideoLoader.rewardCloseId);
            closeAll();
        }
        // 123 VideoLoader.onVideoCompletion()
        case 123 -> {
            report(AD_TYPE_REWARDED_VIDEO, AD_EVT_PLAYED);
            VideoLoader loader = (VideoLoader) a[0];
            // videoSerialNum holds a count, a bar and a reward id. The count before the first bar
            // is incremented, so 2|gold becomes 3| plus the current rewardId. A value without a
            // bar, or with a non-numeric count, throws here.
            int completed = Integer.parseInt(loader.videoSerialNum.substring(0, loader.videoSerialNum.indexOf('|'))) + 1;
            loader.videoSerialNum = completed + "|" + VideoLoader.rewardId;
            VideoLoader.sendMessage(VideoLoader.rewardObject, VideoLoader.rewardFunction, VideoLoader.rewardId);
        }
        // 124 VideoLoader.onVideoError(String), and every other failure of the video
        case 124 -> {
            // onFrequency and onRequestLimit pass only the loader, hence the length check before
            // reading a[1].
            Log.e(VideoLoader.TAG, "video failed: " + (a.length > 1 ? a[1] : ""));
            set(a[0], "isVideoReady", false);
            report(AD_TYPE_REWARDED_VIDEO, AD_EVT_LOAD_FAIL);
            // Every failure routed here tells the game through the fail callback and closes the
            // translucent host.
            VideoLoader.sendMessage(VideoLoader.rewardFailObject, VideoLoader.rewardFailFunction, VideoLoader.rewardFailId);
            closeAll();
        }
        // 125 VideoLoader.onVideoStart()
        case 125 -> report(AD_TYPE_REWARDED_VIDEO, AD_EVT_SHOW);
        // 126 VideoLoader.tryLoad()
        case 126 -> {
            // Skips loading while an ad is ready. During a load in flight the flag is still false,
            // so another call starts another load.
            if (!(boolean) get(a[0], "isVideoReady")) ((VideoLoader) a[0]).loadVideo();
        }
        // 127 VideoLoader.tryPlay()
        case 127 -> {
            // Plays at once when ready. Otherwise it records the request and loads, and onAdLoad
            // (117) plays on arrival.
            if ((boolean) get(a[0], "isVideoReady")) return call1(111, a);
            set(a[0], "isPlayOnLoad", true);
            ((VideoLoader) a[0]).tryLoad();
        }
        // 128 NativeSplashActivity.clickAd(NativeSplashActivity, View)
        case 128 -> call1(134, a);
        // 129 NativeSplashActivity.getResId(NativeSplashActivity, String, String)
        case 129 -> { return call1(131, a); }
        // 130 NativeSplashActivity.checkAndRequestPermissions()
        case 130 -> {
            // The same list is checked by 132 after the permission dialog, so it holds what was
            // asked for here.
            NativeSplashActivity act = (NativeSplashActivity) a[0];
            List<String> needed = get(act, "mNeedRequestPMSList");
            needed.addAll(missingPermissions(act));
            // With nothing to ask, it loads the ad at once. Otherwise the answer arrives at
            // onRequestPermissionsResult (142).
            if (needed.isEmpty()) act.loadAd();
            else act.requestPermissions(needed.toArray(new String[0]), get(NativeSplashActivity.class, "REQUEST_PERMISSIONS_CODE"));
        }
        // 131 NativeSplashActivity.getRId(String, String)
        case 131 -> { return id((Context) a[0], (String) a[1], (String) a[2]); }
        // 132 NativeSplashActivity.hasNecessaryPMSGranted()
        case 132 -> {
            // True only when every listed permission is granted now; an empty list counts as
            // granted.
            for (String p : (List<String>) get(a[0], "mNeedRequestPMSList")) {
                if (((Activity) a[0]).checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) return false;
            }
            return true;
        }
        // 133 NativeSplashActivity.initView()
        case 133 -> {
            Activity act = (Activity) a[0];
            // Layout and view ids are looked up by name at run time; getIdentifier yields 0 for an
            // unknown name, so a renamed resource shows up only here.
            act.setContentView(id(act, "activity_native_splash", "layout"));
            View root = act.getWindow().getDecorView(), container = find(root, "native_ad_container"), skip = find(root, "skip_time");
            set(act, "mContainer", container);
            set(act, "skipTime", skip);
            // Both listeners hold the activity. A container click goes through 183 and 128 to
            // onADClicked (134); the skip goes to 172.
            container.setOnClickListener(make(MEDIA + "NativeSplashClickListener", act));
            skip.setOnClickListener(make(MEDIA + "NativeSplashSkipListener", act));
        }
        // 134 NativeSplashActivity.onADClicked(View)
        case 134 -> {
            // Before an ad arrives adItem is null and the click is ignored. Otherwise the click is
            // reported with the touch-down position saved by 135.
            NativeResponse item = get(a[0], "adItem");
            if (item != null) item.onClicked((View) a[1], get(a[0], "mRawX"), get(a[0], "mRawY"));
        }
        // 135 NativeSplashActivity.dispatchTouchEvent(MotionEvent)
        case 135 -> {
            MotionEvent event = (MotionEvent) a[1];
            // Only the down event updates the saved position, so a click reports where the finger
            // first touched.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                set(a[0], "mRawX", (int) event.getRawX());
                set(a[0], "mRawY", (int) event.getRawY());
            }
            // Then runs Activity's own dispatchTouchEvent, so normal touch handling continues.
            return callSuper((Activity) a[0], "dispatchTouchEvent", event);
        }
        // 136 NativeSplashActivity.intentActivity()
        case 136 -> {
            Activity act = (Activity) a[0];
            // Guards the jump so the game starts once. The timer, skip, no-ad and permission paths
            // all call this.
            if (!(boolean) get(act, "intentSwitch")) return null;
            set(act, "intentSwitch", false);
            // The game activity class is loaded by its name in MAIN_ACTIVITY. finish takes the
            // splash off the back stack.
            act.startActivity(new Intent(act, Class.forName(MAIN_ACTIVITY)));
            act.finish();
        }
        // 137 NativeSplashActivity.loadAd()
        case 137 -> {
            // The activity is the ad listener, so results arrive at 138 and 141.
            VivoNativeAd ad = new VivoNativeAd((Activity) a[0], NATIVE_POSITION_ID, (NativeAdListener) a[0]);
            set(a[0], "mNativeAd", ad);
            ad.loadAd();
        }
        // 138 NativeSplashActivity.onADLoaded(List)
        case 138 -> {
            List<?> list = (List<?>) a[1];
            // A null or empty list goes straight to the game. Otherwise the first item is kept and
            // shown.
            if (list == null || list.isEmpty()) {
                ((NativeSplashActivity) a[0]).intentActivity();
            } else {
                set(a[0], "adItem", list.get(0));
                ((NativeSplashActivity) a[0]).showAd();
            }
        }
        // 139 NativeSplashActivity.onClick(NativeResponse)
        case 139 -> report(AD_TYPE_SPLASH, AD_EVT_CLICK);
        // 140 NativeSplashActivity.onCreate(Bundle)
        case 140 -> {
            // Order matters: the super call comes first, then the views from 133 that showAd
            // fills, then the AQuery that showAd uses, and last the permission check that may load
            // the ad.
            callSuper((Activity) a[0], "onCreate", a[1]);
            call1(133, a);
            set(a[0], "mAQuery", new AQuery((Activity) a[0]));
            return call1(130, a);
        }
        // 141 NativeSplashActivity.onNoAD(AdError)
        case 141 -> {
            Log.e(TAG, "native splash: no ad, " + a[1]);
            report(AD_TYPE_SPLASH, AD_EVT_LOAD_FAIL);
            ((NativeSplashActivity) a[0]).intentActivity();
        }
        // 142 NativeSplashActivity.onRequestPermissionsResult(int, String[], int[])
        case 142 -> {
            // Results for other request codes are ignored.
            if ((int) a[1] != (int) get(NativeSplashActivity.class, "REQUEST_PERMISSIONS_CODE")) return null;
            // Loads the ad only when every permission asked for was granted; otherwise the splash
            // moves on to the game.
            if ((boolean) call1(132, a)) ((NativeSplashActivity) a[0]).loadAd();
            else ((NativeSplashActivity) a[0]).intentActivity();
        }
        // 143 NativeSplashActivity.showAd()
        case 143 -> {
            // Requires adItem from 138 with at least one image URL, since the first URL is shown.
            Activity act = (Activity) a[0];
            View root = act.getWindow().getDecorView();
            NativeResponse item = get(act, "adItem");
            ((TextView) find(root, "native_title")).setText(item.getTitle());
            ((TextView) find(root, "native_desc")).setText(item.getDesc());
            ((AQuery) get(act, "mAQuery")).id(find(root, "native_image")).image(item.getImgUrl().get(0));
            ((View) get(act, "skipTime")).setVisibility(View.VISIBLE);
            ((CountDownTimer) get(act, "timer")).start();
            // Marks the item exposed once the timer has started. Each tick (146) writes the
            // remaining whole seconds, so 4999 ms shows 4, and the finish (145) goes to the game.
            item.onExposured(get(act, "mContainer"));
            return report(AD_TYPE_SPLASH, AD_EVT_SHOW);
        }
        // 144 MediaPositionRunnable.run()
        case 144 -> {
            // Builds a banner in the host and container stored by initLoader (232), at the top or
            // bottom as the runnable's isTop says.
            BannerLoader loader = call1(207, new Object[0]);
            loader.init(mediaHost, mediaContainer, get(a[0], "isTop"));
        }
        // 145 NativeSplashActivity.timer.onFinish()
        case 145 -> ((NativeSplashActivity) get(a[0], "this$0")).intentActivity();
        // 146 NativeSplashActivity.timer.onTick(long)
        case 146 -> ((TextView) get(get(a[0], "this$0"), "skipTime")).setText("跳过 " + (long) a[1] / 1000);
        // 147 BannerReloadRunnable.run()
        case 147 -> {
            // Wrapping the loader lets the getters 151, 148 and 152 take it. The banner is rebuilt
            // with the same host, container and side as before.
            Object[] loader = {get(a[0], "loader")};
            ((BannerLoader) loader[0]).init(call1(151, loader), call1(148, loader), call1(152, loader));
        }
        // 148 BannerLoader.getContainer(BannerLoader)
        case 148 -> { return get(a[0], "mContainer"); }
        // 149 BannerLoader.getBanner(BannerLoader)
        case 149 -> { return get(a[0], "mBanner"); }
        // 150 BannerLoader.close(BannerLoader)
        case 150 -> call1(153, a);
        // 151 BannerLoader.getHost(BannerLoader)
        case 151 -> { return get(a[0], "mHost"); }
        // 152 BannerLoader.isLastTop(BannerLoader)
        case 152 -> { return get(a[0], "lastIsTop"); }
        // 153 BannerLoader.closeAD()
        case 153 -> {
            // Detaches the ad view from its parent before destroying the banner. With no banner,
            // only the shown flag is cleared.
            VivoBannerAd banner = get(a[0], "mBanner");
            if (banner != null) {
                detach(banner.getAdView());
                banner.destroy();
                set(a[0], "mBanner", null);
            }
            BannerLoader.IS_BANNER_SHOW = false;
        }
        // 154 BannerLoader.sendMessage(String, String, String)
        case 154 -> {
            try {
                // Calls UnitySendMessage with object, method and message in order. Any failure,
                // including a missing Unity player class, is only printed.
                Class.forName("com.unity3d.player.UnityPlayer").getMethod("UnitySendMessage", String.class, String.class, String.class).invoke(null, a);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // 155 BannerLoader.setCallback(String, String, String)
        case 155 -> {
            // The target for banner clicks (159). While rewardObject is null, clicks send nothing.
            BannerLoader.rewardObject = (String) a[0];
            BannerLoader.rewardFunction = (String) a[1];
            BannerLoader.rewardId = (String) a[2];
        }
        // 156 BannerLoader.closeView()
        case 156 -> {
            Activity host = get(a[0], "mHost");
            // Closing runs on the host's UI thread through BannerCloseRunnable, then 241, 150 and
            // 153. Without a host nothing happens.
            if (host != null) host.runOnUiThread(make(MEDIA + "BannerCloseRunnable", a[0]));
        }
        // 157 BannerLoader.init(Activity, FrameLayout)
        case 157 -> ((BannerLoader) a[0]).init((Activity) a[1], (FrameLayout) a[2], get(a[0], "lastIsTop"));
        // 158 BannerLoader.init(Activity, FrameLayout, boolean)
        case 158 -> {
            // Destroys any previous banner first, so a loader holds at most one. Host, container
            // and side are stored for rebuilding in 147 and 157.
            call1(153, a);
            set(a[0], "mHost", a[1]);
            set(a[0], "mContainer", a[2]);
            set(a[0], "lastIsTop", a[3]);
            // The loader is the banner listener, so events arrive at 159 to 163.
            VivoBannerAd banner = new VivoBannerAd((Activity) a[1], BANNER_POSITION_ID, (IAdListener) a[0]);
            set(a[0], "mBanner", banner);
            View view = banner.getAdView();
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, own height, at the
            // container's top or bottom.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -2, (boolean) a[3] ? Gravity.TOP : Gravity.BOTTOM);
            // The view is added on the UI thread by BannerAddRunnable (173); a null ad view adds
            // nothing.
            if (view != null) ((Activity) a[1]).runOnUiThread(make(MEDIA + "BannerAddRunnable", a[0], view, params));
        }
        // 159 BannerLoader.onAdClick()
        case 159 -> {
            report(AD_TYPE_BANNER, AD_EVT_CLICK);
            // Sends the click callback only after setCallback (155) gave a target.
            if (BannerLoader.rewardObject != null) BannerLoader.sendMessage(BannerLoader.rewardObject, BannerLoader.rewardFunction, BannerLoader.rewardId);
        }
        // 160 BannerLoader.onAdClosed()
        case 160 -> {
            report(AD_TYPE_BANNER, AD_EVT_CLOSED);
            call1(153, a);
            // With IS_BANNER_LOOP set, a new banner is built after refreshInterval milliseconds.
            // It is posted on the container, so it runs on the UI thread.
            if (IS_BANNER_LOOP) {
                ((View) get(a[0], "mContainer")).postDelayed(make(MEDIA + "BannerReloadRunnable", a[0]), (int) get(a[0], "refreshInterval"));
            }
        }
        // 161 BannerLoader.onAdFailed(VivoAdError)
        case 161 -> {
            Log.e(TAG, "banner failed: " + a[1]);
            // Marks the banner as not shown; no retry is scheduled here.
            BannerLoader.IS_BANNER_SHOW = false;
            return report(AD_TYPE_BANNER, AD_EVT_LOAD_FAIL);
        }
        // 162 BannerLoader.onAdReady()
        case 162 -> log(TAG, "banner ready");
        // 163 BannerLoader.onAdShow()
        case 163 -> { BannerLoader.IS_BANNER_SHOW = true; return report(AD_TYPE_BANNER, AD_EVT_SHOW); }
        // 164 InterstitialLoader.getInterstitial(InterstitialLoader)
        case 164 -> { return get(a[0], "mInter"); }
        // 165 InterstitialLoader.init(Activity)
        case 165 -> {
            // The loader is the ad listener, so events arrive at 167 to 171. Loading (166) and
            // showing on ready (170) both post runnables to the host's UI thread, which reach 179
            // and 244.
            InterstitialAdParams.Builder builder = new InterstitialAdParams.Builder(INTERSTITIAL_POSITION_ID);
            set(a[0], "mHost", a[1]);
            set(a[0], "builder", builder);
            set(a[0], "mInter", new VivoInterstitialAd((Activity) a[1], builder.build(), (IAdListener) a[0]));
        }
        // 166 InterstitialLoader.load()
        case 166 -> ((Activity) get(a[0], "mHost")).runOnUiThread(make(MEDIA + "InterstitialLoadRunnable", a[0]));
        // 167 InterstitialLoader.onAdClick()
        case 167 -> report(AD_TYPE_INTERSTITIAL, AD_EVT_CLICK);
        // 168 InterstitialLoader.onAdClosed()
        // 169 InterstitialLoader.onAdFailed(VivoAdError)
        case 168, 169 -> {
            // One body handles close and failure: only a failure is logged, and the reported event
            // differs. Both finish the translucent host.
            if (index == 169) Log.e(TAG, "interstitial failed: " + a[1]);
            report(AD_TYPE_INTERSTITIAL, index == 168 ? AD_EVT_CLOSED : AD_EVT_LOAD_FAIL);
            closeAll();
        }
        // 170 InterstitialLoader.onAdReady()
        case 170 -> ((Activity) get(a[0], "mHost")).runOnUiThread(make(MEDIA + "InterstitialShowRunnable", a[0]));
        // 171 InterstitialLoader.onAdShow()
        case 171 -> report(AD_TYPE_INTERSTITIAL, AD_EVT_SHOW);
        // 172 NativeSplashSkipListener.onClick(View)
        case 172 -> {
            // Cancels the countdown first so its finish does not fire after the skip.
            NativeSplashActivity act = get(a[0], "activity");
            ((CountDownTimer) get(act, "timer")).cancel();
            act.intentActivity();
        }
        // 173 BannerAddRunnable.run()
        case 173 -> {
            View view = get(a[0], "adView");
            // Adds only a view with no parent, so a repeated post does not add it twice.
            if (view.getParent() == null) ((FrameLayout) call1(148, new Object[] {get(a[0], "loader")})).addView(view, (FrameLayout.LayoutParams) get(a[0], "layoutParams"));
        }
        // 174 closeAll()
        case 174 -> {
            // instance is set by onCreate (177) and cleared by onDestroy (178), so this finishes
            // the open translucent activity, if there is one.
            TranslucentActivity instance = getInstance();
            if (instance != null) instance.finish();
        }
        // 175 getInstance()
        case 175 -> { return get(TranslucentActivity.class, "instance"); }
        // 176 loadMedia(int)
        case 176 -> {
            int type = (int) a[1];
            // Picks the loader by the symbol from the intent; an unknown symbol closes the
            // activity at once.
            if (type == TRANSLUCENT_INTER_SYMBOL) _LoadInter();
            else if (type == TRANSLUCENT_NATIVE_SYMBOL) _LoadNative();
            else if (type == TRANSLUCENT_VIDEO_SYMBOL) _LoadVideo();
            else ((Activity) a[0]).finish();
        }
        // 177 onCreate(Bundle)
        case 177 -> {
            Activity act = (Activity) a[0];
            // instance and curLayout are set before loadMedia, because the loaders it starts read
            // both.
            callSuper(act, "onCreate", a[1]);
            set(TranslucentActivity.class, "instance", act);
            // Stays true until onDestroy (178).
            TRANSLUCENT_FLAG = true;
            FrameLayout layout = new FrameLayout(act);
            act.setContentView(layout);
            set(TranslucentActivity.class, "curLayout", layout);
            // A missing extra reads as 0.
            return call1(176, new Object[] {act, act.getIntent().getIntExtra(TRANSLUCENT_MEDIA_TYPE_NAME, 0)});
        }
        // 178 onDestroy()
        case 178 -> {
            // Clearing the static references keeps closeAll and the loaders from reaching a
            // destroyed activity.
            callSuper((Activity) a[0], "onDestroy");
            set(TranslucentActivity.class, "instance", null);
            set(TranslucentActivity.class, "curLayout", null);
            TRANSLUCENT_FLAG = false;
        }
        // 179 InterstitialLoadRunnable.run()
        case 179 -> ((VivoInterstitialAd) call1(164, new Object[] {get(a[0], "loader")})).load();
        // 180 NativeClickListener.onClick(View): the ad's click, as the button's and the tag's
        case 180 -> {
            // The view's top-left on screen is the click position. It is written into the loader's
            // reused nativeClickPosition array and into NativeLoader's static sRawX and sRawY.
            NativeLoader loader = get(a[0], "loader");
            int[] position = get(loader, "nativeClickPosition");
            ((View) a[1]).getLocationOnScreen(position);
            NativeLoader.sRawX = position[0];
            NativeLoader.sRawY = position[1];
            ((NativeResponse) get(loader, "nativeMediaItem")).onClicked((View) a[1], position[0], position[1]);
        }
        // 181 SplashIdListener.OnSupport(boolean, IdSupplier)
        case 181 -> {
            // The OAID is used only when the supplier reports support and is present; otherwise an
            // empty string is stored. The upload (184) runs after either.
            IdSupplier supplier = (IdSupplier) a[2];
            Object act = get(a[0], "splashActivity");
            call1(185, new Object[] {act, (boolean) a[1] && supplier != null ? supplier.getOAID() : ""});
            return call1(184, new Object[] {act});
        }
        // 182 NativeMultiLayoutListener.onGlobalLayout()
        case 182 -> call1(239, a);
        // 183 NativeSplashClickListener.onClick(View)
        case 183 -> { return call1(128, new Object[] {get(a[0], "activity"), a[1]}); }
        // 184 SplashActivity.dataUploadBySplash()
        case 184 -> {
            // Sets up the uploader with APP_ID and an empty third argument, then sends the
            // game-start event, which also starts the play-time clock in 340.
            DataUploader.init((Activity) a[0], APP_ID, "");
            DataUploader.dataUpload(EVT_GAME_START);
            return log(TAG, "OAID: " + get(a[0], "OAID"));
        }
        // 185 SplashActivity.setOaid(SplashActivity, String)
        case 185 -> { set(a[0], "OAID", a[1]); return a[1]; }
        // 186 SplashActivity.checkAndRequestPermission()
        case 186 -> {
            Activity act = (Activity) a[0];
            List<String> missing = missingPermissions(act);
            // With every manifest permission granted, the splash ad is fetched at once, the
            // activity serving as field holder, context and listener. Otherwise it asks with
            // request code 1 and continues in 200.
            if (missing.isEmpty()) call1(187, new Object[] {act, act, get(act, "VIVO_SPLASH_ID"), act});
            else act.requestPermissions(missing.toArray(new String[0]), 1);
        }
        // 187 SplashActivity.fetchSplashAD(Activity, String, SplashAdListener)
        case 187 -> {
            // Fetch timeout, title and description come from constants. Builder and ad are stored
            // on the holder in a[0].
            SplashAdParams.Builder builder = new SplashAdParams.Builder((String) a[2]).setFetchTimeout(FETCH_TIMEOUT)
                    .setAppTitle(APP_TITLE).setAppDesc(APP_DESC);
            set(a[0], "builder", builder);
            VivoSplashAd ad = new VivoSplashAd((Activity) a[1], (SplashAdListener) a[3], builder.build());
            set(a[0], "vivoSplashAd", ad);
            // The activity is the listener, so results arrive at 193 to 198.
            ad.loadAd();
        }
        // 188 SplashActivity.hasAllPermissionsGranted(int[])
        case 188 -> {
            // True only when results are non-empty and all granted. An empty array, as from an
            // interrupted request, counts as refused.
            int[] results = (int[]) a[1];
            for (int r : results) {
                if (r != PackageManager.PERMISSION_GRANTED) return false;
            }
            return results.length > 0;
        }
        // 189 SplashActivity.next()
        case 189 -> {
            // A handshake with onPause and onResume. If the ad is dismissed while paused, canJump
            // is false and is only set true. onResume (201) then sees true and calls here again,
            // which moves on. So the next activity starts only while the splash is in front.
            if ((boolean) get(a[0], "canJump")) call1(192, a);
            else set(a[0], "canJump", true);
        }
        // 190 SplashActivity.toGameActivity() is written out in SplashActivity
        // 191 SplashActivity.toNativeSplash()
        case 191 -> {
            // Opens the native splash and takes this one off the back stack.
            Activity act = (Activity) a[0];
            act.startActivity(new Intent(act, NativeSplashActivity.class));
            act.finish();
        }
        // 192 SplashActivity.toNextActivity()
        case 192 -> { return "0".equals(NATIVE_POSITION_ID) ? invoke(a[0], "toGameActivity") : call1(191, a); }
        // 193 SplashActivity.onADClicked()
        case 193 -> { log(TAG, "splash ad clicked"); return report(AD_TYPE_SPLASH, AD_EVT_CLICK); }
        // 194 SplashActivity.onADDismissed()
        case 194 -> { report(AD_TYPE_SPLASH, AD_EVT_CLOSED); return call1(189, a); }
        // 195 SplashActivity.onADPresent()
        case 195 -> { log(TAG, "splash ad present"); return report(AD_TYPE_SPLASH, AD_EVT_SHOW); }
        // 196 SplashActivity.onCreate(Bundle)
        case 196 -> {
            // The application context for resource look-ups and the ad SDK are set up before
            // anything loads.
            Activity act = (Activity) a[0];
            callSuper(act, "onCreate", a[1]);
            initContext(act);
            initController(act);
            // The id SDK reports asynchronously to SplashIdListener (181), which stores the OAID
            // and sends the game-start upload.
            IdentifierSdk.start(act, make(MEDIA + "SplashIdListener", act));
            // Runtime permissions exist from API 23; below that the splash ad is fetched at once.
            if (Build.VERSION.SDK_INT >= 23) return call1(186, new Object[] {act});
            return call1(187, new Object[] {act, act, get(act, "VIVO_SPLASH_ID"), act});
        }
        // 197 SplashActivity.onKeyDown(int, KeyEvent)
        case 197 -> {
            int key = (int) a[1];
            // Back and Home are consumed during the splash; other keys reach Activity's own
            // onKeyDown.
            if (key == KeyEvent.KEYCODE_BACK || key == KeyEvent.KEYCODE_HOME) return true;
            return callSuper((Activity) a[0], "onKeyDown", key, a[2]);
        }
        // 198 SplashActivity.onNoAD(AdError)
        case 198 -> {
            Log.e(TAG, "splash: no ad, " + a[1]);
            report(AD_TYPE_SPLASH, AD_EVT_LOAD_FAIL);
            // 192 goes straight to the game when NATIVE_POSITION_ID is "0", otherwise to the
            // native splash (191).
            return call1(192, a);
        }
        // 199 SplashActivity.onPause()
        case 199 -> {
            callSuper((Activity) a[0], "onPause");
            set(a[0], "canJump", false);
        }
        // 200 SplashActivity.onRequestPermissionsResult(int, String[], int[])
        case 200 -> {
            Object act = a[0];
            // The request code is not checked, and the results are the fourth argument. If any
            // permission is refused the splash ad is skipped and 192 moves on.
            if ((boolean) call1(188, new Object[] {act, a[3]})) return call1(187, new Object[] {act, act, get(act, "VIVO_SPLASH_ID"), act});
            return call1(192, new Object[] {act});
        }
        // 201 SplashActivity.onResume()
        case 201 -> {
            callSuper((Activity) a[0], "onResume");
            // If a dismissal arrived while paused, moves on now; then marks the splash as in
            // front.
            if ((boolean) get(a[0], "canJump")) call1(189, a);
            set(a[0], "canJump", true);
        }
        // 202 VideoLoaderRunnable.run()
        case 202 -> ((VideoLoader) get(a[0], "loader")).tryPlay();
        // 203 NativeCloseListener.onClick(View)
        case 203 -> ((NativeLoader) get(a[0], "loader")).hide();
        // 204 _LoadInter()
        case 204 -> {
            // The shared loaders are VMSMediaManager's static fields. 204 to 206 need the
            // translucent instance from 177 and run from loadMedia (176).
            InterstitialLoader loader = get(VMSMediaManager.class, "interLoader");
            loader.init(getInstance());
            loader.load();
        }
        // 205 _LoadNative()
        case 205 -> {
            NativeLoader loader = get(VMSMediaManager.class, "nativeLoader");
            // Native ads go into curLayout, the translucent activity's own FrameLayout.
            loader.init(getInstance(), get(TranslucentActivity.class, "curLayout"));
            loader.load();
        }
        // 206 _LoadVideo()
        case 206 -> {
            VideoLoader loader = get(VMSMediaManager.class, "videoLoader");
            TranslucentActivity activity = getInstance();
            loader.init(activity);
            // Playback starts on the UI thread through VideoLoaderRunnable (202), which calls
            // tryPlay.
            activity.runOnUiThread(make(MEDIA + "VideoLoaderRunnable", loader));
        }
        // 207 getBannerLoader()
        case 207 -> { return get(VMSMediaManager.class, "bannerLoader"); }
        // 208 canShowAD()
        case 208 -> { return canShowAD && isForeground(); }
        // 209 getDimensionPixelSize(String, String): type, then name
        case 209 -> {
            // Here the first argument is the type and the second the name, so they are swapped
            // into id.
            Context c = get(VMSMediaManager.class, "appContext");
            return c.getResources().getDimensionPixelSize(id(c, (String) a[1], (String) a[0]));
        }
        // 210-227 VMSMediaManager: getDrawableResourceId, getIdResourceId, getLayoutResourceId, getResourceAnim,
        // getResourceArray, getResourceAttr, getResourceBool, getResourceColor, getResourceDimen, getResourceDrawable,
        // getResourceId, 221 getResourceId(name, type), getResourceInteger, getResourceLayout, getResourceMenu,
        // getResourceString, getResourceStyle, getResourceXML
        case 210, 211, 212, 213, 214, 215, 216, 217, 218, 219, 220, 221, 222, 223, 224, 225, 226, 227 -> {
            Context c = get(VMSMediaManager.class, "appContext");
            // For example, 213 reads MEDIA_TYPES[3], anim. 221 takes name and type from its
            // arguments, so its entry is never read.
            return index == 221 ? id(c, (String) a[0], (String) a[1]) : id(c, (String) a[0], MEDIA_TYPES[index - 210]);
        }
        // 228 hideBanner()
        case 228 -> ((BannerLoader) get(VMSMediaManager.class, "bannerLoader")).closeView();
        // 229 hideNative()
        case 229 -> ((NativeLoader) get(VMSMediaManager.class, "nativeLoader")).hide();
        // 230 initContext(Context)
        case 230 -> set(VMSMediaManager.class, "appContext", ((Context) a[0]).getApplicationContext());
        // 231 initController(Context)
        case 231 -> AdSdk.init((Context) a[0], APP_ID);
        // 232 initLoader(Activity, FrameLayout)
        case 232 -> {
            // Must run before any load, since 235 to 238 use mediaHost and 144 uses mediaHost and
            // mediaContainer. It also stores the context the resource look-ups need.
            mediaHost = (Activity) a[0];
            mediaContainer = (FrameLayout) a[1];
            initContext((Context) a[0]);
            initController((Context) a[0]);
        }
        // 233 isForeground()
        case 233 -> {
            // Finds this package's process among the running ones. The app counts as foreground
            // only at IMPORTANCE_FOREGROUND, and as not foreground when its process is not listed.
            Context c = get(VMSMediaManager.class, "appContext");
            for (ActivityManager.RunningAppProcessInfo p : ((ActivityManager) c.getSystemService(Context.ACTIVITY_SERVICE)).getRunningAppProcesses()) {
                if (p.processName.equals(c.getPackageName())) return p.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
            return false;
        }
        // 234 loadBanner()
        case 234 -> loadBanner((boolean) get(call1(207, a), "lastIsTop"));
        // 235 loadBanner(boolean)
        case 235 -> {
            // Shows only when canShowAD (208) allows it, which also needs the app in the
            // foreground; 144 builds the banner on the UI thread.
            if (canShowAD()) mediaHost.runOnUiThread(make(MEDIA + "MediaPositionRunnable", a[0]));
        }
        // 236-238 loadInter(), loadNative(), loadVideo()
        case 236, 237, 238 -> {
            // the media type symbols are 1, 2 and 3 in this order
            if (canShowAD() && (index != 237 || canShowNative)) {
                Activity host = mediaHost;
                // Passes index - 235 as the type extra, which 177 reads back and 176 matches.
                host.startActivity(new Intent(host, TranslucentActivity.class).putExtra(TRANSLUCENT_MEDIA_TYPE_NAME, index - 235));
            }
        }
        // 239 NativeMultiRowLayoutListener.onGlobalLayout(): the three images a third of the row each
        case 239 -> {
            View row = get(a[0], "llMultiImage");
            // Before the first real layout the width is 0, so it waits for a later pass.
            if (row.getWidth() == 0) return null;
            // A row 900 px wide gives each image 300 px, at the row's height.
            for (String image : new String[] {"ivImage", "ivImage1", "ivImage2"}) {
                ((View) get(a[0], image)).setLayoutParams(new LinearLayout.LayoutParams(row.getWidth() / 3, row.getHeight()));
            }
            // Removes itself so the sizes are set once.
            row.getViewTreeObserver().removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) a[0]);
        }
        // 240 NativeLargeLayoutListener.onGlobalLayout(): the large image as wide as the ad, at 16:9
        case 240 -> {
            View view = get(a[0], "adView");
            // An ad 720 px wide gets an image 720 by 720 * 9 / 16 = 405 px.
            if (view.getWidth() == 0) return null;
            ((View) get(a[0], "ivImage")).setLayoutParams(new LinearLayout.LayoutParams(view.getWidth(), view.getWidth() * 9 / 16));
            view.getViewTreeObserver().removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) a[0]);
        }
        // 241 BannerCloseRunnable.run()
        case 241 -> call1(150, new Object[] {get(a[0], "loader")});
        // 242 NativeShowRunnable.run()
        case 242 -> {
            // Wrapping the loader lets the getters 247, 246 and 248 take it, and 250 when no
            // frameContent is set.
            Object[] loader = {get(a[0], "loader")};
            NativeResponse item = call1(247, loader);
            int mode = item.getMaterialMode();
            // The material mode picks the view builder: large 253, multi 254, tiny 256, and any
            // other mode the no-image layout 255.
            View view = call1(mode == NativeResponse.MODE_LARGE ? 253 : mode == NativeResponse.MODE_MULTI ? 254 : mode == NativeResponse.MODE_TINY ? 256 : 255, loader);
            LinearLayout container = call1(246, loader);
            // The container is emptied before the new view goes in, so one ad shows at a time.
            container.removeAllViews();
            container.addView(view);
            ViewGroup parent = get(loader[0], "frameContent");
            // Without frameContent the ad goes on the host's decor view.
            if (parent == null) parent = call1(250, loader);
            Activity host = call1(248, loader);
            // adWidth and adHeight are in dp, converted through 249 and 102; the container is
            // centered.
            int width = NativeLoader.dp2px(host, (int) get(loader[0], "adWidth"));
            parent.addView(container, new FrameLayout.LayoutParams(width, NativeLoader.dp2px(host, (int) get(loader[0], "adHeight")), Gravity.CENTER));
            item.onExposured(view);
            return report(AD_TYPE_INTERSTITIAL_NATIVE, AD_EVT_SHOW);
        }
        // 243 NativeButtonListener.onClick(View)
        case 243 -> call1(180, a);
        // 244 InterstitialShowRunnable.run()
        case 244 -> ((VivoInterstitialAd) call1(164, new Object[] {get(a[0], "loader")})).showAd();
        // 245 NativeTagListener.onClick(View)
        case 245 -> call1(180, a);
        // 246 NativeLoader.getNativeContainer(NativeLoader)
        case 246 -> { return get(a[0], "nativeContainer"); }
        // 247 NativeLoader.getNativeMediaItem(NativeLoader)
        case 247 -> { return get(a[0], "nativeMediaItem"); }
        // 248 NativeLoader.getHost(NativeLoader)
        case 248 -> { return get(a[0], "mHost"); }
        // 249 NativeLoader.dp2px(Context, float)
        case 249 -> { return call1(102, a); }
        // 250 NativeLoader.getDecorView()
        case 250 -> { return ((Activity) get(a[0], "mHost")).getWindow().getDecorView(); }
        // 251 NativeLoader.renderAdLogoAndTag(View)
        case 251 -> {
            NativeResponse item = get(a[0], "nativeMediaItem");
            // Prefers the SDK's logo bitmap; without one, AQuery loads the mark image from its
            // URL.
            ImageView logo = find((View) a[1], "native_logo");
            if (item.getAdLogo() != null) logo.setImageBitmap(item.getAdLogo());
            else new AQuery((Activity) get(a[0], "mHost")).id(logo).image(item.getAdMarkUrl());
            TextView tag = find((View) a[1], "native_tag");
            tag.setText(item.getAdTag());
            // A tap on the tag counts as an ad click through 245 and 180.
            tag.setOnClickListener(make(MEDIA + "NativeTagListener", a[0]));
        }
        // 252 NativeLoader.setButton(Button)
        case 252 -> {
            Button button = (Button) a[1];
            // The label depends on whether the ad type is TYPE_APP. A button click counts as an ad
            // click through 243 and 180.
            button.setText(((NativeResponse) get(a[0], "nativeMediaItem")).getAdType() == NativeResponse.TYPE_APP ? "立即安装" : "查看详情");
            button.setOnClickListener(make(MEDIA + "NativeButtonListener", a[0]));
        }
        // 253-256 NativeLoader.showLargeImageAd(), showMultiImageAd(), showNoneImageAd(), showTinyImageAd()
        case 253, 254, 255, 256 -> {
            NativeResponse item = get(a[0], "nativeMediaItem");
            // The layout name comes from NATIVE_LAYOUTS by index - 253, so 254 inflates
            // native_multi.
            View view = LayoutInflater.from((Context) get(a[0], "mHost")).inflate(getLayoutResourceId(NATIVE_LAYOUTS[index - 253]), null);
            ((TextView) find(view, "native_title")).setText(item.getTitle());
            ((TextView) find(view, "native_desc")).setText(item.getDesc());
            call1(252, new Object[] {a[0], find(view, "native_button")});
            call1(251, new Object[] {a[0], view});
            // A click on the ad view goes to 180 and reports the click; the close button goes to
            // 203, which hides the ad.
            view.setOnClickListener(make(MEDIA + "NativeClickListener", a[0]));
            find(view, "native_close").setOnClickListener(make(MEDIA + "NativeCloseListener", a[0]));
            AQuery aq = new AQuery((Activity) get(a[0], "mHost"));
            List<String> urls = item.getImgUrl();
            // Large needs at least one image URL and multi three, one per image view. Tiny loads
            // only the icon; none loads no picture.
            if (index == 253) {
                aq.id(find(view, "native_image")).image(urls.get(0));
                // The large image is sized by 240 once the view is laid out.
                view.getViewTreeObserver().addOnGlobalLayoutListener(make(MEDIA + "NativeLargeLayoutListener", a[0], view, find(view, "native_image")));
            } else if (index == 254) {
                View[] images = {find(view, "native_image1"), find(view, "native_image2"), find(view, "native_image3")};
                for (int i = 0; i < 3; i++) aq.id(images[i]).image(urls.get(i));
                View row = find(view, "ll_multi_image");
                // Both listeners carry the same views, and both size the three images through 239.
                view.getViewTreeObserver().addOnGlobalLayoutListener(make(MEDIA + "NativeMultiLayoutListener", a[0], view, row, images[0], images[1], images[2]));
                row.getViewTreeObserver().addOnGlobalLayoutListener(make(MEDIA + "NativeMultiRowLayoutListener", a[0], view, row, images[0], images[1], images[2]));
            } else if (index == 256) {
                aq.id(find(view, "native_icon")).image(item.getIconUrl());
            }
            return view;
        }
        // 257 NativeLoader.hide()
        case 257 -> {
            // Removes the container from wherever it was added, then reports the close and
            // finishes the translucent host.
            detach(get(a[0], "nativeContainer"));
            report(AD_TYPE_INTERSTITIAL_NATIVE, AD_EVT_CLOSED);
            closeAll();
        }
        // 258 NativeLoader.init(Activity, FrameLayout)
        case 258 -> {
            // A fresh vertical container is made on every init. The loader is the native listener,
            // so events arrive at 260 to 262.
            LinearLayout container = new LinearLayout((Context) a[1]);
            container.setOrientation(LinearLayout.VERTICAL);
            set(a[0], "mHost", a[1]);
            set(a[0], "frameContent", a[2]);
            set(a[0], "nativeContainer", container);
            set(a[0], "mVivoNativeAd", new VivoNativeAd((Activity) a[1], NATIVE_POSITION_ID, (NativeAdListener) a[0]));
        }
        // 259 NativeLoader.load()
        case 259 -> ((VivoNativeAd) get(a[0], "mVivoNativeAd")).loadAd();
        // 260 NativeLoader.onADLoaded(List)
        case 260 -> {
            List<?> list = (List<?>) a[1];
            // A null or empty list is handled as no ad, with a null error in the log.
            if (list == null || list.isEmpty()) return call1(262, new Object[] {a[0], null});
            set(a[0], "nativeMediaItem", list.get(0));
            ((Activity) get(a[0], "mHost")).runOnUiThread(make(MEDIA + "NativeShowRunnable", a[0]));
        }
        // 261 NativeLoader.onClick(NativeResponse)
        case 261 -> report(AD_TYPE_INTERSTITIAL_NATIVE, AD_EVT_CLICK);
        // 262 NativeLoader.onNoAD(AdError)
        case 262 -> {
            Log.e(TAG, "native: no ad, " + a[1]);
            report(AD_TYPE_INTERSTITIAL_NATIVE, AD_EVT_LOAD_FAIL);
            closeAll();
        }
        // 263 ShowTextRunnable.run()
        case 263 -> {
            TextView tv = get(a[0], "tv");
            FrameLayout.LayoutParams params = get(a[0], "layoutParams");
            // The first show adds the TextView to VMSRedirector's container; later shows only move
            // it.
            if (tv.getParent() == null) VMSRedirector.mContainer.addView(tv, params);
            else tv.setLayoutParams(params);
            tv.setVisibility(View.VISIBLE);
        }
        // 264 HideTextRunnable.run()
        case 264 -> {
            // Before any show there is no TextView, and hiding does nothing.
            if (VMSRedirector.textView != null) VMSRedirector.textView.setVisibility(View.GONE);
        }
        // 316 ResFix.getDimensionPixelSize(String, String)
        case 316 -> {
            // ResFix passes the name first and the type second, the reverse of 209.
            Context c = get(ResFix.class, "context");
            return c.getResources().getDimensionPixelSize(id(c, (String) a[0], (String) a[1]));
        }
        // 317-332 ResFix: getResourceAnim, getResourceAnimator, getResourceArray, getResourceAttr, getResourceBool,
        // getResourceColor, getResourceDimen, getResourceDrawable, getResourceId, 326 getResourceId(type, name),
        // getResourceInteger, getResourceLayout, getResourceMenu, getResourceString, getResourceStyle, getResourceXML
        case 317, 318, 319, 320, 321, 322, 323, 324, 325, 326, 327, 328, 329, 330, 331, 332 -> {
            Context c = get(ResFix.class, "context");
            // For example, 325 reads FIX_TYPES[8], id. 326 takes the type first and the name
            // second, so its entry is never read.
            return index == 326 ? id(c, (String) a[1], (String) a[0]) : id(c, (String) a[0], FIX_TYPES[index - 317]);
        }
        // 333 ResFix.setContext(Context)
        case 333 -> set(ResFix.class, "context", ((Context) a[0]).getApplicationContext());
        // 338 DataUploader.dataUpload(int)
        case 338 -> DataUploader.dataUpload((int) a[0], null, true);
        // 339 DataUploader.dataUpload(int, JSONObject)
        case 339 -> DataUploader.dataUpload((int) a[0], (JSONObject) a[1], true);
        // 340 DataUploader.dataUpload(int, JSONObject, boolean)
        case 340 -> {
            Object info = get(DataUploader.class, "sDataInfo");
            // Until init (342) has run there is no data, and the event is logged and dropped.
            if (info == null) return log(get(DataUploader.class, "LOG_TAG"), "no data yet, event " + a[0] + " not sent");
            int event = (int) a[0];
            // Persisting events update the stored event and play-time fields and save them. Ad
            // events from report pass false and are only sent.
            if ((boolean) a[2]) {
                set(info, "event", event);
                long now = SystemClock.elapsedRealtime();
                if (event == EVT_GAME_START) set(info, "timePlayStart", now);
                // Duration is set only for a stop that follows a start, in whole seconds: a start
                // at 10000 ms elapsed and a stop at 75500 ms give 65.
                if (event == EVT_GAME_STOP && (int) get(info, "lastAppState") == EVT_GAME_START) {
                    set(info, "timePlayStop", now);
                    set(info, "duration", (int) ((now - (long) get(info, "timePlayStart")) / 1000));
                }
                // Only start and stop change lastAppState, so events between them keep the pair
                // matched.
                if (event == EVT_GAME_START || event == EVT_GAME_STOP) set(info, "lastAppState", event);
                call1(365, new Object[] {info});
            }
            // Every event sends the current stored ids and duration, so duration keeps its last
            // value until the next stop.
            DataUploader.send(event, (JSONObject) a[1], get(info, "gaid"), get(info, "duration"), get(info, "macAddr"), get(info, "imei"),
                    get(info, "oaid"), get(info, "ipAddr"), get(info, "androidId"), get(info, "ua"), get(info, "appId"));
        }
        // 341 DataUploader.dataUpload(int, boolean)
        case 341 -> DataUploader.dataUpload((int) a[0], null, (boolean) a[1]);
        // 342 DataUploader.init(Activity, String, String)
        case 342 -> {
            Activity host = (Activity) a[0];
            set(DataUploader.class, "sHost", host);
            set(DataUploader.class, "sSharedPref", host.getSharedPreferences((String) get(DataUploader.class, "SP_NAME"), Context.MODE_PRIVATE));
            Object info = make("org.garlebex.data.DataUploader$DataInfo");
            set(DataUploader.class, "sDataInfo", info);
            // Loads the saved values (364) before init (363), so a changed app id is detected
            // against them.
            call1(364, new Object[] {info});
            call1(363, new Object[] {info, a[1], a[2]});
        }
        // 343 DataUploader.send(int, JSONObject, String, int, String, String, String, String, String, String, String)
        case 343 -> {
            // Keys pair with the send arguments by position. Position 1 is the extra JSONObject
            // and gets no key. Each key names a DU_ constant whose value becomes the JSON field
            // name.
            String[] keys = {"EVENT", "", "GAID", "DURATION", "MAC_ADDR", "IMEI", "OAID", "IP_ADDR", "ANDROID_ID", "UA", "APP_ID"};
            JSONObject json = new JSONObject();
            for (int i = 0; i < keys.length; i++) {
                if (i != 1) json.put(get(DataUploader.class, "DU_" + keys[i]), a[i]);
            }
            JSONObject ext = (JSONObject) a[1];
            // Extra entries are copied last and replace a standard field of the same name; a null
            // extra adds nothing.
            for (Iterator<String> k = ext == null ? null : ext.keys(); k != null && k.hasNext(); ) {
                String key = k.next();
                json.put(key, ext.get(key));
            }
            String url = get(DataUploader.class, "DATA_UPLOAD_URL");
            String tag = get(DataUploader.class, "LOG_TAG");
            // The POST runs on a new thread, since Android forbids network calls on the main
            // thread. The outcome is only logged and never retried.
            new Thread(() -> {
                try {
                    HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
                    c.setRequestMethod("POST");
                    c.setDoOutput(true);
                    c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                    c.getOutputStream().write(json.toString().getBytes(StandardCharsets.UTF_8));
                    Log.d(tag, "upload of event " + a[0] + " answered " + c.getResponseCode());
                    c.disconnect();
                } catch (Exception e) {
                    Log.e(tag, "upload failed", e);
                }
            }).start();
        }
        // 362 DataUploader.DataInfo.clear()
        case 362 -> {
            // Resets every declared field: strings to empty, long fields to 0L, all others to a
            // boxed int 0. The cleared values are then saved.
            for (Field f : a[0].getClass().getDeclaredFields()) {
                f.setAccessible(true);
                f.set(a[0], f.getType() == String.class ? "" : f.getType() == long.class ? (Object) 0L : (Object) 0);
            }
            call1(365, a);
        }
        // 363 DataUploader.DataInfo.init(String, String)
        case 363 -> {
            Object info = a[0];
            String appId = (String) a[1];
            String saved = get(info, "appId");
            // A stored app id that differs from the new one clears all saved data first; an empty
            // or missing stored id does not.
            if (saved != null && !saved.isEmpty() && !saved.equals(appId)) call1(362, new Object[] {info});
            Activity host = get(DataUploader.class, "sHost");
            set(info, "appId", appId);
            set(info, "androidId", DeviceUtils.getAndroidId(host));
            set(info, "macAddr", DeviceUtils.getMacAddr(host));
            set(info, "ua", DeviceUtils.getUaInfo(host));
            // gaid is not gathered again; the saved value is carried over as is.
            String gaid = get(info, "gaid");
            // IMEI, OAID and IP are read on a background thread. SaveIdsRunnable (366) then writes
            // them into the shared data on the UI thread.
            new Thread(() -> {
                try {
                    host.runOnUiThread(make("org.garlebex.data.SaveIdsRunnable", appId, gaid,
                            DeviceUtils.getImei(host), DeviceUtils.getOaid(), DeviceUtils.getIpAddr(host)));
                } catch (Throwable t) {
                    Log.e("DataUploader", "gathering ids failed", t);
                }
            }).start();
        }
        // 364, 365 DataUploader.DataInfo.load(), save()
        case 364, 365 -> {
            // Each DataUploader field named DU_ holds a key that is both a DataInfo field name and
            // a preference key. int fields use getInt and putInt; all others use strings.
            SharedPreferences sp = get(DataUploader.class, "sSharedPref");
            SharedPreferences.Editor editor = sp.edit();
            for (Field f : DataUploader.class.getDeclaredFields()) {
                if (!f.getName().startsWith("DU_")) continue;
                String key = get(DataUploader.class, f.getName());
                boolean number = field(a[0].getClass(), key).getType() == int.class;
                // Loading fills missing keys with 0 or an empty string.
                if (index == 364) set(a[0], key, number ? (Object) sp.getInt(key, 0) : sp.getString(key, ""));
                else if (number) editor.putInt(key, get(a[0], key));
                else editor.putString(key, get(a[0], key));
            }
            editor.apply();
        }
        // 366 SaveIdsRunnable.run()
        case 366 -> {
            Object info = get(DataUploader.class, "sDataInfo");
            // Copies the five gathered values into the shared data and saves them.
            for (String name : new String[] {"appId", "gaid", "imei", "oaid", "ipAddr"}) set(info, name, get(a[0], name));
            call1(365, new Object[] {info});
        }
        // 427 DeviceUtils.getAndroidId(Activity)
        case 427 -> { return Settings.Secure.getString(((Context) a[0]).getContentResolver(), Settings.Secure.ANDROID_ID); }
        // 428 DeviceUtils.getImei(Context)
        case 428 -> {
            Context c = (Context) a[0];
            // Without READ_PHONE_STATE, on a SecurityException, or when the id is null, the result
            // is an empty string.
            if (c.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) return "";
            try {
                String id = ((TelephonyManager) c.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
                return id == null ? "" : id;
            } catch (SecurityException e) {
                return "";
            }
        }
        // 429 DeviceUtils.getIpAddr(Context)
        case 429 -> {
            int ip = wifi(a[0]).getConnectionInfo().getIpAddress();
            // The Wi-Fi IP comes as an int and is 0 without a Wi-Fi address. In that case the
            // interfaces are scanned for an IPv4 address (430).
            return ip != 0 ? DeviceUtils.intToIp(ip) : call1(430, a);
        }
        // 430 DeviceUtils.getLocalIpAddress()
        case 430 -> { return localAddress(false); }
        // 431 DeviceUtils.getMacAddr(Context)
        case 431 -> {
            // Prints the MAC of wlan0 as colon-separated two-digit hex. Without that interface or
            // its address, it asks WifiManager instead.
            NetworkInterface wlan = NetworkInterface.getByName("wlan0");
            byte[] mac = wlan == null ? null : wlan.getHardwareAddress();
            if (mac == null) return wifi(a[0]).getConnectionInfo().getMacAddress();
            StringBuilder s = new StringBuilder();
            for (byte b : mac) s.append(s.length() > 0 ? ":" : "").append(String.format("%02x", b));
            return s.toString();
        }
        // 432 DeviceUtils.getOaid()
        case 432 -> { return IdentifierSdk.lastOaid() == null ? "" : IdentifierSdk.lastOaid(); }
        // 433 DeviceUtils.getUaInfo(Context)
        case 433 -> { return WebSettings.getDefaultUserAgent((Context) a[0]); }
        // 434 DeviceUtils.getlocalIpByIpv6()
        case 434 -> { return localAddress(true); }
        // 435 DeviceUtils.intToIp(int)
        case 435 -> {
            int i = (int) a[0];
            // The lowest byte is the first octet: 0x0101A8C0 gives 192.168.1.1.
            return (i & 0xFF) + "." + ((i >> 8) & 0xFF) + "." + ((i >> 16) & 0xFF) + "." + ((i >>> 24) & 0xFF);
        }
        // 436 DeviceUtils.isIPv4Address(String)
        case 436 -> { return a[0] != null && ((String) a[0]).matches("((25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)"); }
        // 493 KuaishouLogManager.onCreateRole(String)
        case 493 -> log(KuaishouLogManager.TAG, "onCreateRole roleId=" + a[0]);
        // 494 KuaishouLogManager.onGamePurchase(String, String, boolean, String)
        case 494 -> log(KuaishouLogManager.TAG, "onGamePurchase orderId=" + a[0] + " serverId=" + a[1] + " orderResult=" + a[2] + " roleName=" + a[3]);
        // 495 KuaishouLogManager.onUpgradeRole(int)
        case 495 -> log(KuaishouLogManager.TAG, "onUpgradeRole roleLevel=" + a[0]);
        // Each index must match a case; an unknown one throws.
        default -> throw new IllegalArgumentException("no body for index " + index);
        }
        // Bodies of void methods fall through to here and return null.
        return null;
    }

    private static Object report(int adType, int adEvt) throws Exception {
        // Counts each shown ad in MEDIA_COUNT, then sends an ad event with type and event in the
        // extra JSON. Passing false leaves the stored event and play time unchanged.
        if (adEvt == AD_EVT_SHOW) MEDIA_COUNT++;
        DataUploader.dataUpload(EVT_AD_ACT, new JSONObject().put("adType", adType).put("adEvt", adEvt), false);
        return null;
    }

    private static int id(Context context, String name, String type) {
        // Looks the name up in this package; an unknown name gives 0.
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, String name) {
        return (T) root.findViewById(id(root.getContext(), name, "id"));
    }

    /** The permissions the manifest asks for that are not granted yet (on a device, install grants the normal ones). */
    private static List<String> missingPermissions(Activity act) throws Exception {
        List<String> missing = new ArrayList<>();
        // Checks each permission the manifest requests, in manifest order.
        for (String p : act.getPackageManager().getPackageInfo(act.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions) {
            if (act.checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) missing.add(p);
        }
        return missing;
    }

    private static void detach(View view) {
        // Does nothing for a null or unattached view.
        if (view != null && view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
    }

    private static Object log(String tag, String message) {
        Log.d(tag, message);
        return null;
    }

    /** The first address of this device that is not loopback: IPv4, or IPv6 and not link-local; "" when none. */
    private static String localAddress(boolean ipv6) throws Exception {
        for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
            for (InetAddress ip : Collections.list(ni.getInetAddresses())) {
                if (ip.isLoopbackAddress()) continue;
                String text = ip.getHostAddress();
                // IPv4 needs the dotted form checked by 436; IPv6 must be an Inet6Address and not
                // link-local.
                if (!ipv6 && (boolean) call1(436, new Object[] {text})) return text;
                if (ipv6 && ip instanceof Inet6Address && !ip.isLinkLocalAddress()) return text;
            }
        }
        return "";
    }

    private static WifiManager wifi(Object context) {
        return (WifiManager) ((Context) context).getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    private static Field field(Class<?> c, String name) throws NoSuchFieldException {
        // Finds only fields declared by that exact class, not inherited ones, so get and set need
        // the object's own class to declare the field. Access checks are turned off so private
        // fields work.
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    /** A field's value: of the instance, or static when target is a Class. */
    @SuppressWarnings("unchecked")
    static <T> T get(Object target, String name) throws ReflectiveOperationException {
        if (target instanceof Class) return (T) field((Class<?>) target, name).get(null);
        return (T) field(target.getClass(), name).get(target);
    }

    /** Sets a field: of the instance, or static when target is a Class. */
    static void set(Object target, String name, Object value) throws ReflectiveOperationException {
        if (target instanceof Class) field((Class<?>) target, name).set(null, value);
        else field(target.getClass(), name).set(target, value);
    }

    /** Builds an instance of a class that is not visible here, through its only constructor. */
    @SuppressWarnings("unchecked")
    static <T> T make(String className, Object... args) throws Throwable {
        // Takes the first declared constructor, so each class built here must have exactly one,
        // with parameters matching args in order and type.
        Constructor<?> c = Class.forName(className).getDeclaredConstructors()[0];
        c.setAccessible(true);
        try {
            return (T) c.newInstance(args);
        } catch (InvocationTargetException e) {
            // Rethrows the constructor's own exception instead of the reflective wrapper.
            throw e.getCause();
        }
    }

    private static Method method(Class<?> c, String name, int count) throws NoSuchMethodException {
        // Matches by name and parameter count only; among overloads with the same count, the first
        // one found is used.
        for (Method m : c.getDeclaredMethods()) {
            if (m.getName().equals(name) && m.getParameterCount() == count) return m;
        }
        throw new NoSuchMethodException(name);
    }

    /** Calls a method that is not visible here, with the body's own exception. */
    static Object invoke(Object target, String name, Object... args) throws Throwable {
        Method m = method(target.getClass(), name, args.length);
        m.setAccessible(true);
        try {
            return m.invoke(target, args);
        } catch (InvocationTargetException e) {
            // Rethrows the method's own exception instead of the reflective wrapper.
            throw e.getCause();
        }
    }

    /** Calls Activity's own method that the activity's class overrides: super.name(args). */
    static Object callSuper(Activity activity, String name, Object... args) throws Throwable {
        // Finds Activity's method by name and argument count, then builds its type for the special
        // lookup.
        Method m = method(Activity.class, name, args.length);
        MethodType type = MethodType.methodType(m.getReturnType(), m.getParameterTypes());
        // privateLookupIn grants the activity class's private access, which findSpecial needs. The
        // handle runs Activity's implementation and skips the override, as super.name(args) would.
        return MethodHandles.privateLookupIn(activity.getClass(), MethodHandles.lookup())
                .findSpecial(Activity.class, name, type, activity.getClass()).bindTo(activity).invokeWithArguments(args);
    }
}
