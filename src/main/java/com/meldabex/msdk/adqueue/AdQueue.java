/*
 * Keeps two in-memory lists of key and value pairs, tagged type 94 for reward and type 287 for
 * interstitial, mirrors them in a database and loads them one at a time through a Handler. start
 * fills the lists from the database and posts message 1, a periodic tick that resets both indices
 * and posts message 2 when no pass is in progress. Each message 2 takes the next item, checks it
 * with consumeItem and hands it to requestAd, whose load callbacks post message 2 again. As a
 * result, items are requested strictly one after another, and all queue state is handled under the
 * AdQueue monitor.
 */
package com.meldabex.msdk.adqueue;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.common.decrypt_string;
import com.meldabex.msdk.foundation.controller.SdkState;
import com.meldabex.msdk.foundation.db.AdDatabaseHelper;
import com.meldabex.msdk.foundation.db.DaoLock;
import com.meldabex.msdk.foundation.db.ItemDao;
import com.meldabex.msdk.foundation.entity.CampaignEx;
import com.meldabex.msdk.foundation.entity.LabeledValue;
import com.meldabex.msdk.foundation.tools.Logger2;
import com.meldabex.msdk.reward.adapter.EventQueue;
import com.meldabex.msdk.reward.adapter.RewardListener;
import com.meldabex.msdk.videocommon.config.CampaignSettingManager;
import com.meldabex.msdk.videocommon.config.VideoConfig;

import java.util.LinkedList;
import java.util.List;

// 广告预加载队列：激励（94）与插屏（287）两条队列，按间隔轮询并逐项请求加载
public final class AdQueue {
    private long intervalMillis;
    /**
     * When true, the next tick returns without rescheduling itself, which ends the polling loop.
     */
    private boolean paused = false;
    private VideoConfig videoConfig;
    private AdDatabaseHelper dbHelper;
    private DaoLock daoLock;
    private ItemDao itemDao;
    private LinkedList<LabeledValue> rewardQueue = new LinkedList<>();
    /**
     * Index of the next reward item to request. It equals rewardQueue.size() once a pass over that
     * list is done.
     */
    private int rewardIndex = 0;
    private LinkedList<LabeledValue> interstitialQueue = new LinkedList<>();
    private int interstitialIndex = 0;
    private Handler handler;

    static final class InstanceHolder {
        static AdQueue instance = new AdQueue();

        InstanceHolder() {
        }
    }

    private AdQueue() {
        final AdQueue start = this;
        // The no-argument Handler binds to the Looper of the thread that runs this constructor,
        // which is the thread that first loads InstanceHolder. That thread needs a Looper, and
        // every message runs on it.
        this.handler = new Handler() {
            @Override
            public final void handleMessage(Message message) {
                synchronized (start) {
                    switch (message.what) {
                        case 1:
                            if (!start.paused) {
                                // 两条队列都已走完一轮时重置下标，重新开始
                                if (!((start.rewardQueue != null && start.rewardQueue.size() > 0 && start.rewardIndex != 0 && start.rewardQueue.size() > start.rewardIndex) || (start.interstitialQueue != null && start.interstitialQueue.size() > 0 && start.interstitialIndex != 0 && start.interstitialQueue.size() != start.interstitialIndex))) {
                                    start.interstitialIndex = 0;
                                    start.rewardIndex = 0;
                                    start.handler.sendMessage(start.handler.obtainMessage(2));
                                }
                                // The tick reschedules itself whether or not it started a pass.
                                sendMessageDelayed(obtainMessage(1), start.intervalMillis);
                                break;
                            } else {
                                return;
                            }
                        case 2:
                            try {
                                // Reward items are all taken before any interstitial item is.
                                if (start.rewardQueue == null || start.rewardQueue.size() <= 0 || start.rewardIndex >= start.rewardQueue.size()) {
                                    if (start.interstitialQueue != null && start.interstitialQueue.size() > 0 && start.interstitialIndex < start.interstitialQueue.size()) {
                                        LabeledValue item = start.interstitialQueue.get(start.interstitialIndex);
                                        // The index advances before the check, so an item rejected
                                        // by consumeItem is passed over for the rest of this pass.
                                        start.interstitialIndex = start.interstitialIndex + 1;
                                        if (start.consumeItem(item)) {
                                            start.requestAd(item.getKey(), item.getValue(), true);
                                            break;
                                        }
                                    }
                                } else {
                                    LabeledValue rewardItem = start.rewardQueue.get(start.rewardIndex);
                                    start.rewardIndex = start.rewardIndex + 1;
                                    if (start.consumeItem(rewardItem)) {
                                        start.requestAd(rewardItem.getKey(), rewardItem.getValue(), false);
                                        break;
                                    }
                                }
                            } catch (Throwable th) {
                                Logger2.logError(decrypt_string.decrypt(new int[]{56635, 119, 84, 84, 75, 111, 82, 86, 94, 73}), th.getMessage(), th);
                                break;
                            }
                            break;
                    }
                }
            }
        };
    }

