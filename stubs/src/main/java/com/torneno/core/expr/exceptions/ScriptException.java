/* Stand-in for the platform's expression core: an error raised while evaluating an expression. */
package com.torneno.core.expr.exceptions;

public class ScriptException extends Exception {
    public ScriptException(String message) {
        super(message);
    }

    public ScriptException(String message, Throwable cause) {
        super(message, cause);
    }
}
