/*
 * Turns a dialog layout stored as an XML asset into a tree of ViewAttributes. loadDialog opens the
 * asset, and parseDocument builds a DOM and loads the root element's attributes. parseChildren
 * then walks the descendants recursively, giving each element its own ViewAttributes. Each load of
 * a name without a cached entry produces a new root object, held in dialogCache only until the
 * next load.
 */
package com.ralnevio.v4.dialog;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class DialogXmlParser {

    private ViewAttributes purchaseDialog;

    private ViewAttributes progressDialog;

    /**
     * Working slot for the load in progress; loadDialog sets it from selectDialog, and
     * parseDocument fills it when that is null.
     */
    private ViewAttributes dialogCache;

    private Context context;

    private ViewAttributes resultDialog;


    public DialogXmlParser(Context mContext) {
        context = mContext;
    }

    private ViewAttributes parseDocument(InputStream inputStream, ViewAttributes viewAttributes)
            throws IOException, ParserConfigurationException, SAXException {
        // A null stream, which openAsset returns when the asset can't be opened, yields the
        // current dialogCache; from loadDialog that is null.
        if (inputStream == null)
            return dialogCache;

        DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
        // Turns off resolution of external general and parameter entities; a factory that rejects
        // these features is used with its defaults.
        try {
            documentBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            documentBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        } catch (ParserConfigurationException e) {
            // the parser does not support these features
        }
        DocumentBuilder documentBuilder = documentBuilderFactory
                .newDocumentBuilder();
        Document document = documentBuilder.parse(inputStream);
        Element rootElement = document.getDocumentElement();

        // From loadDialog this is always null, so every parse produces a fresh root object.
        if (dialogCache == null){
            dialogCache = new ViewAttributes();
        }

        dialogCache.loadFromMap(readAttributes(rootElement));
        parseChildren(rootElement, dialogCache);

        return dialogCache;
    }

    /**
     * Copies every attribute of the element into a name-to-value map of strings; an element
     * without attributes gives an empty map.
     */
    private HashMap readAttributes(Element rootElement) {
        NamedNodeMap attributes = rootElement.getAttributes();
        int attributesCount = attributes.getLength();
        HashMap attributesMap = new HashMap();
        for (int j = 0; j < attributesCount; j++) {
            Node attributeNode = attributes.item(j);
            String name = attributeNode.getNodeName();
            String value = attributeNode.getNodeValue();
            attributesMap.put(name,value);
        }
        return attributesMap;
    }

    /**
     * Child element order is kept in items, and the same children are indexed by their content
     * value in extras; IapDialog walks items and looks each one up in extras. Two siblings with
     * the same content share one map entry, the later one. Recursion starts for any child that has
     * child nodes, whitespace text included, but only element nodes are recorded.
     */
    private void parseChildren(Element rootElement, ViewAttributes viewAttributes) {
        HashMap extraMap = new HashMap();
        ArrayList items = new ArrayList();
        NodeList als = rootElement.getChildNodes();
        int alsCount = als.getLength();
        for (int i = 0; i < alsCount; i++) {
            Node itemNode = als.item(i);
            if (itemNode instanceof Element) {
                Element sonElement = (Element) itemNode;
                ViewAttributes sonViewAttributes = new ViewAttributes();
                sonViewAttributes.loadFromMap(readAttributes(sonElement));
                items.add(sonViewAttributes.getContent());
                extraMap.put(sonViewAttributes.getContent(),sonViewAttributes);
                // Setting both on every element child means the parent ends with the full
                // collections; a node with no element children never gets them set here.
                viewAttributes.setExtras(extraMap);
                viewAttributes.setItems(items);

                int sonChildAlsCount = sonElement.getChildNodes().getLength();
                if (sonChildAlsCount > 0){
                    parseChildren(sonElement,sonViewAttributes);
                }
            }
        }
    }


    /**
     * Returns null after printing the stack trace when the asset is missing or unreadable.
     */
    private InputStream openAsset(String xmlName){
        AssetManager assetManager = context.getResources().getAssets();
        InputStream inputStream = null;
        try {
            inputStream = assetManager.open(xmlName);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return inputStream;
    }

    /**
     * Maps three layout names to their per-layout fields; any other name gives null, so loadDialog
     * parses that asset.
     */
    private ViewAttributes selectDialog(String xmlName){
        ViewAttributes temp = null;
        if ("progressdialog.xml".equals(xmlName)){
            temp = progressDialog;
        }else if ("sucresultdialog.xml".equals(xmlName)){
            temp = resultDialog;
        }else if ("purchasedialog.xml".equals(xmlName)){
            temp = purchaseDialog;
        }
        return temp;
    }


    /**
     * Any failure to open or parse the asset ends with null returned, since dialogCache is only
     * created after the document has parsed. The stream is closed in finally whether or not
     * parsing succeeded.
     */
    public ViewAttributes loadDialog(String xmlName){
        dialogCache = selectDialog(xmlName);
        if (dialogCache == null){
            InputStream inputStream = null;
            try {
                inputStream = openAsset(xmlName);
                parseDocument(inputStream, dialogCache);
            } catch (SAXException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ParserConfigurationException e) {
                e.printStackTrace();
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return dialogCache;
    }

}
