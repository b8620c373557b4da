/*
 * Declares an empty abstract class in kotlin.text; it has no members.
 */
package kotlin.text;

public abstract class p {
}
