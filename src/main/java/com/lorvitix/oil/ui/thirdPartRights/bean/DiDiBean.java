/*
 * Maps a response holding a list of entries. Each entry has a type, a jump URL, a picture URL and
 * lines of text. Lombok generates the accessors.
 */
package com.lorvitix.oil.ui.thirdPartRights.bean;

import java.util.List;

import lombok.Data;

/**
 * 滴滴加油/充电
 */
@Data
public class DiDiBean {
    private List<DataBean> data;

    @Data
    public static class DataBean {
        private int type;
        private String jumpUrl;
        private String picUrl;
        private List<String> content;
    }
}
