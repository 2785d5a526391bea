/*
 * Shows the cities of one trip type and returns the tapped one to the caller.
 * startActivityForResult puts the type in the intent; onCreate maps it to a DBCategory, and
 * loadRows reads every CategoryDao in that Realm into the flat mRows list. CityAdapter draws that
 * list with one layout for names and another for cities, and a tap on a city builds the result
 * intent and finishes. All reading happens once, on the main thread, before the adapter is set.
 */
package com.zaaach.citypicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.garrizo.R;
import com.quaterel.libtrioadb.RealmOperationHelper;
import com.quaterel.libtrioadb.bean.CategoryDao;
import com.quaterel.libtrioadb.bean.CityDao;
import com.quaterel.libtrioadb.constant.DBCategory;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the cities of one kind of trip from the bundled reference data, grouped by the categories
 * of that kind (hot cities, then by initial letter or region), and returns the tapped one.
 * Result (RESULT_OK): KEY_PICKED_CITY = city name, KEY_PICKED_CITY_CODE = CityDao.CityCode (airport
 * city code for flights, station code for trains), KEY_PICKED_CITY_ID = CityDao.City (city id).
 */
public class CityPickerActivity extends AppCompatActivity {

    public static final String KEY_PICKED_CITY = "picked_city";
    public static final String KEY_PICKED_CITY_CODE = "picked_city_code";
    public static final String KEY_PICKED_CITY_ID = "picked_city_id";

    /**
     * Private: only startActivityForResult writes this extra.
     */
    private static final String KEY_TYPE = "type";

    /**
     * No case in loadRows names TYPE_DOMESTIC_FLIGHT; it and any unknown value reach the default,
     * the domestic flight Realm.
     */
    public static final int TYPE_HOTEL = 1;
    public static final int TYPE_DOMESTIC_FLIGHT = 2;
    public static final int TYPE_TRAIN = 3;
    public static final int TYPE_INTER_FLIGHT = 4;

    /**
     * Rows of the list: a category's name (String) followed by its cities (CityDao).
     */
    private final List<Object> mRows = new ArrayList<>();

    /**
     * @param type 1 hotel, 2 domestic flight, 3 train, 4 international flight
     */
    public static void startActivityForResult(Activity activity, int type, int requestCode) {
        Intent intent = new Intent(activity, CityPickerActivity.class);
        intent.putExtra(KEY_TYPE, type);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_picker);

        ((TextView) findViewById(R.id.tv_title)).setText(R.string.choice_city);
        findViewById(R.id.iv_left_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No result is set, so the caller gets RESULT_CANCELED.
                finish();
            }
        });

        // A missing type extra reads as domestic flight. mRows is filled before the adapter is
        // set, and nothing calls notifyDataSetChanged afterwards.
        loadRows(getIntent().getIntExtra(KEY_TYPE, TYPE_DOMESTIC_FLIGHT));

        ListView listView = (ListView) findViewById(R.id.lv_city);
        listView.setAdapter(new CityAdapter());
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes mRows directly because the list has no header views.
                Object row = mRows.get(position);
                // Name rows are disabled by CityAdapter.isEnabled; this check also skips them, so
                // only CityDao rows are cast.
                if (row instanceof CityDao) {
                    CityDao city = (CityDao) row;
                    Intent data = new Intent();
                    data.putExtra(KEY_PICKED_CITY, city.getCityName());
                    data.putExtra(KEY_PICKED_CITY_CODE, city.getCityCode());
                    data.putExtra(KEY_PICKED_CITY_ID, city.getCity());
                    setResult(RESULT_OK, data);
                    finish();
                }
            }
        });
    }

    private void loadRows(int type) {
        DBCategory category;
        switch (type) {
            case TYPE_HOTEL:
                category = DBCategory.DOMESTIC_HOTEL;
                break;
            case TYPE_TRAIN:
                category = DBCategory.DOMESTIC_RAIL;
                break;
            case TYPE_INTER_FLIGHT:
                category = DBCategory.INTER_FLIGHT;
                break;
            default:
                category = DBCategory.DOMESTIC_FLIGHT;
                break;
        }
        // No sort is applied, so sections follow the order findAll gives.
        List<CategoryDao> categories = RealmOperationHelper.getInstance(category).getRealm()
                .where(CategoryDao.class).findAll();
        for (CategoryDao categoryDao : categories) {
            // A category with a null or empty city list adds nothing, not even its name, so no
            // header stands alone.
            if (categoryDao.getCityList() == null || categoryDao.getCityList().isEmpty()) {
                continue;
            }
            mRows.add(categoryDao.getName());
            // Example: categories A with cities c1, c2 and B with c3 give rows [A, c1, c2, B, c3];
            // positions 0 and 3 are headers.
            mRows.addAll(categoryDao.getCityList());
        }
    }

    /**
     * Inner class, so it reads the activity's mRows; row count, items and view types all come from
     * that one list.
     */
    private class CityAdapter extends BaseAdapter {

        /**
         * Values must stay within 0 to getViewTypeCount() - 1, the range ListView accepts.
         */
        private static final int VIEW_TYPE_CATEGORY = 0;
        private static final int VIEW_TYPE_CITY = 1;

        @Override
        public int getCount() {
            return mRows.size();
        }

        @Override
        public Object getItem(int position) {
            return mRows.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            return mRows.get(position) instanceof CityDao ? VIEW_TYPE_CITY : VIEW_TYPE_CATEGORY;
        }

        @Override
        public boolean isEnabled(int position) {
            // Returning false for name rows makes them unclickable in ListView, so onItemClick
            // fires only for cities.
            return getItemViewType(position) == VIEW_TYPE_CITY;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            boolean isCity = getItemViewType(position) == VIEW_TYPE_CITY;
            // ListView hands back a recycled view only for a row of the same view type, so a
            // reused view already has the matching layout; both layouts must have a TextView as
            // root for this cast.
            TextView textView = (TextView) convertView;
            if (textView == null) {
                textView = (TextView) LayoutInflater.from(parent.getContext()).inflate(
                        isCity ? R.layout.item_city_picker_city : R.layout.item_city_picker_category, parent, false);
            }
            Object row = mRows.get(position);
            textView.setText(isCity ? ((CityDao) row).getCityName() : (String) row);
            return textView;
        }
    }
}
