package com.quamero.sdk;

/**
 * A message of the SDK's hub: its type, the module it is for, and its data. Sending hands it to
 * the listeners of its type.
 */
class OutgoingMessage
{
	private final String type;
	private final int module;
	private final JsonData data;

	OutgoingMessage(final String type, final int module, final JsonData data)
	{
		this.type = type;
		this.module = module;
		this.data = data;
	}

	String getType()
	{
		return type;
	}

	int getModule()
	{
		return module;
	}

	JsonData getData()
	{
		return data;
	}

	void send()
	{
		SdkHub.dispatch(this);
	}
}
