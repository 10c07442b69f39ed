/*
 * Keeps step counts and their timestamps as long values in one private SharedPreferences file,
 * with one setter and getter pair per key. Each setter opens the file, writes a single key and
 * commits it; each getter reads that key back with a fallback. Step-count getters fall back to -1
 * so callers can tell a never-stored count from a stored 0, while the time getters fall back to 0.
 * The class holds no fields of its own, so all shared state lives in the preferences file, and no
 * method reads one key to write another.
 */
package hk.zalnora.news.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferencesHelper {
    private static final String TAG = "PreferencesHelper";



    /**
     * Name of the preferences file that every accessor below reads and writes.
     */
    public static final String APP_SHARD = "step_share_prefs";

    /**
     * Each key below is paired with exactly one setter and one getter.
     */
    public static final String LAST_STEP_NUM = "last_step_num";
    public static final String LAST_UPLOAD_STEP_NUM = "last_upload_step_num";
    public static final String CURRENT_STEP_NUM = "current_step_num";
    public static final String CURRENT_UPLOAD_STEP_NUM = "current_upload_step_num";
    public static final String LAST_RECORD_TIME = "last_record_time";
    public static final String CURRENT_RECORD_TIME = "current_record_time";
    public static final String ELAPSED_REALTIME = "elapsed_realtime";


    /**
     * Opened in private mode on every call; Android hands back the same SharedPreferences instance
     * for a given name within one process.
     */
    private static SharedPreferences getSharedPreferences(Context context) {
        return context.getSharedPreferences(APP_SHARD, Context.MODE_PRIVATE);
    }

    /**
     * Step number at the last record
     */
    public static void setLastStepNum(Context context, long lastStepNum) {
        SharedPreferences sharedPreferences = getSharedPreferences(context);
        // commit() writes to disk synchronously, so the calling thread waits until the value is
        // stored.
        sharedPreferences.edit().putLong(LAST_STEP_NUM, lastStepNum).commit();
    }

    public static long getLastStepNum(Context context) {
        // Falls back to -1 rather than 0 when the key is absent, because 0 is a valid stored step
        // count.
        return getSharedPreferences(context).getLong(LAST_STEP_NUM, -1);
    }

    public static void setLastUploadStepNum(Context context, long lastUploadStepNum) {
        SharedPreferences sharedPreferences = getSharedPreferences(context);
        sharedPreferences.edit().putLong(LAST_UPLOAD_STEP_NUM, lastUploadStepNum).commit();
    }

    public static long getLastUploadStepNum(Context context) {
        return getSharedPreferences(context).getLong(LAST_UPLOAD_STEP_NUM, -1);
    }

    public static void setCurrentStepNum(Context context, long currentStepNum) {
        SharedPreferences sharedPreferences = getSharedPreferences(context);
        sharedPreferences.edit().putLong(CURRENT_STEP_NUM, currentStepNum).commit();
    }

    public static long getCurrentStepNum(Context context) {
        return getSharedPreferences(context).getLong(CURRENT_STEP_NUM, -1);
    }

    public static void setCurrentUploadStepNum(Context context, long currentUploadStepNum) {
        SharedPreferences sharedPreferences = getSharedPreferences(context);
        sharedPreferences.edit().putLong(CURRENT_UPLOAD_STEP_NUM, currentUploadStepNum).commit();
    }

    public static long getCurrentUploadStepNum(Context context) {
        return getSharedPreferences(context).getLong(CURRENT_UPLOAD_STEP_NUM, -1);
    }

    /**
     * Timestamp in last record time of step number
     */
    public static void setLastRecordTime(Context context, long lastRecordTime) {
        SharedPreferences sharedPreferences = getSharedPreferences(context);
        sharedPreferences.edit().putLong(LAST_RECORD_TIME, lastRecordTime).commit();
    }
    public static long getLastRecordTime(Context context){
        // Falls back to 0 when no time has been stored yet.
        return getSharedPreferences(context).getLong(LAST_RECORD_TIME,0);
    }

    /**
     * Timestamp in current record time of step number
     */
    public static void setCurrentRecordTime(Context context, long lastRecordTime) {
        SharedPreferences sharedPreferences = getSharedPreferences(context);
        // The value is stored under the current-record key, whatever the parameter name suggests.
        sharedPreferences.edit().putLong(CURRENT_RECORD_TIME, lastRecordTime).commit();
    }

    public static long getCurrentRecordTime(Context context){
        return getSharedPreferences(context).getLong(CURRENT_RECORD_TIME,0);
    }

    /**
     * elapsedRealtime
     */
    public static void setElapsedRealtime(Context context, long elapsedRealtime) {
        SharedPreferences sharedPreferences = getSharedPreferences(context);
        sharedPreferences.edit().putLong(ELAPSED_REALTIME, elapsedRealtime).commit();
    }


    public static long getElapsedRealtime(Context context){
        // Falls back to 0 when never stored, the same as the other time values.
        return getSharedPreferences(context).getLong(ELAPSED_REALTIME,0);
    }


}
