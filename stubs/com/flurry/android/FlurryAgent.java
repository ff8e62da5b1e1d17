// Stand-in for the Flurry analytics SDK: nothing is sent, each call is logged under the tag
// "FlurryAgent", an event by its name alone.
package com.flurry.android;

import android.content.Context;
import android.util.Log;

public class FlurryAgent {

    public static void init(Context context, String apiKey) {
        Log.i("FlurryAgent", "init " + apiKey);
    }

    public static void logEvent(String eventName) {
        Log.i("FlurryAgent", eventName);
    }
}
