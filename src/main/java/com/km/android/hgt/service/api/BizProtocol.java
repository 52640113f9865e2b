/*
 * Retrofit interface describing the server calls. Each method binds a path constant, an HTTP verb
 * and the names of its query or form parameters, and returns a BaseEntry of its payload type. The
 * methods return synchronously, so each call blocks the calling thread. A transport or HTTP
 * failure surfaces as RetrofitError, which RetrofitErrConverter can convert. The manager classes
 * reach the implementation through HgtManager.getBizApi and run throwExceptionIfError on each
 * reply before using its data.
 */
package com.km.android.hgt.service.api;

import com.km.android.hgt.data.AttenItemList;
import com.km.android.hgt.data.BaseEntry;
import com.km.android.hgt.data.ClientAuth;
import com.km.android.hgt.data.PhoneSms;
import com.km.android.hgt.data.ProductList;
import com.km.android.hgt.data.ProductType;
import com.km.android.hgt.data.UserAttenList;
import com.km.android.hgt.data.UserInfo;
import com.km.android.hgt.data.UserPhoto;

import java.util.List;

import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Query;

public interface BizProtocol {

    String TOKEN = "TOKEN";
    String CLIENTKEY = "CKEY";
    String BKEY_TERMINAL_CODE = "knifemanHgt";
    String BKEY_TERMINAL_CODE_PHONE = "3001";
    String BKEY_TERMINAL_CODE_PAD = "3002";
    /**
     * Paths begin with a slash because Retrofit appends them to the endpoint configured on the
     * adapter.
     */
    String CMD_GET_TEST_REQUEST = "/api/v1/user/request";
    String CMD_POST_AUTH_CLIENT = "/api/v1/user/client_auth";

    /**
     * Login and register post form-encoded fields, and UserManager passes them the hashed
     * password.
     */
    String CMD_POST_USER_LOGIN = "/api/v1/user/login";
    String CMD_POST_USER_REGISTER = "/api/v1/user/register";
    /**
     * Sent as a GET with PHONENO and MIN as query parameters, and the minute value is passed
     * through as a string.
     */
    String CMD_POST_SENDSMS = "/api/v1/user/sendsms";
    /**
     * Feedback goes as GET query parameters, so contact and content become part of the URL,
     * encoded by Retrofit.
     */
    String CMD_SEND_FEEDBACK = "/api/v1/user/feedback";//提交建议
    /**
     * The photo update mixes a UID query parameter with a form-encoded PHOTO field in one POST.
     */
    String CMD_UPDATE_USER_PHOTO = "/api/v1/user/photo";//提交头像

    /**
     * Two methods share this path: getProductTypeList calls it with no parameters, and
     * getProductTypes adds TIDTIMES, the JSON array built by ProductManager.getAllMaxAddtime.
     */
    String CMD_GET_STOCK_PRODUCT_LIST = "/api/v1/stock/product_list";//商品类别列表
    /**
     * Used with GET despite the name, and paged by PAGE and SIZE, which ProductManager also turns
     * into a local row offset.
     */
    String CMD_POST_STOCK_PRODUCT = "/api/v1/stock/product";//商品列表
    /**
     * Add and delete are POSTs but carry UID plus PID or AID as query parameters, with no form
     * body.
     */
    String CMD_POST_STOCK_ADDATTEN = "/api/v1/stock/add_atten";//增加预约
    String CMD_POST_STOCK_DELATTEN = "/api/v1/stock/del_atten";//取消预约
    /**
     * Both list calls page with PAGE and SIZE, and atten_list also narrows the list by the
     * attention id AID.
     */
    String CMD_POST_STOCK_USERATTEN = "/api/v1/stock/user_atten";//预约列表
    String CMD_POST_STOCK_ATTENLIST = "/api/v1/stock/atten_list";//平台列表

    /* 测试接口 */
    @GET(CMD_GET_TEST_REQUEST)
    BaseEntry<String> getTestRequest();

    /**
     * 根据MAC获取客户端认证信息(CKEY)
     */
    @GET(CMD_POST_AUTH_CLIENT)
    BaseEntry<ClientAuth> getClientAuth(
            @Query("MAC") String md5Mac
    );

    /**
     * 用户登录接口
     */
    @FormUrlEncoded
    @POST(CMD_POST_USER_LOGIN)
    BaseEntry<UserInfo> userLogin(
            @Field("ACCOUNT") String account
            ,@Field("PASSWD") String password
    );

    /**
     * 获取验证码
     */
    @GET(CMD_POST_SENDSMS)
    BaseEntry<PhoneSms> sendsms(
            @Query("PHONENO") String phoneNo
            , @Query("MIN") String minute
    );

    /**
     * 用户注册接口
     */
    @FormUrlEncoded
    @POST(CMD_POST_USER_REGISTER)
    BaseEntry<UserInfo> userRegister(
            @Field("ACCOUNT") String account
            ,@Field("PASSWD") String password
            ,@Field("PHONENO") String phoneNo
    );


    /**
     * 发送建议
     */
    @GET(CMD_SEND_FEEDBACK)
    BaseEntry<String> sendFeedback(
            @Query("UID") long uid
            ,@Query("CONTACT") String contact
            ,@Query("CONTENT")String content
    );

    /**
     * 更改用户头像
     */
    @FormUrlEncoded
    @POST(CMD_UPDATE_USER_PHOTO)
    BaseEntry<UserPhoto> updateUserPhoto(
            @Query("UID") long uid
            ,@Field("PHOTO") String photo
    );
    

    /**
     * 获取用商品类型列表(全量)
     */
    @GET(CMD_GET_STOCK_PRODUCT_LIST)
    BaseEntry<List<ProductType>> getProductTypeList();


    /**
     * 获取用商品类型列表(增量更新)
     */
    @GET(CMD_GET_STOCK_PRODUCT_LIST)
    BaseEntry<List<ProductType>> getProductTypes(
            @Query("TIDTIMES") String addTimes
    );


    /**
     * 获取指定类型的商品列表(分页)
     * @param tid 产品类型id
     * @param page 第几页
     */
    @GET(CMD_POST_STOCK_PRODUCT)
    BaseEntry<ProductList> getProductList(
            @Query("UID") long uid
            , @Query("TID") int tid
            , @Query("PAGE") int page
            , @Query("SIZE")int size
    );

    /**
     * 用户增加预警
     * @param uid 用户ID
     * @param pid 商品id
     */
    @POST(CMD_POST_STOCK_ADDATTEN)
    BaseEntry<String> addStockAtten(
            @Query("UID") long uid
            , @Query("PID") long pid
    );

    /**
     * 用户取消预警
     * @param uid 用户ID
     * @param aid 预警id
     */
    @POST(CMD_POST_STOCK_DELATTEN)
    BaseEntry<String> delStockAtten(
            @Query("UID") long uid
            , @Query("AID") long aid
    );


    /**
     * 用户预警列表(已预约列表)
     * @param uid 用户ID
     */
    @POST(CMD_POST_STOCK_USERATTEN)
    BaseEntry<UserAttenList> getUserAtten(
            @Query("UID") long uid
            , @Query("PAGE") int page
            , @Query("SIZE") int pageSize
    );

    /**
     * 获取指定预警的预警平台列表
     * @param uid 用户ID
     * @param aid 预警ID
     */
    @POST(CMD_POST_STOCK_ATTENLIST)
    BaseEntry<AttenItemList> getAttenList(
            @Query("UID") long uid
            , @Query("AID") long aid
            , @Query("PAGE") int page
            , @Query("SIZE") int size
    );
}
