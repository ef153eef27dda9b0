// Stand-in for HMS ScanKit: options for ScanUtil.buildBitmap (colours, margin); the defaults are used.
package com.huawei.hms.ml.scan;

public class HmsBuildBitmapOption {
}
