/*
 * Declares an empty singleton object that holds no state or behaviour.
 */
package app.constants

object SingletonHolder {

}
