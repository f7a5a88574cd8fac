// Stand-in for Baidu face liveness's LivenessValueModel: settings of one liveness type.
package com.baidu.idl.facelive.api.entity;

import java.util.ArrayList;
import java.util.List;

public class LivenessValueModel {
    public List<Object> actionList = new ArrayList<>();
    public double livenessScore;
    public int actionRandomNumber;
}
