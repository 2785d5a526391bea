/*
 * Holds one process-wide set of corporate rate entries and uses them to reprice flights and
 * cabins. The constructor parses a RateConfigure once into a map keyed by short codes such as
 * "prf", "flt", "tsvcfee", "insbd" and "ins". init must run before getInstance, which returns null
 * until then, and later init calls keep the first configuration. The getters each read one entry.
 * The two getMakeUpPrice overloads read several entries, work out a markup kept out of a fare's
 * rebate, and write the resulting difference, purchase price and insurance settings back onto the
 * object passed in.
 */
package com.garrizo.flight.util;

import com.garrizo.sdk.entity.CabinInfo;
import com.garrizo.sdk.entity.FlightInfo;
import com.garrizo.sdk.entity.RateConfigure;
import com.garrizo.sdk.entity.RateDetailBean;

import java.util.Map;

public class CorpRateManager {
    /**
     * volatile so that a thread reading instance outside the lock, in init or getInstance, sees a
     * fully built object.
     */
    private volatile static CorpRateManager instance;
    RateConfigure mRateConfigure;
    /**
     * Filled once in the constructor. The getters look keys up here without a null check, so each
     * key they read must be present or the call throws NullPointerException.
     */
    Map<String, RateDetailBean> mRateDetailBeanMap;

    private CorpRateManager(RateConfigure rateConfigure) {
        this.mRateConfigure = rateConfigure;
        this.mRateDetailBeanMap = mRateConfigure.parseRate();
    }

    /**
     * 初始化
     */
    public static void init(RateConfigure rateConfigure) {
        // Checked both outside and inside the class lock, so only the first call builds the
        // manager and the argument of any later call is ignored.
        if (null == instance) {
            synchronized (CorpRateManager.class) {
                if (null == instance) {
                    instance = new CorpRateManager(rateConfigure);
                }
            }
        }

    }

    /**
     * 获取服务费
     */
    public int getServiceFee(String key) {
        RateDetailBean rateDetailBean = mRateDetailBeanMap.get(key);
        // The entry is fetched before the key is tested, but only "flt" and "rail" use it; any
        // other key returns 0 whatever the map holds.
        if ("flt".equals(key)) {
            return rateDetailBean.getValue();
        } else if ("rail".equals(key)) {
            // The rail fee counts only when its mode is '1'; any other mode gives 0.
            if (rateDetailBean.getMode() == '1') {
                return rateDetailBean.getValue();
            } else {
                return 0;
            }
        }
        return 0;
    }

    /**
     * Returns the stored "tsvcfee" value as is. In getMakeUpPrice, a value above 0 turns off both
     * the standard-edition path and the insurance floor.
     */
    public int getServiceRate() {
        return mRateDetailBeanMap.get("tsvcfee").getValue();
    }

    /**
     * 获取默认保险购买分数
     */
    public int getInsuranceBindDefault() {
        return mRateDetailBeanMap.get("insbd").getValue();
    }

    /**
     * 获取默认保险购买分数
     */
    public int getDefaultInsuranceNum() {
        // The mode char is widened to int, so it returns the character code rather than the digit:
        // a mode of '1' gives 49.
        return mRateDetailBeanMap.get("insbd").getMode();
    }

    /**
     * 获取单例
     */
    public static CorpRateManager getInstance() {
        return instance;
    }

