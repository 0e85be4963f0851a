/*
 * Tests whether ad content is accepted and reports its AdProviderType.
 */
package com.miterix.sdk.util;

public interface ContentChecker {
	boolean accepts(String adContent);

	AdProviderType getType();
}
