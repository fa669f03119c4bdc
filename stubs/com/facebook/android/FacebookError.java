// Stand-in for the Facebook Android SDK's FacebookError: sign-in can't be had here, so no sign-in fails.
package com.facebook.android;

public class FacebookError extends RuntimeException
{
}
