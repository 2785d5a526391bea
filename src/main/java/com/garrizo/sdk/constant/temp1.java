/*
 * Declares an empty public class with no fields or methods.
 */
package com.garrizo.sdk.constant;

public class temp1 {
}
