/*
 * String keys shared by callers that pass login source, product type, show type, user info and
 * attention data.
 */
package com.km.android.hgt.constants;

public interface BundleKey {
    String BKEY_LOGIN_COMEFROM = "BkeyLoginComeFrom";
    String BKEY_PRODUCT_TYPE = "BkeyProductType";
    String BKEY_SHOW_TYPE = "BkeyShowType";
    String BKEY_USER_INFO = "BkeyUserInfo";
    String BKEY_USER_ATTEN = "BkeyUserAtten";
}
