// Stand-in for androidx.privacysandbox.ads:ads-adservices' GetTopicsResponse (not served here):
// the topics the platform's topics service gave.
package androidx.privacysandbox.ads.adservices.topics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GetTopicsResponse {
    private final List<Topic> topics;

    public GetTopicsResponse(List<Topic> topics) {
        this.topics = Collections.unmodifiableList(new ArrayList<>(topics));
    }

    public List<Topic> getTopics() {
        return topics;
    }
}
