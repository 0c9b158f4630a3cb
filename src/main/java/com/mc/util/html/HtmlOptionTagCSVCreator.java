/*
 * Collects the value attributes of option elements from a DOM node list into comma-separated text.
 * An option with no value attribute gives an empty field, because DOM getAttribute returns an
 * empty string.
 */
package com.mc.util.html;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class HtmlOptionTagCSVCreator extends HtmlTagCSVCreator {
	
	public HtmlOptionTagCSVCreator(NodeList nodeList) {
		super(nodeList);
	}
	
	@Override
	protected boolean isValidTag(Node node) { 
		return HtmlUtil.isOptionTag(node);
	}

	@Override
	protected String getValue(Node node) {
		Element element = (Element)node;
		return element.getAttribute("value");
	}
}
