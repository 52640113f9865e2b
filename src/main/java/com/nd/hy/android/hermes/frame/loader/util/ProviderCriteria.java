/*
 * Builds a one-column equality filter in the form a content provider query takes: a where-clause
 * plus its parameters.
 */
package com.nd.hy.android.hermes.frame.loader.util;

/**
 * 查询条件：column=value
 */
public class ProviderCriteria {

    private String whereClause;
    private String[] whereParams;

    /**
     * An int value widens to long, so this serves both.
     */
    public ProviderCriteria(String column, long value) {
        whereClause = column + "=?";
        // Column "id" with value 5 gives "id=?" and the parameters {"5"}; the value is bound as a
        // parameter, not written into the clause text.
        whereParams = new String[]{String.valueOf(value)};
    }

    public String getWhereClause() {
        return whereClause;
    }

    public String[] getWhereParams() {
        return whereParams;
    }

    /**
     * No order is set, so the provider's default order applies.
     */
    public String getOrderClause() {
        return null;
    }
}
