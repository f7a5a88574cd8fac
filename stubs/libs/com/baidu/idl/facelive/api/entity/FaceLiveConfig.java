// Stand-in for Baidu face liveness's FaceLiveConfig: liveness settings per type; the face quality limits judge camera
// frames (a device here), so they are not kept.
package com.baidu.idl.facelive.api.entity;

import java.util.EnumMap;
import java.util.Map;

public class FaceLiveConfig {
    private final Map<FaceLivenessType, LivenessValueModel> models = new EnumMap<>(FaceLivenessType.class);
    private boolean showResultView = true;
    private boolean openRecord;
    private boolean showTimeoutDialog;
    private int outputImageType;
    private FaceLivenessType livenessType;

    public void setShowResultView(boolean show) { showResultView = show; }
    /**
     * These quality-limit setters, through setHeadRollValue, drop their value in this stub, while
     * Baidu's config stores each limit.
     */
    public void setBlurnessValue(double v) { }
    public void setBrightnessValue(double v) { }
    public void setBrightnessMaxValue(double v) { }
    public void setOcclusionLeftEyeValue(double v) { }
    public void setOcclusionRightEyeValue(double v) { }
    public void setOcclusionNoseValue(double v) { }
    public void setOcclusionMouthValue(double v) { }
    public void setOcclusionLeftContourValue(double v) { }
    public void setOcclusionRightContourValue(double v) { }
    public void setOcclusionChinValue(double v) { }
    public void setHeadPitchValue(double v) { }
    public void setHeadYawValue(double v) { }
    public void setHeadRollValue(double v) { }
    public void setOpenRecord(boolean open) { openRecord = open; }
    public void setIsShowTimeoutDialog(boolean show) { showTimeoutDialog = show; }
    public void setOutputImageType(int type) { outputImageType = type; }

    public LivenessValueModel getLivenessValueModel(FaceLivenessType type) {
        LivenessValueModel model = models.get(type);
        if (model == null) {
            model = new LivenessValueModel();
            models.put(type, model);
        }
        return model;
    }

    public void setFaceLivenessType(FaceLivenessType type, LivenessValueModel model) {
        livenessType = type;
        if (type != null) models.put(type, model);
    }
}
