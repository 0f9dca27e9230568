/*
 * Maps a response with images, a state and goods info. Lombok generates the accessors, and other
 * beans reuse ImgBean.
 */
package com.lorvitix.oil.ui.thirdPartRights.bean;

import java.util.List;

import lombok.Data;

/**
 * 精选别墅
 */
@Data
public class HotVillaBean {
    private List<ImgBean> img;
    private int state;
    private GoodsInfoBean goodsInfo;

    @Data
    public static class ImgBean {
        private String url;
    }

    @Data
    public static class GoodsInfoBean {
        private String goodsId;
        private String skuId;
    }
}
