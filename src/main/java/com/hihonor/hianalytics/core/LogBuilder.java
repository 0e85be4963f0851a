/*
 * Assembles one log entry. The constructor picks the tag and records the calling thread, process
 * id and the source position of a chosen stack frame. Callers then append message text.
 * buildHeader and buildMessage render the two parts separately, and toString renders the header
 * followed by the message.
 */
package com.hihonor.hianalytics.core;

import android.os.Process;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.common.decrypt_string;
import com.hihonor.hianalytics.util.SystemUtils;

public class LogBuilder
{
    private String tag = null;
    private int priority = 0;
    private int pid;
    private long threadId = 0L;
    private int stackDepth = 0;
    
    private String processName;
    
    private String fileName;
    
    private int lineNumber;
    
    private final StringBuilder messageBuilder = new StringBuilder();
    
    /**
     * The tag is a fixed base string unless subTag is non-null and differs from one fixed value,
     * in which case a prefix plus subTag is used. captureCaller runs here, so the recorded
     * position is that of the frame stackDepth levels into the creating thread's stack.
     */
    LogBuilder(int stackDepth, String tag, int priority, String subTag)
    {
        this.stackDepth = stackDepth;
        this.priority = priority;
        if ((subTag != null) && (!subTag.equals(decrypt_string.decrypt(new int[]{14564, 172, 141, 133, 138, 133, 136, 157, 144, 141, 135, 151, 183, 160, 175})))) {
            tag = decrypt_string.decrypt(new int[]{43817, 97, 64, 72, 71, 72, 69, 80, 93, 64, 74, 90, 122, 109, 98, 4, 24, 7, 25, 7, 28, 7, 26, 25, 25, 4}) + subTag;
        } else {
            tag = decrypt_string.decrypt(new int[]{30372, 236, 205, 197, 202, 197, 200, 221, 208, 205, 199, 215, 247, 224, 239, 137, 149, 138, 148, 138, 145, 138, 151, 148, 148});
        }
        this.tag = tag;
        captureCaller();
    }
    
    /**
     * The leading space separates the message from the header in toString; buildMessage therefore
     * also starts with a space.
     */
    private StringBuilder appendMessage(@NonNull StringBuilder builder)
    {
        builder.append(' ');
        builder.append(this.messageBuilder);
        return builder;
    }
    
    // Records the calling thread, the process id and the source position found at stackDepth.
    private LogBuilder captureCaller()
    {
        System.currentTimeMillis();
        Thread thread = Thread.currentThread();
        this.threadId = thread.getId();
        this.pid = Process.myPid();
        StackTraceElement[] stackTrace = thread.getStackTrace();
        // If the stack is shorter than stackDepth, fileName stays null and lineNumber 0, and the
        // header leaves the position out.
        if (stackTrace.length > this.stackDepth)
        {
            StackTraceElement element = stackTrace[this.stackDepth];
            this.fileName = element.getFileName();
            this.lineNumber = element.getLineNumber();
        }
        return this;
    }
    
    private StringBuilder appendHeader(@NonNull StringBuilder builder)
    {
        builder.append('[');
        builder.append(decrypt_string.decrypt(new int[]{10488, 176, 153, 171, 156, 147, 213}));
        builder.append(getProcessName());
        builder.append(decrypt_string.decrypt(new int[] { 43980, 246 }));
        builder.append(this.pid);
        builder.append(':');
        builder.append(this.threadId);
        // StackTraceElement reports a negative line when none is known, so both checks keep an
        // unknown position out of the header.
        if ((!TextUtils.isEmpty(this.fileName)) && (this.lineNumber >= 0))
        {
            builder.append(' ');
            builder.append(this.fileName);
            builder.append(':');
            builder.append(this.lineNumber);
        }
        builder.append(decrypt_string.decrypt(new int[] { 8622, 142 }));
        builder.append(LogLevel.toName(this.priority));
        builder.append(']');
        return builder;
    }
    
    /**
     * StringBuilder.append(Object) uses String.valueOf, so a null value is appended as the text
     * null.
     */
    public <T> LogBuilder append(T value)
    {
        this.messageBuilder.append(value);
        return this;
    }
    
    public String buildMessage()
    {
        StringBuilder builder = new StringBuilder();
        appendMessage(builder);
        return builder.toString();
    }
    
    /**
     * Looked up on first use and cached; it is looked up again only while the cached name is still
     * empty.
     */
    public String getProcessName()
    {
        if (TextUtils.isEmpty(this.processName)) {
            this.processName = SystemUtils.getCurrentProcessName();
        }
        return this.processName;
    }
    
    public String buildHeader()
    {
        StringBuilder builder = new StringBuilder();
        appendHeader(builder);
        return builder.toString();
    }
    
    public String getTag()
    {
        return this.tag;
    }
    
    @NonNull
    @Override
    public String toString()
    {
        // Presized to 4096 characters so typical entries are built without regrowing the buffer.
        StringBuilder builder = new StringBuilder(4096);
        appendHeader(builder);
        appendMessage(builder);
        return builder.toString();
    }
}
