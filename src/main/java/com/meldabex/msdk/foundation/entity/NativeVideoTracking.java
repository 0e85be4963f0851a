/*
 * Holds one ad's tracking endpoints as text, one string per playback, click, close, end-card and
 * apk event, plus three url arrays for video start, progress and end. Callers fill the string
 * fields one at a time through the setters and read them back through the getters. Nothing ties
 * one field to another, and no call order is needed.
 */
package com.meldabex.msdk.foundation.entity;

public class NativeVideoTracking {
    /**
     * Every string field except dropout stays null until its setter runs, and is non-null
     * afterwards, because its setter stores String.valueOf of the argument.
     */
    private String adClosed;
    private String apkDownloadEnd;
    private String apkDownloadStart;
    private String apkInstall;
    private String click;
    private String close;
    private String complete;
    /**
     * Set by setDropout without conversion, so it can hold null even after a call; it is a
     * separate field from dropoutTrack.
     */
    private java.lang.String dropout;
    private String dropoutTrack;
    private String endcard;
    private String endcardShow;
    private String error;
    private String firstQuartile;
    private String impression;
    private String midpoint;
    private String mute;
    private String pause;
    private String playPercentage;
    private String resume;
    private String start;
    private String thirdQuartile;
    private String unmute;
    private String videoClick;
    /**
     * The getters return these arrays as the same objects, so a change a caller makes to a
     * returned array shows up in this object.
     */
    private String[] videoEndUrls;
    private String[] videoProgressUrls;
    private String[] videoStartUrls;

    /**
     * Each getter returns the stored field as it is, which is null for a field whose setter has
     * not run.
     */
    public String getAdClosed() {
        return adClosed;
    }

    public String getApkDownloadEnd() {
        return apkDownloadEnd;
    }

    public String getApkDownloadStart() {
        return apkDownloadStart;
    }

    public String getApkInstall() {
        return apkInstall;
    }

    public String getClick() {
        return click;
    }

    public String getClose() {
        return close;
    }

    public String getComplete() {
        return complete;
    }

    public String getDropoutTrack() {
        return dropoutTrack;
    }

    public String getEndcard() {
        return endcard;
    }

    public String getEndcardShow() {
        return endcardShow;
    }

    public String getError() {
        return error;
    }

    public String getFirstQuartile() {
        return firstQuartile;
    }

    public String getImpression() {
        return impression;
    }

    public String getMidpoint() {
        return midpoint;
    }

    public String getMute() {
        return mute;
    }

    public String getPause() {
        return pause;
    }

    public String getPlayPercentage() {
        return playPercentage;
    }

    public String getResume() {
        return resume;
    }

    public String getStart() {
        return start;
    }

    public String getThirdQuartile() {
        return thirdQuartile;
    }

    public String getUnmute() {
        return unmute;
    }

    public String getVideoClick() {
        return videoClick;
    }

    public String[] getVideoEndUrls() {
        return videoEndUrls;
    }

    public String[] getVideoProgressUrls() {
        return videoProgressUrls;
    }

    public String[] getVideoStartUrls() {
        return videoStartUrls;
    }

    /**
     * Stores String.valueOf(a0), so a null argument is kept as the text "null" and a later null
     * check on the getter's result does not catch it.
     */
    public void setAdClosed(java.lang.String a0) {
        this.adClosed = String.valueOf(a0);
    }

    public void setApkDownloadEnd(java.lang.String a0) {
        this.apkDownloadEnd = String.valueOf(a0);
    }

    public void setApkDownloadStart(java.lang.String a0) {
        this.apkDownloadStart = String.valueOf(a0);
    }

    public void setApkInstall(java.lang.String a0) {
        this.apkInstall = String.valueOf(a0);
    }

    public void setClick(java.lang.String a0) {
        this.click = String.valueOf(a0);
    }

    public void setClose(java.lang.String a0) {
        this.close = String.valueOf(a0);
    }

    public void setComplete(java.lang.String a0) {
        this.complete = String.valueOf(a0);
    }

    /**
     * Unlike the other setters, this one keeps the argument as given, so passing null sets the
     * field back to null.
     */
    public void setDropout(java.lang.String a0) {
        this.dropout = a0;
    }

    /**
     * Follows the String.valueOf rule like the other setters, not the raw store used by
     * setDropout.
     */
    public void setDropoutTrack(java.lang.String a0) {
        this.dropoutTrack = String.valueOf(a0);
    }

    public void setEndcard(java.lang.String a0) {
        this.endcard = String.valueOf(a0);
    }

    public void setEndcardShow(java.lang.String a0) {
        this.endcardShow = String.valueOf(a0);
    }

    public void setError(java.lang.String a0) {
        this.error = String.valueOf(a0);
    }

    public void setFirstQuartile(java.lang.String a0) {
        this.firstQuartile = String.valueOf(a0);
    }

    public void setImpression(java.lang.String a0) {
        this.impression = String.valueOf(a0);
    }

    public void setMidpoint(java.lang.String a0) {
        this.midpoint = String.valueOf(a0);
    }

    public void setMute(java.lang.String a0) {
        this.mute = String.valueOf(a0);
    }

    public void setPause(java.lang.String a0) {
        this.pause = String.valueOf(a0);
    }

    /**
     * The percentage arrives as text and is stored as text; no number check or range check is
     * made.
     */
    public void setPlayPercentage(java.lang.String a0) {
        this.playPercentage = String.valueOf(a0);
    }

    public void setResume(java.lang.String a0) {
        this.resume = String.valueOf(a0);
    }

    public void setStart(java.lang.String a0) {
        this.start = String.valueOf(a0);
    }

    public void setThirdQuartile(java.lang.String a0) {
        this.thirdQuartile = String.valueOf(a0);
    }

    public void setUnmute(java.lang.String a0) {
        this.unmute = String.valueOf(a0);
    }

    public void setVideoClick(java.lang.String a0) {
        this.videoClick = String.valueOf(a0);
    }
}
