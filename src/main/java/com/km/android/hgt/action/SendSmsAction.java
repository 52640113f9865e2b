/*
 * Framework action that requests an SMS for a phone number through UserManager.sendPhoneSms,
 * passing the timeout as the same string it was given, and returns the PhoneSms reply.
 */
package com.km.android.hgt.action;

import com.km.android.hgt.data.PhoneSms;
import com.km.android.hgt.service.manager.UserManager;
import com.nd.hy.android.hermes.frame.action.Action;

public class SendSmsAction implements Action<PhoneSms> {
    private String phoneNo, timeOut;

    public SendSmsAction() {
    }

    public SendSmsAction(String phoneNo, String timeOut) {
        this.phoneNo = phoneNo;
        this.timeOut = timeOut;
    }

    @Override
    public PhoneSms execute() throws Exception {
        return UserManager.sendPhoneSms(phoneNo, timeOut);
    }

}
