package com.quamero.sdk;

/**
 * A custom message that the ad server sent to the app: its type and its text.
 */
public class AdColonyCustomMessage
{
	private final String type;
	private final String message;

	AdColonyCustomMessage(final String type, final String message)
	{
		this.type = type;
		this.message = message;
	}

	public String getType()
	{
		return type;
	}

	public String getMessage()
	{
		return message;
	}
}
