// Stand-in for the ad network SDK's interstitial listener, under the names the app's code uses.
package com.facebook.ads;

public interface c {

    /** The ad has loaded. */
    void a(a_2 ad);

    /** The ad failed. */
    void a(a_2 ad, b_2 adError);

    /** The ad has been shown. */
    void b(a_2 ad);
}
