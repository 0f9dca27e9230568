package com.lorvitix.oil.ui.thirdPartRights.bean;

import lombok.Data;

/**
 * 团油油站详情（未使用的接口）
 */
@Data
public class PuddleOilBean {

}
