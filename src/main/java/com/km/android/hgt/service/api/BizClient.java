/*
 * Single shared Retrofit client for the business API. getApi builds it once, with Jackson told to
 * skip unknown JSON keys. Every request then passes an interceptor that adds the client key and
 * access token headers, read from UserAuth at send time.
 */
package com.km.android.hgt.service.api;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.km.android.hgt.auth.UserAuth;
import com.km.android.hgt.base.Config;

import retrofit.RequestInterceptor;
import retrofit.RestAdapter;
import retrofit.converter.JacksonConverter;

public enum BizClient {

    INSTANCE;

    private BizProtocol api;

    /**
     * Built on first use, so Config.API_URL must be loaded by then.
     */
    public synchronized BizProtocol getApi() {
        if (api == null) {
            ObjectMapper mapper = new ObjectMapper();
            // Without this setting, any key in a response that the data classes lack would make
            // parsing throw instead of being skipped.
            mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
            // The endpoint is fixed at build time, so later changes to Config.API_URL never reach
            // this instance.
            api = new RestAdapter.Builder()
                    .setEndpoint(Config.API_URL)
                    .setConverter(new JacksonConverter(mapper))
                    .setRequestInterceptor(new RequestInterceptor() {
                        @Override
                        public void intercept(RequestFacade request) {
                            // Both values are read on every request, so a login or logout takes
                            // effect without rebuilding the api; a null value leaves that header
                            // out.
                            String clientKey = UserAuth.INSTANCE.getClientKey();
                            if (clientKey != null) {
                                request.addHeader(BizProtocol.CLIENTKEY, clientKey);
                            }
                            String token = UserAuth.INSTANCE.getAccessToken();
                            if (token != null) {
                                request.addHeader(BizProtocol.TOKEN, token);
                            }
                        }
                    })
                    .build()
                    .create(BizProtocol.class);
        }
        return api;
    }
}
