package com.norrezo.metrica.impl.core;

/**
 * No-op transformer for places that require a StringTransformer. A null input comes back as null.
 */
public class IdentityTransformer implements StringTransformer
{
	/**
	 * Returns the given string unchanged.
	 */
	@Override
	public String transform(String value) {
		return value;
	}
}
