/*
 * Runs raw queries on an SQLiteDatabase and turns the rows into beans: queryHuiben builds
 * VideoBean entries for titles that match a pattern, queryPinyin builds PinyinBean questions, and
 * queryJieqi walks a table and prints each jieqi value. The table name is joined directly into the
 * SQL text. Every method returns null when db is null and otherwise returns a list, possibly
 * empty, after closing its cursor once the last row is read.
 */
package com.zaltabex.module_host.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.zaltabex.module_host.bean.AnswerBean;
import com.zaltabex.module_host.bean.PinyinBean;
import com.zaltabex.module_host.bean.VideoBean;

import java.util.ArrayList;

public class QueryUtils {
    public static ArrayList<VideoBean> queryJieqi(SQLiteDatabase db, String table) {
        ArrayList<VideoBean> list = new ArrayList();
        if (db == null) {
            return null;
        }
        // Each row's four columns are read into locals and jieqi is printed; the list returned is
        // the one created at the top of the method.
        Cursor cursor = db.rawQuery("select * from " + table, null);
        while (cursor.moveToNext()) {
            String jieqi = cursor.getString(cursor.getColumnIndex("jieqi"));
            String duration = cursor.getString(cursor.getColumnIndex("duration"));
            String start_time = cursor.getString(cursor.getColumnIndex("start_time"));
            String content = cursor.getString(cursor.getColumnIndex("content"));
            System.out.println("jieqi==========" + jieqi);
        }
        cursor.close();
        return list;
    }
    
    public static ArrayList<VideoBean> queryHuiben(SQLiteDatabase db, String table, String title) {
        ArrayList<VideoBean> list = new ArrayList();
        if (db == null) {
            return null;
        }
        // title is bound as the LIKE pattern, so any wildcards come from the caller: "abc%"
        // matches every title starting with abc, while plain "abc" matches only that title,
        // ignoring ASCII case.
        Cursor cursor = db.rawQuery("select * from " + table + " where title like ?", new String[]{title});
        while (cursor.moveToNext()) {
            // The parameter is reused to hold each row's own title, which becomes that bean's
            // title.
            title = cursor.getString(cursor.getColumnIndex("title"));
            // The chaper column becomes the bean's name and mp3_url, a path on the video service
            // (setting video.server), becomes its url.
            String chapter = cursor.getString(cursor.getColumnIndex("chaper"));
            String url = System.getProperty("video.server", "") + cursor.getString(cursor.getColumnIndex("mp3_url"));
            System.out.println("title==========" + title + "   chaper=====" + chapter);
            VideoBean bean = new VideoBean();
            bean.setTitle(title);
            bean.setName(chapter);
            bean.setUrl(url);
            list.add(bean);
        }
        cursor.close();
        return list;
    }
    
    public static ArrayList<PinyinBean> queryPinyin(SQLiteDatabase db, String table) {
        ArrayList<PinyinBean> list = new ArrayList();
        if (db == null) {
            return null;
        }
        Cursor cursor = db.rawQuery("select * from " + table, null);
        while (cursor.moveToNext()) {
            String CAT_CHA = cursor.getString(cursor.getColumnIndex("CAT_CHA"));
            String CAT_CHA_PRO = cursor.getString(cursor.getColumnIndex("CAT_CHA_PRO"));
            String CAT_ENG = cursor.getString(cursor.getColumnIndex("CAT_ENG"));
            String CAT_KOR_PRO = cursor.getString(cursor.getColumnIndex("CAT_KOR_PRO"));
            String CAT_JPN_PRO = cursor.getString(cursor.getColumnIndex("CAT_JPN_PRO"));
            System.out.println("CAT_CHA==========" + CAT_CHA);
            PinyinBean bean = new PinyinBean();
            bean.setCAT_CHA(CAT_CHA);
            // Each row yields four AnswerBeans: CAT_CHA_PRO is marked right (1), and CAT_ENG,
            // CAT_JPN_PRO and CAT_KOR_PRO are marked wrong (0).
            AnswerBean chineseBean = new AnswerBean();
            chineseBean.setAnswer(CAT_CHA_PRO);
            chineseBean.setRight(1);
            AnswerBean englishBean = new AnswerBean();
            englishBean.setAnswer(CAT_ENG);
            englishBean.setRight(0);
            AnswerBean jpBean = new AnswerBean();
            jpBean.setAnswer(CAT_JPN_PRO);
            jpBean.setRight(0);
            AnswerBean koreaBean = new AnswerBean();
            koreaBean.setAnswer(CAT_KOR_PRO);
            koreaBean.setRight(0);
            bean.setCAT_CHA_PRO(chineseBean);
            bean.setCAT_ENG(englishBean);
            bean.setCAT_JPN_PRO(jpBean);
            bean.setCAT_KOR_PRO(koreaBean);
            // only entries shorter than five characters are kept
            if (CAT_CHA.length() < 5) {
                list.add(bean);
            }
        }
        cursor.close();
        return list;
    }
}
