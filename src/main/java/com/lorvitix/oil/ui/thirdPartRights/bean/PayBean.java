/*
 * Maps payment parameters as data that holds a gateway URL and a body whose sdkParams string
 * carries the SDK parameters.
 */
package com.lorvitix.oil.ui.thirdPartRights.bean;

import lombok.Data;

/**
 * 支付宝支付参数（无外壳）
 */
@Data
public class PayBean {
    private DataBean data;

    @Data
    public static class DataBean {
        private String getwayUrl;
        private GetwayBody getwayBody;

        @Data
        public static class GetwayBody {
            private String sdkParams;
        }
    }
}
