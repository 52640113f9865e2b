/*
 * Fetches the client key record for a device's hashed MAC. It throws BizException on a nonzero
 * code and otherwise returns the BODY.
 */
package com.km.android.hgt.service.manager;

import com.km.android.hgt.data.BaseEntry;
import com.km.android.hgt.data.ClientAuth;
import com.km.android.hgt.service.api.BizException;

public class AuthManager extends HgtManager {

    public static ClientAuth getClientAuth(String md5Mac) throws BizException {
        BaseEntry<ClientAuth> result = getBizApi().getClientAuth(md5Mac);
        result.throwExceptionIfError();
        return result.getData();
    }
}
