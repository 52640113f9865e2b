/*
 * Holds one static RequestManager, bound to this service class, which HgtApp hands to the
 * framework.
 */
package com.km.android.hgt.base;

import android.content.Context;

import com.nd.hy.android.hermes.frame.service.RequestManager;
import com.nd.hy.android.hermes.frame.service.RequestService;

public class AppRequestService extends RequestService {
    private static RequestManager sRequestManager;

    public static synchronized void init(Context context) {
        sRequestManager = new AppRequestManager(context, AppRequestService.class);
    }

    public static RequestManager getRequestManager(Context context) {
        // Created on the first request; later calls return the same instance and ignore the
        // context they pass, while init always builds a new one.
        if (sRequestManager == null) {
            init(context);
        }
        return sRequestManager;
    }

    private static class AppRequestManager extends RequestManager {
        protected AppRequestManager(Context context, Class<? extends RequestService> requestService) {
            super(context, requestService);
        }
    }
}
