/*
 * Pauses the first call of a(Context) on each instance. That call reads a file located through
 * Clock2, parses its text as JSON, takes one long field as a delay in milliseconds and sleeps that
 * long on the calling thread. It then sets b, so later calls return at once. Empty text, an absent
 * field or any read or parse failure gives a delay of 0, which means no pause.
 */
package com.norrezo.metrica.impl.ob;

import android.content.Context;
import android.text.TextUtils;

import com.common.decrypt_string;
import com.norrezo.metrica.impl.core.Clock2;
import com.norrezo.metrica.impl.core.FileUtils2;
import com.norrezo.metrica.impl.core.IdentifierProvider2;

import org.json.JSONObject;

public class z1 {
    private final Clock2 a;
    /**
     * Set only after the read and any sleep are finished, including when the sleep was
     * interrupted.
     */
    private boolean b = false;

    public void a(Context context) {
        synchronized (this) {
        }
        if (!this.b) {
            long delay;
            synchronized (this) {
                try {
                    String text = FileUtils2.readFileText(this.a.getFile(context, decrypt_string.decrypt(new int[]{21945, 212, 220, 205, 203, 208, 218, 216, 230, 202, 220, 203, 207, 208, 218, 220, 230, 202, 220, 205, 205, 208, 215, 222, 202, 151, 221, 216, 205})));
                    if (TextUtils.isEmpty(text)) {
                        delay = 0L;
                    } else {
                        JSONObject jSONObject = new JSONObject(text);
                        // optLong returns 0 when the key is absent, which means no pause.
                        delay = jSONObject.optLong(decrypt_string.decrypt(new int[]{16742, 2, 3, 10, 7, 31}));
                    }
                } catch (Throwable th) {
                    delay = 0L;
                }
            }
            // pauses only for a positive delay
            if (delay > 0L) {
                try {
                    // Blocks the caller for the whole delay. An interrupt is swallowed, and the
                    // flag is still set afterwards.
                    Thread.sleep(delay);
                } catch (Throwable th) {
                }
            }
            this.b = true;
        }
    }

    z1(final IdentifierProvider2 identifierProvider2, final Clock2 preferences) {
        this.a = preferences;
    }

    public z1(final IdentifierProvider2 identifierProvider2) {
        this(identifierProvider2, new Clock2());
    }
}
