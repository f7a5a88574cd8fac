/*
 * Carries fixed face-check thresholds as final fields set where they are declared. Every instance,
 * including the one FaceConsoleConfigManager keeps, therefore returns the same values from its
 * getters, and none of them can change at run time.
 */
package com.torlemex.zt.face;

import java.util.ArrayList;
import java.util.List;

/**
 * Settings of the face check: image quality limits for the camera frames, the liveness type
 * (0 colour, 1 action, 2 silent) with its actions and score, and the match score that passes.
 */
public class FaceConsoleConfig {
    private final String planId = "";
    private final int onlineImageQuality = 0;//0 无控制 1 低 2 中 3 高
    private final int onlineLivenessQuality = 0;
    private final float blur = 0.5f;
    /**
     * illumination and maxIllumination are a lower and an upper bound, 40 and 220. A value passes
     * only when it lies between the two.
     */
    private final float illumination = 40f;
    private final float maxIllumination = 220f;
    private final float leftEyeOcclu = 0.6f;
    private final float rightEyeOcclu = 0.6f;
    private final float noseOcclu = 0.7f;
    private final float mouthOcclu = 0.7f;
    private final float leftCheekOcclu = 0.8f;
    private final float rightCheekOcclu = 0.8f;
    private final float chinOcclu = 0.6f;
    private final int pitch = 20;
    private final int yaw = 18;
    private final int roll = 20;
    /**
     * Type 2, silent in the scheme the class comment lists, fits the empty actions list and the
     * faceActionNum of 0.
     */
    private final int faceLiveType = 2;
    /**
     * getActions returns this very list object, so an element a caller adds stays visible to every
     * later reader of the config.
     */
    private final List<String> actions = new ArrayList<>();
    private final int faceActionNum = 0;
    /**
     * liveScore is written as 0.8 while riskScore is written as 80, so each must be compared with
     * a score on its own scale.
     */
    private final float liveScore = 0.8f;
    private final float riskScore = 80f;

    public String getPlanId() { return planId; }
    public int getOnlineImageQuality() { return onlineImageQuality; }
    public int getOnlineLivenessQuality() { return onlineLivenessQuality; }
    public float getBlur() { return blur; }
    public float getIllumination() { return illumination; }
    public float getMaxIllumination() { return maxIllumination; }
    public float getLeftEyeOcclu() { return leftEyeOcclu; }
    public float getRightEyeOcclu() { return rightEyeOcclu; }
    public float getNoseOcclu() { return noseOcclu; }
    public float getMouthOcclu() { return mouthOcclu; }
    public float getLeftCheekOcclu() { return leftCheekOcclu; }
    public float getRightCheekOcclu() { return rightCheekOcclu; }
    public float getChinOcclu() { return chinOcclu; }
    public int getPitch() { return pitch; }
    public int getYaw() { return yaw; }
    public int getRoll() { return roll; }
    public int getFaceLiveType() { return faceLiveType; }
    public List<String> getActions() { return actions; }
    public int getFaceActionNum() { return faceActionNum; }
    public float getLiveScore() { return liveScore; }
    /** The lowest match score that passes. */
    public float getRiskScore() { return riskScore; }
}
