/*
 * Overdue-order list response with paging counters and a helper that turns an authorization code
 * into display text.
 */
package com.garrizo.sdk.platform.api.response;

import com.garrizo.sdk.platform.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class GetOverOrderListResponse extends BaseResponse {
    public List<OrderDetail> Data;

    public Page Page;

    public class Page {
        public int CP;
        public int CT;
        public int TP;
        public int SZ;
    }

    public class OrderDetail implements Serializable {
        public String UniteOrderId;
        public String SubOrderCode;
        public String OrderId;
        public String OrderCode;
        public String OrderType;
        public int ID;
        public String Status;
        public String SDate;
        public String Triper;
        public String OrderAuth;
    }

    /**
     * "WA", "Y" and "N" map to the pending, approved and rejected texts; "U", null and any other
     * value all give the no-authorization-needed text.
     */
    public static String getOrderAuth(String orderAuth) {
        if ("U".equals(orderAuth)) {
            return "无需授权";
        } else if ("WA".equals(orderAuth)) {
            return "待授权";
        } else if ("Y".equals(orderAuth)) {
            return "授权通过";
        } else if ("N".equals(orderAuth)) {
            return "授权未通过";
        }
        return "无需授权";
    }

    /**
     * Returns true unconditionally; this class has no status field to check.
     */
    @Override
    public boolean isSuccess() {
        return true;
    }
}
