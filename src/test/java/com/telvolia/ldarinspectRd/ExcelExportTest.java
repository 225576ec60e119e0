/*
 * Exercises the task export and the Excel reader against the shared ApplicationData singleton and
 * its task database. The helpers seed a task, its answers, two sampling records and one linked
 * image, and the task must be added first because every other row carries task id "t1". The main
 * test runs ExportExcelTool.exportExcelmanual and then reopens the written workbook with POI to
 * check the four sheets, their cells and the copied image. A second test covers the string
 * messages returned when storage checks or the sheet write fail. The last test builds a small
 * workbook in memory and reads it back through ExcelUtil.readExceldata.
 */
package com.telvolia.ldarinspectRd;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import com.telvolia.ldarinspectRd.constant.AppConstans;
import com.telvolia.ldarinspectRd.entity.AnswerInfoBean;
import com.telvolia.ldarinspectRd.entity.ImageUploadBean;
import com.telvolia.ldarinspectRd.entity.RandomInspect;
import com.telvolia.ldarinspectRd.entity.Task;
import com.telvolia.ldarinspectRd.net.ExportExcelTool;
import com.telvolia.ldarinspectRd.utils.CommonUtil;
import com.telvolia.ldarinspectRd.utils.ExcelUtil;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

/** Excel：任务导出（四个sheet和图片目录）与 readExceldata */
@RunWith(RobolectricTestRunner.class)
public class ExcelExportTest {

    /**
     * Every test uses the same singleton and the database it returns, so rows written by the
     * helpers are what the export reads.
     */
    private final ApplicationData app = ApplicationData.getInstance();
    private final SQLiteDatabase db = app.getTaskDB();

    /**
     * The task is saved under key "t1", which matches the task_id on answers, records and images.
     * It is also made the current task, and its company name later names the output folder.
     */
    private void addTask() {
        Task task = new Task();
        task.setCompany_name("甲公司");
        task.setTask_type("石化");
        CommonUtil.saveBeanToDB(db, Task.class, task, "taskinfo", "t1");
        app.setCurTask(task);
    }

    private void answer(String childquestionId, String text) {
        AnswerInfoBean bean = new AnswerInfoBean();
        bean.setTask_id("t1");
        bean.setChildquestion_id(childquestionId);
        bean.setChild_answer(text);
        // A null key is passed here, so answer rows get no fixed id of their own.
        CommonUtil.saveBeanToDB(db, AnswerInfoBean.class, bean, "answer_info", null);
    }

    /**
     * Only the id and tag vary between records. The other six values reappear, with the image
     * name, as one row of the fourth sheet.
     */
    private void record(String id, String tag) {
        RandomInspect r = new RandomInspect();
        r.setTask_id("t1");
        r.setTag(tag);
        r.setLalb("常减压");
        r.setLocationc("P-101");
        r.setLeak_ppm("500");
        r.setReading("620");
        r.setLocation_desc("泵出口法兰");
        CommonUtil.saveBeanToDB(db, RandomInspect.class, r, "inspect_sampling", id);
    }

