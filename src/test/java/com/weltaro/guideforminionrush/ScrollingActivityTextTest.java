/*
 * These Robolectric tests drive the section text screen. They open it with or without the
 * "index_button" extra the main screen sends and check the header and body it shows. They also
 * check the StartApp calls it makes on resume and pause. The share, About and Rate checks come
 * from ScrollingActivityTest.
 */
package com.weltaro.guideforminionrush;

import static org.junit.Assert.assertEquals;
import static com.weltaro.guideforminionrush.ScrollingActivityTest.messages;
import static com.weltaro.guideforminionrush.ScrollingActivityTest.resource;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScrollingActivityTextTest {

    /**
     * A null section leaves the extra out entirely, so the screen falls back to whatever it does
     * with no extra.
     */
    private static ActivityController<ScrollingActivityText> open(Integer section) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScrollingActivityText.class);
        if (section != null) {
            intent.putExtra("index_button", section);
        }
        // setup runs create, start and resume before returning.
        return Robolectric.buildActivity(ScrollingActivityText.class, intent).setup();
    }

    private static void assertShows(ScrollingActivityText activity, String header, String body) {
        assertEquals(header, ((TextView) activity.findViewById(R.id.textHeader)).getText().toString());
        assertEquals(body, ((TextView) activity.findViewById(R.id.textAll)).getText().toString());
    }

    @Test
    public void showsTheSectionItIsGivenAndForwardsResumeAndPause() {
        for (int i = 1; i <= 20; i++) {
            ScrollingActivityText activity = open(i).get();
            // Section i must show the strings btn{i} and btn{i}text, e.g. btn3 and btn3text for i
            // = 3.
            assertShows(activity, activity.getString(resource(activity, "btn" + i, "string")),
                    activity.getString(resource(activity, "btn" + i + "text", "string")));
        }
        // Cleared so the log holds only the null-extra screen's calls: its onResume from setup,
        // then onPause.
        ShadowLog.reset();
        ActivityController<ScrollingActivityText> controller = open(null);
        ScrollingActivityText activity = controller.get();
        // With no extra, the screen shows section 1.
        assertShows(activity, activity.getString(R.string.btn1), activity.getString(R.string.btn1text));
        controller.pause();
        assertEquals(List.of("onResume", "onPause"), messages("StartAppAd"));
        // Section 21 has no strings, and both views must be empty.
        assertShows(open(21).get(), "", "");
    }

    @Test
    public void sharesShowsAboutAndRates() {
        // Runs the shared share, About and Rate checks on a text screen opened at section 3.
        ScrollingActivityTest.checkShareAboutRate(open(3).get());
    }
}
