/*
 * Parses a VAST response string into a DOM and reads ad data from it. parseDocument must run
 * first, because it fills the document field that every getter reads. Before that, getAds returns
 * an empty list and getErrorTracker returns null. getAds wraps each Ad element in a VastAd. The
 * other getters read the first or every matching text value through XmlUtils and turn URL values
 * into VastTracker objects.
 */
package com.veldatra.services.fullscreen.common.vast;

import android.text.TextUtils;

import com.veldatra.services.fullscreen.common.utils.XmlUtils;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

class VastDocument {

  /**
   * Null until parseDocument succeeds; a parse that throws leaves the previous value in place.
   */
  private Document document;

  List getAds() {
    List vastAds = new ArrayList();

    if (document == null) {
      return vastAds;
    }

    NodeList vastAdElements = document.getElementsByTagName("Ad");
    for (int i = 0; i < vastAdElements.getLength(); i++) {
      vastAds.add(new VastAd(vastAdElements.item(i)));
    }
    return vastAds;
  }


  String getCloseIcon() {
    return XmlUtils.getFirstMatchingStringData(document, "MomentoCloseIcon");
  }


  String getCtaText() {
    String ctaText = XmlUtils.getFirstMatchingStringData(document, "MomentoCtaText");
    // Text longer than 15 characters is treated as absent, so a 16-character label yields null.
    return (ctaText != null && ctaText.length() <= 15) ? ctaText : null;
  }

  String getSkipText() {
    String skipText = XmlUtils.getFirstMatchingStringData(document, "MomentoSkipText");

    // Same rule with an 8-character limit: "Skip now" passes, while a 9-character label gives
    // null.
    return (skipText != null && skipText.length() <= 8) ? skipText : null;
  }

  VastTracker getErrorTracker() {
    if (document == null) {
      return null;
    }

    String errorTrackerUrl = XmlUtils.getFirstMatchingStringData(document, "Error");
    // Don't send the 'first' error pixel if there isn't one
    if (TextUtils.isEmpty(errorTrackerUrl)) {
      return null;
    } else {
      return new VastTracker.Builder(errorTrackerUrl).build();
    }
  }

  List getTrackingUrls() {
    List<String> trackingUrls = XmlUtils.getStringDataAsList(document, "MOMENTO_TRACKING_URL");
    List trackers = new ArrayList<>(trackingUrls.size());

    // One tracker is built per string, in the order the list gives them, so an empty list yields
    // an empty result.
    for (String trackingUrl : trackingUrls) {
      VastTracker vastTracker = new VastTracker.Builder(trackingUrl).build();
      trackers.add(vastTracker);
    }

    return trackers;
  }

  void parseDocument(String xml) throws IOException, ParserConfigurationException, SAXException {
    // Strip the XML declaration and wrap the rest of the document in a single root element.

    String wrappedXml = "<MomentoMoVideoXMLDocRoot>" + xml.replaceFirst("<\\?.*\\?>", "") + "</MomentoMoVideoXMLDocRoot>";
    // An XML declaration is only legal at the very start of a document, so it is removed before
    // wrapping; the regex removes only the first <?...?> span on a single line.
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    // Coalescing merges CDATA sections into the neighbouring text, so a URL wrapped in CDATA reads
    // back as one text value.
    factory.setCoalescing(true);
    factory.setExpandEntityReferences(false);
    try {
      // Don't resolve external entities
      factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
      factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
    } catch (ParserConfigurationException ignored) {
      // Not supported by this parser
    }
    DocumentBuilder builder = factory.newDocumentBuilder();
    // A malformed string makes parse throw before this assignment, so the exception reaches the
    // caller and document keeps its old value.
    document = builder.parse(new InputSource(new StringReader(wrappedXml)));
  }
}
