// Stand-in for the Instant Run runtime's exception (com.android.tools.ir.runtime), which no
// registry here serves: thrown when a name matches no method of the class.
package com.android.tools.ir.runtime;

public class InstantReloadException extends RuntimeException {
    public InstantReloadException(String message) {
        super(message);
    }
}
