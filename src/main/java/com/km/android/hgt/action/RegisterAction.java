/*
 * Framework action that registers an account by passing account, password and phone number, in
 * that order, to UserManager.userRegister and returns the resulting UserInfo.
 */
package com.km.android.hgt.action;

import com.km.android.hgt.data.UserInfo;
import com.km.android.hgt.service.manager.UserManager;
import com.nd.hy.android.hermes.frame.action.Action;

public class RegisterAction implements Action<UserInfo> {
    private String account, passwd, phoneno;

    public RegisterAction() {

    }

    public RegisterAction(String account, String passwd, String phoneno) {
        this.account = account;
        this.passwd = passwd;
        this.phoneno = phoneno;
    }

    @Override
    public UserInfo execute() throws Exception {
        return UserManager.userRegister(account, passwd, phoneno);
    }
}
