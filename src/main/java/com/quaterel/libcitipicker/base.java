package com.quaterel.libcitipicker;

/**
 * Public class that declares no fields or methods of its own.
 */
public class base {
}
