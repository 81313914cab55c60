// Stand-in for the host framework's ExNode: which step an error came from.
package com.quicksdk.ex;

public enum ExNode {
	INIT, LOGIN, LOGOUT, PAY, EXIT
}
