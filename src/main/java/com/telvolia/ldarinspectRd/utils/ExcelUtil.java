/*
 * Reads rows from the first sheet of an .xlsx workbook into maps keyed by a title row, and writes
 * a new timestamped .xlsx to external storage holding two fixed header rows. readExceldata turns
 * each cell into text, a Date or a Boolean through getCellFormatValue. It stops at the first row
 * that isRowEmpty reports as blank. exportExcel builds its rows as maps from column index to value
 * and writes them cell by cell, then asks MtpUtils to rescan the output directory after the write
 * attempt. Each style helper creates a new cell style in the given workbook with thin borders and
 * centred text; they differ only in fill and font.
 */
package com.telvolia.ldarinspectRd.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.poi.hssf.usermodel.HSSFDateUtil;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.DateUtil;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.IndexedColors;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.util.WorkbookUtil;
import org.apache.poi.xssf.usermodel.XSSFCellStyle;
import org.apache.poi.xssf.usermodel.XSSFFont;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

/**
 * Holds no fields, so each call opens or creates its own workbook and calls share no state.
 */
public class ExcelUtil {
    /**
     * 读取excel
     */
    public List<Map<String, Object>> readExceldata(String path, int index, int fixedcol, int type)
            throws Exception {

        // Each entry is one data row, mapping a column's title text to that row's cell value in
        // the same column.
        List<Map<String, Object>> datalist = new ArrayList<Map<String, Object>>();
        File file = new File(path);
        System.out.println("test2============读取数据1：");

        FileInputStream io = new FileInputStream(file);
        // XSSFWorkbook parses the whole stream in memory as an .xlsx (OOXML) package.
        Workbook xssfWorkbook = new XSSFWorkbook(io);
        // Only the first sheet is read; index picks the title row within that sheet.
        Sheet xssfsheet = xssfWorkbook.getSheetAt(0);
        // 选择第一个sheet
        Row firstrow = xssfsheet.getRow(index);// 标题行
        // getPhysicalNumberOfCells counts defined cells only, and columns 0..count-1 are read. For
        // example, titles in columns 0, 1 and 3 give a count of 3, so columns 0-2 are read and
        // column 3 is not. If the row at index is undefined, getRow returns null and this line
        // throws NullPointerException.
        int columncount = firstrow.getPhysicalNumberOfCells();
        Map<Integer, Object> firstcolnames = new HashMap<Integer, Object>();
        for (int i = 0; i < columncount; i++) {
            // A missing title cell becomes the key "" and a numeric title becomes its Double text,
            // so a title of 5 becomes the key "5.0".
            firstcolnames.put(i, getCellFormatValue(firstrow.getCell(i)));
        }

        // 循环从第三行开始读取数据
        int rowNum = xssfsheet.getPhysicalNumberOfRows();
        // Data rows start at the fixed row 2, the third row, whatever index is; the bound is the
        // count of defined rows, not the last row number.
        for (int i = 2; i < rowNum; i++) {
            Map<String, Object> rowdata = new HashMap<String, Object>();
            Row row = xssfsheet.getRow(i);
            // Rows inside the physical row count can still be undefined; such a gap counts as an
            // empty row, since isRowEmpty needs a non-null row.
            if (row == null || isRowEmpty(row)) {
                // Reading stops rather than skips, so rows after the first blank or undefined row
                // are never returned.
                break;
            }
            // Duplicate titles keep only the rightmost column's value, since a later put replaces
            // the earlier one for the same key.
            for (int j = 0; j < firstcolnames.size(); j++) {
                rowdata.put(firstcolnames.get(j).toString(), getCellFormatValue(row.getCell(j)));
            }
            datalist.add(rowdata);
        }
        System.out.println("test2============读取数据4：" + datalist.size());
        io.close();
        // Returns an empty list when the sheet has fewer than three defined rows or its third row
        // is already blank.
        return datalist;

    }

