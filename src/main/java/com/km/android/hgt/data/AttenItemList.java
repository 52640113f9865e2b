/*
 * Jackson target for a response with COUNT and ATTENITEMS; count is the server's figure, not the
 * size of the list.
 */
package com.km.android.hgt.data;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class AttenItemList {

    @JsonProperty("COUNT")
    private int count;
    @JsonProperty("ATTENITEMS")
    private List<AttenItem> attenItems;

    public int getCount() {
        return count;
    }

    public List<AttenItem> getAttenItems() {
        return attenItems;
    }
}
