/*
 * Shows one photo from the extra-files directory and lets the user step to the previous or next
 * photo stored for the same question id and type, or delete it. No position is stored: filename is
 * the only current-position state, and each step, button update and delete finds its index again
 * with indexOfExtrafileNew. When the question id is empty the list stays empty, the lookup returns
 * -1, both arrows are hidden and delete removes only the file. onCreate must load the list before
 * changeMenuState runs.
 */
package com.telvolia.ldarinspectRd.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvolia.ldarinspectRd.BaseActivity;
import com.telvolia.ldarinspectRd.R;
import com.telvolia.ldarinspectRd.constant.AppConstans;
import com.telvolia.ldarinspectRd.entity.ImageUploadBean;
import com.telvolia.ldarinspectRd.utils.FileUtil;
import com.telvolia.ldarinspectRd.utils.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PhotoShowActivity extends BaseActivity {
    public static final String FILENAME="FILENAME";
    public static final String FILELIST="FILENAME";
    public static final String FILEQUESTIONID="FILEQUESTIONID";
    public static final String FILETYPE="FILETYPE";
    public static final int DELPHOTO=1;
    private String areaid;
    private String filename;
    /**
     * Starts empty so index lookups and size checks work when no question id was passed.
     */
    private List<ImageUploadBean> imageUploadBeanList=new ArrayList<>();
    private String type;

    @BindView(R.id.photoImg)
    ImageView photoImg;
    @BindView(R.id.toUp)
    ImageView toUp;
    @BindView(R.id.toNext)
    ImageView toNext;
    @BindView(R.id.title_delete)
    ImageView title_delete;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photoshow);
        setTitleOfNav("图片");
        ButterKnife.bind(this);
        filename=getIntent().getStringExtra(FILENAME);
        areaid=getIntent().getStringExtra(FILEQUESTIONID);
        type=getIntent().getStringExtra(FILETYPE);
        initview();
        initdata();
        initphoto();
        changeMenuState();
    }

    private void initview(){
        toUp.setOnClickListener(this);
        toNext.setOnClickListener(this);
        title_delete.setOnClickListener(this);
    }

    private void initdata(){
        if(StringUtils.isNotEmpty(areaid)) {
            imageUploadBeanList = app.getTaskDao().selectPhotos(app.getTaskDB(), areaid, type);
        }
    }

    private void initphoto(){
        // When the file is missing a toast is shown and the image view keeps what it showed
        // before.
        File file = new File(AppConstans.extraFileName,filename);
        Bitmap bmp=null;
        if(file.exists()){
            bmp = BitmapFactory.decodeFile(file.getAbsolutePath());
            photoImg.setImageBitmap(bmp);
        }else{
            Toast.makeText(baseContext,"未找到图片",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.title_back:
                finish();
                break;
            case R.id.toUp:
                doChangePage(true);
                break;
            case R.id.toNext:
                doChangePage(false);
                break;
            case R.id.title_delete:
                showConfirm("删除图片","是否确认删除当前图片？",DELPHOTO);
                break;
        }
    }

    @Override
    protected void confirmOK(Intent data,int requestCode) {
        super.confirmOK(data, requestCode);
        if(requestCode==DELPHOTO){
            // A photo found in the list loses its database row and its file, named by the bean's
            // image name; otherwise only the file named by filename is removed.
            if(imageUploadBeanList!=null&&indexOfExtrafileNew(filename, imageUploadBeanList)!=-1) {
                int index = indexOfExtrafileNew(filename, imageUploadBeanList);
                app.getTaskDao().deleteappFILES(app.getTaskDB(), imageUploadBeanList.get(index).getId());
                FileUtil.deleteFile(AppConstans.extraFileName + "/" + imageUploadBeanList.get(index).getImage_name());
            }else{
                FileUtil.deleteFile(AppConstans.extraFileName + "/" + filename);
            }
            finish();
        }
    }

    /**
     * Moves one step through the list. Example: for [a, b, c] with filename b (index 1), up
     * selects a and the up arrow is then hidden because the index is 0.
     */
    private synchronized void doChangePage(boolean isup){
        int index=indexOfExtrafileNew(filename,imageUploadBeanList);
        // A file name not in the list cannot be navigated from.
        if(index==-1){
            return;
        }
        if(isup){
            if((index-1)>=0){
                filename = imageUploadBeanList.get(index-1).getImage_name();
                initphoto();
                changeMenuState();
            }
        }else{
            // Moves forward only while index+1 is still a valid position in the list.
            if(index+1<=(imageUploadBeanList.size()-1)){
                filename = imageUploadBeanList.get(index+1).getImage_name();
                initphoto();
                changeMenuState();
            }
        }
    }

    private void changeMenuState(){
        int index=indexOfExtrafileNew(filename,imageUploadBeanList);
        // Index -1 (not found) also hides the up arrow; with an empty list -1 >= -1 hides the next
        // arrow too.
        if(index<=0){
            toUp.setVisibility(View.GONE);
        }else{
            toUp.setVisibility(View.VISIBLE);
        }
        if(index>=imageUploadBeanList.size()-1){
            toNext.setVisibility(View.GONE);
        }else{
            toNext.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Applies the same visibility rule as changeMenuState.
     */
    private void changeMenuStateVideo(){
        int index=indexOfExtrafileNew(filename,imageUploadBeanList);
        if(index<=0){
            toUp.setVisibility(View.GONE);
        }else{
            toUp.setVisibility(View.VISIBLE);
        }
        if(index>=imageUploadBeanList.size()-1){
            toNext.setVisibility(View.GONE);
        }else{
            toNext.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Linear search comparing each bean's image name to name with equals; returns the first match
     * or -1.
     */
    public static int indexOfExtrafileNew(String name, List<ImageUploadBean> list){
        for(int i=0;i<list.size();i++){
            if (list.get(i).getImage_name().equals(name)) {
                return i;
            }
        }
        return -1;
    }
}
