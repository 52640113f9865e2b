/*
 * Framework action that loads one page of a user's collection list through
 * ProductManager.getUserAttenList, forwarding user id, page and size unchanged; the empty
 * constructor leaves all three at 0.
 */
package com.km.android.hgt.action;

import com.km.android.hgt.data.UserAttenList;
import com.km.android.hgt.service.manager.ProductManager;
import com.nd.hy.android.hermes.frame.action.Action;

/**
 * 获取用户收藏列表
 * 
 */
public class GetUserAttenAction implements Action<UserAttenList> {
    private long userId;
    private int page, size;

    public GetUserAttenAction() {
    }

    public GetUserAttenAction(long userId, int page, int size) {
        this.userId = userId;
        this.page = page;
        this.size = size;
    }

    @Override
    public UserAttenList execute() throws Exception {
        return ProductManager.getUserAttenList(userId, page, size);
    }

}
