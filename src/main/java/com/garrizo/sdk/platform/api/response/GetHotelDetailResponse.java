/*
 * Hotel detail response with getters and setters around public fields. ResultCode is an int here,
 * unlike the string codes of the flight and order responses, so it is compared numerically.
 */
package com.garrizo.sdk.platform.api.response;

import com.garrizo.sdk.platform.base.BaseResponse;

public class GetHotelDetailResponse extends BaseResponse{
    public boolean Success;
    public String Message;
    public String DataType;
    public int ResultCode;
    public HotelInfo Data;

    public HotelInfo getData() {
        return Data;
    }

    public void setData(HotelInfo data) {
        Data = data;
    }

    /**
     * There is no matching getter; Success is read only through the public field.
     */
    public  void setSuccess(boolean success) {
        Success = success;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public String getDataType() {
        return DataType;
    }

    public void setDataType(String dataType) {
        DataType = dataType;
    }

    public int getResultCode() {
        return ResultCode;
    }

    public void setResultCode(int resultCode) {
        ResultCode = resultCode;
    }

    /**
     * Non-static inner paging holder; creating one needs an enclosing response instance.
     */
    public class Page{

        public int CT;
        public int TP; //总页数
        public int CP; //当前第几页
        public int SZ; //每页行数


        public int getCT() {
            return CT;
        }

        public void setCT(int CT) {
            this.CT = CT;
        }

        public int getTP() {
            return TP;
        }

        public void setTP(int TP) {
            this.TP = TP;
        }

        public int getCP() {
            return CP;
        }

        public void setCP(int CP) {
            this.CP = CP;
        }

        public int getSZ() {
            return SZ;
        }

        public void setSZ(int SZ) {
            this.SZ = SZ;
        }
    }




    /**
     * Returns true regardless of Success or ResultCode, so callers must inspect those fields to
     * detect failure.
     */
    @Override
    public boolean isSuccess() {
        return true;
    }
}
