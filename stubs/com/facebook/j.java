// Stand-in for the social SDK's initialisation: nothing is reached, the call is logged.
package com.facebook;

import android.content.Context;
import android.util.Log;

public class j {

    public static void a(Context context) {
        Log.i("j", "init " + context.getPackageName());
    }
}
