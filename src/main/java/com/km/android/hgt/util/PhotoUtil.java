/*
 * Shared helper created lazily by getInstance. Each request method starts another app for a result
 * on the given fragment. bitmapToBase64 turns a bitmap, such as a cropped one, into text.
 */
package com.km.android.hgt.util;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;

/**
 * Camera, album and crop requests for the avatar; results come back to the fragment's
 * onActivityResult with the request codes below.
 */
public class PhotoUtil {

    /**
     * The three codes differ so that onActivityResult can tell which request a result answers.
     */
    public static final int REQUEST_TAKE_PHOTO = 4081;
    public static final int REQUEST_PICK_ALBUM = 4082;
    public static final int REQUEST_CROP = 4083;

    private static PhotoUtil sInstance;

    /**
     * Synchronized so two threads cannot each create an instance; the class holds no instance
     * fields, so all callers share one stateless object.
     */
    public static synchronized PhotoUtil getInstance() {
        if (sInstance == null) {
            sInstance = new PhotoUtil();
        }
        return sInstance;
    }

    /**
     * On external storage, so the camera app can write the picture there.
     */
    public String getFilePath() {
        // The file name never changes, so each new photo replaces the last one.
        return new File(Environment.getExternalStorageDirectory(), "hgt_photo.jpg").getPath();
    }

    public void takePhoto(Fragment fragment, String path) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // With EXTRA_OUTPUT set, the camera writes the full picture to path, so the caller reads
        // the file there instead of from the result intent.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(path)));
        fragment.startActivityForResult(intent, REQUEST_TAKE_PHOTO);
    }

    public void pickAlbum(Fragment fragment) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        // Limits the picker to images in external media storage; the chosen image's Uri comes back
        // as the result data.
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        fragment.startActivityForResult(intent, REQUEST_PICK_ALBUM);
    }

    /**
     * The cropped w x h bitmap is returned in the result's "data" extra.
     */
    public void cropImageUri(Fragment fragment, Uri uri, int width, int height) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        // Aspect equals output size, e.g. 200 and 200 give a 1:1 frame scaled to 200 x 200 pixels.
        intent.putExtra("aspectX", width);
        intent.putExtra("aspectY", height);
        intent.putExtra("outputX", width);
        intent.putExtra("outputY", height);
        intent.putExtra("return-data", true);
        fragment.startActivityForResult(intent, REQUEST_CROP);
    }

    /**
     * JPEG bytes in Base64 without line breaks.
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Quality 100 keeps the most detail and gives the longest string.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
