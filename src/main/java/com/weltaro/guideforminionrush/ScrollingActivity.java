/*
 * Shows a home screen of twenty section buttons, each of which opens ScrollingActivityText with
 * its number from 1 to 20 in the "index_button" extra. onCreate sets up the ad and analytics SDKs.
 * It then starts a background thread that stores the device advertising id in advertisingId, shows
 * a StartApp splash, and wires the share button and all twenty buttons. Every button click runs
 * the same sequence: set selectedIndex, call openTextActivity (which reads that field), make
 * exactly one ad call, replace the object in interstitialAd through loadInterstitialAd, and log
 * two Flurry events. The options menu either shows a fixed dialog or opens this app's Play Store
 * page.
 */
package com.weltaro.guideforminionrush;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.d;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import com.facebook.a.f;
import com.facebook.ads.c;
import com.facebook.ads.g;
import com.facebook.j;
import com.flurry.android.FlurryAgent;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;
import com.startapp.android.publish.model.AdPreferences;
import com.startapp.android.publish.splash.SplashConfig;
import com.startapp.android.publish.splash.SplashHideListener;

/**
 * Implements c through the three overrides near the end of the class, all of which have empty
 * bodies.
 */
public class ScrollingActivity extends d implements c {

    /**
     * Section number that openTextActivity reads. Each click handler writes it immediately before
     * calling that method, so the value read there is always the one just set. It starts at 1,
     * which is also the value openTextActivity falls back to in its default case.
     */
    int selectedIndex = 1;
    /**
     * The twenty section buttons are bound in onCreate to R.id.button1 through R.id.button20 in
     * order, and the listener on buttonN sets selectedIndex to N.
     */
    Button sectionButton1;
    Button sectionButton2;
    Button sectionButton3;
    Button sectionButton4;
    Button sectionButton5;
    Button sectionButton6;
    Button sectionButton7;
    Button sectionButton8;
    Button sectionButton9;
    Button sectionButton10;
    Button sectionButton11;
    Button sectionButton12;
    Button sectionButton13;
    Button sectionButton14;
    Button sectionButton15;
    Button sectionButton16;
    Button sectionButton17;
    Button sectionButton18;
    Button sectionButton19;
    Button sectionButton20;
    boolean adShown = false;
    /**
     * Replaced on every call to loadInterstitialAd. onCreate fills it before any click listener is
     * attached, so the listeners, which call c() on it with no null check, never find it null.
     */
    private g interstitialAd;
    /**
     * Created during field initialisation with this activity. In this class it is used only in
     * onBackPressed.
     */
    private StartAppAd startAppAd = new StartAppAd(this);
    /**
     * Static so the background Runnable in onCreate can read it. It is assigned before
     * thread.start(), and start() makes that write visible to the new thread, so the thread never
     * sees it unset.
     */
    private static Context appContext;
    /**
     * Keeps its initial literal until the background lookup in onCreate succeeds and assigns the
     * result of getId(). If the lookup throws, the literal stays.
     */
    String advertisingId = "hgjfjk";


