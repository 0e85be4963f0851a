/*
 * Process-wide publish/subscribe bus keyed by exact event class. publish, register and unregister
 * all synchronize on the instance, while deliveries are queued and run one at a time on a single
 * dispatch thread started in the constructor, so subscribers are called off the publishing thread
 * in queue order. The last event of each class is kept and replayed to each new subscriber of that
 * class. Subscriptions are also grouped by owner in a weak map, so unregister(owner) removes them
 * together.
 */
package com.norrezo.metrica.impl.core;

import com.common.decrypt_string;

import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;

public class EventBus {
    private final StoppableThread dispatchThread;
    /**
     * Unbounded queue: publish never waits for subscribers, and deliveries accumulate if one is
     * slow.
     */
    private final BlockingQueue<Delivery> eventQueue = new LinkedBlockingQueue<Delivery>();

    /**
     * Lookup is by exact class because publish uses event.getClass(), so a subscriber registered
     * for a supertype does not receive subclass events.
     */
    private ConcurrentHashMap<Class, CopyOnWriteArrayList<BusSubscriber<? extends BusEvent>>>
            subscribersByType = new ConcurrentHashMap<Class, CopyOnWriteArrayList<BusSubscriber<? extends BusEvent>>>();

    /**
     * Accessed only inside synchronized(this) blocks, as WeakHashMap is not thread-safe. Weak keys
     * let an owner be collected without unregister; its Subscription objects can then be
     * finalized, which removes their subscribers.
     */
    private WeakHashMap<Object, CopyOnWriteArrayList<Subscription>> subscribersByOwner =
            new WeakHashMap<Object, CopyOnWriteArrayList<Subscription>>();

    EventBus() {
        this.dispatchThread = NamedThreadFactory.newThread(decrypt_string.decrypt(new int[]{35093, 76, 88, 88, 56, 87, 81}), new Runnable() {
            @Override
            public void run() {
                while (true) {
                    try {
                        // take() waits until a delivery is queued; an interrupt is swallowed and
                        // the loop continues, since the loop has no exit.
                        Delivery delivery = eventQueue.take();
                        delivery.deliver();
                    } catch (InterruptedException ignore) {
                    }
                }
            }
        });
        this.dispatchThread.start();
    }

    private static final class InstanceHolder {
        /**
         * The bus and its dispatch thread are created on the first getInstance call, and class
         * initialization guarantees that happens once.
         */
        private static final EventBus INSTANCE = new EventBus();
    }

    public static final EventBus getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Last published event per exact class, stored even when nobody is subscribed, for replay in
     * register.
     */
    private ConcurrentHashMap<Class, BusEvent> lastEvents = new ConcurrentHashMap<Class, BusEvent>();

    public void publish(BusEvent event) {
        synchronized (this) {
            CopyOnWriteArrayList<BusSubscriber<? extends BusEvent>> list =
                    subscribersByType.get(event.getClass());

            if (list != null) {
                for (BusSubscriber<? extends BusEvent> subscriber : list) {
                    eventQueue.add(new Delivery(event, subscriber));
                }
            }
            // Because register takes the same lock, a subscriber registered once gets this event
            // exactly once: from the list above if it registered earlier, or by replay if it
            // registers later.
            lastEvents.put(event.getClass(), event);
        }
    }

    public void unregister(Object owner) {
        synchronized (this) {
            // Removes each of the owner's subscribers from the per-type list it was added to; an
            // unknown owner is a no-op.
            List<Subscription> list = subscribersByOwner.remove(owner);
            if (list != null) {
                for (Subscription subscription : list) {
                    subscription.subscribers.remove(subscription.subscriber);
                }
            }
        }
    }

    /**
     * Registering the same subscriber twice adds it twice to the type list, so it then receives
     * each event twice.
     */
    public void register(Object owner, Class type, BusSubscriber<? extends BusEvent> subscriber) {
        synchronized (this) {
            CopyOnWriteArrayList<BusSubscriber<? extends BusEvent>> subscribers =
                    subscribersByType.get(type);

            if (subscribers == null) {
                subscribers = new CopyOnWriteArrayList<BusSubscriber<? extends BusEvent>>();
                subscribersByType.put(type, subscribers);
            }
            subscribers.add(subscriber);

            CopyOnWriteArrayList<Subscription> subscriptions = subscribersByOwner.get(owner);
            if (subscriptions == null) {
                subscriptions = new CopyOnWriteArrayList<Subscription>();
                subscribersByOwner.put(owner, subscriptions);
            }
            subscriptions.add(new Subscription(subscribers, subscriber));

            BusEvent lastEvent = lastEvents.get(type);
            if (lastEvent != null) {
                // The replay is queued behind any deliveries already pending, so the new
                // subscriber sees it in queue order.
                eventQueue.add(new Delivery(lastEvent, subscriber));
            }
        }
    }

    /**
     * Links a subscriber to the exact per-type list it joined, so removal needs no map lookup.
     */
    private static class Subscription {
        final CopyOnWriteArrayList<BusSubscriber<? extends BusEvent>> subscribers;
        final BusSubscriber<? extends BusEvent> subscriber;

        private Subscription(CopyOnWriteArrayList<BusSubscriber<? extends BusEvent>> subscribers,
                             BusSubscriber<? extends BusEvent> subscriber) {
            this.subscribers = subscribers;
            this.subscriber = subscriber;
        }

        @Override
        protected void finalize() throws Throwable {
            super.finalize();
            // Runs once this object is collected, for example after its owner key is dropped from
            // the weak map, and removes the subscriber from its type list.
            subscribers.remove(subscriber);
        }
    }

    private static class Delivery {
        private final BusEvent event;
        private final BusSubscriber<? extends BusEvent> subscriber;

        private Delivery(BusEvent event,
                         BusSubscriber<? extends BusEvent> subscriber) {
            this.event = event;
            this.subscriber = subscriber;
        }

        @SuppressWarnings("unchecked")
        void deliver() {
            try {
                boolean shouldIgnore = ((BusSubscriber<BusEvent>) subscriber).shouldIgnore(event);
                if (!shouldIgnore) {
                    ((BusSubscriber<BusEvent>) subscriber).onEvent(event);
                }
            } catch (Throwable ignore) {
            }
        }
    }
}
