/*
 * Holds a single version string returned by the interface.
 */
package com.lorvitix.oil.ui.thirdPartRights.bean;

import lombok.Data;

/**
 * 团油接口版本
 */
@Data
public class VersionBean {
    private String version;
}
