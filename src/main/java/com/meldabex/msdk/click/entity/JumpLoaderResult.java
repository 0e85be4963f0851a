/*
 * Carries the outcome of a click loader run: codes, content, header, target url, notice url and
 * flags. The String setters store String.valueOf of their argument, so passing null stores the
 * text "null" and not null.
 */
package com.meldabex.msdk.click.entity;

public class JumpLoaderResult {
    private int code;
    private String content;
    private String exceptionMsg;
    private String header;
    private boolean is302Jump;
    private Object noticeurl;
    private int statusCode;
    private boolean success;
    private int type;
    private String url;

    public int getCode() {
        return code;
    }

    public String getContent() {
        return content;
    }

    public String getExceptionMsg() {
        return exceptionMsg;
    }

    public String getHeader() {
        return header;
    }

    public Object getNoticeurl() {
        return noticeurl;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public boolean isSuccess() {
        return success;
    }

    /**
     * Always false: the jump-done flag is not stored, and setjumpDone ignores its argument.
     */
    public boolean isjumpDone() {
        return false;
    }

    public void setCode(int a0) {
        this.code = a0;
    }

    /**
     * Takes any object and keeps its string form; a content of 12 is stored as "12".
     */
    public void setContent(Object a0) {
        this.content = String.valueOf(a0);
    }

    public void setExceptionMsg(java.lang.String a0) {
        this.exceptionMsg = String.valueOf(a0);
    }

    public void setHeader(java.lang.String a0) {
        this.header = String.valueOf(a0);
    }

    public void setIs302Jump(boolean a0) {
        this.is302Jump = a0;
    }

    /**
     * Unlike the string fields, the notice url keeps the object exactly as passed.
     */
    public void setNoticeurl(Object a0) {
        this.noticeurl = a0;
    }

    public void setStatusCode(int a0) {
        this.statusCode = a0;
    }

    public void setSuccess(boolean a0) {
        this.success = a0;
    }

    public void setType(int a0) {
        this.type = a0;
    }

    public void setUrl(java.lang.String a0) {
        this.url = String.valueOf(a0);
    }

    public void setjumpDone(boolean a0) {
    }
}
