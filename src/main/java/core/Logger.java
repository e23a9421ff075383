/*
 * Wrapper that formats a message with String.format and writes it to the Android log, at info or
 * warn level, under a fixed tag.
 */
package core;

import android.util.Log;

public class Logger {
    final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public void info(String format, Object... args) {
        // A format whose placeholders don't match args makes String.format throw before anything
        // is logged.
        Log.i(tag, String.format(format, args));
    }

    public void warn(String format, Object... args) {
        Log.w(tag, String.format(format, args));
    }
}
