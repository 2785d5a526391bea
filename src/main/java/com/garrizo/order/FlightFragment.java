/*
 * Shows one-way flights for a route as a selectable list. newInstance packs the route, date, class
 * and minimum price into the fragment arguments. onCreateView binds the views, sets up the
 * RecyclerView, reads those arguments back and records today's date for the picker. Picking a date
 * asks FlightPresenter for flights; the answer comes back through onFlightList, which keeps the
 * cheapest qualifying cabin of each flight and refreshes the adapter, or through
 * onFlightListException. The adapter keeps one row selected, and getmItemBeans exposes the rows so
 * a caller can find the one with isSelected set.
 */
package com.garrizo.order;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrizo.R;
import com.garrizo.base.BaseFragment;
import com.garrizo.flight.presenter.FlightPresenter;
import com.garrizo.flight.view.SimpleFlightView;
import com.garrizo.sdk.constant.SearchType;
import com.garrizo.sdk.entity.CabinInfo;
import com.garrizo.sdk.entity.FlightInfo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class FlightFragment extends BaseFragment implements SimpleFlightView {



    @BindView(R.id.recyclerview)
    RecyclerView recyclerView ;
    @BindView(R.id.time_select)
    TextView time ;
    /**
     * Created in initView and used by onFlightList and the row click handler; layoutManager also
     * maps adapter positions to on-screen children.
     */
    FlightAdapter flightAdapter ;
    LinearLayoutManager layoutManager ;
    FlightPresenter mFlightPresenter ;
    //接收上个页面传递的参数
    String airlinecode ;
    String ecode ;
    String scode ;
    String sdate ;
    /**
     * Cabin class filter read from the proClass argument; see the switch in onFlightList.
     */
    String Class ;
    /**
     * Minimum cabin price: cabins cheaper than this are skipped. A missing argument reads as 0,
     * which skips none.
     */
    float price ;
    /**
     * The bundle keys here must match the ones initData reads back; proClass ends up in the Class
     * field.
     */
    public  static FlightFragment newInstance(String airlineCode, String scode, String ecode, String sdate, String proClass, float price){
        FlightFragment mFlightFragment = new FlightFragment() ;
        Bundle bundle = new Bundle() ;
        bundle.putString("airlinecode",airlineCode) ;
        bundle.putString("scode",scode) ;
        bundle.putString("ecode",ecode) ;
        bundle.putString("sdate",sdate) ;
        bundle.putString("proClass",proClass) ;
        bundle.putFloat("price",price) ;
        mFlightFragment.setArguments(bundle);
        return mFlightFragment ;
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.item_viewpager,container,false);
        // Binding has to come first, because initView and initData use recyclerView and time.
        ButterKnife.bind(this, rootView);
        initView();
        initData();
        return rootView ;
    }
    private void initData(){
        mFlightPresenter = new FlightPresenter(this) ;
        // Arguments are read without a null check, so the fragment must be created through
        // newInstance.
        airlinecode = getArguments().getString("airlinecode");
        scode = getArguments().getString("scode") ;
        ecode = getArguments().getString("ecode") ;
        sdate = getArguments().getString("sdate") ;
        Class = getArguments().getString("proClass") ;
        price = getArguments().getFloat("price") ;
        time.setText(sdate);
        // Seeds year, month and day, which the date picker opens on.
        getDate();
    }
    private void initView(){
        layoutManager = new LinearLayoutManager(getContext()) ;
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        flightAdapter = new FlightAdapter();
        recyclerView.setAdapter(flightAdapter);

    }
    @OnClick(R.id.time_select)
    public void onClickDate(){
        // The picker opens on the date recorded at creation, not on the last date picked. The
        // chosen date triggers a new flight request and shows a loading indicator; both result
        // callbacks hide it.
        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(),new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months start at 0, so one is added before printing. For example,
                // month 8 and day 7 become 09 and 07, while month 10 and day 15 print as 11 and
                // 15.
                int mouth = month+1 ;
                String currentDate = "" ;
                if (dayOfMonth < 10){
                    currentDate =
                            year+"" + "-" + (mouth < 10 ? "0"+mouth : String.valueOf(mouth)) +"-"+"0"+dayOfMonth ;
                }else {
                    currentDate =
                            year+"" + "-" + (mouth < 10 ? "0"+mouth : String.valueOf(mouth)) +"-"+ dayOfMonth ;
                }
                //日期改变重新获取数据

                mFlightPresenter.getFlightListWithNoHandle(SearchType.one_way,airlinecode,ecode,scode,"",currentDate,Class);
                time.setText(currentDate);
                loading();

            }
        }, year, month, day);
        // Days before today cannot be chosen.
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
        datePickerDialog.show();
    }
    private void getDate(){
        Calendar calendar = Calendar.getInstance();
        // Calendar months are also 0-based, which matches what DatePickerDialog expects.
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
    }
    private int year , month ,day ;

    @Override
    public void onFlightList(List<FlightInfo> fights) {

        dismissLoading();
        // Each response replaces the previous rows rather than adding to them.
        mItemBeans.clear();
        for (FlightInfo flightInfo : fights) {
            // Cheapest cabin of this flight that passes the filters; a flight with no passing
            // cabin adds no row.
            ItemBean minItemBean = null ;
            List<CabinInfo> cabins = flightInfo.getCabins() ;
            for (CabinInfo cabin : cabins) {
                if (cabin.getPrice() < price) {
                    continue ;
                }
                // A continue inside the switch moves on to the next cabin, while break only leaves
                // the switch. With "F", only cabins whose class is F are kept; with "C", only Y
                // cabins are dropped; any other value applies no class filter.
                switch (Class) {
                    case "F":
                        if (!cabin.getEClass().equals("F")) {
                            continue ;
                        }
                        break;
                    case "C":
                        if ("Y".equals(cabin.getEClass())) {
                            continue ;
                        }
                        break;
                }
                ItemBean mItemBean = new ItemBean() ;
                mItemBean.airlineCode = flightInfo.getFlight();
                String st = flightInfo.getTakeOffTime();
                int stlength = st.length() ;
                // Cuts the five characters that end three before the end, so a time ending in
                // 08:30:00 yields 08:30. The string needs at least 8 characters.
                String stime = st.substring(stlength-8,stlength-3);
                String st1 = flightInfo.getArriveTime();
                int stlength1 = st1.length() ;
                String stime1 = st1.substring(stlength1-8,stlength1-3);
                // Gives a display range such as "08:30 - 10:45".
                mItemBean.date =stime + " - " + stime1  ;
                mItemBean.sdate = flightInfo.getTakeOffTime();
                mItemBean.edate = flightInfo.getArriveTime();
                mItemBean.cabinInfo = cabin;
                mItemBean.price = cabin.getPrice();
                if (minItemBean == null) {
                    minItemBean = mItemBean ;
                } else {
                    // The strict comparison keeps the first cabin seen among cabins of equal
                    // price.
                    if (mItemBean.price < minItemBean.price) {
                        minItemBean = mItemBean ;
                    }
                }
            }
            if (minItemBean != null) {
                mItemBeans.add(minItemBean) ;
            }
        }
        flightAdapter.notifyDataSetChanged();


    }

    @Override
    public void onFlightListException() {
        // Only hides the loading indicator; the rows from the last successful response stay.
        dismissLoading();
    }
    /**
     * One list row: the chosen cabin of one flight. airlineCode holds FlightInfo.getFlight(), date
     * holds the time range shown, and isSelected drives the row's checkbox.
     */
    class ItemBean {
        String airlineCode ;
        //航班信息
        String date ;
        String sdate ;
        String edate ;
        CabinInfo cabinInfo ;
        boolean isSelected ;

        float price ;


    }
    List<ItemBean> mItemBeans = new ArrayList<>() ;

    /**
     * Returns the live list the adapter draws from, not a copy.
     */
    public List<ItemBean> getmItemBeans() {
        return mItemBeans;
    }

    class FlightAdapter extends RecyclerView.Adapter<FlightAdapter.FlightViewHolder>{
        /**
         * The row selected last, or null before the first tap.
         */
        ItemBean mItemBean  ;

        @Override
        public FlightViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(getContext()).inflate(R.layout.item_change, parent, false);
            FlightViewHolder flightViewHolder = new FlightViewHolder(inflate)  ;
            return flightViewHolder ;
        }

        @Override
        public void onBindViewHolder(FlightViewHolder holder, final int position) {
            final ItemBean itemBean = mItemBeans.get(position);
            holder.tv_date.setText(itemBean.date);
            holder.tv_flight_num.setText(itemBean.airlineCode);
            holder.tv_flight_price.setText("¥ " + itemBean.cabinInfo.getPrice());
            holder.itemView.setTag(itemBean);
            // Reset from the item on every bind, so a recycled holder does not keep another row's
            // check mark.
            holder.item_select.setChecked(itemBean.isSelected);
            holder.item_select.setTag(position);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //item被选中
                    int oldPosition = mItemBeans.indexOf(mItemBean);
                    if (mItemBean != null && oldPosition != position) {
                        mItemBean.isSelected = false ;
                        // Converts the adapter position to a child index. For example, old
                        // position 7 with first visible 5 gives child 2. If the old row is off
                        // screen, or the index is negative, getChildAt returns null, and the
                        // cleared isSelected shows when that row is next bound.
                        int oldIndex = oldPosition - layoutManager
                                .findFirstVisibleItemPosition();
                        View itemView = recyclerView.getChildAt(oldIndex);
                        if (itemView != null) {
                            FlightViewHolder holder = (FlightViewHolder) recyclerView.getChildViewHolder(itemView);
                            holder.item_select.setChecked(false);
                        }
                    }
                    itemBean.isSelected = true;
                    mItemBean = itemBean ;
                    // Rebinds only the tapped row so its checkbox shows checked; the old row was
                    // unchecked directly above.
                    notifyItemChanged(position);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mItemBeans == null ? 0 : mItemBeans.size();
        }
        class FlightViewHolder extends RecyclerView.ViewHolder{
            View itemView ;
            TextView tv_date ;
            TextView tv_flight_num ;
            TextView tv_flight_price ;
            CheckBox item_select ;

            public FlightViewHolder(View itemView) {
                super(itemView);
                this.itemView = itemView ;
                // Child views are looked up once per inflated row and reused on every bind.
                tv_date = (TextView) itemView.findViewById(R.id.tv_date);
                tv_flight_num = (TextView) itemView.findViewById(R.id.tv_flight_num);
                tv_flight_price = (TextView) itemView.findViewById(R.id.tv_flight_price);
                item_select = (CheckBox) itemView.findViewById(R.id.item_select);
            }
        }
    }
}
