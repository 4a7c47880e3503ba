// Stand-in for the old Google AdMob SDK's ad request, which no registry serves.
package com.google.ads;

/**
 * Empty here, where the SDK's request carries keywords and test devices.
 */
public class AdRequest {
}
