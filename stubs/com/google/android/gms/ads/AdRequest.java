// Stand-in for the ads SDK's AdRequest: an ad service that no registry here serves.
// It carries nothing; it only lets the project's code build and run.
package com.google.android.gms.ads;

public final class AdRequest {

	private AdRequest() {
	}

	public static final class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
