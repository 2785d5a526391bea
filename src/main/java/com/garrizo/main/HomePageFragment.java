/*
 * Shows the home menu page and turns each button tap into the launch of a ticket, planning,
 * approval or hotel screen. onCreateView inflates the layout and binds the annotated field and
 * click handlers through ButterKnife. After that, each handler needs only the host context or
 * activity.
 */
package com.garrizo.main;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrizo.R;
import com.garrizo.apply.BusinessTravelPlanActivity;
import com.garrizo.apply.MyExamineAcitivity;
import com.garrizo.base.BaseFragment;
import com.garrizo.flight.ConditionActivity;
import com.garrizo.hotel.HotelSelectActivity;

public class HomePageFragment extends BaseFragment {

    @BindView(R.id.btn_travel_business)
    ImageView btnTraBusiness;

    public HomePageFragment() {

    }

    public static HomePageFragment newInstance() {
        return new HomePageFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_main_page, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.btn_inland_airticket)
    public void onClickInlandAir() {
        // The three ticket buttons share ConditionActivity and differ only in the code passed:
        // 1001 here, 1003 for the internation button and 1002 for the train button.
        ConditionActivity.startActivity(getContext(), 1001);
    }

    @OnClick(R.id.btn_internation_airticket)
    public void onClickInternatonTick() {
        ConditionActivity.startActivity(getContext(), 1003);
    }

    @OnClick(R.id.btn_travel_business)
    public void onClickTravelBusiness() {
        // These handlers pass getActivity() where the ticket handlers pass getContext(); both
        // resolve to the host activity while the fragment is attached.
        BusinessTravelPlanActivity.startActivity(getActivity());
    }

    @OnClick(R.id.btn_approval)
    public void onClickApproval() {
        MyExamineAcitivity.startActivity(getActivity());
    }

    @OnClick(R.id.btn_train_ticket)
    public void onClickTrainTicket() {
        ConditionActivity.startActivity(getContext(), 1002);
    }

    @OnClick(R.id.btn_inland_hotel)
    public void onClickInlandHotel() {
        HotelSelectActivity.startActivity(getActivity());
    }

}
