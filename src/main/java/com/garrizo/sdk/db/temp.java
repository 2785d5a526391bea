/*
 * Declares an empty public class in the db package, without members.
 */
package com.garrizo.sdk.db;

public class temp {
}
