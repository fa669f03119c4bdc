// Stand-in for the Facebook Android SDK's DialogError: sign-in can't be had here, so no dialog fails.
package com.facebook.android;

public class DialogError extends Throwable
{
}
