/*
 * Wraps Glide in a shared singleton. init gets the Glide instance for a context. with stores a
 * context on the singleton. loadImageDrawable then loads a URL into a custom drawable target,
 * using whichever context the last with call stored.
 */
package com.example.baselib.utils.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;

/**
 * Glide 图片加载
 */
public class GlideUtils {

    /**
     * Shared default options that are public and mutable; callers may pass them to
     * loadImageDrawable.
     */
    public static RequestOptions requestOptions = new RequestOptions();

    private static final GlideUtils instance = new GlideUtils();

    private Context context;

    public static GlideUtils getInstance() {
        return instance;
    }

    public void init(Context context) {
        Glide.get(context);
    }

    public GlideUtils with(Context context) {
        this.context = context;
        return this;
    }

    public void loadImageDrawable(String url, CustomTarget<Drawable> target, RequestOptions options) {
        Glide.with(context).load(url).apply(options).into(target);
    }
}
