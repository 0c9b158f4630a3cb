/*
 * JUnit tests for the CSV builders: CSVAppender wraps comma-joined items in a prefix and suffix
 * and can be reused, while SimpleCSVCreator joins an array or a collection, with toString giving
 * the same text as toCSV.
 */
package com.mc.util.csv;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collection;

import org.junit.Test;

public class CSVCreatorTest {

	@Test
	public void appenderBuildsOneLineWithPrefixSuffixAndEmptyFieldForNull() {
		CSVAppender appender = new CSVAppender("[", "]");
		appender.addItem("a");
		appender.addItem(null);
		appender.addItem("b");
		assertEquals("[a,,b]", appender.finish());

		// Reuse goes through start(); the expected "[c]" shows that nothing from the first line is
		// carried over.
		appender.start();
		appender.addItem("c");
		assertEquals("[c]", appender.finish());
	}

	@Test
	public void simpleCreatorJoinsArrayAndCollection() {
		assertEquals("1,2,3", new SimpleCSVCreator<Integer>(new Integer[] { 1, 2, 3 }).toCSV());
		SimpleCSVCreator<String> creator = new SimpleCSVCreator<String>(Arrays.asList("x", "y"));
		assertEquals("x,y", creator.toCSV());
		assertEquals("x,y", creator.toString());
	}

	@Test(expected = IllegalArgumentException.class)
	public void nullCollectionIsRefused() {
		// The cast selects the Collection constructor, since a bare null would be ambiguous with
		// the array constructor.
		new SimpleCSVCreator<String>((Collection<String>) null);
	}
}
