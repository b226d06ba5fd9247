package com.dassault_systemes.vplm.config.appservices.interfaces;

/** Stands in for the platform's traces: one line each to standard error. */
public class ConfigTrace {

	public static void TraceIn(String topic, String method) {
		System.err.println(topic + " > " + method);
	}

	public static void Trace(String topic, String message) {
		System.err.println(topic + " : " + message);
	}

	public static void TraceOut(String topic) {
		System.err.println(topic + " <");
	}
}
