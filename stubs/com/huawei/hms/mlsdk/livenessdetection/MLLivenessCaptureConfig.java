// Stand-in for HMS ML Kit liveness detection (vendor SDK, not served): detection options.
package com.huawei.hms.mlsdk.livenessdetection;

public class MLLivenessCaptureConfig {

    private final long options;

    private MLLivenessCaptureConfig(long options) {
        this.options = options;
    }

    public static class Builder {
        private long options;

        public Builder setOptions(long options) {
            this.options = options;
            return this;
        }

        public MLLivenessCaptureConfig build() {
            return new MLLivenessCaptureConfig(options);
        }
    }
}
