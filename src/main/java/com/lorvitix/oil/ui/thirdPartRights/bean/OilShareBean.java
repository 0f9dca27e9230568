/*
 * Response for sharing. Lombok @Data generates the accessors, equals, hashCode and toString for
 * both classes. The nested data implements PosterFullScreenDialog.DataInterface, so it can be
 * passed straight to that dialog.
 */
package com.lorvitix.oil.ui.thirdPartRights.bean;

import co.lorvitix.android.share.widget.PosterFullScreenDialog;
import lombok.Data;

/**
 * 描述：
 * 权益分享返回数据
 */
@Data
public class OilShareBean {

    /**
     * An Integer, unlike DoctorBean's int, so an absent code stays null instead of 0.
     */
    private Integer code;
    private String msg;
    private DataBean data;

    @Data
    public static class DataBean implements PosterFullScreenDialog.DataInterface {

        private String img;
        private String title;
        private String desc;
        private String smallImg;
        private String noQrImg;
        private String shareUrl;
    }
}
