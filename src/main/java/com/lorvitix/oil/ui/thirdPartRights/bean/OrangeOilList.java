/*
 * Maps a second station list. It uses the same station and sort types as OilList, but has its own
 * fuel-number options, which carry a type and an oilId instead of a flag.
 */
package com.lorvitix.oil.ui.thirdPartRights.bean;

import java.util.List;

import lombok.Data;

/**
 * 油站列表（小桔）
 */
@Data
public class OrangeOilList {
    private List<OilList.ListBean> list;
    private int total;
    private List<OilList.SortBean> sort;
    private List<FuelNumberBean> fuelNumber;

    @Data
    public static class FuelNumberBean {
        private String name;
        private List<ListBeanX> list;

        @Data
        public static class ListBeanX {
            private String name;
            private int type;
            private String oilId;
        }
    }
}
