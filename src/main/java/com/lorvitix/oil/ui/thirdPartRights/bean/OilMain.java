/*
 * Holds the texts, image address and jump address for the fuel entry. The image comes from
 * fuelCover when one is present.
 */
package com.lorvitix.oil.ui.thirdPartRights.bean;

import android.text.TextUtils;

public class OilMain {

    private String fuelCover;
    private String fuelButton;
    private String picUrl;
    private String jumpUrl;

    public String getFuelCover() {
        return fuelCover;
    }

    public void setFuelCover(String fuelCover) {
        this.fuelCover = fuelCover;
    }

    public String getFuelButton() {
        return fuelButton;
    }

    public void setFuelButton(String fuelButton) {
        this.fuelButton = fuelButton;
    }

    public String getPicUrl() {
        // fuelCover wins whenever it is non-empty. With fuelCover "a.png" and picUrl "b.png" this
        // returns "a.png"; with fuelCover "" or null it returns "b.png". A value given to
        // setPicUrl is only seen when fuelCover is empty.
        return TextUtils.isEmpty(fuelCover)?picUrl:fuelCover;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }
}
