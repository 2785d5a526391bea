/*
 * Callback that receives a platform response once it has passed the success check.
 */
package com.garrizo.sdk.platform.retrofit.func;

import com.garrizo.sdk.platform.base.BaseResponse;

public interface PlatformApiFunc0<T extends BaseResponse> {
    void doWithResponse(T response);
}
