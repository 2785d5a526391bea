/*
 * Holds a page of application records with their approval history and turns that history into
 * numbered multi-line text. isSuccess reads the Success field directly. Data holds ApplyDetail
 * rows, Ext1 the ExamineResult entries and Page four paging counters. ExamineResult.parseStr walks
 * such a list and calls parseDate on each entry, which pulls a millisecond count out of
 * parentheses and formats it in local time.
 */
package com.garrizo.sdk.platform.api.response;

import com.garrizo.sdk.platform.base.BaseResponse;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class GetAppForOdrResponse extends BaseResponse {
    public boolean Success;

    public boolean isSuccess() {
        return Success;
    }

    public List<ApplyDetail> Data;

    public List<ExamineResult> Ext1;

    public Page Page;

    /**
     * Non-static inner class, so creating one needs an enclosing response instance.
     */
    public class Page {
        public int CP;

        public int CT;

        public int TP;

        public int SZ;
    }

    /**
     * One application record; amounts are floats and the dates are kept as raw strings.
     */
    public class ApplyDetail implements Serializable {
        public int AppId;

        public String AppCode;

        public int AppStage;

        public String PropDate;

        public String AppStatus;

        public String Memo;

        public String Reason;

        public int TriperId;

        public String TriperName;

        public int DepId;

        public String DepName;

        public float Budget;

        public String CostType;

        public String Positon;

        public String Departure;

        public String EDate;

        public String Destination;

        public String SDate;

        public float TransFee;

        public String CurAppName;

        public int CurAppID;

        public String ProCode;

        public String AppRoutes;

        public String Companion;

        public int ProDepId;

        public String ProDepName;

        public int ProposerId;

        public String ProposerName;

        public String Transportation;

        public int LevelId;

        public int CorpId;

        public float StayFee;

        public float TransFee2;

        public float OtherFee;

        public int Days;

        public String Peer;

        public String TheAgent;

        public String SrcCode;
    }

    /**
     * Static nested, so entries can exist without a response object; each one is a single approval
     * step.
     */
    public static class ExamineResult implements Serializable {
        public String AppCode;

        public String AppDate;

        public int AppHisId;

        public int ApproverId;

        public String Approver;

        public String Result;

        public String Memo;

        /**
         * Builds one two-line block per entry: a 1-based index, a list mark and tab, the formatted
         * date, then on a tab-indented line the approver, verdict and memo. Only Result "Y" gives
         * the approval wording; any other value, null included, gives the rejection wording. A
         * null Memo is appended as the text null. Null or empty input returns an empty string, and
         * for two entries the blocks begin "1、" and "2、".
         */
        public static String parseStr(List<ExamineResult> data) {
            StringBuilder str = new StringBuilder();
            if (data != null && data.size() > 0) {
                ExamineResult result;
                for (int i = 0; i < data.size(); i++) {
                    result = data.get(i);
                    str
                            .append(i + 1)
                            .append("、").append("\t")
                            .append(parseDate(result.AppDate))
                            .append("\n")
                            .append("\t\t\t\t")
                            .append(result.Approver + ", ")
                            .append("Y".equals(result.Result) ? "审核通过, " : "驳回, ")
                            .append("意见: ")
                            .append(result.Memo)
                            .append("\n");
                }
            }
            return str.toString();
        }

        private static String parseDate(String source) {
            // Uses the text between the first "(" and the first ")" as epoch milliseconds:
            // "abc(60000)" gives 60000 ms, shown as "1970-01-01 00:01" in UTC but shifted by the
            // device's time zone. A missing parenthesis or non-numeric content makes substring or
            // Long.valueOf throw, and a null source throws at indexOf.
            int start = source.indexOf("(");
            int end = source.indexOf(")");
            String result = source.substring(start + 1, end);
            Date date = new Date();
            date.setTime(Long.valueOf(result));
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
        }
    }

}
