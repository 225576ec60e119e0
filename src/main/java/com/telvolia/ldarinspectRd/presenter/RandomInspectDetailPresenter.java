/*
 * Validates a random-inspection record before it is stored, shows any problem to the user through
 * the view as a toast, and saves the record to the task database. saveData runs
 * checkInspectRandomData first. It then sets the leak flag from the reading and the threshold,
 * defaults the upload status, and writes the row. It returns true only when the record is valid
 * and the database write succeeds.
 */
package com.telvolia.ldarinspectRd.presenter;

import com.telvolia.ldarinspectRd.ApplicationData;
import com.telvolia.ldarinspectRd.entity.RandomInspect;
import com.telvolia.ldarinspectRd.utils.CommonUtil;
import com.telvolia.ldarinspectRd.utils.StringUtils;
import com.telvolia.ldarinspectRd.viewI.RandomInspectDetailViewI;

public class RandomInspectDetailPresenter {
    private RandomInspectDetailViewI randomInspectDetailViewI;

    public RandomInspectDetailPresenter(RandomInspectDetailViewI randomInspectDetailViewI) {
        this.randomInspectDetailViewI = randomInspectDetailViewI;
    }

    // 校验检测详情
    public boolean checkInspectRandomData(RandomInspect randomInspect) {
        if (StringUtils.isEmpty(randomInspect.getTag())) {
            randomInspectDetailViewI.showMsgToast("密封点编号不能为空");
            return false;
        }
        if (StringUtils.isEmpty(randomInspect.getLalb())) {
            randomInspectDetailViewI.showMsgToast("装置区域不能为空");
            return false;
        }
        if (StringUtils.isEmpty(randomInspect.getLocationc())) {
            randomInspectDetailViewI.showMsgToast("设备位号不能为空");
            return false;
        }
        if (StringUtils.isEmpty(randomInspect.getLeak_ppm())) {
            randomInspectDetailViewI.showMsgToast("泄漏阈值不能为空");
            return false;
        }
        if (StringUtils.isEmpty(randomInspect.getLocation_desc())) {
            randomInspectDetailViewI.showMsgToast("位置描述不能为空");
            return false;
        }
        return true;
    }

    // 保存检测任务详情中数据
    public boolean saveData(RandomInspect randomInspect) {
        // False comes back either from failed validation, which has already shown a toast, or from
        // a failed database write, which shows no message.
        if (checkInspectRandomData(randomInspect)) {
            // 有读数、阈值，判断是否泄漏
            if (StringUtils.isNotEmpty(randomInspect.getReading()) && StringUtils.isNotEmpty(randomInspect.getLeak_ppm())) {
                // Reading and threshold are parsed as floats with 0.0 passed as the fallback, and
                // equality counts as a leak: a reading of 500 against a threshold of 500 gives
                // "Y", and 499.9 gives "N". If there is no reading, the existing leak flag is left
                // untouched.
                if (CommonUtil.strToFloatDef(randomInspect.getReading(), 0.0F) >= CommonUtil.strToFloatDef(randomInspect.getLeak_ppm(), 0.0F)) {
                    randomInspect.setLeaking("Y");
                } else {
                    randomInspect.setLeaking("N");
                }
            }
            // "N" is the status that the upload query in RandomInspectPresenter selects, so a new
            // record is queued for upload.
            if (StringUtils.isEmpty(randomInspect.getUpload_status())) {
                randomInspect.setUpload_status("N");
            }
            // Writes into table inspect_sampling, keyed by the record's id.
            if (CommonUtil.saveBeanToDB(ApplicationData.getInstance().getTaskDB(),
                    RandomInspect.class, randomInspect, "inspect_sampling", randomInspect.getId())) {
                randomInspectDetailViewI.showMsgToast("保存成功！");
                return true;
            }
        }
        return false;
    }
}
