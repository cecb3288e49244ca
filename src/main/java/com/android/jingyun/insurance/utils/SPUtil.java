package com.android.jingyun.insurance.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * SharedPreferences store shared by the whole app. getInstance opens it once; the static methods
 * read and write it. Strings, Integers, Booleans, Longs and Floats are stored as themselves; any
 * other object is stored as JSON and read back by the default value's class.
 */
public class SPUtil {

    private static SPUtil mInstance;
    private static SharedPreferences mSp;

    private SPUtil(Context context, String name) {
        mSp = context.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * Opens the named store for this application; called from MyApplication.onCreate.
     */
    public static SPUtil getInstance(Context context, String name) {
        mInstance = new SPUtil(context, name);
        return mInstance;
    }

    public static void putData(String key, Object value) {
        SharedPreferences.Editor editor = mSp.edit();
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, GsonUtil.getInstance().toJson(value));
        }
        editor.apply();
    }

    /**
     * Returns the stored value typed after the default. A missing key, a value of another type,
     * an empty string (written on logout) or JSON that does not parse gives the default.
     */
    public static Object getData(String key, Object defaultValue) {
        try {
            if (defaultValue instanceof String) {
                return mSp.getString(key, (String) defaultValue);
            } else if (defaultValue instanceof Integer) {
                return mSp.getInt(key, (Integer) defaultValue);
            } else if (defaultValue instanceof Boolean) {
                return mSp.getBoolean(key, (Boolean) defaultValue);
            } else if (defaultValue instanceof Long) {
                return mSp.getLong(key, (Long) defaultValue);
            } else if (defaultValue instanceof Float) {
                return mSp.getFloat(key, (Float) defaultValue);
            }
            String json = mSp.getString(key, null);
            if (TextUtils.isEmpty(json)) {
                return defaultValue;
            }
            Object value = GsonUtil.getInstance().fromJson(json, defaultValue.getClass());
            return value == null ? defaultValue : value;
        } catch (ClassCastException | JsonParseException e) {
            return defaultValue;
        }
    }

    public static <T> void putListData(String key, List<T> list) {
        mSp.edit().putString(key, GsonUtil.getInstance().toJson(list)).apply();
    }

    /**
     * Always a mutable list, empty when nothing (or nothing readable) is stored.
     */
    public static <T> List<T> getListData(String key, Class<T> cls) {
        List<T> list = null;
        try {
            list = GsonUtil.getInstance().fromJson(mSp.getString(key, null),
                    TypeToken.getParameterized(ArrayList.class, cls).getType());
        } catch (ClassCastException | JsonParseException e) {
            LogUtil.logW("SPUtil: unreadable list " + key);
        }
        return list == null ? new ArrayList<>() : list;
    }
}
