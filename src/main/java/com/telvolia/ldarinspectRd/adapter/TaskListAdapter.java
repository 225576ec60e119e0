/*
 * Shows Task entries as rows with the company name, the start time, and counts of all points,
 * points waiting for upload and leaks. The edit icon on each row opens TaskAddActivity with the
 * task under the "UPDATE_DATA" extra. The isdel flag has a getter and a setter. setIsDel and
 * setData both call notifyDataSetChanged, so visible rows are rebound.
 */
package com.telvolia.ldarinspectRd.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvolia.ldarinspectRd.R;
import com.telvolia.ldarinspectRd.activity.TaskAddActivity;
import com.telvolia.ldarinspectRd.activity.TaskListActivity;
import com.telvolia.ldarinspectRd.entity.Task;

import java.util.List;

public class TaskListAdapter extends BaseAdapter {
    private List<Task> tasks;
    private LayoutInflater inf;
    private Context context;

    private boolean isdel;
    private TaskListActivity taskListActivity;

    public TaskListAdapter(Context context, List<Task> tasks, boolean isdel, TaskListActivity taskListActivity) {
        this.context = context;
        this.tasks = tasks;
        this.isdel = isdel;
        this.taskListActivity = taskListActivity;
        inf = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return tasks.size();
    }

    @Override
    public Object getItem(int position) {
        return tasks.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View contentView, ViewGroup parent) {
        if (contentView == null) {
            // The parent is given only for layout params, and the row is not attached here because
            // the list attaches it.
            contentView = inf.inflate(R.layout.adapter_tasklist, parent,
                    false);
        }

        TextView taskname = contentView.findViewById(R.id.taskname);
        TextView taskDate = contentView.findViewById(R.id.taskDate);
        ImageView update_task = contentView.findViewById(R.id.update_task);
        TextView all_num = contentView.findViewById(R.id.all_num);
        TextView no_num = contentView.findViewById(R.id.no_num);
        TextView leak_num = contentView.findViewById(R.id.leak_num);

        taskname.setText(tasks.get(position).getCompany_name());
        taskDate.setText(tasks.get(position).getStart_time());
        // Each count is joined after its label. For example, getAll_num returning 12 shows the
        // "all" label followed by 12.
        all_num.setText("全部:" + tasks.get(position).getAll_num());
        no_num.setText("待上传:" + tasks.get(position).getNo_num());
        leak_num.setText("泄漏:" + tasks.get(position).getLeak_num());
        update_task.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, TaskAddActivity.class);
                // The task is looked up at click time with the position captured at bind time, so
                // after setData it comes from the new list.
                intent.putExtra("UPDATE_DATA", tasks.get(position));
                context.startActivity(intent);
            }
        });
        return contentView;
    }

    public void setData(List<Task> data) {
        this.tasks = data;
        notifyDataSetChanged();
    }

    /**
     * The new flag value takes effect through the rebind that notifyDataSetChanged triggers.
     */
    public void setIsDel(boolean isdel) {
        this.isdel = isdel;
        notifyDataSetChanged();
    }

    public boolean isIsdel() {
        return isdel;
    }
}
