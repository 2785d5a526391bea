/*
 * Plain mutable record for one product within an order: public fields only, no methods. Unset
 * numbers read 0 and unset strings read null.
 */
package com.garrizo.sdk.entity.order.detail;

public class OrderProductInfo {
    public long ID;
    public long AID;
    public long CorpId;
    public String OrderCode;
    public String UniteOrderId;
    public String ProdCode;
    public String ProdClass;
    public String ProdType;
    public String ProdId;
    public String ProdName;
    public String SrcCode;
    public String SubClass;
    /**
     * The three quantities are independent ints. Nothing here keeps, for example, IssueQty or
     * BackQty within BookQty.
     */
    public int BookQty;
    public int IssueQty;
    public int BackQty;
    public long TripSeq;
    public long ProdSeq;
    public String PType;
    public int InsuaNum;//保险份数
    public float SPrice;//卖价
    public float DPrice;
    public String SDate;//起始(使用)日期
    public String EDate;//结束(有效)日期
    public int ArrCityId;//产品目的地城市的编码
    public String ArrCityCode;//产品目的地城市的三字码
    public String ArrCityName;//产品目的地城市的名称
    /**
     * DepCityId is a long while ArrCityId is an int, so code copying an id between the two must
     * convert, and a long above the int range would not fit the arrival field.
     */
    public long DepCityId;
    public String DepCityCode;
    public String DepCityName;
    public String Ext1;
    public String Ext2;
    public String ChangePolicy;
    public String BackPolicy;
    public String IsChange;
    public String IsBack;
    public String RePolicy;
    public String IsRe;
    public String PriceDetail;
    public String CorpNote;
    public String AgentNote;
    public String Memo;
    public String SupNote;
    /**
     * Prices are float and carry float rounding, for example 0.1f is stored as roughly
     * 0.100000001.
     */
    public float UnitPrice;
    public float InsuaPrice;
    public String Currency;
    public String Craft;
    public String Carrier;



}
