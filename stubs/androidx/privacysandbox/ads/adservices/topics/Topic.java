// Stand-in for androidx.privacysandbox.ads:ads-adservices' Topic (not served here): one topic with
// its taxonomy and model versions.
package androidx.privacysandbox.ads.adservices.topics;

public final class Topic {
    private final long taxonomyVersion;
    private final long modelVersion;
    private final int topicId;

    public Topic(long taxonomyVersion, long modelVersion, int topicId) {
        this.taxonomyVersion = taxonomyVersion;
        this.modelVersion = modelVersion;
        this.topicId = topicId;
    }

    public long getTaxonomyVersion() {
        return taxonomyVersion;
    }

    public long getModelVersion() {
        return modelVersion;
    }

    public int getTopicId() {
        return topicId;
    }
}
