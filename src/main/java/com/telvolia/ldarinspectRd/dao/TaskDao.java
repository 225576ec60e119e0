/*
 * Creates, opens and queries the local SQLite store for inspection tasks. A taskinfo row owns rows
 * in answer_info, company_basic, image_upload, inspect_area and inspect_sampling through task_id,
 * while config_question and config_childquestion hold a fixed question catalogue that initConfig
 * rewrites. initTaskDB must run first to get an open handle, and every other method takes that
 * handle. When the handle is null or closed, the read methods return an empty list, zero, an empty
 * bean or null, and the write methods do nothing. Reads pass ? placeholders to rawQuery with an
 * argument list built in placeholder order, and map each cursor row onto a bean through
 * CommonUtil.initBeanWithCursor.
 */
package com.telvolia.ldarinspectRd.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.telvolia.ldarinspectRd.constant.AppConstans;
import com.telvolia.ldarinspectRd.entity.AnswerInfoBean;
import com.telvolia.ldarinspectRd.entity.AreaInspectBean;
import com.telvolia.ldarinspectRd.entity.CompanyInfo;
import com.telvolia.ldarinspectRd.entity.ImageUploadBean;
import com.telvolia.ldarinspectRd.entity.RandomInspect;
import com.telvolia.ldarinspectRd.entity.ReportBean;
import com.telvolia.ldarinspectRd.entity.Task;
import com.telvolia.ldarinspectRd.utils.CommonUtil;
import com.telvolia.ldarinspectRd.utils.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds no fields; each method works only on the database handle passed in, so one instance can
 * serve any number of handles.
 */
public class TaskDao {


    /**
     * Returns the given handle unchanged when it is already open. Otherwise it builds the schema
     * if the file is missing and then opens the file read-write, returning the new handle, or the
     * original null or closed one if the file can't be found.
     */
    public SQLiteDatabase initTaskDB(SQLiteDatabase taskDB, String taskDBFileName){
        if(taskDB == null||!taskDB.isOpen()) {
            File dbFile = new File(taskDBFileName);
            if (!dbFile.exists()) {
                // This temporary handle creates the file and receives the tables and catalogue
                // rows, and it is closed before the file is reopened below. Only a brand-new file
                // gets the schema: an existing file is opened as it is.
                SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(taskDBFileName, null);
                //Config_ChildQuestion
                String CREATE_TAB = "create table config_childquestion (id VARCHAR2(36) primary key,question_id VARCHAR2(36),child_title VARCHAR2(100),seq_no INTEGER,isenable VARCHAR2(10),isdelete VARCHAR2(10),createtime DATE,createby VARCHAR2(50),updatetime DATE,updateby VARCHAR2(50))";
                // Child questions point to their parent through question_id and are ordered within
                // it by seq_no.
                db.execSQL(CREATE_TAB);

                // question_type groups the parent questions; initConfig seeds two groups, and
                // selectAnswerInfoBeans filters answers by it.
                CREATE_TAB = "create table config_question  (id VARCHAR2(36) primary key,question_title VARCHAR2(100),question_type VARCHAR2(50),seq_no INTEGER,isenable VARCHAR2(10),isdelete VARCHAR2(10),createtime DATE,createby VARCHAR2(50),updatetime DATE,updateby VARCHAR2(50))";
                db.execSQL(CREATE_TAB);

                // Each answer ties a task to one child question through childquestion_id and holds
                // the free-text answer.
                CREATE_TAB = "create table answer_info  (id VARCHAR2(36) primary key,childquestion_id VARCHAR2(36),child_answer VARCHAR2(200),task_id VARCHAR2(36),createtime DATE,createby VARCHAR2(50),updatetime DATE,updateby VARCHAR2(50))";
                db.execSQL(CREATE_TAB);

                // selectCompanyInfoByTaskId reads only the first row per task_id, so a single
                // company row per task is expected.
                CREATE_TAB = "create table company_basic  (id VARCHAR2(36) primary key,task_id VARCHAR2(36),company_name VARCHAR2(50),company_code VARCHAR2(50),component_num INTEGER,adddate DATE,last_expandate DATE,last_mocdate DATE,createtime DATE,createby VARCHAR2(50),updatetime DATE,updateby VARCHAR2(50))";
                db.execSQL(CREATE_TAB);

                // inspectarea_id holds either an inspect_area id or an inspect_sampling id, which
                // is how both areas and samples own images; image_type tells kinds apart.
                CREATE_TAB = "create table image_upload  (id VARCHAR2(36) primary key,task_id VARCHAR2(36),inspectarea_id VARCHAR2(36),image_name VARCHAR2(50),image_path VARCHAR2(100),image_type VARCHAR2(50),createtime DATE,createby VARCHAR2(50),updatetime DATE,updateby VARCHAR2(50))";
                db.execSQL(CREATE_TAB);

                // forget_num is summed per task by selectReport, and question_id links an area to
                // a config_question row for the export title.
                CREATE_TAB = "create table inspect_area  (id VARCHAR2(36) primary key,task_id VARCHAR2(36),inspect_type VARCHAR2(50),question_id VARCHAR2(50),location_desc VARCHAR2(200),question_desc VARCHAR2(255),locationc_desc VARCHAR2(255),forget_num INTEGER,is_vocs VARCHAR2(50),component_num INTEGER,plannum INTEGER,createtime DATE,createby VARCHAR2(50),updatetime DATE,updateby VARCHAR2(50))";
                db.execSQL(CREATE_TAB);

                // upload_status and leaking are compared with 'Y' by selectTasks and by the
                // leaking filters of the sample queries.
                CREATE_TAB = "create table inspect_sampling  (id VARCHAR2(36) primary key,task_id VARCHAR2(36),company_code VARCHAR2(50),location_desc VARCHAR2(200),lalb VARCHAR2(100),locationc VARCHAR2(100),tag VARCHAR2(50),extension VARCHAR2(50),leak_ppm DOUBLE,reading DOUBLE,datetime_start DATE,datetime DATE,instrument_code VARCHAR2(50),leaking VARCHAR2(20),mark VARCHAR2(200),latitude VARCHAR2(100),longitude VARCHAR2(100),upload_status VARCHAR2(10),createtime DATE,createby VARCHAR2(50),updatetime DATE,updateby VARCHAR2(50))";
                db.execSQL(CREATE_TAB);

                // Root row of a task; isupload is set to 'Y' by updateTaskState, and company_name
                // is what selectTasks filters on.
                CREATE_TAB = "create table taskinfo  (id VARCHAR2(36) primary key,task_type VARCHAR2(50),company_code VARCHAR2(50),company_name VARCHAR2(100),start_time DATE,end_time DATE,isupload VARCHAR2(10),createtime DATE,createby VARCHAR2(50),updatetime DATE,updateby VARCHAR2(50))";
                db.execSQL(CREATE_TAB);
                //初始化配置数据
                initConfig(db);
                db.close();
            }
            // Checked again rather than placed in an else, so a file created just above is opened
            // in the same call; OPEN_READWRITE throws when the file is absent, which this check
            // avoids.
            if(dbFile.exists()){
                taskDB = SQLiteDatabase.openDatabase(taskDBFileName, null, SQLiteDatabase.OPEN_READWRITE);
            }
        }
        return taskDB;
    }

