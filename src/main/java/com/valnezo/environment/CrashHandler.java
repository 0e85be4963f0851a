/*
 * Turns an uncaught exception into a text report holding the throwable and its direct cause, each
 * followed by its stack frames. The report is written through CrashLogWriter only when a frame's
 * text contains the marker from AppEnvironment. On KITKAT and later the exception is then handed
 * to the handler given at construction.
 */
package com.valnezo.environment;

import android.os.Build;

import com.common.decrypt_string;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private Thread.UncaughtExceptionHandler defaultHandler;

    CrashHandler(Thread.UncaughtExceptionHandler defaultHandler) {
        this.defaultHandler = defaultHandler;
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

            StackTraceElement[] mStackTrace = e.getStackTrace();

            // Set when any frame of the throwable or its cause contains the marker; stays false
            // when both traces are empty.
            boolean hasMaliciousEvidence = false;
            String entrySuffix = decrypt_string.decrypt(new int[]{356, 95});
            StringBuilder mBuilder = new StringBuilder();
            mBuilder.append(e.toString())
                    .append(System.lineSeparator());

            // Each frame line gets the decrypted suffix before the separator, so a two-frame trace
            // adds two lines after the header.
            for (StackTraceElement mStackTraceElement : mStackTrace) {
                mBuilder.append(mStackTraceElement.toString())
                        .append(entrySuffix + System.lineSeparator());
                String mSimpleName = mStackTraceElement.toString();

                if (mSimpleName.contains(AppEnvironment.getInstance().getStackMarker())) {
                    hasMaliciousEvidence = true;
                }
            }

            // Append the cause and its stack trace as well
            Throwable cause = e.getCause();
            if (cause != null) {
                mBuilder.append(decrypt_string.decrypt(new int[]{33535, 210, 210, 188, 190, 170, 172, 186}))
                        .append(System.lineSeparator());

                mBuilder.append(cause.toString())
                        .append(System.lineSeparator());

                // Only the direct cause is included; deeper causes in the chain are neither
                // written nor scanned.
                mStackTrace = cause.getStackTrace();

                for (StackTraceElement mStackTraceElement : mStackTrace) {
                    mBuilder.append(mStackTraceElement.toString())
                            .append(entrySuffix + System.lineSeparator());

                    String mSimpleName = mStackTraceElement.toString();

                    if (mSimpleName.contains(AppEnvironment.getInstance().getStackMarker())) {
                        hasMaliciousEvidence = true;
                    }
                }
            }

            if (hasMaliciousEvidence) {
                // The log name is a decrypted prefix plus the current epoch milliseconds, so
                // crashes in different milliseconds get different names.
                CrashLogWriter mCrashLogWriter = new CrashLogWriter(
                        mBuilder.toString(),
                        decrypt_string.decrypt(new int[]{38835}) + System.currentTimeMillis(),
                        decrypt_string.decrypt(new int[]{25154, 1, 48, 35, 49, 42})
                );
                mCrashLogWriter.write();
            }
            // Runs after the write, so the log exists before the default handler takes over.
            defaultHandler.uncaughtException(t, e);
        }
    }
}
