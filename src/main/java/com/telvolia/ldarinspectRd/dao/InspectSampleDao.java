/*
 * Reads and marks rows of the inspect_sampling table for one task, through a database the caller
 * opens and owns; each method returns an empty list or does nothing when that database is null or
 * closed. The two queries grow their SQL by appending optional clauses and add the matching bind
 * value to a list in the same order. Each result row is then mapped to a RandomInspect with
 * CommonUtil.initBeanWithCursor. updateUploadStatus flips to 'Y' exactly the rows that
 * selectRandomInspectsByStatus returns for status "N".
 */
package com.telvolia.ldarinspectRd.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.telvolia.ldarinspectRd.entity.RandomInspect;
import com.telvolia.ldarinspectRd.utils.CommonUtil;
import com.telvolia.ldarinspectRd.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class InspectSampleDao {


    /**
     * A null or empty tag adds no filter, so every row of the task is returned, including rows
     * without a reading.
     */
    public List<RandomInspect> selectRandomInspects(SQLiteDatabase db, String tag, String taskId) {
        List<RandomInspect> datas = new ArrayList<>();
        if (db == null || !db.isOpen()) {
            return datas;
        }
        String sql = " select * from inspect_sampling where task_id = ? ";
        List<String> condition = new ArrayList<>();
        // taskId is always the first bind value and must not be null, since Android rejects null
        // string bind arguments.
        condition.add(taskId);

        if (StringUtils.isNotEmpty(tag)) {
            sql += " and tag = ? ";
            condition.add(tag);
        }
        Cursor cur = db.rawQuery(sql, condition.toArray(new String[condition.size()]));
        while (cur.moveToNext()) {
            RandomInspect randomInspect = new RandomInspect();
            CommonUtil.initBeanWithCursor(cur, RandomInspect.class, randomInspect);
            datas.add(randomInspect);
        }
        cur.close();

        return datas;
    }

    /**
     * Only rows that have a non-empty reading and are still 'N' become 'Y' and get a new updatetime. Rows
     * without a reading stay pending, and a second call changes nothing.
     */
    public void updateUploadStatus(SQLiteDatabase db, String taskId) {

        if (null == db || !db.isOpen()) {
            return;
        }
        ContentValues contentValues = new ContentValues();
        contentValues.put("upload_status", "Y");
        contentValues.put("updatetime", CommonUtil.getCurrentDateTime());
        // The count of changed rows from update is dropped, so callers cannot tell whether
        // anything was marked.
        db.update("inspect_sampling",
                contentValues,
                "task_id=? and reading is not null and reading <> '' and upload_status = 'N'",
                new String[] {taskId});
    }

    public List<RandomInspect> selectRandomInspectsByStatus(SQLiteDatabase db, String taskId, String uploadStatus) {
        List<RandomInspect> datas = new ArrayList<>();
        if (db == null || !db.isOpen()) {
            return datas;
        }
        // Rows with a null or empty reading are always excluded. A non-empty uploadStatus narrows the
        // result further, e.g. "N" gives the rows still to upload.
        String sql = " select inspect_sampling.* \n" +
                "from inspect_sampling \n" +
                "where task_id = ? and reading is not null and reading <> '' ";
        List<String> condition = new ArrayList<>();
        condition.add(taskId);

        if (StringUtils.isNotEmpty(uploadStatus)) {
            sql += " and upload_status = ? ";
            condition.add(uploadStatus);
        }
        // Bind values follow the placeholder order: taskId, then uploadStatus when present.
        Cursor cur = db.rawQuery(sql, condition.toArray(new String[condition.size()]));
        while (cur.moveToNext()) {
            RandomInspect randomInspect = new RandomInspect();
            CommonUtil.initBeanWithCursor(cur, RandomInspect.class, randomInspect);
            datas.add(randomInspect);
        }
        cur.close();

        return datas;
    }
}
