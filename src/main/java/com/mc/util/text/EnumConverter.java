/*
 * Converts constant-style names into readable words or camelCase. Both methods lowercase the whole
 * input, split it on underscores and whitespace, skip empty pieces and recase each word. A null
 * input throws NullPointerException.
 */
package com.mc.util.text;

public class EnumConverter {
	
	public static final String DEFAULT_SEPERATOR = " ";
	
	public static String toSentence(String str) 
	{
		return toSentence(str, DEFAULT_SEPERATOR);
	}
	
	/**
	 * Example: toSentence("ORDER_STATUS", "-") gives "Order-Status". Input "__A" gives "A",
	 * because the empty pieces before it add neither a word nor a separator.
	 */
	public static String toSentence(String str, String separator) 
	{
		StringBuffer sb = new StringBuffer(str.length());
		
		// Splits on every single underscore or whitespace character, after lowercasing the whole
		// input; empty words from doubled, leading or trailing separators are skipped.
		String[] words = str.toLowerCase().split("[_\\s]");
		String word;
		boolean isFirst = true;
		for (int i=0; i<words.length; i++)
		{
			word = words[i];
			if (word.length() == 0)
			{
				continue;
			}
			if (!isFirst) 
			{
				sb.append(separator);
			}
			// Only the first character is uppercased; the rest stays lowercase from the earlier
			// toLowerCase.
			sb.append(word.substring(0,1).toUpperCase()).append(word.substring(1));
			isFirst = false;
		}
		return sb.toString();
	}

	
	/**
	 * Example: "ORDER_STATUS" becomes "orderStatus". The first non-empty word stays all lowercase
	 * and each later word gets an uppercase first letter.
	 */
	public static String toCamelCase(String str) 
	{
		StringBuffer sb = new StringBuffer(str.length());
		
		String[] words = str.toLowerCase().split("[_\\s]");
		String word;
		boolean isFirst = true;
		for (int i=0; i<words.length; i++)
		{
			word = words[i];
			if (word.length() == 0)
			{
				continue;
			}
			if (isFirst) 
			{
				sb.append(word);
				isFirst = false;
			} 
			else 
			{
				sb.append(word.substring(0,1).toUpperCase()).append(word.substring(1));
			}
		}
		return sb.toString();
	}
}
