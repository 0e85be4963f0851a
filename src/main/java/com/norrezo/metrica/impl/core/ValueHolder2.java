/*
 * Keeps one nullable value and passes it on. A changed value first flushes the publisher and
 * starts the source, then is published if the validator accepts it and the source processes it.
 * refresh can stop the source when the validator says so, and then tries to publish again.
 */
package com.norrezo.metrica.impl.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ValueHolder2<T> implements ValueObserver<T> {

    @NonNull
    private final ValueSource<T> source;

    @Nullable
    private T value;

    @NonNull
    private final ValueValidator<T> validator;

    @NonNull
    private final RefreshScheduler scheduler;

    @NonNull
    private final ValuePublisher<T> publisher;

    @NonNull
    private final Runnable updateTask;

    public ValueHolder2(@NonNull ValueSource<T> source,
                        @NonNull ValueValidator<T> validator,
                        @NonNull RefreshScheduler scheduler,
                        @NonNull ValuePublisher<T> publisher,
                        @Nullable T value) {
        // When the publisher runs this task, notifyUpdate flushes the publisher and starts the
        // source again.
        updateTask = new Runnable() {
            @Override
            public void run() {
                notifyUpdate();
            }
        };
        this.source = source;
        this.validator = validator;
        this.scheduler = scheduler;
        this.publisher = publisher;
        this.value = value;
    }

    public void publishIfValid() {
        if (value != null) {
            // Because of &&, process is skipped for an invalid value. Only when both checks pass
            // is the scheduler refreshed and the value handed to the publisher together with
            // updateTask.
            boolean isValueValid = validator.isValid(value) && source.process(value);
            if (isValueValid) {
                scheduler.refresh();
                publisher.execute(updateTask, value);
            }
        }
    }

    public void setValue(@Nullable T newValue) {
        // Setting an equal value, including null over null, does nothing at all.
        if (!CommonUtils.equalsNullSafe(value, newValue)) {
            value = newValue;
            notifyUpdate();
            publishIfValid();
        }
    }

    public void notifyUpdate() {
        publisher.flush();
        source.start();
    }

    public void refresh() {
        if (value != null) {
            boolean isInvalid = validator.shouldStop(value);
            if (isInvalid) {
                source.stop();
            }
        }

        // This runs even after the source was stopped, so the value can still be published.
        publishIfValid();
    }
}
