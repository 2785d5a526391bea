/*
 * An activity that takes all its screen behaviour from TGQActivity; onCreate only defers to the
 * superclass.
 */
package com.garrizo.flight;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.garrizo.order.TGQActivity;

public class OrderCancelActivity extends TGQActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
