/*
 * Declares only a nested DataBean with a title and content lines. The outer class has no fields of
 * its own.
 */
package com.lorvitix.oil.ui.thirdPartRights.bean;

import java.util.List;

import lombok.Data;

/**
 * 帮助详情
 */
@Data
public class OilHelpDetailBean {
    @Data
    public static class DataBean {
        private String title;
        private List<String> content;
    }
}
