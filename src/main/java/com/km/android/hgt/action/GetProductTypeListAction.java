/*
 * Framework action that fetches product types from ProductManager and returns the manager's
 * integer result.
 */
package com.km.android.hgt.action;

import com.km.android.hgt.service.manager.ProductManager;
import com.nd.hy.android.hermes.frame.action.Action;

public class GetProductTypeListAction implements Action<Integer> {
    private boolean mIsOnlyName = false;

    public GetProductTypeListAction() {
    }

    public GetProductTypeListAction(boolean onlyName) {
        mIsOnlyName = onlyName;
    }

    @Override
    public Integer execute() throws Exception {
        // The flag picks getProductTypeList when true and getProductTypes otherwise; it defaults
        // to false.
        return mIsOnlyName ? ProductManager.getProductTypeList() : ProductManager.getProductTypes();
    }
}
