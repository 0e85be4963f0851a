/*
 * Formats messages and writes them to Android's Log at a chosen priority, and does nothing unless
 * the static enabled flag is true. print joins the message parts with a separator, then searches
 * the current thread's stack for a frame that passes the s_c_51hnr.c check against the tag. If a
 * frame is found, the file name and line number are appended after the message. Otherwise the tag
 * is put in front of the text. The debug, error and logError entry points all go through print on
 * the single shared instance.
 */
package com.hihonor.gamecenter.download;

import android.text.TextUtils;
import android.util.Log;

import com.common.decrypt_string;

import org.jetbrains.annotations.NotNull;

import sgcgc2.sgc2.shngc.s_c_136gmc;
import sgcgc2.shn107.s_c_51hnr;

public final class AppLog {
    /**
     * Static and false by default; print returns at once while it is false.
     */
    private static boolean enabled;
    private AppLog() {
    }

    /**
     * Only instance, since the constructor is private.
     */
    public static final @NotNull AppLog instance = new AppLog();

    private final void print(String tag, int priority , String... message) {
        if(!enabled) {return;}
        StringBuilder newMsg = new StringBuilder();
        // The separator goes only between parts, and the break on the last index stops a trailing
        // one. For example, {"a","b","c"} gives a+sep+b+sep+c, and an empty array leaves the
        // builder empty.
        for (int i = 0,length = message.length; i < length; i++) {
            newMsg.append(message[i]);
            if(i == (message.length - 1)){
                break;
            }
            newMsg.append(decrypt_string.decrypt(new int[]{39183, 35, 47}));
        }
        String msg="";
        // The tag doubles as the class-name text for the stack search. A null result selects the
        // tag-prefix branch below.
        String callerJumpText = formatCallerInfo(tag);
        if (TextUtils.isEmpty(callerJumpText)) {
            StringBuilder contentText = new StringBuilder();
            // With an empty tag the message stands alone. With a tag but an empty message, the tag
            // is written without the separator.
            if (!TextUtils.isEmpty(tag)) {
                contentText.append(tag);
                if (!TextUtils.isEmpty(newMsg.toString())) {
                    contentText.append(decrypt_string.decrypt(new int[]{28787, 73, 83}));
                    contentText.append(newMsg.toString());
                }
            } else {
                contentText.append(newMsg.toString());
            }

            msg = contentText.toString();
            s_c_136gmc.a((Object) msg, decrypt_string.decrypt(new int[]{63852, 31, 14, 33, 31, 11, 66, 24, 3, 63, 24, 30, 5, 2, 11, 68, 69}));
        } else {
            // When the caller is found, the tag does not appear in the text, but it is still
            // passed to Log as the log tag.
            msg = newMsg.toString() + decrypt_string.decrypt(new int[]{25752, 184, 184, 184, 184, 184, 184, 184, 184, 184}) + identity(callerJumpText);
        }
        // Any priority other than these five, such as Log.ASSERT, matches no case and nothing is
        // written.
        switch (priority){
            case Log.VERBOSE: Log.v(tag, msg);break;
            case Log.DEBUG: Log.d(tag, msg); break;
            case Log.INFO: Log.i(tag, msg); break;
            case Log.WARN: Log.w(tag, msg); break;
            case Log.ERROR: Log.e(tag, msg); break;
        }
    }

    // 调用位置的文件名与行号，找不到时返回 null
    private final String formatCallerInfo(String callerClassName) {
        StringBuilder callerInfo = new StringBuilder();
        StackTraceElement caller = findCallerElement(callerClassName);
        if (caller != null) {
            callerInfo.append(decrypt_string.decrypt(new int[]{25235, 187}));
            callerInfo.append(caller.getFileName());
            callerInfo.append(decrypt_string.decrypt(new int[]{45913, 99}));
            callerInfo.append(caller.getLineNumber());
            callerInfo.append(decrypt_string.decrypt(new int[]{1722, 147}));

            return callerInfo.toString();
        }
        else return null;
    }

    // 当前线程栈中第一个类名包含给定文字的帧
    private final StackTraceElement findCallerElement(String callerClassName) {
        Thread thread = Thread.currentThread();
        s_c_136gmc.a(thread, decrypt_string.decrypt(new int[]{25641, 125, 65, 91, 76, 72, 77, 7, 74, 92, 91, 91, 76, 71, 93, 125, 65, 91, 76, 72, 77, 1, 0}));
        // getStackTrace orders frames from most recent outward, so the innermost matching frame
        // wins. An empty trace falls through to null.
        for (StackTraceElement element : thread.getStackTrace()) {
            s_c_136gmc.a(element, decrypt_string.decrypt(new int[]{28283, 30, 23, 30, 22, 30, 21, 15}));
            String className = element.getClassName();
            s_c_136gmc.a((Object) className, decrypt_string.decrypt(new int[]{21267, 118, 127, 118, 126, 118, 125, 103, 61, 112, 127, 114, 96, 96, 93, 114, 126, 118}));
            if (s_c_51hnr.c(className, callerClassName, false, 2, null)) {
                return element;
            }
        }
        return null;
    }

    /**
     * The single msg becomes a one-element varargs array, so print adds no separator.
     */
    public final void debug(@NotNull String tag, @NotNull String msg) {
        s_c_136gmc.b(tag, decrypt_string.decrypt(new int[]{14030, 186, 175, 169}));
        s_c_136gmc.b(msg, decrypt_string.decrypt(new int[]{35096, 107, 108, 106}));
        print(tag, Log.DEBUG,  msg);
    }

    public final void error(@NotNull String tag, @NotNull String msg) {
        s_c_136gmc.b(tag, decrypt_string.decrypt(new int[]{23768, 172, 185, 191}));
        s_c_136gmc.b(msg, decrypt_string.decrypt(new int[]{56480, 211, 212, 210}));
        print(tag, Log.ERROR, msg);
    }

    public final void logError(@NotNull String msg) {
        s_c_136gmc.b(msg, decrypt_string.decrypt(new int[]{732, 175, 168, 174}));
        // Uses a fixed tag, so every call here logs at ERROR priority under the same tag.
        error(decrypt_string.decrypt(new int[]{4548, 129, 188, 128, 171, 179, 170, 168, 171, 165, 160}), msg);
    }

    private final String identity(String str){
        return str;
    }
}
