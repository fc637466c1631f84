/* Stand-in for the Facebook SDK's FacebookError, which can't be had here: only the type the game names. */
package com.facebook.android;

public class FacebookError extends RuntimeException {
}
