/*
 * Pairs each payment business Type with the string name used for it, with lookups in both
 * directions by a linear scan over all constants. The oil-pay name is chosen once, when the enum
 * is initialized, so later changes to the app name do not change it.
 */
package com.brivarel.router.service;

import android.text.TextUtils;

import com.example.baselib.net.YsHttpUtil;

public enum PayBusinessType {
    BusinessType_MALL(Type.mall, "mall"),
    //酒店支付
    BusinessType_HOTEL(Type.hotel, "hotel"),
    BusinessType_LINE(Type.line, "line"),
    BusinessType_CAOCAO(Type.caocao, "caocao"),
    //猫途鹰
    BusinessType_PLANE(Type.plane, "plane"),
    BusinessType_TRAIN(Type.train, "train"),
    BusinessType_PHONE(Type.phone, "phone"),
    BusinessType_VIDEO(Type.video, "video"),
    BusinessType_HAODAIFU(Type.haoDaiFu, "haoDaiFu"),
    //油费
    BusinessType_OILPAY(Type.oilPay, TextUtils.isEmpty(YsHttpUtil.getInstance().getAppName()) ? "oilPay":"oil"),
    BusinessType_BALANCECHARGE(Type.balanceCharge, "balanceCharge"),
    BusinessType_CUSTOMIZEDTOUR(Type.CustomizedTour, "CustomizedTour"),
    BusinessType_GJHOTEL(Type.GJHOtel, "GJHOtel"),
    BusinessType_HEADCOIN(Type.HeadCoin, "HeadCoin");

    private Type type;
    private String typeName;

    private PayBusinessType(Type type, String typeName) {
        this.type = type;
        this.typeName = typeName;
    }

    /**
     * Matching is exact and case-sensitive: "mall" gives Type.mall, "Mall" gives null. A null
     * argument also gives null, because equals(null) is false for every name.
     */
    public static Type getType(String typeName) {
        for (PayBusinessType c : PayBusinessType.values()) {
            if (c.getTypeName().equals(typeName)) {
                return c.getType();
            }
        }
        return null;
    }

    /**
     * Returns the first match's name, or null when type is null, because no constant's type equals
     * null.
     */
    public static String getTypeName(Type type) {
        for (PayBusinessType c : PayBusinessType.values()) {
            if (c.getType().equals(type)) {
                return c.getTypeName();
            }
        }
        return null;
    }

    public Type getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }


    /**
     * Each Type value is used by exactly one PayBusinessType constant, so both lookups have one
     * answer per key.
     */
    public enum Type {
        mall,
        hotel,//酒店支付
        line,
        caocao,
        plane,//猫途鹰 机票
        train,//猫途鹰 汽车票
        phone,
        video,
        haoDaiFu,
        oilPay,//油费
        balanceCharge,
        CustomizedTour,
        GJHOtel,
        HeadCoin, //头像捐赠
    }
}
