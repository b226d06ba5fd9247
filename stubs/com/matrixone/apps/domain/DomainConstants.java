package com.matrixone.apps.domain;

/** Stands in for the platform's selectable names. */
public interface DomainConstants {

	String SELECT_NAME = "name";
}