    /**
     * Writes a workbook containing only the two header rows built below: display titles in row 0
     * and source field names in row 1.
     */
    public void exportExcel(Context context, int typeCode) {
        // 先检测现在有没有内存卡
        if (!FileUtil.ExistSDCard() || FileUtil.getSDFreeSize() < 50) {
            // Returns with no file and no media scan when no card is present or
            // FileUtil.getSDFreeSize reports less than 50 in its own unit.
            return;
        }
        // 拿到这个app在sdcard里对应的位置
        String targetPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "TML-INSP-OUTPUT" + File.separator;
        // 制定拿到这个文件
        File targetFile = new File(targetPath);
        // 如果这个制定文件不存在就创建一个
        if (!targetFile.exists()) {
            // The result of mkdirs is not checked; if the directory is missing, the
            // FileOutputStream below throws FileNotFoundException, which is caught and printed.
            targetFile.mkdirs();
        }
        // 通过时间生成excel的文件名
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy_MM_dd_HHmmss");
        // The name has one-second resolution, so a second export within the same second truncates
        // and replaces the first file.
        File file = new File(targetFile, formatter.format(new Date()) + ".xlsx");
        // 表格头
        ArrayList<Map<Integer, Object>> recordListNeedExport = new ArrayList<Map<Integer, Object>>();
        // Keys are column indexes 0-22, and the writer takes its column count from this map's
        // size, 23, for every row.
        Map<Integer, Object> headerRow = new HashMap<>();
        headerRow.put(0, "Equipment ID");
        headerRow.put(1, "CMMS System");
        headerRow.put(2, "Equipment Technical Number");
        headerRow.put(3, "TML GROUP ID");
        headerRow.put(4, "TML ID");
        headerRow.put(5, "测量间隔（月）");
        headerRow.put(6, "脚手架");
        headerRow.put(7, "保温");
        headerRow.put(8, "超高\\低温");
        headerRow.put(9, "起始位置");
        headerRow.put(10, "位置描述");
        headerRow.put(11, "TML公称壁厚（mm)");
        headerRow.put(12, "最小壁厚（mm)");
        headerRow.put(13, "Last Measurement Value");
        headerRow.put(14, "Last Measurement  Date");
        headerRow.put(15, "Last Measurement  Taken By");
        headerRow.put(16, "Readings");
        headerRow.put(17, "Measurement Date");
        headerRow.put(18, "Measurement Taken By");
        headerRow.put(19, "Measurement Comment");
        headerRow.put(20, "SCALEX");
        headerRow.put(21, "SCALEY");
        headerRow.put(22, "检验路径顺序号");
        recordListNeedExport.add(headerRow);
        // 表格头和数据库中对应的字段，从哪里来
        Map<Integer, Object> headerRow2 = new HashMap<>();
        // Row 1 pairs each column with where its data comes from; only columns 0-4 hold
        // field-style identifiers, and the rest hold Chinese labels.
        headerRow2.put(0, "MI_EQUIP000_EQUIP_ID_C");
        headerRow2.put(1, "MI_EQUIP000_SAP_SYSTEM_C");
        headerRow2.put(2, "MI_EQUIP000_EQUIP_TECH_NBR_C");
        headerRow2.put(3, "MI_TMLGROUP_ID_C");
        headerRow2.put(4, "MI_DP_ID_CHR");
        headerRow2.put(5, "测量间隔（月）");
        headerRow2.put(6, "脚手架");
        headerRow2.put(7, "保温");
        headerRow2.put(8, "超高\\低温");
        headerRow2.put(9, "起始位置");
        headerRow2.put(10, "位置描述");
        headerRow2.put(11, "TML公称壁厚（mm)");
        headerRow2.put(12, "最小壁厚（mm)");
        headerRow2.put(13, "上一次测量值");
        headerRow2.put(14, "上一次测量日期");
        headerRow2.put(15, "上一次测量人");
        headerRow2.put(16, "本次测量值");
        headerRow2.put(17, "本次测量日期");
        headerRow2.put(18, "本次测量人");
        headerRow2.put(19, "测量备注（报警信息）");
        headerRow2.put(20, "坐标");
        headerRow2.put(21, "坐标");
        headerRow2.put(22, "图片名");
        recordListNeedExport.add(headerRow2);
        try {
            // Column count comes from the first row only: a later row with fewer keys gets empty
            // cells for the missing indexes, and extra keys are dropped.
            int columnCount = recordListNeedExport.get(0).size();
            XSSFWorkbook workbook = new XSSFWorkbook();
            XSSFSheet xssfSheet = workbook.createSheet(WorkbookUtil.createSafeSheetName("Sheet1"));

            for (int i = 0; i < recordListNeedExport.size(); i++) {
                Row aimRow = xssfSheet.createRow(i);
                Map<Integer, Object> record = recordListNeedExport.get(i);
                for (int j = 0; j < columnCount; j++) {
                    Cell xssfCell = aimRow.createCell(j);
                    // Null and empty values both become an empty text cell, and everything else is
                    // written as String.valueOf text, so numbers and dates land as text cells, not
                    // numeric ones.
                    if (record.get(j) == null || record.get(j).equals("")) {
                        xssfCell.setCellValue("");
                    } else {
                        xssfCell.setCellValue(String.valueOf(record.get(j)));
                    }

                }
            }
            // try-with-resources closes the stream even when write throws; the exception then
            // reaches the catches below.
            try (OutputStream os = new FileOutputStream(file)) {
                workbook.write(os);
                os.flush();
            }
        } catch (FileNotFoundException e) {
            // Failures are only printed, and the caller gets no return value or exception to tell
            // it the export failed.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // 扫描文件，这里给系统广播,给sd卡发出指令，目录下有新文件，让它来绑定显示出来
            MtpUtils.scanMtpAsync(context, targetPath);

        }
    }


