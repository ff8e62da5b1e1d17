// Stand-in for the StartApp ad SDK's ads: no ad is shown, each call is logged under the tag
// "StartAppAd".
package com.startapp.android.publish;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.startapp.android.publish.model.AdPreferences;
import com.startapp.android.publish.splash.SplashConfig;
import com.startapp.android.publish.splash.SplashHideListener;

public class StartAppAd {

    public StartAppAd(Context context) {
    }

    public static void showAd(Context context) {
        Log.i("StartAppAd", "showAd");
    }

    /** Logs the splash; the listener hears that it is over later, on the main looper. */
    public static void showSplash(Activity activity, Bundle savedInstanceState, SplashConfig config,
            AdPreferences preferences, final SplashHideListener listener) {
        Log.i("StartAppAd", "showSplash");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.splashHidden();
            }
        });
    }

    public void onBackPressed() {
        Log.i("StartAppAd", "onBackPressed");
    }

    public void onResume() {
        Log.i("StartAppAd", "onResume");
    }

    public void onPause() {
        Log.i("StartAppAd", "onPause");
    }
}
