/*
 * Defines a listener that receives config events, a pause flag, JSON parameters, log messages at
 * several levels and a release call. Event pairs a log level with a double value and compares by
 * value. The default methods let callers use other logging names, and every one of them ends in
 * one of the abstract log methods. An implementer therefore only writes the abstract methods.
 */
package com.ads.media;

import com.common.decrypt_string;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;

public interface AdEventListener {
  void release();

  /**
   * An immutable pair of a level and a double, passed to applyConfig.
   */
  final class Event {
    public final LogLevel level;
    public final double value;

    /**
     * Throws if logLevel is null. The double is stored as given, so NaN and negative values are
     * kept.
     */
    public Event(LogLevel logLevel, double ecpm) {
      Intrinsics.checkNotNullParameter(logLevel, decrypt_string.decrypt(new int[]{34365, 81, 82, 90, 113, 88, 75, 88, 81}));
      this.level = logLevel;
      this.value = ecpm;
    }

    @Override
    public boolean equals(Object other) {
      // Two events are equal only when they hold the same level constant and equal boxed values.
      if (this != other) {
        if (!(other instanceof  Event)) {
          return false;
        } else {
          Event event = (Event) other;
          if (this.level != event.level) {
            return false;
          } else if (!Intrinsics.areEqual((Object) Double.valueOf(this.value), (Object) Double.valueOf(event.value))) {
            return false;
          } else {
            return true;
          }
        }
      } else {
        return true;
      }
    }

    @Override
    public int hashCode() {
      // This agrees with equals because Double.hashCode uses the same bits that Double.equals
      // compares. For example, a level hash of 2 and a value hash of 5 give 5 + 2 * 31 = 67.
      return Double.hashCode(this.value) + (this.level.hashCode() * 31);
    }

    @Override
    public String toString() {
      // Joins both fields into the text and closes it with a parenthesis.
      return decrypt_string.decrypt(new int[]{47645, 81, 114, 122, 122, 120, 111, 94, 114, 115, 123, 116, 122, 104, 111, 124, 105, 116, 114, 115, 53, 113, 114, 122, 81, 120, 107, 120, 113, 32}) + this.level + decrypt_string.decrypt(new int[]{40397, 225, 237, 190, 172, 160, 189, 161, 164, 163, 170, 139, 172, 174, 185, 162, 191, 240}) + this.value + ')';
    }
  }

  void applyConfig(Event event);

  void logVerbose(String url, String placementId);

  void logError(String message, String placementId, Exception exception);

  void setPaused(boolean isBusy);

  void logWarning(String message, String placementId);

  /**
   * Declared to throw JSONException, so callers must catch or declare it.
   */
  void putParam(String key, String jsonString) throws JSONException;

  void logDebug(String key, String action);

  void logInfo(String message, String placementId);

  // The other names callers log under, each handed to one of the above.
  default void logError(String tag, String message) { logError(tag, message, new Exception(message)); }
  /**
   * logException and both onError overloads end in the three-argument logError. The two-argument
   * forms pass through logError(tag, message), which wraps the message in a new Exception, so that
   * path never passes a null exception.
   */
  default void logException(String tag, String message, Exception e) { logError(tag, message, e); }
  default void onError(String tag, String message) { logError(tag, message); }
  default void onError(String tag, String message, Exception e) { logError(tag, message, e); }
  default void reportError(String tag, String message) { logError(tag, message); }
  /**
   * info, event, onEvent and reportEvent all map to logInfo, so an implementer cannot tell them
   * apart.
   */
  default void info(String tag, String message) { logInfo(tag, message); }
  default void event(String tag, String message) { logInfo(tag, message); }
  default void onEvent(String tag, String message) { logInfo(tag, message); }
  default void reportEvent(String tag, String message) { logInfo(tag, message); }
  /**
   * debug and log both map to logDebug, with the tag as key and the message as action.
   */
  default void debug(String tag, String message) { logDebug(tag, message); }
  default void log(String tag, String message) { logDebug(tag, message); }
}
