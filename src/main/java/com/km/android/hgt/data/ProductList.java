/*
 * Jackson target for a response with COUNT and PRODUCTS; count is the server's figure, not the
 * size of the list.
 */
package com.km.android.hgt.data;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class ProductList {

    @JsonProperty("COUNT")
    private int count;
    @JsonProperty("PRODUCTS")
    private List<Product> products;

    public int getCount() {
        return count;
    }

    public List<Product> getProducts() {
        return products;
    }
}
