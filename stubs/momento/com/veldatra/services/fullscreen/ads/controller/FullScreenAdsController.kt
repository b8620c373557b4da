// Stand-in for the Momento ad SDK's controller of a showing full-screen ad (its members are not called here).
package com.veldatra.services.fullscreen.ads.controller

class FullScreenAdsController
