package org.garlebex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import org.garlebex.player.PlayerMainActivity;
import org.garlebex.resfix.ResFix;
import org.garlebex.vms.VMSRedirector;
import org.garlebex.vms.media.TranslucentActivity;
import org.garlebex.vms.media.VMSMediaManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MediaManagerTest {
    private final PlayerMainActivity game = Robolectric.buildActivity(PlayerMainActivity.class).setup().get();

    @Test
    public void canShowAdNeedsTheFieldAndTheForeground() {
        assertTrue(VMSMediaManager.canShowAD());
        VMSMediaManager.canShowAD = false;
        assertFalse(VMSMediaManager.canShowAD());
        VMSMediaManager.canShowAD = true;
        ActivityManager.RunningAppProcessInfo background = new ActivityManager.RunningAppProcessInfo(game.getPackageName(), 1, null);
        background.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) game.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(List.of(background));
        assertFalse(VMSMediaManager.canShowAD());
    }

    @Test
    public void lookUpsFindTheAppsResourcesByName() {
        int title = game.getResources().getIdentifier("native_title", "id", game.getPackageName());
        assertNotEquals(0, title);
        assertEquals(title, VMSMediaManager.getIdResourceId("native_title"));
        assertEquals(title, VMSMediaManager.getResourceId("native_title", "id"));
        assertNotEquals(0, VMSMediaManager.getLayoutResourceId("activity_native_splash"));
        assertEquals(0, VMSMediaManager.getIdResourceId("no_such_view"));
        ResFix.setContext(game);
        assertEquals(title, ResFix.getResourceId("native_title"));
        assertEquals(title, ResFix.getResourceId("id", "native_title"));
        assertEquals(0, ResFix.getResourceId("native_title", "id"));
        assertEquals(0, ResFix.getResourceLayout("no_such_layout"));
    }

    @Test
    public void translucentActivityKeepsItsInstanceAndFinishesOnAnUnknownType() {
        Intent intent = new Intent(game, TranslucentActivity.class).putExtra(TranslucentActivity.TRANSLUCENT_MEDIA_TYPE_NAME, 9);
        ActivityController<TranslucentActivity> controller = Robolectric.buildActivity(TranslucentActivity.class, intent).setup();
        assertTrue(controller.get().isFinishing());
        assertSame(controller.get(), TranslucentActivity.getInstance());
        assertTrue(TranslucentActivity.TRANSLUCENT_FLAG);
        controller.destroy();
        assertNull(TranslucentActivity.getInstance());
        assertFalse(TranslucentActivity.TRANSLUCENT_FLAG);
    }

    @Test
    public void singleTextIsPlacedCentredMovedAndHidden() {
        VMSRedirector.showSingleText(400, 300, 100, 50, 10, 20);
        shadowOf(Looper.getMainLooper()).idle();
        View text = VMSRedirector.textView;
        assertSame(VMSMediaManager.mediaContainer, text.getParent());
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) text.getLayoutParams();
        assertEquals(100, params.width);
        assertEquals(10, params.topMargin);
        assertEquals(20, params.leftMargin);

        VMSRedirector.showSingleText(400, 300, 100, 50);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(text, VMSRedirector.textView);
        params = (FrameLayout.LayoutParams) text.getLayoutParams();
        assertEquals(125, params.topMargin);
        assertEquals(150, params.leftMargin);
        assertEquals(View.VISIBLE, text.getVisibility());

        VMSRedirector.hideSingleText();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, text.getVisibility());
    }
}
