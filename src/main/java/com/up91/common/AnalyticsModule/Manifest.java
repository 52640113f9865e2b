/*
 * Declares an empty final class holding no fields or methods.
 */
package com.up91.common.AnalyticsModule;

public final class Manifest {
}
