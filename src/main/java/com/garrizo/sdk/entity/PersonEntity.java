/*
 * Declares an empty entity class with no fields or methods.
 */
package com.garrizo.sdk.entity;

public class PersonEntity {
}
