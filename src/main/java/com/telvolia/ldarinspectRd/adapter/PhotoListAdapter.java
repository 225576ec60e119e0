/*
 * Lists ImageUploadBean entries by image name, with a delete button on each row. Tapping a name
 * opens PhotoShowActivity with the file name, the type given at construction and the entry's
 * inspect-area id. Tapping delete passes the row position to the owning PhotoListActivity's
 * deletedata. setData swaps in a new list and rebinds.
 */
package com.telvolia.ldarinspectRd.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import com.telvolia.ldarinspectRd.R;
import com.telvolia.ldarinspectRd.activity.PhotoListActivity;
import com.telvolia.ldarinspectRd.activity.PhotoShowActivity;
import com.telvolia.ldarinspectRd.entity.ImageUploadBean;

import java.util.List;

public class PhotoListAdapter extends BaseAdapter {
    private List<ImageUploadBean> imageUploadBeanList;
    private LayoutInflater inf;
    private Context context;
    private PhotoListActivity photoListActivity;
    private String type;

    public PhotoListAdapter(Context context, List<ImageUploadBean> imageUploadBeanList, PhotoListActivity photoListActivity,String type) {
        inf = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
        this.imageUploadBeanList = imageUploadBeanList;
        this.photoListActivity = photoListActivity;
        this.type = type;
    }

    @Override
    public int getCount() {
        return imageUploadBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return imageUploadBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View contentView, ViewGroup viewGroup) {
        if (contentView == null) {
            contentView = inf.inflate(R.layout.adapter_photolist, null);
        }
        TextView photo_name = contentView.findViewById(R.id.photo_name);
        ImageButton del_item = contentView.findViewById(R.id.del_item);
        // When the list is empty, getCount is 0, so rows are normally not requested. The guard
        // skips filling the tags in that case.
        if (imageUploadBeanList != null && imageUploadBeanList.size() > 0) {
            photo_name.setText(imageUploadBeanList.get(position).getImage_name());
            contentView.setTag(imageUploadBeanList.get(position).getImage_name());
            // The position is kept as the button's tag, so the delete listener reads it from the
            // clicked view.
            del_item.setTag(Integer.valueOf(position));
            photo_name.setTag(imageUploadBeanList.get(position).getImage_name());
        }

        photo_name.setOnClickListener(new View.OnClickListener() {
                                 @Override
                                 public void onClick(View v) {
                                     Intent intent = new Intent(context, PhotoShowActivity.class);
                                     // The file name comes from the clicked view's tag, which was
                                     // set above to the image name. String.valueOf turns a null
                                     // tag into the text "null".
                                     intent.putExtra("FILENAME", String.valueOf(v.getTag()));
                                     intent.putExtra("FILETYPE", type);
                                     // The position captured at bind time indexes the list held by
                                     // the adapter when the click happens, which setData may have
                                     // replaced since.
                                     intent.putExtra("FILEQUESTIONID",imageUploadBeanList.get(position).getInspectarea_id());
                                     // NEW_TASK is set on the intent although it is started from
                                     // the owning activity.
                                     intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                     photoListActivity.startActivity(intent);
                                 }
                             });
        del_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Integer pos = (Integer)v.getTag();
                photoListActivity.deletedata(pos);
            }
        });
        return contentView;
    }

    /**
     * The new list is used as given, and notifyDataSetChanged makes the list view call getView
     * again for the visible rows.
     */
    public void setData(List<ImageUploadBean> data) {
        this.imageUploadBeanList = data;
        notifyDataSetChanged();
    }

}