    /**
     * Marks external storage as mounted and registers large StatFs figures for it, so the export's
     * space check passes. Without this call the export returns "内存空间不足", as the second test shows.
     */
    private void enoughSpace() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 100000, 100000);
    }

    @Test
    public void exportsTaskSheetsAndImages() throws Exception {
        addTask();
        // These two answers end up in the first sheet, row 9 and row 12, where the "Y" is written
        // out as "是".
        answer("48c72a5eb77c4a1892132959701a1cb8", "催化裂化");
        answer("6804ed51e0dc4b598e0208dc8a080092", "Y");
        record("r1", "T-001");
        record("r2", "T-002");
        byte[] jpg = {1, 2, 3, 4};
        // The image file is placed where the export copies from, and the bean links it to record
        // r1 through inspectarea_id.
        Files.write(new File(AppConstans.extraFileName, "p1.jpg").toPath(), jpg);
        ImageUploadBean img = new ImageUploadBean();
        img.setTask_id("t1");
        img.setInspectarea_id("r1");
        img.setImage_name("p1.jpg");
        CommonUtil.saveBeanToDB(db, ImageUploadBean.class, img, "image_upload", null);
        enoughSpace();

        // The export returns an empty string on success and a message otherwise.
        assertEquals("", ExportExcelTool.exportExcelmanual(app, app));

        // Exactly one folder is expected, named "甲公司_" plus 14 digits. It holds image/p1.jpg and a
        // workbook with the same name as the folder.
        File[] dirs = new File(AppConstans.exportFile).listFiles();
        assertEquals(1, dirs.length);
        assertTrue(dirs[0].getName().matches("甲公司_\\d{14}"));
        assertArrayEquals(jpg, Files.readAllBytes(new File(dirs[0], "image/p1.jpg").toPath()));
        XSSFWorkbook wb = new XSSFWorkbook(new File(dirs[0], dirs[0].getName() + ".xlsx"));
        assertEquals(4, wb.getNumberOfSheets());
        String[] names = {"基本信息", "全厂走查问题清单", "装置抽查问题清单", "现场抽测"};
        for (int i = 0; i < 4; i++) {
            assertEquals(names[i], wb.getSheetName(i));
        }
        XSSFSheet info = wb.getSheetAt(0);
        assertEquals("甲公司", info.getRow(2).getCell(1).getStringCellValue());
        assertEquals("催化裂化", info.getRow(9).getCell(1).getStringCellValue());
        assertEquals("是", info.getRow(12).getCell(1).getStringCellValue());
        XSSFSheet sampling = wb.getSheetAt(3);
        // Three rows means one header row plus the two records, with r1 in row 1.
        assertEquals(3, sampling.getPhysicalNumberOfRows());
        StringBuilder cells = new StringBuilder();
        for (int j = 0; j < 7; j++) {
            cells.append(sampling.getRow(1).getCell(j).getStringCellValue()).append('|');
        }
        // The seventh column is p1.jpg because the image row points at r1.
        assertEquals("T-001|常减压|P-101|500|620|泵出口法兰|p1.jpg|", cells.toString());
    }

    @Test
    public void storageChecksAndWriteFailureReturnTheirMessage() throws Exception {
        // Storage is not yet mounted here, so the first call fails the space check. Mounting alone
        // still fails, because no StatFs figures are registered until enoughSpace.
        addTask();
        assertEquals("内存空间不足", ExportExcelTool.exportExcelmanual(app, app));
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        assertEquals("内存空间不足", ExportExcelTool.exportExcelmanual(app, app));

        // 超过单元格文本上限(32767)的答案让写表失败
        answer("1d498d3a8a784ce6bce98821c1b2b7ea", new String(new char[40000]).replace('\0', 'x'));
        enoughSpace();
        // With enough space, an answer over the cell limit makes the write fail, and the export
        // returns the task_export_fail_direrror string.
        assertEquals(app.getString(R.string.task_export_fail_direrror), ExportExcelTool.exportExcelmanual(app, app));
    }

    @Test
    public void readExceldataKeysRowsByTitles() throws Exception {
        XSSFWorkbook wb = new XSSFWorkbook();
        XSSFSheet sheet = wb.createSheet("Sheet1");
        // Row 0 gives the map keys and row 1 holds titles, so data starts at row 2. The cell 3 is
        // written as a number while "5" stays text.
        Object[][] rows = {{"tag", "reading"}, {"位号", "读数"}, {"T-001", 3}, {"T-002", "5"}};
        for (int i = 0; i < rows.length; i++) {
            Row row = sheet.createRow(i);
            for (int j = 0; j < 2; j++) {
                if (rows[i][j] instanceof Integer) {
                    row.createCell(j).setCellValue((Integer) rows[i][j]);
                } else {
                    row.createCell(j).setCellValue((String) rows[i][j]);
                }
            }
        }
        // 公式行（文本与数字），其后第5行空缺：读到空缺为止
        Row formulas = sheet.createRow(4);
        // Row 4 holds formulas, row 5 is missing and row 6 holds "T-009". Reading must stop at the
        // gap, leaving three entries.
        formulas.createCell(0).setCellFormula("\"T-\"&\"003\"");
        formulas.createCell(1).setCellFormula("1+2");
        sheet.createRow(6).createCell(0).setCellValue("T-009");
        // Evaluating stores cached formula results in the file, so the reader can return "T-003"
        // and 3.0 for row 4.
        wb.getCreationHelper().createFormulaEvaluator().evaluateAll();
        File file = new File(app.getFilesDir(), "in.xlsx");
        try (FileOutputStream out = new FileOutputStream(file)) {
            wb.write(out);
        }

        List<Map<String, Object>> data = new ExcelUtil().readExceldata(file.getPath(), 0, 0, 0);
        assertEquals(3, data.size());
        assertEquals("T-001", data.get(0).get("tag"));
        // A numeric cell comes back as the double's text "3.0", while the text cell "5" comes back
        // unchanged.
        assertEquals("3.0", data.get(0).get("reading"));
        assertEquals("5", data.get(1).get("reading"));
        assertEquals("T-003", data.get(2).get("tag"));
        assertEquals("3.0", data.get(2).get("reading"));
    }
}
