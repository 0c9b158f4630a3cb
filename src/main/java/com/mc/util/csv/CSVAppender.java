/*
 * Builds one comma-separated string. start resets state and writes the optional prefix. Each
 * addItem puts a comma before every item after the first and turns a null value into an empty
 * field. finish appends the optional suffix and returns the text. Values are written as given,
 * with no quoting.
 */
package com.mc.util.csv;

public class CSVAppender {
	
	private boolean isFirst = true;
	private final String prefix;
	private final String suffix;
	private StringBuilder stringBuilder;
	
	public CSVAppender() {
		this(null, null);
	}
	
	public CSVAppender(String prefix, String suffix) {
		this.prefix = prefix;
		this.suffix = suffix;
	}
	
	//---------------------------------------------------------------------
	//  Public Methods
	//---------------------------------------------------------------------
	
	public final void start() {
		isFirst = true;
		stringBuilder = new StringBuilder();
		if (prefix != null) {
			stringBuilder.append(prefix);
		}
	}
	/**
	 * Needs a prior start or addItem, since only those create the builder; the builder is not
	 * reset here, so later addItem calls keep appending.
	 */
	public final String finish() {
		if (suffix != null) {
			stringBuilder.append(suffix);
		}
		return stringBuilder.toString();
	}
	public final void addItem(String value) {
		if (stringBuilder == null) {
			start();
		}
		if (!isFirst) {
			stringBuilder.append(",");
		} else {
			isFirst = false;
		}
		stringBuilder.append((value==null) ? "" : value);
	}
}
