/*
 * Gives callers image-loader display options through one shared interface.
 */
package com.km.android.hgt.util;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public interface ImageDisplayStrategy {

    DisplayImageOptions getDisplayOptions();

}
