package com.hihonor.hianalytics.util;

import java.util.UUID;

/** Ids for requests: a random UUID without dashes. */
public final class IdGenerator {
    private IdGenerator() {
    }

    public static String newRequestId() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
