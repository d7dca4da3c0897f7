/*
 * Looks up resource ids by name and passes each request, with its own index, to Vmp.call1. Each
 * getter returns the Integer that the call yields, unboxed to int. setContext passes a Context to
 * the same call, and the static context field is never assigned by any shown line.
 */
package org.garlebex.resfix;

import android.content.Context;

import org.garlebex.vmp.Vmp;

public class ResFix {
    private static Context context = null;

    
    public static int getDimensionPixelSize(String name, String type) {
        // Unboxing happens here, so a null from Vmp.call1 would throw NullPointerException; every
        // int getter in this class works the same way.
        return Vmp.<Integer>call1(316, new Object[] { name, type });
    }

    
    public static int getResourceAnim(String str) {
        return Vmp.<Integer>call1(317, new Object[] { str });
    }

    
    public static int getResourceAnimator(String str) {
        return Vmp.<Integer>call1(318, new Object[] { str });
    }

    
    public static int getResourceArray(String str) {
        return Vmp.<Integer>call1(319, new Object[] { str });
    }

    
    public static int getResourceAttr(String str) {
        return Vmp.<Integer>call1(320, new Object[] { str });
    }

    
    public static int getResourceBool(String str) {
        return Vmp.<Integer>call1(321, new Object[] { str });
    }

    
    public static int getResourceColor(String str) {
        return Vmp.<Integer>call1(322, new Object[] { str });
    }

    
    public static int getResourceDimen(String str) {
        return Vmp.<Integer>call1(323, new Object[] { str });
    }

    
    public static int getResourceDrawable(String str) {
        return Vmp.<Integer>call1(324, new Object[] { str });
    }

    
    public static int getResourceId(String str) {
        return Vmp.<Integer>call1(325, new Object[] { str });
    }

    
    /**
     * This overload takes type before name, while getDimensionPixelSize takes name before type, so
     * check the order when switching between them.
     */
    public static int getResourceId(String type, String name) {
        return Vmp.<Integer>call1(326, new Object[] { type, name });
    }

    
    public static int getResourceInteger(String str) {
        return Vmp.<Integer>call1(327, new Object[] { str });
    }

    
    public static int getResourceLayout(String str) {
        return Vmp.<Integer>call1(328, new Object[] { str });
    }

    
    public static int getResourceMenu(String str) {
        return Vmp.<Integer>call1(329, new Object[] { str });
    }

    
    public static int getResourceString(String str) {
        return Vmp.<Integer>call1(330, new Object[] { str });
    }

    
    public static int getResourceStyle(String str) {
        return Vmp.<Integer>call1(331, new Object[] { str });
    }

    
    public static int getResourceXML(String str) {
        return Vmp.<Integer>call1(332, new Object[] { str });
    }

    
    public static void setContext(Context ctx) {
        // The context goes to Vmp.call1 and is not stored in the static field above.
        Vmp.<Void>call1(333, new Object[] { ctx });
    }
}
