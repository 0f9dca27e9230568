/*
 * Loads an image into a view. A null or empty address sets the default resource directly; any
 * other address goes through Glide, with the default used as both placeholder and error image.
 */
package com.tencent.qcloud.xiaozhibo.common.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class TCUtils {

    /**
     * 加载网络图片，地址为空或加载失败时显示默认图
     */
    public static void showPicWithUrl(Context context, ImageView view, String url, int defaultRes) {
        if (TextUtils.isEmpty(url)) {
            view.setImageResource(defaultRes);
        } else {
            Glide.with(context).load(url).placeholder(defaultRes).error(defaultRes).into(view);
        }
    }
}
