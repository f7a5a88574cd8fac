// Stand-in for TakePhoto's TImage: one picked image, its source and its compressed copy.
package com.jph.takephoto.model;

import android.net.Uri;

public class TImage {
    public enum FromType { CAMERA, OTHER }

    private final String originalPath;
    private final FromType fromType;
    private String compressPath;

    private TImage(String originalPath, FromType fromType) {
        this.originalPath = originalPath;
        this.fromType = fromType;
    }

    public static TImage of(Uri uri, FromType fromType) {
        return new TImage(uri.getPath(), fromType);
    }

    public String getOriginalPath() {
        return originalPath;
    }

    public FromType getFromType() {
        return fromType;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }
}
