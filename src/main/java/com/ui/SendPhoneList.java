/*
 * Process-wide set of phone numbers that command texts go to. It is a HashSet, so duplicate
 * numbers collapse and the sending order is unspecified.
 */
package com.ui;

import java.util.HashSet;
import java.util.Set;

public class SendPhoneList {
	private static SendPhoneList instance = null;
	public Set<String> sendPhonenums = new HashSet<String>();
	public static SendPhoneList getInstance() {
		if ( instance == null ) {
			instance = new SendPhoneList();
		}
		return instance;
	}
	public Set<String> getSendPhonenums() {
		return sendPhonenums;
	}
	/**
	 * Swaps the whole set; any caller still holding the old set no longer changes the one that is
	 * sent to.
	 */
	public void setSendPhonenums(Set<String> sendPhonenums) {
		this.sendPhonenums = sendPhonenums;
	}
	
}
