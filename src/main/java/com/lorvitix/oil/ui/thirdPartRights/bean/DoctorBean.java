/*
 * Response for an order pre-check. It wraps a status code and message around an optional DataBean
 * of order figures. Its accessors do no checks or defaults, so each value is exactly what was
 * assigned.
 */
package com.lorvitix.oil.ui.thirdPartRights.bean;

/**
 * Function:预检订单返回
 */
public class DoctorBean {

    /**
     * A primitive int, so it reads 0 when nothing was assigned.
     */
    private int code;
    private String msg;
    /**
     * Stays null until set. Callers must check it before reading fields through getData().
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The same field names appear in InputSelect as BigDecimal values. Here amount, couponId,
     * couponRecordId and couponsPrice are ints and hold whole numbers only, while the other
     * figures are doubles.
     */
    public static class DataBean {

        /**
         * An int, unlike payAmount, which is a double. A fractional value cannot be kept in this
         * field.
         */
        private int amount;
        private double gun;
        private double discount;
        private double originYfp;
        private double litre;
        /**
         * The only text field in the data; it stays null when unassigned.
         */
        private String literTitle;
        private double plummets;
        private double payAmount;
        /**
         * The primitive coupon fields read 0 when unassigned, so an absent coupon and an id of 0
         * look the same.
         */
        private int couponId;
        private int couponRecordId;
        private int couponsPrice;
        private double consumeReward;

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public double getGun() {
            return gun;
        }

        public void setGun(double gun) {
            this.gun = gun;
        }

        public double getDiscount() {
            return discount;
        }

        public void setDiscount(double discount) {
            this.discount = discount;
        }

        public double getOriginYfp() {
            return originYfp;
        }

        public void setOriginYfp(double originYfp) {
            this.originYfp = originYfp;
        }

        public double getLitre() {
            return litre;
        }

        public void setLitre(double litre) {
            this.litre = litre;
        }

        public String getLiterTitle() {
            return literTitle;
        }

        public void setLiterTitle(String literTitle) {
            this.literTitle = literTitle;
        }

        public double getPlummets() {
            return plummets;
        }

        public void setPlummets(double plummets) {
            this.plummets = plummets;
        }

        public double getPayAmount() {
            return payAmount;
        }

        public void setPayAmount(double payAmount) {
            this.payAmount = payAmount;
        }

        public int getCouponId() {
            return couponId;
        }

        public void setCouponId(int couponId) {
            this.couponId = couponId;
        }

        public int getCouponRecordId() {
            return couponRecordId;
        }

        public void setCouponRecordId(int couponRecordId) {
            this.couponRecordId = couponRecordId;
        }

        public int getCouponsPrice() {
            return couponsPrice;
        }

        public void setCouponsPrice(int couponsPrice) {
            this.couponsPrice = couponsPrice;
        }

        public double getConsumeReward() {
            return consumeReward;
        }

        public void setConsumeReward(double consumeReward) {
            this.consumeReward = consumeReward;
        }
    }
}
