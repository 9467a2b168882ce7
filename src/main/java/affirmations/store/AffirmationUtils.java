package affirmations.store;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Static helpers shared by the screens, the wallpaper engine and the app start.
 */
public final class AffirmationUtils {
    private AffirmationUtils() {
    }

    /** Today's date and the time now, in the forms the store keeps them. */
    public static final class Pick {
        public final String date;
        public final String time;

        Pick(String date, String time) {
            this.date = date;
            this.time = time;
        }
    }

    public static Pick getPick() {
        Date now = new Date();
        return new Pick(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(now),
                new SimpleDateFormat("HH:mm:ss", Locale.US).format(now));
    }

    /** An HH:mm:ss time of day, comparable with after(); an unreadable one counts as midnight. */
    public static Date parseDate(String time) {
        try {
            return new SimpleDateFormat("HH:mm:ss", Locale.US).parse(time);
        } catch (ParseException e) {
            return new Date(0);
        }
    }
}
