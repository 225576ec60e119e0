/*
 * Feeds a list view with calibration records from an FID3CalibrationInfoListBean, one row per
 * record, showing its timestamp, target and real PPM, inspection PPM and an inspection result
 * coloured green or red. Tapping a row toggles its operation bar, and only the row whose position
 * equals curSelectedIndex shows it. The delete and inspect buttons send their row position, stored
 * as a string tag, back to the hosting FID3CalibrationActivity, so the adapter must be built with
 * that activity as its context. notifyListView swaps in a new list bean and redraws.
 */
package com.telvolia.ldarinspectRd.activity.blooth;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvolia.ldarinspectRd.R;
import com.telvolia.ldarinspectRd.bluetooth.fid3.FID3CalibrationInfoBean;
import com.telvolia.ldarinspectRd.bluetooth.fid3.FID3CalibrationInfoListBean;
import com.telvolia.ldarinspectRd.utils.CommonUtil;

public class FID3CalibrationListAdapter extends BaseAdapter implements View.OnClickListener {
    private Context context;
    private LayoutInflater inflater;
    private FID3CalibrationInfoListBean calListBean;
    /**
     * A value of -1 means no row is expanded, because no position can equal it.
     */
    private int curSelectedIndex = -1;

    public FID3CalibrationListAdapter(Context context, FID3CalibrationInfoListBean calListBean) {
        this.calListBean = calListBean;
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return calListBean.size();
    }

    @Override
    public Object getItem(int position) {
        return calListBean.getItems(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused without a holder, so every text, colour, visibility and
        // listener below is set again on each call to clear what the row's earlier item left.
        View v = convertView;
        if (v == null) {
            v = inflater.inflate(R.layout.item_fid3_calibration, null);
        }
        RelativeLayout rlItemCalibration = v.findViewById(R.id.rlItemCalibration);
        RelativeLayout rlCalItemOperBar = v.findViewById(R.id.rlCalItemOperBar);
        TextView txtCalItemDate = v.findViewById(R.id.txtCalItemDate);
        TextView txtCalItemTargetPPM = v.findViewById(R.id.txtCalItemTargetPPM);
        TextView txtCalItemValRealPPM = v.findViewById(R.id.txtCalItemValRealPPM);
        TextView txtCalItemValInsPPM = v.findViewById(R.id.txtCalItemValInsPPM);
        TextView txtCalItemValInsKW = v.findViewById(R.id.txtCalItemValInsKW);
        Button btnDelete = v.findViewById(R.id.btnCalibrationDel);
        Button btnInspection = v.findViewById(R.id.btnCalibrationIns);
        FID3CalibrationInfoBean cal = calListBean.getCalBeanList().get(position);
        String strTime = cal.getDateTime();
        // yyyyMMddHHmmss -> "yyyy-MM-dd\nHH:mm:ss"
        if (strTime.length() == 14) {
            // Only a 14-character string is reformatted into a date line and a time line; any
            // other length, including an empty string, is shown exactly as stored.
            strTime = strTime.substring(0, 4) + "-" + strTime.substring(4, 6) + "-" + strTime.substring(6, 8) + "\n"
                    + strTime.substring(8, 10) + ":" + strTime.substring(10, 12) + ":" + strTime.substring(12);
        }
        txtCalItemDate.setText(strTime);
        // Appending an empty string turns the value into text, so that a numeric value is not
        // taken by setText as a string resource id.
        txtCalItemTargetPPM.setText(cal.getTargetPPM() + "");
        txtCalItemValRealPPM.setText(cal.getRealPPM() + "");
        txtCalItemValInsPPM.setText(cal.getInsPPM());


        // There are three outcomes: not inspected gives a red unchecked label and the inspect
        // button; inspected and passed gives green KW; inspected and failed gives red KW with an
        // error line below it.
        if (cal.isInspected()) {
            btnInspection.setText(R.string.cal_btn_reins);
            if (cal.isPassed()) {
                txtCalItemValInsKW.setText(cal.getInsKW());
                txtCalItemValInsKW.setTextColor(context.getResources().getColor(R.color.repair_green));
            } else {
                txtCalItemValInsKW.setText(cal.getInsKW()+"\n"+context.getResources().getString(R.string.cal_status_err));
                txtCalItemValInsKW.setTextColor(context.getResources().getColor(R.color.repair_red));
            }
        } else {
            btnInspection.setText(R.string.cal_btn_ins);
            txtCalItemValInsKW.setText(R.string.cal_status_uncheck);
            txtCalItemValInsKW.setTextColor(context.getResources().getColor(R.color.repair_red));
        }

        if (curSelectedIndex == position) {
            rlCalItemOperBar.setVisibility(View.VISIBLE);
        } else {
            rlCalItemOperBar.setVisibility(View.GONE);
        }
        rlItemCalibration.setOnClickListener(this);
        btnDelete.setOnClickListener(this);
        btnInspection.setOnClickListener(this);

        v.setTag(cal);
        // Each clickable child carries its position as a string, which onClick parses back with -1
        // as the fallback.
        btnDelete.setTag(position + "");
        btnInspection.setTag(position + "");
        rlItemCalibration.setTag(position + "");
        return v;
    }

    public void notifyListView(FID3CalibrationInfoListBean calListBean) {
        // curSelectedIndex is kept, so the same position stays expanded after the swap.
        this.calListBean = calListBean;
        notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnCalibrationDel://删除
                ((FID3CalibrationActivity) context).doDeleteOfCalBean(CommonUtil.strToIntDef(v.getTag().toString(), -1));
                break;
            case R.id.btnCalibrationIns://检测
                ((FID3CalibrationActivity) context).doInspectionOfCalBean(CommonUtil.strToIntDef(v.getTag().toString(), -1));
                break;
            case R.id.rlItemCalibration://整体列表的缩放
                int index = CommonUtil.strToIntDef(v.getTag().toString(), -1);
                // With curSelectedIndex at 2, tapping row 2 collapses it to -1, while tapping row
                // 4 moves the selection to 4 and closes row 2. An unparsable tag gives -1 and
                // clears the selection.
                if (index >= 0 && index == curSelectedIndex) {
                    curSelectedIndex = -1;
                } else {
                    curSelectedIndex = index;
                }
                notifyDataSetChanged();
                break;
            default:
                break;
        }
    }
}
