package com.torlemex.zt.face;

/**
 * A face service reply that could not be read.
 */
public class FaceException extends Exception {

    public FaceException(String message, Throwable cause) {
        super(message, cause);
    }
}
