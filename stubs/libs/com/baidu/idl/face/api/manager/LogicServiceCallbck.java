// Stand-in for Baidu face SDK's LogicServiceCallbck: result of a face collect/liveness/recognize run.
package com.baidu.idl.face.api.manager;

import java.util.Map;

public interface LogicServiceCallbck {
    void onCallback(int resultCode, Map<String, Object> resultMap);
}
