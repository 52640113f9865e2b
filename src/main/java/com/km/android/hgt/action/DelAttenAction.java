/*
 * Framework action that removes a collection entry: execute passes the stored user id and
 * collection id to ProductManager.delStockAtten and returns its string reply.
 */
package com.km.android.hgt.action;

import com.km.android.hgt.service.manager.ProductManager;
import com.nd.hy.android.hermes.frame.action.Action;

public class DelAttenAction implements Action<String> {
    private long attenId, userId;

    public DelAttenAction() {

    }

    public DelAttenAction(long userId, long attenId) {
        this.userId = userId;
        this.attenId = attenId;
    }

    @Override
    public String execute() throws Exception {
        return ProductManager.delStockAtten(userId, attenId);
    }

}
