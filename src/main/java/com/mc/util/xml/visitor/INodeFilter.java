/*
 * Predicate deciding whether a DOM node of type T is accepted.
 */
package com.mc.util.xml.visitor;

import org.w3c.dom.Node;

public interface INodeFilter<T extends Node> {
	public boolean accept(T item);
}
