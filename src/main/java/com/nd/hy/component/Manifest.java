/*
 * Declares an empty final class with no fields or methods.
 */
package com.nd.hy.component;

public final class Manifest {
}
