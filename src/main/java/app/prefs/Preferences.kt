package app.prefs

/**
 * DataStore's Preferences: a snapshot of stored key/value pairs.
 */
abstract class Preferences
