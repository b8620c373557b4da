/*
 * Empty abstract base class that declares no fields, methods or constructors.
 */
package com.garranix.garranix.permission;

public abstract class PermissionBase {
}
