/*
 * Empty abstract type with no members; it only serves as a common supertype.
 */
package com.garrizo.sdk.platform.base;

public abstract class ModuleService{
}
