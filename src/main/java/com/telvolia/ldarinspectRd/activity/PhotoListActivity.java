/*
 * Lists the photos stored for the TYPEID and TYPE extras and deletes one on request.
 * PhotoListAdapter receives this activity and calls deletedata with a row index; deletedata saves
 * it in curIndex and opens ConfirmDialog with request code 1. When the dialog answers RESULT_YES,
 * the database row and the file for that index are removed, the list is reloaded from the database
 * and pushed into the adapter. onStart reloads the data and rebuilds the adapter each time the
 * screen becomes visible, so changes made on other screens show on return.
 */
package com.telvolia.ldarinspectRd.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvolia.ldarinspectRd.BaseActivity;
import com.telvolia.ldarinspectRd.R;
import com.telvolia.ldarinspectRd.adapter.PhotoListAdapter;
import com.telvolia.ldarinspectRd.constant.AppConstans;
import com.telvolia.ldarinspectRd.dialog.ConfirmDialog;
import com.telvolia.ldarinspectRd.entity.ImageUploadBean;
import com.telvolia.ldarinspectRd.utils.FileUtil;

import java.util.List;

public class PhotoListActivity extends BaseActivity {
    public static final String TYPEID="TYPEID";
    public static final String TYPE="TYPE";
    private String typeid="";
    private String type="";
    private List<ImageUploadBean> imageUploadBeanList;
    @BindView(R.id.index_list)
    ListView index_list;
    private PhotoListAdapter photoListAdapter;
    /**
     * Row awaiting delete confirmation; read back in onActivityResult before the list is reloaded.
     */
    private int curIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photolist);
        setTitleOfNav("照片列表");
        ButterKnife.bind(this);
        typeid=getIntent().getStringExtra(TYPEID);
        type=getIntent().getStringExtra(TYPE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Data must load before initview, which hands the fresh list to a new adapter.
        initdata();
        initview();
    }

    private void initdata(){
        imageUploadBeanList=app.getTaskDao().selectPhotos(app.getTaskDB(),typeid,type);
    }

    private void initview(){
        photoListAdapter=new PhotoListAdapter(baseContext,imageUploadBeanList,this,type);
        index_list.setAdapter(photoListAdapter);
    }

    public void deletedata(int index){
        curIndex=index;
        Intent it=new Intent(baseContext, ConfirmDialog.class);
        it.putExtra("DEL_TITLE","删除图片");
        it.putExtra("DEL_CONTENT","确定要删除该张图片吗？");
        startActivityForResult(it,1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode,resultCode,data);
        switch (requestCode){
            case 1:
                if(resultCode== ConfirmDialog.RESULT_YES){
                    // Both deletes read curIndex from the old list, so they must run before
                    // initdata replaces it.
                    app.getTaskDao().deleteappFILES(app.getTaskDB(),imageUploadBeanList.get(curIndex).getId());
                    FileUtil.deleteFile(AppConstans.extraFileName+"/"+imageUploadBeanList.get(curIndex).getImage_name());
                    // Re-querying instead of removing one item keeps the list in database order.
                    initdata();
                    photoListAdapter.setData(imageUploadBeanList);
                }
                break;
        }

    }

}
