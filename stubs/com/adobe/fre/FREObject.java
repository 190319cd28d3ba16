// Stand-in for the AIR runtime's Java API (no registry serves it): only what this project calls.
package com.adobe.fre;

/** A value that ActionScript passed to a function. */
public class FREObject {
    private final Object value;

    public FREObject(Object value) {
        this.value = value;
    }

    public String getAsString() {
        if (!(value instanceof String)) {
            throw new IllegalStateException("not a String: " + value);
        }
        return (String) value;
    }
}
