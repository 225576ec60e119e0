/*
 * Validates a new task form: the industry type is checked first, then the company name. A toast is
 * shown for the first empty field, and the method returns whether saving may go ahead.
 */
package com.telvolia.ldarinspectRd.presenter;

import com.telvolia.ldarinspectRd.utils.StringUtils;
import com.telvolia.ldarinspectRd.viewI.TaskAddViewI;

public class TaskAddPresenter {
    private TaskAddViewI taskAddViewI;

    public TaskAddPresenter(TaskAddViewI taskAddViewI) {
        this.taskAddViewI = taskAddViewI;
    }

    /**
     * 判断是否可以保存
     *
     * @param orgType 行业类型
     * @param orgName 企业名称
     */
    public boolean isCanSave(String orgType, String orgName) {
        if (StringUtils.isEmpty(orgType)) {
            taskAddViewI.showMsgToast("行业类型不能为空");
            return false;
        }
        if (StringUtils.isEmpty(orgName)) {
            taskAddViewI.showMsgToast("企业名称不能为空");
            return false;
        }
        return true;
    }
}