    // 返回 true 时发起加载；否则发出消息 2 跳到下一项
    private boolean consumeItem(LabeledValue labeledValue) {
        // Starts as true, so an item is still loaded when there is no DaoLock or when the check
        // throws.
        boolean canLoad = true;
        if (labeledValue == null || TextUtils.isEmpty(labeledValue.getValue())) {
            return false;
        }
        String value = labeledValue.getValue();
        try {
            if (this.daoLock != null) {
                long timeout = 0;
                if (this.videoConfig != null) {
                    // Without a VideoConfig, the timeout passed to checkLoadState is 0.
                    timeout = this.videoConfig.getTimeout();
                }
                int state = this.daoLock.checkLoadState(value, timeout);
                // State 1 allows the load. State -1 also drops the value from a list and from the
                // database. Any other state only skips the item.
                if (state != 1) {
                    if (state == -1 && !TextUtils.isEmpty(value)) {
                        if (this.rewardQueue == null || !this.rewardQueue.contains(value)) {
                            if (this.interstitialQueue != null && this.interstitialQueue.contains(value)) {
                                this.interstitialQueue.remove(value);
                            }
                        } else {
                            this.rewardQueue.remove(value);
                        }
                        if (this.itemDao != null) {
                            this.itemDao.deleteByKey(value);
                        }
                    }
                    canLoad = false;
                    // Posting message 2 here moves the chain on to the next item, since requestAd
                    // will not run for this one.
                    this.handler.sendMessage(this.handler.obtainMessage(2));
                }
            }
        } catch (Throwable th) {
            Logger2.logError(decrypt_string.decrypt(new int[]{14786, 142, 173, 173, 178, 150, 171, 175, 167, 176}), th.getMessage(), th);
        }
        return canLoad;
    }

    /**
     * Each call posts another tick, so calling start again adds a second polling chain next to the
     * first.
     */
    public final void start(long intervalMillis) {
        if (this.dbHelper == null) {
            this.dbHelper = AdDatabaseHelper.getInstance(SdkState.getInstance().getContext());
        }
        if (this.itemDao == null) {
            this.itemDao = ItemDao.getInstance(this.dbHelper);
        }
        // Stored items are appended directly and then offered to the add method. itemDao is set by
        // now, so any item that the add method accepts is also written to the database.
        List<LabeledValue> interstitialItems = this.itemDao.queryByType(287);
        if (interstitialItems != null) {
            this.interstitialQueue.addAll(interstitialItems);
            for (LabeledValue item : interstitialItems) {
                addInterstitialAd(item.getKey(), item.getValue());
            }
        }
        List<LabeledValue> rewardItems = this.itemDao.queryByType(94);
        if (rewardItems != null) {
            this.rewardQueue.addAll(rewardItems);
            for (LabeledValue item : rewardItems) {
                addRewardAd(item.getKey(), item.getValue());
            }
        }
        if (this.daoLock == null) {
            this.daoLock = DaoLock.getInstance(this.dbHelper);
        }
        if (this.videoConfig == null) {
            this.videoConfig = CampaignSettingManager.getInstance().loadSetting();
        }
        this.intervalMillis = intervalMillis;
        this.paused = false;
        // The first tick fires one interval after start, not immediately.
        this.handler.sendMessageDelayed(this.handler.obtainMessage(1), this.intervalMillis);
    }

    public final void addRewardAd(String key, String value) {
        if (!this.rewardQueue.contains(value)) {
            this.rewardQueue.add(new LabeledValue(key, value, 94));
            // Before start, itemDao is null, so the item lives only in memory and is not reloaded
            // by start.
            if (this.itemDao != null) {
                this.itemDao.insertItem(key, value, 94);
            }
        }
    }

    public final void addInterstitialAd(String key, String value) {
        if (!this.interstitialQueue.contains(value)) {
            this.interstitialQueue.add(new LabeledValue(key, value, 287));
            if (this.itemDao != null) {
                this.itemDao.insertItem(key, value, 287);
            }
        }
    }

    /**
     * The next item is requested only when this load reports a failure or a per-unit result, so
     * only one load from this queue runs at a time.
     */
    private void requestAd(String key, String value, boolean isInterstitial) {
        try {
            Context context = SdkState.getInstance().getContext();
            // With no Context, nothing is loaded and no message 2 is posted for this item.
            if (context != null) {
                final EventQueue eventQueue = new EventQueue(context, key, value);
                eventQueue.setInterstitial(isInterstitial);
                eventQueue.setListener((RewardListener) new RewardListener() {
                    @Override
                    public final void onLoadFailed(String error) {
                        AdQueue.this.handler.sendMessage(AdQueue.this.handler.obtainMessage(2));
                        // Clearing the listener stops later callbacks from this EventQueue from
                        // posting message 2 again.
                        eventQueue.setListener((RewardListener) null);
                    }

                    @Override
                    public final void onCampaignsLoaded(List<CampaignEx> list) {
                    }

                    @Override
                    public final void onCampaignsLoadedForUnit(List<CampaignEx> list, String unitId) {
                        AdQueue.this.handler.sendMessage(AdQueue.this.handler.obtainMessage(2));
                        eventQueue.setListener((RewardListener) null);
                    }
                });
                eventQueue.load(1, 8000, false);
            }
        } catch (Exception e) {
            Logger2.logError(decrypt_string.decrypt(new int[]{59908, 72, 107, 107, 116, 80, 109, 105, 97, 118}), e.getMessage(), e);
        }
    }
}
