/*
 * Order figures for an input selection, held as BigDecimal. It has the same names as
 * DoctorBean.DataBean, plus ext. Every BigDecimal getter turns null into BigDecimal.ZERO, so
 * callers can do arithmetic on an unset field without a null check. literTitle and ext come back
 * unchanged, and the int coupon ids default to 0.
 */
package com.lorvitix.oil.ui.thirdPartRights.bean;

import java.math.BigDecimal;

public class InputSelect {
    /**
     * The fields stay null until set; only the getters replace null with zero.
     */
    private BigDecimal amount;//订单支付结果
    private BigDecimal gun;//折扣金额
    private BigDecimal discount;//折扣系数
    private BigDecimal originYfp;//订单金额
    private BigDecimal litre;//加油升数
    private String  literTitle;//页面升数
    private BigDecimal plummets;//优惠减免金额
    private BigDecimal payAmount;// 发起支付的订单金额
    private int couponId;//优惠券id
    private int couponRecordId;//优惠券记录id
    private BigDecimal couponsPrice;//优惠券抵扣金额
    private BigDecimal consumeReward ;//预估奖励积分
    private String ext;//机构号

    public BigDecimal getAmount() {
        // Example: on a new instance, getAmount().add(BigDecimal.ONE) gives 1 instead of throwing.
        // Since setAmount(null) also reads back as zero, a caller cannot tell unset apart from
        // zero.
        return amount==null?BigDecimal.ZERO:amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public BigDecimal getGun() {
        return gun==null?BigDecimal.ZERO:gun;
    }

    public void setGun(BigDecimal gun) {
        this.gun = gun;
    }

    public BigDecimal getDiscount() {
        return discount==null?BigDecimal.ZERO:discount;
    }

    public void setDiscount(BigDecimal discount) {
        this.discount = discount;
    }

    public BigDecimal getOriginYfp() {
        return originYfp==null?BigDecimal.ZERO:originYfp;
    }

    public void setOriginYfp(BigDecimal originYfp) {
        this.originYfp = originYfp;
    }

    public BigDecimal getLitre() {
        return litre==null?BigDecimal.ZERO:litre;
    }

    public void setLitre(BigDecimal litre) {
        this.litre = litre;
    }

    /**
     * Returned as is, so it may be null, unlike the BigDecimal getters.
     */
    public String getLiterTitle() {
        return literTitle;
    }

    public void setLiterTitle(String literTitle) {
        this.literTitle = literTitle;
    }

    public BigDecimal getPlummets() {
        return plummets==null?BigDecimal.ZERO:plummets;
    }

    public void setPlummets(BigDecimal plummets) {
        this.plummets = plummets;
    }

    public BigDecimal getPayAmount() {
        return payAmount==null?BigDecimal.ZERO:payAmount;
    }

    public void setPayAmount(BigDecimal payAmount) {
        this.payAmount = payAmount;
    }

    public BigDecimal getConsumeReward() {
        return consumeReward==null?BigDecimal.ZERO:consumeReward;
    }

    public void setConsumeReward(BigDecimal consumeReward) {
        this.consumeReward = consumeReward;
    }

    /**
     * It has no default and may be null.
     */
    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    /**
     * Follows the same null-to-zero rule as the other amounts, even though coupon ids are ints.
     */
    public BigDecimal getCouponsPrice() {
        return couponsPrice==null?BigDecimal.ZERO:couponsPrice;
    }

    public void setCouponsPrice(BigDecimal couponsPrice) {
        this.couponsPrice = couponsPrice;
    }

    /**
     * A primitive, so it is 0 when never set.
     */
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
}
