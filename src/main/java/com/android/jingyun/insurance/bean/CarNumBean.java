/*
 * Wraps a list of licence-plate prefixes, each with its city and province, under the field data.
 */
package com.android.jingyun.insurance.bean;

import java.util.List;

public class CarNumBean {
    /**
     * Null until set, so callers must check it before iterating.
     */
    private List<CarNumItem> data;

    public List<CarNumItem> getData() {
        return data;
    }

    public void setData(List<CarNumItem> data) {
        this.data = data;
    }

    /**
     * Static so an entry can be created without an outer CarNumBean instance.
     */
    public static class CarNumItem {
        private String code; // 车牌前缀，如 粤B
        private String city; // 市
        private String province; // 省

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }
    }
}
