// Stand-in for the host framework's SwitchAccountNotifier: a login notifier for account switches.
package com.quicksdk.notifier;

public interface SwitchAccountNotifier extends LoginNotifier {
}
