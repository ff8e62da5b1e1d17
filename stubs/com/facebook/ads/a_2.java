// Stand-in for the ad network SDK's ad type, under the name the app's code uses.
package com.facebook.ads;

public interface a_2 {
}
