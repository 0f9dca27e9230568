/*
 * Only startPay and cancelPay must be implemented; the default methods do nothing.
 */
package com.brivarel.pay.dialog;

public interface IPayCallBack {
  void startPay(int type);
  void cancelPay();
  default void startBalancePayFail(){}
  default void settingPasswordSuccess(String code){}
  default void callBackPassword(String code){}
}
