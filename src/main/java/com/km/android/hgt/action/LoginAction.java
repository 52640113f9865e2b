/*
 * Framework action that logs in by passing the stored account and password to
 * UserManager.userLogin and returns the UserInfo it gives back.
 */
package com.km.android.hgt.action;

import com.km.android.hgt.data.UserInfo;
import com.km.android.hgt.service.manager.UserManager;
import com.nd.hy.android.hermes.frame.action.Action;

public class LoginAction implements Action<UserInfo> {
    private String account, passwd;

    public LoginAction() {

    }

    public LoginAction(String account, String passwd) {
        this.account = account;
        this.passwd = passwd;
    }

    @Override
    public UserInfo execute() throws Exception {
        return UserManager.userLogin(account, passwd);
    }
}
