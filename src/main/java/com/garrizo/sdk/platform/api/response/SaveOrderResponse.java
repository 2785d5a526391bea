/*
 * Holds a save-order reply. Only Data and ResultCode have getters, and isSuccess looks at
 * ResultCode alone, not at the Success field.
 */
package com.garrizo.sdk.platform.api.response;

import com.garrizo.sdk.entity.order.PageEntity;
import com.garrizo.sdk.platform.base.BaseResponse;

public class SaveOrderResponse extends BaseResponse {

    boolean Success;
    String DataType;

    String Data;
    private String ResultCode;
    Object Ext1;
    Object Ext2;
    Object Ext3;
    String Message;
    PageEntity Page;

    /**
     * 判断接口是否成功
     *
     */
    @Override
    public boolean isSuccess() {
        // Only the exact string "200" passes; null, "0200" or any other text gives false.
        if ("200".equals(ResultCode)) {
            return true;
        } else {
            return false;
        }
    }

    public String getData() {
        return Data;
    }


    public String getResultCode() {
        return ResultCode;
    }
}
