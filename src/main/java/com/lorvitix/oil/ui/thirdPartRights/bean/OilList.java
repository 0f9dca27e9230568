/*
 * Maps a station list page. It holds stations, a total count, sort options, and fuel-number groups
 * with flagged options. Lombok generates the accessors, and OrangeOilList reuses ListBean and
 * SortBean.
 */
package com.lorvitix.oil.ui.thirdPartRights.bean;

import java.util.List;

import lombok.Data;

/**
 * 油站列表（团油）
 */
@Data
public class OilList {
    private List<ListBean> list;
    private int total;
    private List<SortBean> sort;
    private List<FuelNumberBean> fuelNumber;

    @Data
    public static class ListBean {
        private String id;
        private String gasId;
        private String title;
        /**
         * Price, discount, distance and the other values are strings here, exactly as received.
         */
        private String price;
        private String discount;
        private String distance;
        private String intPrice;
        private String address;
        private String logoSmall;
        private String lat;
        private String lng;
        private int alert;
    }

    @Data
    public static class SortBean {
        /**
         * Sort options pair an int id with a display name.
         */
        private int id;
        private String name;
    }

    @Data
    public static class FuelNumberBean {
        private String name;
        private List<ListBeanX> list;

        @Data
        public static class ListBeanX {
            private String name;
            private int flag;
        }
    }
}
