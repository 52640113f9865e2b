/*
 * Receives push message intents from the Umeng push SDK, parses the "body" extra as JSON into a
 * UMessage, records it with UTrack, and may show a notification if a static OnMessageEnable gate
 * approves. It then hands the message to every registered listener. Registration and dispatch both
 * lock the class object, so changes to the listener map never interleave with the loop over it.
 * Any exception from parsing, the gate or a listener is caught and logged, which ends handling of
 * that message.
 */
package com.up91.common.AnalyticsModule.umeng;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.umeng.message.UTrack;
import com.umeng.message.UmengBaseIntentService;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.entity.UMessage;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONObject;

public class MyUmengPushService extends UmengBaseIntentService {
	/**
	 * Listeners are kept per Context and are static, so they outlive any one service instance.
	 * Every registered listener gets every message. The Contexts are held weakly, and a finishing
	 * activity's listener is dropped at the next message.
	 */
	private static Map<Context,OnMessageListener> doMessageListenerMap = new WeakHashMap<Context, OnMessageListener>();
	/**
	 * A single static gate that each setOnMessageEnable call replaces. While it is null, this
	 * service shows no notification.
	 */
	private static OnMessageEnable onMessageEnable = null;
	
	public static interface OnMessageEnable{
		public boolean enableNotication(UMessage msg);
	}
	
	/**
	 * Static synchronized locks MyUmengPushService.class, the same monitor the dispatch loop
	 * holds. Registering again for an equal Context replaces its listener, so each Context keeps
	 * at most one.
	 */
	public static synchronized void registerMessageListener(Context context,OnMessageListener listener) {
		if (doMessageListenerMap.containsKey(context))
			doMessageListenerMap.remove(context);
		doMessageListenerMap.put(context, listener);
	}

	public static void setOnMessageEnable(OnMessageEnable listener) {
		onMessageEnable = listener;
	}
	
	/**
	 * A fresh UmengMessageHandler is built for each message, and its handleMessage does the
	 * showing.
	 */
	private void showNotication(Context context,UMessage msg){
		Log.e("DDDD", "showNotication");
		UmengMessageHandler umengMessageHandler=new UmengMessageHandler();
		umengMessageHandler.handleMessage(context, msg);
	}

	@Override
	protected void onMessage(Context context, Intent intent) {
		super.onMessage(context, intent);
		try {
			// The "body" extra must hold JSON text. If it is missing or malformed, the exception
			// reaches the catch, and no notification is shown and no listener is called.
			String message = intent.getStringExtra("body");
			Log.e("DDDD", message);
			UMessage msg = new UMessage(new JSONObject(message));
			// The message is tracked before the gate is consulted, so it is recorded even when no
			// notification follows.
			UTrack.getInstance(context).trackMsgClick(msg,false);
			if (null != onMessageEnable){
				Log.e("DDDD", "null != onMessageEnable");
				if (onMessageEnable.enableNotication(msg)){
					Log.e("DDDD", "true");
					showNotication(context,msg);
				}
			}
			synchronized (MyUmengPushService.class) {
				Iterator<Map.Entry<Context, OnMessageListener>> iter = doMessageListenerMap.entrySet().iterator();
				while (iter.hasNext()) {
					Map.Entry<Context, OnMessageListener> entry = iter.next();
					Context key = entry.getKey();
					OnMessageListener val = entry.getValue();
					if (key instanceof Activity && ((Activity) key).isFinishing()) {
						// Removing through the iterator, not the map, keeps the ongoing iteration
						// valid.
						iter.remove();
					} else if (null != val){
						Log.e("DDDD", "null != OnMessageListener");
						val.onMessage(msg);
					}
				}
			}
		} catch (Exception e) {
			Log.e("DDDD", String.valueOf(e.getMessage()));
		}
	}
	
	public static interface OnMessageListener{
		public void onMessage(UMessage msg);
	}
}
