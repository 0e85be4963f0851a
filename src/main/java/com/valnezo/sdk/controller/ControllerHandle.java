package com.valnezo.sdk.controller;

/**
 * What a controller's instance callback is handed. No caller reads a member of it.
 */
public class ControllerHandle {
}
