/*
 * Interface with a single no-argument callback, onResumeFg, that implementers supply.
 */
package com.km.android.hgt.view.base;

public interface ISubFragmentListener {
    void onResumeFg();
}
