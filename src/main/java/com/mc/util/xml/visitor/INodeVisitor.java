/*
 * Callback taking one DOM node of type T and returning nothing.
 */
package com.mc.util.xml.visitor;

import org.w3c.dom.Node;

public interface INodeVisitor<T extends Node>
{
	public void visit(T item);
}
