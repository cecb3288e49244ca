/*
 * Checks that GsonUtil's shared Gson reads a Boolean field from JSON numbers, strings and booleans
 * and writes it back as a JSON boolean.
 */
package com.android.jingyun.insurance.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class GsonUtilTest {

    static class Flag {
        Boolean on;
    }

    private static Boolean read(String value) {
        return GsonUtil.getInstance().fromJson("{\"on\":" + value + "}", Flag.class).on;
    }

    @Test
    public void booleansAreReadFromNumbersStringsAndBooleans() {
        assertEquals(true, read("true"));
        // Any non-zero number reads as true and 0 as false; a string is true only if it spells
        // true in any case, so "1" is false, and null stays null.
        assertEquals(true, read("1"));
        assertEquals(true, read("-1"));
        assertEquals(false, read("0"));
        assertEquals(true, read("\"TRUE\""));
        assertEquals(false, read("\"1\""));
        assertNull(read("null"));
        assertEquals("{\"on\":true}", GsonUtil.getInstance().toJson(new Flag() {{ on = true; }}, Flag.class));
    }
}