    /*
     *
     * 功能描述 :得到单元格内容，尽量转化为字符串
     */
    public static Object getCellFormatValue(Cell cell) {
        // A missing cell, and any cell type not matched below (blank, error), yields the empty
        // string.
        Object cellvalue = "";
        if (cell != null) {
            switch (cell.getCellType()) {
                case Cell.CELL_TYPE_NUMERIC:
                    // A date-formatted number returns a java.util.Date object, so callers can
                    // receive a Date, a Boolean or a String.
                    if (HSSFDateUtil.isCellDateFormatted(cell)) {
                        cellvalue = cell.getDateCellValue();
                    } else {
                        // Plain numbers come back as Double text, so an integer cell 12 becomes
                        // "12.0".
                        cellvalue = String.valueOf(cell.getNumericCellValue());
                    }
                    break;

                case Cell.CELL_TYPE_STRING:
                    cellvalue = cell.getStringCellValue();
                    break;

                case Cell.CELL_TYPE_FORMULA:
                    // The cached result is read: text as text, numbers as for a numeric cell.
                    if (cell.getCachedFormulaResultType() == Cell.CELL_TYPE_STRING) {
                        cellvalue = cell.getStringCellValue();
                    } else if (DateUtil.isCellDateFormatted(cell)) {
                        cellvalue = cell.getDateCellValue();
                    } else {
                        cellvalue = String.valueOf(cell.getNumericCellValue());
                    }
                    break;

                case Cell.CELL_TYPE_BOOLEAN:
                    // Booleans stay Boolean objects rather than text.
                    cellvalue = cell.getBooleanCellValue();
                    break;

                default:
                    cellvalue = "";
                    break;
            }
        }
        return cellvalue;

    }

    /*
     *
     * 功能描述 :判断当前行是否是空行
     */
    public static boolean isRowEmpty(Row row) {
        // For a row with no cells, getFirstCellNum and getLastCellNum both return -1, so the loop
        // runs zero times and the row counts as empty. getLastCellNum is one past the last cell,
        // so the bound is exclusive.
        for (int c = row.getFirstCellNum(); c < row.getLastCellNum(); c++) {
            Cell cell = row.getCell(c);
            // Any cell that is present and not of type BLANK counts as content, including a
            // formula cell whose result is empty.
            if (cell != null && !(cell.getCellType() == Cell.CELL_TYPE_BLANK)) {
                return false;
            }
        }
        return true;
    }
    /*----------------------------excel使用到的一些格式化方法---------------------------*/

