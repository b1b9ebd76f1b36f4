// Stand-in for Google Mobile Ads' initialization status (ads are not rebuilt here).
package com.google.android.gms.ads.initialization;

/**
 * An empty class; the SDK's is an interface.
 */
public class InitializationStatus {
}
