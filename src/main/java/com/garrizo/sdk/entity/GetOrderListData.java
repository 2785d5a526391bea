package com.garrizo.sdk.entity;

/**
 * The data of a GetOrderList call: the page asked for.
 */
public class GetOrderListData {

    private int page = 1;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
