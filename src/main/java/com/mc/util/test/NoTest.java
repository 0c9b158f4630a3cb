package com.mc.util.test;

/**
 * Marker only, with no methods. Implementers carry no behaviour.
 */
public interface NoTest {

	/*
	 * Marker interface for tests that should not be run automatically.
	 */
}
