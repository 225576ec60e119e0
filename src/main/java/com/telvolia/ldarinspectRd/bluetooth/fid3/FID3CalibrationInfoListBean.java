/*
 * Keeps an FID3 device's calibration points, sorts them by target concentration, builds a
 * piecewise-linear curve from instrument count to concentration and checks each point against
 * fixed limits. Every add, delete, replace, clear and JSON load goes through
 * refreshCalibrationResult. That method re-sorts the points, rebuilds the curve segments in kbs,
 * recomputes each point's converted ppm, pass flag and error text, updates the list date and time
 * and, when asked, writes the JSON back through the FID3Device. The curve has to be rebuilt before
 * any point is checked, since the checks convert counts with it.
 */
package com.telvolia.ldarinspectRd.bluetooth.fid3;

import com.telvolia.ldarinspectRd.bluetooth.TVAInstrumentBean;
import com.telvolia.ldarinspectRd.utils.CommonUtil;

import java.util.ArrayList;
import java.util.Collections;

public class FID3CalibrationInfoListBean
{
    private static final int VALID_ZERO_MAX_PPM = 20; // 零点校准：不得超过20ppm
    private static final int VALID_OTH_MIN_PPM = 90; // 普通校准点：浓度值不得小于90ppm
    private static final int VALID_OTH_MAX_PPM = 99999; // 普通校准点：浓度值不得大于99999ppm

    private static final int VALID_MAX_PERCENT = 10; // 普通校准点：百分比不得超过10%;
    private static final int VALID_MIN_COMP_ZERO = 175;
    private static final int VALID_MAX_COMP_ZERO = 250;
    private static final int VALID_ZERO_MAX_KW = 5000; // 零点校准：计数不得大于等于5000

    private FID3Device fid3Device;
    private ArrayList<FID3CalibrationInfoBean> calBeanList = new ArrayList<FID3CalibrationInfoBean>();
    /**
     * One row per pair of adjacent measured points, holding start count, end count, slope and
     * intercept; the array is empty until at least two points are measured.
     */
    private float [][] kbs = new float[0][4];
    private String date = "";
    private String time = "";
    private float k0, k1, k2;
    private boolean canCalcKB = false; // 是否能够计算斜率和截距

    // 构造and初始化
    public FID3CalibrationInfoListBean(FID3Device device)
    {
        this.fid3Device = device;
    }

    /**
     * 从校准数据的json串初始化数据
     * @param saveCurDataToDevice 是否修改过当前校准数据，需要重新保存到device中
     */
    public boolean initWithCalibrationData(String calibrationData, boolean saveCurDataToDevice)
    {
        // loadFromDevice returns an empty bean for blank or unparseable input, so such input
        // clears the list and this method still returns true.
        FID3CalListSaveBean listSaveBean = FID3CalListSaveBean.loadFromDevice(calibrationData);
        if(listSaveBean == null)
            return false;

        this.date = listSaveBean.getD();
        this.time = listSaveBean.getT();
        calBeanList.clear();
        for (FID3CalSaveBean saveBean : listSaveBean.getCalSaveBeanList())
        {
            // The saved form keeps a single date for the whole list, so every point receives the
            // list's date while keeping its own time.
            calBeanList.add(new FID3CalibrationInfoBean(this.date, saveBean));
        }
        // With false, the recomputed state stays in memory only; the refresh result is ignored and
        // true is returned either way.
        this.refreshCalibrationResult(saveCurDataToDevice);
        return true;
    }

    // 使用json将校准数据保存起来
    public String getCalibrationSaveData()
    {
        // 用以存储
        FID3CalListSaveBean listSaveBean = new FID3CalListSaveBean();
        listSaveBean.setD(this.getDate());
        listSaveBean.setT(this.getTime());

        for (FID3CalibrationInfoBean calBean : calBeanList)
        {
            // Converted ppm, pass flags and error text are left out of the JSON and are rebuilt by
            // refreshCalibrationResult after loading.
            listSaveBean.getCalSaveBeanList().add(new FID3CalSaveBean(calBean));
        }

        return listSaveBean.getSaveDataString();
    }

    /**
     * Returns the first point whose target parses to 0, which after sorting is the lowest-target
     * point; a target that falls back to the 0 parse default also matches.
     */
    public FID3CalibrationInfoBean getZeroCalibration()
    {
        for(FID3CalibrationInfoBean calBean: this.calBeanList)
        {
            if(calBean.getTargetPpmOfNumber() == 0)
                return calBean;
        }

        return null;
    }

