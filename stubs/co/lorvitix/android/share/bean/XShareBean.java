/*
 * Small replacement for the maker's share library: which share options the dialog offers.
 */
package co.lorvitix.android.share.bean;

public class XShareBean {
    public boolean isShowWX;
    public boolean isShowWXCircle;
    public boolean isShowSharePoster;
}
