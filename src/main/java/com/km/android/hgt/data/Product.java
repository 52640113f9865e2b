/*
 * Product parsed by Jackson from upper-case JSON keys and storable by ActiveAndroid as a row of
 * table Product. gid, content, addtime and attened can be read back; tid is only parsed and
 * stored.
 */
package com.km.android.hgt.data;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 商品
 */
@Table(name = "Product")
public class Product extends Model {

    @Column(name = "gid")
    @JsonProperty("GID")
    private int gid;
    @Column(name = "tid")
    @JsonProperty("TID")
    private int tid;
    @Column(name = "content")
    @JsonProperty("CONTENT")
    private String content;
    @Column(name = "addtime")
    @JsonProperty("ADDTIME")
    private String addtime;
    /**
     * Read back through isAttened, and false when the JSON has no ATTENED key.
     */
    @Column(name = "attened")
    @JsonProperty("ATTENED")
    private boolean attened;

    public Product() {
    }

    public int getGid() {
        return gid;
    }

    public String getContent() {
        return content;
    }

    public String getAddtime() {
        return addtime;
    }

    public boolean isAttened() {
        return attened;
    }
}
