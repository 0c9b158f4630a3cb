package com.mc.util.test;

/*
 * Marker interface for integration tests.
 */
public interface IntegrationTest {
	// Intentionally left blank
}
