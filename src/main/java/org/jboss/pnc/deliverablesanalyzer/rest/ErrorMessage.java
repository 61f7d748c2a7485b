package org.jboss.pnc.deliverablesanalyzer.rest;

/**
 * The JSON body of an error answer: the type of the error and its message.
 */
public class ErrorMessage {
    private final String errorType;

    private final String errorMessage;

    /**
     * Describes an error.
     * @param error    the error
     */
    public ErrorMessage(Throwable error) {
        this.errorType = error.getClass().getSimpleName();
        // May be null when the error has no message; the type is then the only description.
        this.errorMessage = error.getMessage();
    }

    public String getErrorType() {
        return errorType;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
