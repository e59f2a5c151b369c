/*
 * Saves and reads back user and app settings, each in its own private SharedPreferences file named
 * after the setting. Inside each file the value sits under one of only three keys: "type",
 * "Username" or "oauth_token". Each setter opens its file, puts one value and commits it. The
 * matching getter opens the same file and reads the same key, so a pair only agrees while both use
 * identical file and key strings. The class keeps no state of its own: all sharing goes through
 * these files, which every Context of the app resolves to the same storage.
 */
package com.zaltabex.module_host.utils;

import static android.content.Context.MODE_PRIVATE;

import android.content.Context;
import android.content.SharedPreferences;

public class UserInfoUtil {

    /**
     * commit writes to disk before it returns, so calling this on the main thread blocks that
     * thread for the write. Its boolean success result is not passed back to the caller. Every
     * setter below follows the same pattern.
     */
    public static void setLoginState(Context context, boolean flag) {
        SharedPreferences sp = context.getSharedPreferences("login", MODE_PRIVATE);
        sp.edit().putBoolean("type", flag).commit();
    }

    /**
     * Returns false until setLoginState has run, so a fresh install reads as false. The "login"
     * file and the "type" file used by setLoginType both use the key "type", but being separate
     * files they never overwrite each other.
     */
    public static boolean getLoginState(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("login", MODE_PRIVATE);
        return prefs.getBoolean("type", false);
    }

    public static void setUsername(Context context, String username) {
        SharedPreferences sp = context.getSharedPreferences("Username", MODE_PRIVATE);
        sp.edit().putString("Username", username).commit();
    }

    /**
     * Returns null, not an empty string, when nothing has been stored, so callers must check for
     * null.
     */
    public static String getUsername(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("Username", MODE_PRIVATE);
        return prefs.getString("Username", null);
    }

    /**
     * The phone number goes under the key "Username" in the "Phone" file. It does not touch
     * setUsername's value, because the file names differ. getPhonenum must keep reading that same
     * key.
     */
    public static void setPhonenum(Context context, String phone) {
        SharedPreferences sp = context.getSharedPreferences("Phone", MODE_PRIVATE);
        sp.edit().putString("Username", phone).commit();
    }

    public static String getPhonenum(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("Phone", MODE_PRIVATE);
        return prefs.getString("Username", null);
    }

    /**
     * Stored as an int under "oauth_token". With the getter's default of 0, a stored 0 and a value
     * never set cannot be told apart.
     */
    public static void setViptype(Context context, int vip) {
        SharedPreferences sp = context.getSharedPreferences("Viptype", MODE_PRIVATE);
        sp.edit().putInt("oauth_token", vip).commit();
    }

    public static int getViptype(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("Viptype", MODE_PRIVATE);
        return prefs.getInt("oauth_token", 0);
    }

    public static void setVipdays(Context context, int vip) {
        SharedPreferences sp = context.getSharedPreferences("Vipdays", MODE_PRIVATE);
        sp.edit().putInt("oauth_token", vip).commit();
    }

    public static int getVipdays(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("Vipdays", MODE_PRIVATE);
        return prefs.getInt("oauth_token", 0);
    }

    /**
     * Unlike the int-valued Viptype and Vipdays, this is kept as a String, so getVipdate returns
     * null rather than 0 when nothing was saved.
     */
    public static void setVipdate(Context context, String vip) {
        SharedPreferences sp = context.getSharedPreferences("Vipdate", MODE_PRIVATE);
        sp.edit().putString("oauth_token", vip).commit();
    }

    public static String getVipdate(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("Vipdate", MODE_PRIVATE);
        return prefs.getString("oauth_token", null);
    }

    public static void setLoginType(Context context, int loginType) {
        SharedPreferences sp = context.getSharedPreferences("type", MODE_PRIVATE);
        sp.edit().putInt("type", loginType).commit();
    }

    /**
     * Defaults to 1 rather than 0: before any setLoginType call this returns 1, and after
     * setLoginType(context, 3) it returns 3.
     */
    public static int getLoginType(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("type", MODE_PRIVATE);
        return prefs.getInt("type", 1);
    }

