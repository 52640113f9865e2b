/*
 * Framework action that adds a collection entry: execute passes the stored user id and push id to
 * ProductManager.addStockAtten and returns its string reply.
 */
package com.km.android.hgt.action;

import com.km.android.hgt.service.manager.ProductManager;
import com.nd.hy.android.hermes.frame.action.Action;

/**
 * 收藏
 * 
 */
public class AddAttenAction implements Action<String> {
    private long pushId, userId;

    public AddAttenAction() {
    }

    public AddAttenAction(long userId, long pushId) {
        this.userId = userId;
        this.pushId = pushId;
    }

    @Override
    public String execute() throws Exception {
        return ProductManager.addStockAtten(userId, pushId);
    }
}
