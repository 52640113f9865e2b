/*
 * Reserved platform item as the server sends it. Jackson fills the fields from the upper-case JSON
 * keys, and ActiveAndroid can store the object as a row of table AttenItem, one column per field.
 * Only content and addtime can be read back.
 */
package com.km.android.hgt.data;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 预约的平台项
 */
@Table(name = "AttenItem")
public class AttenItem extends Model {

    @Column(name = "uid")
    @JsonProperty("UID")
    private long uid;
    @Column(name = "aid")
    @JsonProperty("AID")
    private long aid;
    @Column(name = "gid")
    @JsonProperty("GID")
    private int gid;
    @Column(name = "content")
    @JsonProperty("CONTENT")
    private String content;
    @Column(name = "addtime")
    @JsonProperty("ADDTIME")
    private String addtime;

    /**
     * The public no-argument constructor lets Jackson and ActiveAndroid create an instance before
     * they fill its fields.
     */
    public AttenItem() {
    }

    public String getContent() {
        return content;
    }

    public String getAddtime() {
        return addtime;
    }
}
