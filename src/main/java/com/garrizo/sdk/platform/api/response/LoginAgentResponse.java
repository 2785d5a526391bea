/*
 * Carries the reply to the login call and exposes the nested user record through flat getters, so
 * callers never reach into Data themselves. Success is decided by ResultCode alone. Every getter
 * on the record checks Data for null first and then falls back to a fixed value: -1 for the four
 * int ids, null for text, and false for the two flags.
 */
package com.garrizo.sdk.platform.api.response;

import com.garrizo.sdk.platform.base.BaseResponse;

//登录返回结果
public class LoginAgentResponse extends BaseResponse {
    private String ResultCode;

    private String Message;

    /**
     * Nested record, left null when the reply carried no Data; this is the case every getter below
     * guards against.
     */
    private Data Data;
    /**
     * 判断接口是否成功
     *
     */
    @Override
    public boolean isSuccess() {
        // Only the exact text "200" counts as success. A null ResultCode gives false rather than
        // an exception, because the literal is the receiver of equals.
        if ("200".equals(ResultCode)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Data中的结构已经扁平化, 去掉。减小嵌套
     *
     */
    public int getLevelId() {
        // The -1 fallback tells a missing record apart from a present one. A present record whose
        // LevelId was never set still yields the int default 0.
        if (Data != null) {
            return Data.LevelId;
        }
        return -1;
    }

    public String getLevelCode() {
        if (Data != null) {
            return Data.LevelCode;
        }
        return null;
    }

    public String getLevelName() {
        if (Data != null) {
            return Data.LevelName;
        }
        return null;
    }

    public String getToken() {

        if (Data != null) {
            return Data.Token;
        }
        return null;
    }

    public String getKey() {

        if (Data != null) {
            return Data.Key;
        }
        return null;
    }

    public int getUserId() {

        if (Data != null) {
            return Data.UserId;
        }
        return -1;
    }

    public String getTrueName() {
        if (Data != null) {
            return Data.TrueName;
        }
        return null;
    }

    public String getFamilyName() {
     if(Data !=null){
       return Data.FamilyNm;
     }
     return null;
    }

    public String getGender() {
        if (Data != null) {
            return Data.Gender;
        }
        return null;
    }

    public String getPhone() {
        if (Data != null) {
            return Data.Phone;
        }
        return null;
    }

    public String getEmail() {
        if (Data != null) {
            return Data.Email;
        }
        return null;
    }

    public int getCorpId() {
        if (Data != null) {
            return Data.CorpId;
        }
        return -1;
    }

    public String getCorpName() {

        if (Data != null) {
            return Data.CorpName;
        }
        return null;
    }

    public int getDepId() {

        if (Data != null) {
            return Data.DepId;
        }
        return -1;
    }

    public String getDepName() {

        if (Data != null) {
            return Data.DepName;
        }
        return null;
    }

    public boolean isLeader() {

        if (Data != null) {
            // Only the value 1 maps to true; 0, 2 or any other number gives false.
            return Data.IsLeader == 1;
        }
        return false;
    }

    public String getCountry() {

        if (Data != null) {
            return Data.Country;
        }
        return null;
    }

    public boolean isAuth() {

        if (Data != null) {
            return Data.IsAuth == 1;
        }
        return false;
    }

    public String getMessage() {
        return Message;
    }

    public String getResultCode() {
        return ResultCode;
    }
    /**
     * Several fields, such as IDCardValid, AdmTag, IsAppr and IDCardType, are not read by any
     * getter in this file.
     */
    @SuppressWarnings("unused")
	class Data {
        public String FamilyNm;

        public String Country;
        public String Gender;
        public String Phone;
        public String Email;
        public String CorpName;
        public String DepName;
        public String IDCardValid;
        public String Token;
        public String TrueName;
        public String Key;
        public String LevelCode;
        public String LevelName;
        public String AdmTag;

        public int UserId;
        public int CorpId;
        public int DepId;
        public int IsAppr;
        public int LevelId;
        public int IDCardType;
        public int IsLeader;
        public int IsAuth;
    }

}
