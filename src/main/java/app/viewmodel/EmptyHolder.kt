/*
 * Declares a class with no members, state or behavior.
 */
package app.viewmodel

class EmptyHolder
