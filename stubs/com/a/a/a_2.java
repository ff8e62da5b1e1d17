// Stand-in for the crash-report SDK's kit, under the name the app's code uses.
package com.a.a;

public class a_2 {
}
