/*
 * Keeps one process-wide registry of active campaigns and turns broadcast video events into
 * tracking work on the network pool. init runs its setup once in the background: it reads a flag
 * and an id from a content provider and, only when the flag is true, registers TrackingReceiver
 * for three actions. addCampaign and removeCampaign change the registry only after that flag has
 * been read as true, so calls made before the background work finishes are ignored. The receiver
 * looks up a campaign by the broadcast's package name, queues a start, progress or end task for
 * it, then queues a CampaignReportTask. retain and release count users, and the last release
 * unregisters the receiver and drops all state.
 */
package com.meldabex.msdk.foundation.tools;

import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.common.decrypt_string;
import com.meldabex.msdk.foundation.controller.SdkState;
import com.meldabex.msdk.foundation.entity.CampaignEx;
import com.meldabex.msdk.foundation.same.executor.ExecutorPools;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CampaignManager {
    private Context context;

    /**
     * Count of retain calls minus release calls; release tears everything down once it reaches
     * zero or below. It is a plain int updated without locking.
     */
    private int refCount = 0;
    /**
     * Package-visible so VideoStartTask can remove a campaign after its start event; it becomes
     * null after the final release.
     */
    CopyOnWriteArrayList<CampaignEx> campaigns;
    /**
     * The most recently added campaign. findCampaign checks it before scanning the list, and
     * removeCampaign clears it whichever campaign is removed.
     */
    private CampaignEx currentCampaign;
    /**
     * Guards init's background work so the provider query and receiver registration happen at most
     * once per process.
     */
    private final AtomicBoolean initialized;
    /**
     * Null until init's background query finishes, and it stays null when the provider gives no
     * accepted value; only TRUE enables add, remove and the receiver.
     */
    private volatile Boolean trackingEnabled;
    private volatile TrackingReceiver receiver;
    /**
     * Static and written by queryTrackingFlag for every row it reads, so the last row's id wins.
     */
    private static volatile String trackingId;

    /**
     * Returns the campaign whose package name equals str, preferring currentCampaign over the
     * list. It returns null when nothing matches, the list is empty or null, or anything throws.
     * Iterating a CopyOnWriteArrayList walks a snapshot, so concurrent adds or removes cannot
     * break the loop.
     */
    private CampaignEx findCampaign(String str) {
        try {
            CampaignEx campaignEx = this.currentCampaign;
            if (campaignEx != null && TextUtils.equals(campaignEx.getPackageName(), str)) {
                return this.currentCampaign;
            }

            CopyOnWriteArrayList<CampaignEx> copyOnWriteArrayList = this.campaigns;
            if (copyOnWriteArrayList == null || copyOnWriteArrayList.size() <= 0) {
                return null;
            }

            Iterator<CampaignEx> it2 = this.campaigns.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    return null;
                }

                CampaignEx campaignEx2 = it2.next();
                if (campaignEx2 != null && TextUtils.equals(campaignEx2.getPackageName(), str)) {
                    return campaignEx2;
                }
            }
        } catch (Exception e) {
            Logger2.debug(decrypt_string.decrypt(new int[]{34892, 1, 5, 1, 1, 45, 34, 45, 43, 41, 62}), e.getMessage());
            return null;
        }
    }

    /**
     * Holder idiom: INSTANCE is built on the first getInstance call, and class initialization
     * makes that happen once.
     */
    final static class SingletonHolder {
        final static CampaignManager INSTANCE = new CampaignManager();
    }

    private CampaignManager() {
        this.campaigns = new CopyOnWriteArrayList<>();
        this.initialized = new AtomicBoolean(false);
    }

    public final static CampaignManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Reads every row of a content provider query. Each row may set the result and overwrites
     * trackingId, so with two rows the later id wins, and the later flag wins too unless its value
     * is rejected, in which case the earlier flag stays. It returns null when there is no context,
     * no resolver, no cursor, or no row with an accepted flag.
     */
    private Boolean queryTrackingFlag() {
        String decrypt = decrypt_string.decrypt(new int[]{51243, 102, 98, 102, 102, 74, 69, 74, 76, 78, 89});
        Context context = SdkState.getInstance().getContext();
        Boolean result = null;
        if (context == null) {
            return null;
        }

        try {
            if (context.getContentResolver() == null) {
                return null;
            }

            Cursor cursor;
            try {
                ContentResolver contentResolver = context.getContentResolver();
                cursor = contentResolver.query(Uri.parse(StringUtils3.toUriString(decrypt_string.decrypt(new int[]{35965, 57, 59, 54, 82, 55, 74, 72, 82, 55, 28, 56, 37, 42, 59, 27, 37, 36, 39, 45, 68, 49, 22, 30, 37, 36, 22, 78, 82, 36, 22, 30, 63, 49, 59, 72, 41, 42, 26, 46, 63, 36, 31, 53, 8, 53, 74, 72, 63, 42, 78, 5, 8, 21, 15, 72, 40, 55, 23, 79, 9, 49, 22, 24, 51, 21, 15, 54, 59, 49, 22, 5, 44, 21, 17, 64, 64}))), null, null, null, null);
            } catch (Exception e) {
                // a failing query counts as no provider data
                cursor = null;
            }
            if (cursor == null) {
                return null;
            }

            while (cursor.moveToNext()) {
                try {
                    // getColumnIndex returns -1 for a missing column, which can make getString
                    // throw. The catch logs it and the loop still goes on to read the id column.
                    String string = cursor.getString(cursor.getColumnIndex(decrypt_string.decrypt(new int[]{999, 148, 146, 151, 151, 136, 149, 147})));
                    // The value is accepted only when it is non-empty, differs (ignoring case)
                    // from the first constant and equals (ignoring case) one of the other two.
                    // Boolean.parseBoolean then returns true only for the text true in any case,
                    // so any other accepted value gives FALSE.
                    if (!TextUtils.isEmpty(string) && !string.equalsIgnoreCase(decrypt_string.decrypt(new int[]{27687, 73, 82, 75, 75}))
                            && (string.equalsIgnoreCase(decrypt_string.decrypt(new int[]{3328, 102, 97, 108, 115, 101}))
                            || string.equalsIgnoreCase(decrypt_string.decrypt(new int[]{43609, 45, 43, 44, 60})))) {
                        result = Boolean.parseBoolean(string);
                    }
                } catch (Exception e2) {
                    Logger2.error(decrypt, e2.getMessage());
                }

                try {
                    // Read in its own try so a missing id column does not discard a flag already
                    // parsed from this row.
                    trackingId = cursor.getString(cursor.getColumnIndex(decrypt_string.decrypt(new int[]{25945, 61, 60, 45, 56, 48, 53, 10, 45, 32, 53, 60})));
                } catch (Exception e3) {
                    Logger2.error(decrypt, e3.getMessage());
                }
            }

            try {
                cursor.close();
            } catch (Exception e4) {
                Logger2.error(decrypt, e4.getMessage());
            }
        } catch (Exception e) {
            Logger2.debug(decrypt, e.getMessage());
        }
        return result;
    }

    /**
     * Receives the actions registered in init and dispatches video tracking for the campaign whose
     * package name arrives in the broadcast extras.
     */
    private static final class TrackingReceiver extends BroadcastReceiver {

        @Override
        public final void onReceive(Context context, Intent intent) {
            ThreadPoolExecutor networkPool;
            Runnable trackingTask;
            String action = intent.getAction();
            if (TextUtils.isEmpty(action)) {
                return;
            }

            // Handling goes on only when the action equals the third constant and differs from the
            // first two; broadcasts with the other registered actions fall through and do nothing.
            if (!action.equals(StringUtils3.toUriString(decrypt_string.decrypt(new int[]{23929, 61, 63, 50, 14, 46, 30, 13, 12, 61, 18, 50, 14, 53, 35, 41, 14, 61, 82, 3, 65, 49, 82, 55, 86, 1, 19, 75, 79, 47, 19, 26, 29, 1, 76, 50, 0, 47, 19, 76, 62, 1, 47, 55, 68}))) && !action.equals(StringUtils3.toUriString(decrypt_string.decrypt(new int[]{16959, 123, 121, 116, 72, 104, 88, 75, 74, 123, 84, 116, 72, 115, 101, 111, 72, 123, 20, 69, 7, 119, 20, 113, 16, 71, 85, 13, 9, 105, 85, 92, 91, 71, 10, 116, 94, 81, 85, 116, 81, 71, 105, 113, 2}))) && action.equals(StringUtils3.toUriString(decrypt_string.decrypt(new int[]{19797, 17, 19, 30, 34, 2, 50, 33, 32, 17, 62, 30, 34, 25, 15, 5, 34, 17, 126, 47, 109, 29, 126, 27, 122, 45, 63, 4, 15, 45, 3, 51, 3, 126, 1, 103, 6, 15, 3, 48, 99, 3, 103, 45, 6, 96, 54, 96, 59})))) {
                try {
                    Bundle extras = intent.getExtras();
                    if (extras == null) {
                        return;
                    }

                    // The int extra defaults to -1 and the string extra to a constant. A lookup
                    // happens only when the int is not -1 and the string is non-empty.
                    int i = extras.getInt(decrypt_string.decrypt(new int[]{50671, 156, 155, 142, 155, 154, 156, 172, 128, 139, 138}), -1);
                    String string = extras.getString(decrypt_string.decrypt(new int[]{15533, 221, 204, 206, 198, 204, 202, 200, 227, 204, 192, 200}), decrypt_string.decrypt(new int[]{53710}));
                    if (i != -1 && !TextUtils.isEmpty(string)) {
                        // An unknown package name ends handling here, so neither a video task nor
                        // the report is queued.
                        CampaignEx findCampaign = SingletonHolder.INSTANCE.findCampaign(string);
                        if (findCampaign == null) {
                            return;
                        }

                        CampaignManager manager = SingletonHolder.INSTANCE;
                        // Event code mapping: 3001 runs VideoProgressTask, 3002 VideoEndTask and
                        // 3008 VideoStartTask. Any other code, e.g. 3005, queues no video task but
                        // still reaches the report below.
                        if (i != 3001) {
                            trackingTask = i != 3002 ? i != 3008 ? null : new VideoStartTask(manager, context, findCampaign) : new VideoEndTask(manager, context, findCampaign);
                        } else {
                            trackingTask = new VideoProgressTask(manager, context, findCampaign);
                        }

                        if (trackingTask != null) {
                            networkPool = ExecutorPools.getNetworkPool();
                            networkPool.execute(trackingTask);
                        }

                        CampaignManager owner = SingletonHolder.INSTANCE;
                        // The report is built for currentCampaign, not the campaign just found. It
                        // takes a constant as its package name and the event code as its type, and
                        // CampaignReportTask skips it when currentCampaign is null.
                        CampaignEx currentCampaign = SingletonHolder.INSTANCE.getCurrentCampaign();
                        ThreadPoolExecutor networkPool2 = ExecutorPools.getNetworkPool();
                        networkPool2.execute(new CampaignReportTask(owner, context, decrypt_string.decrypt(new int[]{50142, 186, 179, 129, 174, 191, 185, 187, 129, 173, 170, 191, 170, 171, 173}), currentCampaign, i));
                        return;
                    }

                } catch (Exception e) {
                    Logger2.debug(decrypt_string.decrypt(new int[]{59790, 195, 199, 195, 195, 239, 224, 239, 233, 235, 252}), e.getMessage());
                }
            }

        }
    }

    /**
     * Stores the context at once, then does the provider query and receiver registration on the
     * network pool, so getTrackingEnabled and addCampaign see null until that work finishes.
     */
    public final void init(Context context) {
        this.context = context;
        final Context context_ = context;
        final CampaignManager owner = this;

        ExecutorPools.getNetworkPool().execute(new Runnable() {
            @Override
            public final void run() {

                String tag = decrypt_string.decrypt(new int[]{1263, 162, 166, 162, 162, 142, 129, 142, 136, 138, 157});

                // compareAndSet lets only the first run go on; later init calls still replace
                // this.context but no longer query or register.
                if (!owner.initialized.compareAndSet(false, true))
                    return;

                try {
                    owner.trackingEnabled = owner.queryTrackingFlag();
                } catch (Exception e1) {
                    Logger2.error(tag, e1.getMessage());
                }

                // The Boolean is unboxed only after the null check, which avoids a
                // NullPointerException when the provider gave no flag.
                if (owner.trackingEnabled != null && owner.trackingEnabled) {
                    if (context_ == null)
                        return;

                    try {
                        owner.receiver = new TrackingReceiver();
                        IntentFilter intentFilter = new IntentFilter();
                        // Three actions are registered, and onReceive acts on only one of them.
                        intentFilter.addAction(StringUtils3.toUriString(decrypt_string.decrypt(new int[]{57508, 224, 226, 239, 211, 243, 195, 208, 209, 224, 207, 239, 211, 232, 254, 244, 211, 224, 143, 222, 156, 236, 143, 234, 139, 220, 206, 150, 146, 242, 206, 199, 192, 220, 145, 239, 221, 242, 206, 145, 227, 220, 242, 234, 153})));
                        intentFilter.addAction(StringUtils3.toUriString(decrypt_string.decrypt(new int[]{36193, 37, 39, 42, 22, 54, 6, 21, 20, 37, 10, 42, 22, 45, 59, 49, 22, 37, 74, 27, 89, 41, 74, 47, 78, 25, 11, 83, 87, 55, 11, 2, 5, 25, 84, 42, 0, 15, 11, 42, 15, 25, 55, 47, 92})));
                        intentFilter.addAction(StringUtils3.toUriString(decrypt_string.decrypt(new int[]{48204, 8, 10, 7, 59, 27, 43, 56, 57, 8, 39, 7, 59, 0, 22, 28, 59, 8, 103, 54, 116, 4, 103, 2, 99, 52, 38, 29, 22, 52, 26, 42, 26, 103, 24, 126, 31, 22, 26, 41, 122, 26, 126, 52, 31, 121, 47, 121, 34})));

                        // The receiver stays registered until release brings refCount to zero or
                        // below.
                        context_.registerReceiver(owner.receiver, intentFilter);
                    } catch (Exception e6) {
                        Logger2.error(tag, e6.getMessage());
                    }
                }
            }
        });
    }

    /**
     * Ignores the call while trackingEnabled is null or false, so campaigns added before init's
     * query completes are never tracked. Otherwise the campaign becomes current and is appended,
     * and duplicates are kept because CopyOnWriteArrayList.add does not check for them.
     */
    public final void addCampaign(CampaignEx campaignEx) {
        try {
            if (this.trackingEnabled != null && campaignEx != null && this.trackingEnabled) {
                this.currentCampaign = campaignEx;
                this.campaigns.add(campaignEx);
            }
        } catch (Exception e) {
            Logger2.debug(decrypt_string.decrypt(new int[]{58500, 201, 205, 201, 201, 229, 234, 229, 227, 225, 246}), e.getMessage());
        }
    }

    final CampaignEx getCurrentCampaign() {
        return this.currentCampaign;
    }

    /**
     * Clears currentCampaign even when it differs from campaignEx, and removes only the first
     * matching entry from the list.
     */
    public final void removeCampaign(CampaignEx campaignEx) {
        String decrypt = decrypt_string.decrypt(new int[]{36024, 245, 241, 245, 245, 217, 214, 217, 223, 221, 202});
        try {
            if (this.trackingEnabled != null && campaignEx != null && this.trackingEnabled) {
                this.currentCampaign = null;
                try {
                    this.campaigns.remove(campaignEx);
                } catch (Exception e) {
                    Logger2.error(decrypt, e.getMessage());
                }
            }
        } catch (Exception e2) {
            Logger2.debug(decrypt, e2.getMessage());
        }
    }

    public final void retain() {
        this.refCount++;
    }

    /**
     * Teardown needs the count at zero or below plus both a receiver and a context. When the flag
     * was never true no receiver exists, so state is left as is. For example, two retains then two
     * releases go 2, 1, 0, and the second release unregisters.
     */
    public final void release() {
        int i = this.refCount - 1;
        this.refCount = i;
        if (i <= 0) {
            final Context context = this.context;
            if (this.receiver != null && context != null) {
                try {
                    context.unregisterReceiver(this.receiver);
                } catch (Exception e) {
                    Logger2.error(decrypt_string.decrypt(new int[]{36285, 240, 244, 240, 240, 220, 211, 220, 218, 216, 207}), e.getMessage());
                } finally {
                    this.currentCampaign = null;
                    this.campaigns.clear();
                    this.campaigns = null;
                    this.receiver = null;
                    this.context = null;
                }
            }
        }
    }

    public final Boolean getTrackingEnabled() {
        return this.trackingEnabled;
    }

    /**
     * Returns trackingId formatted with a constant pattern when queryTrackingFlag stored one.
     * Otherwise, or when formatting throws, it returns a constant default.
     */
    public final String getTrackingId() {
        try {
            if (trackingId != null) {
                return String.format(decrypt_string.decrypt(new int[]{63221, 174, 208, 134, 168}), trackingId);
            }
        } catch (Exception e) {
            // formatting failed, use the default value
        }

        return decrypt_string.decrypt(new int[]{4593});
    }

    public void onDeepLinkFailed(com.meldabex.msdk.foundation.entity.CampaignEx a0) {
    }

    public void onDeepLinkStart(com.meldabex.msdk.foundation.entity.CampaignEx a0) {
    }
}
