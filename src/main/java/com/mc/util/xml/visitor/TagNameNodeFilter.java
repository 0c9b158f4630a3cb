/*
 * Accepts or rejects elements by tag name. With inclusion true, only listed names pass; with
 * false, only unlisted names pass. Duplicate names in the array collapse in the set.
 */
package com.mc.util.xml.visitor;

import com.mc.util.html.HtmlUtil;

import java.util.HashSet;

import org.w3c.dom.Element;

public class TagNameNodeFilter implements INodeFilter<Element> {

	HashSet<String> tagNames;
	boolean inclusion;

	public TagNameNodeFilter(String[] tagNames) {
		this(tagNames, true);
	}
	
	public TagNameNodeFilter(String[] tagNames, boolean inclusion) {
		this.tagNames = new HashSet<String>(tagNames.length);
		this.inclusion = inclusion;
		
		for (String tagName : tagNames) {
			this.tagNames.add(tagName);
		}
	}

	@Override
	public boolean accept(Element element) {
		// getTagName lowercases the name and gives an empty string for null, so listed names must
		// be lowercase. For example, listing "DIV" never matches.
		String tagName = HtmlUtil.getTagName(element);
		boolean included = tagNames.contains(tagName);
		
		return (included && inclusion) || (!included && !inclusion);
	}
}
