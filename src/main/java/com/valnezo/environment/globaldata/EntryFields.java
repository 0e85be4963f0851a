package com.valnezo.environment.globaldata;

import java.util.HashMap;

/**
 * The SDK's global data: one value a key, a later put replacing an earlier one.
 */
public class EntryFields extends HashMap<String, Object> {
}
