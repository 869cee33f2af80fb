/*
 * Sets configString once, at class initialization: it loads a native library whose name comes from
 * a lookup, then Base64-decodes ConfigData.encodedConfig into text.
 */
package com.br.sytelin;

import android.util.Base64;

import unnamed.ConfigData;
import unnamed.StringLookup;

public class AppConfig {
    public static final String configString;

    static {
        StringLookup.lookup(-178954375400161L);
        StringLookup.lookup(-179203483503329L);
        StringLookup.lookup(-179087519386337L);
        StringLookup.lookup(-178804051544801L);
        StringLookup.lookup(-178825526381281L);
        StringLookup.lookup(-179602915461857L);
        StringLookup.lookup(-179761829251809L);
        StringLookup.lookup(-179267908012769L);
        System.loadLibrary(StringLookup.lookup(-180058181995233L));
        String encoded = ConfigData.encodedConfig;
        // Bytes become text in the platform default charset, and a decode error fails class
        // initialization, so the first access to AppConfig then throws.
        configString = new String(Base64.decode(encoded, Base64.DEFAULT));
    }
}
