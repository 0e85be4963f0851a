package com.quamero.sdk;

import android.util.Log;

/**
 * The SDK's log: a line is built up and then logged at a level.
 */
class Logger2
{
	static final int info = Log.INFO;
	static final int warning = Log.WARN;

	static class Builder
	{
		private final StringBuilder line = new StringBuilder();

		Builder append(final String text)
		{
			line.append(text);
			return this;
		}

		void log(final int level)
		{
			Log.println(level, "SdkHub", line.toString());
		}
	}
}
