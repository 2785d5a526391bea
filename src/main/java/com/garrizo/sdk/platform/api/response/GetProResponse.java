/*
 * Carries the result of an approval query: Data holds the application records, Ext1 the approval
 * steps and Page four paging counters. isSuccess reports success without reading any field, so a
 * caller that wants the server's own flag reads Success directly. ExamineResult.parseStr turns an
 * Ext1 list into a numbered, tab-indented text block. For each step it calls parseDate to render
 * AppDate.
 */
package com.garrizo.sdk.platform.api.response;

import com.garrizo.sdk.platform.base.BaseResponse;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class GetProResponse extends BaseResponse {

    //查询结果
    public boolean Success;
    public List<ExamineDetail> Data;
    /**
     * Approval steps in list order; parseStr numbers them from 1 in that same order.
     */
    public List<ExamineResult> Ext1;
    public Page Page;

    @Override
    public boolean isSuccess() {
        // Constant true: neither the Success field nor the contents of Data affect the answer.
        return true;
    }

    /**
     * Non-static inner class, so creating one needs an enclosing GetProResponse instance.
     */
    public class Page{
        public int CP;
        public int SZ;
        public int TP;
        public int CT;
    }

    /**
     * Also a non-static inner class, so each record keeps an implicit reference to its enclosing
     * GetProResponse; it has fields only and no logic.
     */
    public class ExamineDetail implements Serializable {
        public String AppCode;//单据编号
        public String AppRoutes;//当前路由名
        public String SDate;//计划出发日期
        public String EDate;//计划返回日期
        public String Departure;//出发地
        public String Destination;//目的地
        public int Days;//天数
        public float OtherFee;//其它费用
        public String CostType;//成本归集
        public String Memo;//备注
        public String SrcCode;//源单号
        public int TriperId;//出差人ID
        public String TriperName;//出差人
        public int CorpId;
        public int DepId;//部门ID
        public String DepName;//部门
        public int ProposerId;//申请人
        public String ProposerName;//申请人
        public int LevelId;//级别
        public int AppId;//申请单ID
        public String AppStatus;//单据状态
        public int AppStage;//审批阶段
        public String ProCode;//项目编号
        public float Budget;//预算
        public String Reason;//出差事由
        public String Companion;//出差同行人
        public String Peer;//同行人
        public float TransFee;//预算交通费
        public float StayFee;//预算住宿费
        public String TheAgent;//是否为代理
        public int ProDepId;//项目部门ID
        public String ProDepName;//项目部门名称
        public float TransFee2;//实际交通费
        public int CurAppID;//当前阶段的审批人ID
        public String CurAppName;//当前阶段的审批人名称
        public String Transportation;//交通工具
        public String Positon;//职务
        public String PropDate;//提案日期
    }

    /**
     * Static nested, so it can be built without a GetProResponse; each instance is one approval
     * step.
     */
    public static class ExamineResult implements Serializable{
        public int ApproverId;//审批人ID
        public String Approver;//审批人名称
        public String Result;//审批结果
        public String Memo;//审批信息
        public String AppDate;//审批日期
        public String AppCode;//单据编号
        public int AppId;//申请单Id

        public static String parseStr(List<ExamineResult> list){
            StringBuilder sb = new StringBuilder();
            // A null or empty list gives an empty string, not null.
            if(null != list && list.size() > 0){
                // For one step with Approver "A", Result "Y" and Memo "ok", the loop appends "1、",
                // a tab, the formatted AppDate, a newline, four tabs, then "A, 审核通过, 意见: ok" and a
                // newline.
                for(int i=0;i<list.size();i++){
                    ExamineResult result = list.get(i);
                    // Numbering is 1-based: index 0 prints as "1、".
                    sb.append((i+1)+"、");
                    sb.append("\t");
                    // parseDate needs AppDate to be non-null and to contain both parentheses;
                    // otherwise this call throws and no text is returned for the whole list.
                    sb.append(parseDate(result.AppDate));
                    sb.append("\n");
                    sb.append("\t\t\t\t");
                    sb.append(result.Approver+", ");
                    // Only the exact string "Y" counts as approved; null, "y" or any other value
                    // prints the rejected label.
                    sb.append("Y".equals(result.Result)? "审核通过, " : "驳回, ");
                    sb.append("意见: ");
                    // A null Memo, like a null Approver above, is appended as the text "null".
                    sb.append(result.Memo);
                    sb.append("\n");
                }
            }
            return sb.toString();
        }

        // 解析形如 "/Date(毫秒)/" 的日期字符串
        private static String parseDate(String date){
            // indexOf finds the first '(' and the first ')'; for "/Date(123)/" start is 5 and end
            // is 9, so substring(6, 9) yields "123".
            int start = date.indexOf("(");
            int end = date.indexOf(")");
            Date d = new Date();
            // Long.valueOf throws NumberFormatException unless the text between the parentheses is
            // an optional sign followed by digits only.
            d.setTime(Long.valueOf(date.substring(start+1, end)));
            // A new SimpleDateFormat per call uses the default time zone and locale; the pattern
            // keeps minutes and drops seconds and milliseconds.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(d);
        }
    }
}
