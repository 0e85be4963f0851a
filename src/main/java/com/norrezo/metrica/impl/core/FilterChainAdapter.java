package com.norrezo.metrica.impl.core;

/**
 * Accepts an event only if the EventFilter built from the component's steps (ModuleRegistry)
 * for the same MetricaCore passes it.
 */
public class FilterChainAdapter extends BaseCommand {
    private final EventFilter<BaseCommand, MetricaCore> filter;

    public FilterChainAdapter(MetricaCore $reporterId) {
        super($reporterId);
        this.filter = new EventFilter<BaseCommand, MetricaCore>(new ModuleRegistry($reporterId), $reporterId);
    }

    @Override
    public boolean handle(Event $event) {
        return this.filter.filterEvent($event);
    }
}
