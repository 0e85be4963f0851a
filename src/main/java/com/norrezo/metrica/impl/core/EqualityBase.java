/*
 * Base class holding one final value, with equality decided by the subclass's matchesValue.
 */
package com.norrezo.metrica.impl.core;

public abstract class EqualityBase<T> {

  public final T value;

  public EqualityBase(T value) {
    this.value = value;
  }

  protected abstract boolean matchesValue(EqualityBase<T> other);

  @Override
  public boolean equals(Object other) {
    boolean val;
    // Only EqualityBase instances reach matchesValue; a ClassCastException thrown while a subclass
    // compares mismatched types is turned into false.
    if ((other instanceof EqualityBase)) {
      try {
        val = this.matchesValue((EqualityBase)other);
        return val;
      } catch (ClassCastException e) {}
    }
    val = false;

    return val;
  }
}
