// Stand-in for the Momento ad SDK's base of VAST elements: wraps one DOM node.
package com.veldatra.services.fullscreen.common.vast;

import org.w3c.dom.Node;

class VastXmlNode {
    final Node node;

    VastXmlNode(Node node) {
        this.node = node;
    }
}
