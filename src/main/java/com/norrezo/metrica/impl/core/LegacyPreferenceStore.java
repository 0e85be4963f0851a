/*
 * Reads and clears one boolean flag in a preferences store that the base class opens under the
 * name returned by getPreferencesName. The key is the prefixed value of a KeyPrefix that the
 * constructor builds from a fixed string. isEnabled and resetFlag both derive the key from that
 * same holder, so they always act on the same entry.
 */
package com.norrezo.metrica.impl.core;

import android.content.Context;

import com.common.decrypt_string;

@Deprecated
public class LegacyPreferenceStore extends BasePreferenceStorage {
    private KeyPrefix keyHolder;

    public LegacyPreferenceStore(Context context, String apiKey) {
        // The base class gets null as its second argument; only the fixed key built below is used.
        super(context, null);
        this.keyHolder = new KeyPrefix(decrypt_string.decrypt(new int[] {
            61983,
            83,
            80,
            92,
            94,
            75,
            86,
            80,
            81,
            64,
            75,
            77,
            94,
            92,
            84,
            86,
            81,
            88,
            64,
            90,
            81,
            94,
            93,
            83,
            90,
            91
        }));
    }

    /**
     * Gives the base storage its fixed file name, so every instance reads the same preferences
     * file.
     */
    @Override
    protected String getPreferencesName() {
        return decrypt_string.decrypt(new int[] {
            9740,
            83,
            127,
            105,
            126,
            122,
            101,
            111,
            105,
            124,
            126,
            99,
            122,
            101,
            104,
            105,
            126,
            127,
            124,
            126,
            105,
            106,
            105,
            126,
            105,
            98,
            111,
            105,
            127
        });
    }

    public boolean isEnabled() {
        // Returns false when the key has never been written or has been removed by resetFlag.
        return this.preferences.getBoolean(this.keyHolder.getPrefixedValue(), false);
    }

    public void resetFlag() {
        // Commits the removal right away, so a later isEnabled falls back to its default of false.
        removeKey(this.keyHolder.getPrefixedValue()).commit();
    }
}