    /**
     * Only a "prf" mode of 'P' changes the prices. The insurance step at the end runs for every
     * mode.
     */
    public void getMakeUpPrice(FlightInfo flightInfo) {
        //获取利润
        int prf = mRateDetailBeanMap.get("prf").getValue();
        char prfMode = mRateDetailBeanMap.get("prf").getMode();
        //获取机票服务费
        int flt = mRateDetailBeanMap.get("flt").getValue();
        int tsvcfee = mRateDetailBeanMap.get("tsvcfee").getValue();
        int insbd = mRateDetailBeanMap.get("insbd").getValue();
        char insbdMode = mRateDetailBeanMap.get("insbd").getMode();
        int ins = mRateDetailBeanMap.get("ins").getValue();

        // Floored once, so every later comparison and the written prices use a whole-unit rebate.
        double rebateAmount = Math.floor(flightInfo.getRebateAmount());

        //获取成人去补贴，机建和油费
        if (prfMode == 'P') {
            //利润差价
            double makeUp = 0;
            double marginValue = flightInfo.getSPrice() + flightInfo.getAdultOilFee() + flightInfo.getAdultTax();
            double marginMakeUp = marginValue - rebateAmount;
            // prf acts as parts per thousand of fare plus oil plus tax minus rebate. With sPrice
            // 1000, tax 50, oil 0, rebate 40 and prf 10 this gives 1010 * 10 / 1000 = 10.1, which
            // the ceiling after adding 0.5 turns into 11 (10.6 would give 12).
            makeUp = marginMakeUp * prf / 1000;
            //向上取整
            makeUp = Math.ceil(makeUp + 0.5);
            //资源充足
            if (flightInfo.getQuantity() >= 5) {
                //标准版
                boolean standardEdition = flt <= 0 && insbd != 49 && tsvcfee <= 0;
                // Standard edition needs no ticket fee, no service fee and an insbd value other
                // than 49. Any other case keeps the prf-based makeUp untouched.
                if (standardEdition) {
                    //毛利率小于规定值
                    if (makeUp <= 0.345 * rebateAmount) {
                        // A makeUp at or below 34.5% of the rebate is raised to 65% of it, rounded
                        // half up. In the example 11 <= 13.8, so makeUp becomes floor(26.5) = 26.
                        makeUp = Math.floor(rebateAmount * 0.65 + 0.5);
                    }
                    //差价大于1.2%且小于1.25%结果作为最终结果
                    double difference = rebateAmount - makeUp;
                    // A kept difference of at least 1.2% of sPrice is capped at the floored 1.25%,
                    // and the empty branch leaves makeUp alone. Example: 40 - 26 = 14 is >= 12 but
                    // above floor(12.5) = 12, so makeUp becomes 40 - 12 = 28.
                    if (difference >= flightInfo.getSPrice() * 1.2 / 100) {
                        if (difference <= Math.floor(flightInfo.getSPrice() * 1.25 / 100)) {

                        } else {
                            makeUp = rebateAmount - Math.floor(flightInfo.getSPrice() * 1.25 / 100);
                        }
                    }
                    //补贴梯度加价
                    double gradueUp = 0;
                    double subsidy = rebateAmount - makeUp;
                    // Each tier adds an amount chosen by the remaining subsidy. At 30 or more the
                    // add is subsidy - 25, leaving exactly 25 kept before the later 5 is taken
                    // off. A subsidy from 0 up to but not including 1 matches no branch and adds
                    // 0. Example: subsidy 12 adds 6, giving 34.
                    if (Double.compare(subsidy, 30) >= 0) {
                        gradueUp = subsidy - 25;
                    } else if (Double.compare(subsidy, 16) >= 0 && Double.compare(subsidy, 30) < 0) {
                        gradueUp = 8;
                    } else if (Double.compare(subsidy, 12) >= 0 && Double.compare(subsidy, 16) < 0) {
                        gradueUp = 6;
                    } else if (Double.compare(subsidy, 8) >= 0 && Double.compare(subsidy, 12) < 0) {
                        gradueUp = 4;
                    } else if (Double.compare(subsidy, 4) >= 0 && Double.compare(subsidy, 8) < 0) {
                        gradueUp = 2;
                    } else if (Double.compare(subsidy, 1) >= 0 && Double.compare(subsidy, 4) < 0) {
                        gradueUp = 1;
                    } else if (Double.compare(subsidy, 0) < 0) {
                        gradueUp = 0;
                    }

                    makeUp = makeUp + gradueUp;
                    //阶梯之后额外补贴5元
                    if (rebateAmount > 30) {
                        // Example ends here: rebate 40 > 30 gives makeUp 29, so the difference
                        // written is 11 and the price 1000 - 40 + 29 = 989, truncated to int.
                        makeUp = makeUp - 5;
                    }
                }
            } else {
                // With fewer than 5 seats the whole rebate is kept, so the difference written
                // below is 0 and the price equals sPrice.
                makeUp = rebateAmount;
            }

            // The clamp keeps the written difference from going negative.
            if (makeUp > rebateAmount) {
                makeUp = rebateAmount;
            }
            //根据计算出的补贴的价格计算利润
            if (makeUp <= rebateAmount) {
                //标记加价模式
                flightInfo.setGuid(flightInfo.getGuid() + "_" + prfMode);
                //差价
                flightInfo.setDPrice((float) (rebateAmount - makeUp));
                //采购价=原价-差额
                flightInfo.setPrice((int) (flightInfo.getSPrice() - rebateAmount + makeUp));
            }
        }

        //设置保险价格
        flightInfo.setInSuaPrice(ins);

        // If both the ticket fee and the service fee are zero or less, an insbd of 1 takes the
        // insurance count from its mode. Otherwise a rebate under 10, or under 1% of sPrice,
        // forces one insurance with the extra clause and price type "S2". If either fee is above
        // 0, any positive insurance count is reset to 0.
        if ((flt <= 0 && tsvcfee <= 0)) {
            //执行保底值
            if (insbd == 1) {
                flightInfo.setInSuaNum(insbdMode);
            } else {
                // The second test matters on dearer fares: an sPrice of 1500 makes the threshold
                // 15, so a rebate of 12 qualifies.
                if (rebateAmount < 10 || rebateAmount < flightInfo.getSPrice() * 0.01) {
                    flightInfo.setInSuaNum(1);
                    //添加条款
                    flightInfo.setRstClause("优选套餐，需加购保险，可提供足额行程单|");
                    flightInfo.setPriceType("S2");
                }
            }
        } else {
            //保险份数大于0时清零
            if (flightInfo.getInSuaNum() > 0) {
                flightInfo.setInSuaNum(0);
            }
        }
    }

