/*
 * Loads a JPEG named by the PHOTONAME extra from the app's extra-files directory and shows it
 * under a drawing pad; pressing back renders the whole layout and writes it over the same file. A
 * double tap on the pad stores the touch point and opens ForgetNumDialog, and when it returns "N"
 * the first box in componentLocationFormList containing that point is removed together with its
 * overlay view. Boxes are kept as fractions of the layout size and scaled to pixels both when
 * drawn by addViewDraw (run from a PHOTO_PAINT message) and when hit-tested, so the box list and
 * the view list must stay index-aligned. Delete removes the database row and the file after
 * confirmation.
 */
package com.telvolia.ldarinspectRd.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvolia.ldarinspectRd.BaseActivity;
import com.telvolia.ldarinspectRd.R;
import com.telvolia.ldarinspectRd.constant.AppConstans;
import com.telvolia.ldarinspectRd.dialog.ForgetNumDialog;
import com.telvolia.ldarinspectRd.entity.ComponentLocationForm;
import com.telvolia.ldarinspectRd.utils.BitmapUtil;
import com.telvolia.ldarinspectRd.utils.CommonUtil;
import com.telvolia.ldarinspectRd.utils.FileUtil;
import com.telvolia.ldarinspectRd.view.RectView;
import com.telvolia.ldarinspectRd.view.Signatureview2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class PhotoEditActivity extends BaseActivity {
    /**
     * Decoded source photo; the back handler in onClick declares a local bmp that shadows this
     * field.
     */
    private Bitmap bmp;
    /**
     * Base file name without the ".jpg" extension; every path built from it appends ".jpg" again.
     */
    private String newFileName;
    private static final int PHOTO_PAINT=2;
    private static final int FORGET_DESC=3;
    private String picId;
    public static final int DELPHOTO=1;
    public static final String PHOTONAME="PHOTONAME";
    Signatureview2 signature_pad;

    @BindView(R.id.title_delete)
    ImageView title_delete;
    @BindView(R.id.title_clear)
    ImageView title_clear;
    @BindView(R.id.title_AI)
    TextView title_AI;
    @BindView(R.id.photoedit)
    ImageView photoedit;
    @BindView(R.id.rel_photoedit)
    RelativeLayout rel_photoedit;

    /**
     * Boxes in fractional coordinates; entry i corresponds to overlay view i in rectViews.
     */
    private List<ComponentLocationForm> componentLocationFormList=new ArrayList<>();
    /**
     * Overlay views added to rel_photoedit, kept in the same order as componentLocationFormList so
     * one index removes both.
     */
    private List<RectView> rectViews=new ArrayList<>();

    /**
     * Last double-tap position in the pad's own coordinates, read back in onActivityResult once
     * the dialog closes.
     */
    private Float clickX=0F;
    private Float clickY=0F;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photoedit);
        setTitleOfNav("图片编辑");
        ButterKnife.bind(this);
        newFileName=getIntent().getStringExtra(PHOTONAME);
        // String.replace strips every ".jpg" occurrence, e.g. "leak01.jpg" becomes "leak01".
        if(newFileName!=null&&newFileName.contains(".jpg")){
            newFileName=newFileName.replace(".jpg","");
        }
        initview();
    }

    private void initview(){
        title_delete.setOnClickListener(this);
        title_clear.setOnClickListener(this);
        title_AI.setOnClickListener(this);
        signature_pad=findViewById(R.id.signature_pad);
        File file = new File(AppConstans.extraFileName,newFileName+".jpg");
        if(file.exists()){
            bmp = BitmapFactory.decodeFile(file.getAbsolutePath());
            photoedit.setImageBitmap(bmp);
            // The pad gets the photo both as its background drawable and as a bitmap it keeps
            // itself.
            signature_pad.setBackground(photoedit.getDrawable());
            signature_pad.setBackgroundBim(bmp);
        }

        // Detects double taps by timing successive ACTION_DOWN events on the pad.
        signature_pad.setOnTouchListener(new View.OnTouchListener() {
            private long lastTouchTime = 0;
            private static final int TAP_TIME_THRESHOLD = 300; // 双击时间阈值，单位为毫秒

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    long currentTime = System.currentTimeMillis();

                    // Example: downs at 1000 ms and 1250 ms differ by 250 < 300, so the second is
                    // a double tap; lastTouchTime stays at 1000, so a further down at 1400 (400 ms
                    // later) starts a new pair.
                    if (currentTime - lastTouchTime < TAP_TIME_THRESHOLD) {
                        // 双击事件触发
                        if(componentLocationFormList!=null&&componentLocationFormList.size()>0) {
                            // 获取点击位置并传递给双击事件处理方法
                            onDoubleTap(event);
                        }
                        // Consuming the second down keeps the pad from treating it as a stroke
                        // start.
                        return true;
                    } else {
                        lastTouchTime = currentTime;
                    }
                }
                // Returning false lets the pad's own touch handling receive every event that is
                // not a double tap.
                return false;
            }
        });
    }

    private void onDoubleTap(MotionEvent event) {
        // 获取点击位置

        clickX = event.getX();
        clickY = event.getY();

        // The reply arrives in onActivityResult under FORGET_DESC, where clickX and clickY are
        // used.
        Intent it=new Intent(baseContext, ForgetNumDialog.class);
        startActivityForResult(it,FORGET_DESC);
    }

    /**
     * Scales each fractional box by the layout size, e.g. x1 0.25 on an 800 px wide layout gives
     * 200; before layout the size is 0 and every box collapses to the origin.
     */
    private void addViewDraw(){
        try {
            if (componentLocationFormList != null && componentLocationFormList.size() > 0) {
                for(ComponentLocationForm locationForm:componentLocationFormList){
                    int x1 = (int)(locationForm.getX1()*rel_photoedit.getWidth());
                    int y1 = (int)(locationForm.getY1()*rel_photoedit.getHeight());
                    int x2 = (int)(locationForm.getX2()*rel_photoedit.getWidth());
                    int y2 = (int)(locationForm.getY2()*rel_photoedit.getHeight());
                    RectView rectLayout = new RectView(baseContext, x1, y1,
                            x2, y2, locationForm.getLabel());
                    // MATCH_PARENT makes each RectView cover the whole layout, so it draws its box
                    // at the absolute pixel coordinates passed in.
                    ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT);// can also use LayoutParams.FILL_PARENT
                    rectLayout.setLayoutParams(layoutParams);
                    rectViews.add(rectLayout);
                    rel_photoedit.addView(rectLayout);
                }
            }
        }catch (Exception e){
            // Any failure while building the overlays shows one toast and stops adding further
            // boxes.
            showToast("转换异常");
        }
    }


    /**
     * Built during activity construction, so the handler runs addViewDraw on the main thread where
     * views may be touched.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case PHOTO_PAINT:
                    addViewDraw();
                    break;
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case FORGET_DESC:
                // data is null when the dialog closes without a result, which leaves forgetIs
                // null.
                String forgetIs = data != null ? data.getStringExtra("FORGET_IS") : null;
                // Calling equalsIgnoreCase on the literal keeps a null reply from throwing.
                if("N".equalsIgnoreCase(forgetIs)){
                    //找到需要删除的点
                    //判断点点在哪块内部
                    int remove=-1;
                    // Hit-test with strict bounds: box (0.1,0.1)-(0.5,0.5) on 800x600 spans x
                    // 80..400 and y 60..300, so a tap at (100,100) matches while a tap exactly on
                    // an edge does not; with overlapping boxes the first in list order wins.
                    for (int i=0;i<componentLocationFormList.size();i++){
                        ComponentLocationForm locationForm=componentLocationFormList.get(i);
                        float x1=locationForm.getX1()*rel_photoedit.getWidth();
                        float y1=locationForm.getY1()*rel_photoedit.getHeight();
                        float x2=locationForm.getX2()*rel_photoedit.getWidth();
                        float y2=locationForm.getY2()*rel_photoedit.getHeight();
                        if(clickX>x1&&clickX<x2&&clickY>y1&&clickY<y2){
                            //点在别人内部
                            remove=i;
                            break;
                        }
                    }
                    // Removing the view before rectViews.remove relies on both lists still sharing
                    // the same index.
                    if(remove>=0){
                        componentLocationFormList.remove(remove);
                        rel_photoedit.removeView(rectViews.get(remove));
                        rectViews.remove(remove);
                    }
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.title_back:
                // The signature bitmap is used only to decide whether anything is saved; the file
                // content comes from the layout render below.
                Bitmap signatureBitmap = signature_pad.getSignatureBitmap2();
                signature_pad.setDrawingCacheEnabled(false);
                rel_photoedit.refreshDrawableState();

                // Cache flags are cleared before convertViewToBitmap renders the layout, which
                // holds the photo, pad strokes and box overlays.
                rel_photoedit.setDrawingCacheEnabled(false);
                rel_photoedit.setAlwaysDrawnWithCacheEnabled(false);
                rel_photoedit.setWillNotDraw(true);
                Bitmap bmp= BitmapUtil.convertViewToBitmap(rel_photoedit,rel_photoedit.getWidth(),rel_photoedit.getHeight());
                if (signatureBitmap != null && !signatureBitmap.equals("")) {
                    if (addSignatureToGallery(bmp)) {
                        showToast("图片保存成功！");
                    }
                } else {
                    showToast("无数据保存！");
                }
                // The screen closes whether or not the save succeeded.
                finish();
                break;
            case R.id.title_clear:
                signature_pad.clear();
                break;
            case R.id.title_delete:
                showConfirm("删除图片","是否确认删除当前图片？",DELPHOTO);
                break;
            case R.id.title_AI:
                // A new random id is generated on each press of the AI button.
                picId= CommonUtil.randomUUID();
                uploadAIDataOnline();
                break;
            default:
                break;
        }
    }

    @Override
    protected void confirmOK(Intent data,int requestCode) {
        super.confirmOK(data,requestCode);
        if(requestCode==DELPHOTO) {
            // The database row and the file on disk are both keyed by the base name plus ".jpg".
            app.getTaskDao().deleteAppFileByName(app.getTaskDB(), newFileName+".jpg");
            FileUtil.deleteFile(AppConstans.extraFileName + "/" + newFileName + ".jpg");
            finish();
        }
    }

    private void uploadAIDataOnline(){
    }

    /**
     * Overwrites the photo file with the given bitmap and asks the media scanner to index it;
     * returns true only when no IOException occurred.
     */
    public boolean addSignatureToGallery(Bitmap signature) {
        boolean result = false;
        try {
            File photoFile = new File(new File(AppConstans.extraFileName),newFileName+".jpg");// 存储文件路径名称
            if (photoFile.exists()) {
                // Deleting first matters because saveBitmapToJPG opens its stream in append mode.
                photoFile.delete();
            }
            saveBitmapToJPG(signature, photoFile);
            Intent mediaScanIntent = new Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri contentUri = Uri.fromFile(photoFile);
            mediaScanIntent.setData(contentUri);
            sendBroadcast(mediaScanIntent);
            result = true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * JPEG has no alpha, so the bitmap is drawn over white on a fresh ARGB_8888 canvas so
     * transparent pixels become white, then compressed at quality 80.
     */
    public void saveBitmapToJPG(Bitmap bitmap, File photo) throws IOException {
        Bitmap newBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newBitmap);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bitmap, 0, 0, null);
        OutputStream stream = new FileOutputStream(photo, true);
        newBitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
        stream.close();
    }
}
