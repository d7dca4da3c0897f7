package org.garlebex.vms;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.garlebex.vmp.Vmp;

/**
 * Static holder: mHost, mContainer and textView are shared by all callers, and mContainer and
 * textView start null.
 */
public class VMSRedirector {



    private static final String TAG = "VMSRedirector";

    public static Activity mHost;

    public static FrameLayout mContainer = null;

    public static TextView textView = null;

    private static final int TEXT_SIZE = 18;
    private static final String TEXT_CONTENT =  "TEXT_CONTENT_STUB";





    /**
     * The float is boxed to Float, and the Integer result is unboxed, so a null result throws
     * NullPointerException.
     */
    private static int dip2px(Context context, float dp) {
        return Vmp.<Integer>call1(102, new Object[] { context, dp });
    }

    private static int getResourceId(String type, String name) {
        return Vmp.<Integer>call1(103, new Object[] { type, name });
    }

    /**
     * 隐藏容器中文字
     */
    public static void hideSingleText() {
        Vmp.<Void>call1(104, new Object[0]);
    }

    /**
     * 初始
     * @param host activity实例
     * @param frameLayout 容器
     */
    public static void init(Activity host, FrameLayout frameLayout) {
        Vmp.<Void>call1(105, new Object[] { host, frameLayout });
    }

    /**
     * 容器中显示文字
     * @param containerWidth 容器宽度
     * @param containerHeight 容器高度
     * @param textWidth 字符串宽度
     * @param textHeight 字符串高度
     */
    public static void showSingleText(int containerWidth, int containerHeight, int textWidth, int textHeight) {
        Vmp.<Void>call1(106, new Object[] { containerWidth, containerHeight, textWidth, textHeight });
    }

    /**
     * 容器中显示文字,并且文字有偏移
     * @param containerWidth 容器宽度
     * @param containerHeight 容器高度
     * @param textWidth 字符串宽度
     * @param textHeight 字符串高度
     * @param topMargin 顶部偏移
     * @param leftMargin 左侧偏移
     */
    public static void showSingleText(int containerWidth, int containerHeight, int textWidth, int textHeight, int topMargin, int leftMargin) {
        // Same as the four-argument form plus topMargin, then leftMargin; all six ints are passed
        // in this order.
        Vmp.<Void>call1(107, new Object[] { containerWidth, containerHeight, textWidth, textHeight, topMargin, leftMargin });
    }

}
