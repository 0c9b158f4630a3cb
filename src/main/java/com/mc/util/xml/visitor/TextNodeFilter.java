/*
 * Accepts text nodes that are not blank after trimming, rejecting those whose parent is a style or
 * script element. Because it implements the raw INodeFilter type, accept takes any Node, and a
 * null node throws NullPointerException on the first check.
 */
package com.mc.util.xml.visitor;

import org.w3c.dom.Node;

public class TextNodeFilter implements INodeFilter {
	
	@Override
	public boolean accept(Node node) 
	{
		if (node.getNodeType() != Node.TEXT_NODE) return false;
		
		if (node.getNodeName().equals("style")
				|| node.getNodeName().equals("script")
				|| node.getNodeName().equals("meta")
				|| (node.getParentNode() != null && node.getParentNode().getNodeName().equals("style"))
				|| (node.getParentNode() != null && node.getParentNode().getNodeName().equals("script"))
		) 
		{
			return false;
		}

		String value = node.getTextContent();
		if (value == null) return false;
		
		value = value.trim();
		return (!value.isEmpty());
	}
}
