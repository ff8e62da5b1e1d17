/*
 * Shows the header and body text of one section, chosen by the integer "index_button" extra, using
 * string resources btnN and btnNtext for N from 1 to 20. It carries the same share button and
 * options menu as ScrollingActivity. It also passes resume and pause on to its own StartAppAd
 * instance.
 */
package com.weltaro.guideforminionrush;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.c;
import android.support.v7.app.d;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;
import com.startapp.android.publish.StartAppAd;

public class ScrollingActivityText extends d {

    /**
     * Set once in onCreate from the intent extra, and 1 if the extra is missing.
     */
    int selectedIndex;
    /**
     * headerText and bodyText are bound in onCreate and filled only by the switch that follows.
     */
    TextView headerText;
    TextView bodyText;
    /**
     * Created during field initialisation. It is told about each resume and pause below.
     */
    private StartAppAd startAppAd = new StartAppAd(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

       // Must come before the findViewById calls, which search this content view.
       setContentView(R.layout.activity_scrolling_text);

        // getIntExtra returns 1 when the intent has no "index_button" extra, so a launch without
        // it shows the first section.
        selectedIndex = getIntent().getIntExtra("index_button",1);

        // Neither lookup is null-checked, because the switch calls setText on both views directly.
        headerText = findViewById(R.id.textHeader);
        bodyText = findViewById(R.id.textAll);

        // Case N puts btnN in the header and btnNtext in the body. For example, an index of 7
        // shows btn7 above btn7text.
        switch (selectedIndex){

            case 1:
                headerText.setText(getString(R.string.btn1));
                bodyText.setText(getString(R.string.btn1text));
                break;
            case 2:
                headerText.setText(getString(R.string.btn2));
                bodyText.setText(getString(R.string.btn2text));
                break;
            case 3:
                headerText.setText(getString(R.string.btn3));
                bodyText.setText(getString(R.string.btn3text));
                break;
            case 4:
                headerText.setText(getString(R.string.btn4));
                bodyText.setText(getString(R.string.btn4text));
               break;
            case 5:
                headerText.setText(getString(R.string.btn5));
                bodyText.setText(getString(R.string.btn5text));
                break;
            case 6:
                headerText.setText(getString(R.string.btn6));
                bodyText.setText(getString(R.string.btn6text));
                break;
            case 7:
                headerText.setText(getString(R.string.btn7));
                bodyText.setText(getString(R.string.btn7text));
                break;
            case 8:
                headerText.setText(getString(R.string.btn8));
                bodyText.setText(getString(R.string.btn8text));
                break;
            case 9:
                headerText.setText(getString(R.string.btn9));
                bodyText.setText(getString(R.string.btn9text));
                break;
            case 10:
                headerText.setText(getString(R.string.btn10));
                bodyText.setText(getString(R.string.btn10text));
                break;
            case 11:
                headerText.setText(getString(R.string.btn11));
                bodyText.setText(getString(R.string.btn11text));
                break;
            case 12:
                headerText.setText(getString(R.string.btn12));
                bodyText.setText(getString(R.string.btn12text));
                break;
            case 13:
                headerText.setText(getString(R.string.btn13));
                bodyText.setText(getString(R.string.btn13text));
                break;
            case 14:
                headerText.setText(getString(R.string.btn14));
                bodyText.setText(getString(R.string.btn14text));
                break;
            case 15:
                headerText.setText(getString(R.string.btn15));
                bodyText.setText(getString(R.string.btn15text));
                break;
            case 16:
                headerText.setText(getString(R.string.btn16));
                bodyText.setText(getString(R.string.btn16text));
                break;
            case 17:
                headerText.setText(getString(R.string.btn17));
                bodyText.setText(getString(R.string.btn17text));
                break;
            case 18:
                headerText.setText(getString(R.string.btn18));
                bodyText.setText(getString(R.string.btn18text));
                break;
            case 19:
                headerText.setText(getString(R.string.btn19));
                bodyText.setText(getString(R.string.btn19text));
                break;
            case 20:
                headerText.setText(getString(R.string.btn20));
                bodyText.setText(getString(R.string.btn20text));
                break;
            // A value outside 1 to 20 leaves both views with whatever text the layout gives them.
            // ScrollingActivity never sends such a value, because its default case maps it to 1.
            default:
                break;

        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        a(toolbar);


        FloatingActionButton fab = findViewById(R.id.fab);
        // Builds the same share text as the home screen, with the package name appended after
        // "id=" and the picker forced by createChooser.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                String shareBody ="https://play.google.com/store/apps/details?id="+getApplicationContext().getPackageName();
                sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "I found a great app:");
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(sharingIntent, "Share via"));




            }});


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_scrolling, menu);
        return true;
    }

    /**
     * Same handling as in ScrollingActivity: a dialog for settings, the store page for rate, and
     * the superclass for any other id.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            c.a_2 builder = new c.a_2(ScrollingActivityText.this);
            builder.b("If you find the app useful we would love to see your nice review and comment :)\n\nThanks\n\nMaple Notes")
                    .a(false)
                            .a("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {

                        }
                    });
                    builder.b().show();

            return true;
        }

        // The market: scheme is tried first, with a fallback to the web page when no app resolves
        // it.
        if (id == R.id.action_rate) {
            Uri uri = Uri.parse("market://details?id=" + getPackageName());
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            try {
                startActivity(goToMarket);
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
            }
            FlurryAgent.logEvent("rate");
            // Returning true marks the item as handled, so it does not reach the superclass.
            return true;


        }


        return super.onOptionsItemSelected(item);

    }
    /**
     * startAppAd is notified after the superclass call, both here and in onPause.
     */
    @Override
    public void onResume() {
        super.onResume();
        startAppAd.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();
        startAppAd.onPause();

    }
}
