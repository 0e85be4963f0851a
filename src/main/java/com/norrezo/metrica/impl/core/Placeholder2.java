/*
 * Empty class with no fields or methods, so it carries no behaviour.
 */
package com.norrezo.metrica.impl.core;

public class Placeholder2 {
}
