/*
 * Builds a record of an announcement the player hid, using the current time, the issue country of
 * the hosting context and the session's package name. It then hands the record to UnionInfoDao's a
 * method and returns the same object.
 */
package com.hihonor.gamecenter.fallback.core.database;

import com.hihonor.framework.network.grs.GrsApp;
import com.hihonor.gamecenter.fallback.core.bean.UnionAnnouncementInfoEntity;
import com.hihonor.gamecenter.fallback.core.bean.UnionAnnouncements;
import com.hihonor.gamecenter.fallback.core.session.DialogSession;

import org.jetbrains.annotations.NotNull;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Remembers that the player hid an announcement for some days: from today, in this game and
 * country, until today plus the days.
 */
public final class ShieldRecorder {
    @NotNull
    public final UnionAnnouncementInfoEntity record(int days, @NotNull UnionAnnouncements announcement, @NotNull DialogSession session) {
        // One clock reading feeds both the day string and the end time, so the two cannot fall on
        // either side of midnight.
        long now = System.currentTimeMillis();
        // Locale.ROOT keeps the yyyyMMdd string in plain digits whatever the device's locale.
        String today = new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(new Date(now));
        String country = GrsApp.getInstance().getIssueCountryCode(session.getHostContext());
        // The row number is 0 and the end time is exact milliseconds. With days 3, the end lies
        // 259,200,000 ms after now, at the same time of day rather than at midnight, and days 0
        // makes it equal to now.
        UnionAnnouncementInfoEntity entity = new UnionAnnouncementInfoEntity(0, announcement.getId(), days, today, session.getPackageName(), country, now + TimeUnit.DAYS.toMillis(days));
        new UnionInfoDao().a(entity);
        return entity;
    }
}
