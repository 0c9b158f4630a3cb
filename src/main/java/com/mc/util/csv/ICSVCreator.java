/*
 * Single operation: produce comma-separated text from whatever the implementer holds.
 */
package com.mc.util.csv;

public interface ICSVCreator {
	public String toCSV();
}
