package com.inter.firesdklib.utils;

import java.text.DecimalFormat;

public class StringUtils {
    
    /**
     * 获取应用大小
     * @param size
     * @return
     */
    public static String getAppSize(int size) {
        float tempSpeed = size / (1024f * 1024f);
        String sizeFormat = "";
        if (1f > tempSpeed) {
            sizeFormat = size / 1024 + "K";
        } else {
            DecimalFormat mbSpeedFormat = new DecimalFormat("0.0");
            sizeFormat = mbSpeedFormat.format(tempSpeed) + "M";
        }
        return sizeFormat;
    }
    
    /**
     * 处理评论星级
     * @param rateStars
     * @return
     */
    public static int dealWithStars(int rateStars) {
        int starNum = rateStars / 2;
        int leftNum = rateStars % 2;
        if (leftNum == 0) {
            return starNum;
        } else {
            return starNum + leftNum;
        }
    }
}
