/*
 * Binds the add-people button of the adapter's trailing row into AddViewHolder.btnAddPeople and
 * nulls it on unbind. A second unbind throws because the stored target is cleared first.
 */
package com.garrizo.apply.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrizo.R;

public class ExamineRecyclerAdapter$AddViewHolder_ViewBinding implements Unbinder {
  private ExamineRecyclerAdapter.AddViewHolder target;

  @UiThread
  public ExamineRecyclerAdapter$AddViewHolder_ViewBinding(ExamineRecyclerAdapter.AddViewHolder target,
      View source) {
    this.target = target;

    // The lookup fails with a message naming btnAddPeople if the layout lacks btn_add_people.
    target.btnAddPeople = Utils.findRequiredViewAsType(source, R.id.btn_add_people, "field 'btnAddPeople'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamineRecyclerAdapter.AddViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnAddPeople = null;
  }
}
