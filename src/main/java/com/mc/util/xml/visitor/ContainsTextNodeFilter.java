/*
 * Accepts only text nodes whose trimmed content is non-empty and contains the given text. The text
 * is trimmed and lowercased once in the constructor, and matching is case-insensitive. A null text
 * accepts any non-blank text node.
 */
package com.mc.util.xml.visitor;

import org.w3c.dom.Node;

public class ContainsTextNodeFilter implements INodeFilter<Node> {
	
	private String text;
	public ContainsTextNodeFilter(String text) {
		this.text = (text == null) ? null : text.toLowerCase().trim();
	}
	
	@Override
	public boolean accept(Node node) {
		if (node.getNodeType() != Node.TEXT_NODE) return false;
		
		String textContent = node.getTextContent().trim();
		if (textContent == null || textContent.isEmpty()) return false;
		
		return (text == null || textContent.toLowerCase().contains(text));
	}
}