    /**
     * Same steps as the FlightInfo overload, but rebate, sPrice and quantity come from cabinInfo
     * and every result is written to cabinInfo. flightInfo is used here only to read the adult oil
     * fee and tax.
     */
    public void getMakeUpPrice(FlightInfo flightInfo, CabinInfo cabinInfo) {
        //获取利润
        int prf = mRateDetailBeanMap.get("prf").getValue();
        char prfMode = mRateDetailBeanMap.get("prf").getMode();
        //获取机票服务费
        int flt = mRateDetailBeanMap.get("flt").getValue();
        int tsvcfee = mRateDetailBeanMap.get("tsvcfee").getValue();
        int insbd = mRateDetailBeanMap.get("insbd").getValue();
        char insbdMode = mRateDetailBeanMap.get("insbd").getMode();
        int ins = mRateDetailBeanMap.get("ins").getValue();

        double rebateAmount = Math.floor(cabinInfo.getRebateAmount());

        //获取成人去补贴，机建和油费
        if (prfMode == 'P') {
            //利润差价
            double makeUp = 0;
            // Mixes the cabin's own sPrice with the flight-level adult oil fee and tax.
            double marginValue = cabinInfo.getSPrice() + flightInfo.getAdultOilFee() + flightInfo.getAdultTax();
            double marginMakeUp = marginValue - rebateAmount;
            makeUp = marginMakeUp * prf / 1000;
            //向上取整
            makeUp = Math.ceil(makeUp + 0.5);
            //资源充足
            if (cabinInfo.getQuantity() >= 5) {
                //标准版
                boolean standardEdition = flt <= 0 && insbd != 49 && tsvcfee <= 0;
                if (standardEdition) {
                    //毛利率小于规定值
                    if (makeUp <= 0.345 * rebateAmount) {
                        makeUp = Math.floor(rebateAmount * 0.65 + 0.5);
                    }
                    //差价大于1.2%且小于1.25%结果作为最终结果
                    double difference = rebateAmount - makeUp;
                    if (difference >= cabinInfo.getSPrice() * 1.2 / 100) {
                        if (difference <= Math.floor(cabinInfo.getSPrice() * 1.25 / 100)) {

                        } else {
                            makeUp = rebateAmount - Math.floor(cabinInfo.getSPrice() * 1.25 / 100);
                        }
                    }
                    //补贴梯度加价
                    double gradueUp = 0;
                    double subsidy = rebateAmount - makeUp;
                    if (Double.compare(subsidy, 30) >= 0) {
                        gradueUp = subsidy - 25;
                    } else if (Double.compare(subsidy, 16) >= 0 && Double.compare(subsidy, 30) < 0) {
                        gradueUp = 8;
                    } else if (Double.compare(subsidy, 12) >= 0 && Double.compare(subsidy, 16) < 0) {
                        gradueUp = 6;
                    } else if (Double.compare(subsidy, 8) >= 0 && Double.compare(subsidy, 12) < 0) {
                        gradueUp = 4;
                    } else if (Double.compare(subsidy, 4) >= 0 && Double.compare(subsidy, 8) < 0) {
                        gradueUp = 2;
                    } else if (Double.compare(subsidy, 1) >= 0 && Double.compare(subsidy, 4) < 0) {
                        gradueUp = 1;
                    } else if (Double.compare(subsidy, 0) < 0) {
                        gradueUp = 0;
                    }

                    makeUp = makeUp + gradueUp;
                    //阶梯之后额外补贴5元
                    if (rebateAmount > 30) {
                        makeUp = makeUp - 5;
                    }
                }
            } else {
                // Fewer than 5 seats in this cabin keeps the whole rebate, leaving the price equal
                // to the cabin's sPrice.
                makeUp = rebateAmount;
            }

            if (makeUp > rebateAmount) {
                makeUp = rebateAmount;
            }
            //根据计算出的补贴的价格计算利润
            if (makeUp <= rebateAmount) {
                //标记加价模式
                cabinInfo.setGuid(cabinInfo.getGuid() + "_" + prfMode);
                //差价
                cabinInfo.setDPrice((float) (rebateAmount - makeUp));
                //采购价=原价-差额
                cabinInfo.setPrice((int) (cabinInfo.getSPrice() - rebateAmount + makeUp));
            }
        }

        //设置保险价格
        cabinInfo.setInSuaPrice(ins);

        if ((flt <= 0 && tsvcfee <= 0)) {
            //执行保底值
            if (insbd == 1) {
                cabinInfo.setInSuaNum(insbdMode);
            } else {
                if (rebateAmount < 10 || rebateAmount < cabinInfo.getSPrice() * 0.01) {
                    cabinInfo.setInSuaNum(1);
                    //添加条款
                    cabinInfo.setRstClause("优选套餐，需加购保险，可提供足额行程单|");
                    cabinInfo.setPriceType("S2");
                }
            }
        } else {
            //保险份数大于0时清零
            if (cabinInfo.getInSuaNum() > 0) {
                cabinInfo.setInSuaNum(0);
            }
        }
    }

}
