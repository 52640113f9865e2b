/*
 * Supplies device info for an internal and an external device.
 */
package com.km.android.hgt.util;

interface IDev {

	DevInfo getInternalInfo();

	DevInfo getExternalInfo();
}