    /**
     * 查询所有任务
     * @param db
     * @param name 企业名
     * @return
     */
    public List<Task> selectTasks(SQLiteDatabase db,String name){
        List<Task> datas = new ArrayList<>();
        if (db != null && db.isOpen()) {
            // The subquery groups samples by task: all_num counts them, no_num counts those whose
            // upload_status isn't 'Y' (NULL falls to else and counts as not uploaded), and
            // leak_num counts leaking = 'Y'. Example: statuses Y, N, NULL with leaking Y, N, Y
            // give 3, 2, 2. The left join keeps tasks with no samples and ifnull turns their
            // counts into 0; where 1=1 lets filters be appended with and.
            String sql =  " select t.*,ifnull(ins.all_num,0) as all_num,ifnull(ins.no_num,0) as no_num,ifnull(ins.leak_num,0) as leak_num  from taskinfo t left join (select task_id,count(*) as all_num ,sum(case when upload_status = 'Y' then 0 else 1 end) as no_num ,sum(case when leaking = 'Y' then 1 else 0 end) as leak_num from inspect_sampling group by task_id ) ins on ins.task_id = t.id    where 1=1 ";

            List<String> condition = new ArrayList<>();
            // When isNotEmpty rejects the name no filter is added and every task comes back;
            // otherwise the name is wrapped in % for a substring LIKE match and bound as an
            // argument rather than concatenated.
            if(StringUtils.isNotEmpty(name)){
                sql+=" and t.company_name like ? ";
                condition.add("%"+name+"%");
            }
            // The argument array holds zero or one value, matching the placeholders appended
            // above.
            Cursor cur = db.rawQuery(sql, condition.toArray(new String[condition.size()]));
            while (cur.moveToNext()) {
                Task task = new Task();
                CommonUtil.initBeanWithCursor(cur,Task.class,task);
                datas.add(task);
            }
            cur.close();
        }
        return datas;
    }

