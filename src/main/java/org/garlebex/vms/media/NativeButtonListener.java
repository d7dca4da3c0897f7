/*
 * Click listener holding a NativeLoader. onClick passes the listener and the clicked view to
 * Vmp.call1, so both the loader and the view are available there.
 */
package org.garlebex.vms.media;

import android.view.View;

import org.garlebex.vmp.Vmp;

class NativeButtonListener implements View.OnClickListener{
    final NativeLoader loader;

    NativeButtonListener(NativeLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onClick(View view) {

        Vmp.call1(243, new Object[]{this, view});
    }
}
