package org.garlebex.vms;

import android.widget.FrameLayout;
import android.widget.TextView;

import org.garlebex.vmp.Vmp;

/**
 * run passes only this, so the TextView and layout params must be set in the constructor first.
 */
final class VMSRedirector$1 implements Runnable {
    // Field names are read by the protected method body
    final TextView val$tv;
    final FrameLayout.LayoutParams val$layoutParams;

    VMSRedirector$1(TextView tv, FrameLayout.LayoutParams layoutParams) {
        this.val$tv = tv;
        this.val$layoutParams = layoutParams;
    }

    public void run() {
        Vmp.<Void>call1(263, new Object[] { this });
    }
}
