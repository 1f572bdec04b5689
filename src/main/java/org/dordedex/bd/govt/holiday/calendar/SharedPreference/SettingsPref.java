/*
 * Wraps the private "MyPref" preferences for the start page, stay-awake, image loading, desktop
 * site, text size and cache-clear settings. The constructor seeds defaults before any getter can
 * run. Each setter writes through one shared editor and commits at once.
 */
package org.dordedex.bd.govt.holiday.calendar.SharedPreference;

import android.content.Context;
import android.content.SharedPreferences;

public class SettingsPref {
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    public SettingsPref(Context context){
        this.pref=context.getSharedPreferences("MyPref",Context.MODE_PRIVATE);
        this.editor=pref.edit();
        defaultSettings();
    }
    public void defaultSettings() {
        // "home" serves as the marker that defaults were written, so all six values are reset only
        // while that key is absent.
        if (!pref.contains("home")){
            setStartUpPageValue("Headlines");
            makeStayWake(true);
            makeLoadImage(true);
            makeDesktopSite(false);
            setTextSize("Medium");
            makeCacheClear(false);

        }
    }
    public void setStartUpPageValue(String data) {
        // commit writes to disk synchronously and blocks the calling thread until the write
        // finishes.
        editor.putString("home",data);
        editor.commit();
    }
    public String getStartUpPageValue() {
        return pref.getString("home","");
    }
    public void makeStayWake(Boolean data) {
        editor.putBoolean("sw",data);
        editor.commit();
    }

    public boolean isStayWake() {
        return pref.getBoolean("sw",true);
    }
    public void makeLoadImage(Boolean data) {
        editor.putBoolean("li",data);
        editor.commit();
    }

    public boolean isLoadImage() {
        return pref.getBoolean("li",true);
    }
    public void makeDesktopSite(Boolean data) {
        editor.putBoolean("ds",data);
        editor.commit();
    }

    public boolean isDesktopSite() {
        // The fallback true applies only if "ds" is missing. After defaultSettings has run it is
        // stored as false, and "cc" behaves the same way.
        return pref.getBoolean("ds",true);
    }
    public void setTextSize(String data) {
        editor.putString("text",data);
        editor.commit();
    }
    public String getTextSize() {
        return pref.getString("text","");
    }
    public void makeCacheClear(Boolean data) {
        editor.putBoolean("cc",data);
        editor.commit();
    }

    public boolean isCacheClear() {
        return pref.getBoolean("cc",true);
    }

}
