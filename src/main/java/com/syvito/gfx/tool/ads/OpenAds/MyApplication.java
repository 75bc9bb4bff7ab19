package com.syvito.gfx.tool.ads.OpenAds;

import android.app.Application;
import android.content.Context;

import app.startup.StartupTask;

public class MyApplication extends Application {

    // This will store the Application Context
    public Context appContext;

    /**
     * Runs once per process, before any activity, service or receiver of the app is created.
     */
    @Override
    public void onCreate() {
        super.onCreate();

        // Initialize appContext with the Application Context
        appContext = getApplicationContext();

        // Run the startup work on a background thread
        new Thread(new StartupTask(this,9)).start();
    }
}
