package org.garlebex.vmp;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.androidquery.AQuery;
import com.vivo.ad.nativead.NativeAdListener;
import com.vivo.ad.nativead.NativeResponse;
import com.vivo.ad.splash.SplashAdListener;
import com.bun.supplier.IdSupplier;
import com.vivo.mobilead.AdSdk;
import com.vivo.mobilead.banner.VivoBannerAd;
import com.vivo.mobilead.interstitial.InterstitialAdParams;
import com.vivo.mobilead.interstitial.VivoInterstitialAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.nativead.VivoNativeAd;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;
import org.garlebex.vms.VMSRedirector;
import org.garlebex.resfix.ResFix;
import org.garlebex.vms.media.BannerLoader;
import org.garlebex.vms.media.Constants;
import org.garlebex.vms.media.InterstitialLoader;
import org.garlebex.vms.media.TranslucentActivity;
import org.garlebex.vms.media.NativeSplashActivity;
import org.garlebex.vms.media.VMSMediaManager;
import java.util.ArrayList;
import java.util.List;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.webkit.WebSettings;

import com.bun.supplier.IdentifierSdk;
import com.vivo.unionsdk.open.VivoPayInfo;

import org.garlebex.data.DataUploader;
import org.garlebex.kuaishou.log.KuaishouLogManager;
import org.garlebex.util.DeviceUtils;
import org.garlebex.vms.billing.OrderBean;
import org.garlebex.vms.billing.RoleInfoBean;
import org.garlebex.vms.billing.VivoSign;
import org.json.JSONObject;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;

/**
 * The method bodies of the project: each method hands its arguments here with its own index,
 * instance first for instance methods, primitives boxed.
 */
