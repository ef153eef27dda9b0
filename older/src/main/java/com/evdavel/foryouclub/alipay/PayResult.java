/*
 * Parses the string PayTask.pay returns into status, result and memo by splitting it on semicolons
 * and stripping each part's key={...} wrapper. Null or empty input leaves all three fields null,
 * and a key that never appears leaves its field null.
 */
package com.evdavel.foryouclub.alipay;

import android.text.TextUtils;

/**
 * The result string PayTask.pay returns, "resultStatus={..};result={..};memo={..}", split into its
 * parts.
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(String rawResult) {
        if (TextUtils.isEmpty(rawResult)) return;
        // Splits on every semicolon, so a value that itself contains ';' is cut at that point.
        for (String part : rawResult.split(";")) {
            if (part.startsWith("resultStatus")) resultStatus = value(part, "resultStatus");
            // Tests "result=" rather than "result", since the resultStatus part also starts with
            // "result".
            if (part.startsWith("result=")) result = value(part, "result");
            if (part.startsWith("memo")) memo = value(part, "memo");
        }
    }

    private String value(String part, String key) {
        String prefix = key + "={";
        // A part without the exact key={...} form yields an empty string, e.g. memo=abc gives "",
        // and memo={} gives "" as well.
        return part.startsWith(prefix) && part.endsWith("}") ? part.substring(prefix.length(), part.length() - 1) : "";
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }
}
