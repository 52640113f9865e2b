/*
 * Jackson target for a response with COUNT and USERATTENS; count is the server's figure, not the
 * size of the list.
 */
package com.km.android.hgt.data;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class UserAttenList {

    @JsonProperty("COUNT")
    private int count;
    @JsonProperty("USERATTENS")
    private List<UserAtten> userAttens;

    public int getCount() {
        return count;
    }

    public List<UserAtten> getUserAttens() {
        return userAttens;
    }
}
