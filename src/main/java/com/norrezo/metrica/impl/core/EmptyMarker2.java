/*
 * Class with no members, so its instances carry no state or behaviour.
 */
package com.norrezo.metrica.impl.core;

public class EmptyMarker2 {
}