    public boolean isPassed()
    {
        return CommonUtil.isBlankString(getCalibrationErrInfo());
    }

    /**
     * Checks run in a fixed order and the first failure wins: no points, a single point, no zero
     * point, then the error text of the first failing point in target order. It reads flags set by
     * the last refresh.
     */
    public String getCalibrationErrInfo()
    {
        if(calBeanList.size() <= 0)
            return "仪器未校准过";

        if(calBeanList.size() <= 1)
            return "仪器校准记录不足两条";

        FID3CalibrationInfoBean zeroCal = getZeroCalibration();
        if(zeroCal == null)
            return "缺少零点校准";

        for(FID3CalibrationInfoBean calBean: calBeanList)
        {
            if(!calBean.isPassed())
                return calBean.getErrInfo();
        }

        return "";
    }

    /**
     * 每次增、删、改校准数据后都要进行排序并重新计算出斜率与截距
     *
     * 同时还需再次对所有校准数据是否合法进行计算
     */
    private boolean refreshCalibrationResult()
    {
        return refreshCalibrationResult(true);
    }
    private boolean refreshCalibrationResult(boolean needSaveToDevice)
    {
        // Ascending target order is what calcKBValue joins into segments and what decides lastDate
        // below.
        if (calBeanList.size() > 0)
            Collections.sort(calBeanList);

        // Segments must be built before the loop, because the converted ppm and every range check
        // below call the curve.
        calcKBValue();

        String lastDate = "";
        String lastTime = "";
        FID3CalibrationInfoBean zeroCal = this.getZeroCalibration();
        for(FID3CalibrationInfoBean calBean: this.calBeanList)
        {
            // lastDate ends as the date of the last point in target order, while lastTime keeps
            // the greatest time compared as text, which matches numeric order for fixed-width
            // 6-digit times.
            lastDate = calBean.getDate();
            if (lastTime.compareTo(calBean.getTime()) < 0)
                lastTime = calBean.getTime();

            // 根据校准设置校准后的PPM
            if(calBean.isInspected() && canCalcKB)
                calBean.setInsPPM(calcPpmByKw(calBean.getInsKWOfNumber()));
            else
                calBean.setInsPPM("");

            // 当前校准数据是否未校准
            if(!calBean.isInspected())
            {
                calBean.setPassed(false);
                calBean.setErrInfo("浓度" + calBean.getTargetPPM() + "尚未校准");
            }
            else if(calBean == zeroCal)
            {
                // 零点校准 - 计数值
                if(CommonUtil.strToFloatDef(calBean.getInsKW(), -1) >= VALID_ZERO_MAX_KW)
                {
                    // Zero point rules in order: a count of 5000 or more fails, then a count that
                    // falls to the -1 parse default fails, then a converted value above 20 ppm
                    // fails. For example, a count the curve maps to 25 ppm fails the third rule.
                    calBean.setPassed(false);
                    calBean.setErrInfo("零点校准失败，计数值大于等于" + VALID_ZERO_MAX_KW);
                }
                else if(CommonUtil.strToFloatDef(calBean.getInsKW(), -1) < 0)
                {
                    calBean.setPassed(false);
                    calBean.setErrInfo("零点校准失败，计数值不合法");
                }
                // 零点校准 - 零点漂移
                else if(calcPpmByKwOfNumber(calBean.getInsKWOfNumber()) > VALID_ZERO_MAX_PPM)
                {
                    calBean.setPassed(false);
                    calBean.setErrInfo("零点校准失败，校准值大于" + VALID_ZERO_MAX_PPM);
                }
                else
                {
                    calBean.setPassed(true);
                    calBean.setErrInfo("");
                }
            }
            else if(zeroCal == null)
            {
                // Other points fail outright while the zero point is absent or not yet measured,
                // even when the curve could convert their counts.
                calBean.setPassed(false);
                calBean.setErrInfo("缺少零点校准");
            }
            else if(!zeroCal.isInspected())
            {
                calBean.setPassed(false);
                calBean.setErrInfo("缺少零点校准");
            }
            else // 除零点外的普通校准
            {
                // Other points must convert to between 90 and 99999 ppm and lie within 10% of the
                // real concentration. With real 100, a converted 108 gives |1-1.08|*100 = 8 and
                // passes; 112 gives 12 and fails.
                float ppm = calcPpmByKwOfNumber(calBean.getInsKWOfNumber());
                // 普通校准 - 浓度值不能低于规定值
                if(ppm < VALID_OTH_MIN_PPM)
                {
                    calBean.setPassed(false);
                    calBean.setErrInfo("浓度" + calBean.getTargetPPM() + "校准失败，浓度值小于" + VALID_OTH_MIN_PPM);
                }
                // 普通校准 - 浓度值不能高于规定值
                else if(ppm > VALID_OTH_MAX_PPM)
                {
                    calBean.setPassed(false);
                    calBean.setErrInfo("浓度" + calBean.getTargetPPM() + "校准失败，浓度值大于" + VALID_OTH_MAX_PPM);
                }
                // 普通校准 - 百分比误差
                else if(Math.abs(1- ppm / calBean.getRealPpmOfNumber()) * 100 > VALID_MAX_PERCENT)
                {
                    calBean.setPassed(false);
                    calBean.setErrInfo("浓度" + calBean.getTargetPPM() + "校准失败");
                }
                else
                {
                    calBean.setPassed(true);
                    calBean.setErrInfo("");
                }
            }
        }

        // 更新校准的日期与时间为现有数据中最新的一个
        this.date = lastDate;
        this.time = lastTime;


        // Saving needs a device; without one the in-memory state is still refreshed, but false is
        // returned.
        if(needSaveToDevice)
        {
            if(this.fid3Device == null)
                return false;

            return this.fid3Device.saveCalibrationInfoToDevice(this.getCalibrationSaveData());
        }
        else
            return true;
    }

