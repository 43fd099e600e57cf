package com.quarozo.frame.bean;

import java.util.List;

/**
 * A page of items as the portal returns it under "results".
 */
public class DataBean<T> {
    /**
     * Null, not an empty list, when the response has no results field.
     */
    private List<T> results;

    public List<T> getResults() {
        return results;
    }
}
