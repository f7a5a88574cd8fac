// Stand-in for UGCKit's TCUserMgr: the kit's own cloud account; nobody logs into it here, so the id stays empty.
package com.tencent.qcloud.ugckit.utils;

public class TCUserMgr {
    private static final TCUserMgr INSTANCE = new TCUserMgr();

    public static TCUserMgr getInstance() {
        return INSTANCE;
    }

    public String getUserId() {
        return "";
    }
}