    /**
     * Each mutator changes the list and then refreshes with a device save, so its return value is
     * the save result.
     */
    public boolean addCalibration(FID3CalibrationInfoBean cal)
    {
        calBeanList.add(cal);
        return refreshCalibrationResult();
    }

    public boolean addCalibrations(ArrayList<FID3CalibrationInfoBean> calList)
    {
        if(calList == null)
            return false;

        for (FID3CalibrationInfoBean cal : calList)
        {
            calBeanList.add(cal);
        }
        return this.refreshCalibrationResult();
    }

    public boolean delCalibration(FID3CalibrationInfoBean cal)
    {
        // indexOf relies on equals, which FID3CalibrationInfoBean does not override, so only the
        // same instance is found; an absent point gives -1 and false.
        return delCalibration(calBeanList.indexOf(cal));
    }

    public boolean delCalibration(int index)
    {
        if(index < 0 || index >= calBeanList.size())
            return false;

        calBeanList.remove(index);

        return this.refreshCalibrationResult();
    }

    /**
     * Removes the point at index. If the new point's date differs from the list date, every
     * remaining point with another date is dropped when delDiffDayData is true, or else kept with
     * the new date and time and a blank count so it reads as not yet calibrated. The new point is
     * then added with a refresh and save.
     */
    public boolean replaceCalibration(int index, FID3CalibrationInfoBean cal, boolean delDiffDayData)
    {
        if(index < 0 || index >= calBeanList.size())
            return false;

        calBeanList.remove(index);

        if(!cal.getDate().equalsIgnoreCase(date))
        {
            // Walking backward keeps removals from skipping entries, and points re-added at the
            // end sit above i, so they are not visited again.
            for(int i = calBeanList.size() - 1; i >= 0; i--)
            {
                FID3CalibrationInfoBean othCalBean = calBeanList.get(i);
                if(!othCalBean.getDate().equalsIgnoreCase(cal.getDate()) )
                {
                    calBeanList.remove(i);
                    if(!delDiffDayData)
                    {
                        othCalBean.setDate(cal.getDate());
                        othCalBean.setTime(cal.getTime());
                        othCalBean.setInsKW("");
                        calBeanList.add(othCalBean);
                    }
                }
            }
        }

        return this.addCalibration(cal); //add中已经包含重新计算了
    }

    public boolean clearAllDatas()
    {
        return this.clearAllDatasWithNewData(null);
    }

