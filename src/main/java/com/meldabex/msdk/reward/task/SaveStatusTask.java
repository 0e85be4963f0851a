/*
 * Runnable that records an event for the owning controller's campaignKey in CampaignStore2 and,
 * when mode is 1, saves the controller's loadCount plus one in PrefStore under a key built from
 * unitId, a fixed separator and the mode.
 */
package com.meldabex.msdk.reward.task;

import com.common.decrypt_string;
import com.meldabex.msdk.foundation.controller.SdkState;
import com.meldabex.msdk.foundation.db.AdDatabaseHelper;
import com.meldabex.msdk.foundation.db.CampaignStore2;
import com.meldabex.msdk.foundation.tools.Logger2;
import com.meldabex.msdk.foundation.tools.PrefStore;

final class SaveStatusTask implements Runnable {
    final int mode;
    final RewardController owner;


    SaveStatusTask(RewardController controller, int mode) {
        this.owner = controller;
        this.mode = mode;
    }

    @Override
    public final void run() {

        try {
            // The helper is created on first use from the SdkState context and stored on the
            // owner, so later tasks reuse it; this writes shared controller state.
            if (this.owner.dbHelper == null) {
                this.owner.dbHelper = AdDatabaseHelper.getInstance(SdkState.getInstance().getContext());
            }
            CampaignStore2 campaignStore = CampaignStore2.getInstance(this.owner.dbHelper);
            if(campaignStore != null){
                campaignStore.recordEvent(this.owner.campaignKey);
            }
        } catch (Throwable th) {
            Logger2.d(decrypt_string.decrypt(new int[]{
                49795, 209, 230, 244, 226, 241, 231, 213, 234, 231, 230, 236, 192, 236, 237, 247, 241, 236, 239, 239, 230, 241
            }), decrypt_string.decrypt(new int[]{
                25303, 180, 182, 185, 240, 163, 247, 177, 190, 185, 179, 247, 147, 182, 190, 187, 174, 135, 187, 182, 174, 148, 182, 167, 147, 182, 184
            }));
        }

        // With loadCount 3 and mode 1 the stored value is 4; any other mode skips the write.
        if (this.mode == 1) {
            PrefStore.put(this.owner.context, this.owner.unitId + decrypt_string.decrypt(new int[]{
                6392, 167
            }) + this.mode, (this.owner.loadCount + 1));
        }
    }
}
