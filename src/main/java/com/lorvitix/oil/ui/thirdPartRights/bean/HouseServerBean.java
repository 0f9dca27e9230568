/*
 * Holds an untyped img value and a new_img that reuses HotVillaBean's image type.
 */
package com.lorvitix.oil.ui.thirdPartRights.bean;

import lombok.Data;

/**
 * 58 家政服务（无外壳）
 */
@Data
public class HouseServerBean {
    private Object img;
    private HotVillaBean.ImgBean new_img;
}
