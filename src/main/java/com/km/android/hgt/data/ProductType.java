/*
 * Product type parsed by Jackson and stored by ActiveAndroid in table ProductType. Unlike the
 * other models, every field except tid has a setter, so a loaded row can be changed in place.
 */
package com.km.android.hgt.data;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * 商品类型
 */
@Table(name = "ProductType")
public class ProductType extends Model implements Serializable {

    /**
     * tid has a getter but no setter, so its value only ever comes from the JSON or from the
     * database row.
     */
    @Column(name = "tid")
    @JsonProperty("TID")
    private int tid;
    @Column(name = "name")
    @JsonProperty("NAME")
    private String name;
    @Column(name = "image")
    @JsonProperty("IMAGE")
    private String image;
    @Column(name = "count")
    @JsonProperty("COUNT")
    private int count;
    @Column(name = "unread")
    @JsonProperty("UNREAD")
    private int unread;
    @Column(name = "addtime")
    @JsonProperty("ADDTIME")
    private String addtime;
    /**
     * Kept as the int sent under ATTENTABLE; the code puts no range on it.
     */
    @Column(name = "attentable")
    @JsonProperty("ATTENTABLE")
    private int attentable;

    public ProductType() {
    }

    public int getTid() {
        return tid;
    }

    public String getName() {
        return name;
    }

    /**
     * The setters change only this object; ActiveAndroid writes a change to the table only when
     * save is called on it.
     */
    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getUnread() {
        return unread;
    }

    public void setUnread(int unread) {
        this.unread = unread;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public int getAttentable() {
        return attentable;
    }

    public void setAttentable(int attentable) {
        this.attentable = attentable;
    }
}