    /**
     * The token text goes under the key "Username" in the file "Token". Renaming either string
     * here without the same change in getToken would make getToken return null.
     */
    public static void setToken(Context context, String token) {
        SharedPreferences sp = context.getSharedPreferences("Token", MODE_PRIVATE);
        sp.edit().putString("Username", token).commit();
    }

    public static String getToken(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("Token", MODE_PRIVATE);
        return prefs.getString("Username", null);
    }

    /**
     * Here an int goes under "Username", a key that other files use for Strings. getUID must read
     * it with getInt, since reading an int entry with getString throws ClassCastException.
     */
    public static void setUID(Context context, int uid) {
        SharedPreferences sp = context.getSharedPreferences("UID", MODE_PRIVATE);
        sp.edit().putInt("Username", uid).commit();
    }

    public static int getUID(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("UID", MODE_PRIVATE);
        return prefs.getInt("Username", 0);
    }

    public static void setBind(Context context, boolean flag) {
        SharedPreferences sp = context.getSharedPreferences("Bind", MODE_PRIVATE);
        sp.edit().putBoolean("type", flag).commit();
    }

    public static boolean getBind(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("Bind", MODE_PRIVATE);
        return prefs.getBoolean("type", false);
    }


    /**
     * Like every int setter that uses "oauth_token", this depends on "status" being its own file.
     * If two of these setters shared a file name, each write would replace the other's value.
     */
    public static void setStatus(Context context, int vip) {
        SharedPreferences sp = context.getSharedPreferences("status", MODE_PRIVATE);
        sp.edit().putInt("oauth_token", vip).commit();
    }

    public static int getStatus(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("status", MODE_PRIVATE);
        return prefs.getInt("oauth_token", 0);
    }


    public static void setLock(Context context, boolean flag) {
        SharedPreferences sp = context.getSharedPreferences("getLock", MODE_PRIVATE);
        sp.edit().putBoolean("type", flag).commit();
    }

    public static boolean getLock(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("getLock", MODE_PRIVATE);
        return prefs.getBoolean("type", false);
    }



    public static void setFirstin(Context context, boolean flag) {
        SharedPreferences sp = context.getSharedPreferences("getFirstin", MODE_PRIVATE);
        sp.edit().putBoolean("type", flag).commit();
    }

    public static boolean getFirstin(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("getFirstin", MODE_PRIVATE);
        return prefs.getBoolean("type", false);
    }

    /**
     * Any int, negatives included, is stored as given. getVersionCode returns 0 when nothing was
     * saved.
     */
    public static void setVersionCode(Context context, int versionCode) {
        SharedPreferences sp = context.getSharedPreferences("VersionCode", MODE_PRIVATE);
        sp.edit().putInt("oauth_token", versionCode).commit();
    }

    public static int getVersionCode(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("VersionCode", MODE_PRIVATE);
        return prefs.getInt("oauth_token", 0);
    }

    public static void setShuziGuanka(Context context, int level) {
        SharedPreferences sp = context.getSharedPreferences("ShuziGuanka", MODE_PRIVATE);
        sp.edit().putInt("type", level).commit();
    }

    /**
     * Defaults to 1 when nothing is saved; after setShuziGuanka(context, 4) it returns 4.
     * getJiyiGuanka follows the same rule in its own file.
     */
    public static int getShuziGuanka(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("ShuziGuanka", MODE_PRIVATE);
        return prefs.getInt("type", 1);
    }

    public static void setJiyiGuanka(Context context, int level) {
        SharedPreferences sp = context.getSharedPreferences("JiyiGuanka", MODE_PRIVATE);
        sp.edit().putInt("type", level).commit();
    }

    public static int getJiyiGuanka(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("JiyiGuanka", MODE_PRIVATE);
        return prefs.getInt("type", 1);
    }

    public static void setStart(Context context, int vip) {
        SharedPreferences sp = context.getSharedPreferences("Start", MODE_PRIVATE);
        sp.edit().putInt("oauth_token", vip).commit();
    }

    public static int getStart(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("Start", MODE_PRIVATE);
        return prefs.getInt("oauth_token", 0);
    }

