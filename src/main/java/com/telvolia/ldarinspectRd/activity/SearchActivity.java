/*
 * Offers a list of choices selected by an int search type in the intent, and returns the tapped
 * item to the caller as an activity result. Only the instrument-type search fills the list, with
 * three fixed entries. Any other type, or no type, leaves it empty. Tapping a row returns that
 * SearchResultBean under EXTRA_DATA_SELECTED with RESULT_OK and finishes. The back button finishes
 * without setting a result.
 */
package com.telvolia.ldarinspectRd.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.telvolia.ldarinspectRd.BaseActivity;
import com.telvolia.ldarinspectRd.R;
import com.telvolia.ldarinspectRd.adapter.SearchAdapter;
import com.telvolia.ldarinspectRd.bluetooth.BluetoothUtil;
import com.telvolia.ldarinspectRd.constant.AppConstans;
import com.telvolia.ldarinspectRd.entity.SearchResultBean;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity implements View.OnClickListener {
    private SearchAdapter adapter;
    /**
     * Filled in initData before initView builds the adapter over it, so list positions match the
     * indices used in onItemClick.
     */
    private List<SearchResultBean> data = new ArrayList<SearchResultBean>();
    private ImageView title_add;
    private ListView listview;
    public static final String EXTRA_DATA_TYPE = "searchDataType";
    public static final String EXTRA_DATA_SELECTED = "selectedDataObj";
    public static final String EXTRA_DATA_EXTINFO = "extDataInfo";

    /**
     * -1 marks that the intent carried no type. getIntExtra also falls back to -1.
     */
    private int curSearchDataType = -1;
    /**
     * Set to true just before the screen finishes with a selection.
     */
    private boolean dataSelected = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_seach);
        // initData runs after setContentView, so the title view exists, and before initView, so
        // the list is filled before the adapter is created.
        initData();
        initView();

    }

    private void setSearchTitle(int resid) {
        // Resolves the string resource and delegates to the String overload.
        setSearchTitle(baseContext.getString(resid));
    }

    private void setSearchTitle(String title) {
        TextView txtTitle = findViewById(R.id.title_text);

        // Does nothing if the layout has no title_text view.
        if (txtTitle != null) txtTitle.setText(title);
    }

    private void initView() {
        listview = findViewById(R.id.seachResult);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position,
                                    long id) {
                SearchResultBean selObj = data.get(position);
                Intent it = new Intent();
                it.putExtra(EXTRA_DATA_SELECTED, selObj); //将选择的结果保存到返回对象中
                // This is the only result the screen sets. Leaving through back gives the caller
                // Android's default RESULT_CANCELED.
                setResult(RESULT_OK, it);
                dataSelected = true;

                finish();
            }
        });
        adapter = new SearchAdapter(baseContext, data);
        listview.setAdapter(adapter);
        findViewById(R.id.title_back).setOnClickListener(this);

    }

    private void initData() {
        Intent it = getIntent();

        // Without the extra, the type stays -1 and the title and list stay as the layout defines
        // them.
        if ((it != null) && it.hasExtra(EXTRA_DATA_TYPE)) {
            curSearchDataType = it.getIntExtra(EXTRA_DATA_TYPE, -1);

            switch (curSearchDataType) {
                // instrument type search
                case AppConstans.ACTIVITY_SEARCH_TYPE_INSTRUMENT_TYPE:
                    setSearchTitle(R.string.title_search_instrument_type);

                    // The first entry uses a literal and the other two use BluetoothUtil
                    // constants. Each entry passes the same string as both constructor arguments.
                    data.add(new SearchResultBean("TVA2020", "TVA2020"));
                    data.add(new SearchResultBean(BluetoothUtil.INSTRUMENTTYPE_FID3, BluetoothUtil.INSTRUMENTTYPE_FID3));
                    data.add(new SearchResultBean(BluetoothUtil.INSTRUMENT_FID4, BluetoothUtil.INSTRUMENT_FID4));
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                finish();
                break;

        }
    }

    @Override
    protected boolean canFinish( boolean needShowMessage) {
        // Defers entirely to the base class.
        return super.canFinish(needShowMessage);
    }
}
