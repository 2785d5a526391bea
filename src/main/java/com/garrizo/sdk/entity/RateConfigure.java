/*
 * Holds one configuration row whose Value string parseRate turns into a map of RateDetailBean
 * entries, keyed by each entry's first field. Value has a setter but no getter, so it is read only
 * through parseRate.
 */
package com.garrizo.sdk.entity;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 费率配置
 */
public class RateConfigure {

    long   ID  ;
    long   CorpId ;
    String Code ;
    String SubCode ;
    String Status ;
    String Name;
    String Value  ;
    String Memo ;

    public long getID() {
        return ID;
    }

    public void setID(long ID) {
        this.ID = ID;
    }

    public long getCorpId() {
        return CorpId;
    }

    public void setCorpId(long corpId) {
        CorpId = corpId;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public String getSubCode() {
        return SubCode;
    }

    public void setSubCode(String subCode) {
        SubCode = subCode;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setValue(String value) {
        Value = value;
    }

    public String getMemo() {
        return Memo;
    }

    public void setMemo(String memo) {
        Memo = memo;
    }

    /**
     * Parses Value as "key,value,mode" entries separated by '|'.
     */
    public  Map<String,RateDetailBean> parseRate(){
        Map<String,RateDetailBean> map=new HashMap<String,RateDetailBean>();
        // Value must be set before calling, or split throws a NullPointerException.
        String[]rs=Value.split("\\|");
        for(String s:rs){
            // For example "rt,12,P" gives key rt, value 12 and mode 'P', while "rt" alone sets
            // only the key. split drops trailing empty fields, so "rt,12," has length 2 and sets
            // no mode.
            String[]st=s.split(",");
            RateDetailBean r=new RateDetailBean();
            r.setKey(st[0]);
            if(st.length>=2){
                if(!TextUtils.isEmpty(st[1])){
                    // isDigitsOnly admits only digits, so "-3" or "1.5" leaves the value unset
                    // instead of throwing. A digit run beyond int range still makes parseInt
                    // throw.
                    if(android.text.TextUtils.isDigitsOnly(st[1])){
                        r.setValue(Integer.parseInt(st[1]));
                    }
                }
            }
            if(st.length>=3){
                if(!TextUtils.isEmpty(st[2])){
                    // For the key insbd, the third field must parse as an int or parseInt throws.
                    // The mode then holds the count itself, as its readers take it as a number.
                    if(r.getKey().equals("insbd")){
                        r.setMode((char)Integer.parseInt(st[2]));
                    }else{
                        // Other keys keep only the first character, so "PX" gives 'P'.
                        r.setMode(st[2].charAt(0));
                    }
                }
            }
            // A later entry with the same key replaces an earlier one.
            map.put(st[0],r);
        }
        return map;
    }
}
