/*
 * Uses each item's toString as its field, so a null item makes getValue throw
 * NullPointerException.
 */
package com.mc.util.csv;

import java.util.Collection;

public class SimpleCSVCreator<T> extends CSVCreator<T> {
	
	public SimpleCSVCreator(T[] items) {
		super(items);
	}
	public SimpleCSVCreator(Collection<T> items) {
		super(items);
	}

	@Override
	protected String getValue(T item) 
	{ 
		return item.toString(); 
	}
}
