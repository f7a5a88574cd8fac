package com.torlemex.zt.launcher;

import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * Starts the app outside a test run: boots Robolectric through its JUnit runner, launches the
 * manifest's launcher activity, follows the screens it opens by itself, and prints what each
 * shows. Options (system properties):
 *   -Dlauncher.activity=fully.qualified.Activity   start this one instead of the launcher activity
 *   -Dlauncher.screenshot=/path/file.png           save a screenshot of the last screen (graphics mode NATIVE)
 *   -Dzt.server=http://127.0.0.1:8089/             the server the app talks to (default: the string server_url)
 */
public final class AppLauncher {
    public static void main(String[] args) {
        if (!System.getProperty("launcher.screenshot", "").isEmpty()
                && System.getProperty("robolectric.graphicsMode", "").isEmpty()) {
            System.setProperty("robolectric.graphicsMode", "NATIVE");
        }
        Result result = new JUnitCore().run(Request.method(LaunchApp.class, "launch"));
        for (Failure f : result.getFailures()) {
            System.err.println("launch failed: " + f.getMessage());
            System.err.println(f.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    private AppLauncher() {
    }
}
