/*
 * Exercises business-travel applications end to end. It covers the submit form with its validation
 * toasts, listing and cancelling one's own applications, and approval along a two-leader route,
 * done by logging in as each leader in turn. It also checks smaller pieces directly: filtering by
 * status tab, the budget screen's sum and result, and parsing of route strings. Scenarios seed
 * applications for zhangwei with save() and then find list rows by their reason text with row(),
 * which also fails if a reason shows twice. page() reads the pager's lists: index 0 keeps only
 * applications in approval, index 1 holds every status.
 */
package com.garrizo.apply;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.garrizo.AppTest;
import com.garrizo.R;
import com.garrizo.main.MainPageAcitivity;
import com.garrizo.sdk.entity.ApprovePath;
import com.garrizo.sdk.entity.Triper;
import com.garrizo.sdk.platform.api.response.GetAppResponse;
import com.garrizo.sdk.platform.api.response.GetAppRouteResponse;
import com.garrizo.sdk.platform.service.BussinessTravelService;
import com.garrizo.timepicker.TimePickerActivity;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Travel applications and their approval. A tall screen shows every row of the lists. */
@Config(qualifiers = "h1500dp")
public class ApplyTest extends AppTest {

    /**
     * The day format the form's date fields and the list rows show, such as 2030-01-10.
     */
    private static final SimpleDateFormat DAY = new SimpleDateFormat("yyyy-MM-dd");

    @Test
    public void newApplicationIsSubmitted() throws Exception {
        MainPageAcitivity main = login("zhangwei", "123456");
        click(main, R.id.btn_travel_business);
        BusinessTravelPlanActivity plan = next(main, BusinessTravelPlanActivity.class);
        // Each commit stops at the first missing or invalid field, in this order: reason, place,
        // start date, end date, end before start, traveller. Filling one field moves the toast on
        // to the next check.
        click(plan, R.id.btn_commit);
        assertEquals("请填写出差事由", toast());
        type(plan, R.id.edit_bus_tra_result, "拜访客户A1");
        click(plan, R.id.btn_commit);
        assertEquals("请填写出差地点", toast());
        type(plan, R.id.edit_dst_city, "上海");
        click(plan, R.id.btn_commit);
        assertEquals("请填写起始日期", toast());
        Date start = pickDate(plan, R.id.edit_start_date, 1);
        click(plan, R.id.btn_commit);
        assertEquals("请填写结束日期", toast());
        // An end of today against a start of tomorrow trips the end-before-start check.
        pickDate(plan, R.id.edit_end_date, 0);
        click(plan, R.id.btn_commit);
        assertEquals("结束日期不能早于起始日期", toast());
        // With the start tomorrow and the end three days out, the span is 2 days, which the list
        // row shows later.
        Date end = pickDate(plan, R.id.edit_end_date, 3);
        click(plan, R.id.btn_commit);
        assertEquals("请添加出差人", toast());

        click(plan, R.id.btn_add_people);
        SelectTravelorActivity select = next(plan, SelectTravelorActivity.class);
        // Searching 张 yields one person, 张伟 of 市场部; tapping the row picks him for the form.
        type(select, R.id.edit_search, "张");
        click(select, R.id.btn_search);
        RecyclerView people = select.findViewById(R.id.rlv_people);
        assertEquals(Arrays.asList("张伟", "(市场部)"), texts(people));
        people.getChildAt(0).performClick();
        deliver();

        click(plan, R.id.tv_exmine_leaders);
        AppRouteActivity routes = next(plan, AppRouteActivity.class);
        RecyclerView routeList = routes.findViewById(R.id.rlv_app_routes);
        // Only one route exists for this traveller, and its label names both leaders in approval
        // order.
        assertEquals(Arrays.asList("李娜 -> 陈静"), texts(routeList));
        routeList.getChildAt(0).performClick();
        deliver();
        assertEquals("李娜 -> 陈静", text(plan, R.id.tv_exmine_leaders));

        click(plan, R.id.iv_budget);
        BusTraBudgetActivity budget = next(plan, BusTraBudgetActivity.class);
        // 300 + 500 + 80 + 120 gives the total 1000 shown before confirming.
        type(budget, R.id.edit_hotel_fee, "300");
        type(budget, R.id.edit_transport_fee, "500");
        type(budget, R.id.edit_dest_transport, "80");
        type(budget, R.id.edit_food_fee, "120");
        assertEquals("1000", text(budget, R.id.tv_total_fee));
        click(budget, R.id.btn_ok);
        deliver();

        click(plan, R.id.btn_commit);
        ApplySuccessActivity success = next(plan, ApplySuccessActivity.class);
        click(success, R.id.iv_watch);
        MyApplyAcitivity mine = next(success, MyApplyAcitivity.class);
        String dates = DAY.format(start) + " 至 " + DAY.format(end);
        // subList(2, 10) skips the row's first two texts; the status reads 审批中 because a new
        // application starts in approval.
        assertEquals(Arrays.asList("出差日期", dates, "2天", "出差事由", "拜访客户A1", "交通方式", "张伟,  上海 (审批中)", "查看详情"),
                texts(row(page(mine.getWindow().getDecorView(), 0), "拜访客户A1")).subList(2, 10));
    }

