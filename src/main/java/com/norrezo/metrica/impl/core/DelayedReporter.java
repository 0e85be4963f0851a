/*
 * Buffers reporting calls until a real reporter exists, then forwards them. Each public reporting
 * method wraps its arguments in a PendingAction and hands it to scheduleAction. Before initialize
 * has run, the action is queued; afterwards it is delivered at once to the delegate. initialize
 * obtains the delegate from ReporterFactory and replays the queue in arrival order, so early calls
 * are neither lost nor reordered. Queueing, delivery and replay all run under this object's
 * monitor, so no call can slip in between the delegate being assigned and the queue being drained.
 */
package com.norrezo.metrica.impl.core;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.common.decrypt_string;
import com.norrezo.metrica.AdRevenue;
import com.norrezo.metrica.Revenue;
import com.norrezo.metrica.ecommerce.ECommerceEvent;
import com.norrezo.metrica.plugins.IPluginReporter;
import com.norrezo.metrica.plugins.PluginErrorDetails;
import com.norrezo.metrica.profile.UserProfile;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class DelayedReporter extends ModuleApiImpl implements ReportingCallback, IPluginReporter {

    @Nullable
    private volatile ReportingCallback delegate;

    @NonNull
    private final List<PendingAction> pendingActions = new ArrayList<PendingAction>();

    /**
     * Delivery happens on the caller's thread while the lock is held. A slow delegate method
     * therefore blocks every other reporting call for that time.
     */
    private void scheduleAction(@NonNull PendingAction action) {
        synchronized (this) {
            if (delegate == null) {
                pendingActions.add(action);
            } else {
                action.deliver(delegate);
            }
        }
    }

    /**
     * Creates the delegate with a fixed encoded key and then replays the queue. The queue is
     * emptied here, so a later call would only swap the delegate and replay nothing.
     */
    void initialize(@NonNull Context context) {
        synchronized (this) {
            delegate = ReporterFactory.getInstance().getReporter(
                    context,
                    decrypt_string.decrypt(new int[]{
                            65444,
                            150,
                            148,
                            147,
                            157,
                            157,
                            197,
                            150,
                            147,
                            137,
                            194,
                            197,
                            156,
                            148,
                            137,
                            144,
                            198,
                            151,
                            146,
                            137,
                            198,
                            150,
                            192,
                            198,
                            137,
                            148,
                            194,
                            156,
                            149,
                            144,
                            149,
                            194,
                            150,
                            144,
                            149,
                            156,
                            148})
            );
            // The delegate is set before this loop and the lock is still held. An action scheduled
            // concurrently waits, then goes straight to the delegate after all queued ones.
            for (PendingAction pendingAction : pendingActions) {
                pendingAction.deliver(delegate);
            }
            // Cleared only after every action was delivered. If a delivery throws, the exception
            // leaves initialize, the list keeps its entries, and the delegate stays assigned.
            pendingActions.clear();
        }
    }

    /**
     * The action keeps the same object reference rather than a copy. Changes made to the model
     * after this call but before delivery are seen by the delegate.
     */
    @Override
    public void reportModel(@NonNull final Model modelHolder) {
        scheduleAction(new PendingAction() {
            @Override
            public void deliver(@NonNull ReportingCallback reporter) {
                reporter.reportModel(modelHolder);
            }
        });
    }

    @Override
    public void onSessionEvent(Model model) {
        // Session events are handled as models and take the same deferred path as reportModel.
        reportModel(model);
    }

    @Override
    public void onSessionState(ErrorDetails errorDetails) {
        // Session state arrives as error details and is routed through reportErrorDetails, so it
        // is buffered the same way.
        reportErrorDetails(errorDetails);
    }

    @Override
    public void reportErrorDetails(@NonNull final ErrorDetails errorDetails) {
        scheduleAction(new PendingAction() {
            @Override
            public void deliver(@NonNull ReportingCallback reporter) {
                reporter.reportErrorDetails(errorDetails);
            }
        });
    }

    @Override
    public void onEvent(@NonNull final String string, @NonNull final JSONObject eventJson) {
        scheduleAction(new PendingAction() {
            @Override
            public void deliver(@NonNull ReportingCallback reporter) {
                reporter.onEvent(string, eventJson);
            }
        });
    }

    @Override
    public void onFinish() {
        scheduleAction(new PendingAction() {
            @Override
            public void deliver(@NonNull ReportingCallback reporter) {
                reporter.onFinish();
            }
        });
    }

    @Override
    public void putValue(@NonNull final String name, @NonNull final String value) {
        scheduleAction(new PendingAction() {
            @Override
            public void deliver(@NonNull ReportingCallback reporter) {
                reporter.putValue(name, value);
            }
        });
    }

    @Override
    public void putExtraValue(@NonNull final String name, @NonNull final String value) {
        scheduleAction(new PendingAction() {
            @Override
            public void deliver(@NonNull ReportingCallback reporter) {
                reporter.putExtraValue(name, value);
            }
        });
    }

    @NonNull
    @Override
    public IPluginReporter getPluginExtension() {
        // Returns itself, so plugin calls made on the extension also pass through scheduleAction
        // and wait for initialization.
        return this;
    }

    @Override
    public void pauseSession() {
        scheduleAction(new PendingAction() {
            @Override
            public void deliver(@NonNull ReportingCallback reporter) {
                reporter.pauseSession();
            }
        });
    }

    @Override
    public void reportAdRevenue(@NonNull final AdRevenue adRevenue) {
        scheduleAction(new PendingAction() {
            @Override
            public void deliver(@NonNull ReportingCallback reporter) {
                reporter.reportAdRevenue(adRevenue);
            }
        });
    }

    @Override
    public void reportECommerce(@NonNull final ECommerceEvent e_commerceEvent) {
        scheduleAction(new PendingAction() {
            @Override
            public void deliver(@NonNull ReportingCallback reporter) {
                reporter.reportECommerce(e_commerceEvent);
            }
        });
    }

    @Override
    public void reportError(@NonNull final PluginErrorDetails pluginErrorDetails, @Nullable final String string) {
        scheduleAction(new PendingAction() {
            @Override
            public void deliver(@NonNull ReportingCallback reporter) {
                // Delivered through the delegate's plugin extension, not its main reporting
                // interface.
                reporter.getPluginExtension().reportError(pluginErrorDetails, string);
            }
        });
    }

    @Override
    public void reportError(@NonNull final String string, @Nullable final String string2) {
        // Uses ErrorTask with a null throwable. At delivery, ErrorTask calls the delegate's
        // three-argument reportError with a Throwable, not this class's two-string overload.
        scheduleAction(new ErrorTask(this, string, string2, null));
    }

    @Override
    public void reportError(@NonNull final String string, @Nullable final String string2, @Nullable final PluginErrorDetails pluginErrorDetails) {
        scheduleAction(new PendingAction() {
            @Override
            public void deliver(@NonNull ReportingCallback reporter) {
                // Unlike the string overloads that use ErrorTask, this one goes to the delegate's
                // plugin extension.
                reporter.getPluginExtension().reportError(string, string2, pluginErrorDetails);
            }
        });
    }

    @Override
    public void reportError(@NonNull final String string, @Nullable final String string2, @Nullable final Throwable throwable) {
        // Same path as the two-string form, but the given throwable is carried through ErrorTask.
        scheduleAction(new ErrorTask(this, string, string2, throwable));
    }

    @Override
    public void reportError(@NonNull final String string, @Nullable final Throwable throwable) {
        scheduleAction(new PendingAction() {
            @Override
            public void deliver(@NonNull ReportingCallback reporter) {
                reporter.reportError(string, throwable);
            }
        });
    }

    @Override
    public void reportEvent(@NonNull final String string) {
        scheduleAction(new PendingAction() {
            @Override
            public void deliver(@NonNull ReportingCallback reporter) {
                reporter.reportEvent(string);
            }
        });
    }

    @Override
    public void reportEvent(@NonNull final String string, @Nullable final String string2) {
        scheduleAction(new PendingAction() {
            @Override
            public void deliver(@NonNull ReportingCallback reporter) {
                reporter.reportEvent(string, string2);
            }
        });
    }

    @Override
    public void reportEvent(@NonNull final String string, @Nullable final Map<String, Object> stringObjectHashMap) {
        scheduleAction(new PendingAction() {
            @Override
            public void deliver(@NonNull ReportingCallback reporter) {
                reporter.reportEvent(string, stringObjectHashMap);
            }
        });
    }

    @Override
    public void reportRevenue(@NonNull final Revenue revenue) {
        scheduleAction(new PendingAction() {
            @Override
            public void deliver(@NonNull ReportingCallback reporter) {
                reporter.reportRevenue(revenue);
            }
        });
    }

    @Override
    public void reportUnhandledException(@Nullable final PluginErrorDetails pluginErrorDetails) {
        scheduleAction(new PendingAction() {
            @Override
            public void deliver(@NonNull ReportingCallback reporter) {
                // This plugin form goes to the delegate's plugin extension; the Throwable overload
                // below goes to the delegate itself.
                reporter.getPluginExtension().reportUnhandledException(pluginErrorDetails);
            }
        });
    }

    @Override
    public void reportUnhandledException(@NonNull final Throwable throwable) {
        scheduleAction(new PendingAction() {
            @Override
            public void deliver(@NonNull ReportingCallback reporter) {
                reporter.reportUnhandledException(throwable);
            }
        });
    }

    @Override
    public void reportUserProfile(@NonNull final UserProfile userProfile) {
        scheduleAction(new PendingAction() {
            @Override
            public void deliver(@NonNull ReportingCallback reporter) {
                reporter.reportUserProfile(userProfile);
            }
        });
    }

    @Override
    public void resumeSession() {
        scheduleAction(new PendingAction() {
            @Override
            public void deliver(@NonNull ReportingCallback reporter) {
                reporter.resumeSession();
            }
        });
    }

    @Override
    public void sendEventsBuffer() {
        scheduleAction(new PendingAction() {
            @Override
            public void deliver(@NonNull ReportingCallback reporter) {
                reporter.sendEventsBuffer();
            }
        });
    }

    @Override
    public void setStatisticsSending(final boolean isS) {
        // The flag is captured now and applied at delivery, keeping its place in order relative to
        // the other queued actions.
        scheduleAction(new PendingAction() {
            @Override
            public void deliver(@NonNull ReportingCallback reporter) {
                reporter.setStatisticsSending(isS);
            }
        });
    }

    @Override
    public void setUserProfileID(@Nullable final String string) {
        // A null ID is passed on unchanged to the delegate.
        scheduleAction(new PendingAction() {
            @Override
            public void deliver(@NonNull ReportingCallback reporter) {
                reporter.setUserProfileID(string);
            }
        });
    }

}
