/*
 * Shows the activity_alert layout, logs an analytics event tagging the session as modded_user, and
 * terminates the app process when Back is pressed.
 */
package com.br.sytelin.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.br.sytelin.R;
import com.google.firebase.analytics.FirebaseAnalytics;

public class InvalidActivity extends AppCompatActivity {

    public FirebaseAnalytics analytics;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alert);
        analytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "id");
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "modded_user");
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "activity");
        // Uses the library's predefined event and parameter names, so this is reported as a
        // standard select_content event with the item fields above.
        analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
    }

    @Override
    public void onBackPressed() {
        android.os.Process.killProcess(android.os.Process.myPid());
        finishAffinity();
        finish();
    }
}
