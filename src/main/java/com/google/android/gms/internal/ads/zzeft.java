/*
 * Asks the platform TopicsManager for the app's topics and turns its answer into the androidx
 * GetTopicsResponse, completing a SettableFuture from the callback; every failure path sets an
 * exception, and success always sets a new non-null response.
 */
package com.google.android.gms.internal.ads;

import android.adservices.topics.GetTopicsRequest;
import android.adservices.topics.TopicsManager;
import android.content.Context;
import android.os.Build;
import android.os.OutcomeReceiver;

import androidx.privacysandbox.ads.adservices.topics.GetTopicsResponse;
import androidx.privacysandbox.ads.adservices.topics.Topic;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's topics from the platform's topics service (zza; with true the call is recorded as an
 * observation of the app). Without the service (before API 33, or not granted) the future fails.
 */
public final class zzeft {
    private final Context zza;

    public zzeft(Context context) {
        this.zza = context;
    }

    public final ListenableFuture zza(boolean recordObservation) {
        SettableFuture<GetTopicsResponse> result = SettableFuture.create();
        // TopicsManager exists only from API 33, so older devices fail at once without touching
        // the class.
        if (Build.VERSION.SDK_INT < 33) {
            result.setException(new IllegalStateException("The topics service needs API 33"));
            return result;
        }
        try {
            TopicsManager manager = this.zza.getSystemService(TopicsManager.class);
            // getSystemService can return null when the service is absent; throwing here sends
            // that case through the catch below into the future.
            if (manager == null) {
                throw new IllegalStateException("No topics service");
            }
            GetTopicsRequest request = new GetTopicsRequest.Builder().setShouldRecordObservation(recordObservation).build();
            // The callbacks run on the zzcca.zza executor, so the future is completed there rather
            // than on the calling thread.
            manager.getTopics(request, zzcca.zza, new OutcomeReceiver<android.adservices.topics.GetTopicsResponse, Exception>() {
                @Override
                public void onResult(android.adservices.topics.GetTopicsResponse response) {
                    // Each platform topic is copied field by field (taxonomy version, model
                    // version, id) into an androidx Topic, keeping the order the platform gave.
                    List<Topic> topics = new ArrayList<>();
                    for (android.adservices.topics.Topic topic : response.getTopics()) {
                        topics.add(new Topic(topic.getTaxonomyVersion(), topic.getModelVersion(), topic.getTopicId()));
                    }
                    result.set(new GetTopicsResponse(topics));
                }

                @Override
                public void onError(Exception error) {
                    result.setException(error);
                }
            });
        } catch (RuntimeException e) {
            result.setException(e);
        }
        return result;
    }
}
