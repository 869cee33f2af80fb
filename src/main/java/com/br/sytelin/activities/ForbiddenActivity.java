/*
 * Shows the card_nothing_found layout, records one analytics event whose name, parameter keys and
 * values all come from lookup, and ends the app's whole process when Back is pressed.
 */
package com.br.sytelin.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.br.sytelin.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import unnamed.StringLookup;

public class ForbiddenActivity extends AppCompatActivity {

    public FirebaseAnalytics analytics;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.card_nothing_found);

        analytics = FirebaseAnalytics.getInstance(this);
        // The three string pairs below go into one bundle and are sent together as a single event.
        Bundle bundle = new Bundle();
        bundle.putString(StringLookup.lookup(-189477045275361L),
                StringLookup.lookup(-189511405013729L));
        bundle.putString(StringLookup.lookup(-189524289915617L),
                StringLookup.lookup(-189395440896737L));
        bundle.putString(StringLookup.lookup(-189648843967201L),
                StringLookup.lookup(-189532879850209L));
        analytics.logEvent(StringLookup.lookup(-189571534555873L), bundle);
    }

    @Override
    public void onBackPressed() {
        // Back does not return to an earlier screen here; it terminates the app's own process.
        android.os.Process.killProcess(android.os.Process.myPid());
        finishAffinity();
        finish();
    }
}
