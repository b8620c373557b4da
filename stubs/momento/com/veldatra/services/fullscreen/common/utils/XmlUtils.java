// Stand-in for the Momento ad SDK's XML helpers over org.w3c.dom (VAST documents).
package com.veldatra.services.fullscreen.common.utils;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import java.util.ArrayList;
import java.util.List;

public final class XmlUtils {
    private XmlUtils() {
    }

    public static Node getFirstMatchingChildNode(Node node, String name) {
        if (node == null || name == null) return null;
        NodeList children = node.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            Node child = children.item(i);
            if (name.equals(child.getNodeName())) return child;
        }
        return null;
    }

    /** The node's trimmed text, or null when it has none. */
    public static String getNodeValue(Node node) {
        if (node == null || node.getTextContent() == null) return null;
        String text = node.getTextContent().trim();
        return text.isEmpty() ? null : text;
    }

    public static String getAttributeValue(Node node, String attribute) {
        if (node == null || node.getAttributes() == null) return null;
        Node attr = node.getAttributes().getNamedItem(attribute);
        return attr == null ? null : attr.getNodeValue();
    }

    public static Integer getAttributeValueAsInt(Node node, String attribute) {
        String value = getAttributeValue(node, attribute);
        if (value == null) return null;
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The text of every element of that name in the document, in document order. */
    public static List<String> getStringDataAsList(Document document, String elementName) {
        List<String> list = new ArrayList<>();
        if (document == null) return list;
        NodeList nodes = document.getElementsByTagName(elementName);
        for (int i = 0; i < nodes.getLength(); i++) {
            String value = getNodeValue(nodes.item(i));
            if (value != null) list.add(value);
        }
        return list;
    }

    public static String getFirstMatchingStringData(Document document, String elementName) {
        List<String> list = getStringDataAsList(document, elementName);
        return list.isEmpty() ? null : list.get(0);
    }
}
