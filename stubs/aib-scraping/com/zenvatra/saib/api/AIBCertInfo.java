// Stand-in for the SmartAIB scraping SDK's certificate description: one NPKI certificate folder.
package com.zenvatra.saib.api;

public interface AIBCertInfo {
    /** The certificate folder. */
    String getCertPath();

    /** The certificate's subject name. */
    String getSubject();

    /** Expiry as yyyyMMdd. */
    String getNotAfter();
}
