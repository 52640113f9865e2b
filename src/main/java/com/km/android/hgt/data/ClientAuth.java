/*
 * Serializable holder for the client authentication reply. Jackson maps the upper-case keys CID,
 * CMAC, CKEY and LASTTIME onto plain string fields. AuthManager.getClientAuth returns it as the
 * BODY of the client_auth call. LASTTIME also stays a string, so no time parsing happens here.
 */
package com.km.android.hgt.data;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class ClientAuth implements Serializable {

    @JsonProperty("CID")
    private String cid;
    @JsonProperty("CMAC")
    private String cmac;
    @JsonProperty("CKEY")
    private String ckey;
    @JsonProperty("LASTTIME")
    private String lasttime;

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getCmac() {
        return cmac;
    }

    public void setCmac(String cmac) {
        this.cmac = cmac;
    }

    public String getCkey() {
        return ckey;
    }

    public void setCkey(String ckey) {
        this.ckey = ckey;
    }

    public String getLasttime() {
        return lasttime;
    }

    public void setLasttime(String lasttime) {
        this.lasttime = lasttime;
    }
}
