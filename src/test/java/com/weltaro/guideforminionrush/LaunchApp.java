package com.weltaro.guideforminionrush;

import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app's start: opens the main screen as the launcher would and prints what it shows. */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    @Test
    public void launch() {
        // setup() takes the activity through create, start and resume and makes it visible, as a
        // launch would.
        ScrollingActivity activity = Robolectric.buildActivity(ScrollingActivity.class).setup().get();
        System.out.println("Title: " + activity.getActionBar().getTitle());
        for (int i = 1; i <= 20; i++) {
            // Ids are found by name, button1 to button20; a name with no view gives 0 from
            // getIdentifier.
            int id = activity.getResources().getIdentifier("button" + i, "id", activity.getPackageName());
            System.out.println("Button " + i + ": " + ((Button) activity.findViewById(id)).getText());
        }
    }
}
