/*
 * Activity that inherits all behavior from Capacitor's BridgeActivity, overriding nothing.
 */
package com.lorrira.balloonade;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
