/*
 * Connects HomePageFragment's layout to its button field and six click handlers, and later
 * releases them. For every button id, the constructor finds the view in the given root, installs a
 * debouncing listener that calls the matching fragment method, and saves the view privately. Only
 * the travel-business button is also assigned to a fragment field. unbind must follow the
 * constructor exactly once, since it clears target and throws if target is already null.
 */
package com.garrizo.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrizo.R;

public class HomePageFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, so it also serves as the released flag.
   */
  private HomePageFragment target;

  private View btnTravelBusinessView;
  private View inlandAirticketView;
  private View internationAirticketView;
  private View approvalView;
  private View trainTicketView;
  private View inlandHotelView;

  @UiThread
  public HomePageFragment_ViewBinding(final HomePageFragment target, View source) {
    this.target = target;

    View view;
    // A missing id throws with the quoted text, which names the field and method that needed the
    // view.
    view = Utils.findRequiredView(source, R.id.btn_travel_business, "field 'btnTraBusiness' and method 'onClickTravelBusiness'");
    target.btnTraBusiness = Utils.castView(view, R.id.btn_travel_business, "field 'btnTraBusiness'", ImageView.class);
    btnTravelBusinessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTravelBusiness();
      }
    });
    // A handler-only binding: the view is held only here so unbind can remove its listener, and
    // the fragment gets no field for it.
    view = Utils.findRequiredView(source, R.id.btn_inland_airticket, "method 'onClickInlandAir'");
    inlandAirticketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickInlandAir();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_internation_airticket, "method 'onClickInternatonTick'");
    internationAirticketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickInternatonTick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_approval, "method 'onClickApproval'");
    approvalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickApproval();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_train_ticket, "method 'onClickTrainTicket'");
    trainTicketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTrainTicket();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_inland_hotel, "method 'onClickInlandHotel'");
    inlandHotelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickInlandHotel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only one fragment field needs clearing; the rest detaches all six listeners so the views no
    // longer call into the released fragment.
    target.btnTraBusiness = null;

    btnTravelBusinessView.setOnClickListener(null);
    btnTravelBusinessView = null;
    inlandAirticketView.setOnClickListener(null);
    inlandAirticketView = null;
    internationAirticketView.setOnClickListener(null);
    internationAirticketView = null;
    approvalView.setOnClickListener(null);
    approvalView = null;
    trainTicketView.setOnClickListener(null);
    trainTicketView = null;
    inlandHotelView.setOnClickListener(null);
    inlandHotelView = null;
  }
}
