package com.torlemex.zt.face;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the face-vs-ID-card reply ("resultJson" of the face service): "score" and "risk_level" at
 * the top level, beside "dec_image" that the caller reads from the same text.
 */
public class FacePoliceCheckResultParser implements FaceParser<FaceLivenessVsIdcardResult> {

    @Override
    public FaceLivenessVsIdcardResult parse(String json) throws FaceException {
        if (json == null) {
            throw new FaceException("no result", null);
        }
        try {
            JSONObject object = new JSONObject(json);
            return new FaceLivenessVsIdcardResult(object.optDouble("score", 0), object.optInt("risk_level", 0));
        } catch (JSONException e) {
            throw new FaceException("result is not JSON: " + json, e);
        }
    }
}
