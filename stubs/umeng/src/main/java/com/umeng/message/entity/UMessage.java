// Stand-in for the push SDK's message: title and text of the message JSON.
package com.umeng.message.entity;

import org.json.JSONObject;

public class UMessage {
    public String title;
    public String text;

    public UMessage(JSONObject json) {
        title = json.optString("title");
        text = json.optString("text");
    }
}
