/*
 * Jackson target for the SMS-send response, which keeps only its CODE value.
 */
package com.km.android.hgt.data;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 短信验证码
 */
public class PhoneSms {

    @JsonProperty("CODE")
    private String code;

    public String getCode() {
        return code;
    }
}
