/*
 * Shows random-inspection records in a list filtered by a search tag, and lets the user search,
 * open an empty detail screen, upload, or delete a row. The presenter supplies the list through
 * listRandomInspect(searchTag) and runs the upload. It reports back through showMsgToast,
 * showMsgAlert and uploadSuccessRefresh. The list is reloaded in onStart and after each search,
 * delete and upload, so records saved on the detail screen appear on return. Deletion takes two
 * steps: deleteConfirm remembers a row index and asks for confirmation, then confirmOK removes
 * that row's record from the task database.
 */
package com.telvolia.ldarinspectRd.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvolia.ldarinspectRd.BaseActivity;
import com.telvolia.ldarinspectRd.R;
import com.telvolia.ldarinspectRd.adapter.RandomInspectListAdapter;
import com.telvolia.ldarinspectRd.entity.RandomInspect;
import com.telvolia.ldarinspectRd.presenter.RandomInspectPresenter;
import com.telvolia.ldarinspectRd.viewI.RandomInspectViewI;

import java.util.List;

public class RandomInspectActivity extends BaseActivity implements RandomInspectViewI {
    /**
     * Rows shown by the adapter. Each refresh replaces this with a new list from the presenter,
     * and confirmOK indexes into it with deleteIndex.
     */
    private List<RandomInspect> randomInspectList;

    @BindView(R.id.raninspectlist)
    ListView raninspectlist;

    @BindView(R.id.tag_str)
    EditText tag_str;

    @BindView(R.id.search_btn)
    Button search_btn;
    @BindView(R.id.btn_add)
    Button btn_add;
    @BindView(R.id.btn_upload)
    Button btn_upload;

    private RandomInspectPresenter randomInspectPresenter;
    private RandomInspectListAdapter randomInspectListAdapter;

    /**
     * Starts empty and changes only when the search button is pressed, so later refreshes such as
     * onStart keep the last search.
     */
    private String searchTag = "";

    /**
     * Created while the activity is constructed, so it is tied to the main thread's looper.
     * Runnables posted through it run UI work there.
     */
    private Handler handler = new Handler();

    /**
     * Request code passed to showConfirm so that confirmOK can tell a delete confirmation apart
     * from other confirmations.
     */
    private static final int DELETECODE = 0;
    /**
     * Row chosen for deletion, kept between deleteConfirm and confirmOK because the dialog hands
     * back only the request code.
     */
    private int deleteIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_randominspect);
        setTitleOfNav("随机抽测");
        ButterKnife.bind(this);
        // The presenter must exist before initData, which asks it for the list.
        randomInspectPresenter = new RandomInspectPresenter(this);
        setDestroyActivity(this);
        // initData must run before initView because the adapter is built around the list it loads.
        // onStart then reloads it once more.
        initData();
        initView();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Reloads on every return to this screen, so records added or edited on the detail screen
        // show up.
        refreshData();
    }

    private void initData() {
        randomInspectList = randomInspectPresenter.listRandomInspect(searchTag);
    }

    private void initView() {
        randomInspectListAdapter = new RandomInspectListAdapter(baseContext, this, randomInspectList);
        raninspectlist.setAdapter(randomInspectListAdapter);

        search_btn.setOnClickListener(this);
        btn_add.setOnClickListener(this);
        btn_upload.setOnClickListener(this);
    }

    private void refreshData() {
        initData();
        // randomInspectList now refers to a new list, so the adapter has to be given the new
        // reference or it keeps showing the old rows.
        randomInspectListAdapter.setData(randomInspectList);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.title_main_back:
                finishAll();
                break;
            case R.id.search_btn:
                // The typed text becomes the stored filter before the reload. An empty field sets
                // searchTag to "".
                searchTag = tag_str.getText().toString();
                refreshData();
                break;
            case R.id.btn_add:
                // No RANDOMINSPECT extra is attached, so the detail screen starts a new record.
                startActivity(new Intent(baseContext, RandomInspectDetailActivity.class));
                break;
            case R.id.btn_upload:
                // The progress indicator stays up until the presenter calls showMsgToast or
                // showMsgAlert, which both hide it.
                showProgress("上传中...");
                randomInspectPresenter.uploadData();
                break;
        }
    }

    public void deleteConfirm(int deleteIndex) {
        this.deleteIndex = deleteIndex;
        showConfirm("删除", "确认要删除此数据吗？", DELETECODE);
    }

    @Override
    protected void confirmOK(Intent it, int requestCode) {
        super.confirmOK(it, requestCode);
        if (requestCode == DELETECODE) {
            // deleteIndex refers to the list as it was when deleteConfirm ran. The record's id,
            // not its position, is what the DAO deletes by.
            app.getTaskDao().deleteRandomInspect(app.getTaskDB(), randomInspectList.get(deleteIndex).getId());
            refreshData();
        }
    }

    @Override
    public void showMsgToast(final String msg) {
        // Posted through the main-thread handler, so this method may be called from a thread other
        // than the UI thread.
        handler.post(new Runnable(){
            public void run() {
                hideProgress();
                showToast(msg);
            }
        });
    }

    @Override
    public void showMsgAlert(final String msg) {
        handler.post(new Runnable(){
            public void run() {
                hideProgress();
                showAlert(msg);
            }
        });
    }

    @Override
    public void uploadSuccessRefresh() {
        // Reloads after upload so the list reflects what the presenter returns now.
        refreshData();
    }
}
