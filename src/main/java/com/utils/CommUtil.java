/*
 * Reports whether a string is a phone number made only of digits, with an optional leading plus
 * sign.
 */
package com.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommUtil {
	public static boolean isTelPhoneNum(String phone){
		// optional leading '+' followed by digits only
		Pattern pattern = Pattern.compile("\\+?[0-9]+"); 
        Matcher isNum = pattern.matcher(phone); 
        // matches() must cover the whole string, so "+1 555", "12-34", "+" or "" give false, while
        // "+15551234" gives true.
        return  isNum.matches(); 
	}
}
