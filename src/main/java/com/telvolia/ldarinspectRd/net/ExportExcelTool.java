/*
 * Builds a four-sheet .xlsx report for the current task and writes it into a new timestamped
 * folder under the export directory, with an image subfolder beside it. Each sheet's rows are
 * first gathered from the task DAO as maps keyed by column index, with the header as row 0. Apache
 * POI then writes those rows into a workbook. The caller learns the outcome from the returned
 * string: empty means success, and any other value is a message to show. A device scan of the
 * export root runs after the write attempt.
 */
package com.telvolia.ldarinspectRd.net;

import android.content.Context;

import com.telvolia.ldarinspectRd.ApplicationData;
import com.telvolia.ldarinspectRd.R;
import com.telvolia.ldarinspectRd.constant.AppConstans;
import com.telvolia.ldarinspectRd.entity.AnswerInfoBean;
import com.telvolia.ldarinspectRd.entity.AreaInspectBean;
import com.telvolia.ldarinspectRd.entity.CompanyInfo;
import com.telvolia.ldarinspectRd.entity.RandomInspect;
import com.telvolia.ldarinspectRd.entity.Task;
import com.telvolia.ldarinspectRd.utils.ExcelUtil;
import com.telvolia.ldarinspectRd.utils.FileUtil;
import com.telvolia.ldarinspectRd.utils.MtpUtils;
import com.telvolia.ldarinspectRd.utils.StringUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.util.WorkbookUtil;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

public class ExportExcelTool {

