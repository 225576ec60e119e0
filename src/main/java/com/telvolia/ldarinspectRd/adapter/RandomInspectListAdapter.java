/*
 * Shows RandomInspect records as rows: seal-point tag, device location, leak threshold and
 * measured reading, with edit and delete buttons. A record whose upload_status is "Y" is shown in
 * green, and any other record in black. Edit opens RandomInspectDetailActivity with the record
 * under the "RANDOMINSPECT" extra. Delete hands the row position to the owning
 * RandomInspectActivity's deleteConfirm. setData swaps the list and rebinds.
 */
package com.telvolia.ldarinspectRd.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.telvolia.ldarinspectRd.R;
import com.telvolia.ldarinspectRd.activity.RandomInspectActivity;
import com.telvolia.ldarinspectRd.activity.RandomInspectDetailActivity;
import com.telvolia.ldarinspectRd.entity.RandomInspect;

import java.util.List;

public class RandomInspectListAdapter extends BaseAdapter {
    private List<RandomInspect> randomInspectList;
    private LayoutInflater inf;
    private Context context;
    private RandomInspectActivity randomInspectActivity;

    public RandomInspectListAdapter(Context context, RandomInspectActivity randomInspectActivity, List<RandomInspect> randomInspectList) {
        this.context = context;
        this.randomInspectList = randomInspectList;
        inf = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.randomInspectActivity = randomInspectActivity;
    }

    @Override
    public int getCount() {
        return randomInspectList.size();
    }

    @Override
    public Object getItem(int position) {
        return randomInspectList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View contentView, ViewGroup parent) {
        if (contentView == null) {
            // Inflating with the parent and false applies the layout params of the row's XML root
            // without attaching the row, which the list does itself.
            contentView = inf.inflate(R.layout.adapter_randominspect, parent,
                    false);
        }
        TextView txt_tagdesc = (TextView) contentView
                .findViewById(R.id.txt_tagdesc);
        TextView txt_lcdesc = (TextView) contentView
                .findViewById(R.id.txt_lcdesc);
        TextView txt_leaknum = (TextView) contentView
                .findViewById(R.id.txt_leaknum);
        TextView txt_reading = (TextView) contentView
                .findViewById(R.id.txt_reading);
        Button editchild = contentView.findViewById(R.id.editchild);
        Button deletechild = contentView.findViewById(R.id.deletechild);
        RandomInspect randomInspect = randomInspectList.get(position);
        // Calling equals on the constant avoids a NullPointerException, so a null status counts as
        // not uploaded.
        if("Y".equals(randomInspect.getUpload_status())){
            // Both branches set all four colors, so a recycled row never keeps the color of the
            // record it showed before. Context.getColor needs API level 23.
            txt_tagdesc.setTextColor(context.getColor(R.color.green_text));
            txt_lcdesc.setTextColor(context.getColor(R.color.green_text));
            txt_leaknum.setTextColor(context.getColor(R.color.green_text));
            txt_reading.setTextColor(context.getColor(R.color.green_text));
        }
        else{
            txt_tagdesc.setTextColor(context.getColor(R.color.black));
            txt_lcdesc.setTextColor(context.getColor(R.color.black));
            txt_leaknum.setTextColor(context.getColor(R.color.black));
            txt_reading.setTextColor(context.getColor(R.color.black));
        }
        editchild.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, RandomInspectDetailActivity.class);
                // The record captured at bind time goes in the intent, so its class must be a type
                // putExtra accepts, such as Serializable or Parcelable.
                intent.putExtra("RANDOMINSPECT", randomInspect);
                context.startActivity(intent);
            }
        });
        deletechild.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the position is passed. The activity must map it to its own copy of the
                // list.
                randomInspectActivity.deleteConfirm(position);
            }
        });
        // Each value is joined to a fixed label, and null values appear as the text "null". For
        // example, a leak_ppm of 500 shows the threshold label followed by "500 ppm".
        txt_tagdesc.setText("密封点编号："+randomInspectList.get(position).getTag());
        txt_lcdesc.setText("设备位号："+randomInspectList.get(position).getLocationc());
        txt_leaknum.setText("泄漏阈值："+randomInspectList.get(position).getLeak_ppm()+" ppm");
        txt_reading.setText("实测浓度："+randomInspectList.get(position).getReading()+" ppm");
        return contentView;
    }

    public void setData(List<RandomInspect> data) {
        this.randomInspectList = data;
        notifyDataSetChanged();
    }

}
