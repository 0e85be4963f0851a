package com.norrezo.metrica.plugins;

/**
 * One frame of a plugin's stack trace.
 */
public class StackTraceItem {
    private final String className;
    private final String methodName;
    private final String fileName;
    private final Integer line;

    public StackTraceItem(String className, String methodName, String fileName, Integer line) {
        this.className = className;
        this.methodName = methodName;
        this.fileName = fileName;
        this.line = line;
    }

    public String getClassName() {
        return className;
    }

    public String getMethodName() {
        return methodName;
    }

    public String getFileName() {
        return fileName;
    }

    public Integer getLine() {
        return line;
    }
}