    public static void setVipcode(Context context, String email) {
        SharedPreferences sp = context.getSharedPreferences("Vipcode", MODE_PRIVATE);
        sp.edit().putString("Username", email).commit();
    }

    public static String getVipcode(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("Vipcode", MODE_PRIVATE);
        return prefs.getString("Username", null);
    }

    /**
     * The ShuziTime, JiyiTime, ZmTime, HanziTime and PlayTime setters each write an int under
     * "oauth_token" to a file of their own name, and their getters return 0 when unset. Values are
     * stored as passed, with no unit conversion or range check.
     */
    public static void setShuziTime(Context context, int time) {
        SharedPreferences sp = context.getSharedPreferences("ShuziTime", MODE_PRIVATE);
        sp.edit().putInt("oauth_token", time).commit();
    }

    public static int getShuziTime(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("ShuziTime", MODE_PRIVATE);
        return prefs.getInt("oauth_token", 0);
    }

    public static void setJiyiTime(Context context, int time) {
        SharedPreferences sp = context.getSharedPreferences("JiyiTime", MODE_PRIVATE);
        sp.edit().putInt("oauth_token", time).commit();
    }

    public static int getJiyiTime(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("JiyiTime", MODE_PRIVATE);
        return prefs.getInt("oauth_token", 0);
    }


    public static void setZmTime(Context context, int time) {
        SharedPreferences sp = context.getSharedPreferences("ZmTime", MODE_PRIVATE);
        sp.edit().putInt("oauth_token", time).commit();
    }

    public static int getZmTime(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("ZmTime", MODE_PRIVATE);
        return prefs.getInt("oauth_token", 0);
    }


    public static void setHanziTime(Context context, int time) {
        SharedPreferences sp = context.getSharedPreferences("HanziTime", MODE_PRIVATE);
        sp.edit().putInt("oauth_token", time).commit();
    }

    public static int getHanziTime(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("HanziTime", MODE_PRIVATE);
        return prefs.getInt("oauth_token", 0);
    }

    public static void setPlayTime(Context context, int time) {
        SharedPreferences sp = context.getSharedPreferences("PlayTime", MODE_PRIVATE);
        sp.edit().putInt("oauth_token", time).commit();
    }

    public static int getPlayTime(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("PlayTime", MODE_PRIVATE);
        return prefs.getInt("oauth_token", 0);
    }

    /**
     * Writes to the file "getAgree", the same name the getter below reads. Renaming only one side
     * makes getAgree fall back to false.
     */
    public static void setAgree(Context context, boolean flag) {
        SharedPreferences sp = context.getSharedPreferences("getAgree", MODE_PRIVATE);
        sp.edit().putBoolean("type", flag).commit();
    }

    public static boolean getAgree(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("getAgree", MODE_PRIVATE);
        return prefs.getBoolean("type", false);
    }

    /**
     * This file, "setPhoneBind", is distinct from the "Bind" file used by setBind, so the two
     * flags are stored and read separately.
     */
    public static void setPhoneBind(Context context, boolean flag) {
        SharedPreferences sp = context.getSharedPreferences("setPhoneBind", MODE_PRIVATE);
        sp.edit().putBoolean("type", flag).commit();
    }

    public static boolean getPhoneBind(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("setPhoneBind", MODE_PRIVATE);
        return prefs.getBoolean("type", false);
    }


    public static void setWx(Context context, boolean flag) {
        SharedPreferences sp = context.getSharedPreferences("Wx", MODE_PRIVATE);
        sp.edit().putBoolean("type", flag).commit();
    }

    public static boolean getWx(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("Wx", MODE_PRIVATE);
        return prefs.getBoolean("type", false);
    }


    public static void setLoginCheck(Context context, boolean flag) {
        SharedPreferences sp = context.getSharedPreferences("LoginCheck", MODE_PRIVATE);
        sp.edit().putBoolean("type", flag).commit();
    }

    /**
     * Like the other boolean getters, this falls back to false when no value was ever committed to
     * "LoginCheck".
     */
    public static boolean getLoginCheck(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("LoginCheck", MODE_PRIVATE);
        return prefs.getBoolean("type", false);
    }

}
