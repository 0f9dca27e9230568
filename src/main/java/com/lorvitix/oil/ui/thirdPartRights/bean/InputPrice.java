/*
 * Maps a gas station detail response. It holds station info, a price list, fuel grades grouped
 * into three lists, and goods entries. Each grade carries prices, tags and its guns. Lombok
 * generates getters and setters for every field.
 */
package com.lorvitix.oil.ui.thirdPartRights.bean;

import java.util.List;

import lombok.Data;

/**
 * 油站详情：油品、油号、油枪与价格
 */
@Data
public class InputPrice {
    private InfoBean info;
    private List<Integer> price;
    private AttrBean attr;
    private List<GoodsBean> goods;

    @Data
    public static class InfoBean {
        private String id;
        private String gasId;
        private String name;
        private String logoSmall;
        private String address;
        private String lat;
        private String lng;

        /**
         * gas_id 与 gasId 是同一个油站编号
         */
        public String getGas_id() {
            return gasId;
        }

        /**
         * Writes the same gasId field, so setGasId and setGas_id update one shared value.
         */
        public void setGas_id(String gasId) {
            this.gasId = gasId;
        }
    }

    @Data
    public static class AttrBean {
        /**
         * All three grade lists share the QiyouBean type.
         */
        private List<QiyouBean> qiyou;
        private List<QiyouBean> chaiyou;
        private List<QiyouBean> xinnengyuan;

        @Data
        public static class QiyouBean {
            private String id;
            private String name;
            /**
             * Both prices are kept as strings, exactly as received.
             */
            private String priceYfq;
            private String priceGun;
            private List<String> tag;
            private List<ToolBean> tool;

            @Data
            public static class ToolBean {
                private String id;
                private String name;
            }
        }
    }

    @Data
    public static class GoodsBean {
        private String id;
        private String key;
        private String name;
    }
}