    /**
     * 查询task
     * @param taskid
     * @return
     */
    public Task selectTaskById(SQLiteDatabase db,String taskid){
        // A new Task is returned even when no row matches or the database is closed, so callers
        // get a bean with unset fields rather than null.
        Task task = new Task();
        if (db != null && db.isOpen()) {
            String sql = " select * from taskinfo where id = ? ";
            List<String> condition = new ArrayList<>();
            condition.add(taskid);
            Cursor cur = db.rawQuery(sql, condition.toArray(new String[condition.size()]));
            // id is the primary key, so at most one row is copied into the bean.
            while (cur.moveToNext()) {
                CommonUtil.initBeanWithCursor(cur,Task.class,task);
            }
            cur.close();
        }
        return task;
    }

    /**
     * 修改任务状态
     * @param db
     * @param taskid 任务ID
     */
    public void updateTaskState(SQLiteDatabase db,String taskid){
        if (db != null && db.isOpen()) {
            ContentValues contentValues = new ContentValues();
            // Only isupload changes, to 'Y'; an unknown id updates no rows and raises nothing.
            contentValues.put("isupload","Y");
            db.update("taskinfo",contentValues,"id=?",new String[]{taskid});
        }
    }

    /**
     * 查询企业基本信息
     * @param db
     * @param taskid
     * @return
     */
    public CompanyInfo selectCompanyInfoByTaskId(SQLiteDatabase db,String taskid){
        if (db != null && db.isOpen()) {
            String sql = " select * from company_basic where task_id = ? ";
            Cursor cur = db.rawQuery(sql,new String[]{taskid});
            // Only the first matching row is read. The cursor is closed on both paths, and null
            // comes back when no row exists or the database is closed.
            if(cur.moveToNext()){
                CompanyInfo companyInfo  = new CompanyInfo();
                CommonUtil.initBeanWithCursor(cur,CompanyInfo.class,companyInfo);
                cur.close();
                return companyInfo;
            }
            cur.close();
        }
        return null;
    }

    /**
     * 按区域ID和图片类型查询图片
     * @param db
     * @param areaid 区域ID
     * @return
     */
    public List<ImageUploadBean> selectPhotos(SQLiteDatabase db,String areaid,String image_type){
        List<ImageUploadBean> datas = new ArrayList<>();
        if (db != null && db.isOpen()) {
            // Both the area or sample id and the image type must match, so that owner's images of
            // other types are left out.
            String sql = " select * from image_upload where inspectarea_id = ? and image_type = ? ";
            Cursor cur = db.rawQuery(sql,new String[]{areaid, image_type});
            while (cur.moveToNext()) {
                ImageUploadBean imageUploadBean = new ImageUploadBean();
                CommonUtil.initBeanWithCursor(cur, ImageUploadBean.class, imageUploadBean);
                datas.add(imageUploadBean);
            }
            cur.close();
        }
        return datas;
    }


    /**
     * 查询任务下所有图片名称
     * @param db
     * @param taskid 任务ID
     * @return
     */
    public List<String> selectImages(SQLiteDatabase db,String taskid){
        List<String> datas = new ArrayList<>();
        if (db != null && db.isOpen()) {
            String sql = " select * from image_upload where task_id=? ";
            Cursor cur = db.rawQuery(sql,new String[]{taskid});
            while (cur.moveToNext()) {
                ImageUploadBean imageUploadBean = new ImageUploadBean();
                CommonUtil.initBeanWithCursor(cur, ImageUploadBean.class, imageUploadBean);
                // Each row is mapped to a full bean only to take its image name; the list keeps
                // one entry per row, duplicates included.
                datas.add(imageUploadBean.getImage_name());
            }
            cur.close();
        }
        return datas;
    }

    /**
     * Counts the same rows selectPhotos would return, without mapping them.
     */
    public int selectPhotosNum(SQLiteDatabase db,String areaid,String image_type){
        int num = 0;
        if (db != null && db.isOpen()) {
            // count(1) yields exactly one row, so num is 0 only when nothing matches or the
            // database is closed.
            String sql = " select count(1) from image_upload where inspectarea_id = ? and image_type = ? ";
            Cursor cur = db.rawQuery(sql,new String[]{areaid, image_type});
            while (cur.moveToNext()) {
                num = cur.getInt(0);
            }
            cur.close();
        }
        return num;
    }