    /**
     * Returns "" when the workbook has been written, and a non-empty message on every other path.
     * IOException can escape only from createNewFile, which runs before the try block; failures
     * inside the try are caught and turned into the failure message.
     */
    public static String exportExcelmanual(Context mContext, ApplicationData applicationData) throws IOException {

        // Storage is checked before any folder is created, so a full or missing card leaves
        // nothing behind. A free-size value below 50 ends the export with a fixed message.
        if(!FileUtil.ExistSDCard() || FileUtil.getSDFreeSize() < 50){
            return "内存空间不足";
        }

        File dir = new File(AppConstans.exportFile);
        if (!dir.exists()) {
            // Only a failed creation of the export root aborts here; the task and image folders
            // below are created without checking the result.
            if (!dir.mkdirs()) {
                return mContext.getString(R.string.task_export_fail_direrror);
            }
        }

        // The task is re-read from the database by the current task's id. The export therefore
        // uses the stored fields, not the in-memory object. fileName is the company name, an
        // underscore and a 14-digit timestamp. It names both the task folder and the workbook, so
        // each run gets its own folder unless two runs fall in the same second.
        Task task = applicationData.getTaskDao().selectTaskById(applicationData.getTaskDB(), applicationData.getCurTask().getId());
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        String fileName = task.getCompany_name() + "_"+ simpleDateFormat.format(new Date());
        File taskDir = new File(dir,fileName);
        if(!taskDir.exists()){
            taskDir.mkdirs();
        }

        File imagedir = new File(taskDir,"image");
        if(!imagedir.exists()){
            imagedir.mkdirs();
        }
        // The workbook sits next to the image folder inside the task folder, and both share the
        // task folder's name.
        File excelFile = new File(taskDir,fileName+".xlsx");
        if(!excelFile.exists()){
            excelFile.createNewFile();
        }

        // The position of each list in sheetList is its sheet index. Names are looked up with
        // sheetIndex+"", so the keys "0" to "3" must follow the order of the sheetList.add calls
        // below. A new sheet needs a matching key.
        List<ArrayList<Map<Integer, Object>>> sheetList = new ArrayList<>();
        Map<String,String> sheetname = new HashMap<>();
        sheetname.put("0","基本信息");
        sheetname.put("1","全厂走查问题清单");
        sheetname.put("2","装置抽查问题清单");
        sheetname.put("3","现场抽测");


        ArrayList<Map<Integer,Object>> info = new ArrayList<>();
        Map<Integer,Object> value;

        CompanyInfo companyInfo = applicationData.getTaskDao().selectCompanyInfoByTaskId(applicationData.getTaskDB(),applicationData.getCurTask().getId());
        // The answers are flattened into a question-id-to-answer map. If an id repeats, the later
        // answer overwrites the earlier one.
        List<AnswerInfoBean> infoBeans = applicationData.getTaskDao().selectAnswerInfoBeans(applicationData.getTaskDB(),applicationData.getCurTask().getId(), AppConstans.areatotal);
        Map<String, Object> infoanswer = new HashMap<>();
        if (infoBeans != null && infoBeans.size() > 0) {
            for (AnswerInfoBean answerInfoBean : infoBeans) {
                infoanswer.put(answerInfoBean.getChildquestion_id(), answerInfoBean.getChild_answer());
            }
        }
        List<String> imagepath =  applicationData.getTaskDao().selectImages(applicationData.getTaskDB(), applicationData.getCurTask().getId());
        // The task's stored image paths go to FileUtil.outputTaskImg with the image folder, before
        // any sheet data is built.
        FileUtil.outputTaskImg(imagedir,AppConstans.extraFileName,imagepath);

        // Row 0 of every sheet is its header. Its size sets the column count for the whole sheet
        // at write time, so each header must list every column.
        value = new HashMap<>();
        value.put(0, "栏目");
        value.put(1, "内容");
        info.add(value);

        value = new HashMap<>();
        value.put(0, "类型");
        value.put(1, task.getTask_type());
        info.add(value);

        value = new HashMap<>();
        value.put(0, "企业名称");
        value.put(1, task.getCompany_name());
        info.add(value);

        value = new HashMap<>();
        value.put(0, "审查开始时间");
        value.put(1, task.getStart_time());
        info.add(value);

        value = new HashMap<>();
        value.put(0, "审查结束时间");
        value.put(1, task.getEnd_time());
        info.add(value);

        value = new HashMap<>();
        value.put(0, "台账密封点总数");
        // When no company info exists, these four cells get "" rather than null.
        value.put(1, companyInfo != null ? companyInfo.getComponent_num() : "");
        info.add(value);

        value = new HashMap<>();
        value.put(0, "台账首次建立时间");
        value.put(1, companyInfo != null ? companyInfo.getAdddate() : "");
        info.add(value);

        value = new HashMap<>();
        value.put(0, "最近改扩建时间");
        value.put(1, companyInfo != null ? companyInfo.getLast_expandate() : "");
        info.add(value);

        value = new HashMap<>();
        value.put(0, "最近一次变更时间");
        value.put(1, companyInfo != null ? companyInfo.getLast_mocdate() : "");
        info.add(value);

        value = new HashMap<>();
        value.put(0, "改扩建装置名称");
        // Answers are read by fixed question ids. An id with no answer gives null, which the
        // writer turns into an empty cell.
        value.put(1, infoanswer.get("48c72a5eb77c4a1892132959701a1cb8"));
        info.add(value);

        value = new HashMap<>();
        value.put(0, "改扩建装置涉VOCs物质清单");
        value.put(1, infoanswer.get("df9907bf314e44e7a7b61bbd05bb1fd9"));
        info.add(value);

        value = new HashMap<>();
        value.put(0, "改扩建装置新增密封点数");
        value.put(1, infoanswer.get("3c4c5456029146b0af622b2ba7718e0a"));
        info.add(value);

        value = new HashMap<>();
        value.put(0, "污水处理站是否含VOCs");
        // A missing answer is turned into "" before changeYesNo is called, so toString is never
        // called on null. A stored "Y" or "N" becomes the yes or no label.
        value.put(1, changeYesNo(infoanswer.get("6804ed51e0dc4b598e0208dc8a080092") != null ? infoanswer.get("6804ed51e0dc4b598e0208dc8a080092").toString() : ""));
        info.add(value);

        value = new HashMap<>();
        value.put(0, "装卸栈台当日是否有装卸作业");
        value.put(1, changeYesNo(infoanswer.get("df7cfa919a7f4b50bc26cff404149150") != null ? infoanswer.get("df7cfa919a7f4b50bc26cff404149150").toString() : ""));
        info.add(value);

        value = new HashMap<>();
        value.put(0, "VOCs治理设施废气是否负压收集");
        value.put(1, changeYesNo(infoanswer.get("aeec4f2211ae4c2bac58e256459d2dff") != null ? infoanswer.get("aeec4f2211ae4c2bac58e256459d2dff").toString() : ""));
        info.add(value);

        value = new HashMap<>();
        value.put(0, "火炬燃料气组分");
        value.put(1, infoanswer.get("1d498d3a8a784ce6bce98821c1b2b7ea"));
        info.add(value);

        sheetList.add(info);

        ArrayList<Map<Integer,Object>> plantIssueRows = new ArrayList<>();
        value = new HashMap<>();
        value.put(0, "类别");
        value.put(1, "装置/区域");
        value.put(2, "问题描述");
        value.put(3, "估算漏建密封点总数");
        value.put(4, "关联图片名称");
        plantIssueRows.add(value);
        // Rows with AppConstans.areatotal fill the plant-wide sheet. The unit sheet below runs the
        // same query with AppConstans.areala and reads more fields from the same bean type.
        List<AreaInspectBean> areaInspectBeans =  applicationData.getTaskDao().selectAreaInspectExport(applicationData.getTaskDB(), applicationData.getCurTask().getId(), AppConstans.areatotal);
        if (areaInspectBeans != null && areaInspectBeans.size() > 0) {
            for (AreaInspectBean areaInspectBean : areaInspectBeans) {
                value = new HashMap<>();
                value.put(0, areaInspectBean.getQuestion_title());
                value.put(1, areaInspectBean.getLocation_desc());
                value.put(2, areaInspectBean.getQuestion_desc());
                value.put(3, areaInspectBean.getForget_num());
                value.put(4, areaInspectBean.getImage_name());
                plantIssueRows.add(value);
            }
        }
        sheetList.add(plantIssueRows);

        ArrayList<Map<Integer,Object>> unitIssueRows = new ArrayList<>();
        value = new HashMap<>();
        value.put(0, "类别");
        value.put(1, "装置/区域");
        value.put(2, "设备位号");
        value.put(3, "物料是否为VOCs");
        value.put(4, "台账密封点数");
        value.put(5, "应建密封点数");
        value.put(6, "问题描述");
        value.put(7, "关联图片名称");
        unitIssueRows.add(value);
        List<AreaInspectBean> unitInspectBeans =  applicationData.getTaskDao().selectAreaInspectExport(applicationData.getTaskDB(), applicationData.getCurTask().getId(), AppConstans.areala);
        if (unitInspectBeans != null && unitInspectBeans.size() > 0) {
            for (AreaInspectBean areaInspectBean : unitInspectBeans) {
                value = new HashMap<>();
                value.put(0, areaInspectBean.getQuestion_title());
                value.put(1, areaInspectBean.getLocation_desc());
                value.put(2, areaInspectBean.getLocationc_desc());
                value.put(3, areaInspectBean.getIs_vocs());
                value.put(4, areaInspectBean.getComponent_num());
                value.put(5, areaInspectBean.getPlannum());
                value.put(6, areaInspectBean.getQuestion_desc());
                value.put(7, areaInspectBean.getImage_name());
                unitIssueRows.add(value);
            }
        }
        sheetList.add(unitIssueRows);

        ArrayList<Map<Integer,Object>> spotTestRows = new ArrayList<>();
        value = new HashMap<>();
        value.put(0, "密封点编号");
        value.put(1, "装置/区域");
        value.put(2, "设备位号");
        value.put(3, "泄漏阈值(umol/mol)");
        value.put(4, "实测浓度(umol/mol)");
        value.put(5, "具体位置描述");
        value.put(6, "关联图片名称");
        spotTestRows.add(value);
        // Spot-test rows come from a separate query. A null or empty result leaves the sheet with
        // only its header.
        List<RandomInspect> randomInspects =  applicationData.getTaskDao().selectRandomInspectExport(applicationData.getTaskDB(), applicationData.getCurTask().getId());
        if (randomInspects != null && randomInspects.size() > 0) {
            for (RandomInspect randomInspect : randomInspects) {
                value = new HashMap<>();
                value.put(0, randomInspect.getTag());
                value.put(1, randomInspect.getLalb());
                value.put(2, randomInspect.getLocationc());
                value.put(3, randomInspect.getLeak_ppm());
                value.put(4, randomInspect.getReading());
                value.put(5, randomInspect.getLocation_desc());
                value.put(6, randomInspect.getImage_name());
                spotTestRows.add(value);
            }
        }
        sheetList.add(spotTestRows);

        try {
            XSSFWorkbook wb = new XSSFWorkbook();
            // Sheets are created in sheetList order, so the sheet names follow the same index
            // mapping.
            for(int sheetIndex=0;sheetIndex<sheetList.size();sheetIndex++){
                XSSFSheet sheet = wb.createSheet(WorkbookUtil.createSafeSheetName(sheetname.get(sheetIndex+"")));
                // 设置列宽
                for(int i=0; i < 8; i++){
                    // POI measures column width in 1/256 of a character, so 5000 is about 19.5
                    // characters. Eight columns are set because the unit sheet, the widest, has
                    // eight.
                    sheet.setColumnWidth(i, 5000);
                }
                // columnCount comes from the header row. A data row gets exactly that many cells:
                // keys beyond it are ignored, and missing keys are written blank.
                for (int k = 0, columnCount = sheetList.get(sheetIndex).get(0).size(); k < sheetList.get(sheetIndex).size(); k++){
                    Row row = sheet.createRow(k);
                    // POI row height is in twentieths of a point, so 500 gives 25-point rows.
                    row.setHeight((short) 500);
                    Map<Integer, Object> data = sheetList.get(sheetIndex).get(k);
                    for (int j=0; j < columnCount; j++) {
                        Cell cell = row.createCell(j);
                        // Only row 0 gets the title style; every data row gets the ordinary cell
                        // style.
                        if (k == 0) {
                            cell.setCellStyle(ExcelUtil.getOneTitleStyle(wb));
                        }else {
                            cell.setCellStyle(ExcelUtil.getCellStyle(wb));
                        }
                        // Null and "" both become an empty string cell. Other values pass through
                        // String.valueOf, so numbers such as seal-point counts are stored as text,
                        // not numeric cells.
                        if (data.get(j) == null || data.get(j).equals("")) {
                            cell.setCellValue("");
                        }else {
                            cell.setCellValue(String.valueOf(data.get(j)));
                        }
                    }
                }
            }
            // try-with-resources closes the stream even if write throws; the exception then goes
            // to the catch below.
            try (OutputStream out = new FileOutputStream(excelFile)) {
                wb.write(out);
                out.flush();
            }
            return "";
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            // The finally block runs after a successful return as well as after a caught
            // exception. It asks MtpUtils to scan the whole export root, not just the new task
            // folder.
            MtpUtils.scanMtpAsync(mContext, AppConstans.exportFile);

        }
        // Reached only after an exception is caught above: the caller gets the failure message.
        return mContext.getString(R.string.task_export_fail_direrror);
    }

    /**
     * Maps the stored answer codes to labels. "Y" gives 是 and "N" gives 否. Anything else gives "",
     * including null, empty and lowercase "y", because equals is case-sensitive.
     */
    public static String changeYesNo(String yesno) {
        if (StringUtils.isNotEmpty(yesno)) {
            if ("Y".equals(yesno)) {
                return "是";
            }
            else if ("N".equals(yesno)) {
                return "否";
            }
        }
        return "";
    }

}
