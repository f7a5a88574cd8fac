/*
 * Hands out one lazily created FaceConsoleConfigManager from getInstance, whose synchronized lock
 * keeps two threads from both building it. getConfig then returns that instance's single config.
 */
package com.torlemex.zt.face;

import android.content.Context;

/**
 * Holds the one FaceConsoleConfig of the app.
 */
public class FaceConsoleConfigManager {
    private static FaceConsoleConfigManager instance;
    private final FaceConsoleConfig config = new FaceConsoleConfig();

    private FaceConsoleConfigManager() {
    }

    public static synchronized FaceConsoleConfigManager getInstance(Context context) {
        if (instance == null) {
            instance = new FaceConsoleConfigManager();
        }
        return instance;
    }

    public FaceConsoleConfig getConfig() {
        return config;
    }
}
