/*
 * Model for a list of live products: an outer object whose data field holds DataBean entries, each
 * with the id, pk, name, cover image URL, integer price and coupon flag of one product.
 */
package com.tencent.qcloud.xiaozhibo.daren;

import java.util.List;

public class LiveProductBean extends BaseBean{
    /**
     * Null until setData is called or the object is filled from a response; callers should not
     * assume an empty list.
     */
    private List<DataBean> data;
    String mString= "{\n" +
            "    \"code\": 200,\n" +
            "    \"msg\": \"请求成功\",\n" +
            "    \"data\": [\n" +
            "        {\n" +
            "            \"product_id\": 452295,\n" +
            "            \"product_pk\": 452295,\n" +
            "            \"product_name\": \"白露珍珠玉核桃仁\",\n" +
            "            \"product_cover\": \"https://cdn.shop.example/open/2019/10/26/5db3fc117d0a51572076561.png\",\n" +
            "            \"product_price\": 85,\n" +
            "            \"is_coupon\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"product_id\": 452212,\n" +
            "            \"product_pk\": 452212,\n" +
            "            \"product_name\": \"玖逗 六件套复古迷你杯\",\n" +
            "            \"product_cover\": \"https://cdn.shop.example/open/2019/09/24/5d894e52599a41569279570.png\",\n" +
            "            \"product_price\": 15,\n" +
            "            \"is_coupon\": 0\n" +
            "        }\n" +
            "    ]\n" +
            "}";

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One product entry; its fields use the same snake_case names as the keys of a product object
     * in the response, so a name-based JSON mapper can fill them without renaming.
     */
    public static class DataBean {
        private int product_id;
        private int product_pk;
        private String product_name;
        private String product_cover;
        /**
         * Held as an int, so prices carrying a fractional part cannot be represented here.
         */
        private int product_price;
        private int is_coupon;

        public int getProduct_id() {
            return product_id;
        }

        public void setProduct_id(int product_id) {
            this.product_id = product_id;
        }

        public int getProduct_pk() {
            return product_pk;
        }

        public void setProduct_pk(int product_pk) {
            this.product_pk = product_pk;
        }

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public String getProduct_cover() {
            return product_cover;
        }

        public void setProduct_cover(String product_cover) {
            this.product_cover = product_cover;
        }

        public int getProduct_price() {
            return product_price;
        }

        public void setProduct_price(int product_price) {
            this.product_price = product_price;
        }

        /**
         * Coupon marker read as a plain int; the shown code gives no meaning to its values.
         */
        public int getIs_coupon() {
            return is_coupon;
        }

        public void setIs_coupon(int is_coupon) {
            this.is_coupon = is_coupon;
        }
    }
}
