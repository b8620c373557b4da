// Stand-in for the Momento ad SDK's VAST Ad element.
package com.veldatra.services.fullscreen.common.vast;

import org.w3c.dom.Node;

class VastAd extends VastXmlNode {
    VastAd(Node node) {
        super(node);
    }
}
