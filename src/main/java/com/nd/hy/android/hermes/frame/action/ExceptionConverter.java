package com.nd.hy.android.hermes.frame.action;

import com.nd.hy.android.hermes.frame.exception.HermesException;

/**
 * 将请求的异常转换成HermesException
 */
public interface ExceptionConverter {

    /**
     * Throws a HermesException for an error it recognizes; an empty message means no response came
     * back. Returns true when it took the exception without throwing, false when it is not its kind.
     */
    boolean convert(Exception ex) throws HermesException;
}
