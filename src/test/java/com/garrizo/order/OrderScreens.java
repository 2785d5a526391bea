package com.garrizo.order;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garrizo.AppTest;
import com.garrizo.R;
import com.garrizo.apply.SelectTravelorActivity;
import com.garrizo.flight.FlightDetailActivity;
import com.garrizo.flight.FlightListActivity;
import com.garrizo.flight.cache.FlightCache;
import com.garrizo.main.MainPageAcitivity;
import com.garrizo.main.OrderListFragment;
import com.garrizo.sdk.constant.SearchType;
import com.garrizo.train.TrainDetailActivity;
import com.garrizo.train.TrainListActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;

/** The steps of booking through the screens and of reading their lists, for the order tests. */
public abstract class OrderScreens extends AppTest {

    /** The flights from 北京 to 上海 tomorrow (and back three days later) as the search form opens them. */
    static FlightListActivity flights(SearchType searchType) {
        FlightCache.getCache().setSCity("北京");
        FlightCache.getCache().setSCode("PEK");
        FlightCache.getCache().setSDate(day(1));
        FlightCache.getCache().setECity("上海");
        FlightCache.getCache().setECode("SHA");
        FlightCache.getCache().setEDate(day(4));
        return launch(FlightListActivity.class, new Intent().putExtra("searchType", searchType).putExtra("scode", "PEK")
                .putExtra("ecode", "SHA").putExtra("sdate", day(1)).putExtra("edate", day(4)).putExtra("scity", "北京")
                .putExtra("ecity", "上海").putExtra("isFirstTrip", true).putExtra("class", "不限"));
    }

    static View flightRow(FlightListActivity list, String flight) {
        RecyclerView rows = list.findViewById(R.id.flight_rcv);
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            View row = row(list, R.id.flight_rcv, i);
            if (text(row, R.id.flight_num).endsWith(flight)) {
                return row;
            }
        }
        throw new AssertionError("no flight " + flight);
    }

    /** The order form of a round trip on the two flights given, each in its economy cabin. */
    static CreateOrderActivity roundTripForm(String out, String back) {
        FlightListActivity list = flights(SearchType.round_way);
        flightRow(list, out).performClick();
        FlightDetailActivity detail = next(list, FlightDetailActivity.class);
        rowWith(detail, R.id.flight_detail, "经济舱").findViewById(R.id.detail_reserve).performClick();
        list = next(detail, FlightListActivity.class);
        flightRow(list, back).performClick();
        detail = next(list, FlightDetailActivity.class);
        rowWith(detail, R.id.flight_detail, "经济舱").findViewById(R.id.detail_reserve).performClick();
        return next(detail, CreateOrderActivity.class);
    }

    /** The order form of G1 from 北京南 to 上海虹桥 that many days ahead, in the seat of the detail's row (1 一等座, 2 二等座). */
    static CreateOrderActivity trainForm(int days, int seat) {
        TrainListActivity list = launch(TrainListActivity.class, new Intent().putExtra("scode", "BJP").putExtra("ecode", "SHH").putExtra("sdate", day(days)));
        row(list, R.id.flight_rcv, 1).performClick();
        TrainDetailActivity detail = next(list, TrainDetailActivity.class);
        row(detail, R.id.train_detail, seat).findViewById(R.id.detail_reserve).performClick();
        return next(detail, CreateOrderActivity.class);
    }

    /** Opens the traveller screen from the order form, picks the employee and comes back. */
    static void addTraveller(CreateOrderActivity form, String name) {
        click(form, R.id.add_guest);
        AddGuestActivity guest = next(form, AddGuestActivity.class);
        pickTraveller(guest, name, name);
        click(guest, R.id.tv_right);
        deliver();
    }

    /** Searches the employees by a part of a name and picks the one of the name given. */
    static void pickTraveller(AddGuestActivity guest, String search, String name) {
        click(guest, R.id.add_travel);
        SelectTravelorActivity people = next(guest, SelectTravelorActivity.class);
        type(people, R.id.edit_search, search);
        click(people, R.id.btn_search);
        rowWith(people, R.id.rlv_people, name).performClick();
        deliver();
    }

    /** Pays, goes from the success page to the main page, and gives the texts of My orders' newest row. */
    static List<String> payAndListMyOrder(PayActivity pay) {
        return texts(bound(myOrders(payAndGoHome(pay)), 0));
    }

    /** Pays and goes from the success page to the main page. */
    static MainPageAcitivity payAndGoHome(PayActivity pay) {
        click(pay, R.id.commit);
        OrderSuccessActivity success = next(pay, OrderSuccessActivity.class);
        assertEquals("完成", text(success, R.id.tv_title));
        click(success, R.id.tv_right);
        return next(success, MainPageAcitivity.class);
    }

    /** The list of my orders on the main page's tab 3. */
    static RecyclerView myOrders(MainPageAcitivity main) {
        return fragment(main, OrderListFragment.class).getView().findViewById(R.id.recycleview);
    }

    /** A row of a list, bound as the list shows it. */
    static View row(Activity screen, int list, int position) {
        return bound(screen.findViewById(list), position);
    }

    @SuppressWarnings("unchecked")
    static View bound(RecyclerView list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    static int rows(Activity screen, int list) {
        return ((RecyclerView) screen.findViewById(list)).getAdapter().getItemCount();
    }

    static View rowWith(Activity screen, int list, String text) {
        for (int i = 0; i < rows(screen, list); i++) {
            if (texts(row(screen, list, i)).contains(text)) {
                return row(screen, list, i);
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    static String text(View view, int id) {
        return ((android.widget.TextView) view.findViewById(id)).getText().toString();
    }

    static String day(int days) {
        Calendar date = Calendar.getInstance();
        date.add(Calendar.DATE, days);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date.getTime());
    }
}
