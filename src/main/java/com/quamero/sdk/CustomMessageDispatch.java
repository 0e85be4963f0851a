package com.quamero.sdk;

class CustomMessageDispatch implements Runnable
{
	final String messageType;
	final String payload;

	CustomMessageDispatch(final CustomMessageRelay relay, final String type, final String body)
	{
		messageType = type;
		payload = body;
	}

	@Override
	public void run()
	{
		try
		{
			// A type with no registered listener drops the message, and runtime exceptions from
			// the lookup or the listener are swallowed.
			final AdColonyCustomMessageListener listener = (AdColonyCustomMessageListener) SdkHub.getInstance().getCustomMessageListeners().get(messageType);
			if (listener != null)
			{
				listener.onAdColonyCustomMessage(new AdColonyCustomMessage(messageType, payload));
			}
		} catch (final RuntimeException ignored)
		{
		}
	}
}
