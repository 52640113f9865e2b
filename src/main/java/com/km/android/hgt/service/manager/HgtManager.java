/*
 * Base class for the managers, giving their static methods the shared BizClient API instance.
 */
package com.km.android.hgt.service.manager;

import com.km.android.hgt.service.api.BizClient;
import com.km.android.hgt.service.api.BizProtocol;

public class HgtManager {

    protected static BizProtocol getBizApi() {
        return BizClient.INSTANCE.getApi();
    }

}
