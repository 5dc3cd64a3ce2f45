/*
 * Shadow for SmsManager, registered by AppTest, that appends every sent text as "destination text"
 * to a static list and then passes the call on to Robolectric's own shadow.
 */
package com.ui;

import android.app.PendingIntent;
import android.telephony.SmsManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSmsManager;

import java.util.ArrayList;
import java.util.List;

/** Robolectric's SmsManager shadow keeps only the last message; this one keeps them all. */
@Implements(SmsManager.class)
public class SmsLog extends ShadowSmsManager {
	/**
	 * Static because one shadow serves every test in a sandbox; AppTest empties it before each
	 * test.
	 */
	static final List<String> sent = new ArrayList<String>();

	@Implementation
	@Override
	protected void sendTextMessage(String destination, String scAddress, String text,
			PendingIntent sentIntent, PendingIntent deliveryIntent) {
		sent.add(destination + " " + text);
		// The parent shadow still records the last message, so its own getters keep working.
		super.sendTextMessage(destination, scAddress, text, sentIntent, deliveryIntent);
	}
}
