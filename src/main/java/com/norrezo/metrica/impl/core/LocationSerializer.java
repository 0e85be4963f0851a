package com.norrezo.metrica.impl.core;

import android.content.Context;
import android.location.Location;
import android.text.TextUtils;

import com.common.decrypt_string;

import java.io.UnsupportedEncodingException;

import org.json.JSONObject;

/**
 * Converts LocationEvent and LocationState to and from JSON strings that pass through CipherUtils
 * with this context. Every failure ends in a null result, never an exception to the caller.
 */
public class LocationSerializer {

    private Context context;

    public LocationSerializer(Context in_Context) {
        context = in_Context;
    }

    /**
     * Returns null when decoding throws, yields null or an empty string, or parsing or building
     * the event throws. id is passed unchanged into the event.
     */
    public LocationEvent loadLocation(long id, String stringToLoad) {
        String stringDecrypted = null;
        try {
            // An encoding failure leaves stringDecrypted null, which the checks below treat as
            // nothing to load.
            stringDecrypted = CipherUtils.decodeConfig(context, stringToLoad);
        } catch (UnsupportedEncodingException uee) {
        }

        if (stringDecrypted != null) {
            if (!TextUtils.isEmpty(stringDecrypted)) {
                try {
                    JSONObject jsObject = new JSONObject(stringDecrypted);

                    // Missing numeric fields default to 0, so an absent time loads as 0 instead of
                    // failing.
                    long timeStart = jsObject.optLong(decrypt_string.decrypt(new int[]{6672, 98, 117, 115, 117, 121, 102, 117, 79, 100, 121, 125, 117, 99, 100, 113, 125, 96}), 0);
                    long timeEvent = jsObject.optLong(decrypt_string.decrypt(new int[]{58091, 153, 142, 136, 142, 130, 157, 142, 180, 142, 135, 138, 155, 152, 142, 143, 180, 153, 142, 138, 135, 159, 130, 134, 142, 180, 152, 142, 136, 132, 133, 143, 152}), 0);
                    LocationSource source = LocationSource.fromValue(jsObject.optString(decrypt_string.decrypt(new int[]{8032, 3, 15, 12, 12, 5, 3, 20, 9, 15, 14, 63, 13, 15, 4, 5})));
                    // A missing provider field passes null to the Location constructor.
                    Location location = new Location(jsObject.optString(decrypt_string.decrypt(new int[]{8386, 178, 176, 173, 180, 171, 166, 167, 176}), null));
                    location.setLongitude(jsObject.optDouble(decrypt_string.decrypt(new int[]{49747, 63, 60, 61}), 0));
                    location.setLatitude(jsObject.optDouble(decrypt_string.decrypt(new int[]{36995, 239, 226, 247}), 0));
                    location.setTime(jsObject.optLong(decrypt_string.decrypt(new int[]{40999, 83, 78, 74, 66, 84, 83, 70, 74, 87}), 0));
                    // These setters run even when the field was absent. The loaded Location then
                    // reports accuracy, bearing, speed and altitude as present, with value 0.
                    location.setAccuracy((float)jsObject.optDouble(decrypt_string.decrypt(new int[]{37419, 91, 89, 78, 72, 66, 88, 66, 68, 69}), 0));
                    location.setBearing((float)jsObject.optDouble(decrypt_string.decrypt(new int[]{18581, 241, 252, 231, 240, 246, 225, 252, 250, 251}), 0));
                    location.setSpeed((float)jsObject.optDouble(decrypt_string.decrypt(new int[]{54052, 87, 84, 65, 65, 64}), 0));
                    location.setAltitude((double)jsObject.optDouble(decrypt_string.decrypt(new int[]{45508, 165, 168, 176, 173, 176, 177, 160, 161}), 0));
                    // Integer.MIN_VALUE is the default for an absent status. NetworkState.ConnectionType.fromValue
                    // decides what it maps to.
                    NetworkState.ConnectionType status = NetworkState.ConnectionType.fromValue(jsObject.optInt(decrypt_string.decrypt(new int[]{62529, 34, 41, 32, 51, 38, 36, 30, 53, 56, 49, 36}), Integer.MIN_VALUE));
                    LocationEvent event = new LocationEvent(source, timeStart, timeEvent, location, status, id);
                    return event;
                } catch (Throwable e) { }
            }
        }
        // Reached on every failure path above.
        return null;
    }

