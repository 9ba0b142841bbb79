/*
 * Declares ExtendedCallback as an Action2 subtype adding no members.
 */
package unnamed

interface ExtendedCallback : Action2
