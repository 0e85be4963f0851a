package com.hihonor.gamecenter.fallback.core.update;

/**
 * Hears how the install of the account service's package ended.
 */
public interface HonorIdInstallListener extends UpdateCallback {
}
