/*
 * Enum singleton holding three image-loader option sets, built once when the class loads. Each set
 * shows its own placeholder drawable for empty URIs and failed loads, and caches in memory and on
 * disk. Only the general set comes through the interface; the avatar and product-type sets are
 * reached through INSTANCE.
 */
package com.km.android.hgt.util;

import android.graphics.Bitmap;

import com.km.android.hgt.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

public enum ImageDisplayWithoutFadeInStrategy implements ImageDisplayStrategy {

    INSTANCE;

    /**
     * RGB_565 drops alpha and uses two bytes per pixel, half the memory of ARGB_8888.
     */
    private static final DisplayImageOptions options = new DisplayImageOptions.Builder()
            .showImageForEmptyUri(R.drawable.ic_image_empty).showImageOnFail(R.drawable.ic_image_empty).cacheInMemory(true).cacheOnDisc(true)
            .bitmapConfig(Bitmap.Config.RGB_565).build();

    private static final DisplayImageOptions userAvatarOptions = new DisplayImageOptions.Builder().cacheInMemory(true)
            .showImageForEmptyUri(R.drawable.person_image_empty).showImageOnFail(R.drawable.person_image_empty).cacheOnDisk(true).build();

    private static final DisplayImageOptions productTypeOptions = new DisplayImageOptions.Builder().cacheInMemory(true)
            .showImageForEmptyUri(R.drawable.bg_default_producttype).showImageOnFail(R.drawable.bg_default_producttype).cacheOnDisk(true)
            .build();

    @Override
    public DisplayImageOptions getDisplayOptions() {
        return options;
    }

    public DisplayImageOptions getUserAvatarOptions() {
        return userAvatarOptions;
    }

    public DisplayImageOptions getProductTypeOptions() {
        return productTypeOptions;
    }
}