    /**
     * Returns null if building the JSON throws or encoding fails. Optional Location values are
     * written only when the Location reports them present.
     */
    public String serializeLocation(LocationEvent value) {
        String output = null;
        try {
            JSONObject json = new JSONObject();
            // putOpt leaves the key out when the value is null.
            json.putOpt(decrypt_string.decrypt(new int[]{13251, 160, 172, 175, 175, 166, 160, 183, 170, 172, 173, 156, 174, 172, 167, 166}), value.source.getValue());
            // JSONObject.put rejects NaN and infinite doubles. The resulting exception aborts the
            // whole object, and the method returns null.
            json.put(decrypt_string.decrypt(new int[]{56651, 39, 42, 63}), value.getLocation().getLatitude());
            json.put(decrypt_string.decrypt(new int[]{51818, 6, 5, 4}), value.getLocation().getLongitude());
            json.putOpt(decrypt_string.decrypt(new int[]{50465, 85, 72, 76, 68, 82, 85, 64, 76, 81}), value.getLocation().getTime());
            json.putOpt(decrypt_string.decrypt(new int[]{47758, 252, 235, 237, 235, 231, 248, 235, 209, 250, 231, 227, 235, 253, 250, 239, 227, 254}), value.getStartTime());
            json.put(decrypt_string.decrypt(new int[]{43499, 153, 142, 136, 142, 130, 157, 142, 180, 142, 135, 138, 155, 152, 142, 143, 180, 153, 142, 138, 135, 159, 130, 134, 142, 180, 152, 142, 136, 132, 133, 143, 152}), value.getEndTime());
            // An absent accuracy becomes null, so putOpt omits the key instead of writing 0.
            Float accuracy = value.getLocation().hasAccuracy() ? Float.valueOf(value.getLocation().getAccuracy()) : null;
            json.putOpt(decrypt_string.decrypt(new int[]{4648, 88, 90, 77, 75, 65, 91, 65, 71, 70}), accuracy);
            Float bearing = value.getLocation().hasBearing() ? Float.valueOf(value.getLocation().getBearing()) : null;
            json.putOpt(decrypt_string.decrypt(new int[]{34566, 98, 111, 116, 99, 101, 114, 111, 105, 104}), bearing);
            Float speed = value.getLocation().hasSpeed() ? Float.valueOf(value.getLocation().getSpeed()) : null;
            json.putOpt(decrypt_string.decrypt(new int[]{48418, 81, 82, 71, 71, 70}), speed);
            Double altitude = value.getLocation().hasAltitude() ? Double.valueOf(value.getLocation().getAltitude()) : null;
            json.putOpt(decrypt_string.decrypt(new int[]{51692, 141, 128, 152, 133, 152, 153, 136, 137}), altitude);
            json.putOpt(decrypt_string.decrypt(new int[]{53805, 93, 95, 66, 91, 68, 73, 72, 95}), StorageUtils.firstNonEmpty(value.getLocation().getProvider(), null));
            json.put(decrypt_string.decrypt(new int[]{23620, 39, 44, 37, 54, 35, 33, 27, 48, 61, 52, 33}), value.getConfig().getValue());
            // Reached only if every put succeeded. Otherwise output stays null and nothing is
            // encoded.
            output = json.toString();
        } catch (Throwable e) { }

        String outputEncoded = null;
        if (output != null) {
            try {
                outputEncoded = CipherUtils.encodeConfig(context, output);
            } catch (UnsupportedEncodingException uee) {
            }
        }
        return outputEncoded;
    }

