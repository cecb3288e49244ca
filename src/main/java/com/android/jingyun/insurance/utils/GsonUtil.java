/*
 * Supplies one shared Gson that reads JSON booleans leniently. getInstance builds it on first use
 * with booleanAsIntAdapter registered for both Boolean and boolean, so fields of either type
 * accept true/false, numbers or strings. Writing still emits plain JSON booleans.
 */
package com.android.jingyun.insurance.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class GsonUtil {

    private static Gson mGson = null;
    public static Gson getInstance() {
        // The outer check skips locking once the instance exists; the inner check stops two
        // threads that both saw null from each building one.
        if (mGson == null) {
            synchronized (Object.class) {
                if (mGson == null) {
                    mGson = new GsonBuilder()
                            .registerTypeAdapter(Boolean.class, booleanAsIntAdapter)
                            .registerTypeAdapter(boolean.class, booleanAsIntAdapter)
                            .create();
                }
            }
        }
        return mGson;
    }

    /**
     * Static fields are initialized when the class loads, before getInstance can run, so this
     * adapter is set by the time it is registered.
     */
    public static final TypeAdapter<Boolean> booleanAsIntAdapter = new TypeAdapter<Boolean>() {
        @Override public void write(JsonWriter out, Boolean value) throws IOException {
            if (value == null) {
                out.nullValue();
            } else {
                out.value(value);
            }
        }
        @Override public Boolean read(JsonReader in) throws IOException {
            JsonToken peek = in.peek();
            switch (peek) {
                case BOOLEAN:
                    return in.nextBoolean();
                case NULL:
                    in.nextNull();
                    return null;
                case NUMBER:
                    // Any non-zero integer reads as true and 0 as false; a fractional number makes
                    // nextInt throw.
                    return in.nextInt() != 0;
                case STRING:
                    // Only "true", in any letter case, gives true; every other string gives false.
                    return Boolean.parseBoolean(in.nextString());
                default:
                    throw new IllegalStateException("Expected BOOLEAN or NUMBER but was " + peek);
            }
        }
    };

}
