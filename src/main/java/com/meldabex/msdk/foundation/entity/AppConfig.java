/*
 * Plain mutable holder for one configuration entry: an id, a URL, a path, an integer type, a
 * width, a height, a quality, a label and a status. Callers either pass the first seven values to
 * the full constructor or build an empty object and fill it through setters.
 */
package com.meldabex.msdk.foundation.entity;

public final class AppConfig {
    private int id;
    private String url;
    private int type;
    private String path;
    private int width;
    private int height;
    private int quality;
    private String label;
    private int status;

    /**
     * Leaves every field at its Java default: null for the strings and 0 for the numbers.
     */
    public AppConfig() {
        
    }

    /**
     * Sets seven fields and leaves label null and status 0. This is the only way to set width and
     * height, because neither has a setter.
     */
    public AppConfig(int id, String url, int type, String path, int width, int height, int quality) {
        this.id = id;
        this.url = url;
        this.type = type;
        this.path = path;
        this.width = width;
        this.height = height;
        this.quality = quality;
    }

    public final int getStatus() {
        return this.status;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public final int getId() {
        return this.id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setPath(String path) {
        this.path = path;
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setLabel(String label) {
        this.label = label;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final int getType() {
        return this.type;
    }

    public final void setQuality(int quality) {
        this.quality = quality;
    }

    public final String getPath() {
        return this.path;
    }

    public final int getWidth() {
        return this.width;
    }

    public final int getHeight() {
        return this.height;
    }

    public final int getQuality() {
        return this.quality;
    }

    public final String getLabel() {
        return this.label;
    }
}
