package com.quamero.sdk;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the SDK's tasks in order on a background thread.
 */
class TaskRunner
{
	private static final ExecutorService executor = Executors.newSingleThreadExecutor();

	static void execute(final Runnable task)
	{
		executor.execute(task);
	}
}
