// Stand-in for Play services' advertising-id lookup: one random id per install, kept in the given
// context's SharedPreferences, so a null context fails there as the real call would.
package com.google.android.gms.ads.identifier;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.UUID;

public class AdvertisingIdClient {

    /**
     * Play services throws on the main thread; this stub never does.
     */
    public static synchronized Info getAdvertisingIdInfo(Context context) {
        SharedPreferences preferences =
                context.getSharedPreferences("AdvertisingIdClient", Context.MODE_PRIVATE);
        String id = preferences.getString("id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            preferences.edit().putString("id", id).apply();
        }
        Log.i("AdvertisingIdClient", "getAdvertisingIdInfo");
        return new Info(id);
    }

    public static final class Info {
        private final String id;

        Info(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public boolean isLimitAdTrackingEnabled() {
            return false;
        }
    }
}
