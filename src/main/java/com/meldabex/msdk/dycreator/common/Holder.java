/*
 * Declares an empty public class that has no fields, constructors or methods.
 */
package com.meldabex.msdk.dycreator.common;

public class Holder
{
}
