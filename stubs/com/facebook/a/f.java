// Stand-in for the social SDK's app-events activation: nothing is reached, the call is logged.
package com.facebook.a;

import android.content.Context;
import android.util.Log;

public class f {

    public static void a(Context context) {
        Log.i("f", "activate " + context.getPackageName());
    }
}
