package com.norrezo.metrica.impl.core;

/**
 * 事件过滤器
 *
 * @param <T> 事件处理器类型
 * @param <C> 上下文环境类型
 */
public class EventFilter<T extends BaseCommand, C extends MetricaCore> extends BaseCommandStore<T, C> {

    public EventFilter(HandlerProvider<T> handlerProvider, C metricaCore) {
        super(handlerProvider, metricaCore);
    }

    /**
     * Passes the event to the handlers through dispatch, calling handle() on each; the result is
     * dispatch's.
     */
    public boolean filterEvent(Event event) {
        return dispatch(event, new BaseCommandStore.CommandHandler<T>() {
            @Override
            public boolean handle(T handler, Event event) {
                return handler.handle(event);
            }
        });
    }
}
