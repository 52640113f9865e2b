/*
 * User account calls. Login and register hash the prefix plus the password through CodeUtil.md5
 * before sending, and the other methods pass their arguments straight to BizProtocol. Every method
 * throws BizException on a nonzero code and otherwise returns the BODY.
 */
package com.km.android.hgt.service.manager;

import com.km.android.hgt.data.BaseEntry;
import com.km.android.hgt.data.PhoneSms;
import com.km.android.hgt.data.UserInfo;
import com.km.android.hgt.data.UserPhoto;
import com.km.android.hgt.service.api.BizException;
import com.km.android.hgt.util.CodeUtil;

public class UserManager extends HgtManager {

    /**
     * Login and register both hash this prefix plus the password, so changing it changes the value
     * sent for every existing account.
     */
    private final static String PREFIX_ENCODE_PASSWD = "+_)(*&~!@#$";

    public static UserInfo userLogin(String account, String password) throws BizException {
        String encodePasswd = CodeUtil.md5(PREFIX_ENCODE_PASSWD + password);
        BaseEntry<UserInfo> result = getBizApi().userLogin(account, encodePasswd);
        result.throwExceptionIfError();
        return result.getData();
    }

    public static UserInfo userRegister(String account, String password,String phoneno) throws BizException {
        String encodePasswd = CodeUtil.md5(PREFIX_ENCODE_PASSWD + password);
        BaseEntry<UserInfo> result = getBizApi().userRegister(account, encodePasswd, phoneno);
        result.throwExceptionIfError();
        return result.getData();
    }

    public static PhoneSms sendPhoneSms(String phoneNo,String minute) throws BizException {
        BaseEntry<PhoneSms> result = getBizApi().sendsms(phoneNo, minute);
        result.throwExceptionIfError();
        return result.getData();
    }

    public static Boolean sendFeedback(long uid, String contact, String content) throws BizException{
        BaseEntry<String> result = getBizApi().sendFeedback(uid, contact, content);
        result.throwExceptionIfError();
        // Success means a BODY equal to "0"; any other body gives false rather than an exception.
        return result.getData().equals("0");
    }

    public static UserPhoto updateUserPhoto(long uid,String userPhoto) throws BizException{
        BaseEntry<UserPhoto> result = getBizApi().updateUserPhoto(uid, userPhoto);
        result.throwExceptionIfError();
        return result.getData();
    }

}
