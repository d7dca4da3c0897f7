/*
 * Pairs a TextView with FrameLayout layout params so that running it passes this object to
 * Vmp.call1 under 263.
 */
package org.garlebex.vms;

import android.widget.FrameLayout;
import android.widget.TextView;

import org.garlebex.vmp.Vmp;

final class ShowTextRunnable implements Runnable {
    // Vmp reads these fields by name
    final TextView tv;
    final FrameLayout.LayoutParams layoutParams;

    /**
     * Stores both as given, nulls included.
     */
    ShowTextRunnable(TextView tv, FrameLayout.LayoutParams layoutParams) {
        this.tv = tv;
        this.layoutParams = layoutParams;
    }

    public void run() {
        Vmp.<Void>call1(263, new Object[] { this });
    }
}
