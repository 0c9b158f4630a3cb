/*
 * Walks a DOM NodeList by index and keeps only the nodes the subclass's isValidTag accepts. It
 * joins their getValue results with commas through an appender that has no prefix or suffix. The
 * null check runs on each toCSV call rather than in the constructor, so a creator built with a
 * null list fails only when it is used.
 */
package com.mc.util.html;

import com.mc.util.csv.CSVAppender;
import com.mc.util.csv.ICSVCreator;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public abstract class HtmlTagCSVCreator implements ICSVCreator {
	
	private final CSVAppender csvAppender;
	private final NodeList nodeList;
	
	
	//---------------------------------------------------------------------
	// Constructor
	//---------------------------------------------------------------------
	
	public HtmlTagCSVCreator(NodeList nodeList) {
		this.nodeList = nodeList;
		this.csvAppender = new CSVAppender();
	}
	
	public String toCSV() { 
		if (nodeList == null) {
			throw new IllegalArgumentException("nodeList cannot be null");
		}
		csvAppender.start();

		Node node;
		for (int i = 0; i<nodeList.getLength(); i++) {
			node = nodeList.item(i);
			if (isValidTag(node)) {
				csvAppender.addItem(getValue(node));
			}
		}
		return csvAppender.finish();
	}
	
	protected abstract boolean isValidTag(Node node);
	protected abstract String getValue(Node node);
}
