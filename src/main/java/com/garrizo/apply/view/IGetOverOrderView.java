/*
 * Callbacks for a view showing order lists from GetOverOrderListResponse: two success methods each
 * deliver one list of OrderDetail, and one reports failure.
 */
package com.garrizo.apply.view;

import com.garrizo.base.IView;
import com.garrizo.sdk.platform.api.response.GetOverOrderListResponse;

import java.util.List;

/**
 * 逾期报销单页面
 */

public interface IGetOverOrderView extends IView {

    void onGetWaOverOrderListSuccess(List<GetOverOrderListResponse.OrderDetail> applyList);

    void onGetYOverOrderListSuccess(List<GetOverOrderListResponse.OrderDetail> applyList);

    void onGetOverOrderListFailed();
}
