/*
 * Generic envelope for every server reply. Jackson maps CODE into code, BODY into the typed
 * payload and message into message. Callers fetch an entry, call throwExceptionIfError, and only
 * then read getData. RIGHT_DATA and ERROR_DATA are shared static instances whose fields are filled
 * once in the static block.
 */
package com.km.android.hgt.data;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.km.android.hgt.service.api.BizException;

/**
 * 通用JSON数据格式包装结构
 */
public class BaseEntry<T> {

    /**
     * 响应代码
     */
    @JsonProperty("CODE")
    private int code;

    /**
     * 数据内容
     */
    @JsonProperty("BODY")
    private T data;

    /**
     * 错误消息
     */
    @JsonProperty("message")
    private String message;

    /**
     * Each constant is one shared object, so setCode or setData on it changes what every other
     * user of that constant sees.
     */
    public final static BaseEntry<Object> RIGHT_DATA = new BaseEntry<>();
    public final static BaseEntry<Object> ERROR_DATA = new BaseEntry<>();

    static {
        RIGHT_DATA.code = 0;
        RIGHT_DATA.message="";
        ERROR_DATA.code = -1;
        ERROR_DATA.message="服务端下行数据格式错误!!";
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * Only code 0 counts as success, so ERROR_DATA with its -1 is an error too.
     */
    public boolean isError(){
        return code != 0;
    }

    public void throwExceptionIfError() throws BizException {
        if (isError()){
            // Listed codes replace the server text with a fixed local message, and any other
            // nonzero code keeps the message from the reply. For example, 1004 throws with the
            // wrong-password text, while 2000 throws with whatever message the server sent.
            switch (code){
                case 0:
                    message = "0";
                    break;
                case 1:
                    message = "1";
                    break;
                case 1000:
                    message = "暂时没有数据!";
                    break;
                case 1001:
                    message = "认证失败!";
                    break;
                case 1002:
                    message = "上传请求错误!";
                    break;
                case 1003:
                    message = "账号不存在!";
                    break;
                case 1004:
                    message = "密码不正确!";
                    break;
                case 1005:
                    message = "验证码发送失败!";
                    break;
                case 1006:
                    message = "账号已经存在!";
                    break;
            }
            throw new BizException(code, message);
        }
    }
}
