/*
 * Maps two background images of HotVillaBean.ImgBean type, a list of order strings, and its own
 * image list type with the same url field.
 */
package com.lorvitix.oil.ui.thirdPartRights.bean;

import java.util.List;

import lombok.Data;

/**
 * 正品卡
 */
@Data
public class VillaCardBean {
    private HotVillaBean.ImgBean backImg;
    private HotVillaBean.ImgBean yellowBackImg;
    private List<String> order;
    private List<ImgBean> img;

    @Data
    public static class ImgBean {
        private String url;
    }
}
