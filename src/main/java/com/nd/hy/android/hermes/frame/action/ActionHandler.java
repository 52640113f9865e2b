/*
 * Runs an Action on RequestManager's pool and delivers exactly one callback on the main thread:
 * onSuccess with the result, or onFail with an ErrorType derived from the exception. Registered
 * converters get the first say on each failure. init must run before the first post.
 */
package com.nd.hy.android.hermes.frame.action;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.nd.hy.android.hermes.frame.exception.HermesException;
import com.nd.hy.android.hermes.frame.service.RequestManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 执行Action：后台执行，主线程回调
 */
public enum ActionHandler {
    INSTANCE;

    private RequestManager requestManager;
    /**
     * The list is copy-on-write, so a failing request iterates a snapshot while converters may be
     * registered from other threads.
     */
    private List<ExceptionConverter> converters = new CopyOnWriteArrayList<ExceptionConverter>();

    public void init(RequestManager requestManager) {
        this.requestManager = requestManager;
    }

    public void registerExceptionConverter(ExceptionConverter converter) {
        converters.add(converter);
    }

    public <T> void post(final Action<T> action, final RequestCallback<T> callback) {
        requestManager.execute(new Runnable() {
            @Override
            public void run() {
                Runnable result;
                try {
                    final T data = action.execute();
                    result = new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(data);
                        }
                    };
                } catch (Exception e) {
                    final RequestCallback.ErrorType errorType = toErrorType(e);
                    result = new Runnable() {
                        @Override
                        public void run() {
                            callback.onFail(errorType);
                        }
                    };
                }
                // Posting to the main looper is what puts both callbacks on the main thread.
                new Handler(Looper.getMainLooper()).post(result);
            }
        });
    }

    /**
     * A HermesException, thrown by the action or by a converter, gives its message; one with an
     * empty message gives CONNECTION. Anything else gives CUSTOM.
     */
    private RequestCallback.ErrorType toErrorType(Exception e) {
        try {
            // Converters run in registration order. The first one that returns true gives CUSTOM,
            // and then even a HermesException thrown by the action is not looked at.
            for (ExceptionConverter converter : converters) {
                if (converter.convert(e)) {
                    return RequestCallback.ErrorTypeEnum.CUSTOM;
                }
            }
            if (e instanceof HermesException) {
                // Rethrown so that the action's own HermesException reaches the same handler as
                // one thrown by a converter.
                throw (HermesException) e;
            }
        } catch (HermesException he) {
            final String message = he.getMessage();
            // A converter throwing HermesException("") gives CONNECTION, and so does a null
            // message. HermesException("x") gives an ErrorType whose message is "x".
            if (TextUtils.isEmpty(message)) {
                return RequestCallback.ErrorTypeEnum.CONNECTION;
            }
            return new RequestCallback.ErrorType() {
                @Override
                public String getMessage() {
                    return message;
                }
            };
        } catch (RuntimeException re) {
            // A converter that fails itself still leaves the caller a failure to report.
        }
        // Reached when no converter claims the exception and it is not a HermesException, or when
        // a converter throws a RuntimeException; any later converters are then skipped.
        return RequestCallback.ErrorTypeEnum.CUSTOM;
    }
}
