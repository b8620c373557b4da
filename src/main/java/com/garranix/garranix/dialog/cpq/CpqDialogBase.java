/*
 * Empty abstract base class that declares no fields, methods or constructors.
 */
package com.garranix.garranix.dialog.cpq;

public abstract class CpqDialogBase {
}