public class Vmp {
    private static final String TAG = VMSMediaManager.MEDIA_LOADER_TAG;
    /** The resource type of each one-name look-up, by index from 210 and from 317. */
    private static final String[] MEDIA_TYPES = "drawable id layout anim array attr bool color dimen drawable id - integer layout menu string style xml".split(" ");
    private static final String[] FIX_TYPES = "anim animator array attr bool color dimen drawable id - integer layout menu string style xml".split(" ");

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
        case 36: {
            OrderBean order = (OrderBean) a[1];
            RoleInfoBean role = order.getRoleInfoBean();
            VivoPayInfo info = new VivoPayInfo();
            info.cpOrderNumber = order.getCpOrderNumber();
            info.productName = order.getProductName();
            info.productDesc = order.getProductDesc();
            info.orderAmount = order.getOrderAmount();
            info.notifyUrl = order.getNotifyUrl();
            info.extInfo = order.getExtInfo();
            info.balance = role.getBalance();
            info.vip = role.getVip();
            info.level = role.getLevel();
            info.party = role.getParty();
            info.roleId = role.getRoleId();
            info.roleName = role.getRoleName();
            info.serverName = role.getServerName();
            info.accessToken = (String) a[0];
            info.signature = VivoSign.getSignature(order);
            return info;
        }
        // 37 VivoSign.getSignature(OrderBean)
        case 37: {
            OrderBean order = (OrderBean) a[0];
            Map<String, String> fields = new TreeMap<>();
            fields.put("cpOrderNumber", order.getCpOrderNumber());
            fields.put("extInfo", order.getExtInfo());
            fields.put("notifyUrl", order.getNotifyUrl());
            fields.put("orderAmount", order.getOrderAmount());
            fields.put("productDesc", order.getProductDesc());
            fields.put("productName", order.getProductName());
            StringBuilder text = new StringBuilder();
            for (Map.Entry<String, String> e : fields.entrySet()) {
                if (e.getValue() == null || e.getValue().isEmpty()) continue;
                if (text.length() > 0) text.append('&');
                text.append(e.getKey()).append('=').append(e.getValue());
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.toString().getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        }
        // 38 RoleInfoBean.getBalance()
        case 38: return get(a[0], "balance");
        // 39 RoleInfoBean.getLevel()
        case 39: return get(a[0], "level");
        // 40 RoleInfoBean.getParty()
        case 40: return get(a[0], "party");
        // 41 RoleInfoBean.getRoleId()
        case 41: return get(a[0], "roleId");
        // 42 RoleInfoBean.getRoleName()
        case 42: return get(a[0], "roleName");
        // 43 RoleInfoBean.getServerName()
        case 43: return get(a[0], "serverName");
        // 44 RoleInfoBean.getVip()
        case 44: return get(a[0], "vip");
        // 45 RoleInfoBean.toString()
        case 45: {
            StringBuilder s = new StringBuilder("RoleInfoBean{");
            String sep = "";
            for (Field f : RoleInfoBean.class.getDeclaredFields()) {
                s.append(sep).append(f.getName()).append("='").append((Object) get(a[0], f.getName())).append('\'');
                sep = ", ";
            }
            return s.append('}').toString();
        }
        // 102 VMSRedirector.dip2px(Context, float)
        case 102: return (int) ((float) a[1] * ((Context) a[0]).getResources().getDisplayMetrics().density + 0.5f);
        // 103 VMSRedirector.getResourceId(String, String)
        case 103: return id(VMSRedirector.mHost, (String) a[1], (String) a[0]);
        // 104 VMSRedirector.hideSingleText()
        case 104: VMSRedirector.mHost.runOnUiThread(make("org.garlebex.vms.VMSRedirector$2")); return null;
        // 105 VMSRedirector.init(Activity, FrameLayout)
        case 105: VMSRedirector.mHost = (Activity) a[0]; VMSRedirector.mContainer = (FrameLayout) a[1]; return null;
        // 106 VMSRedirector.showSingleText(int, int, int, int)
        case 106: {
            int cw = (int) a[0], ch = (int) a[1], tw = (int) a[2], th = (int) a[3];
            VMSRedirector.showSingleText(cw, ch, tw, th, (ch - th) / 2, (cw - tw) / 2);
            return null;
        }
        // 107 VMSRedirector.showSingleText(int, int, int, int, int, int)
        case 107: {
            Activity host = VMSRedirector.mHost;
            if (VMSRedirector.textView == null) {
                TextView tv = new TextView(host);
                tv.setTextSize((int) get(VMSRedirector.class, "TEXT_SIZE"));
                tv.setText(get(VMSRedirector.class, "TEXT_CONTENT"));
                VMSRedirector.textView = tv;
            }
            int[] px = new int[4];
            for (int i = 0; i < 4; i++) px[i] = call1(102, new Object[] {host, (float) (int) a[i + 2]});
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(px[0], px[1]);
            params.topMargin = px[2];
            params.leftMargin = px[3];
            host.runOnUiThread(make("org.garlebex.vms.VMSRedirector$1", VMSRedirector.textView, params));
            return null;
        }
        // 128 NativeSplashActivity.access$000(NativeSplashActivity, View)
        case 128: return call1(134, a);
        // 129 NativeSplashActivity.access$100(NativeSplashActivity, String, String)
        // 131 NativeSplashActivity.getRId(String, String)
        case 129:
        case 131: return id((Context) a[0], (String) a[1], (String) a[2]);
        // 130 NativeSplashActivity.checkAndRequestPermissions()
        case 130: {
            NativeSplashActivity act = (NativeSplashActivity) a[0];
            List<String> needed = get(act, "mNeedRequestPMSList");
            needed.addAll(missingPermissions(act));
            if (needed.isEmpty()) act.loadAd();
            else act.requestPermissions(needed.toArray(new String[0]), get(NativeSplashActivity.class, "REQUEST_PERMISSIONS_CODE"));
            return null;
        }
        // 132 NativeSplashActivity.hasNecessaryPMSGranted()
        case 132: {
            for (String p : (List<String>) get(a[0], "mNeedRequestPMSList")) {
                if (((Activity) a[0]).checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) return false;
            }
            return true;
        }
        // 133 NativeSplashActivity.initView()
        case 133: {
            Activity act = (Activity) a[0];
            act.setContentView(id(act, "activity_native_splash", "layout"));
            View container = act.findViewById(id(act, "native_ad_container", "id"));
            set(act, "mContainer", container);
            container.setOnClickListener(make("org.garlebex.vms.media.NativeSplashActivity$2", act));
            View skip = act.findViewById(id(act, "skip_time", "id"));
            set(act, "skipTime", skip);
            skip.setOnClickListener(make("org.garlebex.vms.media.NativeSplashActivity$3", act));
            return null;
        }
        // 134 NativeSplashActivity.onADClicked(View)
        case 134: {
            NativeResponse item = get(a[0], "adItem");
            if (item != null) item.onClicked((View) a[1], get(a[0], "mRawX"), get(a[0], "mRawY"));
            return null;
        }
        // 135 NativeSplashActivity.dispatchTouchEvent(MotionEvent)
        case 135: {
            MotionEvent event = (MotionEvent) a[1];
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                set(a[0], "mRawX", (int) event.getRawX());
                set(a[0], "mRawY", (int) event.getRawY());
            }
            return callSuper((Activity) a[0], "dispatchTouchEvent", MethodType.methodType(boolean.class, MotionEvent.class), event);
        }
        // 136 NativeSplashActivity.intentActivity()
        case 136: {
            Activity act = (Activity) a[0];
            if (!(boolean) get(act, "intentSwitch")) return null;
            set(act, "intentSwitch", false);
            act.startActivity(new Intent(act, Class.forName(Constants.MAIN_ACTIVITY)));
            act.finish();
            return null;
        }
        // 137 NativeSplashActivity.loadAd()
        case 137: {
            VivoNativeAd ad = new VivoNativeAd((Activity) a[0], Constants.NATIVE_POSITION_ID, (NativeAdListener) a[0]);
            set(a[0], "mNativeAd", ad);
            ad.loadAd();
            return null;
        }
        // 138 NativeSplashActivity.onADLoaded(List)
        case 138: {
            List<?> list = (List<?>) a[1];
            if (list == null || list.isEmpty()) {
                ((NativeSplashActivity) a[0]).intentActivity();
            } else {
                set(a[0], "adItem", list.get(0));
                ((NativeSplashActivity) a[0]).showAd();
            }
            return null;
        }
        // 139 NativeSplashActivity.onClick(NativeResponse)
        case 139: return report(DataUploader.AD_TYPE_SPLASH, DataUploader.AD_EVT_CLICK);
        // 140 NativeSplashActivity.onCreate(Bundle)
        case 140: {
            callSuper((Activity) a[0], "onCreate", MethodType.methodType(void.class, Bundle.class), a[1]);
            call1(133, new Object[] {a[0]});
            set(a[0], "mAQuery", new AQuery((Activity) a[0]));
            return call1(130, new Object[] {a[0]});
        }
        // 141 NativeSplashActivity.onNoAD(AdError)
        case 141: {
            Log.e(TAG, "native splash: no ad, " + a[1]);
            report(DataUploader.AD_TYPE_SPLASH, DataUploader.AD_EVT_LOAD_FAIL);
            ((NativeSplashActivity) a[0]).intentActivity();
            return null;
        }
        // 142 NativeSplashActivity.onRequestPermissionsResult(int, String[], int[])
        case 142: {
            if ((int) a[1] != (int) get(NativeSplashActivity.class, "REQUEST_PERMISSIONS_CODE")) return null;
            if ((boolean) call1(132, new Object[] {a[0]})) ((NativeSplashActivity) a[0]).loadAd();
            else ((NativeSplashActivity) a[0]).intentActivity();
            return null;
        }
        // 143 NativeSplashActivity.showAd()
        case 143: {
            Activity act = (Activity) a[0];
            NativeResponse item = get(act, "adItem");
            ((TextView) act.findViewById(id(act, "native_title", "id"))).setText(item.getTitle());
            ((TextView) act.findViewById(id(act, "native_desc", "id"))).setText(item.getDesc());
            ((AQuery) get(act, "mAQuery")).id(id(act, "native_image", "id")).image(item.getImgUrl().get(0));
            ((View) get(act, "skipTime")).setVisibility(View.VISIBLE);
            ((CountDownTimer) get(act, "timer")).start();
            item.onExposured(get(act, "mContainer"));
            return report(DataUploader.AD_TYPE_SPLASH, DataUploader.AD_EVT_SHOW);
        }
        // 144 MediaPositionRunnable.run()
        case 144: {
            BannerLoader loader = call1(207, new Object[0]);
            loader.init(VMSMediaManager.mediaHost, VMSMediaManager.mediaContainer, get(a[0], "isTop"));
            return null;
        }
        // 145 NativeSplashActivity.timer.onFinish()
        case 145: ((NativeSplashActivity) get(a[0], "this$0")).intentActivity(); return null;
        // 146 NativeSplashActivity.timer.onTick(long)
        case 146: ((TextView) get(get(a[0], "this$0"), "skipTime")).setText("跳过 " + (long) a[1] / 1000); return null;
        // 147 BannerLoader$3.run()
        case 147: {
            Object[] loader = {get(a[0], "this$0")};
            ((BannerLoader) loader[0]).init(call1(151, loader), call1(148, loader), call1(152, loader));
            return null;
        }
        // 148 BannerLoader.access$000(BannerLoader)
        case 148: return get(a[0], "mContainer");
        // 149 BannerLoader.access$100(BannerLoader)
        case 149: return get(a[0], "mBanner");
        // 150 BannerLoader.access$200(BannerLoader)
        case 150: return call1(153, a);
        // 151 BannerLoader.access$300(BannerLoader)
        case 151: return get(a[0], "mHost");
        // 152 BannerLoader.access$400(BannerLoader)
        case 152: return get(a[0], "lastIsTop");
        // 153 BannerLoader.closeAD()
        case 153: {
            VivoBannerAd banner = get(a[0], "mBanner");
            if (banner != null) {
                if (banner.getAdView() != null) AdSdk.remove(banner.getAdView());
                banner.destroy();
                set(a[0], "mBanner", null);
            }
            BannerLoader.IS_BANNER_SHOW = false;
            return null;
        }
        // 154 BannerLoader.sendMessage(String, String, String)
        case 154: {
            try {
                Class.forName("com.unity3d.player.UnityPlayer").getMethod("UnitySendMessage", String.class, String.class, String.class).invoke(null, a);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
        // 155 BannerLoader.setCallback(String, String, String)
        case 155: {
            BannerLoader.rewardObject = (String) a[0];
            BannerLoader.rewardFunction = (String) a[1];
            BannerLoader.rewardId = (String) a[2];
            return null;
        }
        // 156 BannerLoader.closeView()
        case 156: {
            Activity host = get(a[0], "mHost");
            if (host != null) host.runOnUiThread(make("org.garlebex.vms.media.BannerLoader$2", a[0]));
            return null;
        }
        // 157 BannerLoader.init(Activity, FrameLayout)
        case 157: ((BannerLoader) a[0]).init((Activity) a[1], (FrameLayout) a[2], get(a[0], "lastIsTop")); return null;
        // 158 BannerLoader.init(Activity, FrameLayout, boolean)
        case 158: {
            call1(153, new Object[] {a[0]});
            set(a[0], "mHost", a[1]);
            set(a[0], "mContainer", a[2]);
            set(a[0], "lastIsTop", a[3]);
            VivoBannerAd banner = new VivoBannerAd((Activity) a[1], Constants.BANNER_POSITION_ID, (IAdListener) a[0]);
            set(a[0], "mBanner", banner);
            View view = banner.getAdView();
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -2, (boolean) a[3] ? Gravity.TOP : Gravity.BOTTOM);
            if (view != null) ((Activity) a[1]).runOnUiThread(make("org.garlebex.vms.media.BannerLoader$1", a[0], view, params));
            return null;
        }
        // 159 BannerLoader.onAdClick()
        case 159: {
            report(DataUploader.AD_TYPE_BANNER, DataUploader.AD_EVT_CLICK);
            if (BannerLoader.rewardObject != null) BannerLoader.sendMessage(BannerLoader.rewardObject, BannerLoader.rewardFunction, BannerLoader.rewardId);
            return null;
        }
        // 160 BannerLoader.onAdClosed()
        case 160: {
            report(DataUploader.AD_TYPE_BANNER, DataUploader.AD_EVT_CLOSED);
            call1(153, a);
            if (Constants.IS_BANNER_LOOP) {
                ((View) get(a[0], "mContainer")).postDelayed(make("org.garlebex.vms.media.BannerLoader$3", a[0]), (int) get(a[0], "refreshInterval"));
            }
            return null;
        }
        // 161 BannerLoader.onAdFailed(VivoAdError)
        case 161: {
            Log.e(TAG, "banner failed: " + a[1]);
            BannerLoader.IS_BANNER_SHOW = false;
            return report(DataUploader.AD_TYPE_BANNER, DataUploader.AD_EVT_LOAD_FAIL);
        }
        // 162 BannerLoader.onAdReady()
        case 162: return log(TAG, "banner ready");
        // 163 BannerLoader.onAdShow()
        case 163: BannerLoader.IS_BANNER_SHOW = true; return report(DataUploader.AD_TYPE_BANNER, DataUploader.AD_EVT_SHOW);
        // 164 InterstitialLoader.access$000(InterstitialLoader)
        case 164: return get(a[0], "mInter");
        // 165 InterstitialLoader.init(Activity)
        case 165: {
            InterstitialAdParams.Builder builder = new InterstitialAdParams.Builder(Constants.INTERSTITIAL_POSITION_ID);
            set(a[0], "mHost", a[1]);
            set(a[0], "builder", builder);
            set(a[0], "mInter", new VivoInterstitialAd((Activity) a[1], builder.build(), (IAdListener) a[0]));
            return null;
        }
        // 166 InterstitialLoader.load()
        case 166: ((Activity) get(a[0], "mHost")).runOnUiThread(make("org.garlebex.vms.media.InterstitialLoader$1", a[0])); return null;
        // 167 InterstitialLoader.onAdClick()
        case 167: return report(DataUploader.AD_TYPE_INTERSTITIAL, DataUploader.AD_EVT_CLICK);
        // 168 InterstitialLoader.onAdClosed()
        // 169 InterstitialLoader.onAdFailed(VivoAdError)
        case 168:
        case 169: {
            if (index == 169) Log.e(TAG, "interstitial failed: " + a[1]);
            report(DataUploader.AD_TYPE_INTERSTITIAL, index == 168 ? DataUploader.AD_EVT_CLOSED : DataUploader.AD_EVT_LOAD_FAIL);
            TranslucentActivity.closeAll();
            return null;
        }
        // 170 InterstitialLoader.onAdReady()
        case 170: ((Activity) get(a[0], "mHost")).runOnUiThread(make("org.garlebex.vms.media.InterstitialLoader$2", a[0])); return null;
        // 171 InterstitialLoader.onAdShow()
        case 171: return report(DataUploader.AD_TYPE_INTERSTITIAL, DataUploader.AD_EVT_SHOW);
        // 172 NativeSplashActivity$3.onClick(View)
        case 172: {
            NativeSplashActivity act = get(a[0], "this$0");
            ((CountDownTimer) get(act, "timer")).cancel();
            act.intentActivity();
            return null;
        }
        // 173 BannerLoader$1.run()
        case 173: {
            View view = get(a[0], "val$adView");
            if (view.getParent() == null) ((FrameLayout) call1(148, new Object[] {get(a[0], "this$0")})).addView(view, (FrameLayout.LayoutParams) get(a[0], "val$layoutParams"));
            return null;
        }
        // 174 TranslucentActivity.closeAll()
        case 174: {
            TranslucentActivity instance = TranslucentActivity.getInstance();
            if (instance != null) instance.finish();
            return null;
        }
        // 175 TranslucentActivity.getInstance()
        case 175: return get(TranslucentActivity.class, "instance");
        // 176 TranslucentActivity.loadMedia(int)
        case 176: {
            int type = (int) a[1];
            if (type == TranslucentActivity.TRANSLUCENT_INTER_SYMBOL) VMSMediaManager._LoadInter();
            else if (type == TranslucentActivity.TRANSLUCENT_NATIVE_SYMBOL) VMSMediaManager._LoadNative();
            else if (type == TranslucentActivity.TRANSLUCENT_VIDEO_SYMBOL) VMSMediaManager._LoadVideo();
            else ((Activity) a[0]).finish();
            return null;
        }
        // 177 TranslucentActivity.onCreate(Bundle)
        case 177: {
            Activity act = (Activity) a[0];
            callSuper(act, "onCreate", MethodType.methodType(void.class, Bundle.class), a[1]);
            set(TranslucentActivity.class, "instance", act);
            TranslucentActivity.TRANSLUCENT_FLAG = true;
            FrameLayout layout = new FrameLayout(act);
            act.setContentView(layout);
            set(TranslucentActivity.class, "curLayout", layout);
            return call1(176, new Object[] {act, act.getIntent().getIntExtra(TranslucentActivity.TRANSLUCENT_MEDIA_TYPE_NAME, 0)});
        }
        // 178 TranslucentActivity.onDestroy()
        case 178: {
            callSuper((Activity) a[0], "onDestroy", MethodType.methodType(void.class));
            set(TranslucentActivity.class, "instance", null);
            set(TranslucentActivity.class, "curLayout", null);
            TranslucentActivity.TRANSLUCENT_FLAG = false;
            return null;
        }
        // 179 InterstitialLoader$1.run()
        case 179: ((VivoInterstitialAd) call1(164, new Object[] {get(a[0], "this$0")})).load(); return null;
        // 181 SplashIdListener.OnSupport(boolean, IdSupplier)
        case 181: {
            IdSupplier supplier = (IdSupplier) a[2];
            Object act = get(a[0], "splashActivity");
            call1(185, new Object[] {act, (boolean) a[1] && supplier != null ? supplier.getOAID() : ""});
            return call1(184, new Object[] {act});
        }
        // 183 NativeSplashActivity$2.onClick(View)
        case 183: return call1(128, new Object[] {get(a[0], "this$0"), a[1]});
        // 184 SplashActivity.DataUploadBySplash()
        case 184: {
            DataUploader.init((Activity) a[0], Constants.APP_ID, "");
            DataUploader.dataUpload(DataUploader.EVT_GAME_START);
            return log(TAG, "OAID: " + get(a[0], "OAID"));
        }
        // 185 SplashActivity.setOaid(SplashActivity, String)
        case 185: set(a[0], "OAID", a[1]); return a[1];
        // 186 SplashActivity.checkAndRequestPermission()
        case 186: {
            Activity act = (Activity) a[0];
            List<String> missing = missingPermissions(act);
            if (missing.isEmpty()) call1(187, new Object[] {act, act, get(act, "VIVO_SPLASH_ID"), act});
            else act.requestPermissions(missing.toArray(new String[0]), 1);
            return null;
        }
        // 187 SplashActivity.fetchSplashAD(Activity, String, SplashAdListener)
        case 187: {
            SplashAdParams.Builder builder = new SplashAdParams.Builder((String) a[2]).setFetchTimeout(Constants.FETCH_TIMEOUT)
                    .setAppTitle(Constants.APP_TITLE).setAppDesc(Constants.APP_DESC);
            set(a[0], "builder", builder);
            VivoSplashAd ad = new VivoSplashAd((Activity) a[1], (SplashAdListener) a[3], builder.build());
            set(a[0], "vivoSplashAd", ad);
            ad.loadAd();
            return null;
        }
        // 188 SplashActivity.hasAllPermissionsGranted(int[])
        case 188: {
            int[] results = (int[]) a[1];
            for (int r : results) {
                if (r != PackageManager.PERMISSION_GRANTED) return false;
            }
            return results.length > 0;
        }
        // 189 SplashActivity.next()
        case 189: {
            if ((boolean) get(a[0], "canJump")) call1(192, a);
            else set(a[0], "canJump", true);
            return null;
        }
        // 190 SplashActivity.toGameActivity() is given
        // 191 SplashActivity.toNativeSplash()
        case 191: {
            Activity act = (Activity) a[0];
            act.startActivity(new Intent(act, NativeSplashActivity.class));
            act.finish();
            return null;
        }
        // 192 SplashActivity.toNextActivity()
        case 192: return "0".equals(Constants.NATIVE_POSITION_ID) ? invoke(a[0], "toGameActivity") : call1(191, a);
        // 193 SplashActivity.onADClicked()
        case 193: log(TAG, "splash ad clicked"); return report(DataUploader.AD_TYPE_SPLASH, DataUploader.AD_EVT_CLICK);
        // 194 SplashActivity.onADDismissed()
        case 194: report(DataUploader.AD_TYPE_SPLASH, DataUploader.AD_EVT_CLOSED); return call1(189, a);
        // 195 SplashActivity.onADPresent()
        case 195: log(TAG, "splash ad present"); return report(DataUploader.AD_TYPE_SPLASH, DataUploader.AD_EVT_SHOW);
        // 196 SplashActivity.onCreate(Bundle)
        case 196: {
            Activity act = (Activity) a[0];
            callSuper(act, "onCreate", MethodType.methodType(void.class, Bundle.class), a[1]);
            VMSMediaManager.initContext(act);
            VMSMediaManager.initController(act);
            IdentifierSdk.start(act, make("org.garlebex.vms.media.SplashIdListener", act));
            if (Build.VERSION.SDK_INT >= 23) return call1(186, new Object[] {act});
            return call1(187, new Object[] {act, act, get(act, "VIVO_SPLASH_ID"), act});
        }
        // 197 SplashActivity.onKeyDown(int, KeyEvent)
        case 197: {
            int key = (int) a[1];
            if (key == KeyEvent.KEYCODE_BACK || key == KeyEvent.KEYCODE_HOME) return true;
            return callSuper((Activity) a[0], "onKeyDown", MethodType.methodType(boolean.class, int.class, KeyEvent.class), key, a[2]);
        }
        // 198 SplashActivity.onNoAD(AdError)
        case 198: {
            Log.e(TAG, "splash: no ad, " + a[1]);
            report(DataUploader.AD_TYPE_SPLASH, DataUploader.AD_EVT_LOAD_FAIL);
            return call1(192, new Object[] {a[0]});
        }
        // 199 SplashActivity.onPause()
        case 199: {
            callSuper((Activity) a[0], "onPause", MethodType.methodType(void.class));
            set(a[0], "canJump", false);
            return null;
        }
        // 200 SplashActivity.onRequestPermissionsResult(int, String[], int[])
        case 200: {
            Object act = a[0];
            if ((boolean) call1(188, new Object[] {act, a[3]})) return call1(187, new Object[] {act, act, get(act, "VIVO_SPLASH_ID"), act});
            return call1(192, new Object[] {act});
        }
        // 201 SplashActivity.onResume()
        case 201: {
            callSuper((Activity) a[0], "onResume", MethodType.methodType(void.class));
            if ((boolean) get(a[0], "canJump")) call1(189, a);
            set(a[0], "canJump", true);
            return null;
        }
        // 204 VMSMediaManager._LoadInter()
        case 204: {
            InterstitialLoader loader = get(VMSMediaManager.class, "interLoader");
            loader.init(TranslucentActivity.getInstance());
            loader.load();
            return null;
        }
        // 207 VMSMediaManager.getBannerLoader()
        case 207: return get(VMSMediaManager.class, "bannerLoader");
        // 208 VMSMediaManager.canShowAD()
        case 208: return VMSMediaManager.canShowAD && VMSMediaManager.isForeground();
        // 209 VMSMediaManager.getDimensionPixelSize(String, String)
        // 316 ResFix.getDimensionPixelSize(String, String)
        case 209:
        case 316: {
            Context c = index == 209 ? get(VMSMediaManager.class, "appContext") : get(ResFix.class, "context");
            return c.getResources().getDimensionPixelSize(index == 209 ? id(c, (String) a[1], (String) a[0]) : id(c, (String) a[0], (String) a[1]));
        }
        // 210 VMSMediaManager.getDrawableResourceId(String)
        // 211 VMSMediaManager.getIdResourceId(String)
        // 212 VMSMediaManager.getLayoutResourceId(String)
        // 213 VMSMediaManager.getResourceAnim(String)
        // 214 VMSMediaManager.getResourceArray(String)
        // 215 VMSMediaManager.getResourceAttr(String)
        // 216 VMSMediaManager.getResourceBool(String)
        // 217 VMSMediaManager.getResourceColor(String)
        // 218 VMSMediaManager.getResourceDimen(String)
        // 219 VMSMediaManager.getResourceDrawable(String)
        // 220 VMSMediaManager.getResourceId(String)
        // 221 VMSMediaManager.getResourceId(String, String): name, then type
        // 222 VMSMediaManager.getResourceInteger(String)
        // 223 VMSMediaManager.getResourceLayout(String)
        // 224 VMSMediaManager.getResourceMenu(String)
        // 225 VMSMediaManager.getResourceString(String)
        // 226 VMSMediaManager.getResourceStyle(String)
        // 227 VMSMediaManager.getResourceXML(String)
        case 210: case 211: case 212: case 213: case 214: case 215: case 216: case 217: case 218:
        case 219: case 220: case 221: case 222: case 223: case 224: case 225: case 226: case 227: {
            Context c = get(VMSMediaManager.class, "appContext");
            return index == 221 ? id(c, (String) a[0], (String) a[1]) : id(c, (String) a[0], MEDIA_TYPES[index - 210]);
        }
        // 228 VMSMediaManager.hideBanner()
        case 228: ((BannerLoader) get(VMSMediaManager.class, "bannerLoader")).closeView(); return null;
        // 230 VMSMediaManager.initContext(Context)
        case 230: set(VMSMediaManager.class, "appContext", ((Context) a[0]).getApplicationContext()); return null;
        // 231 VMSMediaManager.initController(Context)
        case 231: AdSdk.init((Context) a[0], Constants.APP_ID); return null;
        // 232 VMSMediaManager.initLoader(Activity, FrameLayout)
        case 232: {
            VMSMediaManager.mediaHost = (Activity) a[0];
            VMSMediaManager.mediaContainer = (FrameLayout) a[1];
            VMSMediaManager.initContext((Context) a[0]);
            VMSMediaManager.initController((Context) a[0]);
            return null;
        }
        // 233 VMSMediaManager.isForeground()
        case 233: {
            Context c = get(VMSMediaManager.class, "appContext");
            for (ActivityManager.RunningAppProcessInfo p : ((ActivityManager) c.getSystemService(Context.ACTIVITY_SERVICE)).getRunningAppProcesses()) {
                if (p.processName.equals(c.getPackageName())) return p.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
            return false;
        }
        // 234 VMSMediaManager.loadBanner()
        case 234: VMSMediaManager.loadBanner((boolean) get(call1(207, a), "lastIsTop")); return null;
        // 235 VMSMediaManager.loadBanner(boolean)
        case 235: {
            if (VMSMediaManager.canShowAD()) VMSMediaManager.mediaHost.runOnUiThread(make("org.garlebex.vms.media.MediaPositionRunnable", a[0]));
            return null;
        }
        // 236 VMSMediaManager.loadInter()
        // 237 VMSMediaManager.loadNative()
        // 238 VMSMediaManager.loadVideo()
        case 236:
        case 237:
        case 238: {
            // the media type symbols are 1, 2 and 3 in this order
            if (VMSMediaManager.canShowAD() && (index != 237 || VMSMediaManager.canShowNative)) {
                Activity host = VMSMediaManager.mediaHost;
                host.startActivity(new Intent(host, TranslucentActivity.class).putExtra(TranslucentActivity.TRANSLUCENT_MEDIA_TYPE_NAME, index - 235));
            }
            return null;
        }
        // 241 BannerLoader$2.run()
        case 241: return call1(150, new Object[] {get(a[0], "this$0")});
        // 244 InterstitialLoader$2.run()
        case 244: ((VivoInterstitialAd) call1(164, new Object[] {get(a[0], "this$0")})).showAd(); return null;
        // 263 VMSRedirector$1.run()
        case 263: {
            TextView tv = get(a[0], "val$tv");
            FrameLayout.LayoutParams params = get(a[0], "val$layoutParams");
            if (tv.getParent() == null) VMSRedirector.mContainer.addView(tv, params);
            else tv.setLayoutParams(params);
            tv.setVisibility(View.VISIBLE);
            return null;
        }
        // 264 VMSRedirector$2.run()
        case 264: {
            if (VMSRedirector.textView != null) VMSRedirector.textView.setVisibility(View.GONE);
            return null;
        }
        // 317 ResFix.getResourceAnim(String)
        // 318 ResFix.getResourceAnimator(String)
        // 319 ResFix.getResourceArray(String)
        // 320 ResFix.getResourceAttr(String)
        // 321 ResFix.getResourceBool(String)
        // 322 ResFix.getResourceColor(String)
        // 323 ResFix.getResourceDimen(String)
        // 324 ResFix.getResourceDrawable(String)
        // 325 ResFix.getResourceId(String)
        // 326 ResFix.getResourceId(String, String): type, then name
        // 327 ResFix.getResourceInteger(String)
        // 328 ResFix.getResourceLayout(String)
        // 329 ResFix.getResourceMenu(String)
        // 330 ResFix.getResourceString(String)
        // 331 ResFix.getResourceStyle(String)
        // 332 ResFix.getResourceXML(String)
        case 317: case 318: case 319: case 320: case 321: case 322: case 323: case 324:
        case 325: case 326: case 327: case 328: case 329: case 330: case 331: case 332: {
            Context c = get(ResFix.class, "context");
            return index == 326 ? id(c, (String) a[1], (String) a[0]) : id(c, (String) a[0], FIX_TYPES[index - 317]);
        }
        // 333 ResFix.setContext(Context)
        case 333: set(ResFix.class, "context", ((Context) a[0]).getApplicationContext()); return null;
        // 338 DataUploader.dataUpload(int)
        case 338: DataUploader.dataUpload((int) a[0], null, true); return null;
        // 339 DataUploader.dataUpload(int, JSONObject)
        case 339: DataUploader.dataUpload((int) a[0], (JSONObject) a[1], true); return null;
        // 340 DataUploader.dataUpload(int, JSONObject, boolean)
        case 340: {
            Object info = get(DataUploader.class, "sDataInfo");
            if (info == null) return log(get(DataUploader.class, "LOG_TAG"), "no data yet, event " + a[0] + " not sent");
            int event = (int) a[0];
            if ((boolean) a[2]) {
                set(info, "event", event);
                long now = SystemClock.elapsedRealtime();
                if (event == DataUploader.EVT_GAME_START) set(info, "timePlayStart", now);
                if (event == DataUploader.EVT_GAME_STOP && (int) get(info, "lastAppState") == DataUploader.EVT_GAME_START) {
                    set(info, "timePlayStop", now);
                    set(info, "duration", (int) ((now - (long) get(info, "timePlayStart")) / 1000));
                }
                if (event == DataUploader.EVT_GAME_START || event == DataUploader.EVT_GAME_STOP) set(info, "lastAppState", event);
                call1(365, new Object[] {info});
            }
            DataUploader.send(event, (JSONObject) a[1], get(info, "gaid"), get(info, "duration"), get(info, "macAddr"), get(info, "imei"),
                    get(info, "oaid"), get(info, "ipAddr"), get(info, "androidId"), get(info, "ua"), get(info, "appId"));
            return null;
        }
        // 341 DataUploader.dataUpload(int, boolean)
        case 341: DataUploader.dataUpload((int) a[0], null, (boolean) a[1]); return null;
        // 342 DataUploader.init(Activity, String, String)
        case 342: {
            Activity host = (Activity) a[0];
            set(DataUploader.class, "sHost", host);
            set(DataUploader.class, "sSharedPref", host.getSharedPreferences((String) get(DataUploader.class, "SP_NAME"), Context.MODE_PRIVATE));
            Object info = make("org.garlebex.data.DataUploader$DataInfo");
            set(DataUploader.class, "sDataInfo", info);
            call1(364, new Object[] {info});
            call1(363, new Object[] {info, a[1], a[2]});
            return null;
        }
        // 343 DataUploader.send(int, JSONObject, String, int, String, String, String, String, String, String, String)
        case 343: {
            String[] keys = {"EVENT", "", "GAID", "DURATION", "MAC_ADDR", "IMEI", "OAID", "IP_ADDR", "ANDROID_ID", "UA", "APP_ID"};
            JSONObject json = new JSONObject();
            for (int i = 0; i < keys.length; i++) {
                if (i != 1) json.put(get(DataUploader.class, "DU_" + keys[i]), a[i]);
            }
            JSONObject ext = (JSONObject) a[1];
            for (java.util.Iterator<String> k = ext == null ? null : ext.keys(); k != null && k.hasNext(); ) {
                String key = k.next();
                json.put(key, ext.get(key));
            }
            String url = get(DataUploader.class, "DATA_UPLOAD_URL");
            String tag = get(DataUploader.class, "LOG_TAG");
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
            return null;
        }
        // 362 DataUploader.DataInfo.clear()
        case 362: {
            for (Field f : a[0].getClass().getDeclaredFields()) {
                f.setAccessible(true);
                f.set(a[0], f.getType() == String.class ? "" : f.getType() == long.class ? (Object) 0L : (Object) 0);
            }
            call1(365, a);
            return null;
        }
        // 363 DataUploader.DataInfo.init(String, String)
        case 363: {
            Object info = a[0];
            String appId = (String) a[1];
            String saved = get(info, "appId");
            if (saved != null && !saved.isEmpty() && !saved.equals(appId)) call1(362, new Object[] {info});
            Activity host = get(DataUploader.class, "sHost");
            set(info, "appId", appId);
            set(info, "androidId", DeviceUtils.getAndroidId(host));
            set(info, "macAddr", DeviceUtils.getMacAddr(host));
            set(info, "ua", DeviceUtils.getUaInfo(host));
            String gaid = get(info, "gaid");
            new Thread(() -> {
                try {
                    host.runOnUiThread(make("org.garlebex.data.DataUploader$1", appId, gaid,
                            DeviceUtils.getImei(host), DeviceUtils.getOaid(), DeviceUtils.getIpAddr(host)));
                } catch (Throwable t) {
                    Log.e("DataUploader", "gathering ids failed", t);
                }
            }).start();
            return null;
        }
        // 364 DataUploader.DataInfo.load()
        // 365 DataUploader.DataInfo.save()
        case 364:
        case 365: {
            SharedPreferences sp = get(DataUploader.class, "sSharedPref");
            SharedPreferences.Editor editor = sp.edit();
            for (Field f : DataUploader.class.getDeclaredFields()) {
                if (!f.getName().startsWith("DU_")) continue;
                String key = get(DataUploader.class, f.getName());
                boolean number = field(a[0].getClass(), key).getType() == int.class;
                if (index == 364) set(a[0], key, number ? (Object) sp.getInt(key, 0) : sp.getString(key, ""));
                else if (number) editor.putInt(key, get(a[0], key));
                else editor.putString(key, get(a[0], key));
            }
            editor.apply();
            return null;
        }
        // 366 DataUploader$1.run()
        case 366: {
            Object info = get(DataUploader.class, "sDataInfo");
            for (String name : new String[] {"appId", "gaid", "imei", "oaid", "ipAddr"}) set(info, name, get(a[0], "val$" + name));
            call1(365, new Object[] {info});
            return null;
        }
        // 427 DeviceUtils.getAndroidId(Activity)
        case 427: return Settings.Secure.getString(((Context) a[0]).getContentResolver(), Settings.Secure.ANDROID_ID);
        // 428 DeviceUtils.getImei(Context)
        case 428: {
            Context c = (Context) a[0];
            if (c.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) return "";
            try {
                String id = ((TelephonyManager) c.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
                return id == null ? "" : id;
            } catch (SecurityException e) {
                return "";
            }
        }
        // 429 DeviceUtils.getIpAddr(Context)
        case 429: {
            int ip = wifi(a[0]).getConnectionInfo().getIpAddress();
            return ip != 0 ? DeviceUtils.intToIp(ip) : call1(430, a);
        }
        // 430 DeviceUtils.getLocalIpAddress()
        // 434 DeviceUtils.getlocalIpByIpv6()
        case 430:
        case 434: {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress ip : Collections.list(ni.getInetAddresses())) {
                    if (ip.isLoopbackAddress()) continue;
                    String text = ip.getHostAddress();
                    if (index == 430 && (boolean) call1(436, new Object[] {text})) return text;
                    if (index == 434 && ip instanceof Inet6Address && !ip.isLinkLocalAddress()) return text;
                }
            }
            return "";
        }
        // 431 DeviceUtils.getMacAddr(Context)
        case 431: {
            NetworkInterface wlan = NetworkInterface.getByName("wlan0");
            byte[] mac = wlan == null ? null : wlan.getHardwareAddress();
            if (mac == null) return wifi(a[0]).getConnectionInfo().getMacAddress();
            StringBuilder s = new StringBuilder();
            for (byte b : mac) s.append(s.length() > 0 ? ":" : "").append(String.format("%02x", b));
            return s.toString();
        }
        // 432 DeviceUtils.getOaid()
        case 432: return IdentifierSdk.lastOaid() == null ? "" : IdentifierSdk.lastOaid();
        // 433 DeviceUtils.getUaInfo(Context)
        case 433: return WebSettings.getDefaultUserAgent((Context) a[0]);
        // 435 DeviceUtils.intToIp(int)
        case 435: {
            int i = (int) a[0];
            return (i & 0xFF) + "." + ((i >> 8) & 0xFF) + "." + ((i >> 16) & 0xFF) + "." + ((i >>> 24) & 0xFF);
        }
        // 436 DeviceUtils.isIPv4Address(String)
        case 436: return a[0] != null && ((String) a[0]).matches("((25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)");
        // 493 KuaishouLogManager.onCreateRole(String)
        case 493: return log(KuaishouLogManager.TAG, "onCreateRole roleId=" + a[0]);
        // 494 KuaishouLogManager.onGamePurchase(String, String, boolean, String)
        case 494: return log(KuaishouLogManager.TAG, "onGamePurchase orderId=" + a[0] + " serverId=" + a[1] + " orderResult=" + a[2] + " roleName=" + a[3]);
        // 495 KuaishouLogManager.onUpgradeRole(int)
        case 495: return log(KuaishouLogManager.TAG, "onUpgradeRole roleLevel=" + a[0]);
        default:
            throw new IllegalArgumentException("no body for index " + index);
        }
    }

    private static Object report(int adType, int adEvt) throws Exception {
        if (adEvt == DataUploader.AD_EVT_SHOW) VMSMediaManager.MEDIA_COUNT++;
        DataUploader.dataUpload(DataUploader.EVT_AD_ACT, new JSONObject().put("adType", adType).put("adEvt", adEvt), false);
        return null;
    }

    /** A resource of the app by name and type, 0 when there is none. */
    private static int id(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    /** The permissions the manifest asks for that are not granted yet (on a device, install grants the normal ones). */
    private static List<String> missingPermissions(Activity act) throws Exception {
        List<String> missing = new ArrayList<>();
        for (String p : act.getPackageManager().getPackageInfo(act.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions) {
            if (act.checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) missing.add(p);
        }
        return missing;
    }

    private static Object log(String tag, String message) {
        Log.d(tag, message);
        return null;
    }

    private static WifiManager wifi(Object context) {
        return (WifiManager) ((Context) context).getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    private static Field field(Class<?> c, String name) throws NoSuchFieldException {
        for (Class<?> k = c; k != null; k = k.getSuperclass()) {
            try {
                Field f = k.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(c.getName() + "." + name);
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
        Constructor<?> c = Class.forName(className).getDeclaredConstructors()[0];
        c.setAccessible(true);
        try {
            return (T) c.newInstance(args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    /** Calls a method that is not visible here by its name, with the body's own exception. */
    @SuppressWarnings("unchecked")
    static <T> T invoke(Object target, String name, Object... args) throws Throwable {
        for (Method m : target.getClass().getDeclaredMethods()) {
            if (m.getName().equals(name) && m.getParameterCount() == args.length) {
                m.setAccessible(true);
                try {
                    return (T) m.invoke(target, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
        }
        throw new NoSuchMethodException(name);
    }

    /** Calls Activity's own method that the activity's class overrides: super.name(args). */
    static Object callSuper(Activity activity, String name, MethodType type, Object... args) throws Throwable {
        Class<?> cls = activity.getClass();
        return MethodHandles.privateLookupIn(cls, MethodHandles.lookup())
                .findSpecial(Activity.class, name, type, cls).bindTo(activity).invokeWithArguments(args);
    }
}
