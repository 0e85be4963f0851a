/*
 * Compares the startup state stored on an event with the core's current one and, when the parsed
 * StartupInfo values differ, classifies the identifier change, attaches the reason as JSON to the
 * event, reports it through the core's event bus and saves the event's original state back to the
 * core. handle returns true on every path.
 */
package com.norrezo.metrica.impl.core;

import android.text.TextUtils;

import com.common.decrypt_string;
import com.norrezo.metrica.StartupInfo;

import org.json.JSONObject;

public class IdentityChangeHandler extends BaseCommand {

    public IdentityChangeHandler(MetricaCore applicationContext) {
        super(applicationContext);
    }

    @Override
    public boolean handle(Event event) {
        String oldStartupState = event.getStartupState();

        StartupInfo oldStartupInfo = StorageUtils.parseStartupInfo(oldStartupState);
        String newStartupState = getCore().getStartupState();
        StartupInfo startupInfo = StorageUtils.parseStartupInfo(newStartupState);
        // Nothing is reported or saved when the two parsed infos are equal.
        if (!oldStartupInfo.equals(startupInfo)) {
            IdentityChangeReason startupUpdateReason;
            boolean oldIdentityEmpty = TextUtils.isEmpty(oldStartupInfo.getIdentifier());
            boolean identityBecameAvailable = oldIdentityEmpty && !TextUtils.isEmpty(startupInfo.getIdentifier());

            // Only the ADDED case rewrites the event's startup state; the other reasons leave the
            // old state on the event.
            if (identityBecameAvailable) {
                event.setStartupState(newStartupState);
                startupUpdateReason = IdentityChangeReason.ADDED;
            } else {
                boolean identityBecameUnavailable =
                        !TextUtils.isEmpty(oldStartupInfo.getIdentifier()) && TextUtils.isEmpty(startupInfo.getIdentifier());

                if (identityBecameUnavailable) {
                    startupUpdateReason = IdentityChangeReason.REMOVED;
                } else {
                    // Reached only when the identifiers are both empty or both non-empty; old "a"
                    // and new "b" gives CHANGED, while both empty gives OTHER because some other
                    // StartupInfo field differs.
                    boolean identityChanged =
                            !TextUtils.isEmpty(oldStartupInfo.getIdentifier())
                                    && !oldStartupInfo.getIdentifier().equals(startupInfo.getIdentifier());

                    startupUpdateReason = identityChanged ? IdentityChangeReason.CHANGED : IdentityChangeReason.OTHER;
                }
            }

            attachChangeDetails(event, startupUpdateReason);
            // Saves the state read from the event at the start, not newStartupState, even in the
            // ADDED case where the event itself now carries the new one.
            getCore().saveStartupState(oldStartupState);
        }
        return true;
    }

    private void attachChangeDetails(Event event, IdentityChangeReason reason) {
        String key = decrypt_string.decrypt(new int[]{10373, 228, 230, 241, 236, 234, 235});
        String reasonString;
        try {
            JSONObject jsonObject = new JSONObject();
            // If building the JSON throws, the event's value becomes null but the event is still
            // reported.
            jsonObject.putOpt(key, reason.toString());
            reasonString = jsonObject.toString();
        } catch (Throwable ignored) {
            reasonString = null;
        }
        event.setValue(reasonString);
        // Reported for every reason, including OTHER.
        getCore().getEventBus().reportEvent(event);
    }
}
