package com.quamero.sdk;

import com.common.decrypt_string;

/**
 * Registers itself on construction; the lookup and the listener call then run through TaskRunner,
 * not on the thread delivering the message.
 */
class CustomMessageRelay implements MessageListener
{
	CustomMessageRelay()
	{
		SdkHub.addMessageListener(decrypt_string.decrypt(new int[]{61357, 238, 216, 222, 217, 194, 192, 224, 200, 222, 222, 204, 202, 200, 131, 206, 194, 195, 217, 223, 194, 193, 193, 200, 223, 242, 222, 200, 195, 201}), this);
	}

	@Override
	public void onMessage(final OutgoingMessage message)
	{
		final JsonData data = message.getData();
		final String type = JsonUtils.getStringValue(data, decrypt_string.decrypt(new int[]{3935, 43, 38, 47, 58}));
		final String payload = JsonUtils.getStringValue(data, decrypt_string.decrypt(new int[]{28923, 150, 158, 136, 136, 154, 156, 158}));
		TaskRunner.execute(new CustomMessageDispatch(this, type, payload));
	}
}
