/*
 * Holds only the empty public class temp, which declares no members.
 */
package com.garrizo.sdk.platform;

public class temp {
}
