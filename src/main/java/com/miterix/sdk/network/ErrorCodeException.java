/*
 * Checked exception that carries a public int code with its message; toString() returns only the
 * code as text.
 */
package com.miterix.sdk.network;

public class ErrorCodeException extends Exception {

	public int code;

	public ErrorCodeException(final int code, final String message) {
		super(message);
		this.code = code;
	}

	@Override
	public String toString() {
		return "" + code;
	}
}
