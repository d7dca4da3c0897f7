/*
 * A Runnable whose run method passes the instance itself to Vmp.call1 under index 264.
 */
package org.garlebex.vms;

import org.garlebex.vmp.Vmp;

final class HideTextRunnable implements Runnable {
    public void run() {
        Vmp.<Void>call1(264, new Object[] { this });
    }
}
