// Stand-in for ChatKit's DateFormatter: formats a message date by a template.
package com.stfalcon.chatkit.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateFormatter {
    public enum Template {
        TIME("HH:mm");

        final String pattern;

        Template(String pattern) {
            this.pattern = pattern;
        }
    }

    public static String format(Date date, Template template) {
        return date == null ? "" : new SimpleDateFormat(template.pattern, Locale.getDefault()).format(date);
    }
}
