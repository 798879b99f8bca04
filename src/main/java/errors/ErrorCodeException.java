package errors;

/** A failure that carries a numeric error code. */
public class ErrorCodeException extends Exception {
    private final int errorCode;

    public ErrorCodeException(String message, int errorCode, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
