package com.milerix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.telnotra.ConfigureParameter;
import com.telnotra.ConfigureUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/**
 * The path from the launcher icon: splash, home, list selection, video list.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @After
    public void restoreApp() {
        ConfigureParameter.APP = ConfigureUtil.KY_UFO;
    }

    private static Gx_Cloud_Rover_Activity launch() {
        return Robolectric.buildActivity(Gx_Cloud_Rover_Activity.class)
                .create().start().postCreate(null).resume().get();
    }

    /**
     * The splash's runnable re-posts itself until the fade ends, so the looper is stepped by hand.
     */
    private static Intent runUntilNextActivity(Activity activity) {
        for (int step = 0; step < 400; step++) {
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            ShadowSystemClock.advanceBy(Duration.ofMillis(10));
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        throw new AssertionError("no activity started");
    }

    @Test
    public void splashFadesThenOpensHome() {
        Gx_Cloud_Rover_Activity splash = launch();

        assertTrue(splash.findViewById(com.gx_xinxun_hak.R.id.first_home_bg123).getAnimation() != null);
        Intent next = runUntilNextActivity(splash);

        assertEquals(Gx_HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashRecreatedMidFadeOpensHomeOnce() {
        ActivityController<Gx_Cloud_Rover_Activity> old = Robolectric.buildActivity(Gx_Cloud_Rover_Activity.class)
                .create().start().postCreate(null).resume();
        old.pause().stop().destroy();
        Gx_Cloud_Rover_Activity splash = launch();

        runUntilNextActivity(splash);
        try {
            runUntilNextActivity(splash);
            throw new IllegalStateException("home opened twice");
        } catch (AssertionError expected) {
            // Only the new splash opened home.
        }
    }

    @Test
    public void appsWithoutFadeOpenHomeAtOnce() {
        for (String app : new String[]{ConfigureUtil.SM_UFO, ConfigureUtil.HX_UFO, ConfigureUtil.TOYLIBRC,
                ConfigureUtil.TW_UFO, ConfigureUtil.EXPLORATION_UFO, ConfigureUtil.SWIFT_STREAM}) {
            ConfigureParameter.APP = app;
            Gx_Cloud_Rover_Activity splash = launch();

            Intent next = shadowOf(splash).getNextStartedActivity();
            assertEquals(app, Gx_HomeActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(app, splash.isFinishing());
        }
    }

    @Test
    public void backOrHomeOnSplashKillsTheProcess() {
        for (int key : new int[]{KeyEvent.KEYCODE_BACK, KeyEvent.KEYCODE_HOME}) {
            ShadowProcess.clearKilledProcesses();
            Gx_Cloud_Rover_Activity splash = launch();

            splash.onKeyDown(key, new KeyEvent(KeyEvent.ACTION_DOWN, key));

            assertTrue(splash.isFinishing());
            assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
        }
    }

    @Test
    public void homeOpensListSelectionWhichOpensVideoList() {
        Activity home = Robolectric.buildActivity(Gx_HomeActivity.class).setup().get();
        ((ViewGroup) home.findViewById(android.R.id.content)).getChildAt(0).performClick();
        Intent select = shadowOf(home).getNextStartedActivity();
        assertEquals(gx_Select_ListActivity.class.getName(), select.getComponent().getClassName());

        Activity list = Robolectric.buildActivity(gx_Select_ListActivity.class, select).setup().get();
        ((ViewGroup) list.findViewById(android.R.id.content)).getChildAt(0).performClick();
        Intent media = shadowOf(list).getNextStartedActivity();
        assertEquals(gx_List_MediaActivity.class.getName(), media.getComponent().getClassName());
    }
}
