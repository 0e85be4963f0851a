/*
 * Declares a package-private class with no members.
 */
package com.norrezo.metrica.impl.core;

class EmptyHolder4 {}
