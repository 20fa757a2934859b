// Stand-in for the ads SDK's AdListener: an ad service that no registry here serves.
package com.google.android.gms.ads;

public abstract class AdListener {

	/** Called on the main thread when an ad has finished loading. */
	public void onAdLoaded() {
	}
}