    /**
     * 查询抽测点位，可按是否泄漏过滤
     * @param db
     * @param taskid
     * @return
     */
    public List<RandomInspect> selectRandomInspects(SQLiteDatabase db,String imagetype,String taskid,String leaking){
        List<RandomInspect> datas = new ArrayList<>();
        if (db != null && db.isOpen()) {
            // The subquery reduces the images of the given type to the greatest image_name per
            // inspectarea_id. Joined on the sample id, each sample gets at most one name, or null
            // when it has no image of that type.
            String sql = " select inspect_sampling.*,a.image_name \n" +
                    "from inspect_sampling \n" +
                    "left join (select max(image_name) as image_name,inspectarea_id from image_upload where image_type = ? group by inspectarea_id) a on a.inspectarea_id = inspect_sampling.id\n" +
                    "where task_id = ? ";
            // Arguments must follow placeholder order: the image type fills the subquery's ?
            // before the task id in the outer where.
            List<String> condition = new ArrayList<>();
            condition.add(imagetype);
            condition.add(taskid);
            // An empty leaking value returns every sample of the task; selectReport passes 'Y' to
            // keep only leaking points.
            if(StringUtils.isNotEmpty(leaking)){
                sql+=" and leaking = ? ";
                condition.add(leaking);
            }
            Cursor cur = db.rawQuery(sql, condition.toArray(new String[condition.size()]));
            while (cur.moveToNext()) {
                RandomInspect randomInspect = new RandomInspect();
                CommonUtil.initBeanWithCursor(cur, RandomInspect.class, randomInspect);
                datas.add(randomInspect);
            }
            cur.close();
        }
        return datas;
    }

    /**
     * 查询抽测点位数量
     * @param db
     * @param taskid
     * @param leaking
     * @return
     */
    public int selectInspectNum(SQLiteDatabase db,String taskid,String leaking){
        int num = 0;
        if (db != null && db.isOpen()) {
            String sql = " select count(1) \n" +
                    "from inspect_sampling \n" +
                    "where task_id = ? ";
            List<String> condition = new ArrayList<>();
            condition.add(taskid);
            // With an empty leaking value every sample of the task is counted; selectReport calls
            // this once with "" and once with "Y" to get the total and leaking counts.
            if(StringUtils.isNotEmpty(leaking)){
                sql+=" and leaking = ? ";
                condition.add(leaking);
            }
            Cursor cur = db.rawQuery(sql, condition.toArray(new String[condition.size()]));
            while (cur.moveToNext()) {
                num = cur.getInt(0);
            }
            cur.close();
        }
        return num;
    }

    /**
     * 根据任务id获取需要上传的任务参数
     * @param db
     * @param taskId
     * @return
     */
    public ReportBean selectReport(SQLiteDatabase db,String taskId){
        if (db != null && db.isOpen()) {
            ReportBean reportBean = new ReportBean();
            // The company info may be null when the task has no company_basic row.
            reportBean.setCompanyInfo(selectCompanyInfoByTaskId(db,taskId));
            // forget_num adds up the task's areas, e.g. areas with 2 and 3 give 5; the aggregate
            // always returns one row.
            String sql = "select sum(forget_num) as forget_num from inspect_area where task_id = ? ";
            Cursor cur = db.rawQuery(sql, new String[]{taskId});
            while (cur.moveToNext()) {
                reportBean.setForget_num(cur.getInt(0));
            }
            cur.close();
            reportBean.setInspect_num(selectInspectNum(db,taskId,""));
            reportBean.setLeak_num(selectInspectNum(db,taskId,"Y"));
            // An empty question id loads every area of the task, each with at most one image name
            // attached.
            reportBean.setAreaInspectBeanList(selectAreaDatas(db,"",taskId));
            // Only leaking samples go into the report, each with an image of type
            // AppConstans.sampling attached when one exists.
            reportBean.setRandomInspectList(selectRandomInspects(db, AppConstans.sampling,taskId,"Y"));
            return  reportBean;
        }
        // Null means the database was null or closed; an open one always yields a bean.
        return null;
    }

    /**
     * 删除图片数据
     * @param apfileid
     */
    public void deleteappFILES(SQLiteDatabase db,String apfileid){
        if(db!=null && db.isOpen()){
            // Removes one image row by its own id and nothing else.
            db.delete("image_upload","id=?",new String[]{apfileid});
        }
    }

    /**
     * 根据名称删除图片数据
     * @param name
     */
    public void deleteAppFileByName(SQLiteDatabase db,String name){
        if(db!=null && db.isOpen()){
            // Every row with this name is removed, so duplicate names are all deleted together.
            db.delete("image_upload","image_name=?",new String[]{name});
        }
    }

    /**
     * 根据块区删除图片数据
     * @param areaid
     */
    public void deleteappFILESByAreaid(SQLiteDatabase db,String areaid){
        if(db!=null && db.isOpen()){
            // Clears all images of one area or sample, of every image type.
            db.delete("image_upload","inspectarea_id=?",new String[]{areaid});
        }
    }

