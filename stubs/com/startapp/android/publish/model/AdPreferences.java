// Stand-in for the StartApp ad SDK's ad preferences.
package com.startapp.android.publish.model;

public class AdPreferences {
}
