package com.syvito.gfx.tool.ads.OpenAds;

import android.app.Application;
import android.content.Context;

import androidx.work.Configuration;

import app.startup.StartupTask;

public class MyApplication extends Application implements Configuration.Provider {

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

    /** WorkManager starts on demand, the first time the app asks for it. */
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }
}
