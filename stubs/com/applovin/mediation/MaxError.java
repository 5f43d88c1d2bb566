// Stand-in for the ad SDK's MaxError (the SDK is not served by any registry here): a load or display failure.
package com.applovin.mediation;

/**
 * The SDK's MaxError is an interface, and its codes, such as NO_FILL 204, are in MaxErrorCode.
 */
public class MaxError {

    public static final int NO_FILL = 204;
    public static final int DISPLAY_TIMEOUT = -23;

    private final int code;
    private final String message;

    public MaxError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
