/*
 * Creates an empty full-screen FrameLayout as the activity's content and gives the activity and
 * that container to the media manager and the text redirector.
 */
package org.garlebex.player;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import org.garlebex.vms.VMSRedirector;
import org.garlebex.vms.media.VMSMediaManager;

/**
 * The game's activity, named by Constants.MAIN_ACTIVITY, with its container.
 */
public class PlayerMainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        setContentView(container);
        // Both keep activity and container as static host and container for later ads and overlay
        // text.
        VMSMediaManager.initLoader(this, container);
        VMSRedirector.init(this, container);
    }
}
