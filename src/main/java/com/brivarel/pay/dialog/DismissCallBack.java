/*
 * Passes a password that a dialog collected on to the next handler in the flow.
 */
package com.brivarel.pay.dialog;

public interface DismissCallBack {
  void enterPassWord(String code);
}
