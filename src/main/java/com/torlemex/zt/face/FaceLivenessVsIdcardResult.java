package com.torlemex.zt.face;

/**
 * Result of comparing the live face with the ID card's photo: the match score and the risk level
 * (1 and 2 are treated as failed).
 */
public class FaceLivenessVsIdcardResult {
    private final double score;
    private final int riskLevel;

    public FaceLivenessVsIdcardResult(double score, int riskLevel) {
        this.score = score;
        this.riskLevel = riskLevel;
    }

    public double getScore() {
        return score;
    }

    public int getRiskLevel() {
        return riskLevel;
    }
}
