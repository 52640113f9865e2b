/*
 * Turns Retrofit failures into the app's exception types for the hermes framework. convert takes
 * only RetrofitError and returns false for anything else, leaving it unhandled.
 */
package com.km.android.hgt.service.api;

import com.km.android.hgt.data.BaseEntry;
import com.nd.hy.android.hermes.frame.action.ExceptionConverter;
import com.nd.hy.android.hermes.frame.exception.HermesException;

import retrofit.RetrofitError;

/**
 * 针对Retrofit错误的代码转换
 */
public class RetrofitErrConverter implements ExceptionConverter {

    @Override
    public boolean convert(Exception ex) throws HermesException {
        boolean handled = false;
        if (ex instanceof RetrofitError) {
            handleError((RetrofitError) ex);
            handled = true;
        }
        return handled;
    }

    private void handleError(RetrofitError err) throws HermesException {
            // A failure with no HTTP response ends in an empty HermesException before any body is
            // read.
            if(err.getResponse() == null)
                throw new HermesException("");
            // An error body holding a nonzero CODE is rethrown as BizException with that code. A
            // null body or a zero code falls through to the network check. If that check does not
            // throw, the method returns normally and convert still reports the error as handled.
            BaseEntry msg = (BaseEntry) err.getBodyAs(BaseEntry.class);
            if (msg != null)
                msg.throwExceptionIfError();
            if (err.isNetworkError())
                throw new HermesException("");
    }
}
