package com.norrezo.metrica.impl.core;

class ErrorFilter implements ThrowableHandler.ExceptionFilter {
    ErrorFilter(MetricaCore2 core2) {
    }

    @Override
    public boolean accept(Throwable throwable) {
        return LogUtils2.isSdkStackTrace(throwable);
    }
}
