/*
 * Rounds floats half-up to a chosen number of decimal places. Also checks whether a string is
 * plain unsigned digits, optionally with one dot between two digit runs.
 */
package com.pelromex.deerwar.util;

import java.math.BigDecimal;

public class MoneyUtils {
	
	/* Round float to 2 decimal */
	public static float floatValue(float value){
		int decimalPlace = 2;
		
		// BigDecimal sees the float's exact binary value, so halfway cases round only when they
		// are exactly representable, as 0.125f becomes 0.13.
		BigDecimal bd = new BigDecimal(value);
		bd = bd.setScale(decimalPlace, BigDecimal.ROUND_HALF_UP);
		return bd.floatValue();
	}
	
	/* Round float to target decimal */
	public static float floatValue(float value, int decimalPlace){
		
		BigDecimal bd = new BigDecimal(value);
		bd = bd.setScale(decimalPlace, BigDecimal.ROUND_HALF_UP);
		return bd.floatValue();
	}
	
	private static boolean isNumberString(String testString){
		boolean result = false;
		String digits = "0123456789";
		
		// An empty string counts as not numeric, so isFloatString rejects "" and any dot without
		// digits on both sides.
		if(testString.length() > 0) {
			for(int i=0; i<testString.length(); i++) {
				String charInString = testString.substring(i, i+1);
				if(!digits.contains(charInString)) {
					return result;
				}
			}
			
			result = true;
		}
		
		return result;
	}
	
	public static boolean isFloatString(String testString){
		boolean result = false;
		
		if(testString != null){
			if(!testString.contains(".")){
				result = isNumberString(testString);
			} else {
				// split drops trailing empty parts, so "12." yields one part and fails, while ".5"
				// yields an empty first part and fails; "1.2.3" yields three.
				String[] floatStringPartArray = testString.split("\\.");
				
				if(floatStringPartArray.length != 2
						|| !isNumberString(floatStringPartArray[0])
						|| !isNumberString(floatStringPartArray[1])) {
					return result;
				}
				
				result = true;
			}
		}
		
		return result;
	}
}