    /**
     * 查询任务下的块区数据
     * @param questionid
     * @param taskid
     * @return
     */
    public List<AreaInspectBean> selectAreaDatas(SQLiteDatabase db,String questionid, String taskid){
        List<AreaInspectBean> datas = new ArrayList<>();
        if (db != null && db.isOpen()) {
            // max(image_name) reduces each area's images of any type to one name; areas without
            // images get a null image_name.
            String sql = " select inspect_area.*,a.image_name\n" +
                    "from inspect_area \n" +
                    "left join (select max(image_name) as image_name,inspectarea_id from image_upload group by inspectarea_id) a on a.inspectarea_id = inspect_area.id \n" +
                    "where  inspect_area.task_id=? ";
            List<String> condition = new ArrayList<>();
            condition.add(taskid);
            // An empty question id keeps all areas of the task; otherwise only areas filed under
            // that question.
            if(StringUtils.isNotEmpty(questionid)){
                sql+=" and inspect_area.question_id = ?  ";
                condition.add(questionid);
            }
            Cursor cur = db.rawQuery(sql, condition.toArray(new String[condition.size()]));
            while (cur.moveToNext()) {
                AreaInspectBean areaInspectBean = new AreaInspectBean();
                CommonUtil.initBeanWithCursor(cur, AreaInspectBean.class, areaInspectBean);
                datas.add(areaInspectBean);
            }
            cur.close();
        }
        return datas;
    }

    /**
     * 查询导出的块区信息
     * @param taskid
     * @param type
     * @return
     */
    public List<AreaInspectBean> selectAreaInspectExport(SQLiteDatabase db, String taskid, String type){
        List<AreaInspectBean> datas = new ArrayList<>();
        if (db != null && db.isOpen()) {
            // Unlike the area list, GROUP_CONCAT joins every image name of an area into one
            // comma-separated string, e.g. images a and b give a,b in unspecified order. a.* also
            // brings the join's inspectarea_id column. The title comes from config_question and
            // sets the sort order, and areas whose question_id has no catalogue row get a null
            // title.
            String sql = "SELECT inspect_area.*,a.*,config_question.question_title\n" +
                    "FROM  inspect_area\n" +
                    "left join (select GROUP_CONCAT(image_name,',') as image_name,inspectarea_id from image_upload group by inspectarea_id) a on a.inspectarea_id = inspect_area.id\n" +
                    "left join config_question on inspect_area.question_id = config_question.id\n" +
                    " where  inspect_area.task_id=? and inspect_area.inspect_type = ?  order by config_question.question_title ";
            Cursor cur = db.rawQuery(sql, new String[]{taskid,type});
            while (cur.moveToNext()) {
                AreaInspectBean areaInspectBean = new AreaInspectBean();
                CommonUtil.initBeanWithCursor(cur, AreaInspectBean.class, areaInspectBean);
                datas.add(areaInspectBean);
            }
            cur.close();
        }
        return datas;
    }


    /**
     * 查询导出的抽测信息
     * @param taskid
     * @return
     */
    public List<RandomInspect> selectRandomInspectExport(SQLiteDatabase db, String taskid){
        List<RandomInspect> datas = new ArrayList<>();
        if (db != null && db.isOpen()) {
            // Same comma-joined image names as the area export, over images of all types for each
            // sample, with no leaking filter and no ordering.
            String sql = "SELECT inspect_sampling.*,a.*\n" +
                    "FROM  inspect_sampling\n" +
                    "left join (select GROUP_CONCAT(image_name,',') as image_name,inspectarea_id from image_upload group by inspectarea_id) a on a.inspectarea_id = inspect_sampling.id\n" +
                    " where  inspect_sampling.task_id=?  ";
            Cursor cur = db.rawQuery(sql, new String[]{taskid});
            while (cur.moveToNext()) {
                RandomInspect randomInspect = new RandomInspect();
                CommonUtil.initBeanWithCursor(cur, RandomInspect.class, randomInspect);
                datas.add(randomInspect);
            }
            cur.close();
        }
        return datas;
    }

    /**
     * 查询块区数量
     * @param taskid
     * @param questionid
     * @return
     */
    public int selectQuestionNum(SQLiteDatabase db,String taskid,String questionid){
        int num = 0;
        if (db != null && db.isOpen()) {
            // Counts areas, not answers: the task's inspect_area rows filed under one question.
            String sql = " select count(1) from inspect_area where task_id=? and question_id=? ";
            Cursor cur = db.rawQuery(sql, new String[]{taskid,  questionid});
            while (cur.moveToNext()) {
                num = cur.getInt(0);
            }
            cur.close();
        }
        return num;
    }

