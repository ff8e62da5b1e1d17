// Stand-in for the ad network SDK's ad error, under the name the app's code uses.
package com.facebook.ads;

public class b_2 {
}
