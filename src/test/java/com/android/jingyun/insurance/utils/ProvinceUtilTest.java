package com.android.jingyun.insurance.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.android.jingyun.insurance.bean.CarNumBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProvinceUtilTest {

    @Test
    public void platePrefixFindsItsCityThenFallsBackToTheProvince() {
        CarNumBean.CarNumItem item = ProvinceUtil.carNum("冀b12345");
        assertEquals("唐山", item.getCity());
        assertEquals("河北省", item.getProvince());
        // no 冀Z entry: the first entry of the same province
        assertEquals("石家庄", ProvinceUtil.carNum("冀Z1234").getCity());
        assertNull(ProvinceUtil.carNum("X123"));
    }
}
