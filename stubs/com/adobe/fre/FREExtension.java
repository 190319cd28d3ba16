// Stand-in for the AIR runtime's Java API (no registry serves it): only what this project calls.
package com.adobe.fre;

/** The extension's entry class, loaded by the runtime by the name in the extension descriptor. */
public interface FREExtension {
    void initialize();

    FREContext createContext(String contextType);

    void dispose();
}
