/*
 * These Robolectric tests drive the main screen and check what it shows, starts and logs. Before
 * each test the screen is built and taken through create, start and resume. The tests then click
 * views or call its methods, and read the started intents and the log lines that the ad and
 * analytics SDK classes write under their own tags. ShadowLog is reset before a step so that the
 * messages helper reads only that step's lines. resource, messages and checkShareAboutRate are
 * static so the text-screen tests can reuse them.
 */
package com.weltaro.guideforminionrush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.Button;
import android.widget.Toolbar;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScrollingActivityTest {
    /**
     * Kept so a test can take the screen through pause, stop and destroy later.
     */
    private ActivityController<ScrollingActivity> controller;
    private ScrollingActivity activity;

    @Before
    public void launch() {
        controller = Robolectric.buildActivity(ScrollingActivity.class).setup();
        activity = controller.get();
    }

    @Test
    public void startShowsSectionButtonsUnderToolbarAndLooksUpAdvertisingId() throws Exception {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals(activity.getString(R.string.app_name), toolbar.getTitle());
        for (int i = 1; i <= 20; i++) {
            assertEquals(activity.getString(resource(activity, "btn" + i, "string")), button(i).getText());
        }
        // Polls every 50 ms, at most 100 times (about 5 s), while the field still equals the
        // literal.
        for (int wait = 0; "hgjfjk".equals(activity.advertisingId) && wait < 100; wait++) {
            Thread.sleep(50);
        }
        // AdvertisingIdClient keeps one random id in the context's SharedPreferences, so this
        // second lookup returns the same id the screen should have stored.
        assertEquals(AdvertisingIdClient.getAdvertisingIdInfo(activity).getId(), activity.advertisingId);
    }

    @Test
    public void sectionButtonOpensItsSectionWithOneAdCall() {
        for (int i = 1; i <= 20; i++) {
            // Runs the interstitial load that was posted to the main looper, so the first click of
            // each section finds an ad loaded. The second click comes before any idle, so nothing
            // has reloaded yet.
            shadowOf(Looper.getMainLooper()).idle();
            for (int click = 0; click < 2; click++) {
                // Clears the log so each click's messages are checked alone. For example, section
                // 1, click 0 gives FlurryAgent ["button_1", "button"] and g [show, destroy, load].
                // Click 1 gives g [destroy, load] and StartAppAd ["showAd"].
                ShadowLog.reset();
                button(i).performClick();
                Intent next = shadowOf(activity).getNextStartedActivity();
                assertEquals(ScrollingActivityText.class.getName(), next.getComponent().getClassName());
                assertEquals(i, next.getIntExtra("index_button", 0));
                assertEquals(List.of("button_" + i, "button"), messages("FlurryAgent"));
                // A loaded interstitial is shown; the next click, before it reloads, gets StartApp's.
                // Either way the old instance is destroyed before a new one loads.
                List<String> ad = List.of("destroy YOUR_FACEBOOK_PLACEMENT_ID", "load YOUR_FACEBOOK_PLACEMENT_ID");
                assertEquals(click == 0 ? List.of("show YOUR_FACEBOOK_PLACEMENT_ID", ad.get(0), ad.get(1)) : ad,
                        messages("g"));
                assertEquals(click == 0 ? List.of() : List.of("showAd"), messages("StartAppAd"));
            }
        }
        // 21 lies outside the buttons' range of 1 to 20, and the started intent must still carry
        // section 1.
        activity.selectedIndex = 21;
        activity.openTextActivity();
        assertEquals(1, shadowOf(activity).getNextStartedActivity().getIntExtra("index_button", 0));
    }

    @Test
    public void sharesShowsAboutAndRates() {
        checkShareAboutRate(activity);
    }

    @Test
    public void backGoesToStartAppAndFinishesAndDestroyEndsInterstitial() {
        ShadowLog.reset();
        // Back must reach StartApp's handler exactly once and leave the screen finishing.
        activity.onBackPressed();
        assertEquals(List.of("onBackPressed"), messages("StartAppAd"));
        assertTrue(activity.isFinishing());
        // Tearing the screen down must destroy the interstitial and log nothing else under "g".
        controller.pause().stop().destroy();
        assertEquals(List.of("destroy YOUR_FACEBOOK_PLACEMENT_ID"), messages("g"));
    }

    private Button button(int number) {
        return activity.findViewById(resource(activity, "button" + number, "id"));
    }

    /**
     * getIdentifier returns 0 when no resource has that name and type.
     */
    static int resource(Activity activity, String name, String type) {
        return activity.getResources().getIdentifier(name, type, activity.getPackageName());
    }

    /**
     * Returns the messages logged under the tag, in the order they were logged.
     */
    static List<String> messages(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /** Share (fab), About and Rate (menu), which each screen runs through its own code. */
    static void checkShareAboutRate(Activity activity) {
        // Used for both the https link in the share text and the http fallback of Rate.
        String store = "play.google.com/store/apps/details?id=" + activity.getPackageName();

        activity.findViewById(R.id.fab).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("I found a great app:", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("https://" + store, send.getStringExtra(Intent.EXTRA_TEXT));

        // The About dialog must not be cancelable. Its positive button must close it once the main
        // looper has run.
        selectMenuItem(activity, R.id.action_settings);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertTrue(shadowOf(dialog).getMessage().toString().startsWith("If you find the app useful"));
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());

        // Cleared so that only the two Rate selections count, giving ["rate", "rate"].
        ShadowLog.reset();
        selectMenuItem(activity, R.id.action_rate);
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals(Uri.parse("market://details?id=" + activity.getPackageName()), market.getData());
        assertEquals(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                | Intent.FLAG_ACTIVITY_MULTIPLE_TASK, market.getFlags());
        // With no store app to take market: links, the web listing opens instead.
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://" + store));
        // Only the web intent resolves. With checkActivities on, starting an intent that nothing
        // resolves throws, so the market intent fails and the screen must fall back to the web
        // listing.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, new ResolveInfo());
        shadowOf(activity.getApplication()).checkActivities(true);
        selectMenuItem(activity, R.id.action_rate);
        assertEquals(web.getData(), shadowOf(activity).getNextStartedActivity().getData());
        assertEquals(List.of("rate", "rate"), messages("FlurryAgent"));
    }

    /** Picks an item of the options menu that the screen's toolbar shows. */
    private static void selectMenuItem(Activity activity, int itemId) {
        // Runs pending main-looper work before the toolbar's menu is read.
        shadowOf(Looper.getMainLooper()).idle();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // performIdentifierAction returns false when no item with that id was handled.
        assertTrue(toolbar.getMenu().performIdentifierAction(itemId, 0));
    }
}
