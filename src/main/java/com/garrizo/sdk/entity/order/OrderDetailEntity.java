/*
 * Read-only container for a parsed order detail: one ReservationInfo plus lists of OrderDetail,
 * TripperInfo, OrderProductInfo and TicketDetail entries, exposed only through getters.
 */
package com.garrizo.sdk.entity.order;

import com.garrizo.sdk.entity.order.detail.OrderDetail;
import com.garrizo.sdk.entity.order.detail.OrderProductInfo;
import com.garrizo.sdk.entity.order.detail.ReservationInfo;
import com.garrizo.sdk.entity.order.detail.TicketDetail;
import com.garrizo.sdk.entity.order.detail.TripperInfo;

import java.util.List;

public class OrderDetailEntity {

    // field names match the keys of the order detail response
    ReservationInfo O;
    /**
     * There are no setters and no constructor, so these fields stay null unless code in this
     * package or reflection fills them, and any getter may return null.
     */
    List<OrderDetail> D;
    List<TripperInfo> T;
    List<OrderProductInfo> P;
    List<TicketDetail> C;

    public ReservationInfo getO() {
        return O;
    }

    public List<OrderDetail> getD() {
        return D;
    }

    public List<TripperInfo> getT() {
        return T;
    }

    public List<OrderProductInfo> getP() {
        return P;
    }

    public List<TicketDetail> getC() {
        return C;
    }
}
