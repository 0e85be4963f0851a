package com.quamero.sdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The SDK's hub: the application context, the message listeners by message type, and the app's
 * custom message listeners. Its start makes the custom message relay and the network monitor.
 */
public class SdkHub
{
	private static final SdkHub instance = new SdkHub();
	private static final Map<String, List<MessageListener>> listeners = new ConcurrentHashMap<String, List<MessageListener>>();
	private static volatile Context context;
	private final Map<String, AdColonyCustomMessageListener> customMessageListeners = new ConcurrentHashMap<String, AdColonyCustomMessageListener>();

	public static SdkHub getInstance()
	{
		return instance;
	}

	/**
	 * Starts the hub for the application, once.
	 */
	public static synchronized void configure(final Context appContext)
	{
		final Context app = appContext.getApplicationContext() != null ? appContext.getApplicationContext() : appContext;
		if (context == app)
		{
			return;
		}
		context = app;
		listeners.clear();
		new CustomMessageRelay();
		new NetworkMonitor().start();
	}

	static Context getContext()
	{
		return context;
	}

	static void addMessageListener(final String type, final MessageListener listener)
	{
		List<MessageListener> list = listeners.get(type);
		if (list == null)
		{
			list = new CopyOnWriteArrayList<MessageListener>();
			listeners.put(type, list);
		}
		list.add(listener);
	}

	static void dispatch(final OutgoingMessage message)
	{
		final List<MessageListener> list = listeners.get(message.getType());
		if (list != null)
		{
			for (final MessageListener listener : new ArrayList<MessageListener>(list))
			{
				listener.onMessage(message);
			}
		}
	}

	public void addCustomMessageListener(final String type, final AdColonyCustomMessageListener listener)
	{
		customMessageListeners.put(type, listener);
	}

	Map<String, AdColonyCustomMessageListener> getCustomMessageListeners()
	{
		return customMessageListeners;
	}
}
