/*
 * Shows the mine page: onCreateView inflates its layout and runs ButterKnife binding, with no
 * fields or click handlers declared here.
 */
package com.garrizo.main;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.garrizo.R;
import com.garrizo.base.BaseFragment;

public class MinePageFragment extends BaseFragment {

    public MinePageFragment() {

    }

    public static MinePageFragment newInstance() {
        return new MinePageFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.frag_mine_page, container, false);
        ButterKnife.bind(this, view);
        return view;
    }
}
