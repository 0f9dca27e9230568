/*
 * Maps the help page: course text, top and bottom images, a video with its cover, and help groups.
 * Each group has a title, an icon and titled entries with ids.
 */
package com.lorvitix.oil.ui.thirdPartRights.bean;

import java.util.List;

import lombok.Data;

/**
 * 用油帮助
 */
@Data
public class OilHelpListBean {
    private String course;
    private String courseTopImg;
    private String courseVideo;
    private String courseBottomImg;
    private String courseVideoCover;
    private List<HelpListBean> helpList;

    @Data
    public static class HelpListBean {
        private String title;
        private String icon;
        private List<ContentBean> content;

        @Data
        public static class ContentBean {
            private String id;
            private String title;
        }
    }
}
