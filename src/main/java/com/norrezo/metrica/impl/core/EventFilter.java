package com.norrezo.metrica.impl.core;

/**
 * 事件过滤器
 *
 * @param <T> 事件处理器类型
 * @param <C> 上下文环境类型
 */
public class EventFilter<T extends EventHandler, C extends MetricaCore> extends HandlerDispatcher<T, C> {

    public EventFilter(HandlerProvider<T> handlerProvider, C metricaCore) {
        super(handlerProvider, metricaCore);
    }

    /**
     * Passes the event to the handlers through dispatch, calling handle() on each; the result is
     * dispatch's. Handlers must be EventHandler instances, or the cast fails.
     */
    public boolean filterEvent(Event event) {
        return dispatch(event, new HandlerDispatcher.Action<T>() {
            @Override
            public boolean apply(Object handler, Event event) {
                return ((EventHandler) handler).handle(event);
            }
        });
    }
}
