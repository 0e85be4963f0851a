/*
 * Holds four identifier stores built from sections of a ReportSettings and refreshes them
 * together. The first store is a PayloadListCache and the other three are StartupStore instances,
 * each exposed as a RuleFilterSet. The mapping is: firstStore from primaryInfo, secondStore from
 * firstSection, thirdStore from thirdSection, fourthStore from secondSection. The constructor and
 * updateFrom use this same mapping, so a change to one must be made to both.
 */
package com.norrezo.metrica.impl.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

class StartupProviders {
    @NonNull
    private final PayloadListCache firstStore;
    @NonNull
    private final StartupStore secondStore;
    @NonNull
    private final StartupStore thirdStore;
    @NonNull
    private final StartupStore fourthStore;

    @VisibleForTesting
    StartupProviders(@NonNull final PayloadListCache sdkIdentifiersProvider,
                     @NonNull final StartupStore startupParamsItemsIdentifiersProvider,
                     @NonNull final StartupStore clidsIdentifiersProvider,
                     @NonNull final StartupStore plistIdentifiersProvider
    ) {
        firstStore = sdkIdentifiersProvider;
        secondStore = startupParamsItemsIdentifiersProvider;
        thirdStore = clidsIdentifiersProvider;
        fourthStore = plistIdentifiersProvider;
    }

    /**
     * A null state gives every store a null section.
     */
    StartupProviders(@Nullable final ReportSettings startupState) {
        this(
            new PayloadListCache(startupState == null ? null : startupState.primaryInfo),
            new StartupStore(startupState == null ? null : startupState.firstSection),
            new StartupStore(startupState == null ? null : startupState.thirdSection),
            new StartupStore(startupState == null ? null : startupState.secondSection)
        );
    }

    @NonNull
    RuleFilterSet<?> getFourthStore() {
        // Only this getter takes the instance lock, while updateFrom and the other getters do not.
        synchronized (this) {
            return fourthStore;
        }
    }

    void updateFrom(@Nullable final ReportSettings startupState) {
        // Requires a non-null state, because its fields are read directly here with no null check,
        // unlike in the constructor.
        firstStore.update(startupState.primaryInfo);
        secondStore.update(startupState.firstSection);
        thirdStore.update(startupState.thirdSection);
        fourthStore.update(startupState.secondSection);
    }

    @NonNull
    RuleFilterSet<?> getSecondStore() {
        return secondStore;
    }

    @NonNull
    RuleFilterSet<?> getFirstStore() {
        return firstStore;
    }

    @NonNull
    RuleFilterSet<?> getThirdStore() {
        return thirdStore;
    }
}
