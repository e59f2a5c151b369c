/*
 * Stores small flags and long values in SharedPreferences, with one preferences file per setting
 * and each value kept under the single key "type". Every setter opens its file, writes through an
 * editor and commits at once; every getter reads the same file and falls back to a default when
 * nothing is stored. Because the files are separate, no two settings overwrite each other even
 * though they share a key name, and each pair keeps working only while its setter and getter agree
 * on the file name and value type.
 */
package com.zaltabex.module_host.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * utils sp工具类
 */

public class SharedPreferencesUtil {

    //************************广告开关*********************************

    public static void setAD(Context context , boolean isAuth){
        // commit writes to disk synchronously on the calling thread and returns whether it
        // succeeded; that result is dropped here, as it is in every setter below.
        SharedPreferences sp = context.getSharedPreferences("AD", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putBoolean("type", isAuth);
        edit.commit();
    }

    public static boolean getAD(Context context){
        SharedPreferences sp = context.getSharedPreferences("AD", Context.MODE_PRIVATE);
        // Reads false until a value has been stored in the AD file, so the flag starts off.
        boolean isAuth = sp.getBoolean("type", false);
        return isAuth;
    }

    //************************广告开关*********************************


    //************************引导*********************************

    public static void setFirst(Context context , boolean isAuth){
        // Writes the First file, the only boolean here whose getter defaults to true.
        SharedPreferences sp = context.getSharedPreferences("First", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putBoolean("type", isAuth);
        edit.commit();
    }

    public static boolean getFirst(Context context){
        SharedPreferences sp = context.getSharedPreferences("First", Context.MODE_PRIVATE);
        // Defaults to true, so the flag reads as set until setFirst(context, false) has been
        // committed.
        boolean isAuth = sp.getBoolean("type", true);
        return isAuth;
    }

    //************************引导*********************************


    //************************首次随机规则1*********************************

    public static void setGuize1(Context context , boolean isAuth){
        // Guize1, Guize2 and Guize3 each have their own file, so setting one leaves the other two
        // at their stored or default values.
        SharedPreferences sp = context.getSharedPreferences("Guize1", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putBoolean("type", isAuth);
        edit.commit();
    }

    public static boolean getGuize1(Context context){
        SharedPreferences sp = context.getSharedPreferences("Guize1", Context.MODE_PRIVATE);
        // False until setGuize1 has stored a value.
        boolean isAuth = sp.getBoolean("type", false);
        return isAuth;
    }

    //************************首次随机规则1*********************************

    //************************首次随机规则2*********************************

    public static void setGuize2(Context context , boolean isAuth){
        SharedPreferences sp = context.getSharedPreferences("Guize2", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putBoolean("type", isAuth);
        edit.commit();
    }

    public static boolean getGuize2(Context context){
        SharedPreferences sp = context.getSharedPreferences("Guize2", Context.MODE_PRIVATE);
        // Like getGuize1, returns false for a file that has never been written.
        boolean isAuth = sp.getBoolean("type", false);
        return isAuth;
    }

    //************************首次随机规则2*********************************


    //************************首次随机规则3*********************************

    public static void setGuize3(Context context , boolean isAuth){
        // MODE_PRIVATE keeps this file readable only by this app, as it does for every file in
        // this class.
        SharedPreferences sp = context.getSharedPreferences("Guize3", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putBoolean("type", isAuth);
        edit.commit();
    }

    public static boolean getGuize3(Context context){
        SharedPreferences sp = context.getSharedPreferences("Guize3", Context.MODE_PRIVATE);
        // Returns false until setGuize3 has committed a value.
        boolean isAuth = sp.getBoolean("type", false);
        return isAuth;
    }

    //************************首次随机规则3*********************************


    //************************记录容器2*********************************

    public static void setRecord2(Context context , long time){
        // Stores the long as given, with no range check; negative or zero times are kept as they
        // are.
        SharedPreferences sp = context.getSharedPreferences("Record2", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putLong("type", time);
        edit.commit();
    }

    public static long getRecord2(Context context){
        SharedPreferences sp = context.getSharedPreferences("Record2", Context.MODE_PRIVATE);
        // Returns 0 both when nothing was ever saved and when 0 was saved, so a caller cannot tell
        // those two apart from this value alone.
        return sp.getLong("type", 0);
    }

    //************************记录容器2*********************************

    //************************记录容器3*********************************

    public static void setRecord3(Context context , long time){
        // Same pattern as Record2 but in the Record3 file; writing one record leaves every other
        // record untouched.
        SharedPreferences sp = context.getSharedPreferences("Record3", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putLong("type", time);
        edit.commit();
    }

    public static long getRecord3(Context context){
        SharedPreferences sp = context.getSharedPreferences("Record3", Context.MODE_PRIVATE);
        // Default 0 when the Record3 file holds no value.
        return sp.getLong("type", 0);
    }

    //************************记录容器3*********************************

    //************************记录容器4*********************************

    public static void setRecord4(Context context , long time){
        // Each call overwrites the stored value; no comparison with the previous value is made
        // here.
        SharedPreferences sp = context.getSharedPreferences("Record4", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putLong("type", time);
        edit.commit();
    }

    public static long getRecord4(Context context){
        SharedPreferences sp = context.getSharedPreferences("Record4", Context.MODE_PRIVATE);
        // Default 0 when the Record4 file holds no value.
        return sp.getLong("type", 0);
    }

    //************************记录容器4*********************************

    //************************记录容器5*********************************

    public static void setRecord5(Context context , long time){
        // Written unconditionally, so a later, larger time replaces a smaller one just as readily.
        SharedPreferences sp = context.getSharedPreferences("Record5", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putLong("type", time);
        edit.commit();
    }

    public static long getRecord5(Context context){
        SharedPreferences sp = context.getSharedPreferences("Record5", Context.MODE_PRIVATE);
        // getLong throws ClassCastException if the file holds a non-long under "type"; only
        // setRecord5 writes this file in this class.
        return sp.getLong("type", 0);
    }

    //************************记录容器5*********************************

    //************************记录容器6*********************************

    public static void setRecord6(Context context , long time){
        // A null context throws NullPointerException before anything is written, here and in every
        // method of this class.
        SharedPreferences sp = context.getSharedPreferences("Record6", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putLong("type", time);
        edit.commit();
    }

    public static long getRecord6(Context context){
        SharedPreferences sp = context.getSharedPreferences("Record6", Context.MODE_PRIVATE);
        // Default 0 when the Record6 file holds no value.
        return sp.getLong("type", 0);
    }

    //************************记录容器6*********************************

    //************************记录容器7*********************************

    public static void setRecord7(Context context , long time){
        // Same single-key layout as the other records, in the Record7 file.
        SharedPreferences sp = context.getSharedPreferences("Record7", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putLong("type", time);
        edit.commit();
    }

    public static long getRecord7(Context context){
        SharedPreferences sp = context.getSharedPreferences("Record7", Context.MODE_PRIVATE);
        // Default 0 when nothing has been saved for Record7.
        return sp.getLong("type", 0);
    }

    //************************记录容器7*********************************

    //************************记录容器8*********************************

    public static void setRecord8(Context context , long time){
        // Overwrites the value in the Record8 file with no check on it.
        SharedPreferences sp = context.getSharedPreferences("Record8", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putLong("type", time);
        edit.commit();
    }

    public static long getRecord8(Context context){
        SharedPreferences sp = context.getSharedPreferences("Record8", Context.MODE_PRIVATE);
        // Default 0 when the Record8 file holds no value.
        return sp.getLong("type", 0);
    }

    //************************记录容器8*********************************

    //************************记录容器9*********************************

    public static void setRecord9(Context context , long time){
        // Writes the Record9 file; commit blocks until the write has finished.
        SharedPreferences sp = context.getSharedPreferences("Record9", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putLong("type", time);
        edit.commit();
    }

    public static long getRecord9(Context context){
        SharedPreferences sp = context.getSharedPreferences("Record9", Context.MODE_PRIVATE);
        // Default 0 when the Record9 file holds no value.
        return sp.getLong("type", 0);
    }

    //************************记录容器9*********************************

    //************************记录容器10*********************************

    public static void setRecord10(Context context , long time){
        // Record10 has its own file, separate from Record1-style names that merely share a prefix.
        SharedPreferences sp = context.getSharedPreferences("Record10", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putLong("type", time);
        edit.commit();
    }

    public static long getRecord10(Context context){
        SharedPreferences sp = context.getSharedPreferences("Record10", Context.MODE_PRIVATE);
        // Default 0 when the Record10 file holds no value.
        return sp.getLong("type", 0);
    }

    //************************记录容器10*********************************



    public static void setGzRecord2(Context context , long time){
        // The GzRecord files are separate from the Record files of the same number, so GzRecord2
        // and Record2 never share a value.
        SharedPreferences sp = context.getSharedPreferences("GzRecord2", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putLong("type", time);
        edit.commit();
    }

    public static long getGzRecord2(Context context){
        SharedPreferences sp = context.getSharedPreferences("GzRecord2", Context.MODE_PRIVATE);
        // Default 0 when the GzRecord2 file holds no value.
        return sp.getLong("type", 0);
    }

    public static void setGzRecord3(Context context , long time){
        // Same overwrite-on-every-call rule as the other long setters, in the GzRecord3 file.
        SharedPreferences sp = context.getSharedPreferences("GzRecord3", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putLong("type", time);
        edit.commit();
    }

    public static long getGzRecord3(Context context){
        SharedPreferences sp = context.getSharedPreferences("GzRecord3", Context.MODE_PRIVATE);
        // Default 0 when GzRecord3 has never been written.
        return sp.getLong("type", 0);
    }

    public static void setGzRecord4(Context context , long time){
        // Writes the GzRecord4 file under the shared key "type".
        SharedPreferences sp = context.getSharedPreferences("GzRecord4", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putLong("type", time);
        edit.commit();
    }

    public static long getGzRecord4(Context context){
        SharedPreferences sp = context.getSharedPreferences("GzRecord4", Context.MODE_PRIVATE);
        // Default 0 when the GzRecord4 file holds no value.
        return sp.getLong("type", 0);
    }

    public static void setGzRecord5(Context context , long time){
        // The stored long is replaced on each call, whatever its previous value.
        SharedPreferences sp = context.getSharedPreferences("GzRecord5", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putLong("type", time);
        edit.commit();
    }

    public static long getGzRecord5(Context context){
        SharedPreferences sp = context.getSharedPreferences("GzRecord5", Context.MODE_PRIVATE);
        // Default 0 when the GzRecord5 file holds no value.
        return sp.getLong("type", 0);
    }

    public static void setGzRecord6(Context context , long time){
        // Writes the GzRecord6 file; the commit result is not checked.
        SharedPreferences sp = context.getSharedPreferences("GzRecord6", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putLong("type", time);
        edit.commit();
    }

    public static long getGzRecord6(Context context){
        SharedPreferences sp = context.getSharedPreferences("GzRecord6", Context.MODE_PRIVATE);
        // Default 0 when GzRecord6 has never been written.
        return sp.getLong("type", 0);
    }

    public static void setGzRecord7(Context context , long time){
        // Writes the GzRecord7 file with no range check on time.
        SharedPreferences sp = context.getSharedPreferences("GzRecord7", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putLong("type", time);
        edit.commit();
    }

    public static long getGzRecord7(Context context){
        SharedPreferences sp = context.getSharedPreferences("GzRecord7", Context.MODE_PRIVATE);
        // Default 0 when the GzRecord7 file holds no value.
        return sp.getLong("type", 0);
    }

    public static void setGzRecord8(Context context , long time){
        // Overwrites the value in the GzRecord8 file.
        SharedPreferences sp = context.getSharedPreferences("GzRecord8", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putLong("type", time);
        edit.commit();
    }

    public static long getGzRecord8(Context context){
        SharedPreferences sp = context.getSharedPreferences("GzRecord8", Context.MODE_PRIVATE);
        // Default 0 when GzRecord8 has never been written.
        return sp.getLong("type", 0);
    }

    public static void setGzRecord9(Context context , long time){
        // Writes the GzRecord9 file under the key "type".
        SharedPreferences sp = context.getSharedPreferences("GzRecord9", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putLong("type", time);
        edit.commit();
    }

    public static long getGzRecord9(Context context){
        SharedPreferences sp = context.getSharedPreferences("GzRecord9", Context.MODE_PRIVATE);
        // Default 0 when the GzRecord9 file holds no value.
        return sp.getLong("type", 0);
    }

    public static void setGzRecord10(Context context , long time){
        // Writes the GzRecord10 file, the last of the GzRecord group.
        SharedPreferences sp = context.getSharedPreferences("GzRecord10", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putLong("type", time);
        edit.commit();
    }

    public static long getGzRecord10(Context context){
        SharedPreferences sp = context.getSharedPreferences("GzRecord10", Context.MODE_PRIVATE);
        // Default 0 when GzRecord10 has never been written.
        return sp.getLong("type", 0);
    }


    //************************数独简单*********************************

    public static void setEasy(Context context , long time){
        // The Easy, Medium and Hard files each hold one long, so saving one level leaves the other
        // two unchanged.
        SharedPreferences sp = context.getSharedPreferences("Easy", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putLong("type", time);
        edit.commit();
    }

    public static long getEasy(Context context){
        SharedPreferences sp = context.getSharedPreferences("Easy", Context.MODE_PRIVATE);
        // Default 0 when no time has been saved for Easy.
        return sp.getLong("type", 0);
    }

    //************************数独简单*********************************

    //************************数独中等*********************************

    public static void setMedium(Context context , long time){
        // Overwrites the stored Medium value on every call.
        SharedPreferences sp = context.getSharedPreferences("Medium", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putLong("type", time);
        edit.commit();
    }

    public static long getMedium(Context context){
        SharedPreferences sp = context.getSharedPreferences("Medium", Context.MODE_PRIVATE);
        // Default 0 when no time has been saved for Medium.
        return sp.getLong("type", 0);
    }

    //************************数独中等*********************************

    //************************数独困难*********************************

    public static void setHard(Context context , long time){
        // Overwrites the stored Hard value on every call; commit blocks until it has been written.
        SharedPreferences sp = context.getSharedPreferences("Hard", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putLong("type", time);
        edit.commit();
    }

    public static long getHard(Context context){
        SharedPreferences sp = context.getSharedPreferences("Hard", Context.MODE_PRIVATE);
        // Default 0 when no time has been saved for Hard, the same as after saving 0.
        return sp.getLong("type", 0);
    }

    //************************数独困难*********************************

}
