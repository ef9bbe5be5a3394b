/*
 * Checks that SplashScreen, once set up, starts Principal and finishes itself after the main
 * looper's clock is moved forward two seconds.
 */
package com.telnofen.calculadoraareatriangulo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    @Test
    public void opensPrincipalAfterTwoSecondsAndFinishes() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();

        // Moves the paused looper's clock forward and runs tasks due within two seconds; without
        // this step no delayed task would run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        Intent started = shadowOf(splash).getNextStartedActivity();
        assertEquals(Principal.class.getName(), started.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
