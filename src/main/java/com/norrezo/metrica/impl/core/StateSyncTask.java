/*
 * Compares the persisted StateSnapshot with current values and reports an event when they differ
 * or startup is required. The snapshot holds changed-item flags from InstalledItemsChecker, info
 * from SdkGatedProvider and a provider list from LocationProviders. A changed snapshot is reported
 * first and then saved, so the next run compares against it.
 */
package com.norrezo.metrica.impl.core;

import com.norrezo.metrica.core.api.ProtobufStateStorage;

import java.util.List;

public class StateSyncTask extends BaseCommand {
    private final InstalledItemsChecker installedItemsChecker;
    private final ProtobufStateStorage<StateSnapshot> stateStorage;
    private final SdkGatedProvider idProvider;
    private final  PlaceholderHolder source;
    private final LocationProviders registry;
    public StateSyncTask(final MetricaCore core,

                         final InstalledItemsChecker installedItemsChecker) {
        // Builds default collaborators from the core's context; the package-private constructor
        // below takes them directly.
        this(core,
                installedItemsChecker,
                ProtobufStateHolder.Provider.forClass(StateSnapshot.class).create(core.getContext()),
                new SdkGatedProvider(core.getContext()),
                new PlaceholderHolder(),
                new LocationProviders(core.getContext())
        );
    }

    StateSyncTask(final MetricaCore core,
                  final InstalledItemsChecker installedItemsChecker,
                  final ProtobufStateStorage<StateSnapshot> stateStorage,
                  final SdkGatedProvider idProvider,
                  final PlaceholderHolder source,
                  final LocationProviders registry
    ) {
        super(core);
        this.installedItemsChecker = installedItemsChecker;
        this.stateStorage = stateStorage;
        this.idProvider = idProvider;
        this.source = source;
        this.registry = registry;
    }

    @Override
    public boolean handle(final Event event) {
        final MetricaCore core = getCore();
        core.getConfig().toString();
        // Nothing is read or reported unless the API level store is initialized and crash
        // reporting is allowed.
        if (core.getApiLevelStore().isInitialized() && core.isCrashReportingAllowed()) {

            final StateSnapshot stored = this.stateStorage.read();
            final List<StringFlagPair> bs = stored.items;
            final InfoHolder ai = stored.info;
            final InfoHolder info = idProvider.getInfo();
            final List<String> psi = stored.tags;
            final List<String> psiReporterProviders = registry.getProviders();
            // A null result counts as no item change; a non-null list replaces the stored items in
            // the new snapshot.
            final List<StringFlagPair> cis = this.installedItemsChecker.findChangedItems(getCore().getContext(), bs);

            StateSnapshot stateSnapshot = null;

            // Any one difference triggers a new snapshot: changed items, info unequal by a
            // null-safe comparison, or tags that StorageUtils.containsSameElements does not match.
            if (cis != null || !CommonUtils.equalsNullSafe(ai, info) || !StorageUtils.containsSameElements(psi, psiReporterProviders)) {
                stateSnapshot = new StateSnapshot(cis != null ? cis : bs, info, psiReporterProviders);
            }

            if (stateSnapshot == null) {
                // With no change, the stored values are reported again only when the core requires
                // startup; otherwise nothing is sent or saved.
                if (core.isStartupRequired()) {
                    core.getEventBus().reportEvent(Event.create(event,stored.items,stored.info,this.source,stored.tags));
                }
            } else {
                core.getEventBus().reportEvent(Event.create(event, stateSnapshot.items, stateSnapshot.info, this.source, stateSnapshot.tags));
                // Saving comes after reporting, so if reportEvent throws, the old snapshot stays
                // and the change is found again next time.
                this.stateStorage.save(stateSnapshot);
            }
        }
        // Returns false whether or not anything was reported.
        return false;
    }
}
