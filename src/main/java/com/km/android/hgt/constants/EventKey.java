/*
 * Event name strings for login, logout, logout from main, show type and stock attention changes.
 */
package com.km.android.hgt.constants;

public interface EventKey {
    String EKEY_USER_LOGIN = "eventUserLogin";
    String EKEY_USER_LOGOUT = "eventUserLogiout";
    String EKEY_USER_LOGOUT_FROM_MAIN = "eventUserLogioutFromMain";
    String EKEY_SHOW_TYPE = "eventShowType";
    String EKEY_STOCK_ATTEN = "eventStockAtten";
}
