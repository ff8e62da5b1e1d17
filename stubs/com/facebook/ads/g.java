// Stand-in for the ad network SDK's interstitial ad: no ad service is reached. A load completes
// later on the main looper, as a network load would; each call is logged under the tag "g".
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class g implements a_2 {
    private final String placementId;
    private c listener;
    private boolean loaded;
    private boolean destroyed;

    public g(Context context, String placementId) {
        this.placementId = placementId;
    }

    /** Sets the listener, which may be null. */
    public void a(c listener) {
        this.listener = listener;
    }

    /** Starts loading. */
    public void a() {
        Log.i("g", "load " + placementId);
        // Every load here succeeds; unlike a real network, the error callback is never called.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (destroyed) {
                    return;
                }
                loaded = true;
                if (listener != null) {
                    listener.a(g.this);
                }
            }
        });
    }

    /** True once loaded and not yet shown. */
    public boolean c() {
        return loaded;
    }

    /** Shows the loaded ad, which is then no longer loaded. */
    public void d() {
        Log.i("g", "show " + placementId);
        loaded = false;
        if (listener != null) {
            listener.b(this);
        }
    }

    /** Destroys the ad. */
    public void b() {
        Log.i("g", "destroy " + placementId);
        destroyed = true;
        loaded = false;
    }
}
