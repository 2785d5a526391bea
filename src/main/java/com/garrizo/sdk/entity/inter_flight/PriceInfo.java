/*
 * Serializable fare record that StopCityInfo holds once each for adult, child and infant prices;
 * amounts are floats, and every field is package-private with no accessors, so only code in this
 * package or reflection can fill or read it.
 */
package com.garrizo.sdk.entity.inter_flight;

import java.io.Serializable;

public class PriceInfo implements Serializable{
    String fareBasesCode;
    int passengerCount;
    String nationalityType;
    String nationality;
    String priceSource;     //价格来源
    String passengerAge;      //乘机人年龄类型
    int passengerNumMax;        //最大乘机数
    int passengerNum;           //乘机人数
    float ticketPrice;         //票面价
    float tax;                //税费
    float qcharge;            //燃调费
    float settlementPrice;    //后返后结算价
    float settlementPriceWithTax;//后返后含税结算价
    float salePrice;              //前返后销售价(默认显示给业务员)
    boolean it;               //可否换开
}
