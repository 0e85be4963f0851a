/*
 * Turns an Event into a JSON object; implementations choose the fields.
 */
package com.meldabex.msdk.cache2;

import org.json.JSONObject;

public interface EventTransformer {

    JSONObject transform(Event event);
}
