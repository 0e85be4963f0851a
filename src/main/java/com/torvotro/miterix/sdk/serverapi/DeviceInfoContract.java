/*
 * Empty marker interface implemented by DeviceInfo; it declares no members.
 */
package com.torvotro.miterix.sdk.serverapi;

public interface DeviceInfoContract {
}
