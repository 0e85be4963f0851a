package com.quamero.sdk;

/**
 * Receives the hub's messages of the type it was added for.
 */
interface MessageListener
{
	void onMessage(OutgoingMessage message);
}
