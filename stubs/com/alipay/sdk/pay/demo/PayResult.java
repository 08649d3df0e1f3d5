// Stand-in for the Alipay demo's PayResult (com.alipay.sdk.pay.demo): splits the result string that PayTask.pay
// returns, "resultStatus={...};memo={...};result={...}", into its parts.
package com.alipay.sdk.pay.demo;

/**
 * Keeps the braced resultStatus and result values of the semicolon-split string, both null for
 * null input.
 */
public class PayResult {

    private String resultStatus;
    private String result;

    public PayResult(String rawResult) {
        if (rawResult == null) {
            return;
        }
        for (String part : rawResult.split(";")) {
            if (part.startsWith("resultStatus")) {
                resultStatus = valueOf(part);
            } else if (part.startsWith("result")) {
                result = valueOf(part);
            }
        }
    }

    private static String valueOf(String part) {
        int open = part.indexOf('{');
        int close = part.lastIndexOf('}');
        return open >= 0 && close > open ? part.substring(open + 1, close) : "";
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
