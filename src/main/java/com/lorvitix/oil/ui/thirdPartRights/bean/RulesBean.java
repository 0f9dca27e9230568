/*
 * Maps a tips string and a list of rules, each of which is a title with lines of content.
 */
package com.lorvitix.oil.ui.thirdPartRights.bean;

import java.util.List;

import lombok.Data;

/**
 * 优惠规则
 */
@Data
public class RulesBean {
    private String tips;
    private List<RuleBean> rule;

    @Data
    public static class RuleBean {
        private String title;
        private List<String> content;
    }
}
