/*
 * Declares an Android activity that adds nothing to Capacitor's BridgeActivity.
 */
package io.welnotia.app;

import com.getcapacitor.BridgeActivity;

/**
 * The empty body means all behavior is inherited unchanged.
 */
public class MainActivity extends BridgeActivity {}
