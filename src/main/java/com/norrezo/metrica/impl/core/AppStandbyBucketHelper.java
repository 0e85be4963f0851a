package com.norrezo.metrica.impl.core;

import android.app.usage.UsageStatsManager;
import android.content.Context;

import com.common.decrypt_string;

import kotlin.Metadata;
import kotlin.jvm.JvmStatic;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u001c\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\b\u00c7\u0002\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\t\u0010\nJ\u001f\u0010\u0007\u001a\u00020\u00062\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u0005\u001a\u00020\u0004H\u0007\u00a2\u0006\u0004\b\u0007\u0010\b\u00a8\u0006\u000b", d2 = {"Lcom/norrezo/metrica/impl/ob/y;", "", "Landroid/content/Context;", "context", "Lcom/norrezo/metrica/impl/ob/v;", "converter", "Lcom/norrezo/metrica/impl/ob/z;", "a", "(Landroid/content/Context;Lcom/norrezo/metrica/impl/ob/v;)Lcom/norrezo/metrica/impl/ob/z;", "<init>", "()V", "mobmetricalib_publicBinaryProdRelease"}, k = 1, mv = {1, 1, 15})
public final class AppStandbyBucketHelper {

    public static final AppStandbyBucketHelper INSTANCE = new AppStandbyBucketHelper();

    private AppStandbyBucketHelper() {
    }

    @JvmStatic
    public static final InfoHolder create(final Context context, final PlaceholderHolder converter) {
        return new InfoHolder(CommonUtils.getSystemServiceValue(new ThrowingFunction() {
            @Override
            public Object apply(Object o) {
                UsageStatsManager usageStatsManager = (UsageStatsManager) o;
                InfoHolder.StandbyBucket standbyBucket = null;
                int appStandbyBucket = usageStatsManager.getAppStandbyBucket();
                converter.getClass();
                if (CommonUtils.isSdkAtLeast(28)) {
                    if (CommonUtils.isSdkAtLeast(30) && appStandbyBucket == 45) {
                        standbyBucket = InfoHolder.StandbyBucket.RESTRICTED;
                    } else if (appStandbyBucket == 10) {
                        standbyBucket = InfoHolder.StandbyBucket.ACTIVE;
                    } else if (appStandbyBucket == 20) {
                        standbyBucket = InfoHolder.StandbyBucket.WORKING_SET;
                    } else if (appStandbyBucket == 30) {
                        standbyBucket = InfoHolder.StandbyBucket.FREQUENT;
                    } else if (appStandbyBucket == 40) {
                        standbyBucket = InfoHolder.StandbyBucket.RARE;
                    }
                }
                return standbyBucket;
            }
        }, context, decrypt_string.decrypt(new int[]{6356, 161, 167, 181, 179, 177, 167, 160, 181, 160, 167}), decrypt_string.decrypt(new int[]{63565, 42, 40, 57, 57, 36, 35, 42, 109, 44, 61, 61, 109, 62, 57, 44, 35, 41, 47, 52, 109, 47, 56, 46, 38, 40, 57}), decrypt_string.decrypt(new int[]{21212, 169, 175, 189, 187, 185, 143, 168, 189, 168, 175, 145, 189, 178, 189, 187, 185, 174})),
                (Boolean) CommonUtils.getSystemServiceValue(RestrictionChecker.INSTANCE, context, decrypt_string.decrypt(new int[]{12849, 80, 82, 69, 88, 71, 88, 69, 72}), decrypt_string.decrypt(new int[]{41653, 210, 208, 193, 193, 220, 219, 210, 149, 220, 198, 149, 215, 212, 214, 222, 210, 199, 218, 192, 219, 209, 149, 199, 208, 198, 193, 199, 220, 214, 193, 208, 209}), decrypt_string.decrypt(new int[]{20190, 191, 189, 170, 183, 168, 183, 170, 167, 147, 191, 176, 191, 185, 187, 172})));
    }
}
