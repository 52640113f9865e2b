/*
 * An enum with no constants, so it has no values to use.
 */
package com.km.android.hgt.constants;

public enum  ComeFromFlag{
    ;
}
