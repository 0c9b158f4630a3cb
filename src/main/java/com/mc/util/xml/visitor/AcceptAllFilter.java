/*
 * Filter that accepts every node, null included, without inspecting it.
 */
package com.mc.util.xml.visitor;

import org.w3c.dom.Node;

public class AcceptAllFilter implements INodeFilter<Node> {
	
	@Override
	public boolean accept(Node node) {
		return true;
	}
}
