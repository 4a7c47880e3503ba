// Stand-in for the old Google AdMob SDK's banner sizes, which no registry serves.
package com.google.ads;

public enum AdSize {
	/**
	 * Only SMART_BANNER exists here, where the SDK offers further sizes.
	 */
	SMART_BANNER
}