    /**
     * Same null-on-failure rule as serializeLocation. Sequence and session id are always written;
     * source and host info only when non-null.
     */
    public String serializeState(LocationState value) {
        String output = null;
        try {
            JSONObject json = new JSONObject();

            json.put(decrypt_string.decrypt(new int[]{57272, 204, 209, 213, 221, 203, 204, 217, 213, 200}), value.getSequence());
            json.put(decrypt_string.decrypt(new int[]{40195, 102, 111, 98, 115, 112, 102, 103, 92, 113, 102, 98, 111, 119, 106, 110, 102, 92, 112, 102, 96, 108, 109, 103, 112}), value.getSessionId());
            // Null events or attributes are left out by putOpt.
            json.putOpt(decrypt_string.decrypt(new int[]{55217, 198, 216, 215, 216, 238, 216, 223, 215, 222}), value.getEvents());
            json.putOpt(decrypt_string.decrypt(new int[]{44556, 111, 105, 96, 96, 83, 101, 98, 106, 99}), value.getAttributes());

            if (value.getSourceInfo() != null) {
                json.put(decrypt_string.decrypt(new int[]{275, 112, 123, 114, 97, 116, 118, 76, 103, 106, 99, 118}), value.getSourceInfo().getValue());
            }

            if (value.getHostInfo() != null) {
                json.put(decrypt_string.decrypt(new int[]{43358, 61, 49, 50, 50, 59, 61, 42, 55, 49, 48, 1, 51, 49, 58, 59}), value.getHostInfo().getValue());
            }

            output = json.toString();
        } catch (Throwable e){}

        String outputEncoded = null;
        if (output != null) {
            try {
                outputEncoded = CipherUtils.encodeConfig(context, output);
            } catch (UnsupportedEncodingException uee) {
            }
        }
        return outputEncoded;
    }

    /**
     * index becomes the state's timestamp. Returns null only when decoding fails or yields null or
     * an empty string.
     */
    public LocationState loadState(long index, String stringToLoad) {
        String stringDecrypted = null;
        try {
            stringDecrypted = CipherUtils.decodeConfig(context, stringToLoad);
        } catch (UnsupportedEncodingException uee) {
        }
        LocationState state = null;
        if (stringDecrypted != null) {
            if (!TextUtils.isEmpty(stringDecrypted)) {

                // on a parse failure the partially filled state is returned
                try {
                    // The state is created and stamped before parsing, so even malformed JSON
                    // returns an object carrying index.
                    state = new LocationState();
                    state.setTimestamp(index);

                    JSONObject jsObject = new JSONObject(stringDecrypted);
                    state.setSequence(jsObject.optLong(decrypt_string.decrypt(new int[]{30751, 107, 118, 114, 122, 108, 107, 126, 114, 111}), 0));
                    state.setSessionId(jsObject.optLong(decrypt_string.decrypt(new int[]{52431, 170, 163, 174, 191, 188, 170, 171, 144, 189, 170, 174, 163, 187, 166, 162, 170, 144, 188, 170, 172, 160, 161, 171, 188}), 0));
                    // optJSONArray gives null when the key is missing or not an array.
                    state.setAttributes(jsObject.optJSONArray(decrypt_string.decrypt(new int[]{49134, 141, 139, 130, 130, 177, 135, 128, 136, 129})));
                    state.setEvents(jsObject.optJSONArray(decrypt_string.decrypt(new int[]{46253, 218, 196, 203, 196, 242, 196, 195, 203, 194})));
                    state.setSourceInfo(NetworkState.ConnectionType.fromValue(jsObject.optInt(decrypt_string.decrypt(new int[]{879, 12, 7, 14, 29, 8, 10, 48, 27, 22, 31, 10}), Integer.MIN_VALUE)));
                    // Host info is read back through LocationSource.fromValue.
                    state.setHostInfo(LocationSource.fromValue(jsObject.optString(decrypt_string.decrypt(new int[]{15635, 112, 124, 127, 127, 118, 112, 103, 122, 124, 125, 76, 126, 124, 119, 118}))));
                } catch (Throwable t) {
                }

            }
        }
        return state;
    }
}
