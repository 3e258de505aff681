/*
 * Stand-in for a device API: androidx.core.uwb, which no package registry serves. Only what the
 * app calls, shaped like the library; on a device the library is used.
 */
package androidx.core.uwb

/** A session scope in the controller role (it leads the session). */
interface UwbControllerSessionScope : UwbClientSessionScope
