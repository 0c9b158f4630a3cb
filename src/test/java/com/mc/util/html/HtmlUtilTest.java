/*
 * Exercises HtmlUtil's parsing, tag-classification and pretty-printing helpers on small parsed
 * fragments, plus HtmlOptionTagCSVCreator, which reads option values from a node list. parseHtml
 * yields a DOM Document whose element and attribute names are lower-cased while attribute values
 * keep their case, so the tests look elements up by lower-case names. The tag checks are expected
 * to answer false or an empty string for text nodes and null rather than throw.
 */
package com.mc.util.html;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.StringWriter;

import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class HtmlUtilTest {

	/**
	 * Returns the first element with that name in document order, or null when there is none.
	 */
	private static Node first(Document doc, String tagName) {
		return doc.getElementsByTagName(tagName).item(0);
	}

	@Test
	public void parseHtmlLowercasesElementAndAttributeNames() throws Exception {
		Document doc = HtmlUtil.parseHtml("<SELECT NAME='Pick'><OPTION VALUE='A'>A</OPTION></SELECT>");
		Element select = doc.getDocumentElement();
		assertEquals("select", select.getTagName());
		assertEquals("Pick", select.getAttribute("name"));
		assertEquals("A", ((Element) first(doc, "option")).getAttribute("value"));
	}

	@Test
	public void tagChecks() throws Exception {
		Document doc = HtmlUtil.parseHtml("<form><input type='checkbox'/><input type='radio'/>"
				+ "<input type='hidden'/><input type='CHECKBOX'/><select><option>o</option></select>"
				+ "<button>b</button><textarea>t</textarea></form>");
		NodeList inputs = doc.getElementsByTagName("input");
		assertTrue(HtmlUtil.isCheckboxTag(inputs.item(0)));
		assertTrue(HtmlUtil.isRadioTag(inputs.item(1)));
		assertTrue(HtmlUtil.isHiddenTag(inputs.item(2)));
		// The type check for checkbox is case-sensitive, so an upper-case CHECKBOX type is still
		// an input but not a checkbox, while hasAttribute matches the exact value.
		assertFalse(HtmlUtil.isCheckboxTag(inputs.item(3)));
		assertTrue(HtmlUtil.isInputTag(inputs.item(3)));
		assertTrue(HtmlUtil.isFormTag(doc.getDocumentElement()));
		assertTrue(HtmlUtil.isSelectTag(first(doc, "select")));
		assertTrue(HtmlUtil.isOptionTag(first(doc, "option")));
		assertTrue(HtmlUtil.isButtonTag(first(doc, "button")));
		assertTrue(HtmlUtil.isTextareaTag(first(doc, "textarea")));
		assertTrue(HtmlUtil.hasAttribute(inputs.item(3), "type", "CHECKBOX"));
		// A null expected value never matches, even though the attribute is present.
		assertFalse(HtmlUtil.hasAttribute(inputs.item(3), "type", null));

		// The button's first child is its text node "b", so the checks below must cope with a
		// non-element.
		Node text = first(doc, "button").getFirstChild();
		assertFalse(HtmlUtil.isButtonTag(text));
		assertFalse(HtmlUtil.hasAttribute(text, "type", ""));
		assertEquals("", HtmlUtil.getTagName(text));
		assertEquals("", HtmlUtil.getTagName((Node) null));
		assertEquals("textarea", HtmlUtil.getTagName(first(doc, "textarea")));
	}

	@Test
	public void formatXMLIndentsTwoSpacesALevel() {
		StringWriter out = new StringWriter();
		HtmlUtil.formatXML("<DIV><UL><LI>x</LI></UL></DIV>", out);
		// Windows line endings are normalised so the expected layout holds on any platform, and
		// contains allows for a declaration or other text around the body.
		String xml = out.toString().replace("\r\n", "\n");
		assertTrue(xml, xml.contains("<div>\n  <ul>\n    <li>x</li>\n  </ul>\n</div>"));
	}

	@Test
	public void optionCreatorListsValuesOfOptionsOnly() throws Exception {
		Document doc = HtmlUtil.parseHtml(
				"<select><option value='a'>A</option>text<option>B</option><p>x</p><option value='c'>C</option></select>");
		NodeList children = doc.getDocumentElement().getChildNodes();
		// Only option children count: the text node and the p element are skipped, and an option
		// without a value gives an empty field, hence "a,,c".
		assertEquals("a,,c", new HtmlOptionTagCSVCreator(children).toCSV());
	}

	@Test(expected = IllegalArgumentException.class)
	public void optionCreatorRefusesNullListOnToCSV() {
		// The constructor accepts a null list; the refusal comes only when toCSV runs.
		new HtmlOptionTagCSVCreator(null).toCSV();
	}
}
