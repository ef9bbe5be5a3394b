/*
 * Drives the Principal screen under Robolectric: tests fill the three side fields, click
 * calculate, clear or back, and then check the visible text, toasts and dialogs. Ad and tracker
 * behaviour is checked through the messages that AdView, InterstitialAd and EasyTracker write to
 * the log, gathered per tag by logs. Each test gets a fresh activity from setUp. The controller
 * field lets the lifecycle test move the activity through more states, and click idles the main
 * looper so that whatever a dialog button posted has run before anything is asserted.
 */
package com.telnofen.calculadoraareatriangulo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PrincipalTest {

    private ActivityController<Principal> controller;
    private Principal activity;

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so the banner and the
        // interstitial request have already happened when a test body starts.
        controller = Robolectric.buildActivity(Principal.class).setup();
        activity = controller.get();
    }

    /**
     * Replaces the text of all three fields before the click, so the calculation reads exactly
     * these strings, including spaces or words.
     */
    private void calculate(String a, String b, String c) {
        ((EditText) activity.findViewById(R.id.txtSideA)).setText(a);
        ((EditText) activity.findViewById(R.id.txtSideB)).setText(b);
        ((EditText) activity.findViewById(R.id.txtSideC)).setText(c);
        activity.findViewById(R.id.cmdCalcular).performClick();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Either results view being visible counts as shown, so assertFalse proves that both stay
     * hidden.
     */
    private boolean resultsShown() {
        return activity.findViewById(R.id.tabelaResultado).getVisibility() == View.VISIBLE
                || activity.findViewById(R.id.txtResume).getVisibility() == View.VISIBLE;
    }

    /**
     * Messages come back in the order they were logged under the tag since the test began.
     */
    private List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /**
     * Returns the dialog that onBackPressed just built, cast to android.app.AlertDialog.
     */
    private AlertDialog pressBack() {
        activity.onBackPressed();
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    private void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Runs the work the button's handler posted to the main looper before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void calculateShowsAreaAndPerimeter() {
        calculate("3", "4", "5");

        // For a 3-4-5 right triangle the area 6 is shown with two decimals and the perimeter
        // 3+4+5=12 with one, each after a leading space.
        assertEquals(" 6.00", text(R.id.txtResume));
        assertEquals(" 12.0", text(R.id.txtPerimeter));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tabelaResultado).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.txtResume).getVisibility());
    }

    @Test
    public void blankOrNonPositiveSidesAskToFillTheSides() {
        String fillSides = activity.getString(R.string.lblFillSides);

        // A field holding only a space counts as blank.
        calculate("3", " ", "5");
        assertEquals(fillSides, ShadowToast.getTextOfLatestToast());
        // Clears the last toast so the next assertion can't pass on the first one.
        ShadowToast.reset();

        // Zero and negative sides get the same message as blank ones.
        calculate("3", "0", "-5");
        assertEquals(fillSides, ShadowToast.getTextOfLatestToast());
        assertFalse(resultsShown());
    }

    @Test
    public void sideThatIsNotANumberShowsTheError() {
        // A side that doesn't parse as a number gets a different message from a blank or
        // non-positive one.
        calculate("3", "four", "5");

        assertEquals(activity.getString(R.string.lblErroCalcular), ShadowToast.getTextOfLatestToast());
        assertFalse(resultsShown());
    }

    @Test
    public void sidesThatFormNoTriangleShowTheError() {
        // 1+2 is less than 10; NegocioServiceTest gets a NaN area from these sides, while here the
        // screen shows a message and no results.
        calculate("1", "2", "10");

        assertEquals(activity.getString(R.string.lblNotATriangle), ShadowToast.getTextOfLatestToast());
        assertFalse(resultsShown());
    }

    @Test
    public void clearEmptiesTheFormAndHidesTheResults() {
        calculate("3", "4", "5");
        // Focus is moved to side C first, so focus landing on side A proves that clear moved it.
        activity.findViewById(R.id.txtSideC).requestFocus();

        activity.findViewById(R.id.cmdLimpar).performClick();

        assertEquals("", text(R.id.txtSideA));
        assertEquals("", text(R.id.txtSideB));
        assertEquals("", text(R.id.txtSideC));
        assertEquals("", text(R.id.txtPerimeter));
        assertFalse(resultsShown());
        assertTrue(activity.findViewById(R.id.txtSideA).hasFocus());
    }

    @Test
    public void backAsksBeforeExiting() {
        AlertDialog dialog = pressBack();
        assertEquals(activity.getString(R.string.app_name), shadowOf(dialog).getTitle().toString());
        assertEquals(activity.getString(R.string.lblDoYouExit), shadowOf(dialog).getMessage().toString());
        assertEquals(activity.getString(R.string.lblNo), dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());

        // No leaves the activity running; the second back press builds a new dialog.
        click(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(activity.isFinishing());

        dialog = pressBack();
        assertEquals(activity.getString(R.string.lblYes), dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        click(dialog, DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bannerIsInViewPropagandaAndLoaded() {
        LinearLayout propaganda = activity.findViewById(R.id.viewPropaganda);

        assertTrue(propaganda.getChildAt(0) instanceof AdView);
        // Exactly two entries, loaded and then resumed, in that order, and no pause.
        assertEquals(List.of("Banner loaded: ca-app-pub-0000000000000000/0000000001",
                "Banner resumed: ca-app-pub-0000000000000000/0000000001"), logs("AdView"));
    }

    @Test
    public void interstitialIsShownOnceFromTheFifthCalculation() {
        // The load is posted to the main looper but is already logged, because setup let the
        // looper run it.
        assertEquals(List.of("Interstitial loaded: ca-app-pub-0000000000000000/0000000002"), logs("InterstitialAd"));

        for (int i = 0; i < 4; i++) {
            calculate("3", "4", "5");
        }
        // Four calculations neither show the ad nor load it again.
        assertEquals(1, logs("InterstitialAd").size());

        calculate("3", "4", "5");
        calculate("3", "4", "5");
        // After the fifth and sixth calculations there is exactly one shown entry and no second
        // load, so the ad is shown once; show clears the loaded flag, so a later show logs
        // nothing.
        assertEquals(List.of("Interstitial loaded: ca-app-pub-0000000000000000/0000000002",
                "Interstitial shown: ca-app-pub-0000000000000000/0000000002"), logs("InterstitialAd"));
    }

    @Test
    public void exitShowsTheLoadedInterstitial() {
        click(pressBack(), DialogInterface.BUTTON_POSITIVE);

        // Entry 0 is the load from setup, and entry 1 proves that Yes showed the ad.
        assertEquals("Interstitial shown: ca-app-pub-0000000000000000/0000000002", logs("InterstitialAd").get(1));
    }

    @Test
    public void screenStartAndStopReachTheTrackerInPairs() {
        // Setup has already started the activity; this chain stops it, restarts it and stops it
        // again, so starts and stops alternate twice.
        controller.pause().stop().restart().resume().pause().stop();

        assertEquals(List.of("activityStart: Principal", "activityStop: Principal",
                "activityStart: Principal", "activityStop: Principal"), logs("EasyTracker"));
    }
}
