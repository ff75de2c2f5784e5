/*
 * Parses a flat key/value property-list XML document into a string map and offers typed getters
 * over it. Both factories open a stream (a plain file or an Android asset), pass it to
 * mapFromKVPlistXml, and close it in a finally block even when parsing throws. Every value is
 * stored as text: booleans as the element name "true" or "false", and strings and integers as
 * element text. The getters therefore convert on each call.
 */
package com.misarel.android;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class PlistDictionary {
    private Map<String, String> map;

    public boolean getBool(String key) {
        // A missing key gives null, and Boolean.parseBoolean(null) returns false, so absent and
        // false look the same.
        return Boolean.parseBoolean(map.get(key));
    }

    public int getInt(String key) {
        // Throws NumberFormatException when the key is missing (null) or its text is not a decimal
        // int.
        return Integer.parseInt(map.get(key));
    }

    public String getString(String key) {
        return map.get(key);
    }

    private PlistDictionary() {
    }

    public static PlistDictionary mapFromFile(File plistFile) throws Exception {
        PlistDictionary pd = new PlistDictionary();
        InputStream is = new FileInputStream(plistFile);
        try {
            pd.map = mapFromKVPlistXml(is);
        } finally {
            is.close();
        }
        return pd;
    }

    public static PlistDictionary mapFromAssetsFile(Context context, String plistFile) throws Exception {
        InputStream is = context.getAssets().open(plistFile);
        PlistDictionary pd = new PlistDictionary();
        try {
            pd.map = mapFromKVPlistXml(is);
        } finally {
            is.close();
        }
        return pd;
    }

    public static Map<String, String> mapFromKVPlistXml(InputStream is) throws Exception {
        DocumentBuilderFactory docBuilderFactory = DocumentBuilderFactory.newInstance();
        DocumentBuilder docBuilder = docBuilderFactory.newDocumentBuilder();
        Document doc = docBuilder.parse(is);

        XPath xPath = XPathFactory.newInstance().newXPath();
        // Selects only the direct children of the top-level dict, so a nested dict or array shows
        // up as an unknown tag below.
        NodeList nodeList = (NodeList) xPath.evaluate("/plist/dict/*", doc, XPathConstants.NODESET);
        // Sized for half the nodes because each entry is a key node followed by one value node,
        // e.g. 10 nodes give 5 entries.
        Map<String, String> map = new HashMap<String, String>(nodeList.getLength() / 2);
        String curKey = null;
        for (int i = 0; i < nodeList.getLength(); ++i) {
            Node curNode = nodeList.item(i);
            if (curNode.getNodeName().equals("key")) {
                // The key is held until the next value node; a repeated key overwrites the earlier
                // value, and a value with no preceding key is stored under null.
                curKey = curNode.getTextContent();
            } else if (curNode.getNodeName().equals("true") || curNode.getNodeName().equals("false")) {
                map.put(curKey, curNode.getNodeName());
            } else if (curNode.getNodeName().equals("string") || curNode.getNodeName().equals("integer")) {
                map.put(curKey, curNode.getTextContent());
            } else {
                // Any other element (real, date, data, array, dict) aborts the whole parse.
                throw new Exception("Unkown tag " + curNode.getNodeName());
            }
        }
        return map;
    }
}
