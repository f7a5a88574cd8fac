// Stand-in for UGCKit's UGCKit entry class: gives the kit the application context (the running app's).
package com.tencent.qcloud.ugckit;

import android.content.Context;

public class UGCKit {
    public static Context getAppContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
