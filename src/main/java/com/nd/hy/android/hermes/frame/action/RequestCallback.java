/*
 * The callback pair for an Action's outcome. A failure carries an ErrorType whose message is text
 * for display, either one of the fixed enum values or one built for that failure.
 */
package com.nd.hy.android.hermes.frame.action;

/**
 * 请求结果回调，在主线程中执行
 */
public interface RequestCallback<T> {

    void onSuccess(T result);

    void onFail(ErrorType errorType);

    interface ErrorType {
        String getMessage();
    }

    enum ErrorTypeEnum implements ErrorType {
        CONNECTION("网络连接失败"),
        CUSTOM("请求失败");

        private String message;

        ErrorTypeEnum(String message) {
            this.message = message;
        }

        @Override
        public String getMessage() {
            return message;
        }
    }
}
