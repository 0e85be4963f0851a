/*
 * Builds an asset item whose value comes from parsing the template text with ConfigParser, and
 * which also keeps a lazily built parser over the same text. The constructor passes a fixed kind
 * string to AssetItem and parses the template once right away to store its body. It also wraps a
 * ParsedBodyLoader in a kotlin Lazy, so the second parse happens only when parser is first read.
 * The extra constructor mirrors a default-argument call: when bit 16 of mask is set, the given
 * asset list is replaced by a new empty ArrayList.
 */
package com.ads.media;

import com.common.decrypt_string;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class LazyJsonItem extends AssetItem {
    public final String tag;
    public final Lazy parser;

    public LazyJsonItem(String id, String name, AdFormat format, String template, List<? extends AssetFile> assetFiles, byte flags, JSONObject metadata) {
        super(id, name, decrypt_string.decrypt(new int[]{52779, 108, 98, 109}), format, assetFiles);
        Intrinsics.checkNotNullParameter(id, decrypt_string.decrypt(new int[]{8200, 105, 123, 123, 109, 124, 65, 108}));
        Intrinsics.checkNotNullParameter(name, decrypt_string.decrypt(new int[]{42469, 132, 150, 150, 128, 145, 171, 132, 136, 128}));
        Intrinsics.checkNotNullParameter(format, decrypt_string.decrypt(new int[]{29785, 56, 42, 42, 60, 45, 10, 45, 32, 53, 60}));
        Intrinsics.checkNotNullParameter(template, decrypt_string.decrypt(new int[]{57371, 110, 105, 119}));
        Intrinsics.checkNotNullParameter(assetFiles, decrypt_string.decrypt(new int[]{2832, 100, 98, 113, 115, 123, 117, 98, 99}));
        this.tag = decrypt_string.decrypt(new int[]{37452, 62, 123});
        this.parser = LazyKt.lazy(new ParsedBodyLoader(template, this));
        EntryFields fields = (new ConfigParser()).parse(template);
        // A template that ConfigParser cannot parse yields null fields, so the stored value
        // becomes null instead of failing.
        this.setValue(fields == null ? null : fields.getBody());
        // Flags are applied only when metadata is present; with null metadata the flags argument
        // is ignored.
        if (metadata != null) {
            this.setFlags(flags);
        }

    }

    public LazyJsonItem(String id, String name, AdFormat format, String template, List assetFiles, byte flags, JSONObject metadata, int mask) {
        // For example, mask 16 or 17 replaces assetFiles with an empty list, while mask 0 keeps
        // the list passed in.
        this(id, name, format, template, (mask & 16) != 0 ? new ArrayList() : assetFiles, flags, metadata);
    }
}
