/*
 * Parses the query of a URL string into a map and reads one parameter whose value is itself a
 * query string. It decodes that value, parses it again, and decodes each nested key and value. The
 * result holds the nested string, the decoded nested map and the original input.
 */
package com.norrezo.metrica.impl.core;

import android.net.Uri;
import android.text.TextUtils;

import com.common.decrypt_string;

import java.util.HashMap;
import java.util.Map;

public class UrlParser {

    /**
     * Takes the text after the last '?', or the whole string when there is none, and splits it
     * into pieces. Each piece is split at the first occurrence of the key-value separator. A later
     * duplicate key overwrites an earlier one, and null input gives an empty map.
     */
    private Map<String, String> parseQuery(String str) {
        HashMap<String, String> hashMap = new HashMap<String, String>();
        if (str != null) {
            int lastIndexOf = str.lastIndexOf('?');
            if (lastIndexOf >= 0) {
                str = str.substring(lastIndexOf + 1);
            }
            String keyValueSeparator = decrypt_string.decrypt(new int[]{26981, 88});
            // If the separator appears nowhere in the text, no pairs are produced and the map
            // stays empty.
            if (str.contains(keyValueSeparator)) {
                for (String str2 : str.split(decrypt_string.decrypt(new int[]{16314, 156}))) {
                    String value;
                    int indexOf = str2.indexOf(keyValueSeparator);
                    if (indexOf >= 0) {
                        String substring = str2.substring(0, indexOf);
                        value = str2.substring(indexOf + 1);
                        str2 = substring;
                    } else {
                        // A piece without the separator is kept as a key with a decoded default
                        // value.
                        value = decrypt_string.decrypt(new int[]{17568});
                    }
                    hashMap.put(str2, value);
                }
            }
        }
        return hashMap;
    }

    public NetworkRequestInfo parseUrl(String str) {
        Map<String, String> map = parseQuery(str);
        // Uri.decode returns null for a null argument, so an absent parameter makes nestedQuery
        // null.
        String nestedQuery = Uri.decode(map.get(decrypt_string.decrypt(new int[]{17456, 81, 64, 64, 93, 85, 68, 66,
                89, 83, 81, 111, 84, 85, 85, 64, 111, 92, 89, 94, 91})));
        HashMap<String, String> hashMap;
        if (!TextUtils.isEmpty(nestedQuery)) {
            Map<String, String> rawParams = parseQuery(nestedQuery);
            hashMap = new HashMap<String, String>(rawParams.size());
            for (Map.Entry<String, String> entry : rawParams.entrySet()) {
                // Outer keys and values are never decoded. Only the nested pairs are decoded here,
                // after the whole nested string was already decoded once above.
                hashMap.put(Uri.decode(entry.getKey()), Uri.decode(entry.getValue()));
            }
        } else {
            // The map is null, rather than empty, when the nested parameter is absent or empty.
            hashMap = null;
        }
        return new NetworkRequestInfo(nestedQuery, hashMap, str);
    }
}
