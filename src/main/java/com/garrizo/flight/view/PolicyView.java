/*
 * Callback contract receiving a single policy query result.
 */
package com.garrizo.flight.view;

import com.garrizo.sdk.entity.PolicyEntity;

public interface PolicyView extends IBaseView {
    /**
     * 政策查询返回数据
     */
    void onPolicyResult(PolicyEntity policyEntity);
}
