package com.telvolia.ldarinspectRd.dao;

import android.database.sqlite.SQLiteDatabase;

import java.io.File;

public class TaskTotalDao {

    /**
     * Returns globalDB unchanged while it is open, else the file opened read-write, so callers must
     * keep the return value. Tables are created only when the file is absent, so an existing file
     * keeps its old schema.
     */
    public SQLiteDatabase initGlobalDB(SQLiteDatabase globalDB, String globalDBFileName) {
        if(globalDB == null || !globalDB.isOpen()){
            File dbFile = new File(globalDBFileName);
            if (!dbFile.exists()) {
                SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(globalDBFileName, null);

                String CREATE_TAB = "create table TASKINFO (ID VARCHAR2(36) primary key,TASKNAME VARCHAR2(100)," +
                        "TEMPERATURE NUMBER(18,2),HUMIDITY NUMBER(18,2),PRESSURE NUMBER(18,2),WIND_DIRECTION VARCHAR2(200),WIND_SPEED NUMBER(18,2),COMMENTS VARCHAR2(2000))";
                db.execSQL(CREATE_TAB);

                CREATE_TAB = "create table USER_TASK_LIST  ( USERID VARCHAR2(100) , USERNAME VARCHAR2(100) , TASKID VARCHAR2(100) , TASKNAME VARCHAR2(100) , TASKDBNAME VARCHAR2(100) , USER_INFO VARCHAR2(2000) , TASK_INFO VARCHAR2(2000) )";
                db.execSQL(CREATE_TAB);

                // Closed here so that the open below works on a fully written file.
                db.close();
            }

            if (dbFile.exists()) {
                globalDB = SQLiteDatabase.openDatabase(globalDBFileName,null,SQLiteDatabase.OPEN_READWRITE);
            }
        }
        return globalDB;
    }
}
