/*
 * A user's reservation, parsed by Jackson from AID, UID, CODE and NAME and storable by
 * ActiveAndroid in table UserAtten. It has only getters, so its values come from the JSON or from
 * a database row.
 */
package com.km.android.hgt.data;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * 用户的预约
 */
@Table(name = "UserAtten")
public class UserAtten extends Model implements Serializable {

    /**
     * Because the class is Serializable, the object can be put in an Intent extra or a Bundle.
     */
    @Column(name = "aid")
    @JsonProperty("AID")
    private long aid;
    @Column(name = "uid")
    @JsonProperty("UID")
    private long uid;
    @Column(name = "code")
    @JsonProperty("CODE")
    private String code;
    @Column(name = "name")
    @JsonProperty("NAME")
    private String name;

    public UserAtten() {
    }

    public long getAid() {
        return aid;
    }

    public long getUid() {
        return uid;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
