// Stand-in for Baidu face SDK's LogicInitCallback: result of the licence init.
package com.baidu.idl.face.api.manager;

public interface LogicInitCallback {
    void onCallback(int resultCode, String resultMsg);
}
