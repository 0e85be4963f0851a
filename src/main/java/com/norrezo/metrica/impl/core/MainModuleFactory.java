/*
 * Builds the collaborators of the main reporter: a billing manager, an event sender, a string
 * source, a dispatch coordinator and a composite storage reader. Every constructor argument except
 * moduleConfig goes to ComponentsModule. moduleConfig is used only to supply the worker and UI
 * executors for billing. Each create method returns a new instance on every call. Shared objects
 * such as the cache executor and the network monitor come from the ServiceLocator singleton.
 */
package com.norrezo.metrica.impl.core;

import android.content.Context;

import com.norrezo.metrica.core.api.executors.ICommonExecutor;

public class MainModuleFactory extends ComponentsModule {
    private final ModuleConfig moduleConfig;

    public MainModuleFactory(Context context, KeyValuePair storageKey, Context2.ModuleLoader moduleLoader, BaseFactory baseFactory, ReportConfig reportConfig, ReportState2.BooleanChecker booleanChecker, ICommonExecutor iCommonExecutor, int version, ModuleConfig moduleConfig, ComponentRegistry componentRegistry) {
        super(context, storageKey, moduleLoader, baseFactory, reportConfig, booleanChecker, iCommonExecutor, version, componentRegistry);
        this.moduleConfig = moduleConfig;
    }

    public BillingManager createReporter(MainReporterComponent serviceLocator) {
        // Billing work runs on the module's worker executor and reports back on its UI executor,
        // while purchase-history handling uses the cache executor from ServiceLocator.
        return new BillingManager(this.context, this.moduleConfig.getWorkerExecutor(), this.moduleConfig.getUiExecutor(), BillingTypeDetector.resolveBillingType(), new ProtobufItemsStorage(this.context), new PurchaseHistoryHandler(serviceLocator, ServiceLocator.getInstance().getCache().getExecutor()), ServiceLocator.getInstance().getNetworkMonitor(), new BillingStateHandler());
    }

    public EventSender createSender(CompositeReader storage, ValueCallback2<String> valueCallback2, PreferenceStore preferenceStore) {
        return new EventSender(this.context, new Clock2(), storage, valueCallback2, ServiceLocator.getInstance().getCache().getExecutor(), preferenceStore);
    }

    public ValueCallback2<String> createStringSource(MainReporterComponent serviceLocator) {
        return new StringCodecAdapter(serviceLocator);
    }

    public ReportDispatcher2 createCoordinator(MainReporterComponent serviceLocator) {
        // The listener is an inner-class instance bound to the same reporter component that is
        // also passed as the third argument.
        return new ReportDispatcher2(new FilterAdapter(serviceLocator), serviceLocator.new DispatchListener(), serviceLocator);
    }

    public CompositeReader createStorage() {
        // The reader starts from ReadOptions with an UNKNOWN status and a null second value.
        return new CompositeReader(new ReadOptions(StatusType.UNKNOWN, null), new ProtoFileReader(new EventTypeConverter()));
    }
}
