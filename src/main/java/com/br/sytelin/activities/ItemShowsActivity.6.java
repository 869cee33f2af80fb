package com.br.sytelin.activities;

import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import unnamed.BannerAdHelper;

public class ItemShowsActivity extends AppCompatActivity {

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Control flow is driven by string hash states
        String state = "0OoOOo0o0O0O00o0OooO0";
        outer: while (true) {
            // Each state string's hash, XORed with the key, must equal one of the case labels, so
            // editing a state string or the key means recomputing the labels.
            switch (state.hashCode() ^ 0x1eb4c731) {
                case -2122433807:
                    break;
                case -1677547602:
                    state = "0OO0o0OO";
                    continue;
                case 91634082:
                    {
                        String innerState = "0Oo00ooo";
                        middle: while (true) {
                            switch (innerState.hashCode() ^ 0xccbffdd) {
                                case -2120124542:
                                    {
                                        String branchState = "0oOOoOO0OOoo0";
                                        while (true) {
                                            switch (branchState.hashCode() ^ 0x78cd36f) {
                                                case -727909375:
                                                    innerState = "0OOO0ooO0OOoOO0oOO00000";
                                                    continue middle;
                                                case 629685390:
                                                    innerState = "00OOO00Oo00OoOo0o0Oo0Oo00";
                                                    continue middle;
                                                case 1660775295:
                                                    // This is the only step that depends on the menu
                                                    // item, choosing between two paths by whether it is
                                                    // the home button.
                                                    branchState = item.getItemId() == android.R.id.home
                                                            ? "0O0OOo00OOOooO00O0O0O"
                                                            : "0O00o0o0";
                                                    continue;
                                                case 1876894592:
                                                    branchState = "0O00o0oOo0Oo00O00oOoooOo0oo0o";
                                                    continue;
                                                default:
                                                    // A state that matches no case is left unchanged
                                                    // here, so the loop would repeat it forever; every
                                                    // assigned state must hit a label.
                                                    continue;
                                            }
                                        }
                                    }
                                // The block above leaves only through continue middle or continue
                                // outer, so it never falls through into this case.
                                case -1121820407:
                                    innerState = "0OO00Oo0";
                                    continue;
                                case -1066301453:
                                    state = "00Oo0OoOo00O000OooO00Oo0o000";
                                    continue outer;
                                case 1510278141:
                                    state = "0Oo00OO0oOo00Ooo0O00Oo00oO00OOOO";
                                    continue outer;
                                default:
                                    continue;
                            }
                        }
                    }
                case 1214242896:
                    // The break still reaches the super call below, so its result is returned
                    // after going back as well.
                    onBackPressed();
                    break;
                default:
                    continue;
            }
            // Both breaks in the switch end here, so every path that leaves the loop returns the
            // superclass result.
            return super.onOptionsItemSelected(item);
        }
    }

    public final void configureActivity() {
        // Control flow is driven by string hash states
        String state = "00oooOoO0OoOoOo";
        outer: while (true) {
            // The same hash dispatch applies here with its own key, and the labels must be kept in
            // step with the state strings.
            switch (state.hashCode() ^ 0x5a47395e) {
                case -312416020:
                    break;
                case -275814514:
                    {
                        String innerState = "000O00000oO0OO0OoO0";
                        middle: while (true) {
                            switch (innerState.hashCode() ^ 0x8d863b22) {
                                case -2057015809:
                                    state = "oOo000000O0oOOoo0OoOOo000OOoO";
                                    continue outer;
                                case -1920582878:
                                    innerState = "oOOO0Oo0";
                                    continue;
                                case -56080:
                                    {
                                        String branchState = "0Oo0oO000Oo0oo0OOooo0o";
                                        while (true) {
                                            switch (branchState.hashCode() ^ 0x931f2689) {
                                                case -1826675063:
                                                    branchState = "0OO0oO";
                                                    continue;
                                                case -1216672745:
                                                    // Only the exact lowercase string "true" matches,
                                                    // and a null value would throw a
                                                    // NullPointerException here.
                                                    branchState = AdConfig.enabled.equals("true")
                                                            ? ""
                                                            : "0Oo0O0oo";
                                                    continue;
                                                case -981880983:
                                                    innerState = "";
                                                    continue middle;
                                                case 510170600:
                                                    innerState = "0OoOoOOo0O0O0o000Oo0oOO0";
                                                    continue middle;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                case 1701569666:
                                    state = "00OoO00Oo0Oo000oO";
                                    continue outer;
                                default:
                                    continue;
                            }
                        }
                    }
                case 523609297:
                    state = "0OOoooo";
                    continue;
                case 750805134:
                    // This is the only call in the method with an effect; every other case only
                    // moves between states.
                    BannerAdHelper.show(this, emptyLayout);
                    break;
                default:
                    continue;
            }
            return;
        }
    }
}