    /**
     * 查询答案
     * @param db
     * @param taskid
     * @param qtype
     * @return
     */
    public List<AnswerInfoBean> selectAnswerInfoBeans(SQLiteDatabase db,String taskid,String qtype){
        List<AnswerInfoBean> datas = new ArrayList<>();
        if (db != null && db.isOpen()) {
            // Each child question is joined to its parent to get question_type. Because the where
            // tests that joined column, answers whose child question or parent is missing drop
            // out, leaving only this task's answers for questions of type qtype.
            String sql = " select answer_info.*\n" +
                    "from answer_info\n" +
                    "left join (\n" +
                    "select config_childquestion.*,question_type \n" +
                    "from config_childquestion\n" +
                    "left join config_question on config_childquestion.question_id = config_question.id ) a on answer_info.childquestion_id = a.id\n" +
                    "where question_type = ? and answer_info.task_id = ? ";
            // qtype is bound first because its placeholder comes before the task id's placeholder
            // in the text.
            Cursor cur = db.rawQuery(sql, new String[]{qtype, taskid});
            while (cur.moveToNext()) {
                AnswerInfoBean answerInfoBean = new AnswerInfoBean();
                CommonUtil.initBeanWithCursor(cur, AnswerInfoBean.class, answerInfoBean);
                datas.add(answerInfoBean);
            }
            cur.close();
        }
        return datas;
    }


    /**
     * Deletes a single answer row by its id.
     */
    public void deleteAnswer(SQLiteDatabase db,String id){
        if (db != null && db.isOpen()) {
            db.delete("answer_info","id=?",new String[]{id});
        }
    }
    /**
     * Deletes the area and then every image row that stores its id, so none of the removed area's
     * images stay in the table.
     */
    public void deleteAreaInspect(SQLiteDatabase db,String id){
        if (db != null && db.isOpen()) {
            db.delete("inspect_area","id=?",new String[]{id});
            db.delete("image_upload","inspectarea_id=?",new String[]{id});
        }
    }

    /**
     * Sample ids also live in image_upload.inspectarea_id, so the second delete clears the
     * sample's photos the same way deleteAreaInspect does for areas.
     */
    public void deleteRandomInspect(SQLiteDatabase db,String id){
        if (db != null && db.isOpen()) {
            db.delete("inspect_sampling","id=?",new String[]{id});
            db.delete("image_upload","inspectarea_id=?",new String[]{id});
        }
    }

    /**
     * 删除任务
     * @param db
     * @param id
     */
    public void deleteTask(SQLiteDatabase db,String id){
        // Removes the task's rows from each child table, then the task row itself; the catalogue
        // tables are untouched and an unknown id deletes nothing.
        if (db != null && db.isOpen()) {
            db.delete("inspect_sampling","task_id=?",new String[]{id});
            db.delete("answer_info","task_id=?",new String[]{id});
            db.delete("company_basic","task_id=?",new String[]{id});
            db.delete("image_upload","task_id=?",new String[]{id});
            db.delete("inspect_area","task_id=?",new String[]{id});
            db.delete("taskinfo","id=?",new String[]{id});
        }
    }

    /**
     * 删除除指定任务外的所有任务数据
     * @param db
     * @param id
     */
    public void deleteNoLocalTask(SQLiteDatabase db,String id){
        if (db != null && db.isOpen()) {
            // Keeps only the given task's data; rows whose task_id is NULL stay too, since !=
            // against NULL is never true in SQL.
            db.delete("inspect_sampling","task_id!=?",new String[]{id});
            db.delete("answer_info","task_id!=?",new String[]{id});
            db.delete("company_basic","task_id!=?",new String[]{id});
            db.delete("image_upload","task_id!=?",new String[]{id});
            db.delete("inspect_area","task_id!=?",new String[]{id});
            db.delete("taskinfo","id!=?",new String[]{id});
        }
    }

