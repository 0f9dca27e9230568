/*
 * Declares the model for OilHelpVideoContract but adds no members beyond what BaseModel supplies.
 */
package com.lorvitix.oil.ui.thirdPartRights.model;

import com.lorvitix.oil.ui.thirdPartRights.contract.OilHelpVideoContract;

import mvp.ljb.kt.model.BaseModel;

public class OilHelpVideoModel extends BaseModel implements OilHelpVideoContract.IModel {
}
