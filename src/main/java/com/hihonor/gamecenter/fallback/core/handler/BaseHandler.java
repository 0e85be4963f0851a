package com.hihonor.gamecenter.fallback.core.handler;

/**
 * Base of the core's request handlers.
 */
public abstract class BaseHandler implements RequestHandler {
}
