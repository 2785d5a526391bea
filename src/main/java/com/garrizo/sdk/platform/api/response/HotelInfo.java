/*
 * Models one hotel as a tree of Serializable value objects: the hotel holds RoomInfo entries, each
 * room holds SubRomInfo entries, and each of those holds a RateInfo list and a CardRule. Every
 * field is public, and the getters and setters only read or assign it, with no copying, validation
 * or defaulting, so a list handed out is the same object stored inside. The only logic is
 * getAmentyBrifeMap, which parses the delimited AmentyBrief text into a code-to-name map on each
 * call. Every nested type is static and Serializable, so an instance can be serialized whole
 * provided the list implementations placed in it are serializable too.
 */
package com.garrizo.sdk.platform.api.response;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

/**
 * 酒店信息实体类
 *
 */
public class HotelInfo implements Serializable {
    public String HotelId;//酒店代码
    public String SrcId;//来源代码
    /**
     * Both the plain and the G-prefixed coordinate pairs are stored as strings; nothing here
     * parses them or converts one pair into the other.
     */
    public String Lng;//经度
    public String GLng;//google经度
    public String Lat;//纬度
    public String GLat;//Google纬度
    public String SysId;//系统编码
    /**
     * HotelId and HotelCode are separate fields with their own accessors, and nothing here keeps
     * them in step.
     */
    public String HotelCode;// 酒店代码
    public String ZoneName2;//酒店商圈
    public String ZoneName;
    public String Tel;
    public String HotelName;
    public String HotelPic;
    /**
     * MinPrice and MaxPrice are floats, while RPrice and DPrice below are ints; no accessor checks
     * that MinPrice is at most MaxPrice.
     */
    public float MinPrice;
    public float MaxPrice;
    public int RPrice;
    public int DPrice;
    /**
     * The accessor pair is isCanResv/setCanResv, so bean-style tools see this property as canResv.
     */
    public boolean CanResv;// 可否预定
    public String StarLic;
    public String HotelIntro;//酒店介绍
    public String BriefDesc;
    public String Note;//酒店备注
    public String Location;//位置
    public String LocationName;//位置
    public String BulidDate;//建成时间
    public String UpdateDate;//动态信息更新时间
    public String Address;//地址
    public String OnlinePolicy;//在线限制
    public String CustomerEval;
    /**
     * Zone and Zone2 hold string codes next to their names in ZoneName and ZoneName2, whereas City
     * is an int.
     */
    public String Zone;//所属区域编号
    public String Zone2;//所属商圈编号
    public int City;
    public int Star;//星级
    /**
     * Defaults to null, as do ELImgs and the nested list fields, until something assigns it.
     */
    public List<RoomInfo> RoomList;
    public List<HotelImgInfo> ELImgs;//图片列表
    /**
     * Raw delimited amenity text; getAmentyBrifeMap parses it again on every call and caches
     * nothing.
     */
    public String AmentyBrief;
    /**
     * Ext1 to Ext3 are free string slots with plain accessors; nothing in this class reads them.
     */
    public String Ext1;
    public String Ext2;
    public String Ext3;

    /**
     * The getter keeps the field's spelling BulidDate, so the bean property is named bulidDate.
     */
    public String getBulidDate() {
        return BulidDate;
    }

    public void setBulidDate(String bulidDate) {
        BulidDate = bulidDate;
    }

    public String getUpdateDate() {
        return UpdateDate;
    }

    public void setUpdateDate(String updateDate) {
        UpdateDate = updateDate;
    }

    public String getHotelIntro() {
        return HotelIntro;
    }

    public void setHotelIntro(String hotelIntro) {
        HotelIntro = hotelIntro;
    }

    public String getOnlinePolicy() {
        return OnlinePolicy;
    }

    public void setOnlinePolicy(String onlinePolicy) {
        OnlinePolicy = onlinePolicy;
    }

    public String getBriefDesc() {
        return BriefDesc;
    }

    public void setBriefDesc(String briefDesc) {
        BriefDesc = briefDesc;
    }

    public String getNote() {
        return Note;
    }

