/*
 * Framework action whose execute fetches a ClientAuth from AuthManager.getClientAuth for the
 * stored macAddress string; the empty constructor leaves that string null, and it is passed on as
 * is.
 */
package com.km.android.hgt.action;

import com.km.android.hgt.data.ClientAuth;
import com.km.android.hgt.service.manager.AuthManager;
import com.nd.hy.android.hermes.frame.action.Action;

public class AuthClientAction implements Action<ClientAuth> {
    private String macAddress;

    public AuthClientAction() {

    }

    public AuthClientAction(String macAddress) {
        this.macAddress = macAddress;
    }

    @Override
    public ClientAuth execute() throws Exception {
        return AuthManager.getClientAuth(macAddress);
    }

}
