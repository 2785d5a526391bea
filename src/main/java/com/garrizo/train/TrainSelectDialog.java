/*
 * Shows a filter dialog with radio groups for station, train and time, and reports the chosen
 * labels to a listener when the user commits. The constructor inflates layout_train_select, wires
 * its buttons and groups in initView, then builds the AlertDialog around that view; show and
 * dismiss act on that one dialog. Each group's change listener copies the checked button's text
 * into station, train or time. The commit button passes those three strings to
 * onCommitResultListener, with null for any group that was never checked.
 */
package com.garrizo.train;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;

import com.garrizo.R;
import com.garrizo.train.view.XRadioGroup;

import java.util.List;

public class TrainSelectDialog {

    private AlertDialog alertDialog;
    private RadioButton radioButton1;
    private RadioButton radioButton2;
    private RadioButton radioButton3;
    private RadioButton radioButton4;
    /**
     * 返回结果监听
     */
    OnCommitResultListener onCommitResultListener;

    private XRadioGroup categoryStation;
    private XRadioGroup categoryTrain;
    private XRadioGroup categoryTime;

    /**
     * Text of the last checked button in each group; each stays null until its group is first
     * checked and is not reset when the dialog is shown again.
     */
    String station;
    String train;
    String time;

    public TrainSelectDialog(@NonNull Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_train_select,null);
        initView(view);
        // initView runs before alertDialog is assigned, which works because the click listeners
        // read alertDialog only when a button is pressed, after the constructor has finished.
        alertDialog = new AlertDialog.Builder(context).setView(view).create();
    }

    private void initView(View view) {
        radioButton1 = view.findViewById(R.id.station_1);
        radioButton2 = view.findViewById(R.id.station_2);
        radioButton3 = view.findViewById(R.id.station_3);
        radioButton4 = view.findViewById(R.id.station_4);

        categoryTrain = view.findViewById(R.id.category_train);
        categoryTime = view.findViewById(R.id.category_time);
        categoryStation = view.findViewById(R.id.category_station);

        view.findViewById(R.id.dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (alertDialog.isShowing()){
                    alertDialog.dismiss();
                }
            }
        });

        view.findViewById(R.id.commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes first, then the result is reported; with no listener set,
                // commit only closes the dialog.
                if (alertDialog.isShowing()){
                    alertDialog.dismiss();
                }
                if (onCommitResultListener != null){
                    // Arguments go in train, time, station order, which differs from the order the
                    // groups are declared.
                    onCommitResultListener.onDialogCommit(train,time,station);
                }
            }
        });

        categoryStation.setOnCheckedChangeListener(new XRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(XRadioGroup group, int checkedId) {
                // The checked id is resolved inside the group and cast to RadioButton, so every
                // checkable child of these groups must be a RadioButton.
                station = ((RadioButton) group.findViewById(checkedId)).getText().toString();
            }
        });
        categoryTrain.setOnCheckedChangeListener(new XRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(XRadioGroup group, int checkedId) {
                train = ((RadioButton) group.findViewById(checkedId)).getText().toString();
            }
        });
        categoryTime.setOnCheckedChangeListener(new XRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(XRadioGroup group, int checkedId) {
                time = ((RadioButton) group.findViewById(checkedId)).getText().toString();
            }
        });
    }

    public void show() {
        alertDialog.show();
    }

    public void dismiss(){
        if (alertDialog.isShowing()){
            alertDialog.dismiss();
        }
    }

    /**
     * The first four stations label the station buttons; buttons without a station are hidden.
     */
    public void setStations(List<String> stations){
        // With stations ["A", "B"], buttons 1 and 2 show A and B while buttons 3 and 4 get empty
        // text and GONE; entries past the fourth are ignored.
        RadioButton[] buttons = {radioButton1, radioButton2, radioButton3, radioButton4};
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].setText(i < stations.size() ? stations.get(i) : "");
            buttons[i].setVisibility(i < stations.size() ? View.VISIBLE : View.GONE);
        }
    }


    /**
     * Receives the three selections when the commit button is pressed.
     */
    public interface OnCommitResultListener{
        void onDialogCommit(String train,String time,String station);
    }

    /**
     * Replaces any earlier listener; passing null makes commit only close the dialog.
     */
    public void setOnCommitResultListener(OnCommitResultListener onCommitResultListener) {
        this.onCommitResultListener = onCommitResultListener;
    }
}