    public void setNote(String note) {
        Note = note;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getTel() {
        return Tel;
    }

    public void setTel(String tel) {
        Tel = tel;
    }

    /**
     * Returns the unparsed text; getAmentyBrifeMap gives the parsed form.
     */
    public String getAmentyBrief() {
        return AmentyBrief;
    }

    // AmentyBrief 以 "|" 分隔各项，每项为 "代码^名称"，代码可带 "$" 前缀部分
    public HashMap<Integer,String> getAmentyBrifeMap(){
        // A fresh HashMap is built on every call, so callers may change the result without
        // affecting this object. Example: "1^Pool|x$2^Gym|3" gives {1=Pool, 2=Gym}, because the
        // third item has no '^' and is skipped.
        HashMap<Integer,String> map = new HashMap<Integer,String>();
        // TextUtils.isEmpty covers both null and the empty string, and either way the empty map is
        // returned.
        if(!TextUtils.isEmpty(AmentyBrief)){
            // split takes a regex, so '|' must be escaped; unescaped it would match the empty
            // string and split between every character.
            String[] subs = AmentyBrief.split("\\|");
            for(String sub:subs){
                // '^' is also a regex metacharacter and is escaped for the same reason; split
                // drops trailing empty pieces, so "5^" yields one piece and is skipped.
                String[] kv=sub.split("\\^");
                // Pieces beyond the second are ignored, so "5^Wifi^x" maps 5 to Wifi.
                if(kv.length>=2){
                    String code=kv[0];
                    String value=kv[1];
                    // Only the text right after the first '$' is parsed: "a$12" gives 12 and
                    // "a$5$6" gives 5. A code ending in '$' leaves no second piece and throws
                    // ArrayIndexOutOfBoundsException.
                    if(code.contains("$")){
                        // Integer.parseInt, like Integer.valueOf below, throws
                        // NumberFormatException on non-numeric or space-padded text, which ends
                        // the whole call without returning a partial map.
                        map.put(Integer.parseInt(code.split("\\$")[1]), value);
                    }
                    else{
                        // A duplicate code overwrites the earlier entry, so the last occurrence in
                        // the text wins.
                        map.put(Integer.valueOf(code), value);
                    }
                }
            }
        }
        return map;
    }

    public void setAmentyBrief(String amentyBrief) {
        AmentyBrief = amentyBrief;
    }

    public int getCity() {
        return City;
    }

    public void setCity(int city) {
        City = city;
    }

    public String getCustomerEval() {
        return CustomerEval;
    }

    public void setCustomerEval(String customerEval) {
        CustomerEval = customerEval;
    }

    public String getGLat() {
        return GLat;
    }

    public void setGLat(String GLat) {
        // The parameter has the same name as the field, so the this. prefix is what makes the
        // assignment reach the field; without it the parameter would be assigned to itself.
        this.GLat = GLat;
    }

    public String getGLng() {
        return GLng;
    }

    public void setGLng(String GLng) {
        this.GLng = GLng;
    }

    public String getLat() {
        return Lat;
    }

    public void setLat(String lat) {
        Lat = lat;
    }

    public String getLng() {
        return Lng;
    }

    public void setLng(String lng) {
        Lng = lng;
    }

    public String getSysId() {
        return SysId;
    }

    public void setSysId(String sysId) {
        SysId = sysId;
    }

    public String getHotelCode() {
        return HotelCode;
    }

    public void setHotelCode(String hotelCode) {
        HotelCode = hotelCode;
    }

    public String getHotelId() {
        return HotelId;
    }

    public void setHotelId(String hotelId) {
        HotelId = hotelId;
    }

    public String getHotelName() {
        return HotelName;
    }

    public void setHotelName(String hotelName) {
        HotelName = hotelName;
    }

    public String getHotelPic() {
        return HotelPic;
    }

    public void setHotelPic(String hotelPic) {
        HotelPic = hotelPic;
    }

    public String getLocation() {
        return Location;
    }

    public void setLocation(String location) {
        Location = location;
    }

    public String getLocationName() {
        return LocationName;
    }

    public void setLocationName(String locationName) {
        LocationName = locationName;
    }

    public float getMinPrice() {
        return MinPrice;
    }

    public void setMinPrice(float minPrice) {
        MinPrice = minPrice;
    }

    public float getMaxPrice() {
        return MaxPrice;
    }

    public void setMaxPrice(float maxPrice) {
        MaxPrice = maxPrice;
    }

    public int getRPrice() {
        return RPrice;
    }

    public void setRPrice(int rPrice) {
        RPrice = rPrice;
    }

    public int getDPrice() {
        return DPrice;
    }

    public void setDPrice(int DPrice) {
        // this. is needed for the same shadowing reason as in setGLat, and likewise in setZone,
        // setZone2 and setELImgs.
        this.DPrice = DPrice;
    }

    public boolean isCanResv() {
        return CanResv;
    }

    public void setCanResv(boolean canResv) {
        CanResv = canResv;
    }

    public String getSrcId() {
        return SrcId;
    }

    public void setSrcId(String srcId) {
        SrcId = srcId;
    }

    public int getStar() {
        return Star;
    }

    public void setStar(int star) {
        Star = star;
    }

    public String getStarLic() {
        return StarLic;
    }

    public void setStarLic(String starLic) {
        StarLic = starLic;
    }

    public String getZone() {
        return Zone;
    }

    public void setZone(String Zone) {
        this.Zone = Zone;
    }

    public String getZone2() {
        return Zone2;
    }

    public void setZone2(String Zone2) {
        this.Zone2 = Zone2;
    }


    public String getZoneName() {
        return ZoneName;
    }

    public void setZoneName(String zoneName) {
        ZoneName = zoneName;
    }

    public String getZoneName2() {
        return ZoneName2;
    }

    public void setZoneName2(String zoneName2) {
        ZoneName2 = zoneName2;
    }

    public List<RoomInfo> getRoomList() {
        return RoomList;
    }

    public void setRoomList(List<RoomInfo> roomList) {
        RoomList = roomList;
    }

    public List<HotelImgInfo> getELImgs() {
        return ELImgs;
    }

    public void setELImgs(List<HotelImgInfo> ELImgs) {
        this.ELImgs = ELImgs;
    }

    public String getExt1() {
        return Ext1;
    }

    public void setExt1(String ext1) {
        Ext1 = ext1;
    }

    public String getExt2() {
        return Ext2;
    }

    public void setExt2(String ext2) {
        Ext2 = ext2;
    }

    public String getExt3() {
        return Ext3;
    }

    public void setExt3(String ext3) {
        Ext3 = ext3;
    }

    /**
     * One image record; three of its five String fields are declared after the accessors, which
     * makes no difference to Java.
     */
    public static class HotelImgInfo implements Serializable {
        public String HotelId;
        public String SrcId;

        public String getHotelId() {
            return HotelId;
        }

        public void setHotelId(String hotelId) {
            HotelId = hotelId;
        }

        public String getSrcId() {
            return SrcId;
        }

        public void setSrcId(String srcId) {
            SrcId = srcId;
        }

        public String getCategory() {
            return Category;
        }

        public void setCategory(String category) {
            Category = category;
        }

        /**
         * The URL is stored exactly as given; nothing here checks or resolves it.
         */
        public String getUrl() {
            return Url;
        }

        public void setUrl(String url) {
            Url = url;
        }

        public String getDescription() {
            return Description;
        }

        public void setDescription(String description) {
            Description = description;
        }

        public String Category;
        public String Url;
        public String Description;
    }

    /**
     * One room type of the hotel; SubRooms holds its SubRomInfo entries, each with its own prices,
     * rate calendar and cancellation data.
     */
    public static class RoomInfo implements Serializable {

        public int getSeq() {
            return Seq;
        }

        public void setSeq(int seq) {
            Seq = seq;
        }

        /**
         * Declared after its accessors; nothing in this class assigns Seq, so its value comes only
         * from outside.
         */
        public int Seq;
        public String SupCode;
        public String SysId;// 供应商代码
        public String HotelId;// 酒店代码
        public String HotelCode;// 酒店代码H
        public boolean CanResv;// 可否预定
        /**
         * LowPrice and MaxPrice are floats, and no accessor checks one against the other.
         */
        public float LowPrice;// 价格低范围
        public float MaxPrice;// 价格高范围
        public String RmCode;// 房型代码
        public String RmName;// 房型名称
        /**
         * RmNum is text rather than a number, so callers parse it themselves.
         */
        public String RmNum;// 房间数量
        public String ADSL;// 宽带
        public String Area;// 面积
        public String Bed;// 床
        public String Floor;// 楼层
        public List<SubRomInfo> SubRooms;

        public String getSupCode() {
            return SupCode;
        }

        public void setSupCode(String supCode) {
            SupCode = supCode;
        }

        public String getSysId() {
            return SysId;
        }

        public void setSysId(String sysId) {
            SysId = sysId;
        }

        public String getHotelId() {
            return HotelId;
        }

        public void setHotelId(String hotelId) {
            HotelId = hotelId;
        }

        public String getHotelCode() {
            return HotelCode;
        }

        public void setHotelCode(String hotelCode) {
            HotelCode = hotelCode;
        }

        public boolean isCanResv() {
            return CanResv;
        }

        public void setCanResv(boolean canResv) {
            CanResv = canResv;
        }

        public float getLowPrice() {
            return LowPrice;
        }

        public void setLowPrice(float lowPrice) {
            LowPrice = lowPrice;
        }

        public float getMaxPrice() {
            return MaxPrice;
        }

        public void setMaxPrice(float maxPrice) {
            MaxPrice = maxPrice;
        }

        public String getRmCode() {
            return RmCode;
        }

        public void setRmCode(String rmCode) {
            RmCode = rmCode;
        }

        public String getRmName() {
            return RmName;
        }

        public void setRmName(String rmName) {
            RmName = rmName;
        }

        public String getRmNum() {
            return RmNum;
        }

        public void setRmNum(String rmNum) {
            RmNum = rmNum;
        }

        public String getADSL() {
            return ADSL;
        }

        public void setADSL(String ADSL) {
            this.ADSL = ADSL;
        }

        public String getArea() {
            return Area;
        }

        public void setArea(String area) {
            Area = area;
        }

        public String getBed() {
            return Bed;
        }

        public void setBed(String bed) {
            Bed = bed;
        }

        public String getFloor() {
            return Floor;
        }

        public void setFloor(String floor) {
            Floor = floor;
        }

        public List<SubRomInfo> getSubRooms() {
            return SubRooms;
        }

        public void setSubRooms(List<SubRomInfo> subRooms) {
            SubRooms = subRooms;
        }

        /**
         * One offer under a room type, combining prices, policy flags, a daily RateInfo list and a
         * CardRule; every accessor just reads or assigns its field.
         */
        public static class SubRomInfo implements Serializable {

            public String SysId;// 系统编码
            public String SrcId;// 来源代码
            public String HotelCode;// 酒店代码
            public String HotelId;// 酒店代码
            /**
             * Prices mix types: TotalPrice and AvgPrice are floats, while RPrice, DPrice,
             * TotalDPrice and SrcDPrice are ints. Nothing here derives one from another, so
             * AvgPrice is never checked against TotalPrice.
             */
            public float TotalPrice;// 合计房费
            public float AvgPrice;// 每日均价
            public int RPrice;// 会员价格
            public int DPrice;// 底价
            public String BedType;// 床型
            public String BedTypeEn;// 床型英文
            public String Breakfast;// 是否含餐 “0”无早，“1”单早，“2”双早，“3”
            // 三早，“4”表示超过三早
            public boolean CanResv;// 可否预定
            public String Currency;// 货币符号
            public boolean IsGuarantee;// 是否需要担保
            public String PayType;// 支付方式
            public String RPCode;// 房价类型代码
            public String RPName;// 房价类型名称
            public String RmId;// 酒店代码RH
            public String RmCode;// 房型代码
            public String RmName;// 房型名称
            public String WiredNet;// 宽带
            public String WirelessNet;// 无线网
            public int IsCard;// 取消规则"0":表示不支持取消 || "1":表示 免费取消(时限内)必退 ||
            // "2":表示 免费取消(时限内)可退 || "3":表示 预订返现必退免费取消 (时限内)必退 ||
            // "4":表示 预订返现可退免费取消 (时限内)可退 ||"5":表示 N PM 前取消,收费 N
            // PM 后取消,收费M ||"6":表示 预订返现,N PM 前取消,收费 N PM 后取消,收费M ||
            // "7":表示 N PM前取消,罚X% N PM后取消,罚X% ||"8":表示 预订返现,N PM 前取消,罚X%
            // N PM 后取消,收费M ||"9":表示 预订返现必退免费取消
            // (时限内)可退 ||"10":表示 预订返现,N PM 前取消,罚X% N PM 后取消,收费M ||:
            // "11":表示 预订后 N 天内取消,罚 A 晚 房费/X% || "12":表示 预订后
            // 24 小时内取消,罚一晚的房费
            public String CardDesc;// 取消规则描述
            public boolean IsAgent;
            public CardRule CardRule;// 取消规则
            public List<RateInfo> Rates;// 房价日历
            public boolean IsLink;//是否连住
            public boolean InStantConfirm;//是否及时确认
            public int TotalDPrice;
            public int SrcDPrice;
            public String ProductType;
            public String InvoiceMode;
            public String Tags;

            public String getSysId() {
                return SysId;
            }

            public void setSysId(String sysId) {
                SysId = sysId;
            }

            public String getHotelCode() {
                return HotelCode;
            }

            public void setHotelCode(String hotelCode) {
                HotelCode = hotelCode;
            }

            public String getHotelId() {
                return HotelId;
            }

            public void setHotelId(String hotelId) {
                HotelId = hotelId;
            }

            public float getTotalPrice() {
                return TotalPrice;
            }

            public void setTotalPrice(float totalPrice) {
                TotalPrice = totalPrice;
            }

            public float getAvgPrice() {
                return AvgPrice;
            }

            public void setAvgPrice(float avgPrice) {
                AvgPrice = avgPrice;
            }

            public int getRPrice() {
                return RPrice;
            }

            public void setRPrice(int rPrice) {
                RPrice = rPrice;
            }

            public int getDPrice() {
                return DPrice;
            }

            public void setDPrice(int DPrice) {
                // The parameter shadows the field, so this. is required here, as it is in setPCd
                // and setDPrm of RateInfo.
                this.DPrice = DPrice;
            }

            public String getBedType() {
                return BedType;
            }

            public void setBedType(String bedType) {
                BedType = bedType;
            }

            public String getBedTypeEn() {
                return BedTypeEn;
            }

            public void setBedTypeEn(String bedTypeEn) {
                BedTypeEn = bedTypeEn;
            }

            public String getBreakfast() {
                return Breakfast;
            }

            public void setBreakfast(String breakfast) {
                Breakfast = breakfast;
            }

            public boolean isCanResv() {
                return CanResv;
            }

            public void setCanResv(boolean canResv) {
                CanResv = canResv;
            }

            public String getCurrency() {
                return Currency;
            }

            public void setCurrency(String currency) {
                Currency = currency;
            }

            /**
             * isGuarantee/setGuarantee drop the field's Is prefix, so bean tools see a property
             * named guarantee; IsAgent and IsLink follow the same pattern as agent and link.
             */
            public boolean isGuarantee() {
                return IsGuarantee;
            }

            public void setGuarantee(boolean isGuarantee) {
                IsGuarantee = isGuarantee;
            }

            public String getPayType() {
                return PayType;
            }

            public void setPayType(String payType) {
                PayType = payType;
            }

            public String getRPCode() {
                return RPCode;
            }

            public void setRPCode(String rPCode) {
                RPCode = rPCode;
            }

            public String getRPName() {
                return RPName;
            }

            public void setRPName(String rPName) {
                RPName = rPName;
            }

            public String getRmId() {
                return RmId;
            }

            public void setRmId(String rmId) {
                RmId = rmId;
            }

            public String getRmCode() {
                return RmCode;
            }

            public void setRmCode(String rmCode) {
                RmCode = rmCode;
            }

            public String getRmName() {
                return RmName;
            }

            public void setRmName(String rmName) {
                RmName = rmName;
            }

            public String getSrcId() {
                return SrcId;
            }

            public void setSrcId(String srcId) {
                SrcId = srcId;
            }

            public String getWiredNet() {
                return WiredNet;
            }

            public void setWiredNet(String wiredNet) {
                WiredNet = wiredNet;
            }

            public String getWirelessNet() {
                return WirelessNet;
            }

            public void setWirelessNet(String wirelessNet) {
                WirelessNet = wirelessNet;
            }

            /**
             * Returns the raw int code; nothing here relates it to CardDesc or CardRule.
             */
            public int getIsCard() {
                return IsCard;
            }

            public void setIsCard(int isCard) {
                IsCard = isCard;
            }

            public String getCardDesc() {
                return CardDesc;
            }

            public void setCardDesc(String cardDesc) {
                CardDesc = cardDesc;
            }

            /**
             * May be null, because no default CardRule is ever created.
             */
            public CardRule getCardRule() {
                return CardRule;
            }

            public void setCardRule(CardRule cardRule) {
                CardRule = cardRule;
            }

            /**
             * Entries come back in the order they were stored; nothing here sorts them or sums
             * them against TotalPrice.
             */
            public List<RateInfo> getRates() {
                return Rates;
            }

            public void setRates(List<RateInfo> rates) {
                Rates = rates;
            }

            public boolean isAgent() {
                return IsAgent;
            }

            public void setAgent(boolean agent) {
                IsAgent = agent;
            }

            public boolean isLink() {
                return IsLink;
            }

            public void setLink(boolean link) {
                IsLink = link;
            }

            public boolean isInStantConfirm() {
                return InStantConfirm;
            }

            public void setInStantConfirm(boolean inStantConfirm) {
                InStantConfirm = inStantConfirm;
            }

            public int getTotalDPrice() {
                return TotalDPrice;
            }

            public void setTotalDPrice(int totalDPrice) {
                TotalDPrice = totalDPrice;
            }

            public int getSrcDPrice() {
                return SrcDPrice;
            }

            public void setSrcDPrice(int srcDPrice) {
                SrcDPrice = srcDPrice;
            }

            public String getProductType() {
                return ProductType;
            }

            public void setProductType(String productType) {
                ProductType = productType;
            }

            public String getInvoiceMode() {
                return InvoiceMode;
            }

            public void setInvoiceMode(String invoiceMode) {
                InvoiceMode = invoiceMode;
            }

            public String getTags() {
                return Tags;
            }

            public void setTags(String tags) {
                Tags = tags;
            }

            /**
             * Per-day rate entry; every field except DPrm is text, so callers parse any numbers or
             * flags themselves.
             */
            public static class RateInfo implements Serializable {
                public String Dt;// 日期
                public String Prm;// 可否预订
                public String Ms;// 存量
                public String Pr;// 综合底价
                public String Wk;// 星期
                public String St;// 差异价
                public String Gsts;// 是否担保
                public String InsCfm;//是否及时确认
                public String Brkfst;//是否含早餐
                public String PCd;//政策代码
                public int DPrm;//经销商价格或渠道底价

                public String getDt() {
                    return Dt;
                }

                public void setDt(String dt) {
                    Dt = dt;
                }

                public String getPrm() {
                    return Prm;
                }

                public void setPrm(String prm) {
                    Prm = prm;
                }

                public String getMs() {
                    return Ms;
                }

                public void setMs(String ms) {
                    Ms = ms;
                }

                public String getPr() {
                    return Pr;
                }

                public void setPr(String pr) {
                    Pr = pr;
                }

                public String getWk() {
                    return Wk;
                }

                public void setWk(String wk) {
                    Wk = wk;
                }

                public String getSt() {
                    return St;
                }

                public void setSt(String st) {
                    St = st;
                }

                public String getGsts() {
                    return Gsts;
                }

                public void setGsts(String gsts) {
                    Gsts = gsts;
                }

                public String getInsCfm() {
                    return InsCfm;
                }

                public void setInsCfm(String insCfm) {
                    InsCfm = insCfm;
                }

                public String getBrkfst() {
                    return Brkfst;
                }

                public void setBrkfst(String brkfst) {
                    Brkfst = brkfst;
                }

                public String getPCd() {
                    return PCd;
                }

                public void setPCd(String PCd) {
                    this.PCd = PCd;
                }

                public int getDPrm() {
                    return DPrm;
                }

                public void setDPrm(int DPrm) {
                    this.DPrm = DPrm;
                }
            }

            /**
             * Field names are lower case, unlike the other types here, and the accessor names
             * follow them, for example getStattime for stattime.
             */
            public static class CardRule implements Serializable {
                public int norule;
                public int status;
                public String stattime;
                public String endtime;
                public float penalty;
                public String cctime;
                public int romms;

                public String getStattime() {
                    return stattime;
                }

                public void setStattime(String stattime) {
                    // Each setter in this class takes a parameter with its field's exact name, so
                    // every assignment needs this. to reach the field.
                    this.stattime = stattime;
                }

                public String getEndtime() {
                    return endtime;
                }

                public void setEndtime(String endtime) {
                    this.endtime = endtime;
                }

                public int getNorule() {
                    return norule;
                }

                public void setNorule(int norule) {
                    this.norule = norule;
                }

                public int getRomms() {
                    return romms;
                }

                public void setRomms(int romms) {
                    this.romms = romms;
                }

                public int getStatus() {
                    return status;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public float getPenalty() {
                    return penalty;
                }

                public void setPenalty(float penalty) {
                    this.penalty = penalty;
                }

                public String getCctime() {
                    return cctime;
                }

                public void setCctime(String cctime) {
                    this.cctime = cctime;
                }
            }
        }
    }
}
