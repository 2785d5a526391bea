/*
 * Binds the four views of a traveler row into ExamineViewHolder fields: delete icon, approval-path
 * text, traveler name and budget icon. It nulls them all on unbind.
 */
package com.garrizo.apply.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrizo.R;

public class ExamineRecyclerAdapter$ExamineViewHolder_ViewBinding implements Unbinder {
  private ExamineRecyclerAdapter.ExamineViewHolder target;

  @UiThread
  public ExamineRecyclerAdapter$ExamineViewHolder_ViewBinding(
      ExamineRecyclerAdapter.ExamineViewHolder target, View source) {
    this.target = target;

    // The ids must match the row layout exactly, including the spellings iv_detele and
    // tv_exmine_leaders. A missing id makes the lookup throw with the field name in its message.
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_detele, "field 'ivDelete'", ImageView.class);
    target.tvExmineLeader = Utils.findRequiredViewAsType(source, R.id.tv_exmine_leaders, "field 'tvExmineLeader'", TextView.class);
    target.tvTraPeople = Utils.findRequiredViewAsType(source, R.id.tv_bus_tra_people, "field 'tvTraPeople'", TextView.class);
    target.ivBudget = Utils.findRequiredViewAsType(source, R.id.iv_budget, "field 'ivBudget'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling the target first makes a repeated unbind throw.
    ExamineRecyclerAdapter.ExamineViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDelete = null;
    target.tvExmineLeader = null;
    target.tvTraPeople = null;
    target.ivBudget = null;
  }
}
