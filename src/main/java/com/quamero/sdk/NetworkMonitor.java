package com.quamero.sdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.common.decrypt_string;

import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Reports the active network type as a message whenever it changes, polling only between the start
 * and stop messages it listens for.
 */
class NetworkMonitor
{
	private String lastNetwork;
	private ScheduledExecutorService executor;
	private ScheduledFuture<?> pollTask;

	void start()
	{
		// Seeds the baseline so the first poll reports only a change since start, not the initial
		// state.
		lastNetwork = currentNetwork();

		final NetworkMonitor monitor = this;
		SdkHub.addMessageListener(decrypt_string.decrypt(new int[]{37831, 137, 162, 179, 176, 168, 181, 172, 233, 180, 179, 166, 181, 179, 152, 169, 168, 179, 174, 161, 174, 164, 166, 179, 174, 168, 169, 180}),
			new MessageListener()
			{
				@Override
				public void onMessage(final OutgoingMessage message)
				{
					monitor.startPolling();
				}
			});

		SdkHub.addMessageListener(decrypt_string.decrypt(new int[]{56385, 15, 36, 53, 54, 46, 51, 42, 111, 50, 53, 46, 49, 30, 47, 46, 53, 40, 39, 40, 34, 32, 53, 40, 46, 47, 50}),
			new MessageListener()
			{
				@Override
				public void onMessage(final OutgoingMessage message)
				{
					monitor.stopPolling();
				}
			});
	}

	/**
	 * Calling this again while a task is scheduled does nothing; the executor is created once and
	 * reused after a stop.
	 */
	private void startPolling()
	{
		if (executor == null)
		{
			executor = Executors.newSingleThreadScheduledExecutor();
		}
		if (pollTask == null)
		{
			try
			{
				final NetworkMonitor monitor = this;
				// checks once a second whether the network type changed
				pollTask = executor.scheduleAtFixedRate(new Runnable()
				{
					@Override
					public void run()
					{
						monitor.checkNetworkChange();
					}
				}, 0, 1000, TimeUnit.MILLISECONDS);
			} catch (final RejectedExecutionException e)
			{
				// Scheduling failed, so pollTask stays null and the next start message tries to
				// schedule again.
				new Logger2.Builder()
						.append(decrypt_string.decrypt(new int[]{30856, 205, 250, 250, 231, 250, 168, 255, 224, 237, 230, 168, 251, 235, 224, 237, 236, 253, 228, 225, 230, 239, 168, 230, 237, 252, 255, 231, 250, 227, 168, 235, 224, 237, 235, 227, 251, 178, 168}))
						.append(e.toString())
						.log(Logger2.warning);
			}
			// Checks once directly, which also happens when scheduling was rejected.
			checkNetworkChange();
		}
	}

	/**
	 * Sends only on a change; the baseline moves before sending, so each new value is reported
	 * once.
	 */
	private void checkNetworkChange()
	{
		final String current = currentNetwork();
		if (!current.equals(lastNetwork))
		{
			lastNetwork = current;
			final JsonData data = JsonUtils.newJsonData();
			JsonUtils.put(data, decrypt_string.decrypt(new int[]{7454, 112, 123, 106, 105, 113, 108, 117, 65, 106, 103, 110, 123}), current);
			new OutgoingMessage(decrypt_string.decrypt(new int[]{60839, 233, 194, 211, 208, 200, 213, 204, 137, 200, 201, 248, 212, 211, 198, 211, 210, 212, 248, 196, 207, 198, 201, 192, 194}), 1, data).send();
		}
	}

	private void stopPolling()
	{
		if (pollTask != null)
		{
			if (!pollTask.isCancelled())
			{
				// Passing false lets a check that is already running finish instead of
				// interrupting it.
				pollTask.cancel(false);
			}
			// Cleared so a later start message schedules a new task on the same executor.
			pollTask = null;
		}
	}

	String currentNetwork()
	{
		return describeNetwork();
	}

	/**
	 * Every path that can't name a type ends in the unknown value: no context, no manager, no
	 * active network, a negative type, or any exception.
	 */
	private String describeNetwork()
	{
		final Context context = SdkHub.getContext();
		final String unknown = decrypt_string.decrypt(new int[]{777, 103, 102, 103, 108});
		if (context == null)
		{
			return unknown;
		}
		try
		{
			final ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext().getSystemService(decrypt_string.decrypt(new int[]{17262, 13, 1, 0, 0, 11, 13, 26, 7, 24, 7, 26, 23}));
			final NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
			if (info == null)
			{
				return unknown;
			}
			final int type = info.getType();
			if (type == ConnectivityManager.TYPE_WIFI)
			{
				return decrypt_string.decrypt(new int[]{19554, 21, 11, 4, 11});
			}
			// every type from 2 upwards is reported the same as mobile
			if (type == ConnectivityManager.TYPE_MOBILE || type >= 2)
			{
				return decrypt_string.decrypt(new int[]{53787, 120, 126, 119, 119});
			}
		} catch (final SecurityException e)
		{
			// A SecurityException is logged at info level, any other failure at warning level.
			new Logger2.Builder()
					.append(decrypt_string.decrypt(new int[]{47926, 101, 83, 85, 67, 68, 95, 66, 79, 115, 78, 85, 83, 70, 66, 95, 89, 88, 22, 27, 22, 70, 90, 83, 87, 69, 83, 22, 83, 88, 69, 67, 68, 83, 22, 79, 89, 67, 22, 87, 82, 82, 83, 82, 22, 66, 94, 83, 22}))
					.append(decrypt_string.decrypt(new int[]{55370, 11, 9, 9, 15, 25, 25, 21, 4, 15, 30, 29, 5, 24, 1, 21, 25, 30, 11, 30, 15, 106, 58, 47, 56, 39, 35, 57, 57, 35, 37, 36, 112, 106}))
					.append(e.toString())
					.log(Logger2.info);
		} catch (final Exception e)
		{
			new Logger2.Builder()
					.append(decrypt_string.decrypt(new int[]{18019, 38, 27, 0, 6, 19, 23, 10, 12, 13, 67, 12, 0, 0, 22, 17, 17, 6, 7, 67, 20, 11, 6, 13, 67, 17, 6, 23, 17, 10, 6, 21, 10, 13, 4, 67, 2, 0, 23, 10, 21, 6, 45, 6, 23, 20, 12, 17, 8, 42, 13, 5, 12, 67, 10, 13, 67}))
					.append(decrypt_string.decrypt(new int[]{46318, 175, 170, 173, 160, 139, 154, 153, 129, 156, 133, 192, 137, 139, 154, 173, 129, 128, 128, 139, 141, 154, 135, 152, 135, 154, 151, 189, 154, 143, 154, 155, 157, 198, 199, 212, 206}))
					.append(e.toString())
					.log(Logger2.warning);
		}
		return unknown;
	}
}
