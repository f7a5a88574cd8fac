// Stand-in for TakePhoto's CompressConfig: the largest file size (bytes) and side (pixels) a picked image may keep.
package com.jph.takephoto.compress;

public class CompressConfig {
    int maxSize = 100 * 1024;
    int maxPixel = 1200;

    public static class Builder {
        private final CompressConfig config = new CompressConfig();

        public Builder setMaxSize(int maxSize) {
            config.maxSize = maxSize;
            return this;
        }

        public Builder setMaxPixel(int maxPixel) {
            config.maxPixel = maxPixel;
            return this;
        }

        public CompressConfig create() {
            return config;
        }
    }
}
