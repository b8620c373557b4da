/*
 * Reads the attributes and text of one media file element, returning null for any attribute that
 * is missing.
 */
package com.veldatra.services.fullscreen.common.vast;

import com.veldatra.services.fullscreen.common.utils.XmlUtils;

import org.w3c.dom.Node;

class VastMediaFile {
  private final Node node;

  VastMediaFile(Node node) {
    this.node = node;
  }

  Integer getBitrate() {
    Integer bitrate = XmlUtils.getAttributeValueAsInt(node, "bitrate");
    if (bitrate != null) {
      return bitrate;
    }

    Integer minBitrate = XmlUtils.getAttributeValueAsInt(node, "minBitrate");
    Integer maxBitrate = XmlUtils.getAttributeValueAsInt(node, "maxBitrate");
    if (minBitrate != null && maxBitrate != null) {
      // With both bounds the midpoint is used, rounded down by integer division: 1000 and 1501
      // give 1250. With one bound that bound is returned, and with none the result is null.
      return (minBitrate + maxBitrate) / 2;
    } else if (minBitrate != null) {
      return minBitrate;
    } else {
      return maxBitrate;
    }
  }

  Integer getHeight() {
    return XmlUtils.getAttributeValueAsInt(node, "height");
  }

  String getValue() {
    return XmlUtils.getNodeValue(node);
  }

  String getType() {
    return XmlUtils.getAttributeValue(node, "type");
  }

  Integer getWidth() {
    return XmlUtils.getAttributeValueAsInt(node, "width");
  }
}
