/*
 * Fills a ListView with the names of SearchResultBean items, one row per list entry. Row views are
 * recycled and relabelled on each getView call.
 */
package com.telvolia.ldarinspectRd.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telvolia.ldarinspectRd.R;
import com.telvolia.ldarinspectRd.entity.SearchResultBean;

import java.util.List;

//搜索结果列表
public class SearchAdapter extends BaseAdapter {

    private List<SearchResultBean> data;
    private LayoutInflater inflater;
    private Context baseContext;

    /**
     * The list is kept by reference; row positions are its indexes.
     */
    public SearchAdapter(Context context, List<SearchResultBean> data) {
        baseContext = context;
        this.data = data;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // The list is read live, so the caller must call notifyDataSetChanged after changing it.
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it does not follow an item when the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // With a null parent, the layout's root layout parameters are not applied.
            convertView = inflater.inflate(R.layout.item_seach, null);
        }
        // The row is looked up again on every call, so a recycled row always gets the current
        // item's name.
        TextView objName = convertView.findViewById(R.id.obj_name);
        objName.setText(data.get(position).getName());
        return convertView;
    }

}
