/*
 * Lets the user enter or edit a task's type and company name, saves the task and hands it back to
 * the screen that started this one. onCreate binds the views and creates the presenter. If the
 * launching intent carries UPDATE_DATA, it takes that Task for editing, and initValue copies its
 * fields into the inputs. Pressing complete asks the presenter's isCanSave whether to go on. If
 * so, the task is written to the "taskinfo" table under its id and returned as EXTRA_DATA with
 * RESULT_OK before the activity finishes. The presenter reports messages through showMsgToast and
 * showMsgAlert.
 */
package com.telvolia.ldarinspectRd.activity;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvolia.ldarinspectRd.BaseActivity;
import com.telvolia.ldarinspectRd.R;
import com.telvolia.ldarinspectRd.entity.Task;
import com.telvolia.ldarinspectRd.presenter.TaskAddPresenter;
import com.telvolia.ldarinspectRd.utils.CommonUtil;
import com.telvolia.ldarinspectRd.viewI.TaskAddViewI;

public class TaskAddActivity extends BaseActivity implements TaskAddViewI {
    /**
     * Result-intent key under which the saved Task is returned to the caller.
     */
    public static final String EXTRA_DATA = "EXTRA_DATA";
    /**
     * Intent key a caller uses to pass an existing Task for editing; without it, saving builds a
     * new Task.
     */
    public static final String UPDATE_DATA = "UPDATE_DATA";
    @BindView(R.id.txt_companytype)
    EditText txt_companytype;

    @BindView(R.id.txt_companyname)
    EditText txt_companyname;

    @BindView(R.id.btn_complete)
    Button btn_complete;
    @BindView(R.id.version_txt)
    TextView version_txt;

    private TaskAddPresenter taskAddPresenter;
    private Task task;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_taskadd);
        setTitleOfNav("新增任务");
        // Binding has to follow setContentView so the views exist, and it has to precede initView
        // and initValue, which dereference the bound fields.
        ButterKnife.bind(this);
        taskAddPresenter = new TaskAddPresenter(this);

        if (getIntent().hasExtra(UPDATE_DATA))
            task = (Task) getIntent().getSerializableExtra(UPDATE_DATA);
        initView();
        initValue();
    }

    private void initView() {
        btn_complete.setOnClickListener(this);
    }

    private void initValue() {
        if (null != task) {
            txt_companytype.setText(task.getTask_type());
            txt_companyname.setText(task.getCompany_name());
        }
        version_txt.setText("V " + CommonUtil.getCurrentVersion(baseContext));
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.btn_complete:
                String type_name = txt_companytype.getText().toString();
                String company_name = txt_companyname.getText().toString();
                if (taskAddPresenter.isCanSave(type_name, company_name)) {
                    // Only a new task gets a fresh id and timestamps. An edited task keeps its id,
                    // so it is saved again under the same key.
                    if (task == null) {
                        task = new Task();
                        task.setId(CommonUtil.randomUUID());
                        task.setCreatetime(CommonUtil.getCurrentDateTime());
                        task.setStart_time(CommonUtil.getCurrentDate());
                    }
                    // The text is read from the views again here; it is the same input that
                    // isCanSave just accepted.
                    task.setTask_type(txt_companytype.getText().toString());
                    task.setCompany_name(txt_companyname.getText().toString());
                    // The Task itself is serialized into the result intent, so the caller receives
                    // the same values that were written to the database.
                    SQLiteDatabase taskDB = app.getTaskDB();
                    CommonUtil.saveBeanToDB(taskDB, Task.class, task, "taskinfo", task.getId());
                    Intent it = new Intent();
                    it.putExtra(EXTRA_DATA, task);
                    setResult(RESULT_OK, it);
                    finish();
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void showMsgToast(String msg) {
        // Presenter callbacks are routed to BaseActivity's toast and alert helpers.
        showToast(msg);
    }

    @Override
    public void showMsgAlert(String msg) {
        showAlert(msg);
    }
}
