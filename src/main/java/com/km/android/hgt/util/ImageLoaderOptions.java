/*
 * Sets up the shared Universal Image Loader instance with its default configuration, which has to
 * happen before images are loaded through ImageLoader.
 */
package com.km.android.hgt.util;

import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class ImageLoaderOptions {

    public static void init(Context context) {
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(context));
    }
}
