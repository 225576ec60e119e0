/*
 * Holds the process-wide state for the app: a static singleton, the current task, the current
 * instrument and cached SQLite handles. onCreate sets the singleton, builds both DAOs, resolves
 * the file paths, installs the crash handler, configures Retrofit and ApiService, then creates a
 * default instrument. Each database getter hands its cached handle and path to its DAO and caches
 * whatever comes back. getInstance returns null until onCreate has run.
 */
package com.telvolia.ldarinspectRd;

import android.app.Activity;
import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import com.telvolia.ldarinspectRd.bluetooth.BluetoothUtil;
import com.telvolia.ldarinspectRd.bluetooth.TVAInstrumentBean;
import com.telvolia.ldarinspectRd.constant.AppConstans;
import com.telvolia.ldarinspectRd.dao.TaskDao;
import com.telvolia.ldarinspectRd.dao.TaskTotalDao;
import com.telvolia.ldarinspectRd.entity.Task;
import com.telvolia.ldarinspectRd.entity.UserResult;
import com.telvolia.ldarinspectRd.net.ApiService;
import com.telvolia.ldarinspectRd.net.RetrofitClient;
import com.telvolia.ldarinspectRd.utils.FileAppUtil;
import com.telvolia.ldarinspectRd.utils.ShareUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Application 数据池
 */
public class ApplicationData extends Application {

    /**
     * Assigned only in onCreate, so it is null until the Application has been created.
     */
    private static ApplicationData instance;
    public static File PATH_ERROR_LOG = null;//程序崩溃日志路径

    private List<Activity> destroyActivities = new ArrayList<>();//销毁Activity列表
    public UserResult userResult; // 统一用户登录信息
    private Task curTask;//当前任务对象
    private TVAInstrumentBean curTVAInstrument;//当前仪器对象
    private String instrumentType;//当前仪器型号
    private String lastLalb;
    private TaskDao taskDao;
    private TaskTotalDao taskTotalDao;

    private String taskTotalPath;//全局数据库路径
    private String taskPath;//任务数据库路径

    private SQLiteDatabase taskTotalDB;
    private SQLiteDatabase taskDB;


    public static ApplicationData getInstance() {
        return instance;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Published before the rest of the setup, so getInstance works during the later steps.
        instance = this;
        taskTotalDao = new TaskTotalDao();
        taskDao = new TaskDao();
        // Must run before getTaskTotalDB or getTaskDB is used, because it sets the paths they pass
        // on; before it runs, both paths are null.
        initfile();


        // 异常处理
        MyUEHandler muh = new MyUEHandler(this);
        // Replaces the default handler for every thread in the process.
        Thread.setDefaultUncaughtExceptionHandler(muh);

        // 配置retrofit
        RetrofitClient.init(this, ShareUtils.getCommonConfig("CONFIG_SERVER_URL", AppConstans.ADDRESS_IP));
        // 配置数据访问实现类
        ApiService.init(this);

        //初始化蓝牙仪器实例
        curTVAInstrument = new TVAInstrumentBean(false);
        // Default instrument, kept until setCurTVAInstrument replaces it; the next line sets its
        // FID over-limit threshold to 100000.
        curTVAInstrument.setInstrumentType(BluetoothUtil.INSTRUMENT_FID3);
        //超限阀值
        curTVAInstrument.setLimitMaxFID(100000.0f);
    }

    /**
     * 初始化文件路径
     */
    private void initfile() {
        PATH_ERROR_LOG = new File(FileAppUtil.getPATH_ERROR_LOG(this));
        // Both databases live in the same task directory and differ only in file name.
        taskTotalPath = FileAppUtil.getTaskDir(this) + File.separator + "taskglobal.db";
        taskPath = FileAppUtil.getTaskDir(this) + File.separator + "ldarinspect.db";
        // Writes into static fields of AppConstans, so the other classes read these names from
        // there.
        AppConstans.extraFileName = FileAppUtil.getextraFileName(this);
        AppConstans.exportFile = FileAppUtil.getexportFileName(this);
        //刷新文件变量
        FileAppUtil.refreshFile(this);
    }

    public SQLiteDatabase getTaskTotalDB() {
        // Called on every access: the DAO receives the current handle and the path, and the field
        // keeps whatever handle it returns.
        taskTotalDB = taskTotalDao.initGlobalDB(taskTotalDB, taskTotalPath);
        return taskTotalDB;
    }

    public SQLiteDatabase getTaskDB() {
        taskDB = taskDao.initTaskDB(taskDB, taskPath);
        return taskDB;
    }

    public String getTaskPath() {
        return taskPath;
    }

    public TaskDao getTaskDao() {
        return taskDao;
    }

    public Task getCurTask() {
        return curTask;
    }

    public void setCurTask(Task curTask) {
        this.curTask = curTask;
    }

    public TVAInstrumentBean getCurTVAInstrument() {
        return curTVAInstrument;
    }

    public void setCurTVAInstrument(TVAInstrumentBean instrument) {
        this.curTVAInstrument = instrument;
    }

    public String getInstrumentType() {
        return instrumentType;
    }

    public void setInstrumentType(String instrumentType) {
        this.instrumentType = instrumentType;
    }

    public String getLastLalb() {
        return lastLalb;
    }

    public void setLastLalb(String lastLalb) {
        this.lastLalb = lastLalb;
    }

    /**
     * Returns the live list itself, so a caller's edits change this object's state.
     */
    public List<Activity> getDestroyActivities() {
        return destroyActivities;
    }

    public void setDestroyActivities(List<Activity> destroyActivities) {
        this.destroyActivities = destroyActivities;
    }
}