    /*
     *
     * 功能描述 :返回一个标题的格式，标题不带背景色
     */
    public static XSSFCellStyle getOneTitleStyle(XSSFWorkbook xssfWorkbook) {
        // Each call adds a new style and a new font to the workbook, so calling it once per cell
        // grows the workbook's style table.
        XSSFCellStyle xssfCellStyle = xssfWorkbook.createCellStyle();

        // 给第一行添加区最下面一根线
        xssfCellStyle.setBorderBottom(CellStyle.BORDER_THIN);
        // 给第一行添加区最左面一根线
        xssfCellStyle.setBorderLeft(CellStyle.BORDER_THIN);
        // 给第一行添加区最上面一根线
        xssfCellStyle.setBorderTop(CellStyle.BORDER_THIN);
        // 给第一行添加区最右面一根线
        xssfCellStyle.setBorderRight(CellStyle.BORDER_THIN);
        // 设置水平居中
        xssfCellStyle.setAlignment(CellStyle.ALIGN_CENTER);
        // 设置垂直居中
        xssfCellStyle.setVerticalAlignment(CellStyle.VERTICAL_CENTER);
        XSSFFont font = xssfWorkbook.createFont();
        // Title text is bold at 12 pt.
        font.setBoldweight(Font.BOLDWEIGHT_BOLD);
        font.setFontHeightInPoints((short) 12);
        xssfCellStyle.setFont(font);

        return xssfCellStyle;
    }

    /**
     * Same borders and centring as getOneTitleStyle, plus a solid 25% grey fill and bold text at
     * the default size.
     */
    public static XSSFCellStyle getTitleStyle(XSSFWorkbook xssfWorkbook) {
        XSSFCellStyle xssfCellStyle = xssfWorkbook.createCellStyle();
        xssfCellStyle.setFillForegroundColor(IndexedColors.GREY_25_PERCENT.getIndex());
        // The foreground colour only shows once the pattern is SOLID_FOREGROUND; with no fill
        // pattern the colour set above is not drawn.
        xssfCellStyle.setFillPattern(CellStyle.SOLID_FOREGROUND);
        // 给第一行添加区最下面一根线
        xssfCellStyle.setBorderBottom(CellStyle.BORDER_THIN);
        // 给第一行添加区最左面一根线
        xssfCellStyle.setBorderLeft(CellStyle.BORDER_THIN);
        // 给第一行添加区最上面一根线
        xssfCellStyle.setBorderTop(CellStyle.BORDER_THIN);
        // 给第一行添加区最右面一根线
        xssfCellStyle.setBorderRight(CellStyle.BORDER_THIN);
        // 设置水平居中
        xssfCellStyle.setAlignment(CellStyle.ALIGN_CENTER);
        // 设置垂直居中
        xssfCellStyle.setVerticalAlignment(CellStyle.VERTICAL_CENTER);
        XSSFFont font = xssfWorkbook.createFont();
        font.setBoldweight(Font.BOLDWEIGHT_BOLD);
        xssfCellStyle.setFont(font);
        return xssfCellStyle;
    }

    /**
     * Data-cell variant: thin borders on all four sides and centred text, with the workbook's
     * default font and no fill.
     */
    public static XSSFCellStyle getCellStyle(XSSFWorkbook xssfWorkbook) {
        XSSFCellStyle xssfCellStyle = xssfWorkbook.createCellStyle();

        // 给第一行添加区最下面一根线
        xssfCellStyle.setBorderBottom(CellStyle.BORDER_THIN);
        // 给第一行添加区最左面一根线
        xssfCellStyle.setBorderLeft(CellStyle.BORDER_THIN);
        // 给第一行添加区最上面一根线
        xssfCellStyle.setBorderTop(CellStyle.BORDER_THIN);
        // 给第一行添加区最右面一根线
        xssfCellStyle.setBorderRight(CellStyle.BORDER_THIN);
        // 设置水平居中
        xssfCellStyle.setAlignment(CellStyle.ALIGN_CENTER);
        // 设置垂直居中
        xssfCellStyle.setVerticalAlignment(CellStyle.VERTICAL_CENTER);

        return xssfCellStyle;
    }


}
