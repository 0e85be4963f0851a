/*
 * Declares an empty public class with no fields or methods.
 */
package com.meldabex.msdk.foundation.tools;

public class ToolsPlaceholder {}
