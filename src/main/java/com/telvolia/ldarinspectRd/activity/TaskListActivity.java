/*
 * Shows the tasks stored in the task database and lets the user open, add or delete them. taskList
 * is loaded through selectTasks with searchMsg in onCreate and again in each onStart, then pushed
 * into the adapter, so the list is current after returning from another screen. A tap makes the
 * row the app's current task and opens RandomInspectActivity. A long press stores the row and asks
 * for confirmation, and confirmOK deletes that task and reloads. The title icon opens a popup that
 * either starts TaskAddActivity for a result or toggles the adapter's delete mode.
 */
package com.telvolia.ldarinspectRd.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvolia.ldarinspectRd.BaseActivity;
import com.telvolia.ldarinspectRd.R;
import com.telvolia.ldarinspectRd.adapter.TaskListAdapter;
import com.telvolia.ldarinspectRd.entity.Task;

import java.util.List;

public class TaskListActivity extends BaseActivity {
    /**
     * Request code given to showConfirm; confirmOK switches on it to know that the confirmation
     * was for a deletion.
     */
    private static final int DELETETASK  = 0;
    @BindView(R.id.tasklistview)
    ListView tasklistview;
    @BindView(R.id.title_measure_pop)
    ImageView title_measure_pop;

    private List<Task> taskList;
    private TaskListAdapter taskListAdapter;
    /**
     * Filter passed to selectTasks; nothing in this class changes it from empty.
     */
    private String searchMsg = "";
    private PopupWindow popCommand;

    private int curTaskIndex;
    /**
     * The long-pressed row, kept here because confirmOK receives only the request code and not the
     * position.
     */
    private int deleteIndex;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tasklist);
        setTitleOfNav("任务列表");
        ButterKnife.bind(this);
        // Data loads before initview because the adapter is constructed over taskList.
        initdata(searchMsg);
        initview();
    }

    private void initdata(String searchMsg) {
        taskList = app.getTaskDao().selectTasks(app.getTaskDB(), searchMsg);
    }

    private void initview() {
        taskListAdapter = new TaskListAdapter(baseContext, taskList, false, TaskListActivity.this);
        tasklistview.setAdapter(taskListAdapter);
        title_measure_pop.setOnClickListener(this);
        tasklistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The position indexes taskList directly; this holds because the list has no header
                // views.
                app.setCurTask(taskList.get(position));
                startActivity(new Intent(baseContext, RandomInspectActivity.class));
            }
        });
        tasklistview.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long id) {
                deleteConfirm(position);
                return true;
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart also follows onCreate directly, so on first launch the list is queried twice.
        // Later calls refresh it after another screen closes.
        initdata(searchMsg);
        taskListAdapter.setData(taskList);
    }

    public void deleteConfirm(int positionIndex) {
        // The index is resolved against taskList only when the user confirms, so it relies on the
        // list not changing while the dialog is open.
        deleteIndex=positionIndex;
        showConfirm("删除任务", "是否确认删除此任务，如果已填过数据，关联数据将会全部删除？", DELETETASK);
    }


    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.title_measure_pop:
                showPop();
                break;
            default:
                break;
        }
    }

    @Override
    protected void confirmOK(Intent data, int requestCode) {
        super.confirmOK(data, requestCode);
        switch (requestCode) {
            case DELETETASK:
                // After deleting by id, the list is read back from the database instead of
                // dropping the row locally.
                app.getTaskDao().deleteTask(app.getTaskDB(), taskList.get(deleteIndex).getId());
                initdata(searchMsg);
                taskListAdapter.setData(taskList);
            default:
                break;
        }
    }

    private void showPop() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.pop_tasklist, null);
        // The popup is focusable. Outside touchability plus a background drawable lets a touch
        // outside it dismiss it.
        popCommand = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        TextView adddata = contentView.findViewById(R.id.adddata);
        adddata.setOnClickListener(popupClickListener);
        contentView.findViewById(R.id.deldata).setOnClickListener(popupClickListener);
        popCommand.setOutsideTouchable(true);
        popCommand.setBackgroundDrawable(new BitmapDrawable());
        popCommand.showAsDropDown(title_measure_pop, 0, 0);
    }

    private View.OnClickListener popupClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.adddata:
                    // The index is only stored in curTaskIndex. The intent carries no task, so
                    // TaskAddActivity starts with empty fields and creates a new one.
                    gotoTaskDetail(-1);
                    break;
                case R.id.deldata:
                    // Each tap flips the adapter between normal and delete mode.
                    if (taskListAdapter.isIsdel()) {
                        taskListAdapter.setIsDel(false);
                    } else {
                        taskListAdapter.setIsDel(true);
                    }
                    break;
                default:
                    break;
            }
            // Either entry closes the popup and drops the reference, so the next showPop inflates
            // a new one.
            if (null != popCommand) {
                popCommand.dismiss();
                popCommand = null;
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Request code 0 matches gotoTaskDetail. The returned task reaches the list through
            // the reload in onStart.
            case 0:
                if (resultCode == RESULT_OK && data != null) {
                    data.hasExtra(TaskAddActivity.EXTRA_DATA);
                }
                break;
            default:
                break;
        }
    }

    public void gotoTaskDetail(int taskIndex) {
        curTaskIndex = taskIndex;
        Intent it = new Intent(baseContext, TaskAddActivity.class);
        startActivityForResult(it, 0);
    }
}
