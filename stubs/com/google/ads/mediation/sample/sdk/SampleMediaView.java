/*
 * Stand-in for the sample ad network SDK (ad services are not rebuilt here).
 * Only its type is named by the app.
 */
package com.google.ads.mediation.sample.sdk;

public class SampleMediaView {
}
