/*
 * Decides whether a flight cabin or train seat is within the travel standard that a trip policy
 * sets for an employee level, and builds alert text when it is not. Callers share one instance.
 * updatePolicy loads the TripPolicy list. Each check then finds the policy for a level and code,
 * maps its policy value to a fixed PolicyItem from the table built in initMap, and compares that
 * item's Chinese label with the chosen class. Until updatePolicy supplies policies, the checks
 * return false or an empty string, and getmTripPolicies returns null.
 */
package com.garrizo.flight;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.garrizo.sdk.cache.User;
import com.garrizo.sdk.entity.CabinInfo;
import com.garrizo.sdk.entity.TripPolicy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PolicyMatchHelper {
    /**
     * Holds the policies for all levels and both codes. updatePolicy replaces its contents as a
     * whole, but the list object itself is never reassigned.
     */
    private List<TripPolicy> mTripPolicies = new ArrayList<>();
    /**
     * The constructor fills this table once, keyed by PolicyType values, so the get calls below
     * never return null for flt_class or rail_class.
     */
    private Map<String, Policy> mPolicyMaps = new HashMap<>();
    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile PolicyMatchHelper instance;

    private PolicyMatchHelper() {
        initMap();
    }

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * building a helper.
     */
    public static PolicyMatchHelper getInstance() {
        if (instance == null) {
            synchronized (PolicyMatchHelper.class) {
                if (instance == null) {
                    instance = new PolicyMatchHelper();
                }
            }
        }

        return instance;
    }

    /**
     * Returns the first loaded policy whose code equals the argument, whatever its level, or null
     * when none matches.
     */
    public TripPolicy  getmTripPolicies(String flt_class) {
        if (mTripPolicies!=null){
            for (TripPolicy mTripPolicy : mTripPolicies) {
                if(mTripPolicy.getPolicyCode().equals(flt_class)){
                     return mTripPolicy;
                }
            }
        }
        return null;
    }

    /**
     * Each value is both the key into mPolicyMaps and the code compared with
     * TripPolicy.getPolicyCode.
     */
    public enum PolicyType {
        FLIGHT("flt_class"),
        TRAIN("rail_class");
        String value;

        PolicyType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * code is matched against a TripPolicy's policy value. ch is the label that the over-standard
     * checks compare and that getFltClassStandard returns.
     */
    class PolicyItem {
        String code;
        String en;
        String ch;

        PolicyItem(String code, String en, String ch) {
            this.code = code;
            this.en = en;
            this.ch = ch;
        }
    }

    class Policy {
        String id;
        String categoryEN;
        String categoryCN;
        List<PolicyItem> items;

        Policy(String id, String categoryEN, String categoryCN, List<PolicyItem> items) {
            this.id = id;
            this.categoryCN = categoryCN;
            this.categoryEN = categoryEN;
            this.items = items;
        }
    }

    /**
     * The named standards run from most permissive down to no, and lookups take the first item
     * that matches, so the order decides the contains match in isFltClassOverStandard. Rail codes
     * 0 to 8 label single seat types.
     */
    private void initMap() {
        ArrayList<PolicyItem> flights = new ArrayList<>();
        flights.add(new PolicyItem("actual", "Actual Cost", "实报实销"));
        flights.add(new PolicyItem("first", "First Class", "头等舱"));
        flights.add(new PolicyItem("business", "Business Class", "商务舱"));
        flights.add(new PolicyItem("economy", "Economy Class", "经济舱"));
        flights.add(new PolicyItem("no", "Deny", "不可预订"));
        mPolicyMaps.put("flt_class", new Policy("1", "Flight", "国内机票", flights));

        ArrayList<PolicyItem> trains = new ArrayList<>();
        trains.add(new PolicyItem("actual", "Actual Cost", "实报实销"));
        trains.add(new PolicyItem("business", "Business/Adv Soft Sleeper", "商务座/高软"));
        trains.add(new PolicyItem("top", "Top/Soft Sleeper", "特等座/软卧"));
        trains.add(new PolicyItem("first", "First/Hard Sleeper", "一等座/硬卧"));
        trains.add(new PolicyItem("second", "Second/Soft-Seat", "二等座/软座"));
        trains.add(new PolicyItem("hard", "Hard-Seat", "硬座"));
        trains.add(new PolicyItem("no", "Deny", "不可预订"));
        trains.add(new PolicyItem("0", "Business", "商务"));
        trains.add(new PolicyItem("1", "Top", "特等"));
        trains.add(new PolicyItem("2", "First", "一等"));
        trains.add(new PolicyItem("3", "Second", "二等"));
        trains.add(new PolicyItem("4", "Adv Soft Sleeper", "高软"));
        trains.add(new PolicyItem("5", "Soft Sleeper", "软卧"));
        trains.add(new PolicyItem("6", "Hard Sleeper", "硬卧"));
        trains.add(new PolicyItem("7", "Soft", "软座"));
        trains.add(new PolicyItem("8", "Hard", "硬座"));
        mPolicyMaps.put("rail_class", new Policy("1", "Train", "火车票", trains));
    }

    /**
     * Clearing comes first, so a null argument throws from addAll after the old policies are
     * already gone. Only the elements are copied; the caller's list is not kept.
     */
    public void updatePolicy(List<TripPolicy> tripPolicies) {
        mTripPolicies.clear();
        mTripPolicies.addAll(tripPolicies);
    }

    /**
     * Uses the cabin's EClass code, not its Chinese label. Example: an economy standard with
     * EClass "Y" is fit, but with "C" or "F" it is not. A business standard rejects only "F", and
     * actual and first accept any cabin. No policy for the user's level, or a value that matches
     * no item exactly, gives false.
     */
    public boolean isFit(CabinInfo cabinInfo) {
        int levelId = User.getInstance().getLevelId();
        TripPolicy myPolicy = null;
        for (TripPolicy mTripPolicy : mTripPolicies) {
            if (mTripPolicy.getLevelId() == levelId &&
                    mTripPolicy.getPolicyCode().equals("flt_class")) {
                myPolicy = mTripPolicy;
              break;
            }
        }
        if (myPolicy == null) {
            return false;
        }
        //找到自己的策略
        PolicyItem myItem = null;
        for (PolicyItem policyItem : mPolicyMaps.get("flt_class").items) {
            if (policyItem.code.equals(myPolicy.getPolicyValue())) {
                myItem = policyItem;
                break;
            }
        }

        if (myItem == null) {
            return false;
        }
        if ("actual".equals(myItem.code)) {
            return true;
        } else {
            if ("first".equals(myItem.code)) {
                return true;
            } else {
                if ("business".equals(myItem.code)) {
                    return !"F".equals(cabinInfo.getEClass());
                } else {
                    if ("economy".equals(myItem.code)) {
                        return ("F".equals(cabinInfo.getEClass()) || "C".equals(cabinInfo.getEClass())) ? false : true;
                    } else {
                        if ("no".equals(myItem.code)) {
                            return false;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * 机票舱的类型是否在自己的标准以上
     */
    public boolean isFltClassOverStandard(int levelId, String current, PolicyType type) {
        TripPolicy myPolicy = null;
        for (TripPolicy mTripPolicy : mTripPolicies) {
            if (mTripPolicy.getLevelId() == levelId &&
                    mTripPolicy.getPolicyCode().equals(type.getValue())) {
                myPolicy = mTripPolicy;
                break;
            }
        }
        if (myPolicy == null) {
            return false;
        }
        //找到自己的策略
        PolicyItem myItem = null;
        // contains also accepts a value that merely includes a code, and the first item in list
        // order wins. For example, "economy" stops at economy before reaching no, even though "no"
        // also appears inside it.
        for (PolicyItem policyItem : mPolicyMaps.get(type.getValue()).items) {
            if (myPolicy.getPolicyValue().equals(policyItem.code) ||
                    myPolicy.getPolicyValue().contains(policyItem.code)) {
                myItem = policyItem;
                break;
            }
        }
        if (myItem == null) {
            return false;
        }
        // Flight labels are compared as given. Train seats are first normalised by railLabel,
        // because the standard labels pair two seats.
        if (type == PolicyType.FLIGHT) {
            return isFlightOver(current, myItem);
        }
        // An empty seat, as hotel and international orders pass, is never over the rail standard.
        if (type == PolicyType.TRAIN) {
            return !TextUtils.isEmpty(current) && isTrainOver(railLabel(current), myItem);
        }
        return false;
    }

    /**
     * The rail_class label that names this seat in its pair, e.g. "一等座" gives "一等座/硬卧". A
     * seat that no label names is returned as it is.
     */
    private String railLabel(String seat) {
        // Takes the first item whose label, split at slashes, has the seat as one part. "软座" gives
        // "二等座/软座", "硬座" gives "硬座", and a numbered label such as "二等" comes back unchanged.
        for (PolicyItem policyItem : mPolicyMaps.get("rail_class").items) {
            if (Arrays.asList(policyItem.ch.split("/")).contains(seat)) {
                return policyItem.ch;
            }
        }
        return seat;
    }

    /**
     * 根据等级，和当前选择的坐席
     */
    private boolean isTrainOver(String current, PolicyItem myItem) {
        // Ranks 商务座/高软, 特等座/软卧, 一等座/硬卧, 二等座/软座 and 硬座 from highest down; a seat is over only when
        // its label ranks above the standard. Example: with standard 一等座/硬卧, current 特等座/软卧 is
        // over but 二等座/软座 is not. Deny is always over, and actual cost and the top label never
        // are.
        String myClass = myItem.ch;
        if ("实报实销".equals(myClass)) {
            return false;
        } else {
            if ("商务座/高软".equals(myClass)) {
                return false;
            } else {
                if ("特等座/软卧".equals(myClass)) {
                    return "商务座/高软".equals(current);
                } else {
                    if ("一等座/硬卧".equals(myClass)) {
                        return "特等座/软卧".equals(current) || "商务座/高软".equals(current);
                    } else {
                        if ("二等座/软座".equals(myClass)) {
                            return "特等座/软卧".equals(current) || "商务座/高软".equals(current)
                                    || "一等座/硬卧".equals(current);
                        } else {
                            if ("硬座".equals(myClass)) {
                                return "特等座/软卧".equals(current) || "商务座/高软".equals(current)
                                        || "一等座/硬卧".equals(current)|| "二等座/软座".equals(current);
                            } else {
                                if ("不可预订".equals(myClass)) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any other standard label, such as those of codes 0 to 8, is never counted as over.
        return false;
    }

    /**
     * 根据最高级别，和当前选择的舱等
     */
    private boolean isFlightOver(String current, PolicyItem myItem) {
        // Flights use the same ladder: 头等舱 above 商务舱 above 经济舱. Example: with an economy standard,
        // current 商务舱 is over but 经济舱 is not. current must be the Chinese cabin label, not a class
        // code.
        String myClass = myItem.ch;
        if ("实报实销".equals(myClass)) {
            return false;
        } else {
            if ("头等舱".equals(myClass)) {
                return false;
            } else {
                if ("商务舱".equals(myClass)) {
                    return "头等舱".equals(current);
                } else {
                    if ("经济舱".equals(myClass)) {
                        return "头等舱".equals(current) || "商务舱".equals(current);
                    } else {
                        if ("不可预订".equals(myClass)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * 获取自己的飞机标准
     */
    public String getFltClassStandard(int levelId, PolicyType flight) {
        // Example: policy value "business" gives 商务舱. The result is empty when the level has no
        // policy or its value matches no item exactly.
        TripPolicy myPolicy = null;
        for (TripPolicy mTripPolicy : mTripPolicies) {
            if (mTripPolicy.getLevelId() == levelId &&
                    mTripPolicy.getPolicyCode().equals(flight.getValue())) {
                myPolicy = mTripPolicy;
                break;
            }
        }
        //找到自己的策略
        if (myPolicy == null) {
            return "";
        }
        PolicyItem myItem = null;
        for (PolicyItem policyItem : mPolicyMaps.get(flight.getValue()).items) {
            if (policyItem.code.equals(myPolicy.getPolicyValue())) {
                myItem = policyItem;
                break;
            }
        }
        if (myItem != null) {
            return myItem.ch;
        }
        return "";
    }



    /**
     * 机票舱的类型是否在自己的标准以上
     * 主要用于显示超出标准弹出框的文本
     */
    public String getFltClassOverStandardAlert(int levelId, String current, PolicyType type) {
        // Same lookup as isFltClassOverStandard, but with an exact match on the policy value, so a
        // value that only contains a code yields no item and an empty string. An empty result also
        // means the class is within the standard.
        TripPolicy myPolicy = null;
        for (TripPolicy mTripPolicy : mTripPolicies) {
            if (mTripPolicy.getLevelId() == levelId &&
                    mTripPolicy.getPolicyCode().equals(type.getValue())) {
                myPolicy = mTripPolicy;
                break;
            }
        }
        //找到自己的策略
        if (myPolicy == null) {
            return "";
        }
        PolicyItem myItem = null;
        for (PolicyItem policyItem : mPolicyMaps.get(type.getValue()).items) {
            if (policyItem.code.equals(myPolicy.getPolicyValue())) {
                myItem = policyItem;
                break;
            }
        }
        if (myItem == null) {
            return "";
        }
        if (type == PolicyType.FLIGHT) {
            return getFlightOverAlert(current, myItem);
        }
        if (type == PolicyType.TRAIN) {
            // An empty seat is not screened out here. It matches no rail label, so only a deny
            // standard produces text.
            return getTrainOverAlert(railLabel(current), myItem);
        }
        return "";
    }

    /**
     * Returns alert text in exactly the cases where isTrainOver returns true, and an empty string
     * otherwise. Example: standard 二等座/软座 with a seat normalised to 一等座/硬卧 yields text ending in
     * 一等座/硬卧.
     */
    private String getTrainOverAlert(String current, PolicyItem myItem) {
        String myClass = myItem.ch;
        if ("实报实销".equals(myClass)) {
            return "";
        } else {
            if ("商务座/高软".equals(myClass)) {
                return "";
            } else {
                if ("特等座/软卧".equals(myClass)) {
                    if( "商务座/高软".equals(current)) {
                        return "您的级别列车席别应为商务座/高软,当前席别为" + current;
                    }
                    return "";
                } else {
                    if ("一等座/硬卧".equals(myClass)) {
                        if( "特等座/软卧".equals(current)  || "商务座/高软".equals(current) ){
                            return "您的级别列车席别应为一等座/硬卧,当前席别为" + current;
                        }
                   return "";
                    } else {
                        if ("二等座/软座".equals(myClass)) {
                            if( "特等座/软卧".equals(current) || "商务座/高软".equals(current)
                                    || "一等座/硬卧".equals(current)
                                    ){
                                return "您的级别列车席别应为二等座/软座,当前席别为" + current;
                            }
                            return "";
                        } else {
                            if ("硬座".equals(myClass)) {
                                if( "特等座/软卧".equals(current) || "商务座/高软".equals(current)
                                        || "一等座/硬卧".equals(current)|| "二等座/软座".equals(current)
                                        ){
                                    return "您的级别列车席别应为硬座,当前席别为" + current;
                                }
                                return "";
                            } else {
                                if ("不可预订".equals(myClass)) {
                                    return "您不可预定";
                                }
                            }
                        }
                    }
                }
            }
        }
        return "";
    }

    /**
     * Flight counterpart of getTrainOverAlert. Every path returns a string, matching the NonNull
     * mark.
     */
    @NonNull
    private String getFlightOverAlert(String current, PolicyItem myItem) {
        String myClass = myItem.ch;
        if ("实报实销".equals(myClass)) {
            return "";
        } else {
            if ("头等舱".equals(myClass)) {
                return "";
            } else {
                if ("商务舱".equals(myClass)) {
                    if( "头等舱".equals(current)) {
                        return "您的级别航班舱位应为商务舱,当前舱位为头等舱";

                    }
                    return "";
                } else {
                    if ("经济舱".equals(myClass)) {
                        if( "头等舱".equals(current)  || "商务舱".equals(current) ){
                            return "您的级别航班舱位应为经济舱,当前舱位为" + current;
                        }
                        return "";
                    } else {
                        if ("不可预订".equals(myClass)) {
                            return "您不可预定";
                        }
                    }
                }
            }
        }
        return "";
    }
}
