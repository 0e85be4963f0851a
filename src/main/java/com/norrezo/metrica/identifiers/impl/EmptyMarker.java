/*
 * Declares no members and so carries no state or behaviour.
 */
package com.norrezo.metrica.identifiers.impl;

public class EmptyMarker {
}
