/*
 * Business error that carries the server's response code next to the message handed to
 * HermesException.
 */
package com.km.android.hgt.service.api;

import com.nd.hy.android.hermes.frame.exception.HermesException;

/**
 * 业务错误, code为服务端返回的响应代码
 */
public class BizException extends HermesException {

    private int code;

    public BizException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
