package com.hihonor.gamecenter.gamesdk.core.base.common;

/**
 * Base of the SDK's controllers, the singletons that act on requests from the companion side.
 */
public abstract class BaseController {
}
