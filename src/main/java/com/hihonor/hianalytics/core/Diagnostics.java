/*
 * Filters and prints SDK log lines through one Logger3 shared by all instances and obtained from
 * LoggerFactory. Filtering stays off until init sets the minimum level and tag. After that,
 * logIfEnabled prints only levels at or above the minimum, while log prints whatever the level and
 * whether or not init ran. Both build the text with LogBuilder, header followed by message.
 */
package com.hihonor.hianalytics.core;

import com.common.decrypt_string;

/**
 * SDK internal logging output
 */
public class Diagnostics {
    private String tag;
    private int level = 4;
    private static Logger3 logger = LoggerFactory.getLogger();
    private boolean enabled = false;

    private LogBuilder buildEvent(int level, String name, String text) {
        // tag stays null until init runs.
        LogBuilder logerEvent = new LogBuilder(7, tag, level, name);
        logerEvent.append(text);
        return logerEvent;
    }

    public int getLevel() {
        return this.level;
    }

    public void init(int level, String tag) {
        this.level = level;
        this.tag = tag;
        logger.printLine(decrypt_string.decrypt(new int[]{14563, 171, 138, 162, 141, 130, 143, 154, 151, 138, 128, 144}));
        this.enabled = true;
    }

    public boolean isLoggable(int level) {
        // Returns false before init. After init(4, tag), level 3 is dropped and level 4 or higher
        // passes.
        return enabled && level >= this.level;
    }

    /**
     * Output log if enabled
     *
     * @param level  log level
     * @param name   log name
     * @param format log text
     */
    public void logIfEnabled(int level, String name, String format) {
        if (!isLoggable(level)) {
            return;
        }
        LogBuilder event = buildEvent(level, name, format);

        String message = event.buildHeader() + event.buildMessage();
        logger.print(message, level, event.getTag(), format);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void log(int level, String name, String text) {
        LogBuilder event = buildEvent(level, name, text);

        String message = event.buildHeader() + event.buildMessage();
        logger.print(message, level, event.getTag(), text);
    }
}
