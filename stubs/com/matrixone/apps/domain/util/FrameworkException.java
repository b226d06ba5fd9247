package com.matrixone.apps.domain.util;

/** Stands in for the platform's exception: its message is shown to the user and the event is cancelled. */
public class FrameworkException extends Exception {

	public FrameworkException(String message) {
		super(message);
	}
}
