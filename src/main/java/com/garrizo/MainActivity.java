/*
 * Shows one login button; tapping it queries the domestic-flight Realm for city records whose
 * CityName equals a fixed name, copies the matches out of Realm and logs the count and each
 * record. The view is bound in onCreate, and the binding routes the button's clicks to
 * onClickLogin.
 */
package com.garrizo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quaterel.libtrioadb.RealmOperationHelper;
import com.quaterel.libtrioadb.TrioaDBManager;
import com.quaterel.libtrioadb.bean.CityDao;
import com.quaterel.libtrioadb.constant.DBCategory;

import io.realm.RealmObject;
import io.realm.RealmResults;

import java.util.List;

public class MainActivity extends AppCompatActivity {

    @BindView(R.id.login_btn)
    Button loginBtn;

    /**
     * Launches this screen with no extras, using the caller's context both to build and to start
     * the intent.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Binding has to follow setContentView so the login button exists when ButterKnife looks
        // it up and wires its click to onClickLogin.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.login_btn)
    public void onClickLogin() {

        try {
            // queryByFieldAll is declared to throw NoSuchFieldException, which the catch below
            // handles only by printing the stack trace.
            RealmResults<CityDao> realmResults = (RealmResults<CityDao>) RealmOperationHelper.getInstance(DBCategory.DOMESTIC_FLIGHT).queryByFieldAll(CityDao.class, "CityName", "北京");
            // copyFromRealm turns the live Realm results into detached plain objects, so the list
            // can be read without an open Realm.
            List<CityDao> list = TrioaDBManager.getInstance().getDomesticFlightCityRealm().copyFromRealm(realmResults);
            Log.e("RealmOperationHelper", "size = " + list.size());
            if (list != null) {
                for (RealmObject object : list) {
                    Log.e("RealmOperationHelper", object.toString());
                }
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
    }
}
