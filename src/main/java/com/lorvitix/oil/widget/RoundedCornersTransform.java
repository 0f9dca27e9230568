/*
 * Rounds chosen corners of a bitmap for Glide. transform paints the source through a shader onto a
 * pooled bitmap of the same size, inside a rounded rectangle whose unselected corners have radius
 * 0. The radius and the four corner flags feed the cache key, equals and hashCode, so transforms
 * set up differently are kept apart. Corner flags start false, so setNeedCorner must be called
 * before use, or no corner is rounded.
 */
package com.lorvitix.oil.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide 圆角：可分别指定四个角
 */
public class RoundedCornersTransform extends BitmapTransformation {

    private final float radius;
    /**
     * These flags are changed only by setNeedCorner.
     */
    private boolean leftTop, rightTop, leftBottom, rightBottom;

    public RoundedCornersTransform(Context context, float radius) {
        this.radius = radius;
    }

    public void setNeedCorner(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        this.leftTop = leftTop;
        this.rightTop = rightTop;
        this.leftBottom = leftBottom;
        this.rightBottom = rightBottom;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
        // The output uses the source's size, not outWidth and outHeight.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The shader maps source pixels one to one, because the path covers exactly the source
        // bounds.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // Unselected corners get radius 0, which leaves them square.
        float lt = leftTop ? radius : 0, rt = rightTop ? radius : 0, lb = leftBottom ? radius : 0, rb = rightBottom ? radius : 0;
        Path path = new Path();
        // The radius array holds x,y pairs clockwise from top-left (top-left, top-right,
        // bottom-right, bottom-left), so lb comes last.
        path.addRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()),
                new float[]{lt, lt, rt, rt, rb, rb, lb, lb}, Path.Direction.CW);
        new Canvas(result).drawPath(path, paint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Every setting is part of the key, so cached results differ for each configuration.
        messageDigest.update(("RoundedCornersTransform" + radius + leftTop + rightTop + leftBottom + rightBottom)
                .getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCornersTransform && ((RoundedCornersTransform) o).radius == radius
                && ((RoundedCornersTransform) o).leftTop == leftTop && ((RoundedCornersTransform) o).rightTop == rightTop
                && ((RoundedCornersTransform) o).leftBottom == leftBottom && ((RoundedCornersTransform) o).rightBottom == rightBottom;
    }

    @Override
    public int hashCode() {
        // Multiplying by 16 leaves the low four values for the flags. For example, with only
        // left-top and right-bottom set, the flags add 8 + 1 = 9.
        return Float.hashCode(radius) * 16 + (leftTop ? 8 : 0) + (rightTop ? 4 : 0) + (leftBottom ? 2 : 0) + (rightBottom ? 1 : 0);
    }
}
