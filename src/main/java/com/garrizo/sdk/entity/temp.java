/*
 * Declares an empty public class with no fields or methods.
 */
package com.garrizo.sdk.entity;

public class temp {

}
