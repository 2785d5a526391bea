/*
 * Shows a list of OrderResult items in a RecyclerView, one item_order row each. updateData
 * replaces the whole list and redraws it. onBindViewHolder turns each order into text: the
 * traveller, one or two time and info lines parsed from the order description, the bill amount,
 * and a label built from the order type, the isBusType flag and the status code. Taps on a row's
 * more icon go to the OnItemClickListener set through setOnItemClickListener, if one is set.
 */
package com.garrizo.order.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrizo.R;
import com.garrizo.sdk.entity.order.OrderResult;

import java.util.ArrayList;
import java.util.List;

public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.OrderViewHolder>{
    /**
     * Rows shown. updateData copies the entries into this list, so the caller's list object itself
     * is not kept.
     */
    List<OrderResult> mOrderResults = new ArrayList<>();
    LayoutInflater mLayoutInflater;

    public OrderAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
    }

    public void updateData(List<OrderResult> orderResultList){
        mOrderResults.clear();
        mOrderResults.addAll(orderResultList);
        notifyDataSetChanged();
    }

    @Override
    public OrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_order,parent,false);
        OrderViewHolder orderViewHolder = new OrderViewHolder(view);
        return orderViewHolder;
    }

    @Override
    public void onBindViewHolder(OrderViewHolder holder, int position) {
        // position is supplied by RecyclerView and lies in 0..getItemCount()-1.
        OrderResult orderResult = mOrderResults.get(position);

        holder.order_tripper.setText(orderResult.getTriper());

        // getOrderDesc must not be null, because contains is called on it. A "[2]" marker
        // separates an outbound part from a return part, and each part is a time, then ',' or ';',
        // then the info text.
        String fk = orderResult.getOrderDesc();

        if(fk.contains("[2]")){
            //往返机票
            String[] f1f2 = fk.split("[2]");

            // f1 is everything before the first "[2]", and f2 starts after the marker's three
            // characters. Example: "[1]08:00,A to B[2]18:00,B to A" gives f1 "[1]08:00,A to B" and
            // f2 "18:00,B to A".
            String f1 = fk.substring(0,fk.indexOf("[2]"));
            String f2 = fk.substring(fk.indexOf("[2]") + 3 ,fk.length());


            Log.d("orderadpter","orderDesc = " + fk);
            Log.d("orderadpter","f1 = " + f1);
            Log.d("orderadpter","f2 = " + f2);

            // The second time and info pair is shown only for a return part and hidden with GONE
            // otherwise, because holders are reused for other rows.
            holder.order_flight_time_2.setVisibility(View.VISIBLE);
            holder.order_flight_info_2.setVisibility(View.VISIBLE);


            // Splits at the first ',' if there is one, otherwise at the first ';'. For the f2
            // above this gives time "18:00" and info "B to A".
            if(f2.contains(",")){
                String time = f2.substring(0,f2.indexOf(","));
                String info = f2.substring(f2.indexOf(",") + 1,f2.length());

                holder.order_flight_time_2.setText(time);
                holder.order_flight_info_2.setText(info);

            }else if(f2.contains(";")){
                String time = f2.substring(0,f2.indexOf(";"));
                String info = f2.substring(f2.indexOf(";") + 1,f2.length());

                holder.order_flight_time_2.setText(time);
                holder.order_flight_info_2.setText(info);

            }

            // From here on, the first-leg parsing below sees only the outbound part.
            fk = f1;

        }else{
            holder.order_flight_time_2.setVisibility(View.GONE);
            holder.order_flight_info_2.setVisibility(View.GONE);

        }

        // Same split for the first leg. In the comma form a "[1]" marker is also removed from the
        // time, so "[1]08:00" becomes "08:00".
        if(fk.contains(",")){
            String time = fk.substring(0,fk.indexOf(","));
            if(time.contains("[1]")){
                time = time.replace("[1]","");
            }
            String info = fk.substring(fk.indexOf(",") + 1,fk.length());

            holder.order_flight_time.setText(time);
            holder.order_flight_info.setText(info);

        }else if(fk.contains(";")){
            String time = fk.substring(0,fk.indexOf(";"));
            String info = fk.substring(fk.indexOf(";") + 1,fk.length());

            holder.order_flight_time.setText(time);
            holder.order_flight_info.setText(info);

        }


        // Appending "" turns the amount into a String, so the text overload of setText is used.
        holder.order_flight_price.setText(orderResult.getBillAmt() + "");

        String type = "";
        String typeS = "";

        // type becomes the first half of the bracketed label, chosen by isBusType.
        if(orderResult.isBusType()){
            type = "因公";
            typeS = "因公";
        }else{
            type = "因私";
            typeS = "因私";
        }

        // Maps the status code to a label. getStatus must not be null. WI gets a different label
        // for hotel ("htl") orders than for other orders, and a code that matches nothing leaves
        // statusS empty.
        String status = orderResult.getStatus();
        String statusS = "";

        if(status.equals("WP")){
            statusS = "待付款";
        }else if(status.equals("ID")){
            statusS = "已出票";
        }else if(status.equals("WI")){

            if(orderResult.getOrderType().equals("htl")) {
                statusS = "待确认";
            }else{
                statusS = "待出票";
            }
        }else if(status.equals("WR")){
            statusS = "待退订";
        }else if(status.equals("RD")){
            statusS = "已退订";
        }else if(status.equals("WC")){
            statusS = "待取消";
        }else if(status.equals("CD")){
            statusS = "已取消";
        }else if(status.equals("OD")){
            statusS = "已完成";
        }else if(status.equals("AD")){
            statusS = "已值机";
        }else if(status.equals("GD")){
            statusS = "已改签";
        }else if(status.equals("WB")){
            statusS = "待退款";
        }else if(status.equals("WG")){
            statusS = "待改签";
        }else if(status.equals("U")){
            statusS = "未提交";
        }else if(status.equals("AD")){
            statusS = "已付款";
        }

        // status is reused to hold the bracketed part, "(" + type + "/" + statusS + ")". An
        // unknown code gives "(" + type + "/)".
        status = "("+ type + "/" + statusS + ")";

        // typeS is reset and now holds the product label taken from getOrderType. Any unlisted
        // type leaves it empty.
        typeS = "";
        if(orderResult.getOrderType().equals("flt")){
            typeS = "国内机票";
        }else if(orderResult.getOrderType().equals("htl")){
            typeS = "国内酒店";
        }else if(orderResult.getOrderType().equals("iflt")){
            typeS = "国际机票";
        }else if(orderResult.getOrderType().equals("ihtl")){
            typeS = "国际酒店";
        }else if(orderResult.getOrderType().equals("rail")){
            typeS = "火车";
        }else if(orderResult.getOrderType().equals("car")){
            typeS = "用车";
        }else if(orderResult.getOrderType().equals("trp")){
            typeS = "旅游";
        }


        // The product label is followed directly by the bracketed part, with no space between
        // them.
        holder.order_type.setText(typeS + status);



        // A new listener is set on each bind, so a reused holder reports the order it now shows.
        // The null check lets the adapter work with no listener set.
        holder.order_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onItemClickListener != null){
                    onItemClickListener.onItemClick(orderResult);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mOrderResults.size();
    }

    /**
     * Looks up the row's views once per holder, so binding does not search the layout again.
     */
    class OrderViewHolder extends RecyclerView.ViewHolder{
        TextView order_type;
        TextView order_flight_time;
        TextView order_flight_info;
        TextView order_flight_time_2;
        TextView order_flight_info_2;
        TextView order_tripper;
        TextView order_flight_price;
        ImageView order_more;

        public OrderViewHolder(View itemView) {
            super(itemView);
            order_type = (TextView) itemView.findViewById(R.id.order_type);
            order_flight_time = (TextView) itemView.findViewById(R.id.order_flight_time);
            order_flight_info = (TextView) itemView.findViewById(R.id.order_flight_info);
            order_flight_time_2 = (TextView) itemView.findViewById(R.id.order_flight_time_2);
            order_flight_info_2 = (TextView) itemView.findViewById(R.id.order_flight_info_2);
            order_tripper = (TextView) itemView.findViewById(R.id.order_tripper);
            order_flight_price = (TextView) itemView.findViewById(R.id.order_flight_price);
            order_more = (ImageView) itemView.findViewById(R.id.order_more);
        }
    }

    /**
     * Callback for the more icon. It receives the OrderResult bound to that row.
     */
    public interface OnItemClickListener{
        void onItemClick(OrderResult orderResult);
    }

    /**
     * Null until setOnItemClickListener is called. It is read when the click happens, so replacing
     * it also affects rows already bound.
     */
    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


}