    @Test
    public void myApplicationsAreListedAndOneIsCancelled() {
        MainPageAcitivity main = login("zhangwei", "123456");
        // Two applications are saved so that cancelling one can be seen to leave the other alone.
        save("A2取消");
        save("A2保留");
        click(main, R.id.rl_approve);
        // Turned, the main page shows its lists again.
        main = rotate();
        // Two refreshes that overlap still list each application once.
        refreshTwice(fragment(main, com.garrizo.main.MyApplyFragment.class));
        View tab = applyTab(main);
        View row = row(page(tab, 0), "A2取消");
        row.findViewById(R.id.btn_watch_detail).performClick();
        ApplyDetailActivity detail = next(main, ApplyDetailActivity.class);
        // The detail repeats what save() sent: the 2030-01-10 to 2030-01-12 trip of 2 days to 北京,
        // and a budget of 1000.0 split 300, 500, 80 and 120. The first approver on the route, 李娜,
        // is the current one.
        assertEquals(Arrays.asList("申请详情", "出差人", "张伟", "当前审批人", "李娜", "审批状态", "审批中", "出差日期",
                "2030-01-10 至 2030-01-12", "出差天数", "2", "出差地点", "北京", "出差事由", "A2取消", "其他说明", "预算信息", "预算合计", "1000.0",
                "住宿费", "300.0", "交通费", "500.0", "目的地交通费", "80.0", "餐饮费", "120.0", "审批记录", "取消申请"),
                texts(detail.getWindow().getDecorView()));
        click(detail, R.id.btn_cancel_apply);
        assertEquals("取消申请成功", toast());
        back();
        // Once cancelled, the application leaves the in-progress page but stays on the all page
        // with status 已撤销.
        assertNull(row(page(tab, 0), "A2取消"));
        assertNotNull(row(page(tab, 0), "A2保留"));
        assertTrue(texts(row(page(tab, 1), "A2取消")).contains("张伟,  北京 (已撤销)"));

        // A cancelled application can't be cancelled again: the screen says so and closes.
        row(page(tab, 1), "A2取消").findViewById(R.id.btn_watch_detail).performClick();
        detail = next(main, ApplyDetailActivity.class);
        click(detail, R.id.btn_cancel_apply);
        assertEquals("取消申请失败", toast());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void leadersApproveAndRejectAlongTheRoute() {
        login("zhangwei", "123456");
        save("A3通过");
        save("A3驳回");
        MainPageAcitivity main = login("lina", "123456");
        click(main, R.id.btn_approval);
        MyExamineAcitivity waiting = next(main, MyExamineAcitivity.class);
        // The presenter is reached on the screen that rotate() returns, since the first instance
        // is no longer the one shown.
        waiting = rotate();
        // Two refreshes that overlap still list each application once.
        waiting.mPresenter.queryApp();
        waiting.mPresenter.queryApp();
        idle();
        // 李娜 approves both, the second with an empty comment. Approved by the first leader, A3通过
        // no longer waits for her.
        decide(waiting, "A3通过", R.id.btn_agree, R.id.btn_agree, "同意");
        decide(waiting, "A3驳回", R.id.btn_agree, R.id.btn_agree, "");
        assertNull(row(page(waiting.getWindow().getDecorView(), 0), "A3通过"));

        main = login("chenjing", "123456");
        click(main, R.id.btn_approval);
        waiting = next(main, MyExamineAcitivity.class);
        // 陈静 approves one and rejects the other. Rejecting goes through the detail's cancel button
        // and then the reject button of the examine screen.
        decide(waiting, "A3通过", R.id.btn_agree, R.id.btn_agree, "好");
        decide(waiting, "A3驳回", R.id.btn_cancel, R.id.btn_reject, "预算过高");

        main = login("zhangwei", "123456");
        click(main, R.id.rl_approve);
        View tab = applyTab(main);
        // Approved by both leaders, A3通过 leaves the in-progress page with status 已通过.
        assertNull(row(page(tab, 0), "A3通过"));
        assertTrue(texts(row(page(tab, 1), "A3通过")).contains("张伟,  北京 (已通过)"));
        row(page(tab, 1), "A3驳回").findViewById(R.id.btn_watch_detail).performClick();
        ApplyDetailActivity detail = next(main, ApplyDetailActivity.class);
        assertEquals("已驳回", text(detail, R.id.tv_apply_status_content));
        // The log has four lines, with the decisions on the odd lines behind four tabs. 李娜's line
        // ends with an empty comment because she approved with "", and 陈静's carries her reason for
        // rejecting.
        String[] log = text(detail, R.id.tv_apply_log).split("\n");
        assertEquals(4, log.length);
        assertEquals("\t\t\t\t李娜, 审核通过, 意见: ", log[1]);
        assertEquals("\t\t\t\t陈静, 驳回, 意见: 预算过高", log[3]);
    }

    @Test
    public void inProgressTabKeepsOnlyApplicationsInApproval() {
        MyApplyAcitivity screen = launch(MyApplyAcitivity.class, new Intent());
        // Status codes I, Y, N and G show as 审批中, 已通过, 已驳回 and 已撤销. Page 0 keeps only the one
        // still in approval, and page 1 keeps all four in the order given.
        GetAppResponse response = new Gson().fromJson("{Data:[{AppId:1,TriperName:'甲',Destination:'上海',AppStatus:'I'},"
                + "{AppId:2,TriperName:'乙',Destination:'上海',AppStatus:'Y'},{AppId:3,TriperName:'丙',Destination:'上海',AppStatus:'N'},"
                + "{AppId:4,TriperName:'丁',Destination:'上海',AppStatus:'G'}],Ext1:[]}", GetAppResponse.class);
        screen.onQueryAppSuccess(response.Data, response.Ext1);
        idle();
        View host = screen.getWindow().getDecorView();
        assertEquals(Arrays.asList("甲,  上海 (审批中)"), summaries(page(host, 0)));
        assertEquals(Arrays.asList("甲,  上海 (审批中)", "乙,  上海 (已通过)", "丙,  上海 (已驳回)", "丁,  上海 (已撤销)"),
                summaries(page(host, 1)));
    }

    @Test
    public void budgetTotalIsTheSumOfTheFourFees() {
        // The screen is opened as the form opens it, with the fees of row position 2 and a total
        // of 300.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BusTraBudgetActivity.class).putExtra("position", 2)
                .putExtra("hotelFee", 300L).putExtra("transportFee", 0L).putExtra("destTransportFee", 0L)
                .putExtra("foodFee", 0L).putExtra("totalFee", 300L);
        BusTraBudgetActivity budget = launch(BusTraBudgetActivity.class, intent);
        assertEquals("300", text(budget, R.id.edit_hotel_fee));
        // A fee of 0 shows as an empty field, not as "0".
        assertEquals("", text(budget, R.id.edit_transport_fee));
        assertEquals("300", text(budget, R.id.tv_total_fee));
        type(budget, R.id.edit_transport_fee, "500");
        type(budget, R.id.edit_food_fee, "120");
        // 300 + 500 + 0 + 120 = 920. Clearing the hotel fee then counts it as 0: 500 + 120 = 620.
        assertEquals("920", text(budget, R.id.tv_total_fee));
        type(budget, R.id.edit_hotel_fee, "");
        assertEquals("620", text(budget, R.id.tv_total_fee));
        click(budget, R.id.btn_ok);
        Intent result = shadowOf(budget).getResultIntent();
        // The result uses code 4002, echoes the position as pos and returns the fees under their
        // own keys: Budget 620, StayFee 0, TransFee 500, TransFee2 0 and OtherFee 120.
        assertEquals(4002, shadowOf(budget).getResultCode());
        assertEquals(2, result.getIntExtra("pos", -1));
        assertEquals(Arrays.asList(620L, 0L, 500L, 0L, 120L), Arrays.asList(result.getLongExtra("Budget", -1),
                result.getLongExtra("StayFee", -1), result.getLongExtra("TransFee", -1),
                result.getLongExtra("TransFee2", -1), result.getLongExtra("OtherFee", -1)));
    }

    @Test
    public void routesAreParsedFromTheirStrings() {
        // Four route strings: a valid two-leader route, one mixing a valid entry with malformed
        // ones, an empty one and one of separators only.
        GetAppRouteResponse response = new Gson().fromJson(
                "{Success:true,Data:['1002,李娜,APPHigh|1004,陈静,APPHigh','7,王,X|bad|8,a,b,c','','||']}", GetAppRouteResponse.class);
        List<ApprovePath> paths = response.getApprovers();
        // The empty string and "||" yield no path, so only two remain.
        assertEquals(2, paths.size());
        assertEquals("1002,李娜,APPHigh|1004,陈静,APPHigh", paths.get(0).getPath());
        assertEquals(Arrays.asList("1002,李娜,APPHigh", "1004,陈静,APPHigh"), approvers(paths.get(0)));
        // Of 7,王,X, bad and 8,a,b,c only the three-field entry is kept as an approver.
        assertEquals(Arrays.asList("7,王,X"), approvers(paths.get(1)));
        assertEquals("李娜 -> 陈静", ApprovePath.parseNamePath(paths.get(0).getPath()));
        // Name parsing keeps every |-separated part and leaves blanks for the malformed ones: 王,
        // then "", then "", joined by " -> ".
        assertEquals("王 ->  -> ", ApprovePath.parseNamePath(paths.get(1).getPath()));
        assertEquals("", ApprovePath.parseNamePath(""));
        assertEquals("", ApprovePath.parseNamePath(null));
    }

    private static List<String> approvers(ApprovePath path) {
        List<String> approvers = new ArrayList<>();
        for (ApprovePath.Approver approver : path.getApprovePath()) {
            approvers.add(approver.getApproverString());
        }
        return approvers;
    }

    /**
     * Saves an application for zhangwei, 2030-01-10 to 01-12 in 北京, with no route picked (so on
     * the route of his department), through the app's service as the user logged in.
     */
    private static void save(String reason) {
        // The fees add up to the budget, 300 + 500 + 80 + 120 = 1000, which the detail screen
        // later shows as 1000.0 and its parts.
        Triper triper = new Triper();
        triper.setTriperId(1001);
        triper.setTriperName("张伟");
        triper.setDepId(101);
        triper.setDepName("市场部");
        triper.setCorpId(10);
        triper.setLevelId(1);
        triper.setBudget(1000);
        triper.setStayFee(300);
        triper.setTransFee(500);
        triper.setTransFee2(80);
        triper.setOtherFee(120);
        BussinessTravelService.getService().saveApp(1118485, reason, "2030-01-10", "2030-01-12", "", "北京", "", 2, "",
                Collections.singletonList(triper)).subscribe();
        idle();
    }

    /** Opens the waiting application of that reason, and approves or rejects it with the comment. */
    private static void decide(Activity list, String reason, int detailButton, int decision, String comment) {
        row(page(list.getWindow().getDecorView(), 0), reason).findViewById(R.id.btn_watch_detail).performClick();
        ApplyDetailActivity detail = next(list, ApplyDetailActivity.class);
        click(detail, detailButton);
        ExamineActivity examine = next(detail, ExamineActivity.class);
        type(examine, R.id.edit_exmine_advise, comment);
        click(examine, decision);
        assertEquals("操作成功", toast());
        deliver();
        back();
    }

    /** The view of the main page's tab 1 (my applications). */
    private static View applyTab(MainPageAcitivity main) {
        return fragment(main, com.garrizo.main.MyApplyFragment.class).getView();
    }

    /** The list of a page of the pager under the view given. */
    private static RecyclerView page(View host, int index) {
        ViewPager pager = host.findViewById(R.id.vp_content);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(index).getView().findViewById(R.id.rlv_apply_summary);
    }

    private static List<String> summaries(RecyclerView list) {
        List<String> summaries = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            summaries.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_apply_summary)).getText().toString());
        }
        return summaries;
    }

    /** The one row of the list that shows the reason given, or null. */
    private static View row(RecyclerView list, String reason) {
        View found = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(reason)) {
                // A second match fails the test, which is how duplicate rows from overlapping
                // refreshes are caught.
                assertNull("two rows of " + reason, found);
                found = list.getChildAt(i);
            }
        }
        return found;
    }

    /** Taps a date field of the form and picks the day that many days ahead in the calendar. */
    private static Date pickDate(Activity form, int field, int daysAhead) throws Exception {
        click(form, field);
        TimePickerActivity picker = next(form, TimePickerActivity.class);
        // The expected text is computed from today + daysAhead before the tap. The returned Date
        // keeps the current time of day, and only its day part is used through DAY.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, daysAhead);
        String wanted = DAY.format(day.getTime());
        tapDay(picker, daysAhead);
        deliver();
        assertEquals(wanted, text(form, field));
        return day.getTime();
    }
}
