package com.norrezo.metrica.impl.core;

/**
 * One frame of a stack as sent: its class, file, line, method and whether it is native.
 */
public class ClientConfig {
    public final String className;
    public final String fileName;
    public final int lineNumber;
    public final String methodName;
    public final boolean nativeMethod;

    public ClientConfig(StackTraceElement element) {
        this.className = element.getClassName();
        this.fileName = element.getFileName();
        this.lineNumber = element.getLineNumber();
        this.methodName = element.getMethodName();
        this.nativeMethod = element.isNativeMethod();
    }
}
