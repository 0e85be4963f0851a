/*
 * Declares an empty class with no fields or methods.
 */
package com.torvotro.miterix.sdk.measurement.tracker;

public class EmptyMeasurement {}
