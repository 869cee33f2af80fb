package com.br.sytelin.utils;

import android.app.Application;
import android.content.Context;

// The app's Application; it hands its context to code that has none.
public class MyAppClass extends Application {
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public static Context getAppContext() {
        return context;
    }
}
