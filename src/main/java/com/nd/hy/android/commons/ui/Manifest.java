/*
 * Declares an empty final class with no members in this package.
 */
package com.nd.hy.android.commons.ui;

public final class Manifest {
}
