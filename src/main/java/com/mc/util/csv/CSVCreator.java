/*
 * Turns a fixed collection or array of items into one CSV line. toCSV restarts the instance's
 * single appender, maps each item through the subclass's getValue in iteration order, and returns
 * the finished text with the optional prefix and suffix. toString gives the same result, so every
 * call rebuilds the string from the current items.
 */
package com.mc.util.csv;

import java.util.Arrays;
import java.util.Collection;

public abstract class CSVCreator<T> implements ICSVCreator {
	
	private final Collection<T> items;
	private final CSVAppender csvAppender;
	
	
	//---------------------------------------------------------------------
	// Constructor
	//---------------------------------------------------------------------
	
	public CSVCreator(T[] items) {
		this(items, null, null);
	}
	public CSVCreator(Collection<T> items) {
		this(items, null, null);
	}
	public CSVCreator(T[] items, String prefix, String suffix) {
		// Arrays.asList gives a view backed by the array, so later edits to the array's elements
		// show up in the next toCSV.
		this(Arrays.asList(items), prefix, suffix);
	}
	public CSVCreator(Collection<T> items, String prefix, String suffix) {
		if (items == null) {
			throw new IllegalArgumentException("items cannot be null");
		}
		this.items = items;
		this.csvAppender = new CSVAppender(prefix, suffix);
	}
	
	//---------------------------------------------------------------------
	// Public Methods
	//---------------------------------------------------------------------
	
	public String toCSV() { 
		// The appender is shared by all calls on this instance, so restarting it here is what
		// keeps output from earlier calls out of this one.
		csvAppender.start();
		for (T item : items ) {
			csvAppender.addItem(getValue(item));
		}
		return csvAppender.finish();
	}
	
	public String toString() { 
		return toCSV(); 
	}
	
	//---------------------------------------------------------------------
	// Protected Methods - to be implemented
	//---------------------------------------------------------------------
	
	protected abstract String getValue(T item);
	
}
