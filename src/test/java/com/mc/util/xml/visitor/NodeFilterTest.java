/*
 * Tests the node filters: the constant accept-all and accept-none filters, a text-content filter,
 * a tag-name filter with include and exclude modes, and a filter for meaningful text. Each test
 * builds a small document with HtmlUtil.parseHtml and calls accept on chosen element and text
 * nodes.
 */
package com.mc.util.xml.visitor;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.mc.util.html.HtmlUtil;

import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class NodeFilterTest {

	private static Element element(Document doc, String tagName) {
		return (Element) doc.getElementsByTagName(tagName).item(0);
	}

	@Test
	public void acceptAllAndNone() {
		// Null is passed, so neither constant filter may look at the node.
		assertTrue(new AcceptAllFilter().accept(null));
		assertFalse(new AcceptNoneFilter().accept(null));
	}

	@Test
	public void containsTextMatchesTrimmedCaseInsensitiveTextNodesOnly() throws Exception {
		Document doc = HtmlUtil.parseHtml("<div><p>Seafood</p><b> </b><i>other</i></div>");
		Node seafood = element(doc, "p").getFirstChild();
		// The search text is trimmed and compared without case, so " FOO " matches "Seafood" but
		// not "other"; an element is rejected even when its text would match.
		ContainsTextNodeFilter filter = new ContainsTextNodeFilter(" FOO ");
		assertTrue(filter.accept(seafood));
		assertFalse(filter.accept(element(doc, "i").getFirstChild()));
		assertFalse(filter.accept(element(doc, "p")));
		// With a null search text, any non-blank text node is accepted and a whitespace-only one
		// is rejected.
		assertFalse(new ContainsTextNodeFilter(null).accept(element(doc, "b").getFirstChild()));
		assertTrue(new ContainsTextNodeFilter(null).accept(seafood));
	}

	@Test
	public void tagNameIncludesOrExcludes() throws Exception {
		Document doc = HtmlUtil.parseHtml("<div><p>x</p></div>");
		String[] names = { "p" };
		assertTrue(new TagNameNodeFilter(names).accept(element(doc, "p")));
		assertFalse(new TagNameNodeFilter(names).accept(element(doc, "div")));
		// Passing false turns the name list into an exclude list, inverting each result.
		assertFalse(new TagNameNodeFilter(names, false).accept(element(doc, "p")));
		assertTrue(new TagNameNodeFilter(names, false).accept(element(doc, "div")));
	}

	@Test
	public void textNodeFilterSkipsBlankScriptAndStyleText() throws Exception {
		Document doc = HtmlUtil.parseHtml("<div><p>x</p><b> </b><script>var a;</script><style>p{}</style></div>");
		TextNodeFilter filter = new TextNodeFilter();
		assertTrue(filter.accept(element(doc, "p").getFirstChild()));
		assertFalse(filter.accept(element(doc, "p")));
		// Whitespace-only text and the contents of script and style elements are rejected.
		assertFalse(filter.accept(element(doc, "b").getFirstChild()));
		assertFalse(filter.accept(element(doc, "script").getFirstChild()));
		assertFalse(filter.accept(element(doc, "style").getFirstChild()));
	}
}
