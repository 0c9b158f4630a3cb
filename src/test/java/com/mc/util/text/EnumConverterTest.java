/*
 * Checks EnumConverter's conversion of upper-case, underscore-separated constant names into
 * capitalised phrases or lower camel case.
 */
package com.mc.util.text;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class EnumConverterTest {

	@Test
	public void toSentenceAndCamelCase() {
		assertEquals("Order Status", EnumConverter.toSentence("ORDER_STATUS"));
		// Spaces split words as underscores do, and the second argument replaces the default space
		// separator.
		assertEquals("Order-Status-New", EnumConverter.toSentence("ORDER_STATUS NEW", "-"));
		assertEquals("orderStatusNew", EnumConverter.toCamelCase("ORDER_STATUS_NEW"));
	}

	@Test
	public void emptyWordsAreSkipped() {
		assertEquals("", EnumConverter.toSentence(""));
		// Leading and doubled underscores give empty words, which are dropped.
		assertEquals("Order Status", EnumConverter.toSentence("_ORDER__STATUS"));
		assertEquals("orderStatus", EnumConverter.toCamelCase("ORDER__STATUS"));
	}
}
