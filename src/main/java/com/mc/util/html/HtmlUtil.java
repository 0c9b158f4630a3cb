/*
 * Static helpers for inspecting DOM nodes, plus parsing and pretty-printing of HTML. Each tag
 * predicate goes through isElement and isTag, which compare names exactly, so they match the
 * lowercase names that parseHtml asks the NekoHTML parser to produce. The input-type checks add an
 * exact attribute test through hasAttribute. formatXML parses its input with parseHtml and writes
 * an indented serialization to the given writer.
 */
package com.mc.util.html;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.xerces.parsers.DOMParser;
import org.cyberneko.html.HTMLConfiguration;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

public class HtmlUtil {

	//---------------------------------------------------------------------
	// Public Static Methods
	//---------------------------------------------------------------------

	public static boolean isCheckboxTag(Node node) {
		return isInputTag(node) && hasAttribute(node, "type", "checkbox");
	}
	
	public static boolean isRadioTag(Node node) {
		return isInputTag(node) && hasAttribute(node, "type", "radio");
	}
	
	public static boolean isHiddenTag(Node node) {
		return isInputTag(node) && hasAttribute(node, "type", "hidden");
	}
	
	public static boolean isSelectTag(Node node) {
		return isTag(node, "select");	
	}
	
	public static boolean isOptionTag(Node node) {
		return isTag(node, "option");	
	}

	public static boolean isFormTag(Node node) {
		return isTag(node, "form");	
	}

	public static boolean isButtonTag(Node node) {
		return isTag(node, "button");
	}

	public static boolean isInputTag(Node node) {
		return isTag(node, "input");	
	}

	public static boolean isTextareaTag(Node node) {
		return isTag(node, "textarea");	
	}

	public static boolean isTag(Node node, String tagName) {
		// Case-sensitive: an element named INPUT does not match "input", whereas getTagName
		// lowercases the name.
		return (isElement(node) && tagName != null && tagName.equals((((Element)node).getTagName())) );
	}
	
	public static String getTagName(Node node) {
		// Null and non-element nodes give an empty string, never null.
		return isElement(node) ? getTagName((Element)node) : "";
	}

	public static String getTagName(Element element) {
		return element != null ? element.getTagName().toLowerCase() : "";
	}

	public static boolean hasAttribute(Node node, String name, String value) {
		if (!(isElement(node))) return false;
		return hasAttribute((Element)node, name, value);
	}

	public static boolean hasAttribute(Element element, String name, String value) {
		if (element == null || name == null || value == null) return false;
		String attribute = element.getAttribute(name);
		// The comparison is exact and case-sensitive; for example, type="Checkbox" does not count
		// as a checkbox.
		return (attribute != null && value.equals(attribute));
	}

	public static boolean isElement(Node node) {
		return (node != null && node.getNodeType() == Node.ELEMENT_NODE);
	}
	
	public static Document parseHtml (String html) throws Exception {

		StringReader reader = new StringReader(html);
		try
		{
			// Element and attribute names are forced to lowercase, tag balancing is turned off
			// while document-fragment mode is turned on, and any charset declared inside the
			// markup is ignored.
			HTMLConfiguration config = new HTMLConfiguration();
			config.setProperty("http://cyberneko.org/html/properties/names/elems", "lower");
			config.setProperty("http://cyberneko.org/html/properties/names/attrs", "lower");
			config.setFeature("http://cyberneko.org/html/features/balance-tags", false);
			config.setFeature("http://cyberneko.org/html/features/balance-tags/document-fragment", true);
			config.setFeature("http://cyberneko.org/html/features/scanner/ignore-specified-charset", true);
			config.setFeature("http://cyberneko.org/html/features/balance-tags/ignore-outside-content", true);

			DOMParser parser = new DOMParser(config);
			parser.parse(new InputSource(reader));
			return parser.getDocument();
		}
		finally {
			// Closing happens in finally, so the reader is released even when parsing throws.
			if (reader != null) {
				reader.close();
			}
		}
	}
	
	public static void formatXML(String xmlString, StringWriter out) {
		try {
			Transformer t;
			TransformerFactory tf = TransformerFactory.newInstance();
			// Asks for two spaces per nesting level; a factory that does not know this attribute
			// throws IllegalArgumentException, which the catch below absorbs.
			tf.setAttribute("indent-number", new Integer(2));
			t = tf.newTransformer();
		    t.setOutputProperty(OutputKeys.INDENT, "yes");
		    Document doc = parseHtml(xmlString);
		    t.transform(new DOMSource(doc), new StreamResult(out));
		} catch (Error e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
