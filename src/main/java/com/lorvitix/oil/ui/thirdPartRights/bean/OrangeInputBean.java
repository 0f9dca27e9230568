/*
 * Order figures for an input on the orange station flow. It has the same layout as InputSelect,
 * but realPrice, promotionAmount and serviceFee take the place of gun, discount and plummets.
 * Every BigDecimal getter turns null into BigDecimal.ZERO, so callers can sum or compare unset
 * amounts without a null check. literTitle and ext are returned unchanged, and the int coupon ids
 * default to 0.
 */
package com.lorvitix.oil.ui.thirdPartRights.bean;

import java.math.BigDecimal;

public class OrangeInputBean {
    /**
     * The fields stay null until set; only the getters substitute zero.
     */
    private BigDecimal amount;//支付订单金额
    private BigDecimal realPrice;//折后油价
    private BigDecimal promotionAmount;//促销金额
    private BigDecimal originYfp;//订单金额
    private BigDecimal litre;//加油升数
    private String  literTitle;//页面升数
    private BigDecimal serviceFee;//服务费
    private BigDecimal payAmount;// 发起支付的订单金额
    private int couponId;//优惠券id
    private int couponRecordId;//优惠券记录id
    private BigDecimal couponsPrice;//优惠券抵扣金额
    private BigDecimal consumeReward ;//预估奖励积分
    private String ext;//油站数字ID

    public BigDecimal getAmount() {
        // Example: on a new instance, getAmount().subtract(getCouponsPrice()) yields 0 rather than
        // throwing. setAmount(null) reads back the same as zero.
        return amount==null?BigDecimal.ZERO:amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public BigDecimal getRealPrice() {
        return realPrice==null?BigDecimal.ZERO:realPrice;
    }

    public void setRealPrice(BigDecimal realPrice) {
        this.realPrice = realPrice;
    }

    public BigDecimal getPromotionAmount() {
        return promotionAmount==null?BigDecimal.ZERO:promotionAmount;
    }

    public void setPromotionAmount(BigDecimal promotionAmount) {
        this.promotionAmount = promotionAmount;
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
     * Returned as stored, so it can be null.
     */
    public String getLiterTitle() {
        return literTitle;
    }

    public void setLiterTitle(String literTitle) {
        this.literTitle = literTitle;
    }

    /**
     * Unset means zero here, so a missing fee adds nothing to any total built from these getters.
     */
    public BigDecimal getServiceFee() {
        return serviceFee==null?BigDecimal.ZERO:serviceFee;
    }

    public void setServiceFee(BigDecimal serviceFee) {
        this.serviceFee = serviceFee;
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
     * A string with no default; it is null until assigned.
     */
    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public BigDecimal getCouponsPrice() {
        return couponsPrice==null?BigDecimal.ZERO:couponsPrice;
    }

    public void setCouponsPrice(BigDecimal couponsPrice) {
        this.couponsPrice = couponsPrice;
    }

    /**
     * A primitive, so it is 0 when never set, and an absent coupon looks like id 0.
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
