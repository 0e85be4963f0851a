/*
 * Holds one shared, mutable static map, which ViewUtils.parseBindAttributes reads to resolve
 * attribute references.
 */
package com.meldabex.msdk.dycreator.utils;

import java.util.HashMap;

public final class ResourceMap
{
    public static HashMap<String, String> entries = new HashMap();
}
