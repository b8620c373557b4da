package com.veldatra.services.fullscreen.common.vast;

import com.veldatra.services.fullscreen.common.utils.XmlUtils;

import org.w3c.dom.Node;

/**
 * Reads the Wrapper element's first VASTAdTagURI child as the address of the next VAST response.
 */
class VastWrapper extends VastXmlNode {
  VastWrapper(Node node) {
    super(node);
  }

  /**
   * This function returns a url for the next parsable VAST Ad URL.
   *
   * @return a valid URL string if a parsable element is found, otherwise, null.
   */
  String getVastAdTagUri() {
    return XmlUtils.getNodeValue(XmlUtils.getFirstMatchingChildNode(node, "VASTAdTagURI"));
  }
}
