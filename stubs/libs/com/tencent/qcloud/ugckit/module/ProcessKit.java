// Stand-in for UGCKit's ProcessKit: video pre-processing is not done here; it only holds the UI listener.
package com.tencent.qcloud.ugckit.module;

public class ProcessKit {
    private static final ProcessKit INSTANCE = new ProcessKit();
    private Object onUpdateUIListener;

    public static ProcessKit getInstance() {
        return INSTANCE;
    }

    public void setOnUpdateUIListener(Object listener) {
        onUpdateUIListener = listener;
    }
}