    public void initConfig(SQLiteDatabase db){
        // Both catalogue tables are emptied first, so a repeat call replaces the rows instead of
        // failing on duplicate primary keys. Because the ids are fixed literals,
        // answer_info.childquestion_id values keep pointing at the same child rows after
        // reseeding.
        if(db !=null && db.isOpen()){
            String del = "delete from config_question";//删除父问题原始数据
            db.execSQL(del);
            del = "delete from config_childquestion";
            db.execSQL(del);

            // Six parents of type areatotal with seq_no 1 to 6 come first, then seven of type
            // areala with seq_no 1 to 7, so seq_no restarts for each type.
            String sql = "INSERT INTO \"main\".\"config_question\"(\"id\", \"question_title\", \"seq_no\", \"question_type\", \"isenable\", \"isdelete\", \"createtime\", \"createby\", \"updatetime\", \"updateby\") VALUES ('b87d755a8dda49a98192d89d7238e448', '改扩建装置', 1, 'areatotal', 'Y', NULL, NULL, NULL, NULL, NULL);\n";
            db.execSQL(sql);

            sql="INSERT INTO \"main\".\"config_question\"(\"id\", \"question_title\", \"seq_no\", \"question_type\", \"isenable\", \"isdelete\", \"createtime\", \"createby\", \"updatetime\", \"updateby\") VALUES ('378971a765314793b944f137fb8c559c', '污水处理站', 2, 'areatotal', 'Y', NULL, NULL, NULL, NULL, NULL);\n";
            db.execSQL(sql);

            sql="INSERT INTO \"main\".\"config_question\"(\"id\", \"question_title\", \"seq_no\", \"question_type\", \"isenable\", \"isdelete\", \"createtime\", \"createby\", \"updatetime\", \"updateby\") VALUES ('36df881ba6154b7cbaf07ea13bb8246a', '装卸栈台', 3, 'areatotal', 'Y', NULL, NULL, NULL, NULL, NULL);\n";
            db.execSQL(sql);

            sql="INSERT INTO \"main\".\"config_question\"(\"id\", \"question_title\", \"seq_no\", \"question_type\", \"isenable\", \"isdelete\", \"createtime\", \"createby\", \"updatetime\", \"updateby\") VALUES ('32b399302e80492f9792156d789377c0', 'VOCs治理设施', 4, 'areatotal', 'Y', NULL, NULL, NULL, NULL, NULL);\n";
            db.execSQL(sql);

            sql="INSERT INTO \"main\".\"config_question\"(\"id\", \"question_title\", \"seq_no\", \"question_type\", \"isenable\", \"isdelete\", \"createtime\", \"createby\", \"updatetime\", \"updateby\") VALUES ('2843b952a2824d9daea3c7cdf5f6b749', '火炬', 5, 'areatotal', 'Y', NULL, NULL, NULL, NULL, NULL);\n";
            db.execSQL(sql);

            sql="INSERT INTO \"main\".\"config_question\"(\"id\", \"question_title\", \"seq_no\", \"question_type\", \"isenable\", \"isdelete\", \"createtime\", \"createby\", \"updatetime\", \"updateby\") VALUES ('260ddce745344a3bb863378186a44b23', '其他', 6, 'areatotal', 'Y', NULL, NULL, NULL, NULL, NULL);\n";
            db.execSQL(sql);

            sql="INSERT INTO \"main\".\"config_question\"(\"id\", \"question_title\", \"seq_no\", \"question_type\", \"isenable\", \"isdelete\", \"createtime\", \"createby\", \"updatetime\", \"updateby\") VALUES ('32444b6bff5a40cab06e53567aaba059', '压力变送器', 1, 'areala', 'Y', NULL, NULL, NULL, NULL, NULL);\n";
            db.execSQL(sql);

            sql="INSERT INTO \"main\".\"config_question\"(\"id\", \"question_title\", \"seq_no\", \"question_type\", \"isenable\", \"isdelete\", \"createtime\", \"createby\", \"updatetime\", \"updateby\") VALUES ('3b8976e0d23349ec98ef7c04c8a74164', '密闭采样器', 2, 'areala', 'Y', NULL, NULL, NULL, NULL, NULL);\n";
            db.execSQL(sql);

            sql="INSERT INTO \"main\".\"config_question\"(\"id\", \"question_title\", \"seq_no\", \"question_type\", \"isenable\", \"isdelete\", \"createtime\", \"createby\", \"updatetime\", \"updateby\") VALUES ('a7094b33088743dea940c2ea189c4888', '泵附件', 3, 'areala', 'Y', NULL, NULL, NULL, NULL, NULL);\n";
            db.execSQL(sql);

            sql="INSERT INTO \"main\".\"config_question\"(\"id\", \"question_title\", \"seq_no\", \"question_type\", \"isenable\", \"isdelete\", \"createtime\", \"createby\", \"updatetime\", \"updateby\") VALUES ('3626ad000fe5411b95391d0f817d1dfb', '液位计', 4, 'areala', 'Y', NULL, NULL, NULL, NULL, NULL);\n";
            db.execSQL(sql);

            sql="INSERT INTO \"main\".\"config_question\"(\"id\", \"question_title\", \"seq_no\", \"question_type\", \"isenable\", \"isdelete\", \"createtime\", \"createby\", \"updatetime\", \"updateby\") VALUES ('37bf590c658d4c12b12b4c184321256f', '泡沫发生器', 5, 'areala', 'Y', NULL, NULL, NULL, NULL, NULL);\n";
            db.execSQL(sql);

            sql="INSERT INTO \"main\".\"config_question\"(\"id\", \"question_title\", \"seq_no\", \"question_type\", \"isenable\", \"isdelete\", \"createtime\", \"createby\", \"updatetime\", \"updateby\") VALUES ('fbe4e12e5c7848b0b5286de431f57b15', '罐顶', 6, 'areala', 'Y', NULL, NULL, NULL, NULL, NULL);\n";
            db.execSQL(sql);

            sql="INSERT INTO \"main\".\"config_question\"(\"id\", \"question_title\", \"seq_no\", \"question_type\", \"isenable\", \"isdelete\", \"createtime\", \"createby\", \"updatetime\", \"updateby\") VALUES ('b768c04474b545a095eaa74699989213', '其他', 7, 'areala', 'Y', NULL, NULL, NULL, NULL, NULL);";
            db.execSQL(sql);

            // Seven child rows follow, each tied to a parent through question_id. The first
            // areatotal parent gets three (seq_no 1 to 3) and the next four one each. The last
            // areatotal parent and all areala parents get none.
            sql="INSERT INTO \"main\".\"config_childquestion\"(\"id\", \"question_id\", \"child_title\", \"seq_no\", \"isenable\", \"isdelete\", \"createtime\", \"createby\", \"updatetime\", \"updateby\") VALUES ('48c72a5eb77c4a1892132959701a1cb8', 'b87d755a8dda49a98192d89d7238e448', '改扩建装置名称', 1, 'Y', NULL, NULL, NULL, NULL, NULL);\n";
            db.execSQL(sql);

            sql="INSERT INTO \"main\".\"config_childquestion\"(\"id\", \"question_id\", \"child_title\", \"seq_no\", \"isenable\", \"isdelete\", \"createtime\", \"createby\", \"updatetime\", \"updateby\") VALUES ('df9907bf314e44e7a7b61bbd05bb1fd9', 'b87d755a8dda49a98192d89d7238e448', '涉VOCs物质清单', 2, 'Y', NULL, NULL, NULL, NULL, NULL);\n";
            db.execSQL(sql);

            sql="INSERT INTO \"main\".\"config_childquestion\"(\"id\", \"question_id\", \"child_title\", \"seq_no\", \"isenable\", \"isdelete\", \"createtime\", \"createby\", \"updatetime\", \"updateby\") VALUES ('3c4c5456029146b0af622b2ba7718e0a', 'b87d755a8dda49a98192d89d7238e448', '新增密封点数', 3, 'Y', NULL, NULL, NULL, NULL, NULL);\n";
            db.execSQL(sql);

            sql="INSERT INTO \"main\".\"config_childquestion\"(\"id\", \"question_id\", \"child_title\", \"seq_no\", \"isenable\", \"isdelete\", \"createtime\", \"createby\", \"updatetime\", \"updateby\") VALUES ('6804ed51e0dc4b598e0208dc8a080092', '378971a765314793b944f137fb8c559c', '是否含VOCs', 1, 'Y', NULL, NULL, NULL, NULL, NULL);\n";
            db.execSQL(sql);

            sql="INSERT INTO \"main\".\"config_childquestion\"(\"id\", \"question_id\", \"child_title\", \"seq_no\", \"isenable\", \"isdelete\", \"createtime\", \"createby\", \"updatetime\", \"updateby\") VALUES ('df7cfa919a7f4b50bc26cff404149150', '36df881ba6154b7cbaf07ea13bb8246a', '当日是否有装卸作业', 1, 'Y', NULL, NULL, NULL, NULL, NULL);\n";
            db.execSQL(sql);

            sql="INSERT INTO \"main\".\"config_childquestion\"(\"id\", \"question_id\", \"child_title\", \"seq_no\", \"isenable\", \"isdelete\", \"createtime\", \"createby\", \"updatetime\", \"updateby\") VALUES ('aeec4f2211ae4c2bac58e256459d2dff', '32b399302e80492f9792156d789377c0', '废气是否负压收集', 1, 'Y', NULL, NULL, NULL, NULL, NULL);\n";
            db.execSQL(sql);

            sql="INSERT INTO \"main\".\"config_childquestion\"(\"id\", \"question_id\", \"child_title\", \"seq_no\", \"isenable\", \"isdelete\", \"createtime\", \"createby\", \"updatetime\", \"updateby\") VALUES ('1d498d3a8a784ce6bce98821c1b2b7ea', '2843b952a2824d9daea3c7cdf5f6b749', '火炬燃料气组分', 1, 'Y', NULL, NULL, NULL, NULL, NULL);";
            db.execSQL(sql);


        }
    }
}
