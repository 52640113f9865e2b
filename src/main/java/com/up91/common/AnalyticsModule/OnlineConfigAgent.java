/*
 * Wraps the Umeng MobclickAgent online-configuration feature behind a lazily created shared
 * instance. Construction turns on debug mode, asks the SDK to refresh the configuration and
 * registers the instance as its listener. Received data is logged and passed on to one optional
 * listener set by callers. Values are read by key, such as the PARAM_ constants, through
 * getConfigParams.
 */
package com.up91.common.AnalyticsModule;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.onlineconfig.UmengOnlineConfigureListener;
import com.umeng.common.message.Log;

import org.json.JSONObject;

public class OnlineConfigAgent implements UmengOnlineConfigureListener{
	
	private Context mContext;
	private static OnlineConfigAgent intance = null;
	private UmengOnlineConfigureListener mUmengOnlineConfigureListener;
	
	/**
	 * 以下为通用参数。
	 */
	
	/**是否在主页显示公告 1为显示 ，0为不显示*/
	public static final String PARAM_AFFICHE_SHOW = "affiche_show";
	/**公告的类型 0为静态，从关于里边跳过去 1为动态，显示公告内容*/
	public static final String PARAM_AFFICHE_TYPE = "affiche_type";
	/**公告的内容*/
	public static final String PARAM_AFFICHE_MSG = "affiche_message";
	/**强制升级，当前版本跟此版本或低于此版本时提示高级*/
	public static final String PARAM_FORCE_UPDATE_MIN_VERSION = "force_update_min_version";
	/**强制升级提示内容*/
	public static final String PARAM_FORCE_UPDATE_MSG = "force_update_message";
	
	
	
	public static final String STATUS_ON = "1";
	public static final String STATUS_OFF = "0";

	/**
	 * Builds the instance only on the first call; later calls ignore the context they are given.
	 */
	public static OnlineConfigAgent getIntance(Context context){
		if(intance == null){
			intance = new OnlineConfigAgent(context);
		}
		return intance;
	}
	
	/**
	 * Returns null until getIntance(Context) has run.
	 */
	public static OnlineConfigAgent getIntance(){
		return intance;
	}
	
	public OnlineConfigAgent(Context context) {
		mContext = context;
		initOnlineConfigAgent();
	}
	
	public void initOnlineConfigAgent(){
		MobclickAgent.setDebugMode(true);
		MobclickAgent.updateOnlineConfig(mContext);
		MobclickAgent.setOnlineConfigureListener(this);
	}

	@Override
	public void onDataReceived(JSONObject data) {
		Log.e("DDDD", "online config====="+String.valueOf(data==null?"NULL":(data.toString())));
		// With no listener set, received data is only logged.
		if(mUmengOnlineConfigureListener != null){
			mUmengOnlineConfigureListener.onDataReceived(data);
		}
	}
	
	/**
	 * Keeps a single listener, replacing any earlier one; passing null stops forwarding.
	 */
	public void setOnlineConfigureListener(UmengOnlineConfigureListener listener){
		mUmengOnlineConfigureListener = listener;
	}
	
	/**
	 * Calls MobclickAgent.onResume with the stored context before reading the value for the key.
	 */
	public String getConfigParams(String params) {
		MobclickAgent.onResume(mContext);
		return MobclickAgent.getConfigParams(mContext, params);
	}

}
