/*
 * A checked exception carrying the message for the user; ActionHandler maps an empty message to
 * CONNECTION.
 */
package com.nd.hy.android.hermes.frame.exception;

/**
 * 框架的业务异常，message为给用户看的提示
 */
public class HermesException extends Exception {

    public HermesException(String message) {
        super(message);
    }
}
