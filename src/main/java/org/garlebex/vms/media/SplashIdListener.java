/*
 * A callback for the identifier supplier that keeps the SplashActivity it was built for and
 * forwards each OnSupport call, with its flag and supplier, to Vmp.call1.
 */
package org.garlebex.vms.media;

import com.bun.supplier.IIdentifierListener;
import com.bun.supplier.IdSupplier;

import org.garlebex.vmp.Vmp;

class SplashIdListener implements IIdentifierListener {
    final SplashActivity splashActivity;

    SplashIdListener(SplashActivity activity){
        splashActivity = activity;
    }

    @Override
    public void OnSupport(boolean b, IdSupplier idSupplier) {
        Vmp.call1(181, new Object[]{this, b, idSupplier});
    }
}
