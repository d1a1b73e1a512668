/*
 * Maps XML elements to node objects by reflection over public fields marked @Xml. toXMLString
 * walks the fields to write attributes, then child elements and the text value; parse reads an
 * element back, filling String fields from attributes and node or list fields from child elements,
 * skipping unknown children and collecting text. Subclasses need an accessible no-argument
 * constructor for parse, and finishSetValues runs on each parsed node once its fields are set.
 */
package com.meltavex.mobile.android.network.talk.xmpp;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.util.List;

/**
 * An XML element mapped onto the node's public @Xml fields (see Xml), plus its text value.
 */
public class XMPPNode implements Serializable {
	private static final long serialVersionUID = 5171693432384911418L;

	private final String mNodeName;

	private String mValue;

	public XMPPNode(String nodeName) {
		mNodeName = nodeName;
	}

	public String getNodeName() {
		return mNodeName;
	}

	public String getValue() {
		return mValue;
	}

	public void setValue(String value) {
		mValue = value;
	}

	public String getId() {
		return null;
	}

	/**
	 * Called once the fields are set, after parsing and before the node is sent.
	 */
	public void finishSetValues() {
	}

	public String toXMLString() {
		StringBuilder builder = new StringBuilder();
		appendXml(builder, mNodeName);
		return builder.toString();
	}

	private void appendXml(StringBuilder builder, String tag) {
		// Children go to a separate builder because every attribute must be written inside the
		// opening tag before any child element follows.
		StringBuilder children = new StringBuilder();
		builder.append('<').append(tag);
		try {
			for (Field field : getClass().getFields()) {
				Xml xml = field.getAnnotation(Xml.class);
				Object value = xml == null ? null : field.get(this);
				if (value instanceof String) {
					builder.append(' ').append(xml.value()).append("=\"").append(escape((String) value)).append('"');
				} else if (value instanceof XMPPNode) {
					((XMPPNode) value).appendXml(children, xml.value());
				} else if (value instanceof List) {
					for (Object item : (List<?>) value) {
						if (item instanceof XMPPNode) {
							((XMPPNode) item).appendXml(children, xml.value());
						}
					}
				}
			}
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
		// With no children and no text the element closes itself, so an Iq with nothing set
		// becomes <iq/>.
		if (children.length() == 0 && mValue == null) {
			builder.append("/>");
			return;
		}
		builder.append('>');
		if (mValue != null) {
			builder.append(escape(mValue));
		}
		builder.append(children).append("</").append(tag).append('>');
	}

	private static String escape(String s) {
		// & is replaced first so the & of the entities added after it is not escaped again; a<b
		// becomes a&lt;b.
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}

	/**
	 * Reads the element the parser is on (a START_TAG) into a new node of the given type and leaves
	 * the parser on its END_TAG.
	 */
	@SuppressWarnings("unchecked")
	public static <T extends XMPPNode> T parse(XmlPullParser parser, Class<T> type)
			throws XmlPullParserException, IOException {
		final String tag = parser.getName();
		final T node;
		try {
			// The base class has no no-argument constructor, so it is built here with the tag
			// name.
			node = type == XMPPNode.class ? (T) new XMPPNode(tag) : type.getDeclaredConstructor().newInstance();
			for (int i = 0; i < parser.getAttributeCount(); i++) {
				Field field = findField(type, parser.getAttributeName(i), true);
				if (field != null) {
					field.set(node, parser.getAttributeValue(i));
				}
			}
			StringBuilder text = null;
			// Each nested parse call returns on its child's END_TAG, so this loop continues after
			// that child and stops at this element's own END_TAG.
			for (int event = parser.next(); event != XmlPullParser.END_TAG; event = parser.next()) {
				if (event == XmlPullParser.TEXT) {
					// Text split by child elements is joined, so a<x/>b gives the value ab.
					text = (text == null ? new StringBuilder() : text).append(parser.getText());
				} else if (event == XmlPullParser.START_TAG) {
					Field field = findField(type, parser.getName(), false);
					if (field == null) {
						skip(parser);
					} else if (List.class.isAssignableFrom(field.getType())) {
						// The item class comes from the field's generic type argument, List<Iq>
						// giving Iq; the field must already hold a list, since parsed items are
						// added to it.
						Class<? extends XMPPNode> itemType = (Class<? extends XMPPNode>) ((ParameterizedType) field
								.getGenericType()).getActualTypeArguments()[0];
						((List<XMPPNode>) field.get(node)).add(parse(parser, itemType));
					} else {
						field.set(node, parse(parser, (Class<? extends XMPPNode>) field.getType()));
					}
				} else if (event == XmlPullParser.END_DOCUMENT) {
					break;
				}
			}
			if (text != null) {
				node.setValue(text.toString());
			}
		} catch (ReflectiveOperationException e) {
			throw new XmlPullParserException(e.toString());
		}
		node.finishSetValues();
		return node;
	}

	private static Field findField(Class<?> type, String name, boolean attribute) {
		for (Field field : type.getFields()) {
			Xml xml = field.getAnnotation(Xml.class);
			if (xml == null || !xml.value().equals(name)) {
				continue;
			}
			boolean isString = field.getType() == String.class;
			// Attributes match only String fields and child elements only non-String fields, so
			// one name can serve as both.
			if (attribute == isString) {
				return field;
			}
		}
		return null;
	}

	private static void skip(XmlPullParser parser) throws XmlPullParserException, IOException {
		// Starts just after a START_TAG at depth 1 and returns after its matching END_TAG;
		// <a><b/></a> goes 1, 2, 1, 0.
		for (int depth = 1; depth > 0;) {
			int event = parser.next();
			if (event == XmlPullParser.START_TAG) {
				depth++;
			} else if (event == XmlPullParser.END_TAG) {
				depth--;
			} else if (event == XmlPullParser.END_DOCUMENT) {
				return;
			}
		}
	}
}
