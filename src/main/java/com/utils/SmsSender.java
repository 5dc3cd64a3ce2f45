/*
 * Sends one SMS through the default SmsManager, with no service-center address and no sent or
 * delivery callbacks.
 */
package com.utils;

import android.telephony.SmsManager;

/**
 * Sends one text message through the phone's SmsManager.
 */
public class SmsSender {
	public static void sendSMS(String number, String text) {
		SmsManager.getDefault().sendTextMessage(number, null, text, null, null);
	}
}
