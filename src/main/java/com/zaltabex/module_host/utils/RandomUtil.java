/*
 * Turns two bounds into a random whole number, and turns elapsed times in milliseconds into text,
 * rating bands and random percentages.
 */
package com.zaltabex.module_host.utils;

/**
 * 随机工具类
 */

public class RandomUtil {


    // 获取随机人数
    public static  int getPeople(int min,int max){
        // Math.random() is below 1, so the truncated result falls from min to max-1; with min 10
        // and max 20 it is 10 to 19.
        return (int) (min+((max-min)*Math.random()));
    }
    // 获取随机观看人数
    public static  String getView(int min, int max){
        int  count= (int) (min+((max-min)*Math.random()));
        return count+"人观看";
    }

    // 获取记录时间
    public static  String getGrade(float time){
        // The cast applies to time before the division, so 12999.9f becomes 12999 and then 12
        // whole seconds.
        return "总共用时"+(int)time/1000+"秒";
    }

    public static  String getGradeMSG(float time) {
        String msg;
        int min, max;
        // Under 13000 ms the value is drawn from 80 to 98, under 21000 ms from 60 to 78, and
        // anything slower from 20 to 58; the next method uses 240000 and 300000 as its bounds.
        if (time < 13000f) {
            min = 80;
            max = 99;
        } else if (time >= 13000f && time < 21000f) {
            min = 60;
            max = 79;
        } else {
            min = 20;
            max = 59;
        }
        String percent= (int) (min+((max-min)*Math.random()))+"%";
        msg = "你战胜了全国"+percent + "的挑战者";
        return msg;
    }

    public static  String getshuduGradeMSG(float time) {
        String msg;
        int min, max;
        if (time < 240000f) {
            min = 80;
            max = 99;
        } else if (time >= 240000f && time < 300000f) {
            min = 60;
            max = 79;
        } else {
            min = 20;
            max = 59;
        }
        String percent= (int) (min+((max-min)*Math.random()))+"%";
        msg = "你战胜了全国"+percent + "的挑战者";
        return msg;
    }

    /**
     * Uses the same 13000 and 21000 bounds as getGradeMSG but returns one of three fixed labels
     * instead of a random percentage.
     */
    public static  String getGradeLevel(float time){
        String msg;
        if (time<13000f){
           msg="优秀";
        }else if (time>=13000f&&time<21000f){
            msg="良好";
        }else {
            msg="一般";
        }
        return msg;
    }

}
