/*
 * Mutable, Serializable traveller record for the API, with a getter and setter per field. Most
 * setters store what they get, but setPositon ignores null or empty input and setAppRoutes turns
 * it into an empty string. Through these accessors, those two fields therefore stay non-null.
 * newSample builds a filled instance with random UUID names.
 */
package com.garrizo.sdk.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.UUID;

/**
 * API接口出差人数据结构
 */
public class Triper implements Serializable{

    int TriperId;
    String TriperName;
    /**
     * Starts as empty text rather than null, and setPositon keeps it non-null. Several other
     * strings also start empty, while TriperName, DepName and AppStatus start null.
     */
    String Positon="";
    int LevelId;
    int DepId;
    String DepName;
    String TheAgent="";
    String AppRoutes="";
    String AppStatus;
    int AppStage;
    String CurAppID="";
    String CurAppName="";
    String Peer="";
    /**
     * CostType starts at 1, while Budget and the fee amounts below start at 0.
     */
    int CostType=1;
    int Budget;
    int TransFee;
    int TransFee2;
    int StayFee;
    int OtherFee;
    int CorpId;
    String BirthDate="";
    String FamilyNm="";
    String GivenNm="";

    public int getTriperId() {
        return TriperId;
    }

    public void setTriperId(int triperId) {
        this.TriperId = triperId;
    }

    public String getTriperName() {
        return TriperName;
    }

    public void setTriperName(String triperName) {
        this.TriperName = triperName;
    }

    public String getPositon() {
        return Positon;
    }

    public void setPositon(String positon) {
        // Null or empty input is dropped and the previous value stays, so setPositon("") cannot
        // clear a position that was set.
        if(!TextUtils.isEmpty(positon)){
            this.Positon = positon;
        }
    }

    public int getLevelId() {
        return LevelId;
    }

    public void setLevelId(int levelId) {
        this.LevelId = levelId;
    }

    public int getDepId() {
        return DepId;
    }

    public void setDepId(int depId) {
        this.DepId = depId;
    }

    public String getDepName() {
        return DepName;
    }

    public void setDepName(String depName) {
        this.DepName = depName;
    }

    public String getTheAgent() {
        return TheAgent;
    }

    public void setTheAgent(String theAgent) {
        this.TheAgent = theAgent;
    }

    public String getAppRoutes() {
        return AppRoutes;
    }

    public void setAppRoutes(String appRoutes) {

        // Null or empty becomes "", so this setter never stores null. Unlike setPositon, empty
        // input does replace an earlier value.
        if(TextUtils.isEmpty(appRoutes)){
            appRoutes="";
            this.AppRoutes = appRoutes;
        }else{
            this.AppRoutes = appRoutes;
        }
    }

    public String getAppStatus() {
        return AppStatus;
    }

    public void setAppStatus(String appStatus) {
        this.AppStatus = appStatus;
    }

    public int getAppStage() {
        return AppStage;
    }

    public void setAppStage(int appStage) {
        this.AppStage = appStage;
    }

    public String getCurAppID() {
        return CurAppID;
    }

    public void setCurAppID(String curAppID) {
        CurAppID = curAppID;
    }

    public String getCurAppName() {
        return CurAppName;
    }

    public void setCurAppName(String curAppName) {
        this.CurAppName = curAppName;
    }

    public String getPeer() {
        return Peer;
    }

    public void setPeer(String peer) {
        this.Peer = peer;
    }

    public int getCostType() {
        return CostType;
    }

    public void setCostType(int costType) {
        this.CostType = costType;
    }

    public int getBudget() {
        return Budget;
    }

    public void setBudget(int budget) {
        this.Budget = budget;
    }

    public int getTransFee() {
        return TransFee;
    }

    public void setTransFee(int transFee) {
        this.TransFee = transFee;
    }

    public int getTransFee2() {
        return TransFee2;
    }

    public void setTransFee2(int transFee2) {
        this.TransFee2 = transFee2;
    }

    public int getStayFee() {
        return StayFee;
    }

    public void setStayFee(int stayFee) {
        this.StayFee = stayFee;
    }

    public int getOtherFee() {
        return OtherFee;
    }

    public void setOtherFee(int otherFee) {
        this.OtherFee = otherFee;
    }

    public int getCorpId() {
        return CorpId;
    }

    public void setCorpId(int corpId) {
        this.CorpId = corpId;
    }

    public String getBirthDate() {
        return BirthDate;
    }

    public void setBirthDate(String birthDate) {
        this.BirthDate = birthDate;
    }

    public String getFamilyNm() {
        return FamilyNm;
    }

    public void setFamilyNm(String familyNm) {
        this.FamilyNm = familyNm;
    }

    public String getGivenNm() {
        return GivenNm;
    }

    public void setGivenNm(String givenNm) {
        this.GivenNm = givenNm;
    }

    /**
     * Each call gives new random values for CurAppName and TriperName, so two samples differ in
     * those fields. The other fields set here are fixed, and unset fields keep their defaults,
     * such as CostType 1 and fees 0.
     */
    public static Triper newSample(){
        Triper t=new Triper();
        // A fixed comma-separated string that this class stores without parsing.
        t.setAppRoutes("380,李,A");
        t.setAppStage(1);
        t.setAppStatus("I");
        t.setCostType(1);
        t.setCurAppID("222");
        t.setCurAppName(UUID.randomUUID().toString());
        t.setDepId(2);
        t.setDepName("xx");
        t.setLevelId(17);
        t.setPeer("");
        // Passing "" here leaves Positon at its empty default, since the setter skips empty input.
        t.setPositon("");
        t.setTriperId(4);
        t.setTriperName(UUID.randomUUID().toString());
        t.setTheAgent("");
        return t;
    }
}
