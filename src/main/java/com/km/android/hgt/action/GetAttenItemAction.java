/*
 * Framework action that loads one page of items from a user's collection through
 * ProductManager.getAttenItemList.
 */
package com.km.android.hgt.action;

import com.km.android.hgt.data.AttenItemList;
import com.km.android.hgt.service.manager.ProductManager;
import com.nd.hy.android.hermes.frame.action.Action;

/**
 * 获取一个收藏夹的条目列表
 * 
 */
public class GetAttenItemAction implements Action<AttenItemList> {
    private long userId, attenId;
    private int page, size;

    public GetAttenItemAction() {
    }

    /**
     * Page and size are forwarded unchanged; the empty constructor leaves every field at 0.
     */
    public GetAttenItemAction(long userId, long attenId, int page, int size) {
        this.userId = userId;
        this.attenId = attenId;
        this.page = page;
        this.size = size;
    }

    @Override
    public AttenItemList execute() throws Exception {
        return ProductManager.getAttenItemList(userId, attenId, page, size);
    }

}
