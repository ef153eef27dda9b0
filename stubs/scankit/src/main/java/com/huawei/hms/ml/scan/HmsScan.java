// Stand-in for HMS ScanKit: one scanned code.
package com.huawei.hms.ml.scan;

public class HmsScan {
    public static final int CODE128_SCAN_TYPE = 64;

    private final String originalValue;

    public HmsScan(String originalValue) {
        this.originalValue = originalValue;
    }

    public String getOriginalValue() {
        return originalValue;
    }
}
