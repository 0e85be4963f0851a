package com.quamero.sdk;

/**
 * The app's listener for the custom messages of one type.
 */
public interface AdColonyCustomMessageListener
{
	void onAdColonyCustomMessage(AdColonyCustomMessage message);
}
