// Stand-in for Baidu face SDK's LogicServiceManager: the licence check always refuses. Camera capture and Baidu's
// identity service can't be had here, so a run answers with the service reply JSON named by answerJson (set by a
// test or run, or the system property baidu.face.answer) as resultCode 0 + "resultJson"; without one it reports
// a failure code with "resultMsg".
package com.baidu.idl.face.api.manager;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class LogicServiceManager {
    public static final int CODE_LICENSE_REFUSED = -1;
    public static final int CODE_NO_SERVICE = -2;
    /** Reply JSON of the identity service for the next run. */
    public static String answerJson = System.getProperty("baidu.face.answer");

    private static LogicServiceManager instance;

    public static synchronized LogicServiceManager getInstance() {
        if (instance == null) instance = new LogicServiceManager();
        return instance;
    }

    public static synchronized void release() {
        instance = null;
    }

    public void init(Context context, String licenseID, String licenseFileName, LogicInitCallback callback) {
        callback.onCallback(CODE_LICENSE_REFUSED, "license check refused: " + licenseID);
    }

    public void startFaceCollect(Context context, LogicServiceCallbck callback) {
        answer(callback);
    }

    public void startFaceLiveness(Context context, Map<String, Object> params, LogicServiceCallbck callback) {
        answer(callback);
    }

    public void startFaceRecognize(Context context, Map<String, Object> params, LogicServiceCallbck callback) {
        answer(callback);
    }

    private void answer(LogicServiceCallbck callback) {
        Map<String, Object> result = new HashMap<>();
        if (answerJson == null) {
            result.put("resultMsg", "face service not available");
            callback.onCallback(CODE_NO_SERVICE, result);
        } else {
            result.put("resultMsg", "success");
            result.put("resultJson", answerJson);
            callback.onCallback(0, result);
        }
    }
}
