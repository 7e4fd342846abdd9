// Stand-in for HMS Scan Kit (vendor SDK, not served): scanner options; the app uses the defaults.
package com.huawei.hms.ml.scan;

public class HmsScanAnalyzerOptions {

    public static class Creator {
        public HmsScanAnalyzerOptions create() {
            return new HmsScanAnalyzerOptions();
        }
    }
}
