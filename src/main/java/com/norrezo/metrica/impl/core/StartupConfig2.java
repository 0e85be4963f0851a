/*
 * Immutable startup result holding an optional identity record, a Settings2 status and an API key
 * string. The no-arg constructor builds the default: no session, Settings2.DEFAULT and a fixed key
 * string. hasSession and isValid check different things. hasSession looks only at the record's id,
 * and isValid looks only at the status.
 */
package com.norrezo.metrica.impl.core;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.common.decrypt_string;

public class StartupConfig2 {

    @Nullable
    public final IdentityRecord session;
    @NonNull
    public final Settings2 settings;
    @NonNull
    public final String apiKey;

    public StartupConfig2() {
        this(null, Settings2.DEFAULT, decrypt_string.decrypt(new int[]{36074, 131, 142, 143, 132, 158, 131, 140, 131, 143, 152, 202, 131, 132, 140, 133, 202, 130, 139, 153, 202, 132, 143, 156, 143, 152, 202, 136, 143, 143, 132, 202, 159, 154, 142, 139, 158, 143, 142}));
    }

    public StartupConfig2(@Nullable final IdentityRecord session,
                          @NonNull final Settings2 settings,
                          @NonNull final String apiKey) {
        this.session = session;
        this.settings = settings;
        this.apiKey = apiKey;
    }

    public boolean hasSession() {
        // A null record and a record with a null or empty id both count as having no session.
        return session != null && !TextUtils.isEmpty(session.id);
    }

    @Override
    public String toString() {
        return decrypt_string.decrypt(new int[]{42984, 169, 140, 188, 154, 137, 139, 131, 129, 134, 143, 161, 134, 142, 135, 186, 141, 155, 157, 132, 156, 147, 133, 169, 140, 188, 154, 137, 139, 131, 129, 134, 143, 161, 134, 142, 135, 213}) + session + decrypt_string.decrypt(new int[]{5189, 105, 101, 40, 22, 49, 36, 49, 48, 54, 120}) + settings + decrypt_string.decrypt(new int[]{14210, 174, 162, 239, 199, 240, 240, 237, 240, 199, 250, 242, 238, 227, 236, 227, 246, 235, 237, 236, 191, 165}) + apiKey + "'}";
    }

    /** The identifier was fetched (status OK), as StartupProvider2.mergeResults takes a result. */
    public boolean isValid() {
        // The comparison uses == reference equality, so only the Settings2.OK instance itself
        // passes.
        return settings == Settings2.OK;
    }
}
