/*
 * Serializable response listing departments; getDepartInfoList returns the Data list itself, which
 * may be null.
 */
package com.garrizo.sdk.platform.api.response;

import com.garrizo.sdk.platform.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class GetDepListResponse extends BaseResponse implements Serializable{
    public boolean isSuccess() {
        return Success;
    }

    public boolean Success;
    public List<DepartInfo> Data;
    public List<DepartInfo> getDepartInfoList(){
        return Data;
    }
    public class DepartInfo implements Serializable {
        public int DepId;
        /**
         * Starts empty, not null, until a value is set.
         */
        public String DepName="";
    }
}
