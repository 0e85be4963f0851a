package com.norrezo.metrica.impl.core;

import java.util.List;
import java.util.Map;

/**
 * One report built by the library itself (an error or a crash): its name and type, the thread
 * dumps of an error, a payload, a signature and extra entries. Empty fields are left out when it
 * is sent.
 */
public class Model {
    public String name;
    public int type;
    public ErrorDetails errorDetails;
    public ErrorModel session;
    public List<ClientConfig> events;
    public String payload;
    public String signature;
    public Map<String, String> entries;
}
