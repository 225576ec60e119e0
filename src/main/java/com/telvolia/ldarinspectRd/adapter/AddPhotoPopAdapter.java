/*
 * Feeds a list view from a list of strings, showing each string in one item_add_photo row. The
 * count and the items come straight from the list, and each item's id is its position. Recycled
 * rows are reused, and only their text is replaced.
 */
package com.telvolia.ldarinspectRd.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telvolia.ldarinspectRd.R;

import java.util.ArrayList;

//自定义的拍照选择弹框
public class AddPhotoPopAdapter extends BaseAdapter {

    private ArrayList<String> items;
    private LayoutInflater inflater;
    private Context baseContext;

    public AddPhotoPopAdapter(Context context, ArrayList<String> items) {
        baseContext = context;
        this.items = items;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row already holds the inflated layout, so only the text below has to be
        // rebound to the new position.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_add_photo, null);
        }
        TextView textView = convertView.findViewById(R.id.text);
        textView.setText(items.get(position));
        return convertView;
    }

}
