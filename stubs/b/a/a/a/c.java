// Stand-in for the crash-report SDK's initialisation: nothing is reported, the call is logged.
package b.a.a.a;

import android.content.Context;
import android.util.Log;

public class c {

    public static void a(Context context, com.a.a.a_2 kit) {
        Log.i("c", "init " + kit.getClass().getName());
    }
}
