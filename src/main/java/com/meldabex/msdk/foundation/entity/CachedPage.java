/*
 * Holds one stored page or report: its text body, url, host, key, count, flag and timestamps. Two
 * setters write the body, and some setters turn their input into text first, so a getter can
 * return a different type than the one that was set.
 */
package com.meldabex.msdk.foundation.entity;

public class CachedPage {
    // the report helper's stored report: its text (msdk video)
    public void setContent(String content) {
        // setContent and setData both write body, so getBody returns whichever of the two ran
        // last.
        this.body = content;
    }

    private String body;
    private String count;
    private long createdAt;
    private String extra;
    private int flag;
    private String group;
    private java.lang.String host;
    private String key;
    private Object method;
    private int retryCount;
    private String tag;
    private long timestamp;
    private String title;
    private String url;

    public CachedPage() {}

    public CachedPage(java.lang.String a0, java.lang.String a1, java.lang.String a2, java.lang.String a3) {}

    public String getBody() {
        return body;
    }

    public String getCount() {
        return count;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public String getExtra() {
        return extra;
    }

    public String getGroup() {
        return group;
    }

    public String getKey() {
        return key;
    }

    public Object getMethod() {
        return method;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public String getTag() {
        return tag;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setCount(int a0) {
        // The count is kept as decimal text, so setCount(3) makes getCount return "3".
        this.count = String.valueOf(a0);
    }

    public void setFlag(int a0) {
        this.flag = a0;
    }

    public void setHost(java.lang.String a0) {
        this.host = a0;
    }

    public void setMethod(java.lang.String a0) {
        // method is typed Object, so getMethod returns this String as an Object and callers must
        // cast it.
        this.method = a0;
    }

    public void setTimestamp(long a0) {
        this.timestamp = a0;
    }

    public void setUrl(java.lang.String a0) {
        // String.valueOf stores a null url as the four-letter text "null", so after this call
        // getUrl never returns null.
        this.url = String.valueOf(a0);
    }

    /** The report text that a later resend posts (read back as the body). */
    public void setData(String data) {
        this.body = data;
    }
}
