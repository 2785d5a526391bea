/*
 * Serializable response carrying a list of employee records. getEmpInfoList hands back the Data
 * list as is, and isSuccess reads the Success field.
 */
package com.garrizo.sdk.platform.api.response;

import com.garrizo.sdk.platform.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class GetEmpListResponse extends BaseResponse implements Serializable{
    public boolean isSuccess() {
        return Success;
    }

    public boolean Success;
    public List<EmpInfo> Data;
    public List<EmpInfo> getEmpInfoList(){
        return Data;
    }
    /**
     * Non-static inner class, so a record needs an enclosing response. Many fields start with
     * fixed literal defaults, so a record built without those values still carries them rather
     * than null.
     */
    public class EmpInfo implements Serializable {
        /**
         * Prints only company, user id, names, position, level and department; contact, identity
         * document, policy and approval fields are left out.
         */
        @Override
        public String toString() {
            return "EmpInfo{" +
                    "CorpId=" + CorpId +
                    ", UserId=" + UserId +
                    ", TrueName='" + TrueName + '\'' +
                    ", EnName='" + EnName + '\'' +
                    ", Position='" + Position + '\'' +
                    ", LevelId=" + LevelId +
                    ", DepId=" + DepId +
                    ", DepName='" + DepName + '\'' +
                    '}';
        }

        public String UserType="EP";
        public int CorpId;
        public int UserId;
        public String RoleType="1";
        /**
         * A comma-separated default kept as plain text; nothing here splits it.
         */
        public String Deps="7,8,2";
        public String TrueName;
        public String EnName;
        public String Phone="13800000000";
        public String Email="user@mail.example";
        public String Position;
        public int IDCardType=1;
        public String IDCardNo="000000000000000000";
        public String IDCardValid="";
        public String Country="中国";
        public int LevelId;
        public String LinkPh="13800000000";
        public String Gender="M";
        public int FreeBelongDepId;
        public String Memo="";
        public String BirthDate="";
        public String FamilyNm="";
        public String GivenNm="";
        public String ExtCard="";
        public int DepId;
        public String DepName;
        public String FreeBelongDepName="";
        /**
         * The over-standard, policy and approval fields all default to false or an empty string.
         */
        public boolean isOverStandard=false;
        public String overStandardResult="";
        public String overStandardDesc="";
        public String overCode="";
        public String PolicyInfo="";
        public boolean needAppr=false;

    }
}