    /**
     * With a null argument the list stays empty, but the refresh still runs, so the segments, date
     * and time reset and the empty set is saved.
     */
    public boolean clearAllDatasWithNewData(FID3CalibrationInfoBean cal)
    {
        calBeanList.clear();

        if(cal != null)
            return this.addCalibration(cal);
        else
            return this.refreshCalibrationResult();
    }

    public boolean clearAllDatasWithNewDatas(ArrayList<FID3CalibrationInfoBean> calList)
    {
        calBeanList.clear();

        if(calList != null)
            return this.addCalibrations(calList);
        else
            return this.refreshCalibrationResult();
    }

    public int size()
    {
        return calBeanList.size();
    }

    public FID3CalibrationInfoBean getItems(int position)
    {
        if(position >= 0 && position < calBeanList.size())
            return calBeanList.get(position);
        else
            return null;
    }

    public String getLastCalTime()
    {
        return formatCalTime(false);
    }
    public String getLastCalZeroTime()
    {
        return formatCalTime(true);
    }
    /**
     * Both forms need a non-blank list date and a 14-character yyyyMMddHHmmss string. The zero
     * form uses the zero point's own date and time, the other form the list's; any other case
     * returns an empty string.
     */
    private String formatCalTime(boolean isZero)
    {
        if(CommonUtil.isBlankString(this.date))
            return "";

        String strDate;
        if(isZero)
        {
            FID3CalibrationInfoBean zeroCal = getZeroCalibration();
            if(zeroCal == null)
                return "";

            strDate = zeroCal.getDateTime();
        }
        else
        {
            strDate = this.date + this.time;
        }

        if(strDate.length() != 14)
            return "";

        return CommonUtil.getDateFromTimeStamp(CommonUtil.getTimeStampOfDate("yyyyMMddHHmmss", strDate));
    }

    /**
     * Returns the live list; changing it directly skips the refresh, so segments and pass flags
     * stay stale until the next mutator call.
     */
    public ArrayList<FID3CalibrationInfoBean> getCalBeanList() {
        return calBeanList;
    }

    public String getDate() {
        return date;
    }

    public float getK0() {
        return k0;
    }

    public float getK1() {
        return k1;
    }

    public float getK2() {
        return k2;
    }

