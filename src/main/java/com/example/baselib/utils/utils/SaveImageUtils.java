/*
 * Takes a bitmap, or loads one from a URL, writes it as a full-quality JPEG into a test folder
 * under the public Pictures directory, asks the media scanner to index it, then reports the saved
 * path. The URL overloads load through Glide and pass the decoded bitmap to saveImage. The bitmap
 * overloads call saveImage directly, with a generated file name or one chosen by the caller.
 */
package com.example.baselib.utils.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Date;
import java.util.Random;

public class SaveImageUtils {

    /**
     *
     * @param activity
     * @param url 远程地址
     * @param fileNameCallback
     */
    public static void toSave(final Context activity, String url,Callback fileNameCallback) {
        // Saving happens only in onResourceReady; a failed load has no handler here, so nothing is
        // written and the callback is never called.
        Glide.with(activity)
                .asBitmap()
                .load(url)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        saveImage(activity,resource,fileNameCallback);
                    }
                });
    }
    /**
     *
     * @param activity
     * @param url 远程地址
     */
    public static void toSave(final Context activity, String url) {
        toSave(activity,url,null);
    }

    private static void saveImage(Context activity, Bitmap resource, Callback fileNameCallback) {
        // The file is named from the current time in milliseconds, so 123 gives JPEG_down123.jpg;
        // two saves in the same millisecond get the same name, and the later one replaces the
        // earlier.
        String fileName = "JPEG_down" + new Date().getTime() + ".jpg";
        saveImage(activity,resource,fileName, fileNameCallback);
    }

    private static void saveImage(Context activity, Bitmap resource,String fileNameBase, Callback fileNameCallback) {
        String fileName = fileNameBase;
        Random random = new Random();
        File filePath=new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),"test");
        boolean flag=true;
        // If the folder is missing and mkdirs fails, flag stays false and the method ends without
        // saving, scanning or calling back.
        if(!filePath.exists()){
            flag=filePath.mkdirs();
        }
        if(flag){
            File file = new File(filePath, fileName);
            if (file.exists()) {
                // An existing file with the same name is deleted first, so reusing a file name
                // overwrites the earlier image.
                file.delete();
            }
            String absolutePath=file.getAbsolutePath();
            OutputStream outputStream = null;
            try {
                outputStream = new FileOutputStream(file);
                // Quality 100 is the highest JPEG quality setting.
                resource.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                outputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
                // not saved: no scan, and the callback is not called
                return;
            }
            // Scanning runs after the stream is closed, so the gallery indexes the finished file;
            // the callback receives the absolute path only after a successful write.
            galleryAddPic(activity, absolutePath);
            if(fileNameCallback!=null){
                fileNameCallback.callback(absolutePath);
            }
        }
    }

    public static void toSave(final Context activity, Bitmap bitmap,  Callback fileNameCallback) {
        saveImage(activity,bitmap, fileNameCallback);
    }

    public static void toSave(final Context activity, Bitmap bitmap, String fileName, Callback fileNameCallback) {
        saveImage(activity,bitmap,fileName,fileNameCallback);
    }

    /**
     * 刷新相册，通过广播通知媒体扫描该文件
     *
     * @param path
     */
    private static void galleryAddPic(Context activity, String path) {
        // Sends the scan-file broadcast with a file URI built from the absolute path.
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.fromFile(new File(path));
        mediaScanIntent.setData(contentUri);
        activity.sendBroadcast(mediaScanIntent);
    }    
}
