package com.valnezo.mediationsdk.model;

/**
 * The event reporting settings of a placement config. No caller reads a member of it.
 */
public class EventSettings {
}
