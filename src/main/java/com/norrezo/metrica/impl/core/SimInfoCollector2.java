package com.norrezo.metrica.impl.core;

import android.content.Context;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;

import com.common.decrypt_string;

import java.util.ArrayList;
import java.util.List;

import kotlin.Metadata;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.JvmStatic;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u001a\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0005\b\u00c7\u0002\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\b\u0010\tJ\u001d\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\u00050\u00042\u0006\u0010\u0003\u001a\u00020\u0002H\u0007\u00a2\u0006\u0004\b\u0006\u0010\u0007\u00a8\u0006\n", d2 = {"Lcom/norrezo/metrica/impl/ob/Ij;",
        "", "Landroid/content/Context;", "context", "", "Lcom/norrezo/metrica/impl/ob/Gj;", "a",
        "(Landroid/content/Context;)Ljava/util/List;", "<init>", "()V", "mobmetricalib_publicBinaryProdRelease"}, k = 1, mv = {1,
        1, 15})
public final class SimInfoCollector2 {

    public static final SimInfoCollector2 INSTANCE = new SimInfoCollector2();

    private SimInfoCollector2() {}

    @JvmStatic
    public static final List<SimInfo> getSimInfoList(Context context) {
        Iterable iterable = (List)
                CommonUtils.getSystemServiceValue(
                        SubscriptionListMapper.INSTANCE,
                        context,
                        decrypt_string.decrypt(new int[]{47799, 195, 210, 219, 210, 199, 223, 216, 217, 206, 232, 196, 194, 213, 196, 212, 197, 222, 199, 195, 222, 216, 217, 232, 196, 210, 197, 193, 222, 212, 210}),
                        decrypt_string.decrypt(new int[]{47923, 84, 86, 71, 71, 90, 93, 84, 19, 82, 80, 71, 90, 69, 86, 19, 64, 70, 81, 80, 65, 90, 67, 71, 90, 92, 93, 19, 90, 93, 85, 92, 19, 95, 90, 64, 71}),
                        decrypt_string.decrypt(new int[]{39099, 232, 206, 217, 200, 216, 201, 210, 203, 207, 210, 212, 213, 246, 218, 213, 218, 220, 222, 201})
                );

        List<SimInfo> simInfoList;
        if (iterable != null) {
           simInfoList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (SubscriptionInfo it : (Iterable<SubscriptionInfo>) iterable) {
                Integer mcc = CommonUtils.isSdkAtLeast(29) ? SubscriptionInfoCompat.getMcc(it) : Integer.valueOf(it.getMcc());
                Integer mnc = CommonUtils.isSdkAtLeast(29) ? SubscriptionInfoCompat.getMnc(it) : Integer.valueOf(it.getMnc());
                boolean isDataRoaming = it.getDataRoaming() == 1;
                CharSequence carrier = it.getCarrierName();
                String carrierName = carrier != null ? carrier.toString() : null;

                simInfoList.add(new SimInfo(mcc, mnc, isDataRoaming, carrierName));
            }
        } else {
        simInfoList = CollectionsKt.emptyList();
        }

        return simInfoList;
    }

    static final class SubscriptionListMapper<T, R> implements ThrowingFunction {
        public static final SubscriptionListMapper INSTANCE = new SubscriptionListMapper<>();

        SubscriptionListMapper() {
        }

        @Override
        public Object apply(Object o) {
            return ((SubscriptionManager) o).getActiveSubscriptionInfoList();
        }
    }
}
