/*
 * Checks CommUtil.isTelPhoneNum: digits with an optional leading plus pass, while an empty string,
 * a lone plus and a number with a hyphen fail.
 */
package com.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CommUtilTest {
	@Test
	public void phoneIsDigitsWithAnOptionalLeadingPlus() {
		assertTrue(CommUtil.isTelPhoneNum("+8613800000000"));
		assertTrue(CommUtil.isTelPhoneNum("13800000000"));
		assertFalse(CommUtil.isTelPhoneNum(""));
		// A plus needs at least one digit after it to pass.
		assertFalse(CommUtil.isTelPhoneNum("+"));
		assertFalse(CommUtil.isTelPhoneNum("138-0000"));
	}
}
