/*
 * Small replacement for the maker's share library: what the share dialog's options do; each does
 * nothing unless overridden.
 */
package co.lorvitix.android.share.listener.impl;

public class SimpleShareDialogClickListenerImpl {

    public void onDialogWXClick() {
    }

    public void onDialogWXCircleClick() {
    }

    public void onDialogSharePosterClick() {
    }
}
