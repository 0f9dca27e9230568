/*
 * Holds an order list response: a code, a message and a list of order records. Lombok @Data
 * supplies getters, setters, equals, hashCode and toString.
 */
package com.lorvitix.oil.ui.order.bean;

import java.util.List;

import lombok.Data;

@Data
public class  OilOrderBean {

    private Integer code;
    private String msg;
    private List<DataBean> data;

    @Data
    public static class DataBean {

        private String title;
        private String titleRe;
        private String no;
        private String orderNo;
        private String number;
        private String name;
        private String litre;
        private String gunNo;
        private String amount;
        private String price;
        private Integer status;
        /**
         * The underscore is kept in the name, so Lombok names the accessor getRefund_status.
         */
        private Integer refund_status;
        private String statusText;
        private String time;
        private String payTime;
    }


}