    // Creates a fresh interstitial and starts loading it.
    private void loadInterstitialAd() {
        // Each call destroys the previous instance, then builds a new one in the field. onDestroy
        // releases the instance created last.
        if (interstitialAd != null) {
            interstitialAd.b();
        }
        interstitialAd = new g(this, "YOUR_FACEBOOK_PLACEMENT_ID");
        interstitialAd.a(null);
        interstitialAd.a();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        b.a.a.a.c.a(this, new com.a.a.a_2());
        // StartApp is initialised here, ahead of the showSplash call further down and the showAd
        // calls in the click listeners.
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
        j.a(getApplicationContext());
        f.a(this);
        // Must run before the button listeners are created, because each of them calls c() on
        // interstitialAd without checking for null.
        loadInterstitialAd();
        appContext = getApplicationContext();
        // Reads the advertising id off the main thread.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {

                try {
                    // getAdvertisingIdInfo blocks until it has an answer. Any exception it throws
                    // lands in the catch below and leaves advertisingId unchanged.
                    AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(appContext);
                    advertisingId = adInfo.getId();
                    adInfo.isLimitAdTrackingEnabled();

                } catch (Exception e) {

                    e.printStackTrace();
                }

            }
        });

        // onCreate continues without waiting for this thread and nothing joins it, so
        // advertisingId can still hold its initial literal while the rest of setup and the first
        // clicks run.
        thread.start();
        FlurryAgent.init(this, "YOUR_FLURRY_API_KEY");

        // The layout has to be set before any findViewById call below, since those lookups search
        // this content view.
        setContentView(R.layout.activity_scrolling);
        // The splash hide listener has an empty body, so nothing in this class reacts when the
        // splash closes.
        StartAppAd.showSplash(this, savedInstanceState,
                new SplashConfig()
                        .setTheme(SplashConfig.Theme.OCEAN)
                        .setLogo(R.mipmap.ic_launcher)
                        .setOrientation(SplashConfig.Orientation.PORTRAIT),
                new AdPreferences(),
                new SplashHideListener() {
                    @Override
                    public void splashHidden() {
                    }
                }
        );

        Toolbar toolbar = findViewById(R.id.toolbar);
        a(toolbar);

        FloatingActionButton fab = findViewById(R.id.fab);
        // Shares a plain-text Play Store link built from the running package name, which is
        // appended after "id=". createChooser makes the share picker appear even when the user has
        // set a default app for ACTION_SEND.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                String shareBody = "https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName();
                sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "I found a great app:");
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(sharingIntent, "Share via"));

            }
        });

        // None of the twenty lookups is null-checked. The setOnClickListener calls below assume
        // that every id from button1 to button20 exists in activity_scrolling.
        sectionButton1 = findViewById(R.id.button1);
        sectionButton2 = findViewById(R.id.button2);
        sectionButton3 = findViewById(R.id.button3);
        sectionButton4 = findViewById(R.id.button4);
        sectionButton5 = findViewById(R.id.button5);
        sectionButton6 = findViewById(R.id.button6);
        sectionButton7 = findViewById(R.id.button7);
        sectionButton8 = findViewById(R.id.button8);
        sectionButton9 = findViewById(R.id.button9);
        sectionButton10 = findViewById(R.id.button10);
        sectionButton11 = findViewById(R.id.button11);
        sectionButton12 = findViewById(R.id.button12);
        sectionButton13 = findViewById(R.id.button13);
        sectionButton14 = findViewById(R.id.button14);
        sectionButton15 = findViewById(R.id.button15);
        sectionButton16 = findViewById(R.id.button16);
        sectionButton17 = findViewById(R.id.button17);
        sectionButton18 = findViewById(R.id.button18);
        sectionButton19 = findViewById(R.id.button19);
        sectionButton20 = findViewById(R.id.button20);

        // Order matters here. The index is set first because openTextActivity reads it. The text
        // screen is started before the ad call. loadInterstitialAd runs after d(), so the object
        // just used is the one that gets replaced.
        sectionButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedIndex = 1;
                openTextActivity();
                // Exactly one ad call runs per click: d() when c() returns true, and
                // StartAppAd.showAd otherwise.
                if (interstitialAd.c()) {
                    interstitialAd.d();

                } else {
                    StartAppAd.showAd(ScrollingActivity.this);

                }
                loadInterstitialAd();
                // Two events are logged per click. The per-button name tells the sections apart,
                // and the shared "button" name groups all section clicks under one event.
                FlurryAgent.logEvent("button_1");
                FlurryAgent.logEvent("button");


            }

        });


        // Repeats the button 1 sequence with index 2. The remaining listeners below differ only in
        // their index and event name.
        sectionButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedIndex = 2;
                openTextActivity();
                if (interstitialAd.c()) {
                    interstitialAd.d();

                } else {
                    StartAppAd.showAd(ScrollingActivity.this);

                }
                loadInterstitialAd();
                FlurryAgent.logEvent("button_2");
                FlurryAgent.logEvent("button");


            }

        });


        sectionButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedIndex = 3;
                openTextActivity();
                if (interstitialAd.c()) {
                    interstitialAd.d();

                } else {
                    StartAppAd.showAd(ScrollingActivity.this);

                }
                loadInterstitialAd();
                FlurryAgent.logEvent("button_3");
                FlurryAgent.logEvent("button");


            }

        });


        sectionButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedIndex = 4;
                openTextActivity();
                if (interstitialAd.c()) {
                    interstitialAd.d();

                } else {
                    StartAppAd.showAd(ScrollingActivity.this);

                }
                loadInterstitialAd();
                FlurryAgent.logEvent("button_4");
                FlurryAgent.logEvent("button");

            }

        });


        sectionButton5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedIndex = 5;
                openTextActivity();
                if (interstitialAd.c()) {
                    interstitialAd.d();

                } else {
                    StartAppAd.showAd(ScrollingActivity.this);

                }
                loadInterstitialAd();
                FlurryAgent.logEvent("button_5");
                FlurryAgent.logEvent("button");


            }

        });


        sectionButton6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedIndex = 6;
                openTextActivity();
                if (interstitialAd.c()) {
                    interstitialAd.d();

                } else {
                    StartAppAd.showAd(ScrollingActivity.this);

                }
                loadInterstitialAd();
                FlurryAgent.logEvent("button_6");
                FlurryAgent.logEvent("button");


            }

        });


        sectionButton7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedIndex = 7;
                openTextActivity();
                if (interstitialAd.c()) {
                    interstitialAd.d();

                } else {
                    StartAppAd.showAd(ScrollingActivity.this);

                }
                loadInterstitialAd();
                FlurryAgent.logEvent("button_7");
                FlurryAgent.logEvent("button");


            }

        });


        sectionButton8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedIndex = 8;
                openTextActivity();
                if (interstitialAd.c()) {
                    interstitialAd.d();

                } else {
                    StartAppAd.showAd(ScrollingActivity.this);

                }
                loadInterstitialAd();
                FlurryAgent.logEvent("button_8");
                FlurryAgent.logEvent("button");


            }

        });


        sectionButton9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedIndex = 9;
                openTextActivity();
                if (interstitialAd.c()) {
                    interstitialAd.d();

                } else {
                    StartAppAd.showAd(ScrollingActivity.this);

                }
                loadInterstitialAd();
                FlurryAgent.logEvent("button_9");
                FlurryAgent.logEvent("button");


            }

        });


        // Index 10 and the event name "button_10" are the only values that differ from the first
        // listener.
        sectionButton10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedIndex = 10;
                openTextActivity();
                if (interstitialAd.c()) {
                    interstitialAd.d();

                } else {
                    StartAppAd.showAd(ScrollingActivity.this);

                }
                loadInterstitialAd();
                FlurryAgent.logEvent("button_10");
                FlurryAgent.logEvent("button");


            }

        });


        sectionButton11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedIndex = 11;
                openTextActivity();
                if (interstitialAd.c()) {
                    interstitialAd.d();

                } else {
                    StartAppAd.showAd(ScrollingActivity.this);

                }
                loadInterstitialAd();
                FlurryAgent.logEvent("button_11");
                FlurryAgent.logEvent("button");


            }

        });


        sectionButton12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedIndex = 12;
                openTextActivity();
                if (interstitialAd.c()) {
                    interstitialAd.d();

                } else {
                    StartAppAd.showAd(ScrollingActivity.this);

                }
                loadInterstitialAd();
                FlurryAgent.logEvent("button_12");
                FlurryAgent.logEvent("button");


            }

        });


        sectionButton13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedIndex = 13;
                openTextActivity();
        if (interstitialAd.c()) {
                    interstitialAd.d();

                } else {
                    StartAppAd.showAd(ScrollingActivity.this);

                }
                loadInterstitialAd();
                FlurryAgent.logEvent("button_13");
                FlurryAgent.logEvent("button");


            }

        });


        sectionButton14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedIndex = 14;
                openTextActivity();
                if (interstitialAd.c()) {
                    interstitialAd.d();

                } else {
                    StartAppAd.showAd(ScrollingActivity.this);

                }
                loadInterstitialAd();
                FlurryAgent.logEvent("button_14");
                FlurryAgent.logEvent("button");


            }

        });


        sectionButton15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedIndex = 15;
                openTextActivity();
                if (interstitialAd.c()) {
                    interstitialAd.d();

                } else {
                    StartAppAd.showAd(ScrollingActivity.this);

                }
                loadInterstitialAd();
                FlurryAgent.logEvent("button_15");
                FlurryAgent.logEvent("button");
            }

        });


        // The extra parentheses around the listener change nothing, and the handler matches the
        // others with index 16.
        sectionButton16.setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedIndex = 16;
                openTextActivity();
                if (interstitialAd.c()) {
                    interstitialAd.d();

                } else {
                    StartAppAd.showAd(ScrollingActivity.this);


                }
                loadInterstitialAd();
                FlurryAgent.logEvent("button_16");
                FlurryAgent.logEvent("button");

            }
        }));

        // Same sequence as the other listeners, with index 17 and event "button_17".
        sectionButton17.setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedIndex = 17;
                openTextActivity();
                if (interstitialAd.c()) {
                    interstitialAd.d();

                } else {
                    StartAppAd.showAd(ScrollingActivity.this);

                }
                loadInterstitialAd();
                FlurryAgent.logEvent("button_17");
                FlurryAgent.logEvent("button");

            }

        }));

        sectionButton18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedIndex = 18;
                openTextActivity();
                if (interstitialAd.c()) {
                    interstitialAd.d();

                } else {
                    StartAppAd.showAd(ScrollingActivity.this);

                }
                loadInterstitialAd();
                FlurryAgent.logEvent("button_18");
                FlurryAgent.logEvent("button");

            }

        });

        sectionButton19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedIndex = 19;
                openTextActivity();
                if (interstitialAd.c()) {
                    interstitialAd.d();

                } else {
                    StartAppAd.showAd(ScrollingActivity.this);

                }
                loadInterstitialAd();
                FlurryAgent.logEvent("button_19");
                FlurryAgent.logEvent("button");


            }

        });

        // This last listener uses index 20, which is the highest value that openTextActivity
        // passes through unchanged.
        sectionButton20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedIndex = 20;
                openTextActivity();
                if (interstitialAd.c()) {
                    interstitialAd.d();

                } else {
                    StartAppAd.showAd(ScrollingActivity.this);

                }
                loadInterstitialAd();
                FlurryAgent.logEvent("button_20");
                FlurryAgent.logEvent("button");


            }

        });


    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_scrolling, menu);
        // Returning true tells the framework to display the menu that was just inflated.
        return true;
    }

    /**
     * Handles the two items from menu_scrolling and returns true for each. Any other item id is
     * passed to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            android.support.v7.app.c.a_2 builder = new android.support.v7.app.c.a_2(ScrollingActivity.this);
            builder.b("If you find the app useful we would love to see your nice review and comment :)\n\nThanks\n\nMaple Notes")
                    .a(false)
                    .a("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {

                        }
                    });
            builder.b().show();

            return true;
        }

        if (id == R.id.action_rate) {
            // The market: scheme is tried first and resolves only if an app on the device handles
            // it. The catch below falls back to the web page for the same package.
            Uri uri = Uri.parse("market://details?id=" + getPackageName());
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            // NO_HISTORY keeps the opened screen off the back stack once the user leaves it.
            // NEW_DOCUMENT combined with MULTIPLE_TASK opens it as a separate task on each tap.
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            try {
                startActivity(goToMarket);
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
            }
            // Logged after whichever start attempt ran, not once per branch.
            FlurryAgent.logEvent("rate");
            return true;


        }


        return super.onOptionsItemSelected(item);

    }


    /**
     * Copies selectedIndex into the "index_button" extra that ScrollingActivityText reads, then
     * starts that activity. Values 1 to 20 are passed through as they are. Anything else, for
     * example 0 or 21, is sent as 1, so the text screen always gets a number that one of its cases
     * handles.
     */
    void openTextActivity() {
        Intent intent = new Intent(this, ScrollingActivityText.class);

        switch (selectedIndex) {
            case 1:
                intent.putExtra("index_button", 1);
                break;
            case 2:
                intent.putExtra("index_button", 2);
                break;
            case 3:
                intent.putExtra("index_button", 3);
                break;
            case 4:
                intent.putExtra("index_button", 4);
                break;
            case 5:
                intent.putExtra("index_button", 5);
                break;
            case 6:
                intent.putExtra("index_button", 6);
                break;
            case 7:
                intent.putExtra("index_button", 7);
                break;
            case 8:
                intent.putExtra("index_button", 8);
                break;
            case 9:
                intent.putExtra("index_button", 9);
                break;
            case 10:
                intent.putExtra("index_button", 10);
                break;
            case 11:
                intent.putExtra("index_button", 11);
                break;
            case 12:
                intent.putExtra("index_button", 12);
                break;
            case 13:
                intent.putExtra("index_button", 13);
                break;
            case 14:
                intent.putExtra("index_button", 14);
                break;
            case 15:
                intent.putExtra("index_button", 15);
                break;
            case 16:
                intent.putExtra("index_button", 16);
                break;
            case 17:
                intent.putExtra("index_button", 17);
                break;
            case 18:
                intent.putExtra("index_button", 18);
                break;
            case 19:
                intent.putExtra("index_button", 19);
                break;
            case 20:
                intent.putExtra("index_button", 20);
                break;
            default:
                intent.putExtra("index_button", 1);
                break;

        }

        // Started without flags from this activity, so the text screen is stacked on top and Back
        // returns to the section list.
        startActivity(intent);

    }

    /**
     * This override and the two after it have empty bodies, so nothing in the activity changes
     * when they are called.
     */
    @Override
    public void a(com.facebook.ads.a_2 ad) {



    }

    @Override
    public void a(com.facebook.ads.a_2 ad, com.facebook.ads.b_2 adError) {

    }

    @Override
    public void b(com.facebook.ads.a_2 ad) {

    }

    /**
     * onResume and onPause add nothing beyond the superclass calls. In this class startAppAd is
     * used only in onBackPressed.
     */
    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onBackPressed() {
        // startAppAd receives the back press before the superclass handles it.
        startAppAd.onBackPressed();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {

        // The null check covers the case where the activity is destroyed without
        // loadInterstitialAd having assigned the field. The release step runs before
        // super.onDestroy.
        if (interstitialAd != null) {
            interstitialAd.b();
        }
        super.onDestroy();
    }
}
