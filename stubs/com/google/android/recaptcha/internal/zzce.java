// Stand-in for reCAPTCHA's internal failure (zzce): the error's code and detail code, and its cause.
package com.google.android.recaptcha.internal;

public class zzce extends Exception {
    public final int code;
    public final int detail;

    public zzce(int code, int detail, Throwable cause) {
        super(cause);
        this.code = code;
        this.detail = detail;
    }
}
