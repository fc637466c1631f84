/* Stand-in for the Facebook SDK's DialogError, which can't be had here: only the type the game names. */
package com.facebook.android;

/**
 * Unlike the SDK's class, this holds no error code or failing URL.
 */
public class DialogError extends Exception {
}
