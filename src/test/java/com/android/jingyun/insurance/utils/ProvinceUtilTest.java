/*
 * Checks ProvinceUtil's plate-prefix lookup, and that its asynchronous province and city-sort
 * loads answer again when repeated on one instance. The loads report through a Callback whose
 * onSuccess receives the lists. sizesInto records the size of the first list, and waitFor polls
 * until each answer has come.
 */
package com.android.jingyun.insurance.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.android.jingyun.insurance.AppTest;
import com.android.jingyun.insurance.bean.CarNumBean;
import com.android.jingyun.insurance.bean.CitySortBean;
import com.android.jingyun.insurance.bean.ProvinceBean;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProvinceUtilTest {

    @Test
    public void platePrefixFindsItsCityThenFallsBackToTheProvince() {
        // The letter after the province character is matched regardless of case: 冀b finds 唐山 in
        // 河北省.
        CarNumBean.CarNumItem item = ProvinceUtil.carNum("冀b12345");
        assertEquals("唐山", item.getCity());
        assertEquals("河北省", item.getProvince());
        // no 冀Z entry: the first entry of the same province
        assertEquals("石家庄", ProvinceUtil.carNum("冀Z1234").getCity());
        // A prefix with no known province gives null rather than a fallback.
        assertNull(ProvinceUtil.carNum("X123"));
        assertEquals("葫芦岛", ProvinceUtil.carNum("辽p12345").getCity());
    }

    @Test
    public void aSecondLoadOnTheSameInstanceAnswersToo() {
        ProvinceUtil util = new ProvinceUtil(RuntimeEnvironment.getApplication());
        List<Integer> sizes = new ArrayList<>();
        ProvinceUtil.Callback<ProvinceBean> provinces = sizesInto(sizes);
        // Each second call is made only after the first has answered, so whatever a first load
        // leaves behind is in place; both loads must deliver the same number of provinces.
        util.getProvinceData(provinces);
        AppTest.waitFor(() -> sizes.size() == 1);
        util.getProvinceData(provinces);
        AppTest.waitFor(() -> sizes.size() == 2);
        assertEquals(sizes.get(0), sizes.get(1));

        List<Integer> sorts = new ArrayList<>();
        ProvinceUtil.Callback<CitySortBean> sort = sizesInto(sorts);
        util.getCitySortData(sort);
        AppTest.waitFor(() -> sorts.size() == 1);
        util.getCitySortData(sort);
        AppTest.waitFor(() -> sorts.size() == 2);
        // The repeated city-sort load must still deliver a non-empty list.
        assertTrue(sorts.get(1) > 0);
    }

    /** Records the size of each list a load delivers. */
    private static <T> ProvinceUtil.Callback<T> sizesInto(List<Integer> sizes) {
        return new ProvinceUtil.Callback<T>() {
            // Only the first-level list is counted; the nested option lists are ignored.
            public void onSuccess(List<T> o1, ArrayList<ArrayList<String>> o2, ArrayList<ArrayList<ArrayList<String>>> o3) {
                sizes.add(o1.size());
            }
            public void onFailed(String msg) { }
        };
    }
}
