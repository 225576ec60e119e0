/*
 * Uploads the current task's pending random-inspection records to the server and lists them for
 * display, using the task database and current task held by the ApplicationData singleton.
 * uploadData runs on a new thread and builds a SendBean envelope: app id, a generated order id, an
 * encrypted app script, the protocol version, and the records from generateUploadData. It then
 * posts the envelope. On success it updates the task's upload status and asks the view to refresh.
 * Setup errors, an empty batch and server failures are each reported to the view instead.
 */
package com.telvolia.ldarinspectRd.presenter;

import com.google.gson.JsonObject;
import com.telvolia.ldarinspectRd.ApplicationData;
import com.telvolia.ldarinspectRd.bean.SendBean;
import com.telvolia.ldarinspectRd.bean.SendInspectBean;
import com.telvolia.ldarinspectRd.constant.AppConstans;
import com.telvolia.ldarinspectRd.dao.InspectSampleDao;
import com.telvolia.ldarinspectRd.dao.TaskDao;
import com.telvolia.ldarinspectRd.entity.RandomInspect;
import com.telvolia.ldarinspectRd.net.ApiService;
import com.telvolia.ldarinspectRd.utils.CommonUtil;
import com.telvolia.ldarinspectRd.utils.DESEncryptUtil;
import com.telvolia.ldarinspectRd.viewI.RandomInspectViewI;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

public class RandomInspectPresenter {
    private RandomInspectViewI randomInspectViewI;
    private TaskDao taskDao = new TaskDao();
    private InspectSampleDao inspectSampleDao = new InspectSampleDao();
    /**
     * Shared by all instances; used only for the four-digit suffix of the order id.
     */
    private static final SecureRandom RANDOM = new SecureRandom();

    public RandomInspectPresenter(RandomInspectViewI randomInspectViewI) {
        this.randomInspectViewI = randomInspectViewI;
    }

    public void uploadData() {
        // The building step and the view calls before the post run on this worker thread, not on
        // the caller's thread.
        new Thread(() -> {

            SendBean sendBean = new SendBean();
            try {
                sendBean.setAppId(AppConstans.APP_ID);
                // 生成 orderId
                String orderId = CommonUtil.getCurrentDateTimenum() + (RANDOM.nextInt(9000) + 1000);
                sendBean.setOrderId(orderId);
                // 生成 appScript
                String scr = AppConstans.APP_ID + orderId + AppConstans.SALT;
                sendBean.setAppScript(DESEncryptUtil.encrypt(scr, AppConstans.AUTH_KEY));
                sendBean.setProtocolVersion("V1.0");
                sendBean.setData(generateUploadData());
            } catch (Exception e) {
                randomInspectViewI.showMsgAlert(e.getMessage());
                return;
            }
            // An empty batch sends no request and only shows a toast.
            if (sendBean.getData() == null || sendBean.getData().size() == 0) {
                randomInspectViewI.showMsgToast("没有待上传数据");
                return;
            }
            ApiService.post(ApiService.BaseApiService.class, "hj/api/batch/upload", sendBean, new ApiService.ApiCallback<JsonObject>() {
                @Override
                public void onSuccess(JsonObject response) {
                    // success
                    inspectSampleDao.updateUploadStatus(ApplicationData.getInstance().getTaskDB(), ApplicationData.getInstance().getCurTask().getId());
                    randomInspectViewI.showMsgAlert("上传成功");
                    randomInspectViewI.uploadSuccessRefresh();
                }

                @Override
                public void onFailure(String errorMessage) {
                    // failure
                    randomInspectViewI.showMsgAlert(errorMessage);
                }

                @Override
                public void onProgress(int progress) {
                }
            });
        }).start();
    }

    // 生成要上传的数据
    public List<SendInspectBean> generateUploadData() {
        // Selects only the current task's records whose upload status is "N", the default that
        // saveData assigns.
        List<RandomInspect> randomInspects = inspectSampleDao.selectRandomInspectsByStatus(
                ApplicationData.getInstance().getTaskDB(),
                ApplicationData.getInstance().getCurTask().getId(), "N");
        List<SendInspectBean> sendInspectBeans = new ArrayList<>();
        for (int i = 0; i < randomInspects.size(); i++) {
            RandomInspect randomInspect = randomInspects.get(i);
            SendInspectBean sendInspectBean = new SendInspectBean();
            // Company and industry come from the current task, not the record, so every item in
            // one batch carries the same values; industry is taken from the task type.
            sendInspectBean.setCompanyName(ApplicationData.getInstance().getCurTask().getCompany_name());
            sendInspectBean.setIndustry(ApplicationData.getInstance().getCurTask().getTask_type());
            sendInspectBean.setDevice(randomInspect.getLocationc());
            sendInspectBean.setArea(randomInspect.getLalb());
            sendInspectBean.setPointNum(randomInspect.getTag());
            sendInspectBean.setLocationDesc(randomInspect.getLocation_desc());
            sendInspectBean.setLeakageValue(randomInspect.getLeak_ppm());
            sendInspectBean.setMeasuredValue(randomInspect.getReading());
            // Only the exact string "Y" maps to true; null, "N" or any other value is sent as not
            // leaking.
            sendInspectBean.setLeak("Y".equals(randomInspect.getLeaking())); // 泄漏
            sendInspectBean.setMark(randomInspect.getMark());
            sendInspectBean.setStartDateTime(randomInspect.getDatetime_start());
            sendInspectBean.setEndDateTime(randomInspect.getDatetime());
            sendInspectBean.setDetectionNum(randomInspect.getInstrument_code());
            sendInspectBean.setLatitude(randomInspect.getLatitude());
            sendInspectBean.setLongitude(randomInspect.getLongitude());
            sendInspectBeans.add(sendInspectBean);
        }
        return sendInspectBeans;
    }

    /**
     * 查询随机检测数据
     *
     * @param tag 查询条件
     */
    public List<RandomInspect> listRandomInspect(String tag) {
        // Filters by the given tag within the current task's id.
        return inspectSampleDao.selectRandomInspects(ApplicationData.getInstance().getTaskDB(), tag,
                ApplicationData.getInstance().getCurTask().getId());
    }
}
