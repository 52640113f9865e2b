/*
 * Pins how server results turn into errors and how the login cache behaves. BaseEntry codes map to
 * fixed messages through BizException, and UserAuth keeps the current and the last user.
 * RetrofitErrConverter and ActionHandler turn HTTP and network failures into server messages or a
 * connection error type. The UserAuth and ActionHandler singletons are shared, so tests change
 * them only through their public setters.
 */
package com.km.android.hgt;

import com.km.android.hgt.auth.UserAuth;
import com.km.android.hgt.data.BaseEntry;
import com.km.android.hgt.data.UserInfo;
import com.km.android.hgt.service.api.BizException;
import com.km.android.hgt.service.api.RetrofitErrConverter;
import com.nd.hy.android.hermes.frame.action.ActionHandler;
import com.nd.hy.android.hermes.frame.action.RequestCallback;
import com.nd.hy.android.hermes.frame.exception.HermesException;

import org.junit.Test;

import java.io.IOException;
import java.util.ArrayList;

import retrofit.RetrofitError;
import retrofit.client.Header;
import retrofit.client.Response;
import retrofit.converter.JacksonConverter;
import retrofit.mime.TypedByteArray;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class RulesTest extends HgtTestCase {

    private static BaseEntry<?> entry(String json) throws Exception {
        return new com.fasterxml.jackson.databind.ObjectMapper().readValue(json, BaseEntry.class);
    }

    /**
     * Turns the outcome of an entry into one comparable string: null when throwExceptionIfError
     * passes, otherwise the code and the message joined by a space, for example "1004 " plus that
     * code's message.
     */
    private static String failure(BaseEntry<?> entry) {
        try {
            entry.throwExceptionIfError();
            return null;
        } catch (BizException e) {
            return e.getCode() + " " + e.getMessage();
        }
    }

    @Test
    public void baseEntryCodesBecomeMessages() throws Exception {
        // CODE 0 counts as success even when a body is present.
        assertNull(failure(entry("{\"CODE\":0,\"BODY\":\"x\"}")));
        assertEquals("1001 认证失败!", failure(entry("{\"CODE\":1001}")));
        // For a known code the fixed message wins over the message field the server sends. For an
        // unknown code such as 2000 the server's own message is used as it stands.
        assertEquals("1003 账号不存在!", failure(entry("{\"CODE\":1003,\"message\":\"unknown account\"}")));
        assertEquals("1004 密码不正确!", failure(entry("{\"CODE\":1004}")));
        assertEquals("1006 账号已经存在!", failure(entry("{\"CODE\":1006}")));
        assertEquals("2000 维护中", failure(entry("{\"CODE\":2000,\"message\":\"维护中\"}")));
    }

    @Test
    public void userAuthKeepsTheUserAndLastAccountInTheLoginCache() throws Exception {
        UserInfo user = login("nina", "pw");
        assertTrue(UserAuth.INSTANCE.isUserLogin());
        assertEquals(UserAuth.INSTANCE.getClientKey(), user.getClientKey());
        assertEquals(user.getClientKey(), UserAuth.INSTANCE.getLastClientKey());
        assertEquals(user.getUid(), UserAuth.INSTANCE.getCurrentUserID());

        // Clearing the user keeps the last account name but drops the last client key. The current
        // user id reads as 0.
        UserAuth.INSTANCE.setUserInfo(null);
        assertTrue(UserAuth.INSTANCE.isVisitor());
        assertNull(UserAuth.INSTANCE.getLastClientKey());
        assertEquals(0, UserAuth.INSTANCE.getCurrentUserID());
        assertEquals("nina", UserAuth.INSTANCE.getLastUserAccount());
    }

    @Test
    public void retrofitErrorsBecomeConnectionOrServerMessages() throws Exception {
        RetrofitErrConverter converter = new RetrofitErrConverter();
        // A throwable that is not a RetrofitError makes convert return false.
        assertFalse(converter.convert(new IOException("not retrofit")));
        // An HTTP 500 whose body is a BaseEntry with CODE 1004 must come out as a BizException
        // carrying that code's fixed message, the same as a normal error entry.
        Response response = new Response("http://127.0.0.1/api", 500, "error", new ArrayList<Header>(),
                new TypedByteArray("application/json", "{\"CODE\":1004}".getBytes("UTF-8")));
        try {
            converter.convert(RetrofitError.httpError("http://127.0.0.1/api", response, new JacksonConverter(), BaseEntry.class));
            fail();
        } catch (BizException e) {
            assertEquals("密码不正确!", e.getMessage());
        }

        final RequestCallback.ErrorType[] failed = new RequestCallback.ErrorType[1];
        // The action throws a network error instead of returning a value. ActionHandler reports
        // CONNECTION through onFail asynchronously, hence the wait.
        ActionHandler.INSTANCE.post(() -> {
            throw RetrofitError.networkError("http://127.0.0.1/api", new IOException("refused"));
        }, new RequestCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
            }

            @Override
            public void onFail(ErrorType errorType) {
                failed[0] = errorType;
            }
        });
        waitFor("failure", () -> failed[0] != null);
        assertSame(RequestCallback.ErrorTypeEnum.CONNECTION, failed[0]);
    }
}
