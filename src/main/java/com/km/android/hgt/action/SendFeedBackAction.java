/*
 * Framework action that sends feedback text with a contact string and user id through
 * UserManager.sendFeedback and returns its Boolean result.
 */
package com.km.android.hgt.action;

import com.km.android.hgt.service.manager.UserManager;
import com.nd.hy.android.hermes.frame.action.Action;

/**
 * 发送意见到服务器
 * 
 */
public class SendFeedBackAction implements Action<Boolean> {
    private long uid;
    private String contact, content;

    public SendFeedBackAction() {
    }

    /**
     * The argument order is user id, contact, then content.
     */
    public SendFeedBackAction(long uid, String contact, String content) {
        this.uid = uid;
        this.contact = contact;
        this.content = content;
    }

    @Override
    public Boolean execute() throws Exception {
        return UserManager.sendFeedback(uid, contact, content);
    }
}
