/*
 * Framework action that loads one page of products for a user and type id through
 * ProductManager.getProductList.
 */
package com.km.android.hgt.action;

import com.km.android.hgt.data.ProductList;
import com.km.android.hgt.service.manager.ProductManager;
import com.nd.hy.android.hermes.frame.action.Action;

public class GetProductAction implements Action<ProductList> {
    private int page, size, tid;
    private long uid;

    public GetProductAction() {

    }

    /**
     * The argument order (user id, type id, page, size) matches the manager call, not the field
     * declarations.
     */
    public GetProductAction(long uid, int tid, int page, int size) {
        this.uid = uid;
        this.tid = tid;
        this.page = page;
        this.size = size;
    }

    @Override
    public ProductList execute() throws Exception {
        return ProductManager.getProductList(uid, tid, page, size);
    }
}
