/*
 * Declares an empty public class with no fields or methods.
 */
package com.garrizo.login;

public class loginout {
}
