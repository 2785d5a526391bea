package com.garrizo.apply;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.garrizo.R;
import com.garrizo.base.BaseActivity;

import java.io.Serializable;

/**
 * A search screen: a name typed, the matches listed, and the one tapped returned to the caller.
 */
public abstract class SearchActivity extends BaseActivity {

    private EditText editSearch;
    private TextView tvEmpty;

    /**
     * Sets the title and wires back, the search button, the keyboard's search key and the list.
     */
    protected void initSearch(String title, RecyclerView list, RecyclerView.Adapter adapter) {
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        editSearch = (EditText) findViewById(R.id.edit_search);
        tvEmpty = (TextView) findViewById(R.id.tv_empty);
        tvEmpty.setVisibility(View.GONE);

        findViewById(R.id.iv_left_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        findViewById(R.id.btn_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                search(editSearch.getText().toString().trim());
            }
        });
        editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search(editSearch.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        list.setLayoutManager(manager);
        list.setAdapter(adapter);
    }

    protected abstract void search(String name);

    /**
     * Ends a search that found the number of matches given.
     */
    protected void onFound(int count) {
        dismissLoading();
        tvEmpty.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Returns the match tapped under the extra key and result code given.
     */
    protected void pick(String key, Serializable match, int resultCode) {
        Intent intent = new Intent();
        intent.putExtra(key, match);
        setResult(resultCode, intent);
        finish();
    }
}