    /**
     * An 8-character yyyyMMdd date gains dashes as yyyy-MM-dd; any other length is returned
     * unchanged.
     */
    public String getDateWithFormat()
    {
        if(this.date.length() == 8)
            return this.date.substring(0, 4) + "-" + this.date.substring(4, 6) + "-" + this.date.substring(6);
        else
            return this.date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public boolean isCanCalcKB() {
        return canCalcKB;
    }
    /**
     * Sets canCalcKB from the number of measured points without building any segments.
     */
    private void calcKBValueOne()
    {
        ArrayList<FID3CalibrationInfoBean> inspectedCalList = new ArrayList<FID3CalibrationInfoBean>();
        for(FID3CalibrationInfoBean calBean : this.calBeanList)
        {
            if(calBean.isInspected())
                inspectedCalList.add(calBean);
        }

        canCalcKB = inspectedCalList.size() >= 2;
    }
    /**
     * Accumulates sums of counts up to the fourth power, and of real concentration times counts up
     * to the square, over the measured points; these are the sums of a quadratic least-squares
     * fit. From them it derives k0, k1 and k2 in closed form, and all three stay -1 when fewer
     * than two points are measured.
     */
    private void calcKBValueTwo()
    {
        ArrayList<FID3CalibrationInfoBean> inspectedCalList = new ArrayList<FID3CalibrationInfoBean>();
        for(FID3CalibrationInfoBean calBean : this.calBeanList)
        {
            if(calBean.isInspected())
                inspectedCalList.add(calBean);
        }

        canCalcKB = inspectedCalList.size() >= 2;
        k0 = -1;
        k1 = -1;
        k2 = -1;

        if(!canCalcKB)
            return ;

        double c1 = 0, c2 = 0, c3 = 0, f1 = 0, f2 = 0, f3 = 0, f4 = 0;
        for(int i = 0; i < inspectedCalList.size(); i++)
        {
            float y = inspectedCalList.get(i).getRealPpmOfNumber();
            float x = CommonUtil.strToFloatDef(inspectedCalList.get(i).getInsKW(), 0);

            c1 += y;
            c2 += y * x;
            c3 += y * x * x;

            f1 += x;
            f2 += x * x;
            f3 += x * x * x;
            f4 += x * x * x * x;
        }
        double data0, data1, data2, data3, data5, data7, data8, data9, data10;
        data0 = f2 * f2 - f1 * f3;
        data1 = f1 * c1 - inspectedCalList.size() * c2;
        data2 = f1 * f1 - inspectedCalList.size() * f2;
        data3 = f2 * c2 - f1 * c3;
        data5 = f1 * f2 - inspectedCalList.size() * f3;
        data7 = f2 * f3 - f1 * f4;
        data8 = f2 * c1 - f1 * c2;
        data9 = f3 * c2 - f2 * c3;
        data10 = f3 * f3 - f2 * f4;
        k0 = (float)((data0 * data8 - data2 * data9) / (data0 * data0 - data2 * data10));
        k1 = (float)((data7 * data1 - data5 * data3) / (data7 * data2 - data5 * data0));
        k2 = (float)((data10 * data8 - data0 * data9) / (data0 * data0 - data10 * data2));
    }
    private void calcKBValue()
    {
        ArrayList<FID3CalibrationInfoBean> inspectedCalList = new ArrayList<FID3CalibrationInfoBean>();
        for(FID3CalibrationInfoBean calBean : this.calBeanList)
        {
            if(calBean.isInspected())
                inspectedCalList.add(calBean);
        }

        // Segments join neighbours in target order among measured points only, so unmeasured
        // points are skipped and n measured points give n-1 segments.
        canCalcKB = inspectedCalList.size() >= 2;

        // 相邻两个校准点组成一段，每段：
        // - [0] 起始计数值
        // - [1] 结束计数值
        // - [2] 斜率k（浓度 = k * 计数值 + b）
        // - [3] 截距b
        kbs = new float[Math.max(0, inspectedCalList.size() - 1)][4];

        if(!canCalcKB)
            return ;

        FID3CalibrationInfoBean beginCal, endCal;
        for(int i = 1; i < inspectedCalList.size(); i++)
        {
            beginCal = inspectedCalList.get(i - 1);
            endCal = inspectedCalList.get(i);

            kbs[i - 1][0] = beginCal.getInsKWOfNumber();
            kbs[i - 1][1] = endCal.getInsKWOfNumber();
            // Slope is rise in real ppm over rise in count, and the intercept taken through the
            // midpoint puts the line through both ends. For counts 1000 and 11000 with real 0 and
            // 100, k = 100/10000 = 0.01 and b = 50 - 0.01*6000 = -10, so a count of 6000 maps to
            // 50.
            kbs[i - 1][2] = (endCal.getRealPpmOfNumber() - beginCal.getRealPpmOfNumber()) / (endCal.getInsKWOfNumber() - beginCal.getInsKWOfNumber());
            kbs[i - 1][3] = (endCal.getRealPpmOfNumber() + beginCal.getRealPpmOfNumber()) / 2 - kbs[i - 1][2] * (endCal.getInsKWOfNumber() + beginCal.getInsKWOfNumber()) / 2;
        }
    }

    /**
     * 根据当前的k、b值计算出实际的浓度，单位为ppm
     */
    public String calcPpmByKw(float kw)
    {
        return "" + CommonUtil.trim0(calcPpmByKwOfNumber(kw));
    }
    /**
     * The raw curve value passes through TVAInstrumentBean.processDataWithDot before it is used
     * for the checks or for display.
     */
    public float calcPpmByKwOfNumber(float kw)
    {
        return TVAInstrumentBean.processDataWithDot(calcPpmByKwOfDotNumber(kw));
    }
    private float calcPpmByKwOfDotNumber(float kw)
    {
        // Returns 0 while fewer than two points are measured.
        float fPPM = 0;

        if(!canCalcKB)
            return fPPM;

        // 从最后一段往前找第一个起始计数值不大于kw的段，都不满足时使用第一段
        int idx = 0;
        // With segment starts 1000 and 11000, a count of 12000 picks segment 1 and 5000 picks
        // segment 0. A count of 500 matches none and uses segment 0, extrapolating below its
        // start.
        for(int i = kbs.length - 1; i >= 0; i--)
        {
            if(kw >= kbs[i][0])
            {
                idx = i;
                break;
            }
        }

        fPPM = kbs[idx][2] * kw + kbs[idx][3];
        return fPPM;
    }
}
