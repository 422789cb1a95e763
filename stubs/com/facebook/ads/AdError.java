// Stand-in for the Facebook ads SDK.
package com.facebook.ads;

/**
 * Has no getErrorCode or getErrorMessage, unlike the real AdError.
 */
public class AdError {}
