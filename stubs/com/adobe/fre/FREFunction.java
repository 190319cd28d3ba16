// Stand-in for the AIR runtime's Java API (no registry serves it): only what this project calls.
package com.adobe.fre;

/** A function that ActionScript calls by name through a context. */
public interface FREFunction {
    FREObject call(FREContext context, FREObject[] args);
}
