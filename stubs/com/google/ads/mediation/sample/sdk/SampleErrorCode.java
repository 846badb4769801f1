/*
 * Stand-in for the sample ad network SDK (ad services are not rebuilt here).
 */
package com.google.ads.mediation.sample.sdk;

public enum SampleErrorCode {
    UNKNOWN, BAD_REQUEST, NETWORK_ERROR, NO_INVENTORY
}
