// Stand-in for Google Play services' result of a failed connection.
package com.google.android.gms.common;

public class ConnectionResult {
}
